/*
 * Inflates the empty_music_layout layout, or wraps a tree already inflated from it, and exposes
 * its RelativeLayout root twice, as rootView and emptyMusicLayout, plus one ImageView found by
 * bind.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class EmptyMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns it from the root cast.
   */
  @NonNull
  public final RelativeLayout emptyMusicLayout;

  @NonNull
  public final ImageView musicIcon;

  private EmptyMusicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyMusicLayout, @NonNull ImageView musicIcon) {
    this.rootView = rootView;
    this.emptyMusicLayout = emptyMusicLayout;
    this.musicIcon = musicIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives bind the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMusicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast at the top of this block runs before id is set, so a root that is not a
    // RelativeLayout throws ClassCastException and never reaches the missing-view path.
    missingId: {
      // The root view itself is the empty_music_layout view.
      RelativeLayout emptyMusicLayout = (RelativeLayout) rootView;

      id = R.id.music_icon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      return new EmptyMusicLayoutBinding((RelativeLayout) rootView, emptyMusicLayout, musicIcon);
    }
    // Reached only when music_icon is absent, the single ID this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
