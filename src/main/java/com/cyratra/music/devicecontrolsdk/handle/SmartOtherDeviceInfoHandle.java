/*
 * Decodes a device reply that describes another device as a JSON OtherDevice and hands it, with
 * the source device, to the smart-home manager through onOtherDeviceInfoCallback. The manager is
 * obtained from the SmartHomeManagerService singleton when the handler is built.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.OtherDevice;

import java.nio.charset.StandardCharsets;

/**
 * description: 获取其他设备信息返回
 */
public class SmartOtherDeviceInfoHandle extends AbsDeviceDataHandle {
    private ISmartHomeService smartHomeService = SmartHomeManagerService.getInstance();
    private ISmartHomeManager smartHomeManager = smartHomeService.getSmartHomeManager();

    private byte[] dataArray;

    @Override
    public void handleNetData(Device device, byte[] content, int offset, int length) {
        // The payload length is the packet length minus the 7-byte head and the 6-byte tail, so a
        // 13-byte packet gives an empty payload.
        int len = length - 7 - 6;
        dataArray = new byte[len];
        System.arraycopy(content, offset + 7, dataArray, 0, len);
        String json = new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
        try {
            OtherDevice data = GsonUtil.getInstance().fromJson(json, OtherDevice.class);
            // A null parse result is dropped here, so the manager never receives null from this
            // handler.
            if (data == null) return;
            if (smartHomeManager != null)
                smartHomeManager.onOtherDeviceInfoCallback(device, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.CMD_GET_OTHER_DEVICE_INFO;
    }
}
