/*
 * Shows the paged track list of an album taken from CacheManager and lets the user play a track on
 * the cached device. Requests go out through the device controller, and the results come back
 * through the data-manager callback. The music-manager and device-manager callbacks follow the
 * same path: each stores its data in a field and posts a message code to mHandler. mHandler runs
 * on the main looper, so all view updates happen on the main thread. The three listeners are
 * registered in init and removed in onDestroy.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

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
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.xmlyV2.IDataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.XmlyV2DataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.CategoriesList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.TrackList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyTagList;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyTrackAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityXmlyTrackListBinding;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XmlyV2TrackListActivity extends AppCompatActivity implements IDataManager.OnXmlyDataListener, View.OnClickListener,
                                                                        MusicManager.OnTingStatusUpdateListener, DeviceStatusChangedListener {

    private static final String TAG = "XmlyV2TrackListActivity";

    /**
     * Message codes for mHandler. Each code selects exactly one handler method in handleMessage.
     */
    private static final int UPDATE_TRACK = 0;
    private static final int UPDATE_ERROR = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_PLAY_PROGRESS = 3;
    private static final int UPDATE_CONTROL_CHANGED = 4;

    private ActivityXmlyTrackListBinding binding;

    private IDeviceManager deviceManager;

    private Device mDevice;

    private VolumeView volumeView;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private MusicManager musicManager;

    private IDataManager xmlyDataManager;

    private IControl mDeviceControl = null;

    /**
     * Last play status taken from the device, starting at 0. handleTrackPlayStatus pushes a status
     * to the adapter only when it differs from this value.
     */
    private int mPlayStatus = 0;

    /**
     * Set to true by moreListener and reset only in onDestroy. After the first pull-up, every
     * later page in handleTrack is appended rather than replacing the list.
     */
    private boolean isLoadMore = false;

    private AlbumList.Albums xmlyAlbum;

    /**
     * Most recent page delivered by onTrackListCallback. handleTrack reads it later on the main
     * thread.
     */
    private TrackList trackList;

    /**
     * Accumulated tracks; this same list instance is handed to XmlyTrackAdapter. Clearing or
     * appending here and then calling notifyData refreshes the rows without creating a new
     * adapter.
     */
    private List<TrackList.Tracks> playTrackList = new ArrayList<>();

    private XmlyTrackAdapter trackAdapter;

    /**
     * One-based page number, incremented before each load-more request. With count 10, the second
     * request asks for page 2, which holds tracks 11 to 20.
     */
    private int page = 1;

    private int count = 10;

    /**
     * Title of the track the device is playing; the empty string means none is known yet. The
     * adapter receives it to mark the matching row.
     */
    private String playTrackName = "";

    /**
     * Album id kept as a string. handleTrack compares incoming pages against it and drops pages
     * for any other album.
     */
    private String mCurrentAlbumId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXmlyTrackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Reads the device and album from the cache, then registers all three listeners before the
     * first request, so the page-1 reply has a receiver. The adapter is not built here;
     * handleTrack creates it once the first non-empty page arrives.
     */
    private void init() {
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addTingStatusUpdateListener(this);
        //获取当前的设备
        mDevice = CacheManager.getInstance().getDevice();
        //获取当前的专辑
        xmlyAlbum = CacheManager.getInstance().getXmlyAlbum();
        //设置音量调节的控件
        volumeView = new VolumeView(this);
        volumeView.attachDevice(mDevice);
        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        mDeviceControl = deviceManager.getDeviceController();
        xmlyDataManager = XmlyV2DataManager.getInstance();
        xmlyDataManager.addXmlyDataListener(this);
        binding.trackName.setText(xmlyAlbum.getAlbum_title());
        // Converted to a string so it can be compared with String.valueOf(album_id) in
        // handleTrack.
        mCurrentAlbumId = xmlyAlbum.getId() + "";
        //获取听书的详情列表
        mDeviceControl.getTrackList(mDevice,mCurrentAlbumId,"time_desc",page,count);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.xmlyTrackList.setLayoutManager(layoutManager);
        binding.xmlyTrackList.setOnLoadMoreListener(moreListener);
        binding.xmlyTrackList.setLoadMoreEnable(true);
        binding.xmlyTrackList.setFooterResource(R.layout.item_footer);
        //加载专辑封面
        Glide.with(this).load(xmlyAlbum.getCover_url_large())
                .centerCrop().placeholder(R.drawable.default_icon)
                .into(binding.trackIcon);
        binding.btnBack.setOnClickListener(this);
    }

    /**
     * Returning true for the two volume keys consumes them, so the default key handling does not
     * run. Instead, the VolumeView bound to mDevice adjusts the volume. All other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检查按下的键是否是音量增加或减少键
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // 处理音量减少的逻辑
            Log.d("XmlyV2TrackListActivity","音量减");
            handleVolumeDown();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // 处理音量增加的逻辑
            Log.d("XmlyV2TrackListActivity","音量加");
            handleVolumeUp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 处理音量减少的方法
    private void handleVolumeDown() {
        volumeView.show();
        volumeView.volumeDecrease();
    }

    // 处理音量增加的方法
    private void handleVolumeUp() {
        volumeView.show();
        volumeView.volumeIncrease();
    }

    //显示等待页面
    private void showLoadView(){
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.xmlyTrackList.setVisibility(View.GONE);
    }

    //显示错误页面
    private void showNetErrorView(){
        // Hides the loader and the list and shows the error layout. Called through handleError for
        // any data error, including a failed load-more.
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.xmlyTrackList.setVisibility(View.GONE);
    }

    //展示列表页面
    private void showTrackListView(){
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.xmlyTrackList.setVisibility(View.VISIBLE);
    }

    private void updateControlChanged(){
        // mDevice has just been replaced in onDeviceStatusChanged. The activity closes only when
        // the device's net state string is exactly "NET_CONNECT_CLOSE".
        String state = mDevice.status.mNetState;
        if (state.equals("NET_CONNECT_CLOSE")){
            finishAfterTransition();
        }
    }

    private void handlePlayProgress(){
        // When a name is already known, the row highlight changes only if the device reports a
        // different name. When no name is known, only a non-empty report is adopted. Example:
        // known "A", device reports "B", so the adapter gets "B" and the list refreshes; a second
        // "B" does nothing.
        String track_name = mDevice.playerStatus.xmly_track_name;
        Log.d(TAG,"播放的track_name:" + track_name);
        if (!TextUtils.isEmpty(playTrackName)){
            if (!playTrackName.equals(track_name)){
                playTrackName = track_name;
                if (trackAdapter != null){
                    trackAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    if (trackAdapter != null){
                        trackAdapter.setPlayTrackName(playTrackName);
                    }
                    binding.xmlyTrackList.notifyData();
                }
            }
        }else {
            if (!TextUtils.isEmpty(track_name)){
                playTrackName = track_name;
                if (trackAdapter != null){
                    trackAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
    }

    private void handleTrackPlayStatus(){
        // Applies the same name-matching rule as handlePlayProgress and also tracks the play
        // status.
        DevicePlayerStatus playerStatus = mDevice.playerStatus;
        String track_name = playerStatus.xmly_track_name;
        Log.d(TAG,"播放的track_name:" + track_name);

        if (!TextUtils.isEmpty(playTrackName)){
            if (!playTrackName.equals(track_name)){
                playTrackName = track_name;
                if (trackAdapter != null){
                    trackAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    if (trackAdapter != null){
                        trackAdapter.setPlayTrackName(playTrackName);
                    }
                    binding.xmlyTrackList.notifyData();
                }
            }
        }else {
            if (!TextUtils.isEmpty(track_name)){
                playTrackName = track_name;
                if (trackAdapter != null){
                    trackAdapter.setPlayTrackName(track_name);
                }
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }

        // The status is stored whenever it changes, but it reaches the adapter only if the adapter
        // already exists.
        int status = playerStatus.mPlayStatus;
        if (status != mPlayStatus){
            mPlayStatus = status;
            if (trackAdapter != null){
                trackAdapter.setPlayStatus(status);
                if (binding != null){
                    binding.xmlyTrackList.notifyData();
                }
            }
        }
    }

    //显示专辑的节目列表
    private void handleTrack(){
        // Nothing happens when no page has arrived yet. Pages whose album id differs from
        // mCurrentAlbumId are ignored, so a reply for an earlier album cannot overwrite this one.
        if (trackList != null){
            //避免切换目录后，还获取旧目录的数据
            String currentAlbumId = String.valueOf(trackList.getAlbum_id());
            if (currentAlbumId.equals(mCurrentAlbumId)){
                List<TrackList.Tracks> trackList = this.trackList.getTracks();
                if (trackList != null && trackList.size() > 0){
                    setTrackTitle();
                    // A fresh load replaces the list; a load-more keeps the earlier pages.
                    // Example: page 1 gives 10 rows, then page 2 appends to give 20.
                    if (!isLoadMore){
                        playTrackList.clear();
                    }
                    playTrackList.addAll(this.trackList.getTracks());
                    showTrackListView();
                    // The adapter is created once and keeps the playTrackList reference. Later
                    // pages only need notifyData.
                    if (trackAdapter == null){
                        trackAdapter = new XmlyTrackAdapter(playTrackList);
                        trackAdapter.setOnItemClickListener(itemClickListener);
                        trackAdapter.setPlayTrackName(playTrackName);
                        binding.xmlyTrackList.setAdapter(trackAdapter);
                    }else {
                        binding.xmlyTrackList.notifyData();
                    }
                }else {
                    // An empty page during a load-more shows a toast and still calls notifyData.
                    // An empty first page leaves the views as they are.
                    if (isLoadMore){
                        Toast.makeText(this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        binding.xmlyTrackList.notifyData();
                    }
                }
            }
        }
    }

    private void setTrackTitle(){
        // Runs only after handleTrack has checked that the page has tracks, so get(0) has an
        // element to read.
        String albumIntro = trackList.getAlbum_intro();
        String anchor = xmlyAlbum.getAnnouncer().getNickname();
        String updated_at = trackList.getTracks().get(0).getUpdated_at();
        String type = xmlyAlbum.getAlbum_tags();
        if (!TextUtils.isEmpty(updated_at)){
            try {
                // updated_at is parsed as epoch milliseconds and shown as yyyy-MM-dd; for example,
                // 0 becomes 1970-01-01 in the device's time zone. If parsing fails, the exception
                // is printed and the date line is left unchanged.
                updated_at = format.format(new Date(Long.parseLong(updated_at)));
                binding.trackContentData.setText(type +" " + updated_at + "更新");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(albumIntro)){
            binding.trackIntroduction.setText("专辑简介:" + albumIntro);
        }
        if (!TextUtils.isEmpty(anchor)){
            binding.trackAnchor.setText("专辑作者："+anchor);
        }
    }

    private void handleError(){
        showNetErrorView();
    }

    @Override
    protected void onDestroy() {
        // Clears the cached album and removes every listener that init registered. It also resets
        // the paging and adapter state used by handleTrack.
        super.onDestroy();
        CacheManager.getInstance().setXmlyAlbum(null);
        xmlyDataManager.removeXmlyDataListener(this);
        musicManager.removeTingStatusUpdateListener(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        trackAdapter = null;
        mCurrentAlbumId = "";
        isLoadMore = false;
    }

    @Override
    public void onCateCallback(CategoriesList list) {

    }

    @Override
    public void onTagCallback(XmlyTagList list) {

    }

    @Override
    public void onAlbumListCallback(AlbumList list) {

    }

    @Override
    public void onTrackListCallback(TrackList list) {
        // Only the latest page is kept in the field. Processing is deferred to mHandler on the
        // main thread.
        this.trackList = list;
        mHandler.sendEmptyMessage(UPDATE_TRACK);
    }

    @Override
    public void onGetDataError(String error, int type) {
        // The error text and type are not used; every failure leads to the same error view.
        mHandler.sendEmptyMessage(UPDATE_ERROR);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finishAfterTransition();
        }
    }

    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onTingPlayStatusCallback(Device device) {
        // Updates for other devices are ignored by comparing MAC strings. On a match, mDevice is
        // replaced, so the handler reads the new player status.
        String mac = device.status.mMac;
        if (mDevice.status.mMac.equals(mac)){
            this.mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_PLAY_STATUS);
        }
    }

    @Override
    public void onTingProgressCallback(Device device) {
        String mac = device.status.mMac;
        if (mDevice.status.mMac.equals(mac)){
            this.mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_PLAY_PROGRESS);
        }
    }

    @Override
    public void onDeviceStatusChanged(Device device, int status) {
        // Matches by MAC like the other device callbacks. The replaced mDevice is what
        // updateControlChanged then checks for a closed connection.
        if (device.status.mMac.equals(mDevice.status.mMac)){
            this.mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
        }
    }

    //上拉加载下一页节目
    private RefreshRecyclerView.OnLoadMoreListener moreListener = () -> {
        // The flag is set even when no request is sent. The page is incremented before the
        // request, so the first pull-up asks for page 2. The album id comes from xmlyAlbum, which
        // is the same value as mCurrentAlbumId.
        isLoadMore = true;
        if (xmlyAlbum != null && mDevice != null){
            page++;
            mDeviceControl.getTrackList(mDevice,xmlyAlbum.getId()+"","time_desc",page,count);
        }
    };

    /**
     * Bound to the main looper, so every handle method it calls can touch views. Codes outside the
     * five constants are ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_TRACK :
                    handleTrack();
                    break;
                case UPDATE_ERROR :
                    handleError();
                    break;
                case UPDATE_PLAY_STATUS :
                    handleTrackPlayStatus();
                    break;
                case UPDATE_PLAY_PROGRESS :
                    handlePlayProgress();
                    break;
                case UPDATE_CONTROL_CHANGED:
                    updateControlChanged();
                    break;
            }
        }
    };

    /**
     * The row position is passed to playXmlyTrack as the track index. The row is highlighted right
     * away, before the device reports its new status; later status callbacks then correct it if
     * needed. Exceptions such as an out-of-range position are printed and swallowed.
     */
    private XmlyTrackAdapter.OnItemClickListener itemClickListener = (view,position) -> {
        try {
            if (playTrackList != null && playTrackList.size() > 0){
                mDeviceControl.playXmlyTrack(mDevice,position);
                playTrackName = playTrackList.get(position).getTrack_title();

                if (trackAdapter != null){
                    trackAdapter.setPlayTrackName(playTrackName);
                    binding.xmlyTrackList.notifyData();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    };
}
