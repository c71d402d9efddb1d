/*
 * Turns a device's Wi-Fi report into a WifiSignalEntry via Gson and passes it, with the device, to
 * the inherited deviceManager's Wi-Fi callback. Nothing is stored on the device itself. Registered
 * for NC.Cmd_UPDATE_CONNECT_WIFI_INFO.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.WifiSignalEntry;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceUpdateWifiInfoHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceUpdateWifiInfoHandle.class.getName();

    public DeviceUpdateWifiInfoHandle(){

    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The JSON occupies length minus 13 bytes, beginning 7 bytes past cmdPartOffset.
        int count = length - 13;
        try {
            content = new byte[count];
            System.arraycopy(data,cmdPartOffset+7,content,0,count);
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "设备Wifi数据:"+strJsonData);
            WifiSignalEntry entry = GsonUtil.getInstance().fromJson(strJsonData,WifiSignalEntry.class);
            deviceManager.onDeviceConnectWifiInfoCallback(device,entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_UPDATE_CONNECT_WIFI_INFO;
    }
}
