/*
 * Binds the smart_dev_rack_ctrl_item layout: an inflate overload inflates it and then hands it to
 * bind, which looks up the five required child views in a fixed order. The object is built only
 * when all five are present. A missing view ends in an exception naming the first absent ID, so
 * callers never see a null field.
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

public final class SmartDevRackCtrlItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClothesDown;

  @NonNull
  public final ImageButton btnClothesPause;

  @NonNull
  public final ImageButton btnClothesUp;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageView deviceIcon;

  private SmartDevRackCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClothesDown, @NonNull ImageButton btnClothesPause,
      @NonNull ImageButton btnClothesUp, @NonNull ImageButton btnPower,
      @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.btnClothesDown = btnClothesDown;
    this.btnClothesPause = btnClothesPause;
    this.btnClothesUp = btnClothesUp;
    this.btnPower = btnPower;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevRackCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so addView is the single place the root joins parent; with
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static SmartDevRackCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_dev_rack_ctrl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevRackCtrlItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first: if btn_clothes_down is missing, the exception names it and the other four
      // lookups never run.
      id = R.id.btn_clothes_down;
      ImageButton btnClothesDown = (ImageButton) rootView.findViewById(id);
      if (btnClothesDown == null) {
        break missingId;
      }

      id = R.id.btn_clothes_pause;
      ImageButton btnClothesPause = (ImageButton) rootView.findViewById(id);
      if (btnClothesPause == null) {
        break missingId;
      }

      id = R.id.btn_clothes_up;
      ImageButton btnClothesUp = (ImageButton) rootView.findViewById(id);
      if (btnClothesUp == null) {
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

      // rootView is the very view passed in, not a new one, so the binding and any earlier holder
      // of that view share the same widgets.
      return new SmartDevRackCtrlItemBinding((RelativeLayout) rootView, btnClothesDown,
          btnClothesPause, btnClothesUp, btnPower, deviceIcon);
    }
    // Runs only after a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
