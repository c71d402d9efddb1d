/*
 * Binds the smart_dev_tv_ctrl_item layout, giving typed access to its root RelativeLayout and
 * eleven required children: seven ImageButtons, three LinearLayouts and an ImageView. inflate
 * creates the tree and calls bind. bind finds each child by ID in a fixed order and returns a new
 * object only when none is missing; otherwise it throws with the name of the first missing ID.
 * Fields are final and set once, so a binding keeps pointing at the same widgets for its whole
 * life.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevTvCtrlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChannelDown;

  @NonNull
  public final ImageButton btnChannelUp;

  /**
   * btnMute and btnUnMute are two separate required views with their own IDs, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnUnMute;

  @NonNull
  public final ImageButton btnVolumeAdd;

  @NonNull
  public final ImageButton btnVolumeReduce;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout volumeLayout;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private SmartDevTvCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnChannelDown, @NonNull ImageButton btnChannelUp,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnPower, @NonNull ImageButton btnUnMute,
      @NonNull ImageButton btnVolumeAdd, @NonNull ImageButton btnVolumeReduce,
      @NonNull LinearLayout channelLayout, @NonNull ImageView deviceIcon,
      @NonNull LinearLayout muteLayout, @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnMute = btnMute;
    this.btnPower = btnPower;
    this.btnUnMute = btnUnMute;
    this.btnVolumeAdd = btnVolumeAdd;
    this.btnVolumeReduce = btnVolumeReduce;
    this.channelLayout = channelLayout;
    this.deviceIcon = deviceIcon;
    this.muteLayout = muteLayout;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static SmartDevTvCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to derive the root's layout parameters during inflation; attachment happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SmartDevTvCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_dev_tv_ctrl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevTvCtrlItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The channel buttons are checked first, so a layout lacking both btn_channel_down and
      // volume_layout is reported as missing btn_channel_down.
      id = R.id.btn_channel_down;
      ImageButton btnChannelDown = (ImageButton) rootView.findViewById(id);
      if (btnChannelDown == null) {
        break missingId;
      }

      id = R.id.btn_channel_up;
      ImageButton btnChannelUp = (ImageButton) rootView.findViewById(id);
      if (btnChannelUp == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = (ImageButton) rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = (ImageButton) rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_un_mute;
      ImageButton btnUnMute = (ImageButton) rootView.findViewById(id);
      if (btnUnMute == null) {
        break missingId;
      }

      id = R.id.btn_volume_add;
      ImageButton btnVolumeAdd = (ImageButton) rootView.findViewById(id);
      if (btnVolumeAdd == null) {
        break missingId;
      }

      id = R.id.btn_volume_reduce;
      ImageButton btnVolumeReduce = (ImageButton) rootView.findViewById(id);
      if (btnVolumeReduce == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      LinearLayout channelLayout = (LinearLayout) rootView.findViewById(id);
      if (channelLayout == null) {
        break missingId;
      }

      // device_icon is looked up after channel_layout and before mute_layout; reordering the
      // lookups changes which ID is named when several are missing, but not the result on success.
      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      LinearLayout muteLayout = (LinearLayout) rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = (LinearLayout) rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }

      return new SmartDevTvCtrlItemBinding((RelativeLayout) rootView, btnChannelDown, btnChannelUp,
          btnMute, btnPower, btnUnMute, btnVolumeAdd, btnVolumeReduce, channelLayout, deviceIcon,
          muteLayout, volumeLayout);
    }
    // Runs only after a break; getResourceName maps the stored numeric id to its
    // package:type/entry name, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
