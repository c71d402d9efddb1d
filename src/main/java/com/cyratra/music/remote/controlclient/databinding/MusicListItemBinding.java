/*
 * Binds the music_list_item layout, a RelativeLayout root with six named children, to typed final
 * fields. inflate inflates the layout without attaching, adds it to a parent by hand if asked, and
 * passes the root to bind. bind looks up index_play_layout, music_info_layout, play_icon,
 * tv_music_artist, tv_music_index and tv_music_name in that order. It stops at the first one
 * missing and throws with that id's resource name, so later missing views go unreported until the
 * earlier ones exist.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class MusicListItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout child, distinct from the root; bind needs a view of this class under
     * index_play_layout.
     */
    @NonNull
    public final RelativeLayout indexPlayLayout;

    /**
     * The only LinearLayout field here; a different view class under music_info_layout fails the
     * assignment cast in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout musicInfoLayout;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView tvMusicArtist;

    @NonNull
    public final TextView tvMusicIndex;

    @NonNull
    public final TextView tvMusicName;

    /**
     * Private; bind passes the six children in lookup order, each already checked for null.
     */
    private MusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout indexPlayLayout,
            @NonNull LinearLayout musicInfoLayout, @NonNull ImageView playIcon, @NonNull TextView tvMusicArtist,
            @NonNull TextView tvMusicIndex, @NonNull TextView tvMusicName) {
        this.rootView = rootView;
        this.indexPlayLayout = indexPlayLayout;
        this.musicInfoLayout = musicInfoLayout;
        this.playIcon = playIcon;
        this.tvMusicArtist = tvMusicArtist;
        this.tvMusicIndex = tvMusicIndex;
        this.tvMusicName = tvMusicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater never attaches; a non-null parent only supplies layout
        // params. Attaching happens below so bind gets the same root either way.
        View root = inflater.inflate(R.layout.music_list_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.index_play_layout;
            // index_play_layout is checked first, so a tree lacking all six views reports only
            // this id.
            RelativeLayout indexPlayLayout = rootView.findViewById(id);
            if (indexPlayLayout == null) {
                break missingId;
            }

            id = R.id.music_info_layout;
            LinearLayout musicInfoLayout = rootView.findViewById(id);
            if (musicInfoLayout == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = rootView.findViewById(id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.tv_music_artist;
            TextView tvMusicArtist = rootView.findViewById(id);
            if (tvMusicArtist == null) {
                // For example, if only tv_music_artist is missing, the three earlier lookups pass
                // and the break leaves id set to tv_music_artist.
                break missingId;
            }

            id = R.id.tv_music_index;
            TextView tvMusicIndex = rootView.findViewById(id);
            if (tvMusicIndex == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = rootView.findViewById(id);
            if (tvMusicName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root class throws
            // ClassCastException.
            return new MusicListItemBinding((RelativeLayout) rootView, indexPlayLayout, musicInfoLayout, playIcon,
                    tvMusicArtist, tvMusicIndex, tvMusicName);
        }
        // Reached only through a break; id still holds the lookup that failed, and getResourceName
        // gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
