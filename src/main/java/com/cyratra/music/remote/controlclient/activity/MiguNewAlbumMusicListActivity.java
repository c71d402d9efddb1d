/*
 * Shows the tracks of one album cached in CacheManager and sends a chosen track list to a remote
 * playback device. The first page of tracks comes from the album cached in CacheManager, and later
 * pages are fetched as the list scrolls. Each page runs through two requests: album page, then a
 * batch track-info lookup whose results are appended to playMusicList. Device play-status
 * callbacks are passed through a main-looper Handler so the adapter can highlight the playing
 * track and its state. Tapping a row serialises the whole list and asks the device controller to
 * play it from that position.
 */
package com.cyratra.music.remote.controlclient.activity;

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

import com.rich.czlylibary.bean.AlbumMusicResult;
import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MiguSongMusicListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityNewAlbumMusicListBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current page, the shared playMusicList, and the device picked from the cache; it
 * registers with the music and device managers in init and unregisters in onDestroy.
 */
public class MiguNewAlbumMusicListActivity extends AppCompatActivity implements View.OnClickListener, MusicManager.OnMusicStatusUpdateListener, OnLineMusicStatusListener, DeviceStatusChangedListener {
    private static final String TAG = MiguNewAlbumMusicListActivity.class.getName();
    private Device mDevice;
    private MusicManager musicManager;
    private IDeviceManager deviceManager;
    private IControl deviceControl;
    private ActivityNewAlbumMusicListBinding binding;
    private AlbumMusicResult mAlbumMusicResult;
    private List<MusicInfo> playMusicList = new ArrayList<>();
    private List<String> musicIdList = new ArrayList<>();
    private MiguSongMusicListAdapter adapter;
    private MusicRequest musicRequest;
    private DeviceOnLineDialog onLineDialog;
    private VolumeView volumeView;
    /**
     * Message codes for mHandler: refresh the list, refresh with a "no more music" toast, apply a
     * device play status, and check the network state.
     */
    private static final int UPDATE_MUSIC_LIST_DATA = 0;
    private static final int UPDATE_NOT_MUSIC_LIST = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_CONTROL_CHANGED = 3;
    /**
     * Last known play status, starting at 1, handed to the adapter when it is first created and
     * updated only when a device report differs.
     */
    private int mPlayStatus = 1;
    /**
     * Id of the track the device reports as playing; empty until the first report with a non-empty
     * id.
     */
    private String currentId = "";

    /**
     * Bound to the main looper so that work posted from request and device callbacks touches views
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_MUSIC_LIST_DATA:
                    binding.musicListView.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_LIST:
                    binding.musicListView.notifyData();
                    Toast.makeText(MiguNewAlbumMusicListActivity.this, R.string.not_more_music, Toast.LENGTH_SHORT).show();
                    break;
                case UPDATE_PLAY_STATUS:
                    // Replaces the cached device with the reported one before it is compared and
                    // applied.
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
     * Closes the screen once the device's network state reads "NET_CONNECT_CLOSE".
     */
    private void updateControlChanged() {
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {
            finishAfterTransition();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewAlbumMusicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Wires up listeners and the list view, then loads page 1 only when an album is cached; with
     * no cached album the list stays empty.
     */
    private void init() {
        volumeView = new VolumeView(this);

        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        deviceManager = DeviceManager.getInstance();
        deviceManager.addOnLineMusicStatusCallback(this);
        deviceControl = deviceManager.getDeviceController();
        // The device and album are both taken from CacheManager, so they must be stored there
        // before this screen opens.
        mDevice = CacheManager.getInstance().getDevice();

        volumeView.attachDevice(mDevice);
        mAlbumMusicResult = CacheManager.getInstance().getAlbumMusicResult();
        musicRequest = MusicRequest.getInstance();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.musicListView.setLayoutManager(manager);
        // Enables the footer-based load more; scrolling to the end calls moreListener.
        binding.musicListView.setLoadMoreEnable(true);
        binding.musicListView.setFooterResource(R.layout.item_footer);
        binding.musicListView.setOnLoadMoreListener(moreListener);
        binding.btnBack.setOnClickListener(this);
        if (mAlbumMusicResult != null) {
            binding.albumTitle.setText(mAlbumMusicResult.getAlbumName());
            findMusicInfoById(currPage);
        }

    }

    /**
     * Shows the online-music dialog only when neither the device nor the application reports music
     * activation; the dialog is created once and reused.
     */
    private void checkOnLineMusic() {
        if (!mDevice.musicStatus.isActivation() && !MusicControlApplication.getInstance().getActivationMusicStatus()) {
            if (onLineDialog == null) {
                onLineDialog = new DeviceOnLineDialog(this);
            }
            onLineDialog.show();
        }
    }

    /**
     * Updates the adapter's highlighted id and play status separately, refreshing the list only
     * for the value that changed.
     */
    private void handleUpdatePlayStatus(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            String otherMusicId = device.playerStatus.otherMusicId;
            int playStatus = device.playerStatus.mPlayStatus;
            // Empty ids are ignored, so the highlight stays on the last known track.
            if (!TextUtils.isEmpty(otherMusicId)) {
                if (!currentId.equals(otherMusicId)) {
                    currentId = otherMusicId;
                    if (adapter != null) {
                        adapter.setMusicId(otherMusicId);
                        binding.musicListView.notifyData();
                    }

                }
            }


            if (playStatus != mPlayStatus) {
                mPlayStatus = device.playerStatus.mPlayStatus;
                if (adapter != null) {
                    adapter.setPlayStatus(mPlayStatus);
                    binding.musicListView.notifyData();
                }

            }
        }

    }

    /**
     * True while a load-more request is in flight; it keeps the full-screen loading view from
     * replacing the visible list.
     */
    private boolean isLoadMore = false;


    /**
     * One-based page number of the last page requested.
     */
    private int currPage = 1;

    /**
     * Computes the page count from the album's track total at 20 per page and requests the next
     * page only if it exists.
     */
    private RefreshRecyclerView.OnLoadMoreListener moreListener = () -> {
        isLoadMore = true;

        if (mAlbumMusicResult != null) {
            // Integer division plus one: a resCounter of 45 gives 45 / 20 + 1 = 3 pages, so pages
            // 2 and 3 are fetched and a fourth scroll shows the toast.
            int total = Integer.parseInt(mAlbumMusicResult.getResCounter()) / 20 + 1;
            if (total >= currPage + 1) {
                currPage += 1;
                findMusicInfoById(currPage);
                return;
            }
        }
        // No further page: the list is refreshed and the "no more music" toast shown after a 1.5
        // second delay.
        mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_LIST, 1500);
    };


