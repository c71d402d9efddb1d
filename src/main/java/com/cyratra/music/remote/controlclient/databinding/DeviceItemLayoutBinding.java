/*
 * Binds one device_item_layout entry: its type icon, device name and source texts, music name and
 * artist texts, previous, play-status and next buttons, a play SeekBar, a LoadingView and a
 * waiting button. inflate builds a single entry and hands it to bind, which also accepts an entry
 * that was inflated elsewhere. The root LinearLayout is exposed twice, through getRoot and through
 * the deviceItem field, and both refer to the same object.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;

public final class DeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayStatus;

  @NonNull
  public final ImageButton btnPre;

  /**
   * This is the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout deviceItem;

  @NonNull
  public final LoadingView deviceOpenLoading;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ImageButton imgWaiting;

  /**
   * bind only finds this SeekBar; its range, progress and change listener are all left to the
   * caller.
   */
  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSource;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicName;

  private DeviceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayStatus, @NonNull ImageButton btnPre,
      @NonNull LinearLayout deviceItem, @NonNull LoadingView deviceOpenLoading,
      @NonNull ImageView imgIconType, @NonNull ImageButton imgWaiting,
      @NonNull SeekBar playSeekBar, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSource, @NonNull TextView tvMusicArtist,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlayStatus = btnPlayStatus;
    this.btnPre = btnPre;
    this.deviceItem = deviceItem;
    this.deviceOpenLoading = deviceOpenLoading;
    this.imgIconType = imgIconType;
    this.imgWaiting = imgWaiting;
    this.playSeekBar = playSeekBar;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSource = tvDeviceSource;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the entry stays detached. The entry is added
    // here only when attachToParent is true, and then a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id set to that view's ID, so the
    // exception below names the first missing view in this order.
    missingId: {
      id = R.id.btn_next;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_status;
      ImageButton btnPlayStatus = rootView.findViewById(id);
      if (btnPlayStatus == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageButton btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      // No lookup is made for device_item: the root itself is used, and the cast throws a
      // ClassCastException if the layout's root is not a LinearLayout. Because of this, bind on a
      // root whose ID is not device_item still succeeds as long as the other children are present.
      LinearLayout deviceItem = (LinearLayout) rootView;

      id = R.id.device_open_loading;
      LoadingView deviceOpenLoading = rootView.findViewById(id);
      if (deviceOpenLoading == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.img_waiting;
      ImageButton imgWaiting = rootView.findViewById(id);
      if (imgWaiting == null) {
        break missingId;
      }

      id = R.id.play_seek_bar;
      SeekBar playSeekBar = rootView.findViewById(id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_source;
      TextView tvDeviceSource = rootView.findViewById(id);
      if (tvDeviceSource == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = rootView.findViewById(id);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The constructor receives the root twice, once cast for rootView and once as deviceItem, so
      // both fields end up holding the same view.
      return new DeviceItemLayoutBinding((LinearLayout) rootView, btnNext, btnPlayStatus, btnPre,
          deviceItem, deviceOpenLoading, imgIconType, imgWaiting, playSeekBar, tvDeviceName,
          tvDeviceSource, tvMusicArtist, tvMusicName);
    }
    // The full resource name, such as package:id/tv_music_name, is put into the message so the
    // first missing view can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
