/*
 * Binds the fragment_not_source layout. Its RelativeLayout root is exposed twice, through getRoot
 * and through emptyMusicLayout. bind takes the root as emptyMusicLayout without any lookup. It
 * then finds music_icon, title_layout and tv_source_name in that order, throwing for the first one
 * absent. The inflate overloads only create the tree and call bind.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class FragmentNotSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root view itself.
   */
  @NonNull
  public final RelativeLayout emptyMusicLayout;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSourceName;

  private FragmentNotSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyMusicLayout, @NonNull ImageView musicIcon,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.emptyMusicLayout = emptyMusicLayout;
    this.musicIcon = musicIcon;
    this.titleLayout = titleLayout;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; addView below attaches it, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_not_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself plays the role of emptyMusicLayout, so no id is looked up and id is first
      // assigned on the next lookup. The cast throws a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout emptyMusicLayout = (RelativeLayout) rootView;

      id = R.id.music_icon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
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

      // rootView and emptyMusicLayout are passed as the same reference.
      return new FragmentNotSourceBinding((RelativeLayout) rootView, emptyMusicLayout, musicIcon,
          titleLayout, tvSourceName);
    }
    // Only reached through a break, so id always names a view looked up in the block, e.g.
    // R.id.title_layout if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
