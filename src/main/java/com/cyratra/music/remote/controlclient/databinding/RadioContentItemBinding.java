/*
 * Gives typed access to a radio_content_item view's icon and name text, bound to its
 * RelativeLayout root. inflate creates the layout and hands it to bind. bind resolves radio_icon
 * and then radio_name, and builds the holder only once both exist; otherwise it throws with the
 * missing id's name.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class RadioContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radioIcon;

  @NonNull
  public final TextView radioName;

  private RadioContentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView radioIcon,
      @NonNull TextView radioName) {
    // The constructor is private, so every instance comes from bind and has all three references
    // non-null.
    this.rootView = rootView;
    this.radioIcon = radioIcon;
    this.radioName = radioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radio_icon;
      ImageView radioIcon = rootView.findViewById(id);
      if (radioIcon == null) {
        break missingId;
      }

      id = R.id.radio_name;
      TextView radioName = rootView.findViewById(id);
      if (radioName == null) {
        break missingId;
      }

      // rootView is declared as View but stored as RelativeLayout; a different root type fails
      // with ClassCastException rather than with the missing-view error.
      return new RadioContentItemBinding((RelativeLayout) rootView, radioIcon, radioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
