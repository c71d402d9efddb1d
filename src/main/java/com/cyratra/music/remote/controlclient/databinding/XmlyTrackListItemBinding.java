/*
 * Gives typed access to the nine child views of an xmly_track_list_item row: two containers, two
 * icons and five text labels, under a RelativeLayout root. Both inflate overloads inflate the
 * layout and pass the tree to bind. bind looks up each child by ID in a fixed order and constructs
 * the binding only after all nine are found. The first absent view stops the search and is named
 * in a NullPointerException, so later children are not looked up at all.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class XmlyTrackListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout indexPlayLayout;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final LinearLayout musicInfoLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView tvListenCount;

  @NonNull
  public final TextView tvMusicIndex;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvXmlyTrackDuration;

  @NonNull
  public final TextView tvXmlyTrackName;

  /**
   * Parameters follow the same order as the lookups in bind; bind is the only caller, since the
   * constructor is private.
   */
  private XmlyTrackListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indexPlayLayout, @NonNull ImageView listenIcon,
      @NonNull LinearLayout musicInfoLayout, @NonNull ImageView playIcon,
      @NonNull TextView tvListenCount, @NonNull TextView tvMusicIndex,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvXmlyTrackDuration,
      @NonNull TextView tvXmlyTrackName) {
    this.rootView = rootView;
    this.indexPlayLayout = indexPlayLayout;
    this.listenIcon = listenIcon;
    this.musicInfoLayout = musicInfoLayout;
    this.playIcon = playIcon;
    this.tvListenCount = tvListenCount;
    this.tvMusicIndex = tvMusicIndex;
    this.tvUpdateTime = tvUpdateTime;
    this.tvXmlyTrackDuration = tvXmlyTrackDuration;
    this.tvXmlyTrackName = tvXmlyTrackName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlyTrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlyTrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while still passing parent gives the root layout parameters for the
    // parent's type; the explicit addView then adds it once, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xmly_track_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlyTrackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. For example, if index_play_layout through
    // tv_music_index resolve but tv_update_time does not, control leaves the block with id set to
    // R.id.tv_update_time. The last two lookups are skipped, and the message names tv_update_time.
    // Removing or renaming any of these nine IDs in the layout makes every bind of this row throw.
    missingId: {
      id = R.id.index_play_layout;
      RelativeLayout indexPlayLayout = rootView.findViewById(id);
      if (indexPlayLayout == null) {
        break missingId;
      }

      id = R.id.listen_icon;
      ImageView listenIcon = rootView.findViewById(id);
      if (listenIcon == null) {
        break missingId;
      }

      id = R.id.music_info_layout;
      LinearLayout musicInfoLayout = rootView.findViewById(id);
      if (musicInfoLayout == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_listen_count;
      TextView tvListenCount = rootView.findViewById(id);
      if (tvListenCount == null) {
        break missingId;
      }

      id = R.id.tv_music_index;
      TextView tvMusicIndex = rootView.findViewById(id);
      if (tvMusicIndex == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_xmly_track_duration;
      TextView tvXmlyTrackDuration = rootView.findViewById(id);
      if (tvXmlyTrackDuration == null) {
        break missingId;
      }

      id = R.id.tv_xmly_track_name;
      TextView tvXmlyTrackName = rootView.findViewById(id);
      if (tvXmlyTrackName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here,
      // even though all nine children were found.
      return new XmlyTrackListItemBinding((RelativeLayout) rootView, indexPlayLayout, listenIcon,
          musicInfoLayout, playIcon, tvListenCount, tvMusicIndex, tvUpdateTime,
          tvXmlyTrackDuration, tvXmlyTrackName);
    }
    // The full package:type/entry form from getResourceName identifies exactly which of the nine
    // IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
