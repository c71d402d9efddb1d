/*
 * Binds the views of the dialog_485_info layout to final fields, so callers reach them without
 * repeated lookups. The views are two AppCompatEditText inputs, cancel and submit buttons, a View
 * named line, and title and bottom containers. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each required child by id and calls the
 * private constructor only once all seven are found; otherwise it throws, naming the first missing
 * id. The root is kept private and is returned by getRoot.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class Dialog485InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText inputDeviceId;

  @NonNull
  public final AppCompatEditText inputGroupId;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private Dialog485InfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText inputDeviceId, @NonNull AppCompatEditText inputGroupId,
      @NonNull View line, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.inputDeviceId = inputDeviceId;
    this.inputGroupId = inputGroupId;
    this.line = line;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog485InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout attributes that need a container are not turned into
    // LayoutParams, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog485InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is only used to build matching LayoutParams and the
    // view is added by hand below. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_485_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog485InfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each lookup writes its id before searching, so a
    // break leaves id holding the view that was not found. Because the lookups run in this fixed
    // order, if btn_cancel and input_group_id are both absent, only btn_cancel is reported.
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

      id = R.id.input_device_id;
      AppCompatEditText inputDeviceId = rootView.findViewById(id);
      if (inputDeviceId == null) {
        break missingId;
      }

      id = R.id.input_group_id;
      AppCompatEditText inputGroupId = rootView.findViewById(id);
      if (inputGroupId == null) {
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new Dialog485InfoBinding((LinearLayout) rootView, bottomLayout, btnCancel, btnSubmit,
          inputDeviceId, inputGroupId, line, titleLayout);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so a missing
    // input_device_id gives a message ending in id/input_device_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
