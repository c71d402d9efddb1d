/*
 * Binds the back button, title area, title text and WebView of the activity_filings layout into
 * final fields. inflate builds the layout and passes its root to bind. bind looks the four views
 * up in a fixed order and throws on the first one missing, so a returned binding never holds a
 * null field.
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

public final class ActivityFilingsBinding implements ViewBinding {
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

  private ActivityFilingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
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
  public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attaching happens separately below, so
    // the view returned is the layout root.
    View root = inflater.inflate(R.layout.activity_filings, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id naming the lookup that failed and skips construction
    // entirely.
    missingId: {
      id = R.id.btn_back;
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
      // A view with this id that is not a WebView fails with ClassCastException here rather than
      // reaching the null check.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout itself, since it is cast rather than searched for.
      return new ActivityFilingsBinding((RelativeLayout) rootView, btnBack, titleLayout, tvWifiTitle,
          webView);
    }
    // If only web_view is absent, the three earlier lookups succeed, and the message ends with
    // that view's full resource name, of the form package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
