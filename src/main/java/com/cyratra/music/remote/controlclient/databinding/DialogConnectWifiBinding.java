/*
 * Wraps the dialog_connect_wifi layout and holds its views in final fields: a TextView tvWifiName,
 * an edit field inputWifiPassword, cancel and submit buttons, a View named line, and title and
 * bottom containers. Callers either use one of the two inflate methods or pass an existing tree to
 * bind. Both paths end in bind, which must find all seven ids before the private constructor runs.
 * A missing id stops binding with a NullPointerException whose message carries that id's resource
 * name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText inputWifiPassword;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiName;

  private DialogConnectWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText inputWifiPassword,
      @NonNull View line, @NonNull RelativeLayout titleLayout, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.inputWifiPassword = inputWifiPassword;
    this.line = line;
    this.titleLayout = titleLayout;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams here. Attaching happens in the next
    // step, and a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id pointing at the absent
    // view. findViewById searches rootView itself and all of its descendants.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_wifi_password;
      AppCompatEditText inputWifiPassword = rootView.findViewById(id);
      if (inputWifiPassword == null) {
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

      id = R.id.tv_wifi_name;
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      // All lookups passed. rootView is cast to LinearLayout, so binding a tree whose root is
      // another type throws ClassCastException here.
      return new DialogConnectWifiBinding((LinearLayout) rootView, bottomLayout, btnCancel,
          btnSubmit, inputWifiPassword, line, titleLayout, tvWifiName);
    }
    // Reached only through a break. For example, if the first six lookups succeed but tv_wifi_name
    // is absent, the message ends with id/tv_wifi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
