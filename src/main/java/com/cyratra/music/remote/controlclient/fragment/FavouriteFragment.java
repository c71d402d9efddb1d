/*
 * Lists the cached device's favourite tracks and plays one on tap. Each time the view is created,
 * it reads the device from CacheManager and registers with the music manager; onResume then fills
 * the list from the device's FAVORITE sound source. Music-list and play-status callbacks for the
 * same MAC are posted to a main-looper handler. The handler either reloads the list from the
 * reported device or passes the playing id and status to the adapter. onDestroyView unregisters
 * the listener and drops the adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MusicListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentFavouriteMusicBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavouriteFragment extends BaseFragment implements MusicListAdapter.OnItemClickListener, MusicManager.OnMusicStatusUpdateListener {
    private FragmentFavouriteMusicBinding binding;
    private Device mDevice = null;
    private MusicManager musicManager;
    private Device.SoundSource soundSource;
    private List<Map<String, Object>> musicList = new ArrayList<>();
    private MusicListAdapter musicListAdapter = null;
    /**
     * Last known play status and track id. They are handed to the adapter when it is created and
     * pushed again only when a callback reports a different value.
     */
    private int mPlayStatus = 1;
    private int currentId = 0;
    private static final String TAG = FavouriteFragment.class.getName();

    private static final int UPDATE_DEVICE_PLAY_STATUS = 0;
    private static final int UPDATE_MUSIC_LIST = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater instead of the one passed in.
        binding = FragmentFavouriteMusicBinding.inflate(getLayoutInflater(), container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        CacheManager cacheManager = CacheManager.getInstance();
        // Device and listener are set up once per view, matching the unregistration in
        // onDestroyView.
        mDevice = cacheManager.getDevice();
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        binding.musicList.setLayoutManager(layoutManager);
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
        initMusicList();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Both message types carry the reporting Device in obj, set by the callbacks below.
            Device device = (Device) msg.obj;
            switch (msg.what) {
                case UPDATE_DEVICE_PLAY_STATUS: {
                    handleUpdatePlayStatus(device);
                    break;
                }
                case UPDATE_MUSIC_LIST:
                    handleMusicList(device);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Compares the reported values with the stored ones so the adapter is touched only on change.
     * For example, with currentId 0 and a report of id 7, currentId becomes 7 and setPlayId(7) is
     * called; a second report of 7 does nothing.
     */
    private void handleUpdatePlayStatus(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            int playId = device.playerStatus.music_musicid;
            int playStatus = device.playerStatus.mPlayStatus;
            if (currentId != playId) {
                currentId = playId;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayId(playId);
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


    private void handleMusicList(Device device) {
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            // Adopting the reported device is what lets initMusicList read its updated mapSource.
            mDevice = device;
            initMusicList();
        }
    }


    private void initMusicList() {
        // getResources needs an attached fragment, so nothing here runs while the fragment is not
        // added.
        if (isAdded()) {
            binding.tvSourceName.setText(getResources().getString(R.string.my_favorites));
            soundSource = mDevice.mapSource.get("FAVORITE");
            if (soundSource != null) {
                List<Map<String, Object>> files = soundSource.mFiles;
                // Non-empty files replace musicList's contents in place. Empty or missing
                // favourites show the empty view, and only the empty-list case resets the count
                // text to 0.
                if (files != null && files.size() > 0) {
                    musicList.clear();
                    musicList.addAll(files);
                    showMusicList();
                } else {
                    if (binding != null) {
                        String totalMusic = String.format(getResources().getString(R.string.total_music), 0);
                        binding.tvMusicCount.setText(totalMusic);
                    }
                    showEmptyMusicListView();
                }
            } else {
                showEmptyMusicListView();
            }
        }
    }

    private void showMusicList() {
        if (isAdded()) {
            String totalMusicNum = String.format(getResources().getString(R.string.total_music), musicList.size());
            binding.tvMusicCount.setText(totalMusicNum);
            showMusicListView();
            // The adapter is built on the first fill and then reused, with later loads passing the
            // list again and refreshing it. With three files, total_music is formatted with 3.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        musicManager.removeMusicListUpdateListener(this);
        if (musicListAdapter != null) {
            // Dropping the adapter makes the next showMusicList build a new one for the new
            // RecyclerView.
            musicListAdapter = null;
        }
    }


    @Override
    public void onItemClick(View v, int pos) {
        if (musicList != null && musicList.size() > 0) {
            Map<String, Object> music = musicList.get(pos);
            // Each track map must hold an Integer under id, and the cast unboxes it.
            int id = (int) music.get("id");
            // mDeviceControl here is the inherited field set in BaseFragment.onCreate.
            if (mDeviceControl != null) {
                mDeviceControl.playMusicById(mDevice, id);
            }
        }
    }


    @Override
    public void onMusicListCallback(Device device) {
        // Filtered by MAC here and again in the handler, then posted so list and adapter changes
        // run on the main thread.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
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

    /**
     * Cover updates are not used by this list.
     */
    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }
}
