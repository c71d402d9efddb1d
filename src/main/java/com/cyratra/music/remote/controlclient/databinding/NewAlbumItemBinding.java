/*
 * Keeps the album cover image and list name text of one new_album_item view together with its
 * root, so code can fill them directly. inflate builds the view and always routes through bind,
 * which finds both children by id before the holder exists. A holder is therefore never built with
 * a null child.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class NewAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView tvMusicListName;

  private NewAlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumCover,
      @NonNull TextView tvMusicListName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.tvMusicListName = tvMusicListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that container. The caller decides through attachToParent whether it is added now.
    View root = inflater.inflate(R.layout.new_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAlbumItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = rootView.findViewById(id);
      if (albumCover == null) {
        break missingId;
      }

      // Reached only when album_cover was found; if both children are absent, the message names
      // album_cover.
      id = R.id.tv_music_list_name;
      TextView tvMusicListName = rootView.findViewById(id);
      if (tvMusicListName == null) {
        break missingId;
      }

      return new NewAlbumItemBinding((RelativeLayout) rootView, albumCover, tvMusicListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
