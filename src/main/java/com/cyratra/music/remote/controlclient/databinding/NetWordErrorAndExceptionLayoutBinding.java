/*
 * Holds references to the network error layout's root and its error icon, so callers can show or
 * change them without searching the tree. The inflate overloads create the layout and hand it to
 * bind, which checks the one child it needs and returns the holder. netWorkError and getRoot give
 * back the same RelativeLayout object.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class NetWordErrorAndExceptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout netWorkError;

  private NetWordErrorAndExceptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull RelativeLayout netWorkError) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.netWorkError = netWorkError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetWordErrorAndExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetWordErrorAndExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_word_error_and_exception_layout, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetWordErrorAndExceptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      // The root itself fills this role, so no lookup is made and it cannot be missing; only
      // errorIcon can trigger the break.
      RelativeLayout netWorkError = (RelativeLayout) rootView;

      return new NetWordErrorAndExceptionLayoutBinding((RelativeLayout) rootView, errorIcon,
          netWorkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
