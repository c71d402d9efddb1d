/*
 * Binds the album track list screen: the title, back button, content container, refreshable list
 * and loading view are looked up by id under a LinearLayout root. The network error area is not
 * kept as a View. Its view is handed to NetWordErrorAndExceptionLayoutBinding.bind, and the nested
 * binding that returns is stored instead. If any id is missing, binding stops and throws with that
 * id's resource name.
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

public final class ActivityNewAlbumMusicListBinding implements ViewBinding {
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
   * A binding, not a widget: callers reach the error area's children through this object's own
   * fields.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netErrorLayout;

  @NonNull
  public final LoadingView netLoadView;

  private ActivityNewAlbumMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumTitle, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout musicListContentView, @NonNull RefreshRecyclerView musicListView,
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
  public static ActivityNewAlbumMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlbumMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root that bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_album_music_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlbumMusicListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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
      // Fetched as a plain View and null-checked here, so a missing error area is reported under
      // this screen's net_error_layout id before the nested binding runs.
      View netErrorLayout = rootView.findViewById(id);
      if (netErrorLayout == null) {
        break missingId;
      }
      // Runs before net_load_view is looked up, so the nested bind is called even when the loading
      // view is absent.
      NetWordErrorAndExceptionLayoutBinding binding_netErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netErrorLayout);

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here, even
      // after every lookup succeeded.
      return new ActivityNewAlbumMusicListBinding((LinearLayout) rootView, albumTitle, btnBack,
          musicListContentView, musicListView, binding_netErrorLayout, netLoadView);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
