package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import org.json.JSONObject;

public class DeviceLockDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = "DeviceLockDataHandle";
    private static final String LOCK_KEY = "lock";

    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            JSONObject obj = new JSONObject(strJson);
            //设备的锁状态，仅在数据中带有该字段时更新
            if(obj.has(LOCK_KEY)){
                boolean lock = obj.getBoolean(LOCK_KEY);
                Log.d(TAG, "设备："+device.status.mName+"的锁状态："+lock);
                device.status.isUnLock = lock;
            }
            deviceManager.onDeviceLockCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x69);
    }
}
