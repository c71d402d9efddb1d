/*
 * Inflates the dialog_update_progress layout, or wraps a tree already inflated from it, and keeps
 * its LinearLayout root with a RelativeLayout, two TextViews and a ProgressBar. Both inflate
 * overloads finish in bind, which finds the four children in order and constructs the binding only
 * when all are present.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateProgress;

  /**
   * The generic findViewById result is cast on assignment in bind, so a view of another type under
   * this ID throws ClassCastException there.
   */
  @NonNull
  public final ProgressBar updateDownloadProgress;

  private DialogUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateProgress, @NonNull ProgressBar updateDownloadProgress) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateProgress = tvUpdateProgress;
    this.updateDownloadProgress = updateDownloadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = rootView.findViewById(id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = rootView.findViewById(id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.update_download_progress;
      ProgressBar updateDownloadProgress = rootView.findViewById(id);
      if (updateDownloadProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateProgressBinding((LinearLayout) rootView, titleLayout, tvUpdateDesc,
          tvUpdateProgress, updateDownloadProgress);
    }
    // Example: with title_layout and tv_update_desc found but tv_update_progress absent, the
    // message names R.id.tv_update_progress and update_download_progress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
