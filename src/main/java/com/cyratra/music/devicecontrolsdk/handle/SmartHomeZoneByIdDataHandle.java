/*
 * Decodes a device reply that carries one zone as JSON and forwards it, with the device it came
 * from, to the smart-home manager. NetClientSession passes in the whole framed packet, and
 * handleNetData cuts out the payload, parses it into an IotZone and calls onZoneByIdCallback.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotZone;

import java.nio.charset.StandardCharsets;

/**
 * description: 获取根据区域id返回关联的设备列表
 */
public class SmartHomeZoneByIdDataHandle extends AbsDeviceDataHandle {

    private static final String TAG = "ZoneByIdDataHandle";

    private ISmartHomeManager smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();

    private byte[] dataArray;

    @Override
    public void handleNetData(Device device, byte[] content, int offset, int length) {
        // Drops the 7-byte head and 6-byte tail, so a 24-byte packet yields 11 JSON bytes copied
        // from offset + 7.
        int len = length - 7 - 6;
        dataArray = new byte[len];
        System.arraycopy(content, offset + 7, dataArray, 0, len);
        String json = new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
        try {
            IotZone data = GsonUtil.getInstance().fromJson(json, IotZone.class);
            if (smartHomeManager != null)
                smartHomeManager.onZoneByIdCallback(device,data);
        } catch (Exception e) {
            // Malformed JSON is only printed, and no callback is made.
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_ZONE_INFO;
    }
}
