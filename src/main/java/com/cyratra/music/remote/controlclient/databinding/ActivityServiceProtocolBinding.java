/*
 * Wraps an inflated activity_service_protocol layout and keeps direct references to its back
 * button, title container, title text and content text. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each child by ID once, so callers read the public fields
 * instead of searching the tree again.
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

public final class ActivityServiceProtocolBinding implements ViewBinding {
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

  private ActivityServiceProtocolBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout parameters from the XML are not applied, because the
    // inflater has no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create matching layout
    // parameters without adding the view. If attachToParent is true while parent is null, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block reports the first missing child in lookup order.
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

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ActivityServiceProtocolBinding((RelativeLayout) rootView, btnBack, privacyContent,
          titleLayout, tvWifiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if privacy_content is absent, the message ends with the full resource name, in
    // the form package:id/privacy_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
