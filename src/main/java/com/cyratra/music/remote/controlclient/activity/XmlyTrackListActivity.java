/*
 * Shows the track list of one tag chosen on an earlier screen, fetched from the controlled
 * speaker, and highlights the track that speaker is playing. onCreate reads the intent extras,
 * then init registers this screen with the program-data and music managers and asks the device
 * controller for the tracks. Device callbacks keep only data whose MAC matches mDevice, store it
 * in trackList or mDevice, and post a message code to mHandler. mHandler runs on the main looper
 * and fills the header, the adapter and the play highlight. onDestroy unregisters both listeners
 * and sends a back command to the device.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.device.xmly.IXmlyData;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyTrackListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityXmlyTrackListBinding;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描述：喜马拉雅标签界面歌单的Activity
 */
public class XmlyTrackListActivity extends AppCompatActivity implements IXmlyData.XmlyProgramDataListener, View.OnClickListener, MusicManager.OnTingStatusUpdateListener {
    private static final String TAG = XmlyTrackListActivity.class.getName();
    /**
     * Intent extra keys read in onCreate; the screen that starts this activity puts the tag,
     * title, tag position and header image URL under them.
     */
    public static final String TAG_NAME = "tag_name";
    public static final String TITLE_NAME = "title_name";
    public static final String TAG_NAME_POSITION = "position";
    public static final String TRACK_IMAGE_URL = "image_url";


    // UI更新部分
    private static final int UPDATE_TRACK = 0x00;
    private static final int UPDATE_TRACK_DATE_ERROR = 0x01;
    private static final int UPDATE_TRACK_PLAY_STATUS = 0x02;
    private static final int UPDATE_PROGRESS = 0x03;

    private ActivityXmlyTrackListBinding binding;
    private IDeviceManager deviceManager;
    private XmlyDataManager xmlyDataManager;
    /**
     * Formats the album's update timestamp in updateTrackInfo as year-month-day, using the default
     * time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private IControl mDeviceControl = null;
    private MusicManager musicManager;
    private VolumeView volumeView;
    /**
     * Device whose tracks are shown; the play-status and progress callbacks replace it with the
     * matching Device they receive, so playerStatus reads see the latest values.
     */
    private Device mDevice;
    private String mTagName = "";
    private String mTitleName = "";
    private String albumName = "";
    private String mUrl = "";
    private int mTagPosition = 0;
    /**
     * One map per track; the first map also carries the album fields used by the header. The same
     * list object is given to the adapter, and onTrackDataCallback clears and refills it before a
     * refresh.
     */
    private List<Map<String,Object>> trackList = new ArrayList<>();
    private XmlyTrackListAdapter trackListAdapter = null;
    private boolean isLoadMore = false;
    /**
     * Row position of the last tap, -1 until a row is tapped.
     */
    private int clickPlayPosition = -1;
    /**
     * Name of the track currently highlighted; empty until the device reports a track or the user
     * taps one.
     */
    private String playTrackName = "";
    /**
     * Last play status taken from the device; a new status is pushed to the adapter only when it
     * differs from this one.
     */
    private int mPlayStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXmlyTrackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        mTagName = intent.getStringExtra(TAG_NAME);
        mTitleName = intent.getStringExtra(TITLE_NAME);
        Log.d(TAG,"mTitleName："+mTitleName);
        // A missing position extra falls back to 0; the string extras come back as null when
        // absent.
        mTagPosition = intent.getIntExtra(TAG_NAME_POSITION, 0);
        mUrl = intent.getStringExtra(TRACK_IMAGE_URL);