    /**
     * Handles album pages 2 and up; a non-empty page is turned into a batch track-info request
     * instead of being shown directly.
     */
    private MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult> albumMusicResultMiguMusicResultCallback = new MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult>() {
        @Override
        public void onStart() {
            if (!isLoadMore) {
                showLoadView();
            }
        }

        @Override
        public void onSuccess(AlbumMusicResult albumMusicResult) {
            // Pages with no tracks fall through to the "no more music" path below.
            if (albumMusicResult != null && albumMusicResult.getMusicInfoList().size() > 0) {
                Log.d(TAG, "onSuccess: resCode = " + albumMusicResult.getResCode());
                Log.d(TAG, "onSuccess: resMsg = " + albumMusicResult.getResMsg());
                Log.d(TAG, "onSuccess: albumId = " + albumMusicResult.getAlbumId());
                Log.d(TAG, "onSuccess: singgerId = " + albumMusicResult.getSinggerId());
                Log.d(TAG, "onSuccess: albumName = " + albumMusicResult.getAlbumName());
                Log.d(TAG, "onSuccess: intro = " + albumMusicResult.getIntro());
                Log.d(TAG, "onSuccess: albumPicDir = " + albumMusicResult.getAlbumPicDir());
                Log.d(TAG, "onSuccess: createTime = " + albumMusicResult.getCreateTime());
                Log.d(TAG, "onSuccess: resCounter = " + albumMusicResult.getResCounter());
                if (albumMusicResult != null) {
                    musicIdList.clear();
                    for (MusicInfo info : albumMusicResult.getMusicInfoList()) {
                        // Only tracks with a non-empty id and a VIP value of "1" or "2" are kept
                        // for the batch lookup on these pages.
                        if (!TextUtils.isEmpty(info.getMusicId()) && (info.getVIP().equals("1") || info.getVIP().equals("2"))) {
                            musicIdList.add(info.getMusicId());
                        }
                    }

                    // If no track passed the filter, the batch request is skipped and the page
                    // counts as having no more music.
                    if (musicIdList.size() > 0) {

                        musicRequest.batchFindMusicInfoByid(musicIdList, "M", musicInfoResultCallback);
                        return;
                    }

                }
            }
            // Clears the load-more flag on this path too, so the next first-page load can show the
            // loading view again.
            isLoadMore = false;
            mHandler.sendEmptyMessage(UPDATE_NOT_MUSIC_LIST);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            // The error view replaces the screen only when nothing has loaded yet; a failed later
            // page leaves the existing list visible.
            if (playMusicList.size() <= 0) {
                showNetWorkErrorView();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Receives track details for each batch request, from page 1 or a later page, and passes them
     * to handleMusicInfo.
     */
    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> musicInfoResultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {

            if (!isLoadMore) {
                showLoadView();
            }
        }

        @Override
        public void onSuccess(BatchMusicinfoResult batchMusicinfoResult) {

            handleMusicInfo(batchMusicinfoResult);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            if (playMusicList.size() <= 0) {
                showNetWorkErrorView();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Page 1 reuses the track ids already in the cached album; later pages call the album endpoint
     * with page size 20, which leads back to a batch lookup.
     */
    private void findMusicInfoById(int page) {
        // Index 1 of a new exception's stack trace is the calling method, so the log records which
        // path asked for the page.
        Log.d(TAG, "findMusicInfoById: " + new Exception().getStackTrace()[1].getMethodName() + "page = " + page);
        if (mAlbumMusicResult != null) {
            // The first page comes from the cached album; later pages are requested by album id
            if (page == 1) {
                musicIdList.clear();
                for (MusicInfo info : mAlbumMusicResult.getMusicInfoList()) {
                    if (!TextUtils.isEmpty(info.getMusicId())) {
                        // Unlike later pages, page 1 keeps every track with a non-empty id,
                        // without a VIP check.
                        musicIdList.add(info.getMusicId());
                    }
                }
                musicRequest.batchFindMusicInfoByid(musicIdList, "M", musicInfoResultCallback);
            } else {
                musicRequest.getAlbumMusicByAlbumId(mAlbumMusicResult.getAlbumId(), page, 20, albumMusicResultMiguMusicResultCallback);

            }

        }

    }

    /**
     * Appends each non-empty batch result to playMusicList; an empty or null result shows the
     * network error view.
     */
    private void handleMusicInfo(BatchMusicinfoResult batchMusicinfoResult) {

        if (batchMusicinfoResult != null && batchMusicinfoResult.getMusicInfos() != null) {
            if (batchMusicinfoResult.getMusicInfos().size() > 0) {
                showMusicListView();

                // The adapter is built on this same list object, so appending here is what later
                // notifyData calls display.
                playMusicList.addAll(batchMusicinfoResult.getMusicInfos());

                // The first successful batch creates and attaches the adapter with the current
                // highlight and status; later batches only schedule a refresh.
                if (adapter == null) {
                    adapter = new MiguSongMusicListAdapter(playMusicList);
                    adapter.setMusicId(currentId);
                    adapter.setPlayStatus(mPlayStatus);
                    binding.musicListView.setAdapter(adapter);
                    adapter.setOnItemClickListener(clickListener);
                } else {

                    // Appended rows appear after a 1.5 second delayed refresh instead of at once.
                    mHandler.sendEmptyMessageDelayed(UPDATE_MUSIC_LIST_DATA, 1500);

                }
            } else {
                showNetWorkErrorView();
            }
        } else {
            showNetWorkErrorView();

        }
        // Reset on every outcome, so the next scroll to the end can start a new page request.
        isLoadMore = false;
    }

    /**
     * Three view states, each showing one of list, loading spinner, or error layout and hiding the
     * others.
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
     * Runs the activation check first but still sends the play request; the whole list is sent so
     * the device can move past the tapped track.
     */
    private MiguSongMusicListAdapter.OnItemClickListener clickListener = (view, position) -> {
        checkOnLineMusic();
        try {
            // Serialised to JSON with GsonUtil; any exception from this or the play call is only
            // printed.
            String musicList = GsonUtil.getInstance().toJson(playMusicList);
            if (deviceControl != null) {
                deviceControl.playMiguMusicList(mDevice, musicList, position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    };


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finishAfterTransition();
        }
    }


    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onDeviceStatusChanged(Device device, int status) {

    }

    /**
     * Volume keys are consumed so they adjust the attached device through volumeView; other keys
     * keep their normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Drops pending request callbacks by key and unregisters both listeners so no callback reaches
     * this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
        musicRequest.removeCallbackMap(MusicRequest.BATCH_FIND_MUSIC_INFO_BYID);
        musicRequest.removeCallbackMap(MusicRequest.GET_ALBUM_MUSIC_BY_ALBUM_ID);
        musicManager.removeMusicListUpdateListener(this);
        deviceManager.removeOnLineMusicStatusCallback(this);
        volumeView.release();
        volumeView = null;
    }

    @Override
    public void onMusicListCallback(Device device) {

    }


    /**
     * Ignores reports from other devices by MAC and posts matching ones to the main thread for
     * handleUpdatePlayStatus.
     */
    @Override
    public void onDevicePlayStatusCallback(Device device) {
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            Message message = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }


    /**
     * Replaces the held device with the newer report for the same MAC, so later activation checks
     * read its current music status.
     */
    @Override
    public void onLineMusicStatusCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
        }
    }
}
