/*
 * Wraps one setting_item view with its icon and item name text, so settings rows can be filled
 * without repeated lookups. inflate builds the tree and calls bind. bind finds setting_item_icon,
 * then tv_item_name, and returns a holder only when both are present; otherwise it throws naming
 * the first one it could not find.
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

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingItemIcon;

  @NonNull
  public final TextView tvItemName;

  private SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView settingItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.settingItemIcon = settingItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate never attaches; attaching is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.setting_item_icon;
      ImageView settingItemIcon = rootView.findViewById(id);
      if (settingItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SettingItemBinding((RelativeLayout) rootView, settingItemIcon, tvItemName);
    }
    // The resource name, in package:type/entry form, replaces the bare integer so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
