/*
 * Binds the dialog_copy_music layout, a LinearLayout root holding a RelativeLayout titleLayout and
 * a TextView tvCopyMessage, to final fields. Both inflate overloads create the tree and pass it to
 * bind. bind looks up the two ids and constructs the instance only when both exist, otherwise
 * throwing with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogCopyMusicBinding implements ViewBinding {
  /**
   * Root view, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCopyMessage;

  private DialogCopyMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCopyMessage) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCopyMessage = tvCopyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root handed to bind is always the layout's own root
    // view. A requested attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_copy_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyMusicBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it naming the view that was not found.
    // title_layout is checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_message;
      TextView tvCopyMessage = rootView.findViewById(id);
      if (tvCopyMessage == null) {
        break missingId;
      }

      // Cast throws ClassCastException for a non-LinearLayout root.
      return new DialogCopyMusicBinding((LinearLayout) rootView, titleLayout, tvCopyMessage);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
