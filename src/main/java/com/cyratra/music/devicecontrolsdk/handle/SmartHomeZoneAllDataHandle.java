/*
 * Parses a frame listing every zone into a List<IotZone> and passes it, with the device, to the
 * smart-home manager's onZoneAllCallback. The payload after 7 leading and before 6 trailing bytes
 * is decoded as UTF-8. Errors are printed and swallowed.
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
 * 全部区域数据处理类.
 */
public class SmartHomeZoneAllDataHandle extends AbsDeviceDataHandle{

    /**
     * Captured at construction; if it is null, zone lists are parsed and dropped.
     */
    private ISmartHomeManager smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();;

    @Override
    public byte getSupport() {
        return NC.CMD_GET_SMART_ALL_ZONE_INFO_LIST;
    }

    private byte[] dataArray = null;

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        // For example, start 4 with nettyLen 30 needs a buffer of at least 28 bytes, since the
        // copy reads offsets 11 through 27.
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        String strJson = null;
        try {
            strJson=new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
            // A TypeToken keeps the IotZone element type, so Gson does not produce untyped maps.
            List<IotZone> iotZones=GsonUtil.getInstance().fromJson(strJson,new TypeToken<List<IotZone>>(){}.getType());
            if(smartHomeManager != null)
            {
                smartHomeManager.onZoneAllCallback(device, iotZones);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
