/*
 * Binds the dialog_download_app layout, a RelativeLayout root holding a ProgressBar
 * downloadProgress, a TextView tvProgress, a View named line and a RelativeLayout titleLayout.
 * Both inflate overloads create the tree and delegate to bind. bind checks the four ids in a fixed
 * order, builds the instance only when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogDownloadAppBinding implements ViewBinding {
  /**
   * Root view, typed as a RelativeLayout, so bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so each instance comes from bind with every view already verified.
   */
  private DialogDownloadAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull View line,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.line = line;
    this.titleLayout = titleLayout;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. addView runs only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_download_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAppBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup carries the current id out of the block. download_progress is
    // checked first, so it is reported if several views are absent.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogDownloadAppBinding((RelativeLayout) rootView, downloadProgress, line,
          titleLayout, tvProgress);
    }
    // For example, an absent tv_progress yields a message ending in id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
