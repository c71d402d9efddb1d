/*
 * Holds typed references to the views of the dialog_notify_room_name layout: a room name input,
 * cancel and submit buttons, and the layout views around them. Either inflate overload inflates
 * the layout and passes its root to bind, which can also be called on an existing view. bind
 * checks six children in a fixed order and throws at the first absent one, so the public fields
 * are all non-null.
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

public final class DialogNotifyRoomNameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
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
  public final AppCompatEditText roomName;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, once each argument has been found non-null.
   */
  private DialogNotifyRoomNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull View line, @NonNull AppCompatEditText roomName,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.line = line;
    this.roomName = roomName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
   * layout parameters.
   */
  @NonNull
  public static DialogNotifyRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static DialogNotifyRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater does not attach; the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_notify_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a LinearLayout passes every lookup but fails the cast at construction
   * with ClassCastException.
   */
  @NonNull
  public static DialogNotifyRoomNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first absent view in this order is the one reported; if both btn_submit and room_name
    // are missing, the message names btn_submit.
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

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatEditText roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogNotifyRoomNameBinding((LinearLayout) rootView, bottomLayout, btnCancel,
          btnSubmit, line, roomName, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
