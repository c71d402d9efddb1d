/*
 * Converts a query-info JSON payload into a QueryInfo and hands it, with the device, to
 * deviceManager.onDeviceQueryInfoCallback. Unlike most handlers here, it writes nothing onto the
 * device itself.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.QueryInfo;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceGetInfoDataHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceGetInfoDataHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            QueryInfo queryInfo = GsonUtil.getInstance().fromJson(strJson, QueryInfo.class);
            // Any failure in copying, decoding or parsing is logged and the callback is skipped,
            // so the manager hears only of frames that parsed.
            deviceManager.onDeviceQueryInfoCallback(device, queryInfo);
        } catch (Exception e) {
            Log.d(TAG, "DeviceGetInfoDataHandle Exception:"+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_GET_INFO;
    }
}
