/*
 * Binds one new_music_list_item row: the cover and play icons plus the artist, duration and name
 * texts, all under a RelativeLayout root. Callers either inflate a fresh row or bind a view they
 * already hold. Both paths end in bind, which looks up the five children in a fixed order and
 * stops at the first that is missing. The fields are final and public, so the references are set
 * once and read directly.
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

public final class NewMusicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  private NewMusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumCover,
      @NonNull ImageView playIcon, @NonNull TextView tvArtistName,
      @NonNull TextView tvMusicDuration, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.playIcon = playIcon;
    this.tvArtistName = tvArtistName;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached from any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_music_list_item, parent, false);
    // Adding happens here instead of inside inflate, and addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers the root and all its descendants, not only its direct children.
      id = R.id.album_cover;
      ImageView albumCover = rootView.findViewById(id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      TextView tvArtistName = rootView.findViewById(id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_music_duration;
      TextView tvMusicDuration = rootView.findViewById(id);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so the exception below runs only after a break.
      return new NewMusicListItemBinding((RelativeLayout) rootView, albumCover, playIcon,
          tvArtistName, tvMusicDuration, tvMusicName);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
