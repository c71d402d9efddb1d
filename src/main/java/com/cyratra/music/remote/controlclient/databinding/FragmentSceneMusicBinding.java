/*
 * Holds typed references to the views of the fragment_scene_music layout. These are a refreshable
 * list, a loading view, a title bar with a source-name label, and an included error layout. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves each view by id,
 * converts the error layout's view into its own binding, and throws naming the first absent view.
 * Every returned instance therefore has all fields non-null.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

public final class FragmentSceneMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshRecyclerView musicListView;

  /**
   * A nested binding rather than a View; it is created in bind from the view found under
   * net_error_layout.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netErrorLayout;

  @NonNull
  public final LoadingView netLoadView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSourceName;

  private FragmentSceneMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecyclerView musicListView,
      @NonNull NetWordErrorAndExceptionLayoutBinding netErrorLayout,
      @NonNull LoadingView netLoadView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.musicListView = musicListView;
    this.netErrorLayout = netErrorLayout;
    this.netLoadView = netLoadView;
    this.titleLayout = titleLayout;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scene_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneMusicBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups below decides which id is reported when several views are absent; id is
    // reassigned just before each lookup for that reason.
    missingId: {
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
      // Built only after the null check, so the nested bind always receives a real view; failures
      // inside the included layout come from that call.
      NetWordErrorAndExceptionLayoutBinding binding_netErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netErrorLayout);

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentSceneMusicBinding((RelativeLayout) rootView, musicListView,
          binding_netErrorLayout, netLoadView, titleLayout, tvSourceName);
    }
    // For example, a layout without tv_source_name leaves id at R.id.tv_source_name, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
