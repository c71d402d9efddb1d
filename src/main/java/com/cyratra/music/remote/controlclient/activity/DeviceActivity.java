/*
 * Runs the control screen for one device: it looks the device up by the "mac" intent extra, asks
 * the controller for its music list, version, online-music status and lock status, and fills the
 * R.id.content area with one reused fragment chosen from the device's source flag or the bottom
 * tab the user picked. Device, play and online-music callbacks first check that the MAC matches,
 * then swap in the reported Device as mDevice and post a what-code to mHandler, which does the UI
 * work on the main thread. mSourceFlag and mCurrentRoom hold the last source and area drawn, so
 * repeated reports only redraw on a change. Dialogs are created on first use; onDestroy releases
 * them and unregisters every listener that init added.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyratra.config.Config;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.SourceAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityDeviceBinding;
import com.cyratra.music.remote.controlclient.device.source.ISource;
import com.cyratra.music.remote.controlclient.dialog.AreaSwitchDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceLockDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceUpdateRemindDialog;
import com.cyratra.music.remote.controlclient.dialog.SourceSwitchDialog;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.fragment.BtFragment;
import com.cyratra.music.remote.controlclient.fragment.DeviceSettingsFragment;
import com.cyratra.music.remote.controlclient.fragment.FavouriteFragment;
import com.cyratra.music.remote.controlclient.fragment.LocalMusicFragment;
import com.cyratra.music.remote.controlclient.fragment.MiguMainFragment;
import com.cyratra.music.remote.controlclient.fragment.NoMusicListSourceFragment;
import com.cyratra.music.remote.controlclient.fragment.NotSourceFragment;
import com.cyratra.music.remote.controlclient.fragment.SdCardMusicFragment;
import com.cyratra.music.remote.controlclient.fragment.SmartHomeDeviceFragment;
import com.cyratra.music.remote.controlclient.fragment.SmartSceneFragment;
import com.cyratra.music.remote.controlclient.fragment.UsbMusicFragment;
import com.cyratra.music.remote.controlclient.fragment.xmly.XmlyV2MainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceActivity extends AppCompatActivity implements
        View.OnClickListener, DeviceStatusChangedListener,
        MusicManager.OnMusicStatusUpdateListener,
        OnLineMusicStatusListener {

    /**
     * getName gives the fully qualified class name, so log lines carry the package as well as the
     * class.
     */
    private static final String TAG = DeviceActivity.class.getName();

    /**
     * Public so that other screens can refer to it.
     */
    public static final int REQUESTCODE = 10;
    /**
     * Any result returned with this code closes this screen in onActivityResult, whatever the
     * request code was.
     */
    public static final int RESULTCODE = 11;

    /**
     * CLICK_* values only ever go into mClickItem and are never sent to mHandler, so sharing 0 to
     * 3 with the UPDATE_* what-codes causes no clash.
     */
    private static final int CLICK_MUSIC = 0;
    private static final int CLICK_SCENE = 1;
    private static final int CLICK_DEVICE = 2;
    private static final int CLICK_SETTINGS = 3;
    /**
     * What-codes 4 to 6 for mHandler; CHECK_ONLINE_MUSIC_STATUS is also sent delayed and cancelled
     * in onDestroy.
     */
    private static final int CHECK_ONLINE_MUSIC_STATUS = 4;
    private static final int UPDATE_LOCK_STATUS = 5;
    private static final int UPDATE_CONTROL_CHANGED = 6;
    /**
     * What-codes 0 to 3 for mHandler, posted from the device and music callbacks.
     */
    private static final int UPDATE_DEVICE_NAME = 0;
    private static final int UPDATE_DEVICE_PLAYER = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_MIGU_STATUS = 3;

    /**
     * Stays null if findDevice finds no match. Otherwise each callback whose MAC matches replaces
     * it, so the handler methods read the latest reported state.
     */
    private Device mDevice = null;

    private ExecutorService service = null;

    /**
     * Both come from the DeviceManager singleton in init; every device command in this class goes
     * through deviceControl.
     */
    private IDeviceManager deviceManager;
    private IControl deviceControl;

    private LocalMusicFragment localMusicFragment;
    private MiguMainFragment miguMainFragment;
    private SdCardMusicFragment sdCardMusicFragment;
    private UsbMusicFragment usbMusicFragment;
    private XmlyV2MainFragment xmlyV2MainFragment;
    private DeviceSettingsFragment settingsFragment;
    private SmartSceneFragment smartSceneFragment;
    private SmartHomeDeviceFragment smartHomeDeviceFragment;
    private FavouriteFragment favouriteFragment;
    private NoMusicListSourceFragment noMusicListSourceFragment;
    private BtFragment btFragment;
    /**
     * The fragments are built once in init and then reused. showFragment swaps them into
     * R.id.content, and some of them get the current device through attachDevice or onAttachDevice
     * just before they are shown.
     */
    private NotSourceFragment notSourceFragment;

    //当前音源
    private int currentFlag = 0;
    private MusicManager musicManager;

    /**
     * Set just before MusicPlayerActivity is started, and cleared at the end of each onResume, so
     * only a return from the player re-checks the saved tab.
     */
    private boolean isEnterPlayer = false;

    /**
     * The btn_player case leaves this unchanged, so it keeps pointing at the tab the user was on.
     * handleSourceChanged does nothing unless this is CLICK_MUSIC.
     */
    private int mClickItem = CLICK_MUSIC;

    private AreaSwitchDialog areaSwitchDialog;
    private SourceSwitchDialog switchDialog;
    private VolumeView volumeView;

    /**
     * handleMusic and handlePlayStatus store the device's ex_FlagLocal here. A play report only
     * redraws the music page when its flag differs from this value.
     */
    private int mSourceFlag = DevicePlayerStatus.FLG_NO_SOURCE;
    /**
     * Starts at 1 and is only updated by handlePlayStatus. checkDevice sets the area buttons
     * directly at start-up without touching it.
     */
    private int mCurrentRoom = 1;
    /**
     * Filled in place by onSmartDeviceCallback, and handed to AreaSwitchDialog when that dialog is
     * first created.
     */
    private List<RootEntity> smartDeviceList = new ArrayList<>();

    private ActivityDeviceBinding binding;

    private DeviceUpdateRemindDialog remindDialog;

    /**
     * Sends the update command only when a controller and a device exist, then dismisses the
     * reminder. onDestroy detaches this listener from the dialog.
     */
    private DeviceUpdateRemindDialog.OnUpdateDeviceListener updateDeviceListener = () -> {
        if (deviceControl != null && mDevice != null) {
            deviceControl.update(mDevice);
        }

        if (remindDialog != null) {
            remindDialog.dismiss();
        }
    };

    private DeviceOnLineDialog onLineDialog;
    private DeviceLockDialog deviceLockDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding: every view access in this class goes through this field, so it has to be
        // set before init runs.
        binding = ActivityDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Registers for play-status and cover callbacks; onDestroy removes the registration.
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);

        volumeView = new VolumeView(this);

        // The executor is created here and shut down nowhere in this class.
        service = Executors.newSingleThreadExecutor();
        deviceManager = DeviceManager.getInstance();
        // Listeners are registered before the four requests below, so any reply delivered through
        // them after this point reaches the activity.
        deviceManager.addDeviceStatusChangedListener(this);
        deviceManager.addOnLineMusicStatusCallback(this);
        deviceControl = deviceManager.getDeviceController();
        // The device is found by its MAC address in the launching intent.
        String mac = getIntent().getStringExtra("mac");
        mDevice = deviceManager.findDevice(mac);
        volumeView.attachDevice(mDevice);
        deviceControl.getMusicList(mDevice);
        deviceControl.getDeviceVersion(mDevice);
        deviceControl.getOnLineMusicStatus(mDevice);
        deviceControl.getDeviceLockStatus(mDevice);

        binding.btnBack.setOnClickListener(this);
        binding.btnSource.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        binding.btnAreaOne.setOnClickListener(this);
        binding.btnAreaTwo.setOnClickListener(this);
        binding.btnAreaSync.setOnClickListener(this);

        binding.btnSmartMenu.setOnClickListener(this);

        // Checked before the change listener is set, so this does not fire it; handleMusic is
        // called directly further down instead.
        binding.radioGroup.check(R.id.btn_music);

        // These have to exist before handleMusic runs, because it attaches the device to them and
        // shows them.
        localMusicFragment = new LocalMusicFragment();
        miguMainFragment = new MiguMainFragment();
        sdCardMusicFragment = new SdCardMusicFragment();
        usbMusicFragment = new UsbMusicFragment();
        xmlyV2MainFragment = new XmlyV2MainFragment();
        settingsFragment = new DeviceSettingsFragment();
        smartSceneFragment = new SmartSceneFragment();
        smartHomeDeviceFragment = new SmartHomeDeviceFragment();
        favouriteFragment = new FavouriteFragment();
        noMusicListSourceFragment = new NoMusicListSourceFragment();
        btFragment = new BtFragment();
        notSourceFragment = new NotSourceFragment();

        // When the lookup fails this whole block is skipped: the content area stays empty, no
        // title is set and the area buttons are not configured.
        if (mDevice != null) {
            CacheManager.getInstance().setDevice(mDevice);
            binding.title.setText(mDevice.status.mName);
            handleMusic();
            currentFlag = mDevice.playerStatus.ex_FlagLocal;
            checkDevice();
        }

        // Runs after checkDevice, so with RUN_VERSION "english" the search button is hidden even
        // where checkDevice just made it visible.
        if (Config.RUN_VERSION.equals("english")) {
            binding.btnSearch.setVisibility(View.INVISIBLE);
        } else {
            binding.btnSearch.setVisibility(View.VISIBLE);
        }

        // The music tab redraws from the device's current source. The other tabs hide the header
        // source and search buttons, and the device tab leaves the smart-menu button as it is.
        // btn_player opens the full-screen player and keeps mClickItem, so onResume can re-check
        // the previous tab.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_music:
                    handleMusic();
                    mClickItem = CLICK_MUSIC;
                    showDoubleArea(true);
                    break;
                case R.id.btn_scene:
                    smartSceneFragment.attachDevice(mDevice);
                    showFragment(smartSceneFragment);
                    showSourceAndSearchView(false);
                    setShowSmartMenu(false);
                    showDoubleArea(false);
                    mClickItem = CLICK_SCENE;
                    break;
                case R.id.btn_device:
                    smartHomeDeviceFragment.attachDevice(mDevice);
                    showFragment(smartHomeDeviceFragment);
                    showSourceAndSearchView(false);
                    showDoubleArea(false);
                    mClickItem = CLICK_DEVICE;
                    break;
                case R.id.btn_player:
                    showSourceAndSearchView(false);
                    setShowSmartMenu(false);
                    Intent intent = new Intent(this, MusicPlayerActivity.class);
                    isEnterPlayer = true;
                    startActivity(intent);
                    break;
                case R.id.btn_setting:
                    showFragment(settingsFragment);
                    showSourceAndSearchView(false);
                    setShowSmartMenu(false);
                    showDoubleArea(false);
                    mClickItem = CLICK_SETTINGS;
                    break;
            }
        });

        // Runs last, so the update reminder appears over the fully built screen.
        checkDeviceUpdate();
    }

    /**
     * Shows the area buttons only for double-area devices and selects one from getQgnRoom: 0 is
     * sync, 1 is area one and 2 is area two, and search is hidden only for room 2. Any other room
     * value leaves the selection as it was but still shows the layout.
     */
    private void checkDevice() {
        if (deviceManager.isDoubleAreaDevice(mDevice)) {
            int qgnRoom = mDevice.status.getQgnRoom();
            switch (qgnRoom) {
                case 0:
                    binding.btnAreaOne.setSelected(false);
                    binding.btnAreaTwo.setSelected(false);
                    binding.btnAreaSync.setSelected(true);
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    binding.btnAreaOne.setSelected(true);
                    binding.btnAreaTwo.setSelected(false);
                    binding.btnAreaSync.setSelected(false);
                    break;
                case 2:
                    binding.btnSearch.setVisibility(View.GONE);
                    binding.btnAreaOne.setSelected(false);
                    binding.btnAreaTwo.setSelected(true);
                    binding.btnAreaSync.setSelected(false);
                    break;
            }
            binding.btnAreaLayout.setVisibility(View.VISIBLE);
        } else {
            binding.btnAreaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a String, so String calls land here instead of Activity's CharSequence version. An
     * empty title leaves the current text in place.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
    }

    /**
     * An empty list changes nothing. A non-empty one shows the smart-menu button, which also hides
     * source and search, and replaces the stored rooms without replacing the list object.
     */
    public void onSmartDeviceCallback(List<RootEntity> rooms) {
        Log.d(TAG, "onSmartDeviceCallback:" + rooms.size());
        if (!rooms.isEmpty()) {
            setShowSmartMenu(true);
            smartDeviceList.clear();
            smartDeviceList.addAll(rooms);
        }
    }

    //点击全屏播放器之后返回到界面的操作
    @Override
    protected void onResume() {
        // Checking a different radio button fires the change listener, which shows that tab's page
        // again. For example, after the player was opened from the scene tab, btnScene is
        // re-checked and the scene fragment is shown again.
        super.onResume();
        if (isEnterPlayer) {
            switch (mClickItem) {
                case CLICK_MUSIC:
                    binding.btnMusic.setChecked(true);
                    break;
                case CLICK_SCENE:
                    binding.btnScene.setChecked(true);
                    break;
                case CLICK_DEVICE:
                    binding.btnDevice.setChecked(true);
                    break;
                case CLICK_SETTINGS:
                    binding.btnSetting.setChecked(true);
                    break;
            }
        }
        isEnterPlayer = false;
    }

    //检测设备是否有更新
    private void checkDeviceUpdate() {
        // Shows the reminder only when the device reports mUpdate and the application-level cancel
        // flag is false. The dialog is built once and gets the update listener on creation.
        if (mDevice != null && mDevice.status.mUpdate) {
            if (MusicControlApplication.getInstance().getCancelUpdateRemindStatus()) {
                return;
            }
            if (remindDialog == null) {
                remindDialog = new DeviceUpdateRemindDialog(this);
                remindDialog.setOnUpdateDeviceListener(updateDeviceListener);
            }
            remindDialog.show();
        }
    }

    /**
     * Runs 5 s after the FLG_MIGU_MUSIC source is picked. The dialog appears only if the device is
     * not activated and the application-level activation flag is false. The isFinishing check
     * keeps a dialog off a closing screen. mDevice must not be null here.
     */
    private void checkOnLineMusic() {
        if (mDevice.musicStatus.isActivation()) {
            return;
        }

        if (MusicControlApplication.getInstance().getActivationMusicStatus()) {
            return;
        }

        if (onLineDialog == null) {
            onLineDialog = new DeviceOnLineDialog(this);
        }

        if (!isFinishing()) {
            onLineDialog.show();
        }
    }

    // itemType 为音源列表的条目类型，doSwitchSource 的参数为设备端的音源编号
    private SourceAdapter.OnItemClickListener clickListener = (view, position, itemType) -> {
        switch (itemType) {
            case ISource.Click_Migu_Source:
                Log.d(TAG, "点击了咪咕音乐");
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_MIGU_MUSIC);
                showFragment(miguMainFragment);
                deviceControl.activationMusic(mDevice);
                // The pending check is removed before a new one is posted, so repeated taps
                // restart the 5000 ms delay and only one check runs, 5 s after the last tap. The
                // lambda reads mHandler when it runs, not when it is created, so declaring the
                // handler further down does no harm.
                this.mHandler.removeMessages(CHECK_ONLINE_MUSIC_STATUS);
                this.mHandler.sendEmptyMessageDelayed(CHECK_ONLINE_MUSIC_STATUS, 5000);
                break;
            case ISource.Click_SDCard_Music_Source:
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_SD);
                sdCardMusicFragment.attachDevice(mDevice);
                showFragment(sdCardMusicFragment);
                break;
            case ISource.Click_Local_Music_Source:
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_MUSIC);
                localMusicFragment.attachDevice(mDevice);
                showFragment(localMusicFragment);
                break;
            case ISource.Click_BT_Source:
                btFragment.onAttachDevice(mDevice);
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_BT);
                showFragment(btFragment);
                break;
            case ISource.Click_AUX_Source:
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_AUX1);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_AUX);
                showFragment(noMusicListSourceFragment);
                break;
            case ISource.Click_XMLY_Source:
                if (mDevice.playerStatus.ex_FlagLocal != DevicePlayerStatus.FLG_LOCAL_XMLY) {
                    deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_XMLY);
                }
                showFragment(xmlyV2MainFragment);
                break;
            case ISource.Click_Favourite_Source:
                deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_FAVORITE);
                showFragment(favouriteFragment);
                break;
        }
        // The dialog is dismissed after every item; unknown item types reach this too.
        if (switchDialog != null) {
            switchDialog.dismiss();
        }
    };


    /**
     * Only redraws while the music tab is active; the caller has already stored the new flag in
     * mSourceFlag. Unlike handleMusic it has no default branch, so an unlisted flag leaves the
     * current fragment in place.
     */
    private void handleSourceChanged(int sourceType) {
        if (mClickItem != CLICK_MUSIC) {
            return;
        }
        switch (sourceType) {
            case DevicePlayerStatus.FLG_MIGU_MUSIC:
                showFragment(miguMainFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_SD:
                sdCardMusicFragment.attachDevice(mDevice);
                showFragment(sdCardMusicFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_USB:
                usbMusicFragment.attachDevice(mDevice);
                showFragment(usbMusicFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_BT:
                btFragment.onAttachDevice(mDevice);
                showFragment(btFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_AUX1:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_AUX);
                break;
            case DevicePlayerStatus.FLG_LOCAL_DLNA:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_DLNA);
                break;
            case DevicePlayerStatus.FLG_AIRPLAY:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_AIRPLAY);
                break;
            case DevicePlayerStatus.FLG_LOCAL_MUSIC:
                localMusicFragment.attachDevice(mDevice);
                showFragment(localMusicFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_XMLY:
                showFragment(xmlyV2MainFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_FAVORITE:
                showFragment(favouriteFragment);
                break;
            case DevicePlayerStatus.FLG_NO_SOURCE:
                showFragment(notSourceFragment);
                break;
        }
    }

    /**
     * Copies the device's ex_FlagLocal into mSourceFlag first, so the next play report for the
     * same source does not redraw again. Any flag not listed, FLG_NO_SOURCE included, shows
     * notSourceFragment. mDevice must not be null.
     */
    private void handleMusic() {
        showSourceAndSearchView(true);
        mSourceFlag = mDevice.playerStatus.ex_FlagLocal;
        // Inside the music-tab listener this button is already checked, so the listener does not
        // fire again.
        binding.btnMusic.setChecked(true);
        switch (mSourceFlag) {
            case DevicePlayerStatus.FLG_LOCAL_MUSIC:
                localMusicFragment.attachDevice(mDevice);
                showFragment(localMusicFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_BT:
                btFragment.onAttachDevice(mDevice);
                showFragment(btFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_AUX1:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_AUX);
                break;
            case DevicePlayerStatus.FLG_LOCAL_FAVORITE:
                showFragment(favouriteFragment);
                break;
            case DevicePlayerStatus.FLG_AIRPLAY:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_AIRPLAY);
                break;
            case DevicePlayerStatus.FLG_LOCAL_DLNA:
                showFragment(noMusicListSourceFragment);
                noMusicListSourceFragment.setType(NoMusicListSourceFragment.SOURCE_DLNA);
                break;
            case DevicePlayerStatus.FLG_LOCAL_XMLY:
                if (deviceControl != null && mDevice.playerStatus.ex_FlagLocal != DevicePlayerStatus.FLG_LOCAL_XMLY) {
                    deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_LOCAL_XMLY);
                }
                showFragment(xmlyV2MainFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_SD:
                sdCardMusicFragment.attachDevice(mDevice);
                showFragment(sdCardMusicFragment);
                break;
            case DevicePlayerStatus.FLG_LOCAL_USB:
                usbMusicFragment.attachDevice(mDevice);
                showFragment(usbMusicFragment);
                break;
            case DevicePlayerStatus.FLG_MIGU_MUSIC:
                showFragment(miguMainFragment);
                break;
            default:
                showFragment(notSourceFragment);
                break;
        }
    }

    /**
     * Music-list replies need no handling on this screen.
     */
    @Override
    public void onMusicListCallback(Device device) {

    }

    /**
     * Showing the smart menu hides source and search. Hiding it only hides the smart-menu button
     * and does not bring the other two back.
     */
    public void setShowSmartMenu(boolean isShow) {
        if (isShow) {
            binding.btnSource.setVisibility(View.GONE);
            binding.btnSearch.setVisibility(View.GONE);
            binding.btnSmartMenu.setVisibility(View.VISIBLE);
        } else {
            binding.btnSmartMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Showing source and search also hides the smart menu, so the header shows either these two
     * buttons or the smart menu, not both.
     */
    private void showSourceAndSearchView(boolean isShowSource) {
        if (!isShowSource) {
            binding.btnSearch.setVisibility(View.GONE);
            binding.btnSource.setVisibility(View.GONE);
        } else {
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.btnSource.setVisibility(View.VISIBLE);
            binding.btnSmartMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for single-area devices, whose area layout checkDevice already set to GONE.
     */
    private void showDoubleArea(boolean isShowAreas) {
        if (deviceManager.isDoubleAreaDevice(mDevice)) {
            if (isShowAreas) {
                binding.btnAreaLayout.setVisibility(View.VISIBLE);
            } else {
                binding.btnAreaLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Releasing the dialog and clearing the field makes the next smart-menu click build a new
     * dialog over the current smartDeviceList.
     */
    private final AreaSwitchDialog.OnAreaSwitchDismissListener dismissListener = () -> {
        if (areaSwitchDialog != null) {
            areaSwitchDialog.release();
            areaSwitchDialog = null;
        }
    };

    /**
     * Cleared on dismiss, so the next source click builds the dialog with whatever mDevice holds
     * at that moment.
     */
    private final SourceSwitchDialog.onSourceDiaLogDismissListener diaLogDismissListener = () -> {
        if (switchDialog != null) {
            switchDialog.release();
            switchDialog = null;
        }
    };

    //使用实体按键对音量进行操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys return true, so the phone's own volume stays unchanged and the device
        // volume is changed through VolumeView. All other keys go to the default handling.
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

    //音量减
    private void handleVolumeDown() {
        volumeView.show();
        volumeView.volumeDecrease();
    }

    //音量加
    private void handleVolumeUp() {
        volumeView.show();
        volumeView.volumeIncrease();
    }

    @Override
    public void onClick(View v) {
        // The dialog buttons reuse their lazily built dialogs. The three area buttons update the
        // selection on screen first, then send doubleAreaSwitch with "1", "2" or "0". Those codes
        // match checkDevice's room numbering, and each is followed by a getMiguInfo request with a
        // fixed JSON payload. For example, tapping area two selects only that button, hides search
        // and sends "2". mCurrentRoom is not touched here; handlePlayStatus brings it in line when
        // the device reports its room.
        switch (v.getId()) {
            case R.id.btn_back:
                // Closing the screen is what takes the user back.
                finishAfterTransition();
                break;
            case R.id.btn_source:
                if (switchDialog == null) {
                    switchDialog = new SourceSwitchDialog(this, mDevice, clickListener, diaLogDismissListener);
                }
                switchDialog.show(binding.btnSource);
                break;
            //进入搜索歌曲的界面
            case R.id.btn_search:
                Intent intent = new Intent(this, SearchMusicActivity.class);
                startActivity(intent);
                if (deviceControl != null) {
                    //在进入搜索界面之后切换至咪咕音源
                    deviceControl.doSwitchSource(mDevice, DevicePlayerStatus.FLG_MIGU_MUSIC);
                }
                break;
            case R.id.btn_smart_menu:
                if (areaSwitchDialog == null) {
                    // The item callback hands the selected room to the smart-home fragment, then
                    // dismisses the dialog, and dismissListener then releases it.
                    areaSwitchDialog = new AreaSwitchDialog(this, smartDeviceList, (itemView, position, entity) -> {
                        //区域条目点击后交给智能家居页面处理
                        if (smartHomeDeviceFragment != null) {
                            smartHomeDeviceFragment.onItemClick(itemView, position, entity);
                        }
                        areaSwitchDialog.dismiss();
                    });
                    areaSwitchDialog.setOnAreaSwitchDismissListener(dismissListener);
                }
                areaSwitchDialog.show(binding.btnSmartMenu);
                break;
            case R.id.btn_area_one:
                binding.btnAreaOne.setSelected(true);
                binding.btnAreaTwo.setSelected(false);
                binding.btnAreaSync.setSelected(false);
                if (mDevice != null && deviceControl != null) {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    deviceControl.doubleAreaSwitch(mDevice, 6, "1");
                    deviceControl.getMiguInfo(mDevice, "{\"DATA\": [\"6005750X5DM\",\"6005750X5TB\",\"6005750BTN2\",\"6005661RJD5\",\"6005662DRH5\"],\"TYPE\": \"GET_MIGU_MUSIC_LIST_INFO\"}");
                }
                break;
            case R.id.btn_area_two:
                binding.btnAreaOne.setSelected(false);
                binding.btnAreaTwo.setSelected(true);
                binding.btnAreaSync.setSelected(false);
                if (mDevice != null && deviceControl != null) {
                    binding.btnSearch.setVisibility(View.GONE);
                    deviceControl.doubleAreaSwitch(mDevice, 6, "2");
                    deviceControl.getMiguInfo(mDevice, "{\"TYPE\": \"GET_MIGU_RADIO_INFO\",\"DATA\":\"20438951\"}");
                }
                break;
            case R.id.btn_area_sync:
                binding.btnAreaOne.setSelected(false);
                binding.btnAreaTwo.setSelected(false);
                binding.btnAreaSync.setSelected(true);
                if (mDevice != null && deviceControl != null) {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                    deviceControl.doubleAreaSwitch(mDevice, 6, "0");
                    deviceControl.getMiguInfo(mDevice, "{\"TYPE\": \"GET_MIGU_RADIO\",\"DATA\":\"\"}");
                }
                break;
        }
    }

    /**
     * Closes the screen only when mNetState equals "NET_CONNECT_CLOSE"; any other state leaves it
     * open.
     */
    private void handleControlChanged() {
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {
            finishAfterTransition();
        }
    }

    /**
     * A locked device reuses one dialog and attaches the latest mDevice before showing it. On
     * unlock, the dialog is dismissed and the toast appears only if the dialog was created, so a
     * device that was never locked here shows no toast.
     */
    private void checkDeviceLockStatus() {
        if (!mDevice.status.isUnLock) {
            if (deviceLockDialog == null) {
                deviceLockDialog = new DeviceLockDialog(this);
            }
            deviceLockDialog.attachDevice(mDevice);
            deviceLockDialog.show();
        } else {
            if (mDevice.status.isUnLock) {
                if (deviceLockDialog != null) {
                    deviceLockDialog.dismiss();
                    Toast.makeText(this, "设备已解锁", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both menu dialogs and detaches the update listener, so the reminder no longer
        // calls into this activity.
        super.onDestroy();
        if (switchDialog != null) {
            switchDialog.release();
        }

        if (areaSwitchDialog != null) {
            areaSwitchDialog.release();
        }

        if (remindDialog != null) {
            remindDialog.setOnUpdateDeviceListener(null);
        }

        musicManager.removeMusicListUpdateListener(this);
        volumeView.release();
        volumeView = null;

        // Removes the pending delayed check, so checkOnLineMusic does not run after the screen is
        // gone.
        mHandler.removeMessages(CHECK_ONLINE_MUSIC_STATUS);

        // From here on, device and online-music callbacks no longer reach this activity.
        deviceManager.removeDeviceStatusChangedListener(this);
        deviceManager.removeOnLineMusicStatusCallback(this);

        // Clears the device that init put into the shared cache.
        CacheManager.getInstance().setDevice(null);
    }

    private void showFragment(Fragment fragment) {
        // Replace keeps a single fragment in R.id.content. commitAllowingStateLoss lets a
        // callback-driven switch commit even after the state has been saved, at the cost of that
        // change being lost if the activity state is restored later.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }


    /**
     * Updates mSourceFlag even when another tab is active, where handleSourceChanged then does
     * nothing. For example, with mSourceFlag at FLG_LOCAL_BT and a report of FLG_LOCAL_USB on the
     * music tab, the USB fragment is shown. Area buttons change only when getQgnRoom differs from
     * mCurrentRoom, and the search button is left alone here.
     */
    private void handlePlayStatus() {
        if (mDevice != null) {
            int showFlag = mDevice.playerStatus.ex_FlagLocal;
            if (showFlag != mSourceFlag) {
                mSourceFlag = showFlag;
                handleSourceChanged(showFlag);
            }
            if (deviceManager.isDoubleAreaDevice(mDevice)) {
                int qgnRoom = mDevice.status.getQgnRoom();
                if (qgnRoom != mCurrentRoom) {
                    mCurrentRoom = qgnRoom;
                    switch (qgnRoom) {
                        case 0:
                            binding.btnAreaOne.setSelected(false);
                            binding.btnAreaTwo.setSelected(false);
                            binding.btnAreaSync.setSelected(true);
                            break;
                        case 1:
                            binding.btnAreaOne.setSelected(true);
                            binding.btnAreaTwo.setSelected(false);
                            binding.btnAreaSync.setSelected(false);
                            break;
                        case 2:
                            binding.btnAreaOne.setSelected(false);
                            binding.btnAreaTwo.setSelected(true);
                            binding.btnAreaSync.setSelected(false);
                            break;
                    }
                }
            }
        }

    }

    /**
     * New-device discovery needs no handling on this screen.
     */
    @Override
    public void onNewDevice(Device device) {

    }

    /**
     * Bound to the main looper, so every view update posted from the callbacks runs on the main
     * thread, whatever thread the callback arrives on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_DEVICE_NAME:
                    // Replaces mDevice with the device carried in the message, then shows its name
                    // as the title.
                    mDevice = (Device) msg.obj;
                    binding.title.setText(mDevice.status.mName);
                    break;
                case UPDATE_DEVICE_PLAYER:
                    // Passes mDevice, which the callback already set to the reporting device
                    // before posting.
                    DeviceActivity.this.handleDevicePlayerStatus(mDevice);
                    break;
                case UPDATE_PLAY_STATUS:
                    DeviceActivity.this.handlePlayStatus();
                    break;
                case UPDATE_MIGU_STATUS:
                    //更新咪咕激活状态的msg
                    String miguMsg = (String) msg.obj;
                    // The toast appears only for a non-empty message, and only while the device is
                    // not activated and its current source is FLG_MIGU_MUSIC. Both conditions are
                    // checked when the message is handled.
                    if (!TextUtils.isEmpty(miguMsg)) {
                        if (!mDevice.musicStatus.isActivation() && mDevice.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_MIGU_MUSIC) {
                            Toast.makeText(DeviceActivity.this, miguMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                case CHECK_ONLINE_MUSIC_STATUS:
                    checkOnLineMusic();
                    break;
                case UPDATE_LOCK_STATUS:
                    checkDeviceLockStatus();
                    break;
                case UPDATE_CONTROL_CHANGED:
                    handleControlChanged();
                    break;
            }
        }
    };

    //设备播放器不在运行时关闭界面
    private void handleDevicePlayerStatus(Device device) {
        // Any mPlayer value other than "RUNNING" closes the screen, using plain finish.
        if (!device.status.mPlayer.equals("RUNNING")) {
            Log.d(TAG, "设置：" + device.status.mName + "已关机");
            finish();
        }
    }

    //设备状态的改变回调
    @Override
    public void onDeviceStatusChanged(Device device, int loginStatus) {
        // Only events for this screen's MAC are handled. mDevice is replaced on the calling thread
        // before the what-code is posted, so an unlisted loginStatus still updates mDevice but
        // posts nothing. The lock message carries the device, but checkDeviceLockStatus reads
        // mDevice.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            Message msg;
            switch (loginStatus) {
                case Constants.DEVICE_PLAYER_CHANGED:
                    msg = mHandler.obtainMessage(UPDATE_DEVICE_PLAYER, device);
                    mHandler.sendMessage(msg);
                    break;
                case Constants.DEVICE_CONTROL_STATUS_CHANGED:
                    mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
                    break;
                case Constants.DEVICE_NAME_CHANGED:
                    msg = mHandler.obtainMessage(UPDATE_DEVICE_NAME, device);
                    mHandler.sendMessage(msg);
                    break;
                case Constants.DEVICE_LOCK_STATUS_CHANGED:
                    msg = mHandler.obtainMessage(UPDATE_LOCK_STATUS, device);
                    mHandler.sendMessage(msg);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULTCODE) {
            finishAfterTransition();
        }
    }

    //播放状态的改变回调
    @Override
    public void onDevicePlayStatusCallback(Device device) {
        // A match replaces mDevice, and handlePlayStatus then reads the flag and room from it on
        // the main thread.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_PLAY_STATUS);
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onLineMusicStatusCallback(Device device) {
        // The status message travels in obj. Whether it becomes a toast is decided later in the
        // handler, using the device's state at that moment.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            Message message = mHandler.obtainMessage(UPDATE_MIGU_STATUS);
            message.obj = device.musicStatus.getMsg();
            mHandler.sendMessage(message);
        }
    }
}
