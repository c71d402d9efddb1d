/*
 * Binds the migu_music_list_item layout, a RelativeLayout root with a cover image and a list-name
 * label, to a typed object. inflate inflates without attaching and hands the root to bind. bind
 * looks up album_cover and then tv_music_list_name, and throws with the resource name of the first
 * one absent. A tree missing both reports only album_cover.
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

public final class MiguMusicListItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView albumCover;

    @NonNull
    public final TextView tvMusicListName;

    private MiguMusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumCover,
            @NonNull TextView tvMusicListName) {
        this.rootView = rootView;
        this.albumCover = albumCover;
        this.tvMusicListName = tvMusicListName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiguMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiguMusicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so addView below is the only attach. It needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.migu_music_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiguMusicListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.album_cover;
            // The generic lookup is cast to ImageView on assignment; a non-image view with this id
            // throws ClassCastException instead of breaking out.
            ImageView albumCover = rootView.findViewById(id);
            if (albumCover == null) {
                break missingId;
            }

            id = R.id.tv_music_list_name;
            TextView tvMusicListName = rootView.findViewById(id);
            if (tvMusicListName == null) {
                // Reached only after album_cover was found, so id now names tv_music_list_name for
                // the message.
                break missingId;
            }

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            return new MiguMusicListItemBinding((RelativeLayout) rootView, albumCover, tvMusicListName);
        }
        // getResourceName yields the full package:type/entry name of whichever id caused the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
