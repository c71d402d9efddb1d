/*
 * Decodes a device reply that lists zones as a JSON array and forwards the list, with its device,
 * to the smart-home manager through onZoneDataCallback. The payload sits between a 7-byte packet
 * head and a 6-byte tail, so length minus 13 bytes are copied from offset + 7.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.google.gson.reflect.TypeToken;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotZone;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * description: 智能家居-获取房间列表（区域）
 */
public class SmartHomeZoneDataHandle extends AbsDeviceDataHandle {

      private static final String TAG = "SmartHomeZoneDataHandle";
    /**
     * Taken once when the handler is created; if it is null at that point, every reply is parsed
     * and then dropped.
     */
    private ISmartHomeManager smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();

    private byte[] dataArray;

    @Override
    public void handleNetData(Device device, byte[] content, int offset, int length) {
        int len = length - 7 - 6;
        dataArray = new byte[len];
        System.arraycopy(content, offset + 7, dataArray, 0, len);
        String json = new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
        try {
            // The anonymous TypeToken subclass keeps the List<IotZone> element type at runtime, so
            // Gson builds IotZone objects instead of generic maps.
            List<IotZone> iotZones = GsonUtil.getInstance().fromJson(json,
                    new TypeToken<List<IotZone>>() {
                    }.getType());
            if (smartHomeManager != null)
                smartHomeManager.onZoneDataCallback(device,iotZones);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_ZONE_INFO_LIST;
    }
}
