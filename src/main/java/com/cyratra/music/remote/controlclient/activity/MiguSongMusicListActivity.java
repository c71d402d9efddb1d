/*
 * Shows the songs of a cached playlist and lets the user start them on a remote device. init()
 * reads the playlist and device from CacheManager, collects the content ids, and requests song
 * details 20 ids at a time through MusicRequest; resultCallback adds the returned songs to
 * playMusicList and binds or refreshes the adapter. Device SDK callbacks are turned into messages
 * on mHandler, so the highlighted song, the play status and a network-close finish are handled on
 * the main thread. A tap sends the whole list as JSON to the device controller. Listeners added in
 * init() are removed in onDestroy().
 */
package com.cyratra.music.remote.controlclient.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.MiguAppContentItem;
import com.rich.czlylibary.bean.MiguAppPlayListItem;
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
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself with both the music manager and the device manager, so it receives play-status,
 * online-music and control-change callbacks until onDestroy() removes it.
 */
public class MiguSongMusicListActivity extends AppCompatActivity implements View.OnClickListener, MusicManager.OnMusicStatusUpdateListener, OnLineMusicStatusListener, DeviceStatusChangedListener {

    private static final String TAG = MiguSongMusicListActivity.class.getName();

    private ActivityMiguSongListBinding binding;
    private MiguSongMusicListAdapter musicListAdapter;

    /**
     * Message codes for mHandler's switch; each code selects one UI update.
     */
    private static final int UPDATE_LIST = 0x00;
    private static final int UPDATE_NOT_MUSIC_LIST = 0x01;
    private static final int UPDATE_PLAY_STATUS = 0x02;
    private static final int UPDATE_CONTROL_CHANGED = 0x03;

    private IDeviceManager deviceManager;
    private MusicManager musicManager;
    private MiguAppPlayListItem mPlayListItem;
    private MusicRequest musicRequest;
    /**
     * Content ids from the playlist, in playlist order, with empty ids skipped;
     * findMusicInfoById() pages through this list.
     */
    private List<String> playIDList;
    private VolumeView volumeView;

    /**
     * Songs that passed the filter in handleMusicListInfo(), in arrival order; list positions here
     * are the positions sent to playMiguMusicList.
     */
    private List<MusicInfo> playMusicList = new LinkedList<>();

    /**
     * Zero-based page index; page n covers ids n*20 up to n*20+19.
     */
    private int currPage = 0;

    private DeviceOnLineDialog onLineDialog;
    private IControl deviceControl = null;
    private Device mDevice = null;

