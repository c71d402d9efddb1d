/*
 * Single entry point for the smart-home features. One eagerly created service object builds the
 * data, device and scene managers on the first init. On every init it hands the device and scene
 * managers the speaker controller taken from DeviceManager. The getters only return what init
 * produced, so they return null before init has run.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import android.content.Context;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;

import java.lang.reflect.Constructor;

/**
 * @Desc: 智能家居服务入口，创建并持有数据管理、设备控制与场景控制三个管理器
 */

public class SmartHomeManagerService implements ISmartHomeService {

    private static final String TAG = "SmartHomeManagerService";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static ISmartHomeService instance = new SmartHomeManagerService();

    private ISmartHomeManager smartHomeManager;
    private SmartDeviceManager smartDeviceManager;
    private SmartSceneManager smartSceneManager;

    private SmartHomeManagerService() {
    }

    public static ISmartHomeService getInstance() {
        return instance;
    }

    /**
     * 管理器只在首次调用时创建，之后的调用保持原有对象及其监听。
     * SmartDeviceManager创建时读取数据管理器，所以数据管理器须先创建。
     * 每次调用都把音箱控制器交给设备与场景管理器，需先调用DeviceManager.initDeviceController。
     */
    @Override
    public synchronized void init(Context mContext) {
        // smartHomeManager also serves as the "already created" flag. If either reflective
        // creation below fails, that manager stays null on later calls too, because this block is
        // skipped once smartHomeManager exists.
        if (smartHomeManager == null) {
            smartHomeManager = new SmartHomeDataManager();
            smartDeviceManager = newInstance(SmartDeviceManager.class);
            smartSceneManager = newInstance(SmartSceneManager.class);
        }
        // The controller is read on every call, so calling init again after it changes passes the
        // new controller on. If it is still null, the managers hold null.
        IControl hostController = DeviceManager.getInstance().getDeviceController();
        if (smartDeviceManager != null) {
            smartDeviceManager.attachHostController(hostController);
        }
        if (smartSceneManager != null) {
            smartSceneManager.attachHostController(hostController);
        }
    }

    /**
     * 管理器的构造方法为私有，通过反射创建
     */
    private <T> T newInstance(Class<T> managerClass) {
        // Any failure, such as a missing no-argument constructor or a constructor that throws, is
        // logged and becomes null instead of escaping from init.
        try {
            Constructor<T> constructor = managerClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            Log.d(TAG, "init " + managerClass.getSimpleName() + " :" + e.toString());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ISmartDeviceManager<Device, SmartDevice> getSmartDeviceManager() {
        return smartDeviceManager;
    }

    @Override
    public ISmartHomeManager getSmartHomeManager() {
        return smartHomeManager;
    }

    @Override
    public ISmartSceneManager<Device> getSmartSceneManager() {
        return smartSceneManager;
    }
}
