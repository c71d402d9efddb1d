/*
 * Parses a device-status-changed frame into one DeviceControlStatus object and passes it, with the
 * device, to the smart-home manager. The payload after 7 leading and before 6 trailing bytes is
 * decoded as UTF-8. Any parse or callback failure is printed and swallowed.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.DeviceControlStatus;

import java.nio.charset.StandardCharsets;

/**
 * smartHome设备状态改变处理类
 */
public class SmartDeviceStatusChangedHandle extends AbsDeviceDataHandle{

    /**
     * Fetched once per instance at construction; a null manager means updates are parsed and
     * discarded.
     */
    private ISmartHomeManager smartHomeManager = SmartHomeManagerService.getInstance().getSmartHomeManager();;

    @Override
    public byte getSupport() {
        return NC.CMD_UPDATE_DEVICE_CHANGED;
    }

    private byte[] dataArray = null;

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        // Frames shorter than 13 bytes, or whose payload would end beyond the buffer, are ignored
        // without a callback.
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        String strJson = null;
        DeviceControlStatus deviceControlStatus = null;
        try {
            strJson=new String(dataArray, 0, dataArray.length, StandardCharsets.UTF_8);
            deviceControlStatus = GsonUtil.getInstance().fromJson(strJson, DeviceControlStatus.class);
            if(smartHomeManager != null)
            {
                smartHomeManager.onDeviceStatusChangedCallback(device, deviceControlStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
