/*
 * Binds the fragment_migu_music_list layout to typed fields: a content area, two RecyclerViews
 * (titleList and musicList), a LoadingView, and an included network-error section held as a nested
 * binding. The inflate overloads build the layout and pass the root to bind. bind resolves the
 * five ids in order and calls the private constructor only when all are present; otherwise it
 * throws, naming the first missing one. The fields match the list-music binding plus titleList,
 * but they are tied to their own layout resource.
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

public final class FragmentMiguMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicContentLayout;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LoadingView netLoadView;

  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  /**
   * A second RecyclerView apart from musicList; each gets its own adapter and layout manager from
   * the caller.
   */
  @NonNull
  public final RecyclerView titleList;

  private FragmentMiguMusicListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMiguMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiguMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root and not the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_migu_music_list, parent, false);
    // parent must be non-null here, since it is used directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiguMusicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.musicContentLayout;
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
      // This cast requires the view under net_load_view to be the app's LoadingView, or it throws
      // ClassCastException.
      LoadingView netLoadView = (LoadingView) rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.net_work_error_layout;
      // The included section's root is taken as a plain View, with its type left to the nested
      // binding.
      View netWorkErrorLayout = rootView.findViewById(id);
      if (netWorkErrorLayout == null) {
        break missingId;
      }
      // This wrap happens before the titleList lookup, so it still runs if titleList is missing
      // and the method then throws.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      // titleList is looked up last, so when several views are missing, any of the earlier four is
      // reported first.
      id = R.id.titleList;
      RecyclerView titleList = (RecyclerView) rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast.
      return new FragmentMiguMusicListBinding((LinearLayout) rootView, musicContentLayout, musicList,
          netLoadView, binding_netWorkErrorLayout, titleList);
    }
    // The leftover id is converted to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
