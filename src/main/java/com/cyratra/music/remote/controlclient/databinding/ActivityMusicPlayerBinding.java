/*
 * Wraps the music player screen's view tree in an object whose public final fields hold each
 * widget, so callers reach the buttons, labels, seek bar and cover image without calling
 * findViewById themselves. Both inflate overloads end in bind. bind looks up every child by id in
 * a fixed order, then either builds the instance through the private constructor or throws with
 * the first id it could not find. The root view is also stored as playerBackground, so the
 * layout's outermost element must be a RelativeLayout.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.CircleImageView;

public final class ActivityMusicPlayerBinding implements ViewBinding {
  /**
   * The outermost view, typed as RelativeLayout so getRoot can return it without a cast; bind
   * stores this same object in playerBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEqMode;

  @NonNull
  public final ImageButton btnFav;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayMode;

  @NonNull
  public final ImageButton btnPlayer;

  @NonNull
  public final ImageButton btnPre;

  @NonNull
  public final ImageButton btnVolume;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final LinearLayout musicControl1;

  @NonNull
  public final LinearLayout musicControl2;

  @NonNull
  public final CircleImageView musicImage;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicPlayDuration;

  @NonNull
  public final TextView musicPlayProgress;

  @NonNull
  public final SeekBar musicSeek;

  @NonNull
  public final LinearLayout musicSeekLl;

  @NonNull
  public final RelativeLayout playTitle;

  /**
   * No separate lookup fills this field: bind assigns the root view here, so this field and
   * getRoot() hold the same instance.
   */
  @NonNull
  public final RelativeLayout playerBackground;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private ActivityMusicPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnEqMode, @NonNull ImageButton btnFav, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayMode, @NonNull ImageButton btnPlayer,
      @NonNull ImageButton btnPre, @NonNull ImageButton btnVolume,
      @NonNull TextView deviceTitle, @NonNull LinearLayout musicControl1,
      @NonNull LinearLayout musicControl2, @NonNull CircleImageView musicImage,
      @NonNull TextView musicName, @NonNull TextView musicPlayDuration,
      @NonNull TextView musicPlayProgress, @NonNull SeekBar musicSeek,
      @NonNull LinearLayout musicSeekLl, @NonNull RelativeLayout playTitle,
      @NonNull RelativeLayout playerBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEqMode = btnEqMode;
    this.btnFav = btnFav;
    this.btnNext = btnNext;
    this.btnPlayMode = btnPlayMode;
    this.btnPlayer = btnPlayer;
    this.btnPre = btnPre;
    this.btnVolume = btnVolume;
    this.deviceTitle = deviceTitle;
    this.musicControl1 = musicControl1;
    this.musicControl2 = musicControl2;
    this.musicImage = musicImage;
    this.musicName = musicName;
    this.musicPlayDuration = musicPlayDuration;
    this.musicPlayProgress = musicPlayProgress;
    this.musicSeek = musicSeek;
    this.musicSeekLl = musicSeekLl;
    this.playTitle = playTitle;
    this.playerBackground = playerBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container, the inflater cannot build layout params for the
   * root view.
   */
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent, and bind needs that root; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_music_player, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true; otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the error path
    // below; every successful path returns from inside the block.
    missingId: {
      // The lookups run in this order, so when several views are missing, only the earliest in
      // this sequence is reported.
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_eq_mode;
      ImageButton btnEqMode = rootView.findViewById(id);
      if (btnEqMode == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      ImageButton btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_mode;
      ImageButton btnPlayMode = rootView.findViewById(id);
      if (btnPlayMode == null) {
        break missingId;
      }

      id = R.id.btn_player;
      ImageButton btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageButton btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      ImageButton btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = rootView.findViewById(id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.music_control_1;
      LinearLayout musicControl1 = rootView.findViewById(id);
      if (musicControl1 == null) {
        break missingId;
      }

      id = R.id.music_control_2;
      LinearLayout musicControl2 = rootView.findViewById(id);
      if (musicControl2 == null) {
        break missingId;
      }

      id = R.id.music_image;
      CircleImageView musicImage = rootView.findViewById(id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_duration;
      TextView musicPlayDuration = rootView.findViewById(id);
      if (musicPlayDuration == null) {
        break missingId;
      }

      id = R.id.music_play_progress;
      TextView musicPlayProgress = rootView.findViewById(id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      id = R.id.music_seek;
      SeekBar musicSeek = rootView.findViewById(id);
      if (musicSeek == null) {
        break missingId;
      }

      id = R.id.music_seek_ll;
      LinearLayout musicSeekLl = rootView.findViewById(id);
      if (musicSeekLl == null) {
        break missingId;
      }

      id = R.id.play_title;
      RelativeLayout playTitle = rootView.findViewById(id);
      if (playTitle == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up by a child id; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout playerBackground = (RelativeLayout) rootView;

      return new ActivityMusicPlayerBinding((RelativeLayout) rootView, btnBack, btnEqMode, btnFav,
          btnNext, btnPlayMode, btnPlayer, btnPre, btnVolume, deviceTitle, musicControl1,
          musicControl2, musicImage, musicName, musicPlayDuration, musicPlayProgress, musicSeek,
          musicSeekLl, playTitle, playerBackground);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names a layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. For example, a layout lacking only
    // music_seek passes the first fifteen checks, stops at the sixteenth, and the message ends in
    // id/music_seek.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
