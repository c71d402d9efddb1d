/*
 * Binds the fragment_favourite_music layout to typed fields: a RecyclerView, two TextViews, and an
 * included empty-list section wrapped in its own binding. The inflate overloads create the layout
 * and hand its root to bind. bind resolves the four ids in order and builds the binding only when
 * all are present; otherwise it throws, naming the first one missing. Views inside the included
 * section are reached through notMusicListLayout, not through fields of this class.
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

public final class FragmentFavouriteMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView musicList;

  /**
   * This is a nested binding for the included layout under not_music_list_layout, not a plain
   * view; its inner views are fields of EmptyMusicLayoutBinding.
   */
  @NonNull
  public final EmptyMusicLayoutBinding notMusicListLayout;

  @NonNull
  public final TextView tvMusicCount;

  @NonNull
  public final TextView tvSourceName;

  private FragmentFavouriteMusicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFavouriteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind
    // casts; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_favourite_music, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.music_list;
      RecyclerView musicList = (RecyclerView) rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.not_music_list_layout;
      // This is fetched as a plain View with no cast, because it is the root of an included layout
      // whose type EmptyMusicLayoutBinding.bind handles.
      View notMusicListLayout = rootView.findViewById(id);
      if (notMusicListLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups, so it still runs when tv_music_count or
      // tv_source_name is missing and the method then throws.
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

      // The top view must be a LinearLayout for this cast to succeed.
      return new FragmentFavouriteMusicBinding((LinearLayout) rootView, musicList,
          binding_notMusicListLayout, tvMusicCount, tvSourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example the name of music_list when that lookup
    // fails first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
