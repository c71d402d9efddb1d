/*
 * Reads the lock flag from a JSON payload, stores it as is in device.status.isUnLock, and reports
 * the device through deviceManager.onDeviceLockCallback.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceLockDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = "DeviceLockDataHandle";
    private static final String LOCK_KEY = "lock";

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            // A payload that is not a JSON object throws here, which skips both the update and the
            // callback.
            JSONObject obj = new JSONObject(strJson);
            //设备的锁状态，仅在数据中带有该字段时更新
            if(obj.has(LOCK_KEY)){
                boolean lock = obj.getBoolean(LOCK_KEY);
                Log.d(TAG, "设备："+device.status.mName+"的锁状态："+lock);
                device.status.isUnLock = lock;
            }
            // This runs whether or not the key was present, so listeners are notified even when
            // the stored state did not change.
            deviceManager.onDeviceLockCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Get_Lock_Status;
    }
}