        init();
    }


    private void init(){
        // Both listeners are registered before getXmlyTrack is sent further down, so this screen
        // is listening before the request goes out.
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addTingStatusUpdateListener(this);

        volumeView = new VolumeView(this);
        xmlyDataManager = XmlyDataManager.getInstance();
        // Cached device used for volume control, for the track request and for the MAC filter in
        // every callback.
        mDevice = CacheManager.getInstance().getDevice();
        volumeView.attachDevice(mDevice);

        deviceManager = DeviceManager.getInstance();
        mDeviceControl = deviceManager.getDeviceController();
        xmlyDataManager.addProgramDataListener(this);

        binding.trackName.setText(mTagName);

        // A device whose info string equals "YZ62" gets the request variant that also carries the
        // title name; any other device gets only the tag and its position.
        if (mDevice.status.mDeviceInfo.equals("YZ62")) {
            mDeviceControl.getXmlyTrack(mDevice, mTitleName, mTagName, mTagPosition);
        }else {
            mDeviceControl.getXmlyTrack(mDevice, mTagName, mTagPosition);
        }
        Log.d(TAG, "mTagName：" + mTagName + "  mTagPosition:" + mTagPosition);
        // Header image from the URL extra, with the default icon shown while it loads.
        Glide.with(this).load(mUrl)
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .into(binding.trackIcon);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        binding.xmlyTrackList.setLayoutManager(linearLayoutManager);
        // Scrolling to the end calls moreListener; the reply arrives through onTrackDataCallback
        // like the first load.
        binding.xmlyTrackList.setOnLoadMoreListener(moreListener);
        binding.xmlyTrackList.setLoadMoreEnable(true);
        binding.xmlyTrackList.setFooterResource(R.layout.item_footer);

        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the volume keys, so the phone's own volume stays unchanged and
        // the device volume is stepped through VolumeView instead.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.d(TAG, "音量减");
            handleVolumeDown();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.d(TAG, "音量加");
            handleVolumeUp();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void handleVolumeDown(){
        volumeView.show();
        volumeView.volumeDecrease();
    }

    private void handleVolumeUp(){
        volumeView.show();
        volumeView.volumeIncrease();
    }

    /**
     * Brings the highlight in line with the track the device reports, refreshing only when the
     * name changes rather than on every progress tick. With an empty playTrackName, only a
     * non-empty device name is taken. Otherwise, for example "A" held and "B" reported, the name
     * becomes "B" and the list refreshes; while the adapter is null the stored name stays "A", so
     * the check runs again on the next tick.
     */
    private void handleTrackProgress(){
        String track_name = mDevice.playerStatus.xmly_track_name;
        Log.d(TAG,"播放的track_name:" + track_name);
        if (TextUtils.isEmpty(playTrackName)){
            if (!TextUtils.isEmpty(track_name)){
                playTrackName = track_name;
                if (trackListAdapter != null) {
                    playTrackName = track_name;
                    trackListAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }else {
            if(!playTrackName.equals(track_name)){
                if (trackListAdapter != null) {
                    playTrackName = track_name;
                    trackListAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
    }

    /**
     * Applies the same track-name check as handleTrackProgress, then also follows the play status.
     */
    private void handleTrackPlayStatus(){
        DevicePlayerStatus playerStatus = mDevice.playerStatus;
        String track_name = playerStatus.xmly_track_name;
        Log.d(TAG,"播放的track_name:" + track_name);
        if (TextUtils.isEmpty(playTrackName)){
            if (!TextUtils.isEmpty(track_name)){
                playTrackName = track_name;
                if (trackListAdapter != null) {
                    playTrackName = track_name;
                    trackListAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }else {
                if(!playTrackName.equals(track_name)){
                if (trackListAdapter != null) {
                    playTrackName = track_name;
                    trackListAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
        // The status is stored even when no adapter exists yet. The list refreshes only when an
        // adapter is present and the status differs from the stored one.
        int status = playerStatus.mPlayStatus;
        if (status != mPlayStatus) {
            mPlayStatus = status;
            if (trackListAdapter != null) {
                trackListAdapter.setPlayStatus(mPlayStatus);
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
    }

    /**
     * Runs on the main looper, because device callbacks may arrive on other threads and views may
     * only be changed on this one.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TRACK:
                    updateTrackInfo();
                    // The first delivery creates the adapter over trackList and attaches the tap
                    // listener; later deliveries, such as load-more replies, only refresh it.
                    if (trackListAdapter == null){
                        trackListAdapter = new XmlyTrackListAdapter(trackList);
                        binding.xmlyTrackList.setAdapter(trackListAdapter);
                        trackListAdapter.setOnItemClickListener(itemClickListener);
                    }else {
                        binding.xmlyTrackList.notifyData();
                    }
                    showTrackListView();
                    break;
                case UPDATE_TRACK_DATE_ERROR:
                    showNetErrorView();
                    break;
                case UPDATE_TRACK_PLAY_STATUS:
                    handleTrackPlayStatus();
                    break;

                case UPDATE_PROGRESS:
                    handleTrackProgress();
                    break;

            }
        }
    };

    /**
     * Fills the header from the first track's map. "update" holds epoch milliseconds as a string;
     * 86400000 prints as 1970-01-02 in a UTC zone.
     */
    private void updateTrackInfo(){
        if (trackList != null && trackList.size() > 0) {
            Map<String,Object> info = trackList.get(0);
            albumName = (String)info.get("album_name");
            String album_intro = (String)info.get("album_intro");
            binding.trackIntroduction.setText("专辑简介:" + album_intro);
            String nickName = (String) info.get("nickName");
            binding.trackAnchor.setText("专辑作者：" + nickName);
            String albumTags = (String) info.get("albumTags");
            String update = (String) info.get("update");
            String updateTime = format.format(new Date(Long.parseLong(update)));
            binding.trackContentData.setText(albumTags + " " + updateTime + "更新");
        }
    }

    private void showLoadView(){
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.xmlyTrackList.setVisibility(View.GONE);
    }

    /**
     * showLoadView, showNetErrorView and showTrackListView each leave exactly one of the loader,
     * the error layout and the list visible.
     */
    private void showNetErrorView(){
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.xmlyTrackList.setVisibility(View.GONE);
    }

    private void showTrackListView(){
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.xmlyTrackList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetProgramError(Device info) {
        // Program callbacks can concern any device, so only a MAC match with mDevice is acted on.
        if (mDevice.status.mMac.equals(info.status.mMac)) {
            mHandler.sendEmptyMessage(UPDATE_TRACK_DATE_ERROR);
        }
    }

    /**
     * Required by IXmlyData.XmlyProgramDataListener; this screen uses only the track and error
     * callbacks.
     */
    @Override
    public void onAlbumDataCallback(Device albumData) {

    }

    @Override
    public void onCateDataCallback(Device cateData) {

    }

    @Override
    public void onTagDataCallback(Device tagData) {

    }

    @Override
    public void onScheduleDataCallback(Device scheduleData) {

    }

    @Override
    public void onUpdateUI(Device status, int updateUI) {
        Log.d(TAG, "onUpdateUI");
    }

    @Override
    public void onTrackDataCallback(Device track) {
        Log.d(TAG, "Ting Track 回调");
        if (mDevice.status.mMac.equals(track.status.mMac)) {
            // Takes the tracks from the "TING_CATE" source; each delivery replaces the list
            // contents instead of appending to them.
            Device.SoundSource tingSource = track.mapSource.get("TING_CATE");
            trackList.clear();
            trackList.addAll(tingSource.xmlyTrack);
            mHandler.sendEmptyMessage(UPDATE_TRACK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks from reaching a destroyed activity. The back command then
        // tells the device to leave the list, with the "YZ62" device using its own command string.
        xmlyDataManager.removeProgramDataListener(this);
        musicManager.removeTingStatusUpdateListener(this);
        if (mDeviceControl != null) {
            if (mDevice.status.mDeviceInfo.equals("YZ62")) {
                mDeviceControl.onXmlyBackCmd(mDevice, "xmlyTitleBack");
            }else {
                mDeviceControl.onXmlyBackCmd(mDevice, "xmlyListBack");

            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finishAfterTransition();
        }
    }

    @Override
    public void onTingPlayStatusCallback(Device info) {
        // Adopts the newer Device so that handleTrackPlayStatus reads its playerStatus.
        if (mDevice.status.mMac.equals(info.status.mMac)) {
            mDevice = info;
            mHandler.sendEmptyMessage(UPDATE_TRACK_PLAY_STATUS);
        }
    }

    @Override
    public void onTingProgressCallback(Device info) {
        // Progress ticks go through the same MAC filter and handler path, but only the track name
        // is checked.
        if (mDevice.status.mMac.equals(info.status.mMac)) {
            mDevice = info;
            mHandler.sendEmptyMessage(UPDATE_PROGRESS);
        }
    }


    /**
     * Asks the device for more tracks of the album named in the header; albumName stays empty
     * until the first delivery fills it.
     */
    private RefreshRecyclerView.OnLoadMoreListener moreListener = new RefreshRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            isLoadMore = true;
            mDeviceControl.xmlyLoadMoreTrack(mDevice,albumName);
        }
    };

    /**
     * A tap sends a play command by row position, picking the "YZ62" variant as init does, and
     * highlights the tapped name at once instead of waiting for the device. Later status and
     * progress callbacks replace the highlight with whatever the device reports.
     */
    private XmlyTrackListAdapter.OnItemClickListener itemClickListener = new XmlyTrackListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (mDevice != null && mDeviceControl != null) {
                String trackName = (String) trackList.get(position).get("name");
                playTrackName = trackName;
                Log.d(TAG,"点击播放的歌曲名：" + trackName);
                if (mDevice.status.mDeviceInfo.equals("YZ62")) {
                    mDeviceControl.playXmlyTrackOrRadio(mDevice, position,"playTrack");
                }else {
                    mDeviceControl.playXmlyTrackOrRadio(mDevice, position);
                }
                clickPlayPosition = position;
                if (trackListAdapter != null) {
                    trackListAdapter.setPlayTrackName(trackName);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
    };

}
