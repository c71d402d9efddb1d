/*
 * A two-level browser. A horizontal title list is built from album beans, and each bean carries
 * playlist ids. For the selected title, `loadMusicInfo` sends one sheet request per id, and each
 * result is appended to `sheetMusicInfos` for the vertical list. `sheetRequests` advances a
 * generation on every load and wraps callbacks with it. `isShowLoadView` tracks whether the
 * loading view is up, so the first result after a reload switches to content. Tapping a sheet
 * stores its playlist in `CacheManager` and opens `MiguSongMusicListActivity`.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rich.czlylibary.bean.MiguSheetMusicInfo;
import com.cyratra.music.remote.controlclient.activity.MiguSongMusicListActivity;
import com.cyratra.music.remote.controlclient.adapter.MiguMusicListAdapter;
import com.cyratra.music.remote.controlclient.adapter.MiguMusicListTitleAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentMiguMusicListBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;

import java.util.ArrayList;
import java.util.List;

public class MiguMusicListFragment extends BaseFragment {
    private static final String TAG = MiguMusicListFragment.class.getName();
    private FragmentMiguMusicListBinding binding;
    private MusicRequest musicRequest;
    /**
     * Null until the first non-empty album answer; the title click listener is attached only after
     * it is set.
     */
    private List<MiguAlbumBean> songList = null;
    private List<String> playListIds = new ArrayList<>();
    /**
     * Wrapped directly by `musicListAdapter`, so results appended here appear on the next
     * `notifyDataSetChanged`.
     */
    private List<MiguSheetMusicInfo> sheetMusicInfos = new ArrayList<>();
    private MiguMusicListAdapter musicListAdapter;
    private MiguMusicListTitleAdapter titleAdapter;
    /**
     * Kept across view recreation, so a rebuilt title list reselects the same title and reloads
     * its sheets.
     */
    private int showTitlePosition = 0;
    /**
     * True while the loading view is shown; starts true and is reset in `onDestroyView` to match a
     * fresh view.
     */
    private boolean isShowLoadView = true;
    /**
     * A new sheet load ignores the results of earlier ones.
     */
    private final MiguMusicRequest.LatestRequests sheetRequests = new MiguMusicRequest.LatestRequests();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicRequest = MusicRequest.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMiguMusicListBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init() {

        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL , false);
        binding.titleList.setLayoutManager(headerLayoutManager);

        LinearLayoutManager bodyLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.musicList.setLayoutManager(bodyLayoutManager);
        // Requested after both layout managers are set, so the adapters built in the callbacks
        // attach to ready lists.
        musicRequest.getMiguAlbumInfo(musicResultCallback);
    }


    private MiguMusicRequest.MiguMusicResultCallback<List<MiguAlbumBean>> musicResultCallback = new MiguMusicRequest.MiguMusicResultCallback<List<MiguAlbumBean>>() {
        @Override
        public void onStart() {
            Log.d(TAG, "showLoadView");
            showLoadView();
        }

        @Override
        public void onSuccess(List<MiguAlbumBean> albumBeans) {
            handleMiguAlbumData(albumBeans);
        }

        @Override
        public void onFailed(String code, String errorMsg) {
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {

        }
    };

    private void showLoadView() {
        isShowLoadView = true;
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
    }


    private void showMusicContentView() {
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }


    private void showNetWorkErrorAndException() {
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicContentLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    /**
     * An empty or null answer changes nothing, so whatever view state `onStart` set remains.
     */
    private void handleMiguAlbumData(List<MiguAlbumBean> albumBeans) {
        if (albumBeans != null && albumBeans.size() > 0) {
            songList = albumBeans;
            titleAdapter = new MiguMusicListTitleAdapter(songList);
            binding.titleList.setAdapter(titleAdapter);
            titleAdapter.setSelectPosition(showTitlePosition);
            titleAdapter.setOnTitleItemClickListener(clickListener);

            playListIds.clear();
            // The selected title decides which sheets load; a title with ids [a, b, c] causes
            // three sheet requests.
            playListIds.addAll(songList.get(showTitlePosition).getPlaylistIds());

            loadMusicInfo(playListIds);

        }
    }

    private MiguMusicListTitleAdapter.OnTitleItemClickListener clickListener = (view, position) -> {

        // The title position is stored first, so `handleMiguAlbumData` reselects it after the view
        // is recreated.
        showTitlePosition = position;
        if (titleAdapter != null) {
            titleAdapter.setSelectPosition(showTitlePosition);
        }

        playListIds.clear();
        playListIds.addAll(songList.get(showTitlePosition).getPlaylistIds());

        // Sets `isShowLoadView`, which makes the first arriving sheet switch back to content.
        showLoadView();
        loadMusicInfo(playListIds);

    };


    private void loadMusicInfo(List<String> ids) {

        // Results from the previous title are cleared, and `next()` is called before any wrapping,
        // so every wrapper made below carries the new generation.
        sheetMusicInfos.clear();
        sheetRequests.next();

        for (String id : ids) {
            // One request per playlist id; results arrive separately and are merged in
            // `handleMiguSheetMusicInfo`.
            musicRequest.getMiguSheetMusicInfo(id, "2", sheetRequests.wrap(musicInfoCallback));
        }


    }

    private MiguMusicRequest.MiguMusicResultCallback<MiguSheetMusicInfo> musicInfoCallback = new MiguMusicRequest.MiguMusicResultCallback<MiguSheetMusicInfo>() {


        @Override
        public void onStart() {
            showLoadView();
        }

        @Override
        public void onSuccess(MiguSheetMusicInfo musicInfo) {
            handleMiguSheetMusicInfo(musicInfo);
        }

        @Override
        public void onFailed(String code, String errorMsg) {
            // A failure of any one sheet request switches the page to the error view.
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {

        }
    };

    private void handleMiguSheetMusicInfo(MiguSheetMusicInfo musicInfo) {
        Log.d(TAG, "列表数据返回：" + musicInfo);

        // A null result adds nothing but still goes through the view update below.
        if (musicInfo != null) {
            sheetMusicInfos.add(musicInfo);
        }

        // The first result of a view builds the adapter over `sheetMusicInfos` and shows content;
        // later results only refresh it.
        if (musicListAdapter == null) {
            showMusicContentView();
            musicListAdapter = new MiguMusicListAdapter(sheetMusicInfos);
            binding.musicList.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener((view, position) -> {
                // The position indexes `sheetMusicInfos`, and the selected playlist reaches the
                // next activity through the `CacheManager` singleton.
                MiguSheetMusicInfo sheetMusicInfo = sheetMusicInfos.get(position);
                CacheManager.getInstance().setPlayListItem(sheetMusicInfo.getPlaylist());
                Intent intent = new Intent(getActivity(), MiguSongMusicListActivity.class);
                getActivity().startActivity(intent);
            });
        } else {
            Log.d(TAG, "更新列表:"+ isShowLoadView);
            // Only the first result after a reload flips to content; later results just notify the
            // adapter.
            if (isShowLoadView) {
                showMusicContentView();
            }
            musicListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Content is restored on resume only once both lists have adapters, meaning at least one
        // sheet result has arrived for this view.
        if (musicListAdapter != null && titleAdapter != null) {
            showMusicContentView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Adapters are cleared so the next view builds fresh ones, and the flag is set back to its
        // initial loading state.
        musicListAdapter = null;
        titleAdapter = null;
        isShowLoadView = true;

        // Removes the callback entry for sheet requests, which are the results this view's adapter
        // depends on.
        musicRequest.removeCallbackMap(MusicRequest.GET_MIGU_SHEET_MUSIC_INFO);

    }
}
