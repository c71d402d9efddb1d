/*
 * Parses a JSON payload from a frame, copies its deviceId and groupId onto device.status, then
 * reports the device through deviceManager.onDevice485Info.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class Device485InfoDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = Device485InfoDataHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        // The payload starts 7 bytes into the frame and excludes 13 bytes of framing. For
        // frameLength 40, n is 27, covering start+7 through start+33.
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            JSONObject obj = new JSONObject(strJson);
            device.status.deviceId = obj.getString("deviceId");
            // deviceId is stored before groupId is read, so a payload lacking groupId keeps the
            // new deviceId but skips the callback.
            device.status.groupId = obj.getString("groupId");
            deviceManager.onDevice485Info(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Get_Device_485_GroupId_And_DeviceId;
    }
}
