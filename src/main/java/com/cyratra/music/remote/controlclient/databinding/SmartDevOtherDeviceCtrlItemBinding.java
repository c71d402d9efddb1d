/*
 * Wraps one inflated smart_dev_other_device_ctrl_item layout and exposes its ten required child
 * views as typed final fields. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both paths end in bind, which resolves every child by ID
 * in a fixed order and only then calls the private constructor. A returned object therefore never
 * holds a null field, and if any child is absent bind throws instead of returning a partial
 * object.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevOtherDeviceCtrlItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; a root of any other type fails with
   * ClassCastException before this is set, and getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six custom buttons are typed AppCompatButton, so the layout must declare each as that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnCustom01;

  @NonNull
  public final AppCompatButton btnCustom02;

  @NonNull
  public final AppCompatButton btnCustom03;

  @NonNull
  public final AppCompatButton btnCustom04;

  @NonNull
  public final AppCompatButton btnCustom05;

  @NonNull
  public final AppCompatButton btnCustom06;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout functionArea1;

  @NonNull
  public final LinearLayout functionArea2;

  private SmartDevOtherDeviceCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCustom01, @NonNull AppCompatButton btnCustom02,
      @NonNull AppCompatButton btnCustom03, @NonNull AppCompatButton btnCustom04,
      @NonNull AppCompatButton btnCustom05, @NonNull AppCompatButton btnCustom06,
      @NonNull ImageButton btnPower, @NonNull ImageView deviceIcon,
      @NonNull LinearLayout functionArea1, @NonNull LinearLayout functionArea2) {
    this.rootView = rootView;
    this.btnCustom01 = btnCustom01;
    this.btnCustom02 = btnCustom02;
    this.btnCustom03 = btnCustom03;
    this.btnCustom04 = btnCustom04;
    this.btnCustom05 = btnCustom05;
    this.btnCustom06 = btnCustom06;
    this.btnPower = btnPower;
    this.deviceIcon = deviceIcon;
    this.functionArea1 = functionArea1;
    this.functionArea2 = functionArea2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SmartDevOtherDeviceCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root receives layout parameters suited to it,
   * while inflation always stays unattached; addView then attaches the root, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static SmartDevOtherDeviceCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_dev_other_device_ctrl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevOtherDeviceCtrlItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent ID; if both btn_custom_03 and
      // btn_power are missing, only btn_custom_03 is named, because id still holds that value when
      // the block is left.
      id = R.id.btn_custom_01;
      AppCompatButton btnCustom01 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom01 == null) {
        break missingId;
      }

      id = R.id.btn_custom_02;
      AppCompatButton btnCustom02 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom02 == null) {
        break missingId;
      }

      id = R.id.btn_custom_03;
      AppCompatButton btnCustom03 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom03 == null) {
        break missingId;
      }

      id = R.id.btn_custom_04;
      AppCompatButton btnCustom04 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom04 == null) {
        break missingId;
      }

      id = R.id.btn_custom_05;
      AppCompatButton btnCustom05 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom05 == null) {
        break missingId;
      }

      id = R.id.btn_custom_06;
      AppCompatButton btnCustom06 = (AppCompatButton) rootView.findViewById(id);
      if (btnCustom06 == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = (ImageButton) rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.function_area1;
      LinearLayout functionArea1 = (LinearLayout) rootView.findViewById(id);
      if (functionArea1 == null) {
        break missingId;
      }

      id = R.id.function_area2;
      LinearLayout functionArea2 = (LinearLayout) rootView.findViewById(id);
      if (functionArea2 == null) {
        break missingId;
      }

      return new SmartDevOtherDeviceCtrlItemBinding((RelativeLayout) rootView, btnCustom01,
          btnCustom02, btnCustom03, btnCustom04, btnCustom05, btnCustom06, btnPower, deviceIcon,
          functionArea1, functionArea2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
