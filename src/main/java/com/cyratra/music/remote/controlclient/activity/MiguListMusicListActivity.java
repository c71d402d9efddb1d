/*
 * Shows one song column from CacheManager as a scrolling list. Its song ids are fetched in pages
 * of 20 through MusicRequest, and the list lets the user start playback of it on the cached remote
 * device. init loads page 0, and each load-more request asks for the next page. The shared result
 * callback appends the filtered songs to playMusicList, which the adapter displays. Device
 * callbacks from the SDK are matched by MAC address and handed to mHandler, which runs them on the
 * main looper to update the highlighted song and play state, or to close the screen when the
 * device's network closes. Every listener registered in init is removed in onDestroy.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MiguSongMusicListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityMiguSongListBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements the three SDK callback interfaces so this screen can follow play status, online-music
 * status and control changes for one device.
 */
public class MiguListMusicListActivity extends AppCompatActivity implements View.OnClickListener, MusicManager.OnMusicStatusUpdateListener, OnLineMusicStatusListener, DeviceStatusChangedListener {
    private static final String TAG = MiguListMusicListActivity.class.getName();
    private ActivityMiguSongListBinding binding;
    /**
     * Holds the songs from all pages loaded so far. The adapter displays this same list object,
     * and a click serializes all of it, so list positions and playback positions line up. It is
     * cleared only when page 0 is loaded.
     */
    private List<MusicInfo> playMusicList = new LinkedList<>();
    private MusicManager musicManager;
    private IControl deviceControl = null;
    private IDeviceManager deviceManager = null;
    private MiguSongMusicListAdapter musicListAdapter;
    private MusicRequest musicRequest;
    /**
     * Zero-based page index. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int currPage = 0;
    /**
     * True while a load-more request is pending. It hides the full-screen loading view, chooses
     * between rollback and the error view on failure, and is reset in handleMusicListData.
     */
    private boolean isLoadMore = false;
    private Device mDevice = null;
    /**
     * Last play status reported for the device. The adapter receives this starting value if no
     * report has arrived before the adapter is created.
     */
    private int mPlayStatus = 1;
    private CacheManager cacheManager;
    private MiguNewSongBean miguNewSongBean;
    private DeviceOnLineDialog onLineDialog;
    /**
     * Id of the song the device reports as playing, used by the adapter to highlight its row. It
     * stays empty until the first non-empty report.
     */
    private String currentId = "";

    /**
     * Message codes handled by mHandler.
     */
    private static final int UPDATE_MUSIC_DATA = 0;
    private static final int UPDATE_NOT_MUSIC_DATA = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_CONTROL_CHANGED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiguSongListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private VolumeView volumeView;

