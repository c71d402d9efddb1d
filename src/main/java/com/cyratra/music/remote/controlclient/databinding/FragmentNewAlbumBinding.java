/*
 * Holds typed references to the views of the fragment_new_album layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id, wraps the
 * included error layout in its own binding, and passes everything to the private constructor. bind
 * throws as soon as one view is absent, so every instance has all fields set.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;

public final class FragmentNewAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicContentLayout;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LoadingView netLoadView;

  /**
   * Stored as a binding for the included error layout, built from the view found under
   * net_work_error_layout, rather than as a plain View.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  @NonNull
  public final RecyclerView titleList;

  private FragmentNewAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout musicContentLayout, @NonNull RecyclerView musicList,
      @NonNull LoadingView netLoadView,
      @NonNull NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.musicContentLayout = musicContentLayout;
    this.musicList = musicList;
    this.netLoadView = netLoadView;
    this.netWorkErrorLayout = netWorkErrorLayout;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; addView below does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared throw below. id always holds the
    // id last looked up, so the message names the first absent view in the order checked here.
    missingId: {
      id = R.id.musicContentLayout;
      RelativeLayout musicContentLayout = rootView.findViewById(id);
      if (musicContentLayout == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.net_work_error_layout;
      View netWorkErrorLayout = rootView.findViewById(id);
      if (netWorkErrorLayout == null) {
        break missingId;
      }
      // The included layout's views are resolved by its own bind, so a failure inside it surfaces
      // from that call rather than from this block.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      id = R.id.titleList;
      RecyclerView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentNewAlbumBinding((LinearLayout) rootView, musicContentLayout, musicList,
          netLoadView, binding_netWorkErrorLayout, titleList);
    }
    // For example, if music_list is absent, id still equals R.id.music_list, and the message ends
    // with that id's full resource name, such as package:id/music_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
