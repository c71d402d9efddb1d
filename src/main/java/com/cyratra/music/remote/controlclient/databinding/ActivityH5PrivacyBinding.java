/*
 * Binds the activity_h5_privacy layout into typed fields: a back button, a title area, a title
 * text and a WebView. Its inflate and bind follow the same path as the filings binding. inflate
 * builds the layout from the given inflater and hands its root to bind. bind resolves each view in
 * order and throws NullPointerException naming the first id it cannot find, so any instance it
 * returns has every field set.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityH5PrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final WebView webView;

  private ActivityH5PrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvWifiTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleLayout = titleLayout;
    this.tvWifiTitle = tvWifiTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot set to false yields layout parameters for
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_h5_privacy, parent, false);
    // A null parent combined with a true attachToParent fails here, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5PrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets each failed null check jump straight past the constructor call to the error
    // report.
    missingId: {
      id = R.id.btn_back;
      // Lookups run in a fixed order, so when several views are missing, only the one checked
      // first is reported.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when all four lookups have succeeded.
      return new ActivityH5PrivacyBinding((RelativeLayout) rootView, btnBack, titleLayout,
          tvWifiTitle, webView);
    }
    // The id recorded at the failing step is turned back into its full resource name, for example
    // package:id/title_layout, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
