/*
 * Binds the views of the activity_about_device layout, a LinearLayout root with a back button, a
 * title bar and a set of text views, to typed final fields. inflate builds the layout and passes
 * its root to bind; bind looks up each child by ID in a fixed order and either constructs the
 * binding or throws naming the first absent view. The resulting object holds only non-null
 * references and never changes after construction.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityAboutDeviceBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; bind casts whatever it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvFolderAddress;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvNetWorkType;

  @NonNull
  public final TextView tvSfVersionNumber;

  @NonNull
  public final TextView tvSnAddress;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvUpdateStatus;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private, so bind is the only way to create an instance, and only after all twelve child views
   * were found.
   */
  private ActivityAboutDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvFolderAddress,
      @NonNull TextView tvIpAddress, @NonNull TextView tvMacAddress,
      @NonNull TextView tvNetWorkType, @NonNull TextView tvSfVersionNumber,
      @NonNull TextView tvSnAddress, @NonNull TextView tvUpdateInfo,
      @NonNull TextView tvUpdateStatus, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleLayout = titleLayout;
    this.tvDeviceModel = tvDeviceModel;
    this.tvFolderAddress = tvFolderAddress;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvNetWorkType = tvNetWorkType;
    this.tvSfVersionNumber = tvSfVersionNumber;
    this.tvSnAddress = tvSnAddress;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflated root, not the parent, is what gets bound; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which after a break identifies the missing view.
    int id;
    // A failed lookup leaves this labeled block early, so the constructor below runs only when
    // every view exists.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = (TextView) rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_folder_address;
      TextView tvFolderAddress = (TextView) rootView.findViewById(id);
      if (tvFolderAddress == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = (TextView) rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = (TextView) rootView.findViewById(id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_net_work_type;
      TextView tvNetWorkType = (TextView) rootView.findViewById(id);
      if (tvNetWorkType == null) {
        break missingId;
      }

      id = R.id.tv_sf_version_number;
      TextView tvSfVersionNumber = (TextView) rootView.findViewById(id);
      if (tvSfVersionNumber == null) {
        break missingId;
      }

      id = R.id.tv_sn_address;
      TextView tvSnAddress = (TextView) rootView.findViewById(id);
      if (tvSnAddress == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView tvUpdateStatus = (TextView) rootView.findViewById(id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = (TextView) rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityAboutDeviceBinding((LinearLayout) rootView, btnBack, titleLayout,
          tvDeviceModel, tvFolderAddress, tvIpAddress, tvMacAddress, tvNetWorkType,
          tvSfVersionNumber, tvSnAddress, tvUpdateInfo, tvUpdateStatus, tvWifiTitle);
    }
    // Converts the failed numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever the layout lacks one of the required views, naming the first one checked
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
