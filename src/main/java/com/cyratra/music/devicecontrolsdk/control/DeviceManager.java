/*
 * Keeps the app-wide registry of discovered devices and passes device events on to the listeners
 * registered for each kind of event. Discovery reports enter through onAttachDevice, which matches
 * a known device by MAC and refreshes it, or else creates a Device, adds it to the shared Vector
 * under mLock, opens a session through NetClientModule and tells status listeners;
 * onDeviceDisConnect takes it out again. Commands go through an IControl that initDeviceController
 * builds as a dynamic proxy around a DeviceControl. Replies from devices arrive through the
 * on…Callback methods, which write into Device.status and then notify the matching listener list.
 * initDeviceController must have run with a Context before getDeviceController can return a
 * controller.
 */
package com.cyratra.music.devicecontrolsdk.control;

import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.NC;
import android.content.Context;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.BtInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NewDeviceInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.NormalStatusEntry;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.QueryInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.WifiSignalEntry;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceWifiInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnBootPlayInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnCheckUpdateListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceBtInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceHeartbeatUpdate;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.network.NetClientModule;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton behind IDeviceManager; the context and controller are static, while the device list,
 * lock and every listener list belong to the single instance.
 */
public class DeviceManager implements IDeviceManager {
    private static final String TAG = DeviceManager.class.getName();
    /**
     * Set only by initDeviceController; getDeviceController reads it to rebuild the controller
     * lazily when none exists yet.
     */
    private static Context mContext; // 保存上下文引用
    /**
     * Shared proxied controller; it stays null until initDeviceController completes without an
     * exception.
     */
    private static IControl mDeviceController;

    // 设备列表操作锁
    private Lock mLock = null;

    private static IDeviceManager instance;

    // 设备状态监听
    private List<DeviceStatusChangedListener> statusChangedList = new ArrayList<>();
    // 设备心跳更新回调
    private List<OnDeviceHeartbeatUpdate> heartbeatUpdates = new ArrayList<>();
    // 设备蓝牙信息回调
    private List<OnDeviceBtInfoCallback> btInfoCallbacks = new ArrayList<>();
    // 开机播放回调列表
    private List<OnBootPlayInfoCallback> bootPlayList = new ArrayList<>();
    // 设备wifi连接回调
    private List<DeviceWifiInfoCallback> callbacks = new ArrayList<>();
    // 设备数据源列表
    private Vector<Device> mDeviceList = new Vector<>();
    // 在线音乐状态更新回调
    private List<OnLineMusicStatusListener> onLineMusicCallbacks = new ArrayList<>();
    // 检查更新监听列表
    private List<OnCheckUpdateListener> checkUpdateListeners = new ArrayList<>();
    // 网络请求客户端
    private NetClientModule clientModule = NetClientModule.getInstance();


    /**
     * The lock guards adds and removals on mDeviceList and is also handed out through getLock, so
     * outside code can take the same lock around its own work on the list.
     */
    private DeviceManager() {
        mLock = new ReentrantLock();
    }

