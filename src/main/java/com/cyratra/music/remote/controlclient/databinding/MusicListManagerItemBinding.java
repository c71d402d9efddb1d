/*
 * Holds direct references to the checkbox, two layouts and two text views of one
 * music_list_manager_item row, so callers read them without searching the tree again. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves every child by id once and
 * builds the holder; it can also be called alone on a view that already exists. getRoot returns
 * the same RelativeLayout that bind received.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class MusicListManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout indexPlayLayout;

  @NonNull
  public final LinearLayout musicInfoLayout;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicName;

  private MusicListManagerItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout indexPlayLayout, @NonNull LinearLayout musicInfoLayout,
      @NonNull TextView tvMusicArtist, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.indexPlayLayout = indexPlayLayout;
    this.musicInfoLayout = musicInfoLayout;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is done
    // in the next step; attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.music_list_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListManagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a view lacking both checkbox and tv_music_name reports
      // checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.index_play_layout;
      RelativeLayout indexPlayLayout = rootView.findViewById(id);
      if (indexPlayLayout == null) {
        break missingId;
      }

      id = R.id.music_info_layout;
      LinearLayout musicInfoLayout = rootView.findViewById(id);
      if (musicInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = rootView.findViewById(id);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all five children were found.
      return new MusicListManagerItemBinding((RelativeLayout) rootView, checkbox, indexPlayLayout,
          musicInfoLayout, tvMusicArtist, tvMusicName);
    }
    // The numeric id is turned back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
