/*
 * Binds the main_dialog layout's seventeen child views, icons, plain divider views, RelativeLayout
 * buttons and text labels, to typed final fields under a RelativeLayout root. inflate inflates the
 * layout without attaching, optionally adds the root to a parent by hand, and passes it to bind.
 * bind looks up each id in a fixed alphabetical order from about_icon to tv_source_name. It stops
 * at the first missing one and throws with that id's resource name, so only one missing view is
 * reported per call.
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

public final class MainDialogBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; its type matches the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView aboutIcon;

    /**
     * Typed as plain View, so a view of any class with the about_line id satisfies the lookup;
     * auxLine works the same way.
     */
    @NonNull
    public final View aboutLine;

    @NonNull
    public final ImageView allAuxIcon;

    @NonNull
    public final ImageView allPauseIcon;

    @NonNull
    public final ImageView allPlayIcon;

    @NonNull
    public final View auxLine;

    /**
     * Typed as RelativeLayout, and the same holds for the other btn fields. findViewById's generic
     * result is cast on assignment in bind, so a view of another class under these ids throws
     * ClassCastException there rather than returning null.
     */
    @NonNull
    public final RelativeLayout btnAbout;

    @NonNull
    public final RelativeLayout btnAllAux;

    @NonNull
    public final RelativeLayout btnAllPause;

    @NonNull
    public final RelativeLayout btnAllPlay;

    @NonNull
    public final RelativeLayout btnExit;

    @NonNull
    public final ImageView exitIcon;

    @NonNull
    public final TextView tvAboutName;

    @NonNull
    public final TextView tvAboutText;

    @NonNull
    public final TextView tvAuxName;

    @NonNull
    public final TextView tvPauseName;

    @NonNull
    public final TextView tvSourceName;

    /**
     * Private; bind is the only caller and has null-checked all seventeen views before passing
     * them in the same order as the fields.
     */
    private MainDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutIcon,
            @NonNull View aboutLine, @NonNull ImageView allAuxIcon, @NonNull ImageView allPauseIcon,
            @NonNull ImageView allPlayIcon, @NonNull View auxLine, @NonNull RelativeLayout btnAbout,
            @NonNull RelativeLayout btnAllAux, @NonNull RelativeLayout btnAllPause,
            @NonNull RelativeLayout btnAllPlay, @NonNull RelativeLayout btnExit, @NonNull ImageView exitIcon,
            @NonNull TextView tvAboutName, @NonNull TextView tvAboutText, @NonNull TextView tvAuxName,
            @NonNull TextView tvPauseName, @NonNull TextView tvSourceName) {
        this.rootView = rootView;
        this.aboutIcon = aboutIcon;
        this.aboutLine = aboutLine;
        this.allAuxIcon = allAuxIcon;
        this.allPauseIcon = allPauseIcon;
        this.allPlayIcon = allPlayIcon;
        this.auxLine = auxLine;
        this.btnAbout = btnAbout;
        this.btnAllAux = btnAllAux;
        this.btnAllPause = btnAllPause;
        this.btnAllPlay = btnAllPlay;
        this.btnExit = btnExit;
        this.exitIcon = exitIcon;
        this.tvAboutName = tvAboutName;
        this.tvAboutText = tvAboutText;
        this.tvAuxName = tvAuxName;
        this.tvPauseName = tvPauseName;
        this.tvSourceName = tvSourceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater never attaches; a given parent only supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.main_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.about_icon;
            ImageView aboutIcon = rootView.findViewById(id);
            // about_icon comes first, so a layout missing every view reports about_icon.
            if (aboutIcon == null) {
                break missingId;
            }

            id = R.id.about_line;
            View aboutLine = rootView.findViewById(id);
            if (aboutLine == null) {
                break missingId;
            }

            id = R.id.all_aux_icon;
            ImageView allAuxIcon = rootView.findViewById(id);
            if (allAuxIcon == null) {
                break missingId;
            }

            id = R.id.all_pause_icon;
            ImageView allPauseIcon = rootView.findViewById(id);
            if (allPauseIcon == null) {
                break missingId;
            }

            id = R.id.all_play_icon;
            ImageView allPlayIcon = rootView.findViewById(id);
            if (allPlayIcon == null) {
                break missingId;
            }

            id = R.id.aux_line;
            View auxLine = rootView.findViewById(id);
            if (auxLine == null) {
                break missingId;
            }

            id = R.id.btn_about;
            // For example, if btn_about is the only missing view, the six lookups before it
            // succeed and the break leaves id set to btn_about.
            RelativeLayout btnAbout = rootView.findViewById(id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btn_all_aux;
            RelativeLayout btnAllAux = rootView.findViewById(id);
            if (btnAllAux == null) {
                break missingId;
            }

            id = R.id.btn_all_pause;
            RelativeLayout btnAllPause = rootView.findViewById(id);
            if (btnAllPause == null) {
                break missingId;
            }

            id = R.id.btn_all_play;
            RelativeLayout btnAllPlay = rootView.findViewById(id);
            if (btnAllPlay == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            RelativeLayout btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.exit_icon;
            ImageView exitIcon = rootView.findViewById(id);
            if (exitIcon == null) {
                break missingId;
            }

            id = R.id.tv_about_name;
            TextView tvAboutName = rootView.findViewById(id);
            if (tvAboutName == null) {
                break missingId;
            }

            id = R.id.tv_about_text;
            TextView tvAboutText = rootView.findViewById(id);
            if (tvAboutText == null) {
                break missingId;
            }

            id = R.id.tv_aux_name;
            TextView tvAuxName = rootView.findViewById(id);
            if (tvAuxName == null) {
                break missingId;
            }

            id = R.id.tv_pause_name;
            TextView tvPauseName = rootView.findViewById(id);
            if (tvPauseName == null) {
                break missingId;
            }

            // tv_source_name is also an id in fragment_xmly_main; the lookup here searches only
            // this dialog's own tree.
            id = R.id.tv_source_name;
            TextView tvSourceName = rootView.findViewById(id);
            if (tvSourceName == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new MainDialogBinding((RelativeLayout) rootView, aboutIcon, aboutLine, allAuxIcon, allPauseIcon,
                    allPlayIcon, auxLine, btnAbout, btnAllAux, btnAllPause, btnAllPlay, btnExit, exitIcon,
                    tvAboutName, tvAboutText, tvAuxName, tvPauseName, tvSourceName);
        }
        // Reached only through a break; getResourceName turns id into the package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
