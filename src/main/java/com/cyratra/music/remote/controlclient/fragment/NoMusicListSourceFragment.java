/*
 * Shows an icon and a name for the DLNA, AirPlay or AUX source, chosen from the type passed to
 * setType. The type may be set before or after the view exists. setType applies it at once when
 * the binding is ready, and onResume applies it in any case.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.FragmentNoMusicListSourceBinding;

public class NoMusicListSourceFragment extends BaseFragment {
    /**
     * Source codes accepted by setType; the default type is SOURCE_BT.
     */
    public static final int SOURCE_BT = 0;
    public static final int SOURCE_AUX = 1;
    public static final int SOURCE_AIRPLAY = 2;
    public static final int SOURCE_DLNA = 3;


    private FragmentNoMusicListSourceBinding binding;
    private int type = SOURCE_BT;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoMusicListSourceBinding.inflate(inflater);
        return binding.getRoot();
    }

    public void setType(int type) {
        this.type = type;
        if (binding != null && binding.sourceIcon != null) {
            updateIcon();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateIcon();
    }

    private void updateIcon() {
        // SOURCE_BT and any unlisted value match no case, so the icon and name stay as the layout
        // or an earlier call left them.
        switch (type) {
            case SOURCE_DLNA:
                binding.sourceIcon.setImageResource(R.mipmap.source_icon_dlna);
                binding.tvSourceName.setText(MusicControlApplication.getInstance().getResources().getString(R.string.dlna));
                break;

            case SOURCE_AIRPLAY:
                binding.sourceIcon.setImageResource(R.mipmap.source_icon_airplay);
                binding.tvSourceName.setText(MusicControlApplication.getInstance().getResources().getString(R.string.airplay));
                break;

            case SOURCE_AUX:
                binding.sourceIcon.setImageResource(R.mipmap.source_icon_aux);
                binding.tvSourceName.setText(MusicControlApplication.getInstance().getResources().getString(R.string.aux));
                break;
        }
    }
}
