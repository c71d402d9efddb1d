/*
 * Binds the fragment_settings layout, whose RelativeLayout root is also exposed as
 * emptyMusicLayout, together with a RecyclerView of setting items. The inflate overloads inflate
 * the layout and call bind. bind uses the root directly for emptyMusicLayout and looks up only
 * setting_item_list, throwing if it is absent.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout emptyMusicLayout;

  @NonNull
  public final RecyclerView settingItemList;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyMusicLayout, @NonNull RecyclerView settingItemList) {
    this.rootView = rootView;
    this.emptyMusicLayout = emptyMusicLayout;
    this.settingItemList = settingItemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed, so nothing can break here; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout emptyMusicLayout = (RelativeLayout) rootView;

      id = R.id.setting_item_list;
      RecyclerView settingItemList = rootView.findViewById(id);
      if (settingItemList == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((RelativeLayout) rootView, emptyMusicLayout,
          settingItemList);
    }
    // setting_item_list is the only id that can be reported, since it is the only lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
