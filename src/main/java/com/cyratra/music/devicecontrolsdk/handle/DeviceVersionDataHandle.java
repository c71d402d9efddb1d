/*
 * Reads the firmware version string and the update flag from a JSON reply into device.status, then
 * fires the deviceManager version callback; bound to NC.Cmd_QUERY_VBRSION.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceVersionDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceVersionDataHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {

        byte[] content = null;

        String strJsonData = null;
        int count = length - 13;
        // The copy runs outside the try, so a length below 13 or a short buffer throws to the
        // caller instead of being printed.
        content = new byte[count];
        System.arraycopy(data,cmdPartOffset+7,content,0,count);
        try {
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "接收到的数据："+strJsonData);
            JSONObject object = new JSONObject(strJsonData);
            device.status.mVer = object.getString("ver");
            // Both keys are required. A missing update key leaves mVer already set but skips the
            // callback.
            device.status.mUpdate = object.getBoolean("update");
            deviceManager.onDeviceVersionCallback(device);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_QUERY_VBRSION;
    }
}
