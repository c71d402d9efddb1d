/*
 * Binds the fragment_migu_radio layout to typed fields: a content area, the titleList and
 * musicList RecyclerViews, a LoadingView, and an included network-error section wrapped in its own
 * binding. Either inflate overload creates the layout and passes its root to bind. bind checks the
 * five ids in order and builds the binding only when every view is present; otherwise it throws,
 * naming the first missing id. The fields match the Migu music-list binding, but they bind a
 * separate layout resource, so the two layouts can change independently.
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

public final class FragmentMiguRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicContentLayout;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LoadingView netLoadView;

  /**
   * A nested binding for the included error layout, not a single view; its inner views live on
   * that object.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  @NonNull
  public final RecyclerView titleList;

  private FragmentMiguRadioBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMiguRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiguRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so root is the new layout's top view; attaching to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_migu_radio, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiguRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.musicContentLayout;
      // This search and each one after it start from rootView and cover its whole subtree, so the
      // same ids would also be found inside nested children.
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
      // Taken as a plain View because it is the root of an included layout that
      // NetWordErrorAndExceptionLayoutBinding wraps next.
      View netWorkErrorLayout = rootView.findViewById(id);
      if (netWorkErrorLayout == null) {
        break missingId;
      }
      // This runs before titleList is checked, so a missing titleList still throws after the
      // nested bind has already run.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      id = R.id.titleList;
      RecyclerView titleList = (RecyclerView) rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMiguRadioBinding((LinearLayout) rootView, musicContentLayout, musicList,
          netLoadView, binding_netWorkErrorLayout, titleList);
    }
    // For example, if only titleList is absent, id holds R.id.titleList and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
