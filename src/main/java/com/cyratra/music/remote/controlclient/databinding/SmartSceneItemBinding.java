/*
 * Gives typed access to the three child views of the smart_scene_item layout: a button, an icon
 * container and a name label. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and only then calls the private constructor, so a binding never holds
 * a null field. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSmartScene;

  @NonNull
  public final RelativeLayout sceneIcon;

  @NonNull
  public final TextView tvSceneName;

  private SmartSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSmartScene, @NonNull RelativeLayout sceneIcon,
      @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.btnSmartScene = btnSmartScene;
    this.sceneIcon = sceneIcon;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams type to be read
    // into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the root's layout parameters be built for
    // the parent's type without adding it yet; if attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.smart_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSceneItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the ID just tried, so the
    // exception names the first missing view. For example, a missing scene_icon stops the search
    // before tv_scene_name is looked up.
    missingId: {
      id = R.id.btn_smart_scene;
      ImageButton btnSmartScene = rootView.findViewById(id);
      if (btnSmartScene == null) {
        break missingId;
      }

      id = R.id.scene_icon;
      RelativeLayout sceneIcon = rootView.findViewById(id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = rootView.findViewById(id);
      if (tvSceneName == null) {
        break missingId;
      }

      return new SmartSceneItemBinding((RelativeLayout) rootView, btnSmartScene, sceneIcon,
          tvSceneName);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
