/*
 * Binds the fragment_smart_home_device layout: a device RecyclerView, an empty-state
 * RelativeLayout, an icon, and the RelativeLayout root, which also serves as emptyMusicLayout. The
 * inflate overloads create the tree and call bind. bind looks up deviceList, emptyLayout and
 * music_icon in that order, taking emptyMusicLayout from the root. It throws naming the first id
 * not found.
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

public final class FragmentSmartHomeDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Found by the emptyLayout id, so it is a separate view from emptyMusicLayout, which is the
   * root.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout emptyMusicLayout;

  @NonNull
  public final ImageView musicIcon;

  private FragmentSmartHomeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView deviceList, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout emptyMusicLayout, @NonNull ImageView musicIcon) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.emptyLayout = emptyLayout;
    this.emptyMusicLayout = emptyMusicLayout;
    this.musicIcon = musicIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_smart_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartHomeDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceList;
      RecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps the emptyLayout value until the
      // music_icon step reassigns it. No failure can be misreported here.
      RelativeLayout emptyMusicLayout = (RelativeLayout) rootView;

      id = R.id.music_icon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      // rootView and emptyMusicLayout are the same reference, and both casts need a RelativeLayout
      // root.
      return new FragmentSmartHomeDeviceBinding((RelativeLayout) rootView, deviceList, emptyLayout,
          emptyMusicLayout, musicIcon);
    }
    // For example, if music_icon is absent, id holds R.id.music_icon, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
