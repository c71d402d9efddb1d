package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NetWorkType;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceNetWorkStatusHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNetWorkStatusHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        try {
            byte[] dataDef = new byte[n];
            System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
            String strJson = new String(dataDef,0,n,"UTF-8");
            Log.d(TAG, "netWorkData："+strJson);
            device.mNetWorkType = GsonUtil.getInstance().fromJson(strJson, NetWorkType.class);
            Log.d(TAG, "NetWorkType:"+device.mNetWorkType);
            deviceManager.onDeviceNetWorkTypeCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0x61);
    }
}
