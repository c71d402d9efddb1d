/*
 * Hosts five child page fragments and swaps one at a time into `R.id.miguContent` when the radio
 * group selection changes. `checkedPageId` records the last page chosen, and `onResume` replaces
 * the content with that page. Its initial 0 falls to the default branch, which shows
 * `musicListFragment`. The children are created anew with each view, and a replaced child's own
 * `onDestroyView` runs, so each page reloads its data when shown again.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.FragmentMainMiguMusicBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.MiguInitSDKUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MiguMainFragment extends BaseFragment implements MiguInitSDKUtils.MiguInitStatusListener{

    private static final String TAG = MiguMainFragment.class.getName();
    private FragmentMainMiguMusicBinding binding;
    private ExecutorService service = null;
    private MiguInitSDKUtils miguInitSDKUtils;
    private MiguMusicListFragment musicListFragment;
    private MiguListMusicFragment listMusicFragment;
    private MiguNewMusicFragment newMusicFragment;
    private MiguNewAlbumFragment albumFragment;
    private MiguRadioFragment radioFragment;
    /**
     * Holds a radio button resource id, or 0 before any selection.
     */
    private int checkedPageId = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = Executors.newSingleThreadExecutor();
        miguInitSDKUtils = MiguInitSDKUtils.getInstance();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainMiguMusicBinding.inflate(inflater);

        init();

        return binding.getRoot();
    }


    private void init() {
        // The check is made before the listener is set, so it starts no transaction; the first
        // page is added by `onResume`.
        binding.miguTypeRadioGroup.check(R.id.migu_music_list);
        // New child instances are created on every view creation. checkedPageId survives, so
        // onResume reopens the last page.
        musicListFragment = new MiguMusicListFragment();
        listMusicFragment = new MiguListMusicFragment();
        newMusicFragment = new MiguNewMusicFragment();
        albumFragment = new MiguNewAlbumFragment();
        radioFragment = new MiguRadioFragment();

        // Each case records the page before the swap, so a later `onResume` reopens it.
        binding.miguTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Fragment fragment = null;
            switch (checkedId) {
                case R.id.migu_music_list:
                    checkedPageId = R.id.migu_music_list;
                    fragment = musicListFragment;
                    break;
                case R.id.migu_list:
                    checkedPageId = R.id.migu_list;
                    fragment = listMusicFragment;
                    break;
                case R.id.migu_new_album:
                    checkedPageId = R.id.migu_new_album;
                    fragment = albumFragment;
                    break;
                case R.id.migu_new_music_list:
                    checkedPageId = R.id.migu_new_music_list;
                    fragment = newMusicFragment;
                    break;
                case R.id.migu_radio:
                    checkedPageId = R.id.migu_radio;
                    fragment = radioFragment;
                    break;
            }
            // An unrecognised id leaves `fragment` null, and the shown page stays as it is.
            if (fragment != null) {
                showFragment(fragment);
            }

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the remembered page each time this fragment resumes, including the first time,
        // when nothing has been shown yet.
        showCurrentFragment(checkedPageId);
    }

    private void showCurrentFragment(int checkedPageId) {
        switch (checkedPageId) {
            case R.id.migu_music_list:
                showFragment(musicListFragment);
                break;
            case R.id.migu_list:
                showFragment(listMusicFragment);
                break;
            case R.id.migu_new_album:
                showFragment(albumFragment);
                break;
            case R.id.migu_new_music_list:
                showFragment(newMusicFragment);
                break;
            case R.id.migu_radio:
                showFragment(radioFragment);
                break;
                // Covers the initial 0 and any id not listed above.
                default:
                    showFragment(musicListFragment);
                    break;
        }

    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // `replace` removes the current child, so its view is destroyed and its `onDestroyView`
        // runs before the new page is added.
        transaction.replace(R.id.miguContent, fragment);
        // Commits even after the host's state has been saved, so the page can still change in that
        // window; such a change may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onMiguInitStatusListener(String code, String msg) {

    }
}
