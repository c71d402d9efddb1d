/*
 * Parses the normal-state JSON payload into a NormalStatusEntry and forwards it, with the device,
 * to deviceManager.onDeviceNormalDataCallback without storing it on the device.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NormalStatusEntry;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceNormalStateHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNormalStateHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        // This uses the same frame layout as the other JSON handlers: with frameLength 50, n is 37
        // bytes read from start+7. A frame shorter than 13 fails at allocation and is only logged.
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload, 0, n, "UTF-8");
            Log.d(TAG, "normal:" + strJson);
            deviceManager.onDeviceNormalDataCallback(device, GsonUtil.getInstance().fromJson(strJson, NormalStatusEntry.class));
        } catch (Exception e) {
            Log.d(TAG, "DeviceNormalStateHandler："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_GET_NORMAL_STATE;
    }
}
