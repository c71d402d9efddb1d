/*
 * Shows the USB tracks of one attached device in a vertical list, marks the track that is playing
 * and its play state, and plays a track when it is tapped. The track list is read from the
 * device's "USB" sound source on every onResume and again when a music-list callback arrives for a
 * device with the same MAC. Play-status callbacks only update the adapter's play id and status
 * when these change. All callbacks are filtered by MAC and handed to a main-looper handler with
 * the device in msg.obj. attachDevice has to be called before the fragment resumes, because
 * initMusicList reads mDevice.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MusicListAdapter;
import com.cyratra.music.remote.controlclient.databinding.FragmentLocalMusicBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsbMusicFragment extends BaseFragment implements MusicListAdapter.OnItemClickListener, MusicManager.OnMusicStatusUpdateListener {
    private static final String TAG = UsbMusicFragment.class.getName();
    /**
     * Message codes for mHandler; both carry the reporting Device in msg.obj.
     */
    private static final int UPDATE_DEVICE_PLAY_STATUS = 0x00;
    private static final int UPDATE_MUSIC_LIST = 0x01;
    private FragmentLocalMusicBinding binding;
    private List<Map<String, Object>> musicList = new ArrayList<>();
    private Device mDevice;
    private MusicListAdapter musicListAdapter = null;
    /**
     * Last play status and music id pushed to the adapter; they also seed a newly built adapter so
     * it shows the current state at once.
     */
    private int mPlayStatus = 1;
    private int currentId = 0;
    private Device.SoundSource soundSource;

    private MusicManager musicManager;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both message types put a Device in msg.obj, so the cast happens once before the
            // switch.
            Device device = (Device) msg.obj;
            switch (msg.what){
                case UPDATE_DEVICE_PLAY_STATUS:
                    handleUpdatePlayStatus(device);
                    break;
                case UPDATE_MUSIC_LIST:
                    handleMusicList(device);
                    break;
                default:
                    break;
            }
        }
    };
    public UsbMusicFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void attachDevice(Device device){
        this.mDevice = device;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list from the attached device each time the fragment resumes, so tracks
        // that changed while it was paused are shown.
        initMusicList();
    }

    private void handleMusicList(Device device){
        // The newer Device object from the callback replaces the attached one when the MACs match,
        // and the list is rebuilt from it.
        if (device.status.mMac.equals(mDevice.status.mMac)){
            attachDevice(device);
            initMusicList();
        }
    }

    private void handleUpdatePlayStatus(Device device){
        if (mDevice.status.mMac.equals(device.status.mMac)){
            int id = device.playerStatus.music_musicid;
            int status = device.playerStatus.mPlayStatus;
            // Each value goes to the adapter only when it changed; before the adapter exists, the
            // fields still keep the latest values for showMusicList.
            if (currentId != id){
                currentId = id;
                if (musicListAdapter!=null)musicListAdapter.setPlayId(id);
            }

            if (status != mPlayStatus){
                mPlayStatus = device.playerStatus.mPlayStatus;
                if (musicListAdapter!=null)musicListAdapter.setPlayStatus(mPlayStatus);
            }
        }
    }

    private void initMusicList(){
        binding.tvSourceName.setText(getResources().getString(R.string.usb_music));
        // Looks up the USB source by its "USB" key; no such source, or no files in it, shows the
        // empty-list view.
        soundSource = mDevice.mapSource.get("USB");
        if (soundSource != null){
            List<Map<String, Object>> files = soundSource.mFiles;
            if (files != null && files.size() > 0) {
                // musicList is cleared and refilled in place, so an adapter that holds this list
                // sees the new tracks.
                musicList.clear();
                musicList.addAll(files);
                showMusicList();
            }else {
                if (binding!=null){
                    // The zero-track count is formatted from a string resource, while
                    // showMusicList builds its count text from musicList.size(), for example 12
                    // tracks gives text that contains 12.
                    String musicCount = String.format(getResources().getString(R.string.music_count), 0);
                    binding.tvMusicCount.setText(musicCount);
                }
                showEmptyMusicListView();
            }
        }else {
            showEmptyMusicListView();
        }
    }

    private void showMusicList(){
        String musicCount = "共：" + musicList.size() + "首歌曲";
        binding.tvMusicCount.setText(musicCount);
        showMusicListView();
        // The first non-empty list builds the adapter with the stored play id and status; later
        // lists pass the list again and refresh it.
        if (musicListAdapter == null) {
            musicListAdapter = new MusicListAdapter(musicList);
            musicListAdapter.setPlayId(currentId);
            musicListAdapter.setPlayStatus(mPlayStatus);
            binding.musicList.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener(this);
        } else {
            musicListAdapter.setMusicList(musicList);
            musicListAdapter.notifyDataSetChanged();
        }
    }

    private void showMusicListView(){
        binding.musicList.setVisibility(View.VISIBLE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.GONE);
    }

    public void showEmptyMusicListView() {
        binding.musicList.setVisibility(View.GONE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached to a parent here.
        binding = FragmentLocalMusicBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init() {
        musicManager = DeviceMusicManager.getInstance();
        // Registered each time a view is created and removed in onDestroyView, so callbacks come
        // only while a view exists.
        musicManager.addMusicListUpdateListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.musicList.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter belongs to the destroyed view; clearing it makes the next showMusicList
        // build a new one.
        musicListAdapter = null;
        musicManager.removeMusicListUpdateListener(this);
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onMusicListCallback(Device device) {
        // Devices are matched by the MAC in their status, not by equals.
        if (mDevice.status.mMac.equals(device.status.mMac)){
            Message msg = mHandler.obtainMessage(UPDATE_MUSIC_LIST);
            msg.obj = device;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)){
            Message msg = mHandler.obtainMessage(UPDATE_DEVICE_PLAY_STATUS);
            msg.obj = device;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onItemClick(View view, int index) {
        if (musicList!=null&&musicList.size()>0){
            // The tapped row's "id" entry is unboxed to an int and sent as the music id; the
            // request goes out only when mDeviceControl is set.
            int musicId = (int) musicList.get(index).get("id");
            if (mDeviceControl!=null)mDeviceControl.playMusicById(mDevice,musicId);
        }
    }
}
