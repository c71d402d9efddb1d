/*
 * Lists new songs under a horizontal row of titles and lets the user play them on the cached
 * device. init registers for device status updates and requests titles; handleTitleNewSong picks
 * the saved title, and findMusicInfoById fetches its song ids 20 at a time, appending results to
 * playMusicList, which the adapter shares. Reaching the list end loads the next page through
 * currPage, while switching titles clears the list and restarts at page 0. Device play-status
 * updates go through mHandler on the main looper, where they mark the playing song and its status
 * in the adapter.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MiguNewMusicAdapter;
import com.cyratra.music.remote.controlclient.adapter.MiguNewMusicTitleAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentNewMusicBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐新上架
 */
public class MiguNewMusicFragment extends BaseFragment implements MusicManager.OnMusicStatusUpdateListener {

    private final static String TAG = MiguNewMusicFragment.class.getName();
    private FragmentNewMusicBinding binding;
    private List<MiguNewSongBean> newSongBeanList = new ArrayList<>();
    /**
     * Songs loaded so far for the current title, across all pages; a tap sends the whole list as
     * the play queue.
     */
    private List<MusicInfo> playMusicList = new ArrayList<>();
    private MusicRequest musicRequest;
    /**
     * isLoadMore is set while a further page is fetched so callbacks skip the full-screen loading
     * view; handleMusicList clears it on a non-empty result.
     */
    private boolean isShowLoadView = true , isLoadMore = false;
    private MiguNewMusicAdapter newMusicAdapter;
    private MiguNewMusicTitleAdapter titleAdapter;
    private int selectTitlePosition = 0;
    /**
     * Zero-based page index; page n covers song ids n*20 up to, but not including, n*20+20.
     */
    private int currPage = 0 ;
    private MiguNewSongBean miguNewSongBean;
    private MusicManager musicManager;
    private IControl deviceControl = null;
    private IDeviceManager deviceManager = null;
    private Device mDevice = null;
    private DeviceOnLineDialog onLineDialog;
    /**
     * Message codes handled by mHandler.
     */
    private static final int UPDATE_MUSIC_LIST = 0;
    private static final int UPDATE_NOT_MUSIC_DATA = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    /**
     * Last play status and music id applied to the adapter; updates reach the adapter only when
     * these change.
     */
    private int mPlayStatus = 1;
    private String currentId = "";
    /**
     * A title switch ignores the results asked for under an earlier title.
     */
    private final MiguMusicRequest.LatestRequests pageRequests = new MiguMusicRequest.LatestRequests();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicRequest = MusicRequest.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewMusicBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init(){
        musicManager = DeviceMusicManager.getInstance();
        // Registered here and removed in onDestroyView, so status updates arrive only while the
        // view exists.
        musicManager.addMusicListUpdateListener(this);
        // The device is read once from CacheManager; later status messages replace it.
        mDevice = CacheManager.getInstance().getDevice();

        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();

        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager subLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.titleList.setLayoutManager(subLayoutManager);
        binding.musicList.setLayoutManager(mainLayoutManager);
        binding.musicList.setFooterResource(R.layout.item_footer);
        binding.musicList.setLoadMoreEnable(true);
        binding.musicList.setOnLoadMoreListener(loadMoreListener);
        // Songs are not requested here; they follow from handleTitleNewSong once titles arrive.
        musicRequest.getMiguNewSongInfo(newMusicTitleResult);
    }

    /**
     * 加载更多
     */
    private RefreshRecyclerView.OnLoadMoreListener loadMoreListener = () -> {
        // The page advances before the request, so the first load-more asks for page 1, ids 20 to
        // 39.
        ++currPage;
        findMusicInfoById(currPage);
        isLoadMore = true;
    };

