/*
 * Shows newly released albums grouped under a horizontal row of titles. init asks MusicRequest for
 * the titles, handleAlbumList picks the selected one, and loadNewAlbumData sends one album request
 * for each id under it. Each returned album is appended to albumResultList, which the vertical
 * adapter holds by reference, so the list on screen changes by clearing or adding to that list and
 * then notifying. The three show methods switch between the loading, content and network-error
 * layouts. Tapping an album hands its result through CacheManager to
 * MiguNewAlbumMusicListActivity.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rich.czlylibary.bean.AlbumMusicResult;
import com.cyratra.music.remote.controlclient.activity.MiguNewAlbumMusicListActivity;
import com.cyratra.music.remote.controlclient.adapter.MiguNewAlbumAdapter;
import com.cyratra.music.remote.controlclient.adapter.MiguNewAlbumTitleAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentNewAlbumBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑新上架
 */
public class MiguNewAlbumFragment extends BaseFragment {

    private final static String TAG = MiguNewAlbumFragment.class.getName();
    private FragmentNewAlbumBinding binding;
    /**
     * Titles from the last successful title request; the title adapter is built on this same list,
     * so it is refilled in place rather than replaced.
     */
    private List<MiguNewDiscBean> albumList = new ArrayList<>();
    /**
     * Albums loaded for the current title, in arrival order; whether it is empty decides if a
     * start shows the loading view and if a failure shows the error view.
     */
    private List<AlbumMusicResult> albumResultList = new ArrayList<>();
    private MusicRequest musicRequest;
    private MiguNewAlbumTitleAdapter titleAdapter;
    private MiguNewAlbumAdapter albumAdapter;
    private List<String> albumIds;
    private boolean isShowLoadView = true;
    /**
     * Index of the chosen title; onDestroyView does not reset it, so it outlives the view.
     */
    private int selectPosition = 0;
    /**
     * Marks album requests as belonging to the current title; calling next() makes callbacks
     * wrapped earlier stale.
     */
    private final MiguMusicRequest.LatestRequests albumRequests = new MiguMusicRequest.LatestRequests();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate, before any view exists, because init uses it.
        musicRequest = MusicRequest.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewAlbumBinding.inflate(inflater);
        // init must run after inflation because it sets up binding's lists and starts the title
        // request.
        init();
        return binding.getRoot();
    }

    private void init(){
        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager subLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.titleList.setLayoutManager(subLayoutManager);
        binding.musicList.setLayoutManager(mainLayoutManager);
        // Only the titles are requested here; album requests follow from handleAlbumList once
        // titles arrive.
        musicRequest.getMiguNewAlbumInfo(miguMusicResultCallback);
    }

    /**
     * Loading state keeps the content layout visible but hides the list and runs the spinner.
     */
    private void showLoadView(){
        Log.d(TAG, "showLoadView");
        isShowLoadView = true;
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
    }

    private void showMusicContentView(){
        Log.d(TAG, "showMusicContentView");
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    /**
     * The error state hides the whole content layout, not just the list, and stops the spinner.
     */
    private void showNetWorkErrorAndException(){
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicContentLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    private MiguMusicRequest.MiguMusicResultCallback<List<MiguNewDiscBean>> miguMusicResultCallback = new MiguMusicRequest.MiguMusicResultCallback<List<MiguNewDiscBean>>() {
        @Override
        public void onStart() {
            Log.d(TAG, "onStart: 开始请求新碟上架数据");
            // The loading view appears only while no albums are shown, so a reload over existing
            // content leaves the content visible.
            if (albumResultList.size() <= 0){
                showLoadView();
            }
        }

        @Override
        public void onSuccess(List<MiguNewDiscBean> success) {
            // A null list is ignored and no view state changes, so whatever was showing stays.
            if (success != null){
                Log.d(TAG, "onSuccess: 新碟上架数据请求成功 = " + success.size());
                handleAlbumList(success);
            }
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            Log.e(TAG, "onFailed: 新碟上架请求失败 var1 = " + errorCode + "   var2" + errorMsg);
            // Any title failure replaces the screen with the error layout, even when albums are
            // already shown.
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {
            Log.d(TAG, "onFinish: 新碟上架数据请求结束");
        }
    };

    private void handleAlbumList(List<MiguNewDiscBean> success) {
        if (success != null){
            albumList.clear();
            albumList.addAll(success);
            // The adapter is created once per view and reads albumList directly, so later reloads
            // need no new adapter.
            if (titleAdapter == null){
                titleAdapter = new MiguNewAlbumTitleAdapter(albumList);
                binding.titleList.setAdapter(titleAdapter);
                titleAdapter.setOnTitleItemClickListener(titleItemClickListener);
            }
            // selectPosition survives a reload, so the title chosen earlier is fetched again
            // rather than the first one, as long as that title still exists.
            if (selectPosition >= albumList.size()){
                // Example: index 4 was kept but only 3 titles came back, so 4 >= 3 resets it to 0
                // and the adapter's highlight moves to match.
                selectPosition = 0;
                titleAdapter.setSelectPosition(selectPosition);
            }
            // An empty title list sends no album requests and leaves the view as it was.
            if (!albumList.isEmpty()){
                loadNewAlbumData(albumList.get(selectPosition));
            }
        }
    }

    /**
     * The lambda parameter shadows the field, so this.selectPosition stores it; the request goes
     * out before the highlight moves.
     */
    private MiguNewAlbumTitleAdapter.OnTitleItemClickListener titleItemClickListener = (v, selectPosition) -> {
        this.selectPosition = selectPosition;
        loadNewAlbumData(albumList.get(selectPosition));
        if (titleAdapter != null){
            titleAdapter.setSelectPosition(this.selectPosition);
        }
    };

    /**
     * 通过标题获取对应的标题专辑列表
     */
    private void loadNewAlbumData(MiguNewDiscBean miguNewDiscBean) {
        // Requests for the previous title are retired first, so their late results cannot land in
        // the list cleared next.
        albumRequests.next();
        albumResultList.clear();
        // The adapter shares albumResultList, so it is notified right after the clear to drop the
        // removed rows.
        if (albumAdapter != null){
            albumAdapter.notifyDataSetChanged();
        }
        albumIds = miguNewDiscBean.getSongIds();
        // With no ids no request is made, so the list stays empty and the view keeps its current
        // state.
        if (albumIds != null && albumIds.size() > 0){
            for (String albumId : albumIds) {
                // One request goes out per album id, each asking for page 1 with 20 songs. Each
                // forwards to resultCallback only while its title is still the current one.
                musicRequest.getAlbumMusicByAlbumId(albumId,1,20,albumRequests.wrap(resultCallback));
            }
        }
    }

    private MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult> resultCallback =
            new MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult>() {
        @Override
        public void onStart() {
            // Every per-album request calls this, but only those that start before any album has
            // arrived show the loading view.
            if (albumResultList.size() <= 0){
                showLoadView();
            }
        }

        @Override
        public void onSuccess(AlbumMusicResult success) {
            handleAlbumInfoData(success);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            // One failed album hides nothing once another has loaded; the error layout shows only
            // while the list is empty.
            if (albumResultList.size() <= 0){
                showNetWorkErrorAndException();
            }
        }

        @Override
        public void onFinish() {
        }
    };

    private void handleAlbumInfoData(AlbumMusicResult success) {
        if (success != null){
            // Albums are appended as responses arrive, so their order follows completion, not the
            // id list.
            albumResultList.add(success);
            showMusicContentView();
            // The first album creates and attaches the adapter; each later one only notifies it.
            if (albumAdapter == null){
                albumAdapter = new MiguNewAlbumAdapter(albumResultList);
                binding.musicList.setAdapter(albumAdapter);
                albumAdapter.setOnItemClickListener(clickListener);
            }else {
                Log.d(TAG, "albumAdapter.notifyDataSetChanged()");
                albumAdapter.notifyDataSetChanged();
            }
        }else {
            // A null result shows the error layout even if other albums are already listed.
            showNetWorkErrorAndException();
        }
    }

    private MiguNewAlbumAdapter.OnItemClickListener clickListener = (v, position) -> {
        // The intent carries no extras, so the chosen album is handed over only through
        // CacheManager, set before the start.
        CacheManager.getInstance().setAlbumMusicResult(albumResultList.get(position));
        Intent intent = new Intent(getActivity(), MiguNewAlbumMusicListActivity.class);
        getActivity().startActivity(intent);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lists are emptied and adapters dropped so the next view builds fresh adapters;
        // selectPosition is kept, and pending album requests are retired so their results do not
        // fill the lists.
        albumResultList.clear();
        albumList.clear();
        albumRequests.next();
        titleAdapter = null;
        albumAdapter = null;
    }
}
