/*
 * Shows the songs a connected device reports for its "LOCAL" sound source and marks the track that
 * device is playing. `init` registers this fragment with the `DeviceMusicManager` singleton, and
 * `onDestroyView` removes it. List and play-status callbacks for the attached device are matched
 * by `status.mMac` and posted to a main-looper Handler. The Handler either re-reads the device
 * into the list or pushes the new play id and status into the adapter. `attachDevice` has to run
 * before `onResume`, because `initMusicList` reads `mDevice.mapSource`. Tapping a row asks
 * `mDeviceControl` to play that entry's "id" on the device.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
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

public class LocalMusicFragment extends BaseFragment implements MusicListAdapter.OnItemClickListener, MusicManager.OnMusicStatusUpdateListener {

    private static final String TAG = LocalMusicFragment.class.getName();

    private FragmentLocalMusicBinding binding;

    private Device.SoundSource soundSource;
    /**
     * Handed to the adapter by reference and refilled in place by `initMusicList`, so the adapter
     * and this fragment read the same list.
     */
    private List<Map<String, Object>> musicList = new ArrayList<>();
    private MusicListAdapter musicListAdapter = null;
    private MusicManager musicManager;

    private static final int UPDATE_DEVICE_PLAY_STATUS = 0;
    private static final int UPDATE_MUSIC_LIST = 1;
    /**
     * Last play status seen from the device; it is copied into a new adapter in `showMusicList`,
     * so updates that arrive before the list is shown are not lost.
     */
    private int mPlayStatus = 1;
    private int currentId = 0;
    private Device mDevice;

    /**
     * Bound to the main looper, so the view and adapter updates in the handle methods run on the
     * UI thread whichever thread the manager calls back on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Both senders put the reporting Device in `obj`, so the cast holds for each message
            // kind.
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

    public void attachDevice(Device device) {
        mDevice = device;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `init` uses `binding.musicList`, so the binding has to exist before it runs.
        binding = FragmentLocalMusicBinding.inflate(inflater);
        init();

        return binding.getRoot();
    }

    private void init() {

        musicManager = DeviceMusicManager.getInstance();
        // Paired with `removeMusicListUpdateListener` in `onDestroyView`, so each created view
        // registers exactly once.
        musicManager.addMusicListUpdateListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.musicList.setLayoutManager(linearLayoutManager);
    }


    private void showMusicList() {
        String show = String.format(getResources().getString(R.string.music_count), musicList.size());
        binding.tvMusicCount.setText(show);
        showMusicListView();

        // The adapter is built once per view; later calls hand it the same list and force a full
        // rebind.
        if (musicListAdapter == null) {
            musicListAdapter = new MusicListAdapter(musicList);
            // Seeds the new adapter with the id and status gathered by `handleUpdatePlayStatus`
            // while no adapter existed.
            musicListAdapter.setPlayId(currentId);
            musicListAdapter.setPlayStatus(mPlayStatus);
            binding.musicList.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener(this);
        } else {
            musicListAdapter.setMusicList(musicList);
            musicListAdapter.notifyDataSetChanged();
        }
    }


    private void showMusicListView() {
        binding.musicList.setVisibility(View.VISIBLE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.GONE);
    }


    public void showEmptyMusicListView() {
        binding.musicList.setVisibility(View.GONE);
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from `mDevice` on every resume, so a device swapped in through
        // `attachDevice` shows up when the page comes back.
        initMusicList();
    }

    // 初始化所有音乐
    private void initMusicList() {

        // Skips the reload when the fragment is not attached, since the resource lookups below
        // need a host.
        if (!isAdded()) return;
        binding.tvSourceName.setText(getResources().getString(R.string.local_music));
        // A missing "LOCAL" source and an empty file list both end in the empty view, but only the
        // empty-list case resets the count text to 0.
        soundSource = mDevice.mapSource.get("LOCAL");
        if (soundSource != null) {
            if (soundSource.mFiles != null && soundSource.mFiles.size() > 0) {
                musicList.clear();
                musicList.addAll(soundSource.mFiles);
                showMusicList();
            } else {
                if (binding != null) {
                    String show = String.format(getResources().getString(R.string.music_count), 0);
                    binding.tvMusicCount.setText(show);
                }

                showEmptyMusicListView();
            }
        } else {
            showEmptyMusicListView();
        }

    }


    private void handleMusicList(Device device) {
        // Only a device with the same MAC replaces `mDevice`, after which the list is rebuilt from
        // its files.
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            attachDevice(device);
            initMusicList();
        }
    }


    private void handleUpdatePlayStatus(Device device) {

        if (mDevice.status.mMac.equals(device.status.mMac)) {
            int id = device.playerStatus.music_musicid;
            // This local shadows the field and is compared against `this.mPlayStatus` below.
            int mPlayStatus = device.playerStatus.mPlayStatus;

            if (currentId != id) {
                currentId = id;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayId(currentId);
                }
            }

            if (mPlayStatus != this.mPlayStatus) {
                this.mPlayStatus = mPlayStatus;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayStatus(this.mPlayStatus);
                }
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {

        if (musicList != null && musicList.size() > 0) {
            Map<String, Object> music = musicList.get(position);
            // The "id" entry is unboxed to int and sent as the track to play.
            int musicId = (int) music.get("id");
            if (mDeviceControl != null) {
                mDeviceControl.playMusicById(mDevice, musicId);
            }
        }

    }

    /**
     * Cover updates are not used by this page.
     */
    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onMusicListCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            // Only callbacks for the attached device reach the Handler; `handleMusicList` and
            // `handleUpdatePlayStatus` check the MAC again against `mDevice` as it is at handling
            // time.
            Message message = mHandler.obtainMessage(UPDATE_MUSIC_LIST);
            message.obj = device;
            mHandler.sendMessage(message);
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
        // Dropping the adapter makes the next `showMusicList` build one for the new RecyclerView
        // instead of updating one tied to the destroyed view.
        musicListAdapter = null;
        musicManager.removeMusicListUpdateListener(this);
    }


}
