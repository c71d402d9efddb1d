/*
 * Binds the dialog_control_layout layout, whose root is a RelativeLayout, to two fields: a
 * TextView tvVolume and a SeekBar volumeSeekBar. inflate builds the tree and calls bind. bind
 * needs both ids to resolve before the private constructor runs, and otherwise throws naming the
 * missing one.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogControlLayoutBinding implements ViewBinding {
  /**
   * Root view. It is typed as a RelativeLayout here, so bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final SeekBar volumeSeekBar;

  private DialogControlLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvVolume,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.tvVolume = tvVolume;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order. If tv_volume is absent, volume_seek_bar is never searched, and the
    // error names tv_volume.
    missingId: {
      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogControlLayoutBinding((RelativeLayout) rootView, tvVolume, volumeSeekBar);
    }
    // The id left by the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
