/*
 * Main screen that lists every device the device manager knows and sends per-device and bulk
 * playback commands. init registers this activity with the music and device managers. It then
 * copies the manager's current device vector into the list view while holding the manager's lock.
 * Later device and music callbacks add, update or remove rows, with each view change run on the UI
 * thread. Row taps reach onItemClick keyed by the MAC string in the row view's tag, and the
 * overflow button opens a reused MainDialog for play, pause or AUX on all devices.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityMainBinding;
import com.cyratra.music.remote.controlclient.dialog.MainDialog;
import com.cyratra.music.remote.controlclient.view.DeviceListView;

import java.util.Iterator;
import java.util.Vector;

public class MainActivity extends AppCompatActivity
        implements MusicManager.OnMusicStatusUpdateListener,
        MusicManager.OnTingStatusUpdateListener, DeviceListView.OnItemClickListener
        , DeviceStatusChangedListener, View.OnClickListener, MainDialog.OnMainDialogItemClickListener {
    /**
     * Intent extra key that carries the tapped row's MAC string to DeviceActivity.
     */
    public static final String DEVICE_MAC = "mac";
    private ActivityMainBinding binding;
    private static final String TAG = MainActivity.class.getName();
    private DeviceListView deviceListView;
    private MusicManager musicManager;
    private IDeviceManager deviceManager;
    private Vector<Device> deviceList;
    private IControl deviceControl;
    /**
     * Set on every row tap to the device found for the tag's MAC; null when no known device
     * matches it.
     */
    private Device mDevice = null;

    /**
     * Message code for removing a device row after a delay; it is posted only from
     * handleDeviceStatus.
     */
    private static final int REMOVE_DEVICE = 0;
    private MainDialog mainDialog = null;
    /**
     * Bound to the main looper, so the delayed row removal runs on the UI thread whichever thread
     * posted it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REMOVE_DEVICE:
                    // The message is handled about 2 s after posting, so binding is checked before
                    // use.
                    if (binding != null) {
                        // obj carries the Device captured when power-on was sent.
                        Device device = (Device) msg.obj;
                        binding.deviceLisView.removeDevice(device);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        deviceListView = binding.deviceLisView;
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        musicManager.addTingStatusUpdateListener(this);

        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        // The controller is initialised with this activity and fetched into deviceControl before
        // the second initialisation below.
        deviceManager.initDeviceController(MainActivity.this);
        deviceControl = deviceManager.getDeviceController();

        binding.btnMainMore.setOnClickListener(this);

        // Initialises the controller again, this time with the application object; deviceControl
        // keeps the reference fetched above.
        deviceManager.initDeviceController(MusicControlApplication.getInstance());
        // 获取到所有的设备
        deviceList = deviceManager.getAllDevice();
        deviceListView.setOnItemClickListener(this);
        // A null vector leaves the list empty; rows can still arrive later through onNewDevice.
        if (deviceList != null) {
            // The manager's lock is held for the whole walk, so the manager's own changes to the
            // shared vector cannot interleave with the copy into the view.
            deviceManager.getLock().lock();
            Iterator<Device> it = deviceList.iterator();
            while (it.hasNext()) {
                binding.deviceLisView.addDevice(it.next());
            }
            deviceManager.getLock().unlock();
        }
    }


    @Override
    public void onMusicListCallback(final Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(final Device device) {
        // The view update is posted to the UI thread; the callback itself can run on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.deviceLisView.notifyDeviceStatus(device);
            }
        });
    }

    @Override
    public void onDeviceMusicCoverUpdate(final Device device) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.deviceLisView.updateMusicCover(device);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every listener registered in init, so the managers stop calling into this
        // destroyed activity.
        musicManager.removeMusicListUpdateListener(this);
        musicManager.removeTingStatusUpdateListener(this);
        deviceManager.removeDeviceStatusChangedListener(this);
        if (mainDialog != null) {
            // Clears the dialog's back-reference to this activity.
            mainDialog.setOnMainDialogItemClickListener(null);
        }
    }

    @Override
    public void onTingPlayStatusCallback(Device device) {

    }

    @Override
    public void onTingProgressCallback(final Device device) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String name = device.playerStatus.xmly_track_name;
                Log.d(TAG, "Ting的Name:" + name);
                binding.deviceLisView.updateTingProgress(device);
            }
        });
    }

    @Override
    public void onItemClick(View view, int type) {
        // Each row view's tag holds the device MAC; a null or empty tag ends the call with no
        // action.
        String macStr = (String) view.getTag();
        if (TextUtils.isEmpty(macStr)) {
            return;
        }
        Device device = deviceManager.findDevice(macStr);
        mDevice = device;
        switch (type) {
            case DeviceListView.TYPE_ITEM_CLICK:
                device = deviceManager.findDevice(macStr);
                // Only an exact player status of "RUNNING" opens the detail screen; any other
                // status, or a MAC with no device, removes that row instead.
                if (device != null && device.status.mPlayer.equals("RUNNING")) {
                    Intent intent = new Intent(this, DeviceActivity.class);
                    intent.putExtra(DEVICE_MAC, macStr);
                    startActivity(intent);
                } else {
                    binding.deviceLisView.removeDevice(macStr);
                }
                break;
            case DeviceListView.TYPE_DEVICE_STATUS:
                // 开机/关机操作
                Log.d(TAG, "控制的Mac地址：" + macStr);
                // Power toggling needs a resolved device; an unknown MAC does nothing here.
                if (mDevice != null) {
                    handleDeviceStatus(mDevice);
                }
                break;
            case DeviceListView.TYPE_PRE:
                // 上一首
                if (device != null) {
                    deviceControl.pre(device);
                }
                break;
            case DeviceListView.TYPE_PAUSE_PLAY:
                // 播放暂停操作
                if (device != null) {
                    deviceControl.pauseAndPlay(device);
                }
                break;
            case DeviceListView.TYPE_NEXT:
                // 下一个
                if (device != null) {
                    deviceControl.next(device);
                }
                break;
        }
    }

    /**
     * Shows the row's loading state, then picks the command from the player string. "RUNNING"
     * sends power-off. "POWEROFF" sends power-on and schedules REMOVE_DEVICE for this device 2000
     * ms later. Any other value sends no command and leaves the loading state shown.
     */
    private void handleDeviceStatus(Device mDevice) {
        binding.deviceLisView.showLoading(mDevice);
        String mPower = mDevice.status.mPlayer;
        switch (mPower) {
            case "RUNNING":
                deviceControl.powerOff(mDevice);
                break;
            case "POWEROFF":
                deviceControl.powerOn(mDevice);
                Message message = mHandler.obtainMessage(REMOVE_DEVICE);
                message.obj = mDevice;
                mHandler.sendMessageDelayed(message, 2000);
                break;
        }
    }


    @Override
    public void onDeviceStatusChanged(final Device device, final int changed) {
        //设备状态变化传过来的设备状态,更新到UI上
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Name and player changes refresh the row; connection changes depend on mNetState;
                // any other code is ignored.
                switch (changed) {
                    case Constants.DEVICE_NAME_CHANGED:
                    case Constants.DEVICE_PLAYER_CHANGED:
                        binding.deviceLisView.updateDevice(device);
                        break;
                    case Constants.DEVICE_CONTROL_STATUS_CHANGED:
                        // "NET_CONNECT_CLOSE" drops the row and "NET_CONNECT_OPEN" refreshes it;
                        // other net states change nothing.
                        if (device.status.mNetState.equals("NET_CONNECT_CLOSE")) {
                            binding.deviceLisView.removeDevice(device);
                            Log.d(TAG, "设备：" + device.status.mName + " TCP断开");
                        } else if (device.status.mNetState.equals("NET_CONNECT_OPEN")) {
                            Log.d(TAG, "设备：" + device.status.mName + "重新连接上");
                            binding.deviceLisView.updateDevice(device);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onNewDevice(final Device newDevice) {
        // This log line runs on the callback's thread; only the row insertion is posted to the UI
        // thread.
        Log.d(TAG, "新设备连接：" + newDevice.status.mName);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.deviceLisView.addDevice(newDevice);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_main_more:
                // The dialog is built once on first tap and reused, anchored to the more button
                // each time.
                if (mainDialog == null) {
                    mainDialog = new MainDialog(this);
                    mainDialog.setOnMainDialogItemClickListener(this);
                }
                mainDialog.show(binding.btnMainMore);
                break;

        }
    }

    @Override
    public void onMainDialogClick(int index) {
        // Bulk commands are skipped when there are no devices.
        switch (index) {
            case MainDialog.CLICK_ALL_PLAY:
                // Each bulk action re-reads the manager's current vector instead of the one copied
                // in init.
                if (deviceControl != null && deviceManager != null) {
                    Vector<Device> devices = deviceManager.getAllDevice();
                    if (devices != null && devices.size() > 0) {
                        deviceControl.allDevicePlay(devices);
                    }
                }
                break;
            case MainDialog.CLICK_ALL_PAUSE:
                if (deviceControl != null && deviceManager != null) {
                    Vector<Device> devices = deviceManager.getAllDevice();
                    if (devices != null && devices.size() > 0) {
                        deviceControl.allDevicePause(devices);
                    }
                }
                break;
            case MainDialog.CLICK_ABOUT_APP:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case MainDialog.CLICK_ALL_AUX:
                if (deviceControl != null && deviceManager != null) {
                    Vector<Device> devices = deviceManager.getAllDevice();
                    if (devices != null && devices.size() > 0) {
                        deviceControl.allAuxPlay(devices);
                    }
                }
                break;
        }

        // The dialog closes after any choice, including an index that matches no case.
        if (mainDialog != null) {
            mainDialog.dismiss();
        }
    }


}
