/*
 * Binds the single text view of the update_app_descried_item layout so a caller can set its text
 * directly. The inflate overloads inflate the layout and delegate to bind. bind finds the one
 * required child or throws, naming its resource ID, and casts the root to RelativeLayout.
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

public final class UpdateAppDescriedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDescried;

  private UpdateAppDescriedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDescried) {
    this.rootView = rootView;
    this.tvItemDescried = tvItemDescried;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDescriedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDescriedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the parent's layout parameters while
    // leaving the add to addView below, which runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.update_app_descried_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDescriedItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only ID that can reach the exception below is tv_item_descried.
    missingId: {
      id = R.id.tv_item_descried;
      TextView tvItemDescried = rootView.findViewById(id);
      if (tvItemDescried == null) {
        break missingId;
      }

      return new UpdateAppDescriedItemBinding((RelativeLayout) rootView, tvItemDescried);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
