/*
 * Holds typed references to the five children of R.layout.smart_dev_fan_ctrl_item (four
 * ImageButtons and one ImageView) alongside its RelativeLayout root. Inflation through either
 * overload feeds bind, which finds each child by ID and calls the private constructor only if none
 * is missing. A missing child ends in a NullPointerException naming its ID.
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

public final class SmartDevFanCtrlItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFanSpeed;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnStartHead;

  @NonNull
  public final ImageButton btnStopHead;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * bind is the only caller, and it calls this only after all five lookups succeed.
   */
  private SmartDevFanCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFanSpeed, @NonNull ImageButton btnPower,
      @NonNull ImageButton btnStartHead, @NonNull ImageButton btnStopHead,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.btnFanSpeed = btnFanSpeed;
    this.btnPower = btnPower;
    this.btnStartHead = btnStartHead;
    this.btnStopHead = btnStopHead;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevFanCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevFanCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the root itself, which bind needs; the parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.smart_dev_fan_ctrl_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevFanCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block lands on the throw below, with id set to the failed lookup.
    missingId: {
      id = R.id.btn_fan_speed;
      ImageButton btnFanSpeed = rootView.findViewById(id);
      if (btnFanSpeed == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_start_head;
      ImageButton btnStartHead = rootView.findViewById(id);
      if (btnStartHead == null) {
        break missingId;
      }

      id = R.id.btn_stop_head;
      ImageButton btnStopHead = rootView.findViewById(id);
      if (btnStopHead == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new SmartDevFanCtrlItemBinding((RelativeLayout) rootView, btnFanSpeed, btnPower,
          btnStartHead, btnStopHead, deviceIcon);
    }
    // If btn_start_head is the first missing child, for example, id is R.id.btn_start_head and the
    // message names package:id/btn_start_head.
    String missingId = rootView.getResources().getResourceName(id);
    // The only exit when a child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
