/*
 * Binds the item_footer layout, a LinearLayout root holding one LoadingView, to a typed object.
 * inflate inflates without attaching and hands the root to bind, which looks up loadView and
 * throws with that id's resource name if it is absent.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;

public final class ItemFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadView;

    private ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadView) {
        this.rootView = rootView;
        this.loadView = loadView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; parent only lends layout params. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View rootView) {
        int id = R.id.loadView;
        LoadingView loadView = rootView.findViewById(id);
        if (loadView == null) {
            // With one view to check, the error is built inline instead of through a labeled
            // block; the message carries loadView's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the passed root to be a LinearLayout, or it throws ClassCastException.
        return new ItemFooterBinding((LinearLayout) rootView, loadView);
    }
}
