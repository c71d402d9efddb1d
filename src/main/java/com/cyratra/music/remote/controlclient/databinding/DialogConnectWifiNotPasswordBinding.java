/*
 * Binds the dialog_connect_wifi_not_password layout and keeps seven views in final fields: cancel
 * and submit buttons, a TextView tvWifiName, a View named line, and title and bottom containers.
 * Unlike the other wifi dialog binding, it has no text input field. Inflation and binding follow
 * one path: inflate creates the tree, optionally adds it to a parent, and calls bind, which stops
 * at the first id it cannot find.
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

public final class DialogConnectWifiNotPasswordBinding implements ViewBinding {
  /**
   * Root view, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances only come from bind after all six child lookups succeed.
   */
  private DialogConnectWifiNotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull View line, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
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
  public static DialogConnectWifiNotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiNotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind always receives the inflated root itself.
    // Attaching, when requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_connect_wifi_not_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiNotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block for early exit. id is set before each findViewById, so a break leaves it
    // naming the view that was not found, and the search stops there.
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

      // All six lookups succeeded. Casting rootView throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogConnectWifiNotPasswordBinding((LinearLayout) rootView, bottomLayout,
          btnCancel, btnSubmit, line, titleLayout, tvWifiName);
    }
    // Reached only through a break. For instance, an absent btn_submit gives a message ending in
    // id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
