/*
 * Shows the music on the cached device, from either its LOCAL or its SD source as picked by a
 * radio group, and lets the user delete checked tracks or copy checked SD tracks to local storage.
 * Device updates arrive through MusicManager callbacks on another thread, and the copy runs on a
 * thread of its own. Both post message codes to a main-looper Handler, which does every list
 * rebuild and dialog change. Each rebuild converts the source's file maps with convertMusic and
 * toggles between the list and an empty placeholder. A running copy holds off list rebuilds until
 * its finish message is handled.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.Music;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MusicManagerMusicListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityMusicManagerBinding;
import com.cyratra.music.remote.controlclient.dialog.CopyMusicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicManagerActivity extends AppCompatActivity implements View.OnClickListener, MusicManager.OnMusicStatusUpdateListener {

    private static final String TAG = MusicManagerActivity.class.getName();

    /**
     * Message codes for mHandler: a device list refresh, the end of a copy, a copy started with an
     * empty list, and showing the copy dialog.
     */
    private static final int UPDATE_MUSIC_LIST = 0;
    private static final int COPY_FINISH = 1;
    private static final int COPY_MUSIC_IS_NULL = 2;
    private static final int SHOW_COPY_MUSIC_VIEW = 3;

    private ActivityMusicManagerBinding binding;

    /**
     * Device shown here, read from CacheManager on create and replaced by newer snapshots with the
     * same MAC in onMusicListCallback; init reads its mapSource at once, so it must not be null.
     */
    private Device mDevice = null;
    private IDeviceManager deviceManager;
    private IControl deviceControl;
    private MusicManager musicManager;

    /**
     * Tracks of the selected source; never reassigned, only cleared and refilled, so after the
     * first showMusicList call only a change notice is sent.
     */
    private List<Music> musicList = new ArrayList<>();
    private MusicManagerMusicListAdapter musicListAdapter;

    private CopyMusicDialog musicDialog;

    /**
     * 0 while the LOCAL tab is selected, 1 for SD; updateMusicList uses it to pick which source to
     * reload.
     */
    private int mCurrentFlag = 0;

    /**
     * Set false by the copy thread and back to true on the main thread when COPY_FINISH or
     * COPY_MUSIC_IS_NULL is handled; while false, updateMusicList drops refreshes rather than
     * queuing them.
     */
    private boolean isCopyFinish = true;
    private boolean isUpdateMusicList = false;

    /**
     * Bound to the main looper so messages sent from the callback thread and the copy thread touch
     * views only on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_MUSIC_LIST:
                    updateMusicList(mDevice);
                    break;
                case COPY_FINISH:
                    isCopyFinish = true;
                    if (musicDialog != null) {
                        musicDialog.dismiss();
                    }
                    if (isUpdateMusicList) {
                        updateMusicList(mDevice);
                    }
                    break;
                case COPY_MUSIC_IS_NULL:
                    isCopyFinish = true;
                    // With an empty list no dialog was shown, so only the flag reset and the
                    // notice are needed.
                    Toast.makeText(MusicManagerActivity.this, getResources().getString(R.string.no_copy_music), Toast.LENGTH_SHORT).show();
                    break;
                case SHOW_COPY_MUSIC_VIEW:
                    // The dialog is created on first use and reused for every later copy.
                    if (musicDialog == null) {
                        musicDialog = new CopyMusicDialog(MusicManagerActivity.this);
                    }
                    musicDialog.show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mDevice = CacheManager.getInstance().getDevice();
        init();
    }

    private void init() {
        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();

        LinearLayoutManager managerLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.musicList.setLayoutManager(managerLayoutManager);

        musicManager = DeviceMusicManager.getInstance();
        // Registers this activity for list, cover and play-status callbacks; onDestroy removes it
        // again.
        musicManager.addMusicListUpdateListener(this);

        binding.btnBack.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.btnImportOut.setOnClickListener(this);

        // The screen opens on the LOCAL tab; if the device has no LOCAL entry, neither view's
        // visibility is touched and the layout defaults remain.
        Device.SoundSource soundSource = mDevice.mapSource.get("LOCAL");
        binding.btnLocal.setChecked(true);
        if (soundSource != null) {
            List<Map<String, Object>> mapList = soundSource.mFiles;
            if (mapList != null && mapList.size() > 0) {
                musicList.clear();
                List<Music> tempList = musicManager.convertMusic(mapList);
                if (tempList != null && tempList.size() > 0) {
                    musicList.addAll(tempList);
                    showMusicList();
                    showMusicListView();
                } else {
                    showEmptyMusicView();
                }
            } else {
                showEmptyMusicView();
            }
        }

        // Switching tabs empties the list, shows the import button only for SD, records the tab in
        // mCurrentFlag and refills the list from that source's files.
        binding.musicSourceGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_local) {
                musicList.clear();
                binding.btnImportOut.setVisibility(View.GONE);
                mCurrentFlag = 0;
                Device.SoundSource localSource = mDevice.mapSource.get("LOCAL");
                if (localSource != null) {
                    List<Map<String, Object>> localFiles = localSource.mFiles;
                    if (localFiles != null && localFiles.size() > 0) {
                        musicList.clear();
                        List<Music> localMusic = musicManager.convertMusic(localFiles);
                        musicList.addAll(localMusic);
                        showMusicList();
                        showMusicListView();
                    } else {
                        showEmptyMusicView();
                    }
                } else {
                    showEmptyMusicView();
                }

            } else if (checkedId == R.id.btn_sdCard) {
                musicList.clear();
                binding.btnImportOut.setVisibility(View.VISIBLE);
                mCurrentFlag = 1;
                Device.SoundSource sdSource = mDevice.mapSource.get("SD");
                if (sdSource != null) {
                    List<Map<String, Object>> sdFiles = sdSource.mFiles;
                    if (sdFiles != null && sdFiles.size() > 0) {
                        musicList.clear();
                        List<Music> sdMusic = musicManager.convertMusic(sdFiles);
                        musicList.addAll(sdMusic);
                        showMusicList();
                        showMusicListView();
                    } else {
                        showEmptyMusicView();
                    }
                } else {
                    showEmptyMusicView();
                }
            }
        });
    }

    /**
     * After either of these helpers runs, exactly one of the placeholder and the RecyclerView is
     * visible.
     */
    private void showMusicListView() {
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.VISIBLE);
    }

    private void showEmptyMusicView() {
        binding.notMusicListLayout.emptyMusicLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.GONE);
    }

    /**
     * The adapter is built once from musicList; later calls only notify it, since the list object
     * itself never changes.
     */
    private void showMusicList() {
        if (musicListAdapter == null) {
            musicListAdapter = new MusicManagerMusicListAdapter(musicList);
            binding.musicList.setAdapter(musicListAdapter);
        } else {
            musicListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 该接口在子线程中执行，如果需要更新页面，切换页面
     */
    @Override
    public void onMusicListCallback(Device device) {
        // Callbacks for other devices are ignored by MAC match; a match swaps in the new snapshot
        // and defers the rebuild to the main thread.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_MUSIC_LIST);
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the music manager from calling into this finished activity.
        musicManager.removeMusicListUpdateListener(this);
        // A copy still running would show or dismiss its notice on this destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        // Closes the copy dialog so it does not outlive the activity's window.
        if (musicDialog != null) {
            musicDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finishAfterTransition();
        } else if (id == R.id.btn_delete) {
            if (musicList != null && musicList.size() > 0) {
                // The delete command is built from the whole list, and an empty result is taken to
                // mean no track is checked; the list itself stays as is until the next music-list
                // callback leads to a rebuild.
                String deleteData = musicManager.makeDeleteMusicData(musicList);
                Log.d(TAG, "deleteData:" + deleteData);
                if (!TextUtils.isEmpty(deleteData)) {
                    // With no controller or device, the delete is skipped without any notice.
                    if (deviceControl != null && mDevice != null) {
                        deviceControl.deleteDeviceMusicList(mDevice, deleteData);
                        Toast.makeText(MusicManagerActivity.this, getResources().getString(R.string.delete_music), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MusicManagerActivity.this, getResources().getString(R.string.not_select_music), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(MusicManagerActivity.this, getResources().getString(R.string.not_music_no_delete), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_import_out) {
            copySdCardMusicToLocal();
        }
    }

    /**
     * Runs off the UI thread because it sleeps 3000 ms after each checked track: with four checked
     * tracks, COPY_FINISH is sent about 12 seconds after the dialog appears. Unchecked tracks are
     * skipped, so with none checked the dialog shows and is dismissed almost at once.
     */
    private void copySdCardMusicToLocal() {
        new Thread(() -> {
            // Set before anything else, so device callbacks arriving during the copy do not
            // rebuild the list; the loop walks a copy of it, which a rebuild or a tab switch
            // can't change.
            isCopyFinish = false;
            if (musicList != null && musicList.size() > 0) {
                // Posted rather than shown directly, since this code runs on the worker thread.
                mHandler.sendEmptyMessage(SHOW_COPY_MUSIC_VIEW);
                for (Music music : new ArrayList<>(musicList)) {
                    if (music.isChecked()) {
                        if (deviceControl != null && mDevice != null) {
                            // Each copy is requested by the track's path on the device.
                            deviceControl.copySdCardMusicToLocal(mDevice, music.getPath());
                            SystemClock.sleep(3000);
                        }
                    }
                }
                mHandler.sendEmptyMessage(COPY_FINISH);
            } else {
                mHandler.sendEmptyMessage(COPY_MUSIC_IS_NULL);
            }
        }).start();
    }

    /**
     * The device argument is only checked for null; the reload reads mDevice, which
     * onMusicListCallback set just before posting.
     */
    private void updateMusicList(Device device) {
        if (device != null) {
            switch (mCurrentFlag) {
                case 0:
                    if (isCopyFinish) {
                        updateLocalMusicList();
                    }
                    break;
                case 1:
                    if (isCopyFinish) {
                        updateSdCardMusicList();
                    }
                    break;
            }
        }
    }

    /**
     * Reloads the SD list. When the SD entry is missing nothing changes, and when its file list is
     * empty musicList keeps its old entries while the empty view is shown, since clearing happens
     * only in the non-empty branch.
     */
    private void updateSdCardMusicList() {
        // isUpdateMusicList is true only while this method runs on the main thread.
        isUpdateMusicList = true;
        Device.SoundSource soundSource = mDevice.mapSource.get("SD");
        if (soundSource != null) {
            List<Map<String, Object>> mapList = soundSource.mFiles;
            if (mapList != null && mapList.size() > 0) {
                musicList.clear();
                List<Music> tempList = musicManager.convertMusic(mapList);
                if (tempList != null && tempList.size() > 0) {
                    musicList.addAll(tempList);
                    showMusicList();
                    showMusicListView();
                } else {
                    showEmptyMusicView();
                }
            } else {
                showEmptyMusicView();
            }
        }
        isUpdateMusicList = false;
    }

    /**
     * Same steps as updateSdCardMusicList, for the LOCAL source.
     */
    private void updateLocalMusicList() {
        isUpdateMusicList = true;
        Device.SoundSource soundSource = mDevice.mapSource.get("LOCAL");
        if (soundSource != null) {
            List<Map<String, Object>> mapList = soundSource.mFiles;
            if (mapList != null && mapList.size() > 0) {
                musicList.clear();
                List<Music> tempList = musicManager.convertMusic(mapList);
                if (tempList != null && tempList.size() > 0) {
                    musicList.addAll(tempList);
                    showMusicList();
                    showMusicListView();
                } else {
                    showEmptyMusicView();
                }
            } else {
                showEmptyMusicView();
            }
        }
        isUpdateMusicList = false;
    }
}
