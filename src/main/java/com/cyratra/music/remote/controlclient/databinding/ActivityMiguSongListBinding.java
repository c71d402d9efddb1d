/*
 * Connects the song list layout to typed fields. inflate loads R.layout.activity_migu_song_list
 * and hands the root to bind. bind looks up each child by id and binds the included error view
 * through NetWordErrorAndExceptionLayoutBinding. The fields and their lookup order match
 * ActivityMiguRadioMusicListBinding, so both layouts must keep the same ids and view types.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

public final class ActivityMiguSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout musicListContentView;

  @NonNull
  public final RefreshRecyclerView musicListView;

  /**
   * A nested binding for the included error layout. Its own widgets are reached through its
   * fields, not by searching this root.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netErrorLayout;

  @NonNull
  public final LoadingView netLoadView;

  /**
   * Private, so instances come only from bind after every argument is known to be non-null.
   */
  private ActivityMiguSongListBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTitle,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout musicListContentView,
      @NonNull RefreshRecyclerView musicListView,
      @NonNull NetWordErrorAndExceptionLayoutBinding netErrorLayout,
      @NonNull LoadingView netLoadView) {
    this.rootView = rootView;
    this.albumTitle = albumTitle;
    this.btnBack = btnBack;
    this.musicListContentView = musicListContentView;
    this.musicListView = musicListView;
    this.netErrorLayout = netErrorLayout;
    this.netLoadView = netLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiguSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiguSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing true to LayoutInflater would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_migu_song_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiguSongListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup jump straight to the exception below. id still holds the
    // value of that failed lookup.
    missingId: {
      id = R.id.album_title;
      TextView albumTitle = rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.musicListContentView;
      RelativeLayout musicListContentView = rootView.findViewById(id);
      if (musicListContentView == null) {
        break missingId;
      }

      id = R.id.music_list_view;
      RefreshRecyclerView musicListView = rootView.findViewById(id);
      if (musicListView == null) {
        break missingId;
      }

      id = R.id.net_error_layout;
      View netErrorLayout = rootView.findViewById(id);
      if (netErrorLayout == null) {
        break missingId;
      }
      // Bound only after the included view is found. A NullPointerException from this nested bind
      // names an id inside the error layout.
      NetWordErrorAndExceptionLayoutBinding binding_netErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netErrorLayout);

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be a LinearLayout.
      return new ActivityMiguSongListBinding((LinearLayout) rootView, albumTitle, btnBack,
          musicListContentView, musicListView, binding_netErrorLayout, netLoadView);
    }
    // getResourceName gives the "package:id/entry" form for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
