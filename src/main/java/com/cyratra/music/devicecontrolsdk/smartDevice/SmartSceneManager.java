/*
 * Sends scene commands to the speaker through the attached host controller and passes the
 * speaker's replies on to registered listeners. getSceneList and control are the outgoing half.
 * The two on...Callback methods are the incoming half: they receive parsed results and notify
 * every listener of the matching kind in registration order. The listener lists hold no duplicates
 * and no nulls.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SceneControlStatus;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartScene;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 智能场景：获取场景列表(4C)、执行场景(4B)，及场景列表与执行结果(4D)的回调
 */

public class SmartSceneManager extends SmartHomeService implements ISmartSceneManager<Device> {

    private static final String TAG = "SmartSceneManager";

    /**
     * These are plain ArrayLists iterated with for-each. A listener must not add or remove
     * listeners of the same kind inside its callback, or the loop throws
     * ConcurrentModificationException.
     */
    private List<OnSmartSceneDataListener> sceneDataListeners = new ArrayList<>();
    private List<OnControlSceneStatusListener> sceneStatusListeners = new ArrayList<>();

    private SmartSceneManager() {
    }

    /**
     * 获取场景列表，结果由 onGetSmartSceneDataCallback 返回
     * @param device 控制设备对象
     */
    @Override
    public void getSceneList(Device device) {
        // Without a controller or a target device the request is dropped silently. No callback
        // follows, and the caller gets no error.
        if (mHostController == null || device == null) {
            return;
        }
        mHostController.control(device, NC.CMD_GET_SMART_SCENE);
    }

    /**
     * 执行场景，发送场景列表中的场景数据，如 {"name":"回家模式","icon":"..."}
     * @param device 控制设备对象
     * @param smartScene 要执行的场景
     */
    @Override
    public void control(Device device, SmartScene smartScene) {
        if (mHostController == null || device == null || smartScene == null) {
            return;
        }
        // Gson leaves out null fields, so a scene without an icon is sent as just its name.
        String data = GsonUtil.getInstance().toJson(smartScene);
        Log.d(TAG, "control scene data:" + data);
        mHostController.control(device, NC.CMD_CONTROL_SMART_SCENE, data);
    }

    /**
     * 场景列表返回
     */
    @Override
    public void onGetSmartSceneDataCallback(Device device, List<SmartScene> smartScenes) {
        // Only the device is checked. A null scene list is still passed to every listener, so
        // listeners must handle it.
        if (device == null) {
            return;
        }
        for (OnSmartSceneDataListener listener : sceneDataListeners) {
            listener.onSmartDataCallback(device, smartScenes);
        }
    }

    /**
     * 场景执行结果返回
     */
    @Override
    public void onControlSceneStatusCallback(Device device, SceneControlStatus sceneControlStatus) {
        if (device == null || sceneControlStatus == null) {
            return;
        }
        for (OnControlSceneStatusListener listener : sceneStatusListeners) {
            listener.onSceneControlStatus(device, sceneControlStatus);
        }
    }

    @Override
    public void setOnControlSceneStatusListener(OnControlSceneStatusListener listener) {
        // contains uses equals, so registering the same listener twice has no effect and it is
        // called once per result.
        if (listener != null && !sceneStatusListeners.contains(listener)) {
            sceneStatusListeners.add(listener);
        }
    }

    @Override
    public void removeControlSceneStatusListener(OnControlSceneStatusListener listener) {
        // Removing a listener that was never added does nothing.
        if (listener != null) {
            sceneStatusListeners.remove(listener);
        }
    }

    @Override
    public void setOnSmartSceneDataListener(OnSmartSceneDataListener listener) {
        if (listener != null && !sceneDataListeners.contains(listener)) {
            sceneDataListeners.add(listener);
        }
    }

    @Override
    public void removeSmartSceneDataListener(OnSmartSceneDataListener listener) {
        if (listener != null) {
            sceneDataListeners.remove(listener);
        }
    }
}
