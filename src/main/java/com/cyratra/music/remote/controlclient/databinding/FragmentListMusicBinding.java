/*
 * Binds the fragment_list_music layout to typed fields: a RelativeLayout content area, a
 * RecyclerView list, a LoadingView, and an included network-error section held as its own binding.
 * The inflate overloads build the layout and pass the root to bind. bind looks up the four ids in
 * order, wraps the included section, and constructs the binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing id. Callers can then switch among list, loading
 * and error views through these fields.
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

public final class FragmentListMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicContentLayout;

  @NonNull
  public final RecyclerView musicList;

  /**
   * The cast in bind requires the view under net_load_view to be the app's own LoadingView class,
   * or it throws ClassCastException.
   */
  @NonNull
  public final LoadingView netLoadView;

  /**
   * A nested binding for the included error layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  private FragmentListMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout musicContentLayout, @NonNull RecyclerView musicList,
      @NonNull LoadingView netLoadView,
      @NonNull NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout) {
    this.rootView = rootView;
    this.musicContentLayout = musicContentLayout;
    this.musicList = musicList;
    this.netLoadView = netLoadView;
    this.netWorkErrorLayout = netWorkErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated layout and not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_list_music, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.musicContentLayout;
      // musicContentLayout and the RecyclerView are found independently by id, so bind does not
      // check that the list sits inside the content area.
      RelativeLayout musicContentLayout = (RelativeLayout) rootView.findViewById(id);
      if (musicContentLayout == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = (RecyclerView) rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.net_load_view;
      LoadingView netLoadView = (LoadingView) rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.net_work_error_layout;
      // The included layout's root is taken as a plain View; its concrete type is left to the
      // nested binding.
      View netWorkErrorLayout = rootView.findViewById(id);
      if (netWorkErrorLayout == null) {
        break missingId;
      }
      // This is the last lookup, so once the nested bind returns, every required view has been
      // found.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      // The top view is cast to LinearLayout, so the layout's root must be that type.
      return new FragmentListMusicBinding((LinearLayout) rootView, musicContentLayout, musicList,
          netLoadView, binding_netWorkErrorLayout);
    }
    // The id left over from the failed lookup is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
