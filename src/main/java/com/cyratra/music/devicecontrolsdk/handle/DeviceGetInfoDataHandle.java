package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.QueryInfo;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceGetInfoDataHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceGetInfoDataHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            QueryInfo queryInfo = GsonUtil.getInstance().fromJson(strJson, QueryInfo.class);
            deviceManager.onDeviceQueryInfoCallback(device, queryInfo);
        } catch (Exception e) {
            Log.d(TAG, "DeviceGetInfoDataHandle Exception:"+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x71);
    }
}
