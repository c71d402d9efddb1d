/*
 * Gives direct, typed access to the views of the fragment_new_music layout. The inflate overloads
 * create the tree and then delegate to bind. bind resolves each required view by id, in a fixed
 * order, and builds the included error layout's binding from its view. bind either returns a
 * complete instance or throws naming the first view it could not find. Unlike titleList, the song
 * list is typed as RefreshRecyclerView.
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
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

public final class FragmentNewMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicContentLayout;

  /**
   * Looked up as RefreshRecyclerView; findViewById's generic return is cast to this type, so the
   * layout must declare a compatible view under music_list.
   */
  @NonNull
  public final RefreshRecyclerView musicList;

  @NonNull
  public final LoadingView netLoadView;

  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  @NonNull
  public final RecyclerView titleList;

  private FragmentNewMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout musicContentLayout, @NonNull RefreshRecyclerView musicList,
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
  public static FragmentNewMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; attaching happens through addView afterwards, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its id before looking it up, so on a break the throw below reports
    // exactly the view that was null.
    missingId: {
      id = R.id.musicContentLayout;
      RelativeLayout musicContentLayout = rootView.findViewById(id);
      if (musicContentLayout == null) {
        break missingId;
      }

      id = R.id.music_list;
      RefreshRecyclerView musicList = rootView.findViewById(id);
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
      // The found view is handed to the nested binding's bind, which resolves the views inside the
      // included error layout.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      id = R.id.titleList;
      RecyclerView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot promises; a different root
      // type throws a ClassCastException.
      return new FragmentNewMusicBinding((LinearLayout) rootView, musicContentLayout, musicList,
          netLoadView, binding_netWorkErrorLayout, titleList);
    }
    // getResourceName turns the int id into a readable name such as package:id/titleList for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
