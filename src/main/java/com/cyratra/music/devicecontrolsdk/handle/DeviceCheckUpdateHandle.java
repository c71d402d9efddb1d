package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceCheckUpdateHandle extends AbsDeviceDataHandle{
    private static final String TAG = "checkUpdateHandle";
    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            PhoneUpdateInfo updateInfo = GsonUtil.getInstance().fromJson(strJson, PhoneUpdateInfo.class);
            device.status.mUpdate = updateInfo.isUpdateIsAvailable();
            device.updateInfo = updateInfo;
            deviceManager.handleUpdateInfo(device, updateInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0xB0);
    }
}
