/*
 * Inflates and returns a fixed layout with no data or behaviour of its own; onCreate and
 * onDestroyView only call the superclass.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.music.remote.controlclient.databinding.FragmentSceneMusicBinding;

public class SceneMusicFragment extends BaseFragment {
    private FragmentSceneMusicBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against the container gives the root its layout params without attaching it,
        // since the fragment manager attaches the returned view.
        binding = FragmentSceneMusicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
