/*
 * Binds a smart_area_zone_item view: a device count text, a zone name text and a LinearLayout
 * zoneItem, all under a RelativeLayout root. The inflate overloads create the tree and pass it to
 * bind, which looks up the three children in order and stops at the first missing one. The
 * holder's fields are final and set only through bind, so they stay tied to the one tree they were
 * found in.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartAreaZoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvZoneName;

  @NonNull
  public final LinearLayout zoneItem;

  private SmartAreaZoneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvZoneName,
      @NonNull LinearLayout zoneItem) {
    this.rootView = rootView;
    this.tvDeviceCount = tvDeviceCount;
    this.tvZoneName = tvZoneName;
    this.zoneItem = zoneItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartAreaZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartAreaZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; the root is added to it below when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.smart_area_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartAreaZoneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_device_count;
      TextView tvDeviceCount = rootView.findViewById(id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      // This is checked last, so a view lacking both tv_device_count and zone_item reports
      // tv_device_count.
      id = R.id.zone_item;
      LinearLayout zoneItem = rootView.findViewById(id);
      if (zoneItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SmartAreaZoneItemBinding((RelativeLayout) rootView, tvDeviceCount, tvZoneName,
          zoneItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
