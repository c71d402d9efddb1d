package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class Device485InfoDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = Device485InfoDataHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            JSONObject obj = new JSONObject(strJson);
            device.status.deviceId = obj.getString("deviceId");
            device.status.groupId = obj.getString("groupId");
            deviceManager.onDevice485Info(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x63);
    }
}
