/*
 * Maps R.layout.smart_dev_floor_warm_ctrl_item onto an object holding its RelativeLayout root and
 * seven children: three ImageButtons, one ImageView, one RelativeLayout and two TextViews. Each
 * inflate overload inflates the layout and hands the root to bind. bind searches for every child
 * ID in a fixed order and either constructs the binding or throws, naming the first ID not found.
 * The fields are final, so a binding never changes which views it refers to.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevFloorWarmCtrlItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnTempAdd;

  @NonNull
  public final ImageButton btnTempReduce;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final TextView tvTemp;

  /**
   * Like the other six children, non-null on any instance, since bind checks every lookup before
   * construction.
   */
  @NonNull
  public final TextView tvTempDesc;

  /**
   * Only bind calls this, and only after all seven children were found.
   */
  private SmartDevFloorWarmCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPower, @NonNull ImageButton btnTempAdd,
      @NonNull ImageButton btnTempReduce, @NonNull ImageView deviceIcon,
      @NonNull RelativeLayout tempLayout, @NonNull TextView tvTemp, @NonNull TextView tvTempDesc) {
    this.rootView = rootView;
    this.btnPower = btnPower;
    this.btnTempAdd = btnTempAdd;
    this.btnTempReduce = btnTempReduce;
    this.deviceIcon = deviceIcon;
    this.tempLayout = tempLayout;
    this.tvTemp = tvTemp;
    this.tvTempDesc = tvTempDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevFloorWarmCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevFloorWarmCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the root bind expects; the given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.smart_dev_floor_warm_ctrl_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevFloorWarmCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves the block before the return, reaching the throw with id set to the child just
    // looked up.
    missingId: {
      id = R.id.btn_power;
      ImageButton btnPower = rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_temp_add;
      ImageButton btnTempAdd = rootView.findViewById(id);
      if (btnTempAdd == null) {
        break missingId;
      }

      id = R.id.btn_temp_reduce;
      ImageButton btnTempReduce = rootView.findViewById(id);
      if (btnTempReduce == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      RelativeLayout tempLayout = rootView.findViewById(id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = rootView.findViewById(id);
      if (tvTempDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SmartDevFloorWarmCtrlItemBinding((RelativeLayout) rootView, btnPower, btnTempAdd,
          btnTempReduce, deviceIcon, tempLayout, tvTemp, tvTempDesc);
    }
    // If the first six lookups succeed and tv_temp_desc is missing, id is R.id.tv_temp_desc and
    // the message carries its package:id/tv_temp_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children never produce a binding, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
