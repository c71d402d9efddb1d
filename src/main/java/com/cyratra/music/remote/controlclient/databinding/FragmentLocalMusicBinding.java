/*
 * Binds the fragment_local_music layout to typed fields: a RecyclerView, a track-count and a
 * source-name TextView, and an included empty-list section wrapped in its own binding. Either
 * inflate overload creates the layout and passes the root to bind. bind checks the four ids in
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. The field set matches the favourite-music binding, but it is tied to a different
 * layout resource.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class FragmentLocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView musicList;

  /**
   * The included empty-list layout, exposed as its own binding rather than as a single view.
   */
  @NonNull
  public final EmptyMusicLayoutBinding notMusicListLayout;

  @NonNull
  public final TextView tvMusicCount;

  @NonNull
  public final TextView tvSourceName;

  private FragmentLocalMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView musicList, @NonNull EmptyMusicLayoutBinding notMusicListLayout,
      @NonNull TextView tvMusicCount, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.musicList = musicList;
    this.notMusicListLayout = notMusicListLayout;
    this.tvMusicCount = tvMusicCount;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_local_music, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.music_list;
      RecyclerView musicList = (RecyclerView) rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.not_music_list_layout;
      // The included layout's root is taken without a cast so EmptyMusicLayoutBinding.bind can
      // wrap it.
      View notMusicListLayout = rootView.findViewById(id);
      if (notMusicListLayout == null) {
        break missingId;
      }
      // This wrap happens before the count and source-name lookups, so it is done even when one of
      // those later turns out missing.
      EmptyMusicLayoutBinding binding_notMusicListLayout = EmptyMusicLayoutBinding.bind(notMusicListLayout);

      id = R.id.tv_music_count;
      TextView tvMusicCount = (TextView) rootView.findViewById(id);
      if (tvMusicCount == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // This succeeds only when the root is a LinearLayout; any other type gives
      // ClassCastException here.
      return new FragmentLocalMusicBinding((LinearLayout) rootView, musicList,
          binding_notMusicListLayout, tvMusicCount, tvSourceName);
    }
    // For example, if tv_source_name is the only absent view, id still holds R.id.tv_source_name
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