    /**
     * 获取实例
     *
     * @return 返回设备管理器
     */
    public static IDeviceManager getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initDeviceController(Context context) {
        // Only the application context is kept, so the static field does not hold on to whatever
        // Activity or Service passed the context in.
        mContext = context.getApplicationContext();
        try {
            // DeviceControl's no-argument constructor is reached by reflection with setAccessible,
            // so it does not need to be public; any failure is only logged and leaves
            // mDeviceController unchanged.
            Constructor<DeviceControl> constructor = DeviceControl.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            DeviceControl innerControl = constructor.newInstance();
            // The proxy implements IControl alone; every call on it goes to
            // DeviceControlServerHandler, which holds the real DeviceControl instance.
            mDeviceController = (IControl) Proxy.newProxyInstance(mContext.getClassLoader(), new Class[]{IControl.class}, new DeviceControlServerHandler(innerControl));
        } catch (Exception e) {
            Log.d(TAG, "init DeviceController :" + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachDevice(NewDeviceInfo deviceInfo) {
        // The MAC is the identity key, so a report without one is dropped before any lookup and no
        // listener hears of it.
        String mac = deviceInfo.getMac();
        if (TextUtils.isEmpty(mac)) {
            Log.d(TAG, "没有设备Mac地址不处理设备加入：" + mac);
            return;
        }

        Device device;
        // Linear search by MAC; a match means the device is already known, so its fields are
        // refreshed in place instead of a second entry being added.
        for (Device deviceOuter : mDeviceList) {
            if (deviceOuter.status.mMac.equals(mac)) {
                //找到后更新值
                handleDeviceUpdate(deviceOuter, deviceInfo);
                return;
            }
        }

        Log.d(TAG, "新增设备：" + deviceInfo.getName());
        device = new Device();
        device.status.mHostIP = deviceInfo.getIp();
        // The port is not taken from deviceInfo; every new device uses the same one.
        device.status.mHostPort = NC.TCP_TRANSMISSIONPORT; // 固定端口号
        device.status.mName = deviceInfo.getName();
        device.status.mType = deviceInfo.getType();
        device.status.mMac = deviceInfo.getMac();
        device.status.mPlayer = deviceInfo.getPlayer();
        device.status.mDlnaUDN = deviceInfo.getUdn();
        device.status.mDeviceInfo = deviceInfo.getDevice();
        device.status.mModule = deviceInfo.getModule();
        // Only a newly created Device gets update code 101; devices that are already known keep
        // whatever code they have.
        device.updateInfo.setCode(101);
        // The lock is held just around the add, which puts it in order with the remove in
        // onDeviceDisConnect.
        mLock.lock();
        mDeviceList.add(device);
        mLock.unlock();
        // 建立session连接
        clientModule.sessionUp(device);
        // 回调到监听处
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            // By the time listeners hear onNewDevice, the device is already in getAllDevice and
            // its session has been requested.
            statusChangedListener.onNewDevice(device);
        }
    }

    @Override
    public void attachHeartbeatCallback(OnDeviceHeartbeatUpdate callback) {
        if (callback != null) {
            heartbeatUpdates.add(callback);
        }
    }

    @Override
    public void removeHeartbeatCallback(OnDeviceHeartbeatUpdate callback) {
        if (callback != null) {
            heartbeatUpdates.remove(callback);
        }
    }

    @Override
    public Vector<Device> getAllDevice() {
        // Returns the live Vector itself, so callers see later additions and removals; getLock
        // gives the lock this class holds while it changes the list.
        return mDeviceList;
    }

    @Override
    public IControl getDeviceController() {
        // The static field is read once into a local. If it is null, a saved context triggers a
        // fresh initDeviceController and its result is returned, which is still null if that init
        // fails again; with no saved context a RuntimeException is thrown.
        IControl deviceController = mDeviceController;
        if (deviceController == null) {
            Context mContext = DeviceManager.mContext;
            if (mContext == null) {
                throw new RuntimeException("设备控制器没有初始化");
            } else {
                initDeviceController(mContext);
                return mDeviceController;
            }
        } else {
            return deviceController;
        }
    }

    @Override
    public Device findDevice(String mac) {
        // Returns the first device whose MAC equals the argument, or null when none matches,
        // including when mac is null.
        synchronized (this) {
            for (Device device : mDeviceList) {
                if (device.status.mMac.equals(mac)) {
                    return device;
                }
            }
        }
        return null;
    }

    @Override
    public Lock getLock() {
        return mLock;
    }

    @Override
    public void onDeviceConnect(Device device) {
        Log.d(TAG, "设备连接成功：" + device.status.mName);
        // The link flag and net-state string are set before listeners run, because connect and
        // disconnect both send DEVICE_CONTROL_STATUS_CHANGED and listeners can only tell them
        // apart by mIsLinkCtrl.
        device.status.mIsLinkCtrl = true;
        device.status.mNetState = "NET_CONNECT_OPEN";
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_CONTROL_STATUS_CHANGED);
        }
    }

