package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NormalStatusEntry;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceNormalStateHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNormalStateHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef, 0, n, "UTF-8");
            Log.d(TAG, "normal:" + strJson);
            deviceManager.onDeviceNormalDataCallback(device, GsonUtil.getInstance().fromJson(strJson, NormalStatusEntry.class));
        } catch (Exception e) {
            Log.d(TAG, "DeviceNormalStateHandler："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x70);
    }
}
