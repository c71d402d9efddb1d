/*
 * Binds the five children of R.layout.smart_dev_freshair_ctrl_item (four ImageButtons and one
 * ImageView) to final fields next to the layout's RelativeLayout root. Both inflate overloads send
 * the inflated root to bind. bind locates each child by ID and either builds the binding through
 * the private constructor or throws, naming the first ID it could not find.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevFreshairCtrlItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFanHeight;

  @NonNull
  public final ImageButton btnFanLow;

  @NonNull
  public final ImageButton btnFanMiddle;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * Called only by bind, and only once all five lookups have returned non-null views.
   */
  private SmartDevFreshairCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFanHeight, @NonNull ImageButton btnFanLow,
      @NonNull ImageButton btnFanMiddle, @NonNull ImageButton btnPower,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.btnFanHeight = btnFanHeight;
    this.btnFanLow = btnFanLow;
    this.btnFanMiddle = btnFanMiddle;
    this.btnPower = btnPower;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevFreshairCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root ends up without LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevFreshairCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the root and not the parent; the parent only
    // lends LayoutParams.
    View root = inflater.inflate(R.layout.smart_dev_freshair_ctrl_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevFreshairCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks to the throw below, leaving id at the ID that was missing.
    missingId: {
      id = R.id.btn_fan_height;
      ImageButton btnFanHeight = rootView.findViewById(id);
      if (btnFanHeight == null) {
        break missingId;
      }

      id = R.id.btn_fan_low;
      ImageButton btnFanLow = rootView.findViewById(id);
      if (btnFanLow == null) {
        break missingId;
      }

      id = R.id.btn_fan_middle;
      ImageButton btnFanMiddle = rootView.findViewById(id);
      if (btnFanMiddle == null) {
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

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new SmartDevFreshairCtrlItemBinding((RelativeLayout) rootView, btnFanHeight, btnFanLow,
          btnFanMiddle, btnPower, deviceIcon);
    }
    // With btn_fan_low missing but btn_fan_height found, id is R.id.btn_fan_low, whose name is
    // reported in the package:id/btn_fan_low form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