    @Override
    public void onDeviceDisConnect(Device device) {
        Log.d(TAG, "设备：" + device.status.mName + "断开链接:" + device.status.mMac);
        device.status.mIsLinkCtrl = false;
        mLock.lock();
        // Once removed, a later onAttachDevice with the same MAC builds a new Device and opens a
        // new session instead of updating this object. The smart-home manager is told while the
        // lock is held; status listeners are told after it is released.
        mDeviceList.remove(device);
        ISmartHomeManager smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();
        if (smartHomeManager != null) {
            smartHomeManager.onDeviceDisConnect(device);
        }
        mLock.unlock();
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_CONTROL_STATUS_CHANGED);
        }

    }

    @Override
    public void addDeviceStatusChangedListener(DeviceStatusChangedListener listener) {
        if (listener != null) {
            this.statusChangedList.add(listener);
        }
    }

    @Override
    public void removeDeviceStatusChangedListener(DeviceStatusChangedListener listener) {
        if (listener != null) {
            this.statusChangedList.remove(listener);
        }
    }

    @Override
    public void addCheckUpdateListener(OnCheckUpdateListener listener) {
        // Unlike the other add methods, this one skips a listener that is already registered, so
        // each check result reaches a listener once.
        if (listener != null && !this.checkUpdateListeners.contains(listener)) {
            this.checkUpdateListeners.add(listener);
        }
    }

    @Override
    public void removeCheckUpdateListener(OnCheckUpdateListener listener) {
        if (listener != null && this.checkUpdateListeners.contains(listener)) {
            this.checkUpdateListeners.remove(listener);
        }
    }

    @Override
    public void onDeviceNormalDataCallback(Device device, NormalStatusEntry dataEntry) {
        if (dataEntry != null) {
            // 仅处理开机播放数据
            if (dataEntry.type == 1) {
                device.status.mBootPlay = (Boolean) dataEntry.value;
                for (OnBootPlayInfoCallback bootPlayInfoCallback : bootPlayList) {
                    bootPlayInfoCallback.onBootPlayInfoCallback(device);
                }
            }
        }
    }

    @Override
    public void onDeviceQueryInfoCallback(Device device, QueryInfo queryInfo) {
        if (queryInfo != null) {
            // type 0:蓝牙信息
            if (queryInfo.getType() == 0) {
                handleBtInfo(device, queryInfo.getValue());
            }
        }
    }

    private void handleBtInfo(Device device, String btInfo) {
        if (!TextUtils.isEmpty(btInfo)) {
            try {
                // The JSON goes through the shared Gson helper; if parsing fails, the error is
                // caught and logged, btName and btPin keep their old values and no callback fires.
                BtInfo btInfoEntry = GsonUtil.getInstance().fromJson(btInfo, BtInfo.class);
                if (btInfoEntry != null) {
                    device.status.btName = btInfoEntry.getName();
                    device.status.btPin = btInfoEntry.getPin();
                    // 更新到回调处
                    for (OnDeviceBtInfoCallback infoCallback : btInfoCallbacks) {
                        infoCallback.onBtInfoCallback(device);
                    }
                }
            } catch (Exception ex) {
                Log.d(TAG, "蓝牙数据解析失败：" + ex.toString());
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onDevice485Info(Device device) {

    }

    @Override
    public void addBtInfoCallback(OnDeviceBtInfoCallback callback) {
        if (callback != null) {
            btInfoCallbacks.add(callback);
        }
    }

    @Override
    public void removeBtInfoCallback(OnDeviceBtInfoCallback callback) {
        if (callback != null) {
            btInfoCallbacks.remove(callback);
        }
    }

    @Override
    public void addBootPlayInfoCallback(OnBootPlayInfoCallback callback) {
        if (callback != null) {
            bootPlayList.add(callback);
        }
    }

    @Override
    public void removeBootPlayInfoCallback(OnBootPlayInfoCallback callback) {
        if (callback != null) {
            bootPlayList.remove(callback);
        }
    }

    @Override
    public void addOnLineMusicStatusCallback(OnLineMusicStatusListener callback) {
        if (callback != null) {
            onLineMusicCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnLineMusicStatusCallback(OnLineMusicStatusListener callback) {
        if (callback != null) {
            onLineMusicCallbacks.remove(callback);
        }
    }

    @Override
    public void addDeviceWifiInfoCallback(DeviceWifiInfoCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeDeviceWifiInfoCallback(DeviceWifiInfoCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    @Override
    public void handleUpdateInfo(Device device, PhoneUpdateInfo updateInfo) {
        // Passes the result straight to every update listener without storing anything on the
        // device.
        for (OnCheckUpdateListener listener : checkUpdateListeners) {
            listener.onCheckUpdateResult(device, updateInfo);
        }
    }

    @Override
    public void onDeviceVersionCallback(Device device) {
        // The version, folder, network-type, SN and lock callbacks all notify statusChangedList
        // and differ only in the constant they pass, so a listener branches on that constant.
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_VERSION_CALLBACK);
        }
    }

    @Override
    public void onDeviceFolderCallback(Device device) {
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_FOLDER_INFO_CALLBACK);
        }
    }

    @Override
    public void onDeviceNetWorkTypeCallback(Device device) {
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_NETWORK_TYPE_CALLBACK);
        }
    }

    @Override
    public void onDeviceSNCallback(Device device) {
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_SN_CALLBACK);
        }
    }

    @Override
    public void onLineMusicStatusCallback(Device device) {
        // Online-music status has its own listener list, separate from statusChangedList.
        for (OnLineMusicStatusListener musicStatusListener : onLineMusicCallbacks) {
            musicStatusListener.onLineMusicStatusCallback(device);
        }
    }

    @Override
    public void onDeviceLockCallback(Device device) {
        for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
            statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_LOCK_STATUS_CHANGED);
        }
    }

    @Override
    public String getDeviceModel(Device device) {
        // Maps one internal model string to a display name: "YZ300R818QGN" becomes "300VD", while
        // any other value, for example "YZ82D", is returned unchanged.
        switch (device.status.mDeviceInfo) {
            case "YZ300R818QGN":
                return "300VD";
            default:
                return device.status.mDeviceInfo;
        }
    }

    @Override
    public boolean isDoubleAreaDevice(Device device) {
        // Exactly three device strings count as dual-zone, compared case-sensitively;
        // "YZ300R818QGN" is one of them even though getDeviceModel shows it as "300VD".
        return device.status.mDeviceInfo.equals("YZ300_QGN") ||
                device.status.mDeviceInfo.equals("YZ82D") ||
                device.status.mDeviceInfo.equals("YZ300R818QGN");
    }

    @Override
    public void onDeviceConnectWifiInfoCallback(Device device, WifiSignalEntry signalEntry) {
        for (DeviceWifiInfoCallback callback : callbacks) {
            callback.onWifiInfoCallback(device, signalEntry);
        }
    }

    /**
     * 更新设备的状态数据
     *
     * @param device     设备数据对象
     * @param deviceInfo 更新的设备信息
     */
    private void handleDeviceUpdate(Device device, NewDeviceInfo deviceInfo) {
        // The IP is overwritten on every report, but mHostPort keeps the value set when the device
        // was created.
        device.status.mHostIP = deviceInfo.getIp();
        // 1001 fires below only when the name differs.
        boolean nameUnchanged = device.status.mName.equals(deviceInfo.getName());
        // True when either the player or the DLNA UDN differs; for example, the same player with a
        // new UDN still counts as a player change.
        boolean playerUpdate = !(device.status.mPlayer.equals(deviceInfo.getPlayer()) &&
                device.status.mDlnaUDN.equals(deviceInfo.getUdn()));
        device.status.mName = deviceInfo.getName();
        device.status.mType = deviceInfo.getType();
        device.status.mPlayer = deviceInfo.getPlayer();
        device.status.mDlnaUDN = deviceInfo.getUdn();
        device.status.mDeviceInfo = deviceInfo.getDevice();
        device.status.mModule = deviceInfo.getModule();
        // 更新回调到外部属性监听处
        for (OnDeviceHeartbeatUpdate updateCallback : heartbeatUpdates) {
            // Heartbeat callbacks fire on every repeated report, even when no field changed, and
            // always before the name and player events.
            updateCallback.onDeviceHeartbeatCallback(device);
        }
        if (!nameUnchanged) {
            // 更新了设备名称
            for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
                statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_NAME_CHANGED);
            }
        }
        // One report can raise both events; the name change is always sent first.
        if (playerUpdate) {
            // 播放器信息更新
            for (DeviceStatusChangedListener statusChangedListener : statusChangedList) {
                statusChangedListener.onDeviceStatusChanged(device, Constants.DEVICE_PLAYER_CHANGED);
            }
        }
    }
}
