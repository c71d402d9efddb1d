package com.cyratra.music.devicecontrolsdk.handle;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public class DeviceNameModifyDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNameModifyDataHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        Log.d(TAG, "修改设备名称数据更新");
    }

    @Override
    public byte getSupport() {
        return (byte)(0xD4);
    }
}
