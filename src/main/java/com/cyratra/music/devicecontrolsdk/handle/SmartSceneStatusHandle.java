/*
 * Decodes a device's answer to a scene control request as a JSON SceneControlStatus and passes it,
 * with the device, to the scene manager through onControlSceneStatusCallback. NetClientSession
 * supplies the whole framed packet, chosen by the command byte that getSupport names.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartSceneManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SceneControlStatus;

import java.nio.charset.StandardCharsets;

/**
 * description: 控制场景返回
 */
public class SmartSceneStatusHandle extends AbsDeviceDataHandle {

    private ISmartHomeService smartHomeService = SmartHomeManagerService.getInstance();
    private ISmartSceneManager<Device> smartSceneManager = smartHomeService.getSmartSceneManager();

    private byte[] dataArray;


    @Override
    public void handleNetData(Device device, byte[] content, int offset, int length) {
        // The JSON sits between a 7-byte head and a 6-byte tail, so its size is length - 13,
        // copied from offset + 7.
        int len = length - 7 - 6;
        dataArray = new byte[len];
        System.arraycopy(content, offset + 7, dataArray, 0, len);
        String json = new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
        try {
            SceneControlStatus status = GsonUtil.getInstance().fromJson(json,
                    SceneControlStatus.class);
            // If there was no scene manager when the handler was constructed, the parsed status is
            // discarded.
            if (smartSceneManager != null)
                smartSceneManager.onControlSceneStatusCallback(device, status);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte getSupport() {
        return NC.CMD_CONTROL_SMART_SCENE_STATUS;
    }
}
