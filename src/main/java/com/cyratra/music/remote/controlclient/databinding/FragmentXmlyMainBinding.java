/*
 * Turns the view tree of the fragment_xmly_main layout into one object whose typed final fields
 * point straight at its children, so callers avoid repeated lookups. Callers get an instance from
 * an inflate overload, which inflates the layout and passes the root to bind, or by calling bind
 * on a tree they already have. bind looks up eight child ids in a fixed order and wraps the
 * net_work_error child in its own nested binding. It throws with the resource name of the first id
 * it cannot find. The fields are final, so each binding stays tied to the one tree it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

public final class FragmentXmlyMainBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; typed RelativeLayout because bind casts the
     * passed root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView netLoadView;

    /**
     * Holds a nested binding rather than a View; the children of the error layout are reached
     * through its own fields.
     */
    @NonNull
    public final NetWordErrorAndExceptionLayoutBinding netWorkError;

    @NonNull
    public final TextView tvSourceName;

    @NonNull
    public final RefreshRecyclerView xmlyAlbum;

    @NonNull
    public final ImageView xmlyClassifyWire;

    @NonNull
    public final RelativeLayout xmlyLoading;

    @NonNull
    public final RecyclerView xmlyOneTitle;

    @NonNull
    public final RecyclerView xmlyTwoTitle;

    /**
     * Private, so instances come only from bind, which null-checks every argument before calling
     * here.
     */
    private FragmentXmlyMainBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView netLoadView,
            @NonNull NetWordErrorAndExceptionLayoutBinding netWorkError, @NonNull TextView tvSourceName,
            @NonNull RefreshRecyclerView xmlyAlbum, @NonNull ImageView xmlyClassifyWire,
            @NonNull RelativeLayout xmlyLoading, @NonNull RecyclerView xmlyOneTitle,
            @NonNull RecyclerView xmlyTwoTitle) {
        this.rootView = rootView;
        this.netLoadView = netLoadView;
        this.netWorkError = netWorkError;
        this.tvSourceName = tvSourceName;
        this.xmlyAlbum = xmlyAlbum;
        this.xmlyClassifyWire = xmlyClassifyWire;
        this.xmlyLoading = xmlyLoading;
        this.xmlyOneTitle = xmlyOneTitle;
        this.xmlyTwoTitle = xmlyTwoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXmlyMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXmlyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater never attaches; a non-null parent only supplies layout
        // params for the root. Attaching is done by hand below so the same root reaches bind in
        // both cases.
        View root = inflater.inflate(R.layout.fragment_xmly_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXmlyMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.net_load_view;
            // findViewById searches the root and its descendants; null means no view in this tree
            // has the id.
            LoadingView netLoadView = rootView.findViewById(id);
            if (netLoadView == null) {
                break missingId;
            }

            id = R.id.net_work_error;
            View netWorkError = rootView.findViewById(id);
            if (netWorkError == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind is handed a real view.
            NetWordErrorAndExceptionLayoutBinding binding_netWorkError = NetWordErrorAndExceptionLayoutBinding.bind(netWorkError);

            id = R.id.tv_source_name;
            TextView tvSourceName = rootView.findViewById(id);
            if (tvSourceName == null) {
                break missingId;
            }

            id = R.id.xmly_album;
            RefreshRecyclerView xmlyAlbum = rootView.findViewById(id);
            if (xmlyAlbum == null) {
                break missingId;
            }

            id = R.id.xmly_classify_wire;
            ImageView xmlyClassifyWire = rootView.findViewById(id);
            if (xmlyClassifyWire == null) {
                break missingId;
            }

            id = R.id.xmly_loading;
            RelativeLayout xmlyLoading = rootView.findViewById(id);
            if (xmlyLoading == null) {
                break missingId;
            }

            id = R.id.xmly_one_title;
            RecyclerView xmlyOneTitle = rootView.findViewById(id);
            if (xmlyOneTitle == null) {
                break missingId;
            }

            id = R.id.xmly_two_title;
            RecyclerView xmlyTwoTitle = rootView.findViewById(id);
            if (xmlyTwoTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout; a tree with another root
            // class throws ClassCastException here.
            return new FragmentXmlyMainBinding((RelativeLayout) rootView, netLoadView, binding_netWorkError,
                    tvSourceName, xmlyAlbum, xmlyClassifyWire, xmlyLoading, xmlyOneTitle, xmlyTwoTitle);
        }
        // Reached only through a break, with id still set to the last id tried. For example, if
        // xmly_album is absent, the first three lookups succeed and the message names xmly_album
        // in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
