/*
 * Parses a network-status JSON payload into a NetWorkType and stores it as device.mNetWorkType. It
 * then calls deviceManager.onDeviceNetWorkTypeCallback, so listeners can read the new value from
 * the device.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NetWorkType;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceNetWorkStatusHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNetWorkStatusHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "netWorkData："+strJson);
            // The field is assigned before the callback is made. An exception while parsing leaves
            // the previous value in place and skips the callback.
            device.mNetWorkType = GsonUtil.getInstance().fromJson(strJson, NetWorkType.class);
            Log.d(TAG, "NetWorkType:"+device.mNetWorkType);
            deviceManager.onDeviceNetWorkTypeCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Get_NetWork_Connect_Status;
    }
}