    /**
     * True while a scroll-triggered page is loading; it decides between the full loading view and
     * an in-list refresh, and whether a failure rolls back the page.
     */
    private boolean isLoadMore = false;
    /**
     * Last play status reported for this device, passed to the adapter so the current row can show
     * it.
     */
    private int mPlayStatus = 1;
    /**
     * Id of the song the device reports as playing; empty until the first report.
     */
    private String currentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMiguSongListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }


    private void init() {
        volumeView = new VolumeView(this);
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        deviceManager.addOnLineMusicStatusCallback(this);
        deviceControl = deviceManager.getDeviceController();
        // The playlist may be null, so the title and the id list are only filled when it is
        // present.
        mPlayListItem = CacheManager.getInstance().getPlayListItem();
        if (mPlayListItem != null)
            binding.albumTitle.setText(mPlayListItem.getPlayListName());

        mDevice = CacheManager.getInstance().getDevice();
        // The volume view is bound to the cached device, so the volume keys in onKeyDown() act on
        // that device.
        volumeView.attachDevice(mDevice);
        playMusicList = new LinkedList<>();
        playIDList = new ArrayList<>();
        musicRequest = MusicRequest.getInstance();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.musicListView.setLayoutManager(manager);
        binding.musicListView.setLoadMoreEnable(true);
        binding.musicListView.setFooterResource(R.layout.item_footer);
        binding.musicListView.setOnLoadMoreListener(moreListener);
        binding.btnBack.setOnClickListener(this);

        if (mPlayListItem != null) {
            List<MiguAppContentItem> contentList = mPlayListItem.getContentList();
            if (contentList != null && contentList.size() > 0) {
                for (MiguAppContentItem item : contentList) {
                    String contentId = item.getContentId();
                    if (!TextUtils.isEmpty(contentId))
                        playIDList.add(contentId);
                }
                // Loads page 0; later pages come from moreListener when the list scrolls to its
                // end.
                findMusicInfoById(currPage);
            }
        }
    }


    private void checkOnLineMusic() {
        // The dialog is shown only when neither the device's music status nor the application
        // reports activation. The dialog is created once and then reused.
        if (!mDevice.musicStatus.isActivation() && !MusicControlApplication.getInstance().getActivationMusicStatus()) {
            if (onLineDialog == null) {
                onLineDialog = new DeviceOnLineDialog(this);
            }
            onLineDialog.show();
        }
    }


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


    /**
     * Bound to the main looper so the view updates below run on the UI thread, whatever thread
     * sent the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LIST:
                    binding.musicListView.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_LIST:
                    Toast.makeText(MiguSongMusicListActivity.this, getResources().getString(R.string.not_more_music), Toast.LENGTH_SHORT).show();
                    binding.musicListView.notifyData();
                    break;
                case UPDATE_PLAY_STATUS:
                    // Keeps the newest device snapshot before comparing its song id and play
                    // status.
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
     * Moves to the next page before requesting it; onFailed() undoes this step when a load-more
     * request fails.
     */
    private RefreshRecyclerView.OnLoadMoreListener moreListener = () -> {
        currPage += 1;
        findMusicInfoById(currPage);
        isLoadMore = true;
    };


    // Requests the music info for one page of 20 content ids
    public void findMusicInfoById(int currPage) {
        Log.d(TAG, "findMusicInfoById: ");
        // Start index of the page. Example: page 2 with 45 ids gives st = 40, sc = 45, so ids 40
        // to 44 are requested.
        int st = currPage * 20;
        if (playIDList.size() > st) {
            int sc = (playIDList.size() >= st + 20) ? st + 20 : playIDList.size();
            List<String> pageIds = playIDList.subList(st, sc);
            musicRequest.batchFindMusicInfoByid(pageIds, "M", resultCallback);
        } else {
            // No ids remain past st, for example page 2 with exactly 40 ids, so no request is sent
            // and a "no more music" toast plus list refresh follow after 1.5 seconds.
            mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_LIST, 1500);
        }

    }


    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {
            // A load-more request keeps the current list on screen and skips the full loading
            // view.
            if (!isLoadMore)
                showLoadView();
        }

        @Override
        public void onSuccess(BatchMusicinfoResult result) {
            handleMusicListInfo(result);
            showMusicListView();
        }

        @Override
        public void onFailed(String msgCode, String message) {
            // Decrements currPage so the next scroll asks for the same page again, and refreshes
            // the list so its footer can reset.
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

    public void showNetWorkErrorView() {
        binding.musicListContentView.setVisibility(View.GONE);
        binding.netErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicListView.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
    }

    private void handleMusicListInfo(BatchMusicinfoResult result) {
        for (MusicInfo musicInfo : result.getMusicInfos()) {
            // Only songs whose getVIP() value is "1" or "2" are kept; null entries and songs with
            // any other or empty value are dropped, so a page can add fewer than 20 rows.
            if (musicInfo != null && !TextUtils.isEmpty(musicInfo.getVIP()) && musicInfo != null && (musicInfo.getVIP().equals("1") || musicInfo.getVIP().equals("2"))) {
                playMusicList.add(musicInfo);
            }
        }

        // The adapter is built with playMusicList the first time results arrive, along with the
        // current song id and play status; later pages only refresh the view.
        if (musicListAdapter == null) {
            musicListAdapter = new MiguSongMusicListAdapter(playMusicList);
            musicListAdapter.setMusicId(currentId);
            musicListAdapter.setPlayStatus(mPlayStatus);
            binding.musicListView.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener(clickListener);
        } else {
            if (isLoadMore) {
                // Load-more results are shown after a 1.5 second delay through UPDATE_LIST instead
                // of at once.
                mHandler.sendEmptyMessageDelayed(UPDATE_LIST, 1500);
            } else {
                binding.musicListView.notifyData();
            }
        }
        // Clears the load-more flag so the next request behaves as an initial load unless
        // moreListener sets it again.
        if (isLoadMore)
            isLoadMore = false;
    }

    private void updateControlChanged() {
        // When the device reports the state "NET_CONNECT_CLOSE", the screen closes, with a
        // transition on API 21 and above.
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {    //检测到网络切换了
            if (Build.VERSION.SDK_INT >= 21) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishAfterTransition();
                break;
        }
    }

    /**
     * Checks activation first, then sends the whole filtered list as JSON with the tapped
     * position, so the device plays from that song. Serialization or control errors are only
     * logged.
     */
    public MiguSongMusicListAdapter.OnItemClickListener clickListener = (v, pos) -> {
        checkOnLineMusic();
        try {
            String musicList = GsonUtil.getInstance().toJson(playMusicList);
            if (deviceControl != null)
                deviceControl.playMiguMusicList(mDevice, musicList, pos);
        } catch (Exception e) {
            Log.d(TAG, "播放歌曲异常：" + e.toString());
            e.printStackTrace();
        }

    };


    private void handleUpdatePlayStatus(Device device) {
        // Updates from any other device, matched by MAC address, are ignored.
        if (!mDevice.status.mMac.equals(device.status.mMac)) return;
        String musicId = device.playerStatus.otherMusicId;
        int playStatus = device.playerStatus.mPlayStatus;

        // Refreshes the list only when a non-empty song id differs from the one already
        // highlighted.
        if (!TextUtils.isEmpty(musicId) && !currentId.equals(musicId)) {
            currentId = musicId;
            if (musicListAdapter != null) {
                musicListAdapter.setMusicId(currentId);
                binding.musicListView.notifyData();
            }
        }

        // Refreshes the list only when the play status actually changes, so repeated identical
        // reports cause no redraw.
        if (playStatus != mPlayStatus) {
            mPlayStatus = device.playerStatus.mPlayStatus;
            if (musicListAdapter != null) {
                musicListAdapter.setPlayStatus(mPlayStatus);
                binding.musicListView.notifyData();
            }
        }
    }

    /**
     * Both volume keys are consumed here and adjust the device volume through volumeView, not the
     * phone's own volume.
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

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        // Only reports for the shown device are forwarded; the device object goes along as msg.obj
        // for handleUpdatePlayStatus().
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            Message message = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onMusicListCallback(Device device) {

    }


    @Override
    public void onLineMusicStatusCallback(Device device) {
        // Replaces the held device so the activation check in checkOnLineMusic() sees the latest
        // music status.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
        }
    }

    @Override
    public void onNewDevice(Device device) {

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
     * Removes the same three listeners added in init() and releases the volume view. volumeView is
     * nulled afterwards, so nothing may use it after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicManager.removeMusicListUpdateListener(this);
        deviceManager.removeOnLineMusicStatusCallback(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        volumeView.release();
        volumeView = null;
    }

    @Override
    public void onDeviceStatusChanged(Device device, int status) {
        // Only a control-status change on the shown device triggers the network check in
        // updateControlChanged(), and it runs through the handler on the main thread.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            if (status == Constants.DEVICE_CONTROL_STATUS_CHANGED) {
                mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
            }
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }
}
