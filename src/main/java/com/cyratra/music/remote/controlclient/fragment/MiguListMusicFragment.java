/*
 * Requests a ranking list once per created view and shows it as a three-column grid. The request
 * callback switches between loading, content and error layouts. Entries without song ids are
 * dropped before display. Tapping an entry puts that bean in `CacheManager` and starts
 * `MiguListMusicListActivity`. `onDestroyView` drops the adapter and removes the callback
 * registered under `GET_MIGU_RANK_INFO`.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyratra.music.remote.controlclient.activity.MiguListMusicListActivity;
import com.cyratra.music.remote.controlclient.adapter.MiguListMusicAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentListMusicBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;

import java.util.ArrayList;
import java.util.List;

public class MiguListMusicFragment extends BaseFragment {

    private FragmentListMusicBinding binding;
    private MusicRequest musicRequest;
    private MiguListMusicAdapter musicAdapter;
    /**
     * Owned by this fragment and wrapped directly by the adapter, so clearing and refilling it
     * changes what the grid shows.
     */
    private List<MiguNewSongBean> mList = new ArrayList<>();
    private static final String TAG = MiguListMusicFragment.class.getName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicRequest = MusicRequest.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListMusicBinding.inflate(inflater);
        init();

        return binding.getRoot();
    }


    private void init() {
        Log.d(TAG, "init .... ");
        // `resultCallback` is a field initialiser, so it is already set when `init` runs from
        // `onCreateView`.
        musicRequest.getMiguRankInfo(resultCallback);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.musicList.setLayoutManager(layoutManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        // On resume the content layout is restored only when an adapter exists and holds entries;
        // otherwise the current loading or error state stays.
        if(musicAdapter!=null&&mList!=null&&mList.size()>0){
            showMusicContentView();
        }
    }
    

    /**
     * Shared by every rank request from this fragment; its layout switches use `binding`.
     */
    private MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>>() {

        @Override
        public void onStart() {
            showLoadView();
        }

        @Override
        public void onSuccess(List<MiguNewSongBean> songBeans) {
            handleList(songBeans);
        }

        @Override
        public void onFailed(String code, String errorMsg) {
            Log.d(TAG, "数据请求失败：" + code + "  ----  " + errorMsg);
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {

        }
    };

    private void handleList(List<MiguNewSongBean> songBeans) {

        // A null or empty answer is shown the same way as a failed request.
        if (songBeans == null || songBeans.size() <= 0) {
            Log.d(TAG, "var1 == null or var1.size < =0");
            showNetWorkErrorAndException();
        } else {
            showMusicContentView();
            // The list is emptied before filtering, so a second answer replaces the earlier
            // entries rather than appending to them.
            mList.clear();

            if (songBeans != null && songBeans.size() > 0) {
                List<MiguNewSongBean> newSongBeanList = new ArrayList<>();

                // Only beans with at least one song id are kept: from 5 beans, 2 with empty
                // `getSongIds()`, the grid shows 3.
                for (MiguNewSongBean newSongBean : songBeans) {
                    if (newSongBean.getSongIds().size() > 0) {
                        newSongBeanList.add(newSongBean);
                        Log.d(TAG, "onSuccess: newSongBean = " + newSongBean);
                    }
                }

                mList.addAll(newSongBeanList);

                // The adapter is created only when none exists for this view, and the click
                // listener is attached to it at the same time.
                if (musicAdapter == null) {
                    musicAdapter = new MiguListMusicAdapter(mList);
                    binding.musicList.setAdapter(musicAdapter);
                    musicAdapter.setOnItemClickListener(clickListener);
                }

            }

        }
    }

    /**
     * Keeps the content container visible but swaps the list for the loading view.
     */
    private void showLoadView() {
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
    }


    private void showMusicContentView() {
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }


    private void showNetWorkErrorAndException() {
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicContentLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }


    /**
     * The position indexes `mList`; the chosen bean travels to the next activity through the
     * `CacheManager` singleton, not through the Intent.
     */
    private MiguListMusicAdapter.OnItemClickListener clickListener = (view, position) -> {
        MiguNewSongBean miguNewSongBean = mList.get(position);
        CacheManager.getInstance().setMiguNewSongBean(miguNewSongBean);
        Intent intent = new Intent(getActivity(), MiguListMusicListActivity.class);
        getActivity().startActivity(intent);
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        musicAdapter = null;
        // Removes the rank-info callback entry, since a new view issues a fresh request from
        // `init`.
        musicRequest.removeCallbackMap(MusicRequest.GET_MIGU_RANK_INFO);
    }
}
