/*
 * Holds the views of the dialog_connect_wifi_info layout: six TextViews (tvWifiBssid, tvWifiIp,
 * tvWifiMac, tvWifiRssi, tvWifiSpeed, tvWifiSsid), one submit button, a View named line, and title
 * and bottom containers. bind resolves ten ids in a fixed order and builds the instance only when
 * every one resolves, so no field is null afterwards. The first failure ends the search with a
 * NullPointerException naming that id. Both inflate overloads create the tree from the layout
 * resource and then delegate to bind, so the same checks apply either way.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogConnectWifiInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiBssid;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiRssi;

  @NonNull
  public final TextView tvWifiSpeed;

  @NonNull
  public final TextView tvWifiSsid;

  /**
   * Takes views that bind has already checked. Keeping the constructor private means an instance
   * cannot hold a null field.
   */
  private DialogConnectWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnSubmit, @NonNull View line,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvWifiBssid,
      @NonNull TextView tvWifiIp, @NonNull TextView tvWifiMac, @NonNull TextView tvWifiRssi,
      @NonNull TextView tvWifiSpeed, @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.line = line;
    this.titleLayout = titleLayout;
    this.tvWifiBssid = tvWifiBssid;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiMac = tvWifiMac;
    this.tvWifiRssi = tvWifiRssi;
    this.tvWifiSpeed = tvWifiSpeed;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams. Attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one id variable. A break after any failed lookup leaves id holding
    // that lookup's value, and the code after the block turns it into the error message. The order
    // matters only when several views are absent: the earliest one in this list is the one
    // reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_wifi_bssid;
      TextView tvWifiBssid = rootView.findViewById(id);
      if (tvWifiBssid == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ip;
      TextView tvWifiIp = rootView.findViewById(id);
      if (tvWifiIp == null) {
        break missingId;
      }

      id = R.id.tv_wifi_mac;
      TextView tvWifiMac = rootView.findViewById(id);
      if (tvWifiMac == null) {
        break missingId;
      }

      id = R.id.tv_wifi_rssi;
      TextView tvWifiRssi = rootView.findViewById(id);
      if (tvWifiRssi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_speed;
      TextView tvWifiSpeed = rootView.findViewById(id);
      if (tvWifiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = rootView.findViewById(id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast to LinearLayout throws ClassCastException
      // when the root is some other view type.
      return new DialogConnectWifiInfoBinding((LinearLayout) rootView, bottomLayout, btnSubmit,
          line, titleLayout, tvWifiBssid, tvWifiIp, tvWifiMac, tvWifiRssi, tvWifiSpeed, tvWifiSsid);
    }
    // For example, if the first seven lookups succeed and tv_wifi_rssi is absent, getResourceName
    // yields a name ending in id/tv_wifi_rssi, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
