/*
 * Binds the item_update_info layout, a RelativeLayout root with one TextView, to a typed object.
 * inflate inflates without attaching and passes the root to bind, which finds tv_update_info and
 * throws with its resource name if the tree lacks it.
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

public final class ItemUpdateInfoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvUpdateInfo;

    private ItemUpdateInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUpdateInfo) {
        this.rootView = rootView;
        this.tvUpdateInfo = tvUpdateInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies layout params.
        // attachToParent set to true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_update_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUpdateInfoBinding bind(@NonNull View rootView) {
        int id = R.id.tv_update_info;
        TextView tvUpdateInfo = rootView.findViewById(id);
        // A null lookup result means neither the root nor any descendant carries tv_update_info.
        if (tvUpdateInfo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the passed root is not a RelativeLayout.
        return new ItemUpdateInfoBinding((RelativeLayout) rootView, tvUpdateInfo);
    }
}
