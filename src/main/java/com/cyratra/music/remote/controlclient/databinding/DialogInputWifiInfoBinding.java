/*
 * Holds typed references to the views of the dialog_input_wifi_info layout, so callers can reach
 * the network name and password fields, the three radio buttons and their group, and the cancel
 * and submit buttons without looking them up by id. An instance comes from either inflate
 * overload, which inflates the layout and hands its root to bind, or from bind on a view already
 * inflated. bind looks up twelve child views in a fixed order and stops at the first one absent,
 * so every public field is non-null once an instance exists.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogInputWifiInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final RadioButton btnNone;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RadioButton btnWep;

  @NonNull
  public final RadioGroup btnWifiType;

  @NonNull
  public final RadioButton btnWpa;

  @NonNull
  public final AppCompatEditText inputWifiName;

  @NonNull
  public final AppCompatEditText inputWifiPassword;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances are built only by bind, after each argument has been found non-null; the
   * constructor just stores them in final fields.
   */
  private DialogInputWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnCancel,
      @NonNull RadioButton btnNone, @NonNull AppCompatButton btnSubmit, @NonNull RadioButton btnWep,
      @NonNull RadioGroup btnWifiType, @NonNull RadioButton btnWpa,
      @NonNull AppCompatEditText inputWifiName, @NonNull AppCompatEditText inputWifiPassword,
      @NonNull View line, @NonNull RelativeLayout passwordLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnNone = btnNone;
    this.btnSubmit = btnSubmit;
    this.btnWep = btnWep;
    this.btnWifiType = btnWifiType;
    this.btnWpa = btnWpa;
    this.inputWifiName = inputWifiName;
    this.inputWifiPassword = inputWifiPassword;
    this.line = line;
    this.passwordLayout = passwordLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and the root's
   * layout parameters are not built from any container.
   */
  @NonNull
  public static DialogInputWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogInputWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the parent only supplies layout parameters for the root, and
    // attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.dialog_input_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if any expected child is absent, and with ClassCastException
   * at construction if rootView is not a LinearLayout, even when all lookups succeed.
   */
  @NonNull
  public static DialogInputWifiInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it still names the view not found; for
    // example, with both btn_none and line absent, the checks stop at btn_none and that id is
    // reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_none;
      RadioButton btnNone = rootView.findViewById(R.id.btn_none);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_wep;
      RadioButton btnWep = rootView.findViewById(R.id.btn_wep);
      if (btnWep == null) {
        break missingId;
      }

      id = R.id.btn_wifi_type;
      RadioGroup btnWifiType = rootView.findViewById(R.id.btn_wifi_type);
      if (btnWifiType == null) {
        break missingId;
      }

      id = R.id.btn_wpa;
      RadioButton btnWpa = rootView.findViewById(R.id.btn_wpa);
      if (btnWpa == null) {
        break missingId;
      }

      id = R.id.input_wifi_name;
      AppCompatEditText inputWifiName = rootView.findViewById(R.id.input_wifi_name);
      if (inputWifiName == null) {
        break missingId;
      }

      id = R.id.input_wifi_password;
      AppCompatEditText inputWifiPassword = rootView.findViewById(R.id.input_wifi_password);
      if (inputWifiPassword == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = rootView.findViewById(R.id.password_layout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogInputWifiInfoBinding((LinearLayout) rootView, bottomLayout, btnCancel,
          btnNone, btnSubmit, btnWep, btnWifiType, btnWpa, inputWifiName, inputWifiPassword, line,
          passwordLayout, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
