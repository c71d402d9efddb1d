/*
 * Binds the views of the activity_about layout to typed fields so callers can use them without
 * their own lookups. Either inflate creates the layout and passes its root to bind, which finds
 * each required child by ID and builds the immutable binding, or throws naming the first child
 * that is missing. getRoot returns that root, which must be a RelativeLayout for the cast in bind
 * to succeed.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout btnCompany;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final TextView serviceProtocol;

  @NonNull
  public final TextView technicalSupport;

  @NonNull
  public final TextView technicalSupportHint;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCompanyNet;

  @NonNull
  public final TextView tvCompanyNetUrl;

  @NonNull
  public final TextView tvRegisterNo;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final TextView updateVersionStates;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appVersion, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout btnCompany, @NonNull RelativeLayout btnUpdate,
      @NonNull TextView privacyProtocol, @NonNull TextView serviceProtocol,
      @NonNull TextView technicalSupport, @NonNull TextView technicalSupportHint,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCompanyNet,
      @NonNull TextView tvCompanyNetUrl, @NonNull TextView tvRegisterNo,
      @NonNull TextView tvUpdateInfo, @NonNull TextView tvWifiTitle,
      @NonNull TextView updateVersionStates) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appVersion = appVersion;
    this.btnBack = btnBack;
    this.btnCompany = btnCompany;
    this.btnUpdate = btnUpdate;
    this.privacyProtocol = privacyProtocol;
    this.serviceProtocol = serviceProtocol;
    this.technicalSupport = technicalSupport;
    this.technicalSupportHint = technicalSupportHint;
    this.titleLayout = titleLayout;
    this.tvCompanyNet = tvCompanyNet;
    this.tvCompanyNetUrl = tvCompanyNetUrl;
    this.tvRegisterNo = tvRegisterNo;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvWifiTitle = tvWifiTitle;
    this.updateVersionStates = updateVersionStates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that the layout's own root is returned and bound; it is
    // then added by hand, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below; lookups run in this fixed order, so if several views
    // are absent the first one here is reported.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = (TextView) rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_company;
      RelativeLayout btnCompany = (RelativeLayout) rootView.findViewById(id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = (RelativeLayout) rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      TextView privacyProtocol = (TextView) rootView.findViewById(id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.service_protocol;
      TextView serviceProtocol = (TextView) rootView.findViewById(id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.technical_support;
      TextView technicalSupport = (TextView) rootView.findViewById(id);
      if (technicalSupport == null) {
        break missingId;
      }

      id = R.id.technical_support_hint;
      TextView technicalSupportHint = (TextView) rootView.findViewById(id);
      if (technicalSupportHint == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_net;
      TextView tvCompanyNet = (TextView) rootView.findViewById(id);
      if (tvCompanyNet == null) {
        break missingId;
      }

      id = R.id.tv_company_net_url;
      TextView tvCompanyNetUrl = (TextView) rootView.findViewById(id);
      if (tvCompanyNetUrl == null) {
        break missingId;
      }

      id = R.id.tv_register_no;
      TextView tvRegisterNo = (TextView) rootView.findViewById(id);
      if (tvRegisterNo == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = (TextView) rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = (TextView) rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      id = R.id.update_version_states;
      TextView updateVersionStates = (TextView) rootView.findViewById(id);
      if (updateVersionStates == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, appIcon, appVersion, btnBack,
          btnCompany, btnUpdate, privacyProtocol, serviceProtocol, technicalSupport,
          technicalSupportHint, titleLayout, tvCompanyNet, tvCompanyNetUrl, tvRegisterNo,
          tvUpdateInfo, tvWifiTitle, updateVersionStates);
    }
    // Turns the numeric ID into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
