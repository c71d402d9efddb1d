/*
 * Binds the activity_wifi_settings layout, whose eleven children cover a title bar with back
 * button, a scan area with rescan button, loading view and status text, a content area holding the
 * RecyclerView list, and a bottom section with an input button. inflate builds the tree, and bind
 * looks up each child inside that tree only, so IDs such as btn_back or title_layout that other
 * layouts also use still resolve to this layout's own views. bind does no setup: listeners,
 * adapter and layout manager for the list are left to whoever holds the binding.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;

public final class ActivityWifiSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final ImageButton btnRescan;

  @NonNull
  public final LoadingView loadWifi;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvStartScan;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final RelativeLayout wifiContentLayout;

  /**
   * bind only finds this view. Nothing here sets an adapter or layout manager, so the list shows
   * no items until the caller provides them through this field.
   */
  @NonNull
  public final RecyclerView wifiList;

  private ActivityWifiSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnInput, @NonNull ImageButton btnRescan,
      @NonNull LoadingView loadWifi, @NonNull RelativeLayout scanLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvStartScan,
      @NonNull TextView tvWifiTitle, @NonNull RelativeLayout wifiContentLayout,
      @NonNull RecyclerView wifiList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnInput = btnInput;
    this.btnRescan = btnRescan;
    this.loadWifi = loadWifi;
    this.scanLayout = scanLayout;
    this.titleLayout = titleLayout;
    this.tvStartScan = tvStartScan;
    this.tvWifiTitle = tvWifiTitle;
    this.wifiContentLayout = wifiContentLayout;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout parameters that
    // fit that parent while the root stays detached. It is added only when attachToParent is true,
    // and then a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wifi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups follow the order of the fields. The first null breaks out of this block
    // with id set to that view's ID, and the remaining lookups are skipped. Because findViewById
    // searches the root and all its descendants, a view with a matching ID anywhere in the tree
    // satisfies its lookup.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_input;
      AppCompatButton btnInput = rootView.findViewById(id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_rescan;
      ImageButton btnRescan = rootView.findViewById(id);
      if (btnRescan == null) {
        break missingId;
      }

      id = R.id.load_wifi;
      LoadingView loadWifi = rootView.findViewById(id);
      if (loadWifi == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      RelativeLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_start_scan;
      TextView tvStartScan = rootView.findViewById(id);
      if (tvStartScan == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // These two IDs are camel case while most of the layout's IDs use underscores; each lookup
      // depends on the exact ID spelling in the XML.
      id = R.id.wifiContentLayout;
      RelativeLayout wifiContentLayout = rootView.findViewById(id);
      if (wifiContentLayout == null) {
        break missingId;
      }

      id = R.id.wifiList;
      RecyclerView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws a
      // ClassCastException.
      return new ActivityWifiSettingsBinding((RelativeLayout) rootView, bottomLayout, btnBack,
          btnInput, btnRescan, loadWifi, scanLayout, titleLayout, tvStartScan, tvWifiTitle,
          wifiContentLayout, wifiList);
    }
    // The full resource name, such as package:id/wifiList, is appended, so the exception names the
    // first missing view and not only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
