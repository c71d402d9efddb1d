/*
 * Wraps the view tree of R.layout.smart_dev_aircondition_ctrl_item in one object whose final
 * fields point at its fifteen named children, so callers can reach them without lookups of their
 * own. Both inflate overloads end in bind. bind searches the root for each child ID and then
 * either builds the object through the private constructor or throws, naming the first ID it could
 * not find. The object holds only view references, each set once and never changed.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevAirconditionCtrlItemBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the same view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public child field is final and is set only by the constructor, which bind calls only
   * after all fifteen lookups returned non-null.
   */
  @NonNull
  public final ImageButton btnAutoSpeed;

  @NonNull
  public final ImageButton btnMode;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnScanMode;

  @NonNull
  public final ImageButton btnTempAdd;

  @NonNull
  public final ImageButton btnTempReduce;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final SeekBar fanSpeedSeek;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final RelativeLayout tempLayout;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTemp;

  /**
   * Private, and bind is its only caller, so no instance can exist with a null field.
   */
  private SmartDevAirconditionCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAutoSpeed, @NonNull ImageButton btnMode,
      @NonNull ImageButton btnPower, @NonNull ImageButton btnScanMode,
      @NonNull ImageButton btnTempAdd, @NonNull ImageButton btnTempReduce,
      @NonNull ImageView deviceIcon, @NonNull SeekBar fanSpeedSeek,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView modeIcon,
      @NonNull RelativeLayout speedLayout, @NonNull RelativeLayout tempLayout,
      @NonNull TextView tvAirTemp, @NonNull TextView tvSpeed, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.btnAutoSpeed = btnAutoSpeed;
    this.btnMode = btnMode;
    this.btnPower = btnPower;
    this.btnScanMode = btnScanMode;
    this.btnTempAdd = btnTempAdd;
    this.btnTempReduce = btnTempReduce;
    this.deviceIcon = deviceIcon;
    this.fanSpeedSeek = fanSpeedSeek;
    this.iconLayout = iconLayout;
    this.modeIcon = modeIcon;
    this.speedLayout = speedLayout;
    this.tempLayout = tempLayout;
    this.tvAirTemp = tvAirTemp;
    this.tvSpeed = tvSpeed;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevAirconditionCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevAirconditionCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because true would make inflate return the parent
    // rather than the layout root, and bind needs the root. parent is still passed so the root
    // gets LayoutParams built from its layout attributes.
    View root = inflater.inflate(R.layout.smart_dev_aircondition_ctrl_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevAirconditionCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_auto_speed;
      // findViewById searches the root and its descendants. If an ID occurs more than once, only
      // the first match is bound, and a view of another type fails the assignment with
      // ClassCastException.
      ImageButton btnAutoSpeed = rootView.findViewById(id);
      if (btnAutoSpeed == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      ImageButton btnMode = rootView.findViewById(id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_scan_mode;
      ImageButton btnScanMode = rootView.findViewById(id);
      if (btnScanMode == null) {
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

      id = R.id.fan_speed_seek;
      SeekBar fanSpeedSeek = rootView.findViewById(id);
      if (fanSpeedSeek == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.mode_icon;
      ImageView modeIcon = rootView.findViewById(id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      RelativeLayout speedLayout = rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      RelativeLayout tempLayout = rootView.findViewById(id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_air_temp;
      TextView tvAirTemp = rootView.findViewById(id);
      if (tvAirTemp == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new SmartDevAirconditionCtrlItemBinding((RelativeLayout) rootView, btnAutoSpeed,
          btnMode, btnPower, btnScanMode, btnTempAdd, btnTempReduce, deviceIcon, fanSpeedSeek,
          iconLayout, modeIcon, speedLayout, tempLayout, tvAirTemp, tvSpeed, tvTemp);
    }
    // For example, if btn_auto_speed is found but btn_mode is not, id equals R.id.btn_mode and the
    // name comes back in the package:id/btn_mode form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
