/*
 * Holds typed references to the views of the activity_device layout so that callers can reach them
 * without looking each one up again. A binding comes from one of the two inflate overloads, which
 * both end in bind, or from calling bind directly on a view tree that already exists. bind
 * resolves every required view before building anything and never returns a partial object. Once a
 * binding exists, each public field refers to a view under the same root, and getRoot hands that
 * root to the caller, for example to set it as an activity's content.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnAreaLayout;

  @NonNull
  public final AppCompatButton btnAreaOne;

  @NonNull
  public final AppCompatButton btnAreaSync;

  @NonNull
  public final AppCompatButton btnAreaTwo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RadioButton btnDevice;

  @NonNull
  public final RadioButton btnMusic;

  @NonNull
  public final RadioButton btnPlayer;

  @NonNull
  public final RadioButton btnScene;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final RadioButton btnSetting;

  @NonNull
  public final ImageButton btnSmartMenu;

  @NonNull
  public final ImageButton btnSource;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnAreaLayout,
      @NonNull AppCompatButton btnAreaOne, @NonNull AppCompatButton btnAreaSync,
      @NonNull AppCompatButton btnAreaTwo, @NonNull ImageButton btnBack,
      @NonNull RadioButton btnDevice, @NonNull RadioButton btnMusic,
      @NonNull RadioButton btnPlayer, @NonNull RadioButton btnScene,
      @NonNull ImageButton btnSearch, @NonNull RadioButton btnSetting,
      @NonNull ImageButton btnSmartMenu, @NonNull ImageButton btnSource,
      @NonNull FrameLayout content, @NonNull RadioGroup radioGroup, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAreaLayout = btnAreaLayout;
    this.btnAreaOne = btnAreaOne;
    this.btnAreaSync = btnAreaSync;
    this.btnAreaTwo = btnAreaTwo;
    this.btnBack = btnBack;
    this.btnDevice = btnDevice;
    this.btnMusic = btnMusic;
    this.btnPlayer = btnPlayer;
    this.btnScene = btnScene;
    this.btnSearch = btnSearch;
    this.btnSetting = btnSetting;
    this.btnSmartMenu = btnSmartMenu;
    this.btnSource = btnSource;
    this.content = content;
    this.radioGroup = radioGroup;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout parameters
    // suited to the parent while leaving the attachment to the step below. The result is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the error report with id still holding the view that was not found.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and all of its descendants, so a view is found wherever it
      // sits in the tree. A view with this id but of another class fails with ClassCastException
      // at the assignment instead of at the null check.
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_area_layout;
      LinearLayout btnAreaLayout = rootView.findViewById(id);
      if (btnAreaLayout == null) {
        break missingId;
      }

      id = R.id.btn_area_one;
      AppCompatButton btnAreaOne = rootView.findViewById(id);
      if (btnAreaOne == null) {
        break missingId;
      }

      id = R.id.btn_area_sync;
      AppCompatButton btnAreaSync = rootView.findViewById(id);
      if (btnAreaSync == null) {
        break missingId;
      }

      id = R.id.btn_area_two;
      AppCompatButton btnAreaTwo = rootView.findViewById(id);
      if (btnAreaTwo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_device;
      RadioButton btnDevice = rootView.findViewById(id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btn_music;
      RadioButton btnMusic = rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_player;
      RadioButton btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_scene;
      RadioButton btnScene = rootView.findViewById(id);
      if (btnScene == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RadioButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_smart_menu;
      ImageButton btnSmartMenu = rootView.findViewById(id);
      if (btnSmartMenu == null) {
        break missingId;
      }

      id = R.id.btn_source;
      ImageButton btnSource = rootView.findViewById(id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a RelativeLayout. Any
      // other root class fails here with ClassCastException, even after every lookup has
      // succeeded.
      return new ActivityDeviceBinding((RelativeLayout) rootView, bottomLayout, btnAreaLayout,
          btnAreaOne, btnAreaSync, btnAreaTwo, btnBack, btnDevice, btnMusic, btnPlayer, btnScene,
          btnSearch, btnSetting, btnSmartMenu, btnSource, content, radioGroup, title, titleLayout);
    }
    // Only the first missing view in lookup order is reported. For example, if btn_area_one and
    // title are both absent, the checks stop at btn_area_one. The message then carries its full
    // resource name, in the form package:id/btn_area_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads also surface this exception, because each of them ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
