/*
 * Binds the fragment_no_music_list_source layout: an icon and a source-name label under a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the two views in order and throws, naming the first one absent, before any instance
 * exists.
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

public final class FragmentNoMusicListSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView tvSourceName;

  private FragmentNoMusicListSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sourceIcon, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoMusicListSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoMusicListSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_no_music_list_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoMusicListSourceBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return to the throw, with id still set to the id
    // just tried; source_icon is checked before tv_source_name.
    missingId: {
      id = R.id.source_icon;
      ImageView sourceIcon = rootView.findViewById(id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentNoMusicListSourceBinding((RelativeLayout) rootView, sourceIcon,
          tvSourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
