/*
 * Binds a wifi_item_info row, an icon and a network-name label, to typed fields. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind checks both children in order
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException carrying
 * the first missing view's full resource name.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class WifiItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingItemIcon;

  @NonNull
  public final TextView tvWifiName;

  private WifiItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingItemIcon, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.settingItemIcon = settingItemIcon;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; it is added explicitly below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.wifi_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // For example, if setting_item_icon is found but tv_wifi_name is not, id holds
    // R.id.tv_wifi_name when control leaves the block, and that name ends up in the message.
    missingId: {
      id = R.id.setting_item_icon;
      ImageView settingItemIcon = rootView.findViewById(id);
      if (settingItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws a ClassCastException
      // here.
      return new WifiItemInfoBinding((RelativeLayout) rootView, settingItemIcon, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
