/*
 * Reads the device serial number from a JSON reply, stores it in device.status.mDeviceSN and
 * reports it through the inherited deviceManager callback; registered for NC.Cmd_Get_Device_SN.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceSNHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceSNHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The payload spans length minus 13 bytes, starting 7 bytes after cmdPartOffset.
        int count = length - 13;
        try {
            content = new byte[count];
            System.arraycopy(data,cmdPartOffset+7,content,0,count);
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "SNData："+strJsonData);

            JSONObject object = new JSONObject(strJsonData);
            // getString throws when the sn key is missing, so the callback is skipped and the
            // exception is only printed.
            device.status.mDeviceSN = object.getString("sn");
            deviceManager.onDeviceSNCallback(device);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Get_Device_SN;
    }
}
