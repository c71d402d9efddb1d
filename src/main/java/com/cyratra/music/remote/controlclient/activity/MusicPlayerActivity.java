/*
 * Shows a remote speaker's playback screen for the Device taken from CacheManager and sends user
 * actions to it through the SDK's IControl. Status arrives as callbacks from DeviceManager and
 * DeviceMusicManager; each callback for the same MAC replaces mDevice and is moved onto the main
 * thread, via mHandler or runOnUiThread, before views change. Local flags (currPlayState,
 * currPlayMode, currCoverUrl, currentPlayMusicName) remember what is already on screen, so
 * repeated status pushes redraw only what changed. Listeners registered in init must be removed in
 * onDestroy.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityMusicPlayerBinding;
import com.cyratra.music.remote.controlclient.dialog.EQSwitchDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeControlDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;

import java.util.Locale;

/**
 * Acts as its own listener for button clicks, seek-bar drags, music and Ting status, device
 * connection changes and EQ picks, so every event source calls back into this one instance.
 */
public class MusicPlayerActivity extends AppCompatActivity implements View.OnClickListener, MusicManager.OnMusicStatusUpdateListener, MusicManager.OnTingStatusUpdateListener, SeekBar.OnSeekBarChangeListener, DeviceStatusChangedListener, EQSwitchDialog.OnEqItemClickListener {
    private static final String TAG = "MusicPlayerActivity";

    /**
     * Starts false so the updatePlayState(true) call in init passes its change check and starts
     * the cover rotation.
     */
    private boolean currPlayState = false;
    private int currPlayMode = 0;
    private ActivityMusicPlayerBinding binding;
    private Animation rotate_360;
    private Device mDevice;
    /**
     * URL of the cover Glide last loaded; an empty string means the placeholder is showing.
     */
    private String currCoverUrl = "";
    private VolumeControlDialog dialog;
    private IDeviceManager deviceManager;
    private VolumeView volumeView;
    /**
     * Mirrors the favourite icon now shown, so a click on the favourite button can flip it without
     * asking the device.
     */
    private boolean favoriteImage = false;
    private EQSwitchDialog eqSwitchDialog;
    private IControl iControl;
    private MusicManager musicManager;

