package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceFolderDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = "DeviceFolderDataHandle";
    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            JSONObject obj = new JSONObject(strJson);
            device.status.mFolder = obj.getString("folder");
            deviceManager.onDeviceFolderCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x4F);
    }
}