    /**
     * mDevice must be read from the cache before volumeView.attachDevice. If no column bean is
     * cached, no title is set and no request is made, so the list stays empty.
     */
    private void init() {
        volumeView = new VolumeView(this);
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);

        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        deviceManager.addOnLineMusicStatusCallback(this);
        deviceControl = deviceManager.getDeviceController();
        musicRequest = MusicRequest.getInstance();
        cacheManager = CacheManager.getInstance();
        mDevice = cacheManager.getDevice();
        volumeView.attachDevice(mDevice);
        miguNewSongBean = cacheManager.getMiguNewSongBean();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.musicListView.setLayoutManager(linearLayoutManager);
        binding.musicListView.setOnLoadMoreListener(moreListener);
        binding.musicListView.setLoadMoreEnable(true);
        binding.btnBack.setOnClickListener(this);
        binding.musicListView.setFooterResource(R.layout.item_footer);
        if (miguNewSongBean != null){
            binding.albumTitle.setText(miguNewSongBean.getColumnName());
            findMusicInfoById(currPage);
        }
    }

    private void checkOnLineMusic() {
        // Shows the online-music dialog only when neither the device's own activation flag nor the
        // application-wide flag is set. The dialog is created once and reused, and the play
        // command in onItemClick is still sent afterwards.
        if (!mDevice.musicStatus.isActivation() && !MusicControlApplication.getInstance().getActivationMusicStatus()) {
            if (onLineDialog == null) {
                onLineDialog = new DeviceOnLineDialog(this);
            }
            onLineDialog.show();
        }
    }

    /**
     * Pre-increments so the next page is requested. For example, after page 0, currPage becomes 1
     * and ids from index 20 onward are asked for.
     */
    private RefreshRecyclerView.OnLoadMoreListener moreListener = () -> {
        int musicPage = ++currPage;
        isLoadMore = true;
        findMusicInfoById(musicPage);
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed by returning true, so they adjust the device through VolumeView
        // instead of the phone's own volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.d(TAG, "音量减");
            handleVolumeDown();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.d(TAG, "音量加");
            handleVolumeUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleVolumeDown() {
        volumeView.show();
        volumeView.volumeDecrease();
    }

    private void handleVolumeUp() {
        volumeView.show();
        volumeView.volumeIncrease();
    }

    /**
     * Turns a page number into a slice of at most 20 ids. With 45 ids, page 2 gives start 40 and
     * end 60, clipped to 45, so ids 40 to 44 are requested. Page 3 gives start 60, which is not
     * below 45, so no request is made and after 1500 ms the list is refreshed and a no-more-music
     * toast is shown.
     */
    public void findMusicInfoById(int currPage) {
        Log.d(TAG, "findMusicInfoById: " + currPage);
        int start = currPage * 20;
        if (miguNewSongBean.getSongIds().size() > start) {
            int end = (start + 20);
            if (miguNewSongBean.getSongIds().size() < end) {
                end = miguNewSongBean.getSongIds().size();
            }
            List<String> songIds = miguNewSongBean.getSongIds().subList(start, end);
            musicRequest.batchFindMusicInfoByid(songIds, "M", resultCallback);
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_DATA, 1500);
        }
    }

    /**
     * One callback serves every page. onStart shows the full-screen loading view only for a first
     * load, not for load-more.
     */
    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {
            if(!isLoadMore){
                showLoadView();
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(BatchMusicinfoResult batchMusicinfoResult) {
            handleMusicListData(batchMusicinfoResult);
        }

        @Override
        public void onFailed(String code, String message) {
            // A failed load-more undoes the page increment so the next scroll retries the same
            // page, then refreshes the list. A failed first load shows the network error layout.
            if (isLoadMore) {
                currPage--;
                isLoadMore = false;
                binding.musicListView.notifyData();
            } else {
                showNetWorkErrorView();
            }
        }
    };

    private void updateControlChanged() {
        // Checks the cached mDevice, not the device from the callback. mDevice is kept current by
        // onLineMusicStatusCallback and by UPDATE_PLAY_STATUS.
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {
            finishAfterTransition();
        }
    }

    private void handleUpdatePlayStatus(Device device) {
        // Ignores reports for other devices. An empty song id leaves the current highlight in
        // place. When the adapter does not exist yet, the new values are only stored in fields and
        // are applied when the adapter is created in handleMusicListData.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            String otherMusicId = device.playerStatus.otherMusicId;
            int playStatus = device.playerStatus.mPlayStatus;
            if (!TextUtils.isEmpty(otherMusicId) && !currentId.equals(otherMusicId)) {
                currentId = otherMusicId;
                if (musicListAdapter != null) {
                    musicListAdapter.setMusicId(otherMusicId);
                    binding.musicListView.notifyData();
                }
            }
            if (playStatus != mPlayStatus) {
                mPlayStatus = device.playerStatus.mPlayStatus;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayStatus(mPlayStatus);
                    binding.musicListView.notifyData();
                }
            }
        }
    }

    /**
     * Runs on the main looper so SDK callbacks can update views. UPDATE_PLAY_STATUS also replaces
     * mDevice with the reported device before comparing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PLAY_STATUS:
                    mDevice = (Device) msg.obj;
                    handleUpdatePlayStatus(mDevice);
                    break;
                case UPDATE_MUSIC_DATA:
                    // The binding null check guards against a message arriving when there is no
                    // binding.
                    if (binding != null)
                        binding.musicListView.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_DATA:
                    if (binding != null)
                        binding.musicListView.notifyData();
                    Toast.makeText(MiguListMusicListActivity.this, R.string.not_more_music, Toast.LENGTH_SHORT).show();
                    break;
                case UPDATE_CONTROL_CHANGED:
                    updateControlChanged();
                    break;
            }
        }
    };

    /**
     * Page 0 clears the list first. Only non-null songs whose VIP value is "1" or "2" are kept, so
     * a page can add fewer than 20 songs or none. The first success creates the adapter with the
     * current song id and play status, and later pages refresh the list 1500 ms after the data is
     * appended. A null result shows the error view. isLoadMore is cleared on both paths.
     */
    private void handleMusicListData(BatchMusicinfoResult batchMusicinfoResult) {
        if (batchMusicinfoResult != null) {
            if (currPage <= 0) {
                playMusicList.clear();
            }
            for (MusicInfo musicinfo : batchMusicinfoResult.getMusicInfos()) {
                if (musicinfo != null && (musicinfo.getVIP().equals("1") || musicinfo.getVIP().equals("2"))) {
                    playMusicList.add(musicinfo);
                }
            }
            showMusicListView();
            if (musicListAdapter == null) {
                musicListAdapter = new MiguSongMusicListAdapter(playMusicList);
                musicListAdapter.setMusicId(currentId);
                musicListAdapter.setPlayStatus(mPlayStatus);
                binding.musicListView.setAdapter(musicListAdapter);
                musicListAdapter.setOnItemClickListener(clickListener);
            } else {
                mHandler.sendEmptyMessageDelayed(UPDATE_MUSIC_DATA, 1500);
            }
        } else {
            showNetWorkErrorView();
        }
        isLoadMore = false;
    }

    private MiguSongMusicListAdapter.OnItemClickListener clickListener = new MiguSongMusicListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            checkOnLineMusic();
            try {
                // Sends the whole accumulated list as JSON together with the tapped index. Any
                // exception from serialization or from the control call is printed and dropped.
                String playMusicStr = GsonUtil.getInstance().toJson(playMusicList);
                if (deviceControl != null) {
                    deviceControl.playMiguMusicList(mDevice, playMusicStr, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Each of the three view helpers sets the same four views, so exactly one state shows at a
     * time: the list, loading, or network error.
     */
    private void showMusicListView() {
        binding.musicListContentView.setVisibility(View.VISIBLE);
        binding.netErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicListView.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
    }

    private void showLoadView() {
        binding.musicListContentView.setVisibility(View.VISIBLE);
        binding.netErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicListView.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
    }

    public void showNetWorkErrorView() {
        binding.musicListContentView.setVisibility(View.GONE);
        binding.netErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicListView.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
    }


    /**
     * Unregisters each listener added in init and removes the pending batch-request callback, so
     * the SDK does not call back into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicManager.removeMusicListUpdateListener(this);
        musicRequest.removeCallbackMap(MusicRequest.BATCH_FIND_MUSIC_INFO_BYID);
        deviceManager.removeOnLineMusicStatusCallback(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        volumeView.release();
        volumeView = null;
    }

    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onMusicListCallback(Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        // Only forwards play status for the device this screen controls, as a message carrying the
        // device.
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            Message message = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }


    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finishAfterTransition();
        }
    }

    @Override
    public void onLineMusicStatusCallback(Device device) {
        // Replaces mDevice directly, outside the handler, so the activation check in
        // checkOnLineMusic sees the newest status.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
        }
    }

    @Override
    public void onDeviceStatusChanged(Device device, int messageId) {
        // Only a control-status change for this device is acted on. It is posted so that finishing
        // the screen happens on the main looper.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            // 1003: device control changed
            if (messageId == Constants.DEVICE_CONTROL_STATUS_CHANGED) {
                mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
            }
        }
    }
}
