/*
 * Contract for listing and triggering scenes on a host device T. getSceneList and control return
 * nothing. Scene lists and control outcomes have their own callback methods, and listeners
 * registered and removed in pairs take the same data.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SceneControlStatus;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartScene;

import java.util.List;

public interface ISmartSceneManager<T> {

    /**
     * Scene result codes: failure is 3003 and success is 3004, the reverse order of the
     * device-control codes 3001 and 3002.
     */
    int CONTROLLER_SCENE_SUCCESS = 3004;
    int CONTROLLER_SCENE_FALL = 3003;

    void onControlSceneStatusCallback(T device, SceneControlStatus sceneControlStatus);

    void control(T device, SmartScene smartScene);

    void setOnControlSceneStatusListener(OnControlSceneStatusListener onControlSceneStatusListener);

    void removeControlSceneStatusListener(OnControlSceneStatusListener onControlSceneStatusListener);

    interface OnControlSceneStatusListener {
        /**
         * Takes the concrete Device rather than T, which matches the ISmartSceneManager<Device>
         * that ISmartHomeService returns.
         */
        void onSceneControlStatus(Device device, SceneControlStatus sceneControlStatus);
    }

    void getSceneList(T device);

    void onGetSmartSceneDataCallback(T device, List<SmartScene> smartScenes);

    void setOnSmartSceneDataListener(OnSmartSceneDataListener smartSceneDataListener);

    void removeSmartSceneDataListener(OnSmartSceneDataListener smartSceneDataListener);

    interface OnSmartSceneDataListener {
        void onSmartDataCallback(Device device, List<SmartScene> smartScenes);
    }

}
