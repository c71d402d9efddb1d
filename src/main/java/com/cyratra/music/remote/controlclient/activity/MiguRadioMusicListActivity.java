/*
 * Shows the songs of a radio taken from CacheManager, fetching their details in pages of 20 IDs
 * and listing only entries whose VIP field is "1" or "2". Tapping a row sends the whole kept list
 * as JSON, with the tapped position, to the cached device. Device callbacks are checked by MAC
 * address and posted to a main-looper Handler, which moves the highlighted song and play status or
 * closes the screen when the network closes. currPage and isLoadMore are shared by the load-more
 * listener and the request callback, so a failed page can be rolled back. Listeners registered in
 * init are removed again in onDestroy.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.cyratra.music.remote.controlclient.databinding.ActivityMiguRadioMusicListBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MiguRadioMusicListActivity extends AppCompatActivity implements MusicManager.OnMusicStatusUpdateListener,
        OnLineMusicStatusListener, View.OnClickListener, DeviceStatusChangedListener {

    private static final String TAG = MiguRadioMusicListActivity.class.getName();
    private Device mDevice = null;
    private ActivityMiguRadioMusicListBinding binding;
    private VolumeView volumeView;//音量控制view
    /**
     * Song IDs in the radio's order; paging slices this list by index.
     */
    private List<String> playIDList = new ArrayList<>();//所有歌曲musicId
    private IControl deviceControl;
    private MusicRequest musicRequest;
    /**
     * Zero-based page index: page n covers IDs n*20 up to n*20+19.
     */
    private int currPage = 0;
    private MiguSongMusicListAdapter musicListAdapter;
    /**
     * Last play status applied to the adapter; only a different reported value triggers a refresh.
     */
    private int mPlayStatus = 1;
    /**
     * Stays empty until the device reports a non-empty music id.
     */
    private String currentId = "";
    private DeviceOnLineDialog onLineDialog;
    /**
     * True while a scroll-triggered page is in flight; it selects the loading view, the delayed
     * refresh and the rollback-instead-of-error paths.
     */
    private boolean isLoadMore = false;
    private MusicManager musicManager;
    private IDeviceManager deviceManager;
    /**
     * Grows across pages; the adapter is built once from this list, and later pages are only
     * appended here and followed by a refresh.
     */
    private List<MusicInfo> playMusicList = new LinkedList<>();
    private MiguRadioBean.RadiosBean radiosBean;

    /**
     * currPage is advanced before the request so the next slice is fetched; onFailed steps it back
     * so the same page is retried.
     */
    private RefreshRecyclerView.OnLoadMoreListener loadMoreListener = () -> {
        currPage += 1;
        findMusicInfoById(currPage);
        isLoadMore = true;
    };

    /**
     * Bound to the main looper so that device callbacks and delayed messages touch views on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LIST:
                    binding.musicListView.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_LIST:
                    Toast.makeText(MiguRadioMusicListActivity.this, getResources().getString(R.string.not_more_music), Toast.LENGTH_SHORT).show();
                    binding.musicListView.notifyData();
                    break;
                // The reported device replaces mDevice before its status is applied.
                case UPDATE_PLAY_STATUS:
                    mDevice = (Device) msg.obj;
                    handleUpdatePlayStatus(mDevice);
                    break;
                case UPDATE_CONTROL_CHANGED:
                    updateControlChanged();
                    break;
            }
        }
    };

    /**
     * Message codes shared by the callbacks and handleMessage.
     */
    private static final int UPDATE_LIST = 0;
    private static final int UPDATE_NOT_MUSIC_LIST = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_CONTROL_CHANGED = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiguRadioMusicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Listeners are registered and the cached device and radio are read before the list is built;
     * with no cached radio the list stays empty and nothing is requested.
     */
    private void init() {
        volumeView = new VolumeView(this);
        musicRequest = MusicRequest.getInstance();
        deviceManager = DeviceManager.getInstance();
        deviceManager.addOnLineMusicStatusCallback(this);
        deviceManager.addDeviceStatusChangedListener(this);
        deviceControl = deviceManager.getDeviceController();
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        binding.btnBack.setOnClickListener(this);
        mDevice = CacheManager.getInstance().getDevice();
        volumeView.attachDevice(mDevice);
        radiosBean = CacheManager.getInstance().getRadiosBean();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.musicListView.setLayoutManager(linearLayoutManager);
        binding.musicListView.setFooterResource(R.layout.item_footer);
        binding.musicListView.setOnLoadMoreListener(loadMoreListener);
        binding.musicListView.setLoadMoreEnable(true);
        if (radiosBean != null) {
            binding.albumTitle.setText(radiosBean.getRadioName());
            for (String songId : radiosBean.getSongIds()) {
                playIDList.add(songId);
            }
            findMusicInfoById(currPage);
        }
    }

    /**
     * Returns early when either the device or the application reports activation; otherwise one
     * dialog instance is created lazily and reused.
     */
    private void checkOnLineMusic() {
        if (mDevice.musicStatus.isActivation() || MusicControlApplication.getInstance().getActivationMusicStatus())
            return;
        if (null == onLineDialog) {
            onLineDialog = new DeviceOnLineDialog(this);
        }
        onLineDialog.show();
    }

    /**
     * Example with 45 IDs: page 2 gives count 40 < 45, slice 40 to min(60,45)=45, so 5 IDs are
     * requested; page 3 gives 60 >= 45, so only the "no more music" message is posted after 1500
     * ms.
     */
    public void findMusicInfoById(int page) {
        Log.d(TAG, "findMusicInfoById: ");
        int count = page * 20;
        if (playIDList.size() > count) {
            List<String> subIds;
            int fromIndex = count;
            count = (page * 20) + 20 > playIDList.size() ? playIDList.size() : (page * 20) + 20;
            // subList is a view backed by playIDList, not a separate list.
            subIds = playIDList.subList(fromIndex, count);
            musicRequest.batchFindMusicInfoByid(subIds, "M", resultCallback);
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_LIST, 1500);
        }
    }

    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {
            // Only the first page replaces the list with the full loading view; load-more pages
            // keep the list visible.
            if (!isLoadMore) {
                showLoadView();
            }
        }

        @Override
        public void onSuccess(BatchMusicinfoResult batchMusicinfoResult) {
            // The list is filled before it is made visible.
            handleMusicListInfo(batchMusicinfoResult);
            showMusicListView();
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            // A failed load-more undoes the page increment and clears the flag; a failed first
            // page shows the network error view instead.
            if (isLoadMore) {
                currPage--;
                isLoadMore = false;
                binding.musicListView.notifyData();
            } else {
                showNetWorkErrorView();
            }
        }

        @Override
        public void onFinish() {

        }
    };


    /**
     * The activation dialog is shown if needed, but playback is still requested; the full kept
     * list is serialized, so position indexes into playMusicList, and serialization or control
     * errors are only printed.
     */
    private MiguSongMusicListAdapter.OnItemClickListener clickListener = (view, position) -> {
        checkOnLineMusic();
        try {
            String json = GsonUtil.getInstance().toJson(playMusicList);
            if (deviceControl != null) {
                deviceControl.playMiguMusicList(mDevice, json, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    /**
     * Closes the screen only when the device's net state equals "NET_CONNECT_CLOSE", using the
     * transition-aware finish from API 21 on.
     */
    private void updateControlChanged() {
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    /**
     * Id and play status are checked separately, so each can trigger its own refresh; before the
     * adapter exists they stay in fields and are applied when it is created.
     */
    private void handleUpdatePlayStatus(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            String musicId = device.playerStatus.otherMusicId;
            int playStatus = device.playerStatus.mPlayStatus;
            // Empty ids are ignored, so the last highlighted song stays highlighted.
            if (!TextUtils.isEmpty(musicId) && !currentId.equals(musicId)) {
                currentId = musicId;
                if (musicListAdapter != null) {
                    musicListAdapter.setMusicId(musicId);
                    binding.musicListView.notifyData();
                }
            }
            if (playStatus != mPlayStatus) {
                mPlayStatus = playStatus;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayStatus(mPlayStatus);
                    binding.musicListView.notifyData();
                }
            }
        }
    }


    /**
     * Null entries and entries whose VIP is empty or anything other than "1" or "2" are dropped;
     * e.g. 20 results with 3 VIP "0" add 17 rows.
     */
    private void handleMusicListInfo(BatchMusicinfoResult batchMusicinfoResult) {
        for (MusicInfo info : batchMusicinfoResult.getMusicInfos()) {
            if (null != info) {
                if (!TextUtils.isEmpty(info.getVIP()) && (info.getVIP().equals("1") || info.getVIP().equals("2"))) {
                    playMusicList.add(info);
                }
            }
        }

        // The first successful page creates the adapter and seeds it with the current id and play
        // status.
        if (musicListAdapter == null) {
            musicListAdapter = new MiguSongMusicListAdapter(playMusicList);
            musicListAdapter.setMusicId(currentId);
            musicListAdapter.setPlayStatus(mPlayStatus);
            binding.musicListView.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener(clickListener);
        } else {
            if (isLoadMore) {
                // Refresh after a load-more is delayed 1500 ms, the same delay used for the "no
                // more music" message.
                mHandler.sendEmptyMessageDelayed(UPDATE_LIST, 1500);
            } else {
                binding.musicListView.notifyData();
            }
        }
        // Cleared here so the next scroll starts a new load-more cycle.
        if(isLoadMore){
            isLoadMore = false;
        }
    }

    /**
     * These three helpers toggle the same four views so that the list, the loading view or the
     * error view is visible.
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
     * Unregisters the listeners added in init and drops the pending batch-info callback, so late
     * results do not reach this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicManager.removeMusicListUpdateListener(this);
        musicRequest.removeCallbackMap(MusicRequest.BATCH_FIND_MUSIC_INFO_BYID);
        deviceManager.removeOnLineMusicStatusCallback(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        currentId = "";
        volumeView.release();
        volumeView = null;
    }


    /**
     * Returning true consumes the volume keys, so they adjust the device through VolumeView rather
     * than the phone.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.d(TAG, "音量减");
            handleVolumeDown();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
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
     * Not used on this screen.
     */
    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onLineMusicStatusCallback(Device device) {

    }

    /**
     * Only updates for the shown device, matched by MAC, are posted to the UI thread.
     */
    @Override
    public void onDevicePlayStatusCallback(Device device) {
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            Message msg = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            msg.obj = device;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Only the back button is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishAfterTransition();
                break;
        }
    }

    @Override
    public void onMusicListCallback(Device device) {

    }

    @Override
    public void onDeviceStatusChanged(Device device, int type) {
        // 1003: device status change that may close the network connection
        if (mDevice.status.mMac.equals(device.status.mMac) && type == Constants.DEVICE_CONTROL_STATUS_CHANGED) {
            // The handler then checks the net state and decides whether to close.
            mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
        }
    }


}
