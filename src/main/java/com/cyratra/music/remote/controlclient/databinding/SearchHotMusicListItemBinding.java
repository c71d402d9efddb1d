/*
 * Binds a search_hot_music_list_item row, giving direct access to its index text and song name
 * text under a RelativeLayout root. The inflate overloads produce the view tree and pass it to
 * bind. bind checks tv_music_index first and tv_music_name second, so a view missing both reports
 * tv_music_index. Instances can only come from bind, so their fields are never null.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SearchHotMusicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMusicIndex;

  @NonNull
  public final TextView tvMusicName;

  private SearchHotMusicListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMusicIndex, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.tvMusicIndex = tvMusicIndex;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hot_music_list_item, parent, false);
    // A null parent with attachToParent true throws here, so the flag is only meaningful with a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotMusicListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_music_index;
      TextView tvMusicIndex = rootView.findViewById(id);
      if (tvMusicIndex == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so if it fails the message names tv_music_name even
      // though tv_music_index was found.
      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new SearchHotMusicListItemBinding((RelativeLayout) rootView, tvMusicIndex,
          tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
