/*
 * Holds the views of the xmly_show_album_adapter layout, with a LinearLayout root, two text labels
 * and an image. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * three children by ID in a fixed order before constructing the binding. It throws as soon as one
 * is absent, so partially resolved views are never exposed.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class XmlyShowAlbumAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumCurrPlayTitle;

  @NonNull
  public final ImageView albumIconImage;

  @NonNull
  public final TextView tvAlbumNameTitle;

  private XmlyShowAlbumAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumCurrPlayTitle, @NonNull ImageView albumIconImage,
      @NonNull TextView tvAlbumNameTitle) {
    this.rootView = rootView;
    this.albumCurrPlayTitle = albumCurrPlayTitle;
    this.albumIconImage = albumIconImage;
    this.tvAlbumNameTitle = tvAlbumNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlyShowAlbumAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlyShowAlbumAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the tree is added at most once, through addView below; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xmly_show_album_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlyShowAlbumAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The order is album_curr_play_title, album_icon_image, then tv_album_name_title, so if the
    // first two exist but the third does not, the message names tv_album_name_title.
    missingId: {
      id = R.id.album_curr_play_title;
      TextView albumCurrPlayTitle = rootView.findViewById(id);
      if (albumCurrPlayTitle == null) {
        break missingId;
      }

      id = R.id.album_icon_image;
      ImageView albumIconImage = rootView.findViewById(id);
      if (albumIconImage == null) {
        break missingId;
      }

      id = R.id.tv_album_name_title;
      TextView tvAlbumNameTitle = rootView.findViewById(id);
      if (tvAlbumNameTitle == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this cast requires the root to be a LinearLayout and
      // throws a ClassCastException otherwise.
      return new XmlyShowAlbumAdapterBinding((LinearLayout) rootView, albumCurrPlayTitle,
          albumIconImage, tvAlbumNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
