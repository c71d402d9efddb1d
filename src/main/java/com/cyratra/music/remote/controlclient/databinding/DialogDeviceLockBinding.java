/*
 * Binds the dialog_device_lock layout to four fields: a bottom LinearLayout, a refresh button, a
 * View named line and a RelativeLayout titleLayout, with a LinearLayout root. Unlike the
 * two-button dialogs, it has only btnRefresh. inflate creates the tree and calls bind. bind must
 * find all four ids in order before the private constructor runs, and the first id it cannot find
 * is reported in a NullPointerException.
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

public final class DialogDeviceLockBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so only bind can construct an instance, and only after every lookup succeeded.
   */
  private DialogDeviceLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnRefresh,
      @NonNull View line, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRefresh = btnRefresh;
    this.line = line;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. If attachToParent is true, the addView below
    // requires a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceLockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup. For example, if btn_refresh
    // is absent, line and title_layout are never searched and the message ends with
    // id/btn_refresh.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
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

      // All four views were found. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogDeviceLockBinding((LinearLayout) rootView, bottomLayout, btnRefresh, line,
          titleLayout);
    }
    // Reached only through a break; converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
