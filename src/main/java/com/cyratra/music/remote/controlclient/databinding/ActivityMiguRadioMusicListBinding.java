/*
 * Connects the radio music list layout to typed fields. inflate loads
 * R.layout.activity_migu_radio_music_list, and bind then looks up the five direct children by id.
 * It also builds a nested NetWordErrorAndExceptionLayoutBinding for the included error view. Any
 * absent id makes bind throw NullPointerException naming it.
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

/**
 * Apart from the layout it inflates, this class has the same fields and lookup order as
 * ActivityMiguSongListBinding.
 */
public final class ActivityMiguRadioMusicListBinding implements ViewBinding {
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
   * Holds a nested binding rather than a View. Its widgets are reached through this field's own
   * fields, and its root is the view found under R.id.net_error_layout.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netErrorLayout;

  @NonNull
  public final LoadingView netLoadView;

  private ActivityMiguRadioMusicListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMiguRadioMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiguRadioMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so LayoutInflater returns the layout root rather than
    // the parent. Attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_migu_radio_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiguRadioMusicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so on a break it names the first view not found.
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
      // The nested bind performs its own lookups inside the error view. If one of those fails, the
      // exception comes from that call and names an id from the included layout, not net_load_view
      // or any later id here.
      NetWordErrorAndExceptionLayoutBinding binding_netErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netErrorLayout);

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityMiguRadioMusicListBinding((LinearLayout) rootView, albumTitle, btnBack,
          musicListContentView, musicListView, binding_netErrorLayout, netLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
