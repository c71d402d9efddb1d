/*
 * Holds typed references to the views of the dialog_open_device layout: a cancel button, a
 * SwitchButton and the layout views around them. inflate inflates the layout and passes its root
 * to bind, which can also be called on an existing view. bind checks five children in a fixed
 * order and throws at the first one absent, so the public fields are never null.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.SwitchButton;

public final class DialogOpenDeviceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final SwitchButton btnOpenPlayMusic;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private DialogOpenDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatButton btnCancel, @NonNull SwitchButton btnOpenPlayMusic, @NonNull View line,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnOpenPlayMusic = btnOpenPlayMusic;
    this.line = line;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no container supplies layout
   * parameters.
   */
  @NonNull
  public static DialogOpenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static DialogOpenDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_open_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a LinearLayout fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static DialogOpenDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first absent view in this order is the one reported; with both btn_open_play_music and
    // title_layout missing, the message names btn_open_play_music.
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

      id = R.id.btn_open_play_music;
      SwitchButton btnOpenPlayMusic = rootView.findViewById(R.id.btn_open_play_music);
      if (btnOpenPlayMusic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogOpenDeviceBinding((LinearLayout) rootView, bottomLayout, btnCancel,
          btnOpenPlayMusic, line, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
