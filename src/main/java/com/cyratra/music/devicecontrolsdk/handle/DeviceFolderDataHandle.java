/*
 * Reads the "folder" string from a JSON payload into device.status.mFolder, then notifies
 * deviceManager.onDeviceFolderCallback.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceFolderDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = "DeviceFolderDataHandle";
    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        // The payload is frameLength minus 13 bytes, starting at start+7; for frameLength 25 that
        // is 12 bytes.
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            JSONObject obj = new JSONObject(strJson);
            // getString throws when "folder" is absent and the catch absorbs it, so mFolder stays
            // unchanged and no callback is made.
            device.status.mFolder = obj.getString("folder");
            deviceManager.onDeviceFolderCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.CMD_GET_DEVICE_FOLDER_PATH;
    }
}
