/*
 * Gives typed access to the volume_dialog layout's VerticalSeekBar, an app view class, together
 * with its RelativeLayout root. The inflate overloads create the tree and route it through bind.
 * bind either finds the seek bar by ID and builds the binding, or throws a NullPointerException
 * naming volume_seek_bar.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.VerticalSeekBar;

public final class VolumeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  private VolumeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false; otherwise addView dereferences
    // it.
    View root = inflater.inflate(R.layout.volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The failure path is reached only through this break, with id holding the looked-up ID.
    missingId: {
      id = R.id.volume_seek_bar;
      VerticalSeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the seek
      // bar was already found.
      return new VolumeDialogBinding((RelativeLayout) rootView, volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
