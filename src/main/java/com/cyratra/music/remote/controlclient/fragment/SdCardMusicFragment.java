/*
 * Lists the music files on a device's SD card source and keeps the playing row and play state
 * marked as the device reports them. attachDevice must be called before the fragment resumes,
 * because onResume and every callback read mDevice. Callbacks for the attached device, matched by
 * MAC, go through a main-looper Handler, which reloads the list or pushes the play id and status
 * to the adapter. Tapping a row asks mDeviceControl to play that file by its id.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SdCardMusicFragment extends BaseFragment implements
        MusicListAdapter.OnItemClickListener,
        MusicManager.OnMusicStatusUpdateListener{
    private static final String TAG = SdCardMusicFragment.class.getName();
    private FragmentLocalMusicBinding binding;
    private List<Map<String, Object>> musicList = new ArrayList<>();
    private MusicListAdapter musicListAdapter = null;

    private Device mDevice;
    private MusicManager musicManager;
    private Device.SoundSource soundSource;

    /**
     * Last known play status and music id. They are kept while no adapter exists and applied when
     * showMusicList builds one.
     */
    private int mPlayStatus = 1;
    private int currentId = 0;

    private static final int UPDATE_DEVICE_PLAY_STATUS = 0;
    private static final int UPDATE_MUSIC_LIST = 1;

    /**
     * Callbacks post their device here, so list and adapter updates run on the main looper;
     * msg.obj carries the device for both message kinds.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Device device = (Device) msg.obj;
            switch (msg.what) {
                case UPDATE_MUSIC_LIST:
                    handleMusicList(device);
                    break;
                case UPDATE_DEVICE_PLAY_STATUS:
                    handleUpdatePlayStatus(device);
                    break;
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 绑定设备
     *
     * @param mDevice
     */
    public void attachDevice(Device mDevice) {
        this.mDevice = mDevice;
    }

    @Override
    public void onResume() {
        super.onResume();
        initMusicList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLocalMusicBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init() {
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        // The listener is added once per created view and removed in onDestroyView, so each view
        // registers once.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.musicList.setLayoutManager(mLayoutManager);
    }

    /**
     * 处理音乐源中的列表
     *
     * @param device
     */
    private void handleMusicList(Device device) {
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            // The reported device replaces the attached one, so initMusicList reads its new file
            // list.
            attachDevice(device);
            initMusicList();
        }
    }

    /**
     * 处理播放状态的更新
     *
     * @param device
     */
    private void handleUpdatePlayStatus(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            int id = device.playerStatus.music_musicid;
            int playStatus = device.playerStatus.mPlayStatus;
            // Only changes reach the adapter, so repeated reports with the same id and status
            // cause no adapter calls.
            if (currentId != id) {
                currentId = id;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayId(currentId);
                }
            }

            if (playStatus != mPlayStatus) {
                mPlayStatus = device.playerStatus.mPlayStatus;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayStatus(mPlayStatus);
                }
            }
        }
    }

    /**
     * 初始化列表
     *
     */
    private void initMusicList() {
        // Skips all work when the fragment is not attached, because getResources needs a host. The
        // file list comes from the device's source map entry under "SD".
        if (isAdded()) {
            binding.tvSourceName.setText(getResources().getString(R.string.sd_card_music));
            soundSource = mDevice.mapSource.get("SD");
            if (soundSource != null) {
                List<Map<String, Object>> files = soundSource.mFiles;
                // A non-empty list replaces musicList. An empty list sets the count text to 0 and
                // shows the empty view, while a missing SD source shows the empty view without
                // touching the count.
                if (files != null && files.size() > 0) {
                    musicList.clear();
                    musicList.addAll(files);
                    showMusicList();
                } else {
                    if (binding != null) {
                        String countText = String.format(getResources().getString(R.string.music_count), 0);
                        binding.tvMusicCount.setText(countText);
                    }
                    showEmptyMusicListView();
                }
            } else {
                showEmptyMusicListView();
            }
        }
    }

    private void showMusicList(){
        String countText = String.format(getResources().getString(R.string.music_count), musicList.size());
        binding.tvMusicCount.setText(countText);
        showMusicListView();
        // The first list creates the adapter, seeded with the stored play id and status. Later
        // lists reuse that adapter and refresh every row.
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

    /**
     * 显示音乐的列表
     *
     */
    private void showMusicListView() {
        binding.musicList.setVisibility(View.VISIBLE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.GONE);
    }

    /**
     * 显示列表为空的提示
     *
     */
    public void showEmptyMusicListView(){
        binding.musicList.setVisibility(View.GONE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next view build a new one bound to its own RecyclerView.
        musicListAdapter = null;
        musicManager.removeMusicListUpdateListener(this);
    }

    @Override
    public void onMusicListCallback(Device device) {
        // Updates for other devices are dropped here, and the MAC is checked again when the
        // message is handled.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            Message message = mHandler.obtainMessage(UPDATE_MUSIC_LIST);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            Message message = mHandler.obtainMessage(UPDATE_DEVICE_PLAY_STATUS);
            message.obj = device;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (musicList != null && musicList.size() > 0) {
            // Each file map's "id" value is cast to int and sent with the attached device; nothing
            // is sent when mDeviceControl is null.
            int id = (int) musicList.get(position).get("id");
            if (mDeviceControl != null) {
                mDeviceControl.playMusicById(mDevice, id);
            }
        }
    }
}
