/*
 * Binds the fragment_smart_scene layout: an empty-state RelativeLayout, an icon, a RecyclerView of
 * scenes, and the RelativeLayout root, which is exposed again as emptyMusicLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks emptyLayout, music_icon and
 * smartSceneList in that order. It returns only when all three are found and otherwise throws with
 * the first missing id's name.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class FragmentSmartSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout emptyMusicLayout;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final RecyclerView smartSceneList;

  private FragmentSmartSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout emptyMusicLayout,
      @NonNull ImageView musicIcon, @NonNull RecyclerView smartSceneList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyMusicLayout = emptyMusicLayout;
    this.musicIcon = musicIcon;
    this.smartSceneList = smartSceneList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent relies on addView below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root needs no id lookup; this cast, like the one in the return, throws if the root is
      // not a RelativeLayout.
      RelativeLayout emptyMusicLayout = (RelativeLayout) rootView;

      id = R.id.music_icon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.smartSceneList;
      RecyclerView smartSceneList = rootView.findViewById(id);
      if (smartSceneList == null) {
        break missingId;
      }

      return new FragmentSmartSceneBinding((RelativeLayout) rootView, emptyLayout, emptyMusicLayout,
          musicIcon, smartSceneList);
    }
    // id holds whichever lookup just returned null, so the exception names that view, e.g.
    // smartSceneList when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
