/*
 * Gives typed access to the nine children of R.layout.smart_dev_ct_ctrl_item: four
 * AppCompatButtons, one ImageButton, one ImageView, one RelativeLayout and two TextViews. Either
 * inflate overload passes the inflated root to bind. bind finds each child by ID under that root
 * and hands them all to the private constructor, or throws with the name of the first missing ID.
 * No field changes after construction.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevCtCtrlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final child references, all non-null on any built instance because bind checks each one
   * before the constructor runs.
   */
  @NonNull
  public final AppCompatButton btnCtAdd;

  @NonNull
  public final AppCompatButton btnCtReduce;

  @NonNull
  public final AppCompatButton btnLightAdd;

  @NonNull
  public final AppCompatButton btnLightReduce;

  /**
   * R.id.btn_power is also looked up by other item bindings; each binding searches only under its
   * own root, so the shared ID does not collide.
   */
  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final RelativeLayout itemLight;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvLight;

  private SmartDevCtCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCtAdd, @NonNull AppCompatButton btnCtReduce,
      @NonNull AppCompatButton btnLightAdd, @NonNull AppCompatButton btnLightReduce,
      @NonNull ImageButton btnPower, @NonNull ImageView deviceIcon,
      @NonNull RelativeLayout itemLight, @NonNull TextView tvCt, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.btnCtAdd = btnCtAdd;
    this.btnCtReduce = btnCtReduce;
    this.btnLightAdd = btnLightAdd;
    this.btnLightReduce = btnLightReduce;
    this.btnPower = btnPower;
    this.deviceIcon = deviceIcon;
    this.itemLight = itemLight;
    this.tvCt = tvCt;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevCtCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevCtCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; when
    // attaching is asked for, it happens on the next lines instead.
    View root = inflater.inflate(R.layout.smart_dev_ct_ctrl_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevCtCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_ct_add;
      // The declared type must match the view in the layout, or the assignment throws
      // ClassCastException.
      AppCompatButton btnCtAdd = rootView.findViewById(id);
      if (btnCtAdd == null) {
        break missingId;
      }

      id = R.id.btn_ct_reduce;
      AppCompatButton btnCtReduce = rootView.findViewById(id);
      if (btnCtReduce == null) {
        break missingId;
      }

      id = R.id.btn_light_add;
      AppCompatButton btnLightAdd = rootView.findViewById(id);
      if (btnLightAdd == null) {
        break missingId;
      }

      id = R.id.btn_light_reduce;
      AppCompatButton btnLightReduce = rootView.findViewById(id);
      if (btnLightReduce == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.item_light;
      RelativeLayout itemLight = rootView.findViewById(id);
      if (itemLight == null) {
        break missingId;
      }

      id = R.id.tv_ct;
      TextView tvCt = rootView.findViewById(id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SmartDevCtCtrlItemBinding((RelativeLayout) rootView, btnCtAdd, btnCtReduce,
          btnLightAdd, btnLightReduce, btnPower, deviceIcon, itemLight, tvCt, tvLight);
    }
    // id names the last lookup tried. If tv_ct is the first missing child, for example, the
    // message ends with its package:id/tv_ct name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
