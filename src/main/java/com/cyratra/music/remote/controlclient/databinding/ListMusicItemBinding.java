/*
 * Binds the list_music_item layout, a RelativeLayout root holding an icon and a name label, into a
 * typed object. inflate inflates without attaching and hands the root to bind. bind looks up
 * list_music_icon and then tv_list_name, and throws with the resource name of the first one
 * missing. Because the order is fixed, a tree lacking both views reports only list_music_icon.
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

public final class ListMusicItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView listMusicIcon;

    @NonNull
    public final TextView tvListName;

    private ListMusicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView listMusicIcon,
            @NonNull TextView tvListName) {
        this.rootView = rootView;
        this.listMusicIcon = listMusicIcon;
        this.tvListName = tvListName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so the manual addView below is the only attach.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_music_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMusicItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.list_music_icon;
            ImageView listMusicIcon = rootView.findViewById(id);
            if (listMusicIcon == null) {
                break missingId;
            }

            id = R.id.tv_list_name;
            TextView tvListName = rootView.findViewById(id);
            // Reached only when list_music_icon was found, so a break here leaves id set to
            // tv_list_name for the message.
            if (tvListName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root class throws
            // ClassCastException.
            return new ListMusicItemBinding((RelativeLayout) rootView, listMusicIcon, tvListName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
