/*
 * Binds the privacy protocol screen. Its RelativeLayout root holds a back button, two TextViews
 * and a RelativeLayout found by title_layout. Both inflate overloads end in bind, which looks up
 * the four ids in a fixed order and either builds the binding or throws with the resource name of
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityProvacyProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityProvacyProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView privacyContent,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.privacyContent = privacyContent;
    this.titleLayout = titleLayout;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root that bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_provacy_protocol, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvacyProtocolBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = rootView.findViewById(id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The last check: reaching it means btn_back, privacy_content and title_layout were all
      // found.
      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException rather than the
      // missing-view error.
      return new ActivityProvacyProtocolBinding((RelativeLayout) rootView, btnBack, privacyContent,
          titleLayout, tvWifiTitle);
    }
    // getResourceName maps the id held at the break back to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
