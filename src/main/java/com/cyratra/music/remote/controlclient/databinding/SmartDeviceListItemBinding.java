/*
 * Binds the smart_device_list_item layout, exposing its root RelativeLayout and five required
 * children, among them a second RelativeLayout, btnDeviceItem. Both inflate overloads end in bind,
 * which resolves the children by ID in a fixed order. It builds the object only if all five exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout and distinct from rootView, unless the root itself carries the
   * btn_device_item ID; findViewById would then return the root for both fields.
   */
  @NonNull
  public final RelativeLayout btnDeviceItem;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout itemGroupLayout;

  @NonNull
  public final TextView tvDeviceName;

  private SmartDeviceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDeviceItem, @NonNull ImageButton btnPower,
      @NonNull ImageView deviceIcon, @NonNull LinearLayout itemGroupLayout,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btnDeviceItem = btnDeviceItem;
    this.btnPower = btnPower;
    this.deviceIcon = deviceIcon;
    this.itemGroupLayout = itemGroupLayout;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so bind always receives the new root itself; with attachToParent true the
   * root is added to parent, which must then be non-null.
   */
  @NonNull
  public static SmartDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDeviceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // First lookup; rootView must also be a RelativeLayout, but that cast happens only at
      // construction, after all five children were found.
      id = R.id.btn_device_item;
      RelativeLayout btnDeviceItem = (RelativeLayout) rootView.findViewById(id);
      if (btnDeviceItem == null) {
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

      id = R.id.item_group_layout;
      LinearLayout itemGroupLayout = (LinearLayout) rootView.findViewById(id);
      if (itemGroupLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; a root of another type fails here with
      // ClassCastException.
      return new SmartDeviceListItemBinding((RelativeLayout) rootView, btnDeviceItem, btnPower,
          deviceIcon, itemGroupLayout, tvDeviceName);
    }
    // getResourceName converts the id left from the failed lookup into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
