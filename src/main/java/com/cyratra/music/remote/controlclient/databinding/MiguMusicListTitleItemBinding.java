/*
 * Binds the migu_music_list_title_item layout, a RelativeLayout root with one title TextView, to a
 * typed object. inflate inflates without attaching and passes the root to bind, which looks up
 * tv_title_name and throws with its resource name if it is absent.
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

public final class MiguMusicListTitleItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitleName;

    private MiguMusicListTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiguMusicListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiguMusicListTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only lends layout params. attachToParent set to
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.migu_music_list_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiguMusicListTitleItemBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title_name;
        TextView tvTitleName = rootView.findViewById(id);
        // null means no view in this tree, root included, has the tv_title_name id.
        if (tvTitleName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the passed root is not a RelativeLayout.
        return new MiguMusicListTitleItemBinding((RelativeLayout) rootView, tvTitleName);
    }
}
