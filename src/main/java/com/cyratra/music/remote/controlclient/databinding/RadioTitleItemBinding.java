/*
 * Wraps a radio_title_item view, exposing its root and the single text view that shows the item
 * name. bind has one child to check, tv_radio_item_name, so it either returns the holder or throws
 * naming that id. The inflate overloads add only view creation and optional attaching on top of
 * it.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class RadioTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRadioItemName;

  private RadioTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRadioItemName) {
    this.rootView = rootView;
    this.tvRadioItemName = tvRadioItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static RadioTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_radio_item_name;
      TextView tvRadioItemName = rootView.findViewById(id);
      if (tvRadioItemName == null) {
        break missingId;
      }

      // Since there is only one lookup, id always equals R.id.tv_radio_item_name when the error
      // path runs.
      return new RadioTitleItemBinding((RelativeLayout) rootView, tvRadioItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