    /**
     * Message codes for mHandler; the callbacks post these so their view work runs on the main
     * looper.
     */
    private static final int UPDATE_DEVICE_NAME = 0;
    private static final int UPDATE_DEVICE_PLAYER = 1;
    private static final int UPDATE_XMLY_PROGRESS = 2;
    private static final int UPDATE_MUSIC_LIST = 3;
    private static final int UPDATE_CONTROL_CHANGED = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.musicImage.setImageResource(R.mipmap.normal_album_icon);
        init();
    }


    /**
     * Wires singletons, dialogs, listeners and buttons, then fills the screen from the cached
     * device. If that device is null, only the generic setup runs and title, favourite, mode and
     * source stay unset until callbacks arrive.
     */
    private void init() {
        musicManager = DeviceMusicManager.getInstance();
        volumeView = new VolumeView(this);
        deviceManager = DeviceManager.getInstance();
        iControl = deviceManager.getDeviceController();
        mDevice = CacheManager.getInstance().getDevice();
        eqSwitchDialog = new EQSwitchDialog(this, mDevice);
        eqSwitchDialog.setOnEqItemClickListener(this);
        deviceManager.addDeviceStatusChangedListener(this);
        volumeView.attachDevice(mDevice);
        rotate_360 = AnimationUtils.loadAnimation(this, R.anim.image_rotate_360);
        binding.btnBack.setOnClickListener(this);
        binding.btnEqMode.setOnClickListener(this);
        binding.btnFav.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnPlayer.setOnClickListener(this);
        binding.btnPlayMode.setOnClickListener(this);
        binding.btnPre.setOnClickListener(this);
        binding.btnVolume.setOnClickListener(this);
        binding.musicSeek.setOnSeekBarChangeListener(this);
        // Assumes playback until the first status callback says PLAY_PAUSE and calls
        // updatePlayState(false).
        updatePlayState(true);
        DeviceMusicManager.getInstance().addMusicListUpdateListener(this);
        DeviceMusicManager.getInstance().addTingStatusUpdateListener(this);
        if (mDevice != null) {
            binding.deviceTitle.setText(!TextUtils.isEmpty(mDevice.status.mName) ? mDevice.status.mName : "");
            checkFavourite(mDevice);
            checkPlayMode();
            checkSource();
        }
    }

    /**
     * For Bluetooth, AUX1, DLNA and AirPlay sources, hides the play-mode and favourite buttons;
     * every other source shows them again, so repeated calls follow source changes both ways.
     */
    private void checkSource() {
        int ex_FlagLocal = mDevice.playerStatus.ex_FlagLocal;
        if (ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_BT || ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_AUX1 || ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_DLNA || ex_FlagLocal == DevicePlayerStatus.FLG_AIRPLAY) {
            binding.btnPlayMode.setVisibility(View.GONE);
            binding.btnFav.setVisibility(View.GONE);
        } else {
            binding.btnPlayMode.setVisibility(View.VISIBLE);
            binding.btnFav.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the mode icon from the device's mode; LOOP and ALL_LOOP share the cycle icon, and an
     * unlisted value leaves the current icon alone.
     */
    private void checkPlayMode() {
        int ex_playMode = mDevice.playerStatus.ex_PlayMode;
        switch (ex_playMode) {
            case DevicePlayerStatus.PLAY_MODE_LOOP:
            case DevicePlayerStatus.PLAY_MODE_ALL_LOOP:
                binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_cycle);
                break;
            case DevicePlayerStatus.PLAY_MODE_REPEAT_ONE:
                binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_single);
                break;
            case DevicePlayerStatus.PLAY_MODE_RANDOM:
                binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_random);
                break;
            case DevicePlayerStatus.PLAY_MODE_SEQUENCE:
                binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_order);
                break;
        }
    }

    /**
     * Asks the music manager whether the current track id is a favourite and draws the icon to
     * match. It then enables or disables the button by source; this set (DLNA, BT, XMLY, AirPlay)
     * differs from checkSource's, so an XMLY source shows the button disabled while AUX1 hides it.
     */
    private void checkFavourite(Device device) {
        if (device != null) {
            boolean favourite = musicManager.checkFavorite(device, device.playerStatus.music_musicid);
            updateFav(favourite);
            int flagLocal = device.playerStatus.ex_FlagLocal;
            if (flagLocal == DevicePlayerStatus.FLG_LOCAL_DLNA || flagLocal == DevicePlayerStatus.FLG_LOCAL_BT || flagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY || flagLocal == DevicePlayerStatus.FLG_AIRPLAY) {
                binding.btnFav.setEnabled(false);
            }else {
                binding.btnFav.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the three singletons' listener lists so they stop calling a
        // finished screen, and detaches and releases the dialogs that hold a reference back to it.
        super.onDestroy();
        DeviceMusicManager.getInstance().removeMusicListUpdateListener(this);
        DeviceMusicManager.getInstance().removeTingStatusUpdateListener(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        eqSwitchDialog.setOnEqItemClickListener(null);
        eqSwitchDialog.release();
        eqSwitchDialog = null;
        favoriteImage = false;
        if (volumeView != null) volumeView.release();
        if (dialog != null) dialog.release();
    }

    /**
     * Acts only when the state really changes, so the rotation is not restarted on each status
     * push. Playing starts the rotation and sets btn_play; pausing cancels and resets the
     * animation and sets btn_pause.
     */
    public void updatePlayState(boolean isPlaying) {
        if (isPlaying != currPlayState) {
            currPlayState = isPlaying;
            if (isPlaying) {
                binding.musicImage.startAnimation(rotate_360);
                binding.btnPlayer.setImageResource(R.drawable.btn_play);
            } else {
                rotate_360.cancel();
                rotate_360.reset();
                binding.btnPlayer.setImageResource(R.drawable.btn_pause);
            }
        }
    }

    public void updateFav(boolean fav) {
        if (fav) {
            favoriteImage = true;
            binding.btnFav.setImageResource(R.mipmap.btn_fav_on);
        } else {
            favoriteImage = false;
            binding.btnFav.setImageResource(R.mipmap.btn_fav_off);
        }
    }


    /**
     * 更新播放进度
     */
    public void updatePlayProgress() {
        Log.d(TAG, "updatePlayProgress: duration = " + mDevice.playerStatus.music_duration + "   time = " + mDevice.playerStatus.music_time);
        // Turns milliseconds into mm:ss with manual zero padding: 245000 ms gives 245000/60000 = 4
        // minutes and 245000%60000/1000 = 5 seconds, shown as "04:05". Minutes of ten or more are
        // printed without padding.
        String duration = ((mDevice.playerStatus.music_duration / 60000) < 10 ? "0" + (mDevice.playerStatus.music_duration / 60000) : (mDevice.playerStatus.music_duration / 60000) + "") + ":" + ((mDevice.playerStatus.music_duration % 60000 / 1000) < 10 ? "0" + ((mDevice.playerStatus.music_duration % 60000 / 1000)) : (mDevice.playerStatus.music_duration % 60000 / 1000) + "");
        String time = ((mDevice.playerStatus.music_time / 60000) < 10 ? "0" + (mDevice.playerStatus.music_time / 60000) : (mDevice.playerStatus.music_time / 60000) + "") + ":" + ((mDevice.playerStatus.music_time % 60000 / 1000) < 10 ? "0" + ((mDevice.playerStatus.music_time % 60000 / 1000)) : (mDevice.playerStatus.music_time % 60000 / 1000) + "");
        if (!TextUtils.isEmpty(duration)) {
            binding.musicPlayDuration.setText(duration);
        }
        if (!TextUtils.isEmpty(time)) {
            binding.musicPlayProgress.setText(time);
        }
        // The seek bar works in milliseconds, with max as the track length and progress as the
        // position; onProgressChanged relies on this scale.
        binding.musicSeek.setMax(mDevice.playerStatus.music_duration);
        binding.musicSeek.setProgress(mDevice.playerStatus.music_time);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * @msg  返回
             */
            case R.id.btn_back:
                finish();
                break;
            /**
             * @msg  设置音效模式
             */
            case R.id.btn_eq_mode:
                eqSwitchDialog.attachDevice(mDevice);
                eqSwitchDialog.show(binding.btnEqMode);
                break;
            /**
             * @msg 设置喜欢
             */
            case R.id.btn_fav:
                // Sends the toggle to the device and flips the icon locally at once;
                // handleMusicList later redraws it from the device's actual favourite state.
                if (iControl != null && mDevice != null) {
                    iControl.setFavourite(mDevice);
                    if (favoriteImage) {
                        updateFav(false);
                    } else {
                        updateFav(true);
                    }
                }
                break;
            /**
             * @msg  下一曲
             */
            case R.id.btn_next:
                if (iControl != null && mDevice != null) {
                    iControl.next(mDevice);
                }
                break;
            /**
             * @msg 设置播放模式
             */
            case R.id.btn_play_mode:
                clickPlayMode();
                break;
            /**
             * @msg 播放/暂停
             */
            case R.id.btn_player:
                if (iControl != null && mDevice != null) {
                    iControl.pauseAndPlay(mDevice);
                }
                break;
            /**
             * @msg 上一曲
             */
            case R.id.btn_pre:
                if (iControl != null && mDevice != null) {
                    iControl.pre(mDevice);
                }
                break;
            case R.id.btn_volume:
                // The volume dialog is created once on first tap and reused, and it is only shown
                // when a device is present.
                if (dialog == null) {
                    dialog = new VolumeControlDialog(this);
                }
                if (mDevice != null) {
                    dialog.attachDevice(mDevice);
                    dialog.show(binding.btnVolume);
                }
                break;
        }
    }


    /**
     * @msg 设置播放模式，切换到下一种模式并显示其图标
     */
    private void clickPlayMode() {
        // Cycles SEQUENCE to LOOP to REPEAT_ONE to RANDOM and back to SEQUENCE, drawing the new
        // icon before the device confirms. updatePlayMode redraws it once a status callback
        // reports the mode.
        if (mDevice != null && mDevice.playerStatus != null) {
            int playMode;
            switch (mDevice.playerStatus.ex_PlayMode) {
                case DevicePlayerStatus.PLAY_MODE_SEQUENCE:
                    playMode = DevicePlayerStatus.PLAY_MODE_LOOP;
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_cycle);
                    break;
                case DevicePlayerStatus.PLAY_MODE_RANDOM:
                    playMode = DevicePlayerStatus.PLAY_MODE_SEQUENCE;
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_order);
                    break;
                case DevicePlayerStatus.PLAY_MODE_REPEAT_ONE:
                    playMode = DevicePlayerStatus.PLAY_MODE_RANDOM;
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_random);
                    break;
                case DevicePlayerStatus.PLAY_MODE_LOOP:
                    playMode = DevicePlayerStatus.PLAY_MODE_REPEAT_ONE;
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_single);
                    break;
                // Any other mode, ALL_LOOP included, is sent as LOOP with no icon change here.
                default:
                    playMode = DevicePlayerStatus.PLAY_MODE_LOOP;
                    break;
            }
            if (iControl != null && mDevice != null) {
                iControl.setPlayMode(mDevice, playMode);
            }
        }
    }

    /**
     * Redraws the mode icon only when the reported mode differs from currPlayMode, the last mode
     * drawn from a status callback.
     */
    private void updatePlayMode() {
        if (currPlayMode != mDevice.playerStatus.ex_PlayMode) {
            currPlayMode = mDevice.playerStatus.ex_PlayMode;
            switch (mDevice.playerStatus.ex_PlayMode) {
                case DevicePlayerStatus.PLAY_MODE_LOOP:
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_cycle);
                    break;
                case DevicePlayerStatus.PLAY_MODE_REPEAT_ONE:
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_single);
                    break;
                case DevicePlayerStatus.PLAY_MODE_RANDOM:
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_random);
                    break;
                case DevicePlayerStatus.PLAY_MODE_SEQUENCE:
                    binding.btnPlayMode.setImageResource(R.mipmap.btn_mode_order);
                    break;
            }
        }
    }

    /**
     * Loads the cover only when the URL is non-empty and new, so repeated status pushes for the
     * same track don't fetch it again.
     */
    private void updateCover() {
        if (!TextUtils.isEmpty(mDevice.playerStatus.imageUrl) && !currCoverUrl.equals(mDevice.playerStatus.imageUrl)) {
            currCoverUrl = mDevice.playerStatus.imageUrl;
            Glide.with(getApplicationContext())
                    .load(currCoverUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.normal_album_icon)
                    .into(binding.musicImage);
        } else if (TextUtils.isEmpty(mDevice.playerStatus.imageUrl)) {
            binding.musicImage.setImageResource(R.mipmap.normal_album_icon);
            currCoverUrl = "";
        }
    }


    /**
     * 设备的播放队列发生了改变
     */
    @Override
    public void onMusicListCallback(Device device) {
        // Devices are matched by MAC; the newer Device object replaces mDevice and the favourite
        // check is posted to the main thread.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            Log.d(TAG, "onMusicListCallback: ");
            mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_MUSIC_LIST);
        }
    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            Log.d(TAG, "onDevicePlayStatusCallback: 当前的播放状态 = " + device.playerStatus.mPlayStatus);
            // All view updates below run on the UI thread; they read the lambda's device, which is
            // also now mDevice.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(device.playerStatus.music_name)) {
                    binding.musicName.setText(device.playerStatus.music_name);
                }
                /**
                 * @msg 检测当前的歌曲名称是否与之前播放的一样，如果不一样就检测下当前歌曲是否喜欢
                 */
                String currName = device.playerStatus.music_name;
                // Re-checks the favourite only when the track name changes. The field starts as
                // "", so the first named track is always checked.
                if (!currentPlayMusicName.equals(currName)) {
                    currentPlayMusicName = currName;
                    checkFavourite(mDevice);
                }
                updatePlayMode();
                updateCover();
                updatePlayProgress();
                checkSource();
                if (device.playerStatus.mPlayStatus == DevicePlayerStatus.PLAY_PAUSE) {
                    updatePlayState(false);
                } else if (device.playerStatus.mPlayStatus == DevicePlayerStatus.PLAY_PLAYING) {
                    updatePlayState(true);
                }
            });
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            String coverUrl = device.playerStatus.imageUrl;
            Log.d(TAG, "onDeviceMusicCoverUpdate: ");
            if (!TextUtils.isEmpty(coverUrl)) {
                Log.d(TAG, "onDeviceMusicCoverUpdate: coverUrl = " + coverUrl);
                // Loads the cover directly, bypassing the currCoverUrl check in updateCover and
                // leaving that field unchanged.
                Glide.with(getApplicationContext())
                        .load(coverUrl)
                        .centerCrop()
                        .placeholder(R.mipmap.normal_album_icon)
                        .into(binding.musicImage);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user send a seek, so setProgress calls from updatePlayProgress don't
        // echo back to the device, and a zero duration is skipped to avoid dividing by zero.
        if (fromUser && mDevice.playerStatus.music_duration > 0) {
            // Converts the millisecond position into a percentage of the track: progress 50000 of
            // a 200000 ms track gives 50000*100/200000 = 25.
            int seek = progress * 100 / mDevice.playerStatus.music_duration;
            Log.d(TAG, "onProgressChanged: seek = " + seek);
            /**
             * @msg 发送拖动命令
             */
            iControl.seek(mDevice, seek);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the hardware volume keys, so they change the speaker's volume
        // through VolumeView instead of the phone's.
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
        if (volumeView != null) {
            volumeView.show();
            volumeView.volumeDecrease();
        }
    }

    private void handleVolumeUp() {
        if (volumeView != null) {
            volumeView.show();
            volumeView.volumeIncrease();
        }

    }

    /**
     * 设备连接状态变化，比如离线
     *
     * @param device 播放状态变更消息内容
     * @param status 状态码，参考接口定义
     */
    @Override
    public void onDeviceStatusChanged(Device device, int status) {
        // Ignores events for other devices; name and player changes are forwarded to mHandler, and
        // the Device object rides in msg.obj.
        if (mDevice != null && mDevice.status.mMac.equals(device.status.mMac)) {
            switch (status) {
                case Constants.DEVICE_NAME_CHANGED:
                    mHandler.sendMessage(mHandler.obtainMessage(UPDATE_DEVICE_NAME, device));
                    break;
                case Constants.DEVICE_PLAYER_CHANGED:
                    mHandler.sendMessage(mHandler.obtainMessage(UPDATE_DEVICE_PLAYER, device));
                    break;
                case Constants.DEVICE_CONTROL_STATUS_CHANGED:
                    mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
                    break;
            }
        }
    }

    /**
     * Bound to the main looper, so the device callbacks that post here can update views whatever
     * thread the SDK calls them on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_DEVICE_NAME:
                    mDevice = (Device) msg.obj;
                    binding.deviceTitle.setText(mDevice.status.mName);
                    break;
                case UPDATE_DEVICE_PLAYER:
                    // Passes the stored mDevice rather than msg.obj, so the check sees the device
                    // as last set by another callback.
                    handleDevicePlayerStatus(mDevice);
                    break;
                case UPDATE_XMLY_PROGRESS:
                    handleXmlyProgress();
                    break;
                case UPDATE_MUSIC_LIST:
                    handleMusicList();
                    break;
                /**
                 * @msg 控制端切换
                 */
                case UPDATE_CONTROL_CHANGED:
                    break;
            }
        }
    };

    /**
     * Runs after a queue change, redrawing the favourite icon from the device's current track id.
     */
    private void handleMusicList() {
        boolean favorite = musicManager.checkFavorite(mDevice, mDevice.playerStatus.music_musicid);
        updateFav(favorite);
    }

    private void handleXmlyProgress() {
        if (mDevice.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            int duration = mDevice.playerStatus.xmly_duration;
            int time = mDevice.playerStatus.xmly_time;
            binding.musicName.setText(mDevice.playerStatus.xmly_track_name);
            // Formats with Locale.US so the digits stay ASCII; 65000 ms gives 65000/60000 = 1 and
            // 65000%60000/1000 = 5, shown as "01:05".
            binding.musicPlayDuration.setText(String.format(Locale.US, "%02d:%02d", duration / 60000, duration % 60000 / 1000));
            binding.musicPlayProgress.setText(String.format(Locale.US, "%02d:%02d", time / 60000, time % 60000 / 1000));
            binding.musicSeek.setMax(duration);
            binding.musicSeek.setProgress(time);
        }
    }


    /**
     * Name of the track last seen in onDevicePlayStatusCallback, used to run the favourite check
     * only when the track changes.
     */
    private String currentPlayMusicName = "";

    /**
     * 设备不在运行状态（已关机）时关闭页面
     */
    private void handleDevicePlayerStatus(Device device) {
        // Any player state other than "RUNNING" closes this screen.
        if (!device.status.mPlayer.equals("RUNNING")) {
            Log.d(TAG, "设置：" + device.status.mName + "已关机");
            finish();
        }
    }

    @Override
    public void onEqItemClick(View view, int eqType) {
        // Sends the EQ type picked in EQSwitchDialog straight to the device; the dialog calls this
        // through the listener set in init.
        iControl.setEQMode(mDevice, eqType);
    }

    @Override
    public void onNewDevice(Device newDevice) {

    }

    @Override
    public void onTingPlayStatusCallback(Device device) {
        Log.d(TAG, "Ting的播放状态");
    }

    @Override
    public void onTingProgressCallback(Device xmlyDevice) {
        Log.d(TAG, "Ting的TingProgress");
        // XMLY progress arrives separately from normal status; matching devices replace mDevice,
        // and handleXmlyProgress draws it only while the source is XMLY.
        if (mDevice.status.mMac.equals(xmlyDevice.status.mMac)) {
            mDevice = xmlyDevice;
            mHandler.sendEmptyMessage(UPDATE_XMLY_PROGRESS);
        }
    }
}