    /**
     * 根据标题选中的位置查询音乐信息
     * @param currPage 分页加载页面
     */
    public void findMusicInfoById(int currPage) {
        Log.d(TAG, "findMusicInfoById: ");
        // Example: with 45 ids, page 2 gives index 40 and end min(45, 60) = 45, so ids 40 to 44
        // are fetched; page 3 gives index 60, which is not below 45, so no request is made.
        int index = currPage * 20 ;
        if (miguNewSongBean.getSongIds().size() > index){
            int end = miguNewSongBean.getSongIds().size() < index + 20 ?
                    miguNewSongBean.getSongIds().size() : index + 20;
            // subList is a view backed by the bean's id list, not a copy.
            List<String> strings = miguNewSongBean.getSongIds().subList(index, end);
            musicRequest.batchFindMusicInfoByid(strings, "M", pageRequests.wrap(newMusicContentResult));
        }else {
            // With no ids left, the footer is refreshed and a no-more-music toast appears after
            // 1.5 seconds instead of a request.
            mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_DATA,1500);
        }
    }

    private void showLoadView(){
        isShowLoadView = true;
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
    }

    private void showMusicContentView(){
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    private void showNetWorkErrorAndException(){
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicContentLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    /**
     * 处理指定数量的音乐内容
     */
    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> newMusicContentResult =
            new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {
            // During load-more the current list stays visible instead of switching to the loading
            // view.
            if (!isLoadMore){
                showLoadView();
            }
        }

        @Override
        public void onSuccess(BatchMusicinfoResult success) {
            handleMusicList(success);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            // Any page failure, load-more included, replaces the list with the error layout.
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {
        }
    };

    private void checkOnLineMusic(){
        // The dialog is only a prompt; the click listener still sends the play command after it.
        if (!mDevice.musicStatus.isActivation()){
            if (onLineDialog == null){
                onLineDialog = new DeviceOnLineDialog(getActivity());
            }
            onLineDialog.show();
        }
    }

    /**
     * 处理音乐数据
     * @param success 内容成功请求回调
     */
    private void handleMusicList(BatchMusicinfoResult success) {
        // An empty batch is handled like a failure: the error layout shows and isLoadMore stays
        // set.
        if (success != null && success.getMusicInfos().size() > 0){
            playMusicList.addAll(success.getMusicInfos());
            showMusicContentView();
            if (newMusicAdapter == null){
                // The first page builds the adapter with the current music id and play status, so
                // a song already playing is marked at once.
                newMusicAdapter = new MiguNewMusicAdapter(playMusicList);
                newMusicAdapter.setMusicId(currentId);
                newMusicAdapter.setPlayStatus(mPlayStatus);
                binding.musicList.setAdapter(newMusicAdapter);
                newMusicAdapter.setOnItemClickListener(clickListener);
            }else {
                // Later pages refresh the list through the handler after 1.5 seconds.
                mHandler.sendEmptyMessageDelayed(UPDATE_MUSIC_LIST,1500);
            }
            isLoadMore = false;
        }else {
            showNetWorkErrorAndException();
        }
    }

    private MiguNewMusicAdapter.OnItemClickListener clickListener = (v, position) -> {
        checkOnLineMusic();
        try {
            // The whole loaded list goes out as JSON with the tapped index, so the device gets the
            // queue rather than one song; any exception is only printed.
            String list = GsonUtil.getInstance().toJson(playMusicList);
            if (deviceControl != null){
                deviceControl.playMiguMusicList(mDevice, list, position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    };

    /**
     * 处理标题的新歌内容
     */
    private MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> newMusicTitleResult =
            new MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>>() {
        @Override
        public void onStart() {
            if (!isLoadMore) {
                showLoadView();
            }
        }

        @Override
        public void onSuccess(List<MiguNewSongBean> success) {
            handleTitleNewSong(success);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            showNetWorkErrorAndException();
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 处理新歌的标题
     */
    private void handleTitleNewSong(List<MiguNewSongBean> success) {
        // A null or empty title list changes nothing, not even the loading view started in
        // onStart.
        if (success != null && success.size() > 0){
            newSongBeanList.clear();
            newSongBeanList.addAll(success);
            if (titleAdapter == null){
                // The adapter is given this response's list, not newSongBeanList.
                titleAdapter = new MiguNewMusicTitleAdapter(success);
                titleAdapter.setOnTitleItemClickListener(titleItemClickListener);
            }
            // The adapter is attached on every title response, even when it already existed.
            binding.titleList.setAdapter(titleAdapter);
            // selectTitlePosition survives a reload of titles, so the same title is fetched again,
            // from the page that onDestroyView reset.
            miguNewSongBean = newSongBeanList.get(selectTitlePosition);
            findMusicInfoById(currPage);
        }
    }

    private MiguNewMusicTitleAdapter.OnTitleItemClickListener titleItemClickListener = (v, selectTitlePosition) -> {
        // The old title's requests are retired and the list cleared before page 0 of the new title
        // is requested, so stale pages cannot be appended to it.
        this.selectTitlePosition = selectTitlePosition;
        if (titleAdapter != null){
            titleAdapter.setSelectPosition(selectTitlePosition);
        }
        miguNewSongBean = newSongBeanList.get(selectTitlePosition);
        pageRequests.next();
        playMusicList.clear();
        binding.musicList.notifyData();
        currPage = 0;
        findMusicInfoById(currPage);
    };

    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_MUSIC_LIST:
                    // Deferred refresh after a later page was appended.
                    binding.musicList.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_DATA:
                    binding.musicList.notifyData();
                    Toast.makeText(getActivity(),R.string.not_more_music,Toast.LENGTH_SHORT).show();
                    break;
                case UPDATE_PLAY_STATUS:
                    // The device carried by the status message becomes the current device before
                    // it is used.
                    mDevice = (Device) msg.obj;
                    handleUpdatePlayStatus(mDevice);
                    break;
                default:
                    break;
            }
        }
    };

    private void handleUpdatePlayStatus(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)){
            String musicId = device.playerStatus.otherMusicId;
            int playStatus = device.playerStatus.mPlayStatus;
            // Empty ids and repeats are ignored, so the list refreshes only when the playing song
            // changes.
            if (!TextUtils.isEmpty(musicId) && !currentId.equals(musicId)){
                currentId = musicId;
                if (newMusicAdapter != null){
                    newMusicAdapter.setMusicId(musicId);
                    binding.musicList.notifyData();
                }
            }

            // Likewise an unchanged play status causes no refresh.
            if (playStatus != mPlayStatus){
                mPlayStatus = device.playerStatus.mPlayStatus;
                if (newMusicAdapter != null){
                    newMusicAdapter.setPlayStatus(mPlayStatus);
                    binding.musicList.notifyData();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapters are dropped and paging reset so the next view reloads page 0 of the saved
        // title.
        newMusicAdapter = null;
        titleAdapter = null;
        playMusicList.clear();
        currPage = 0;
        // Callbacks for batch lookups and title requests are removed from MusicRequest by their
        // keys.
        musicRequest.removeCallbackMap(MusicRequest.BATCH_FIND_MUSIC_INFO_BYID);
        musicRequest.removeCallbackMap(MusicRequest.GET_MIGU_NEW_SONG_INFO);
        musicManager.removeMusicListUpdateListener(this);
        // Pending delayed refreshes and status messages are dropped so none touches binding after
        // the view is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onMusicListCallback(Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        // Only status for the current device's MAC is forwarded; the UI work is posted to the
        // main-looper handler.
        if (device.status.mMac.equals(mDevice.status.mMac)){
            Message message = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }
}
