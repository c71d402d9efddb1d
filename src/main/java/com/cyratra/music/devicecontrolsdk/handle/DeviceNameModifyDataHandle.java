/*
 * Handles the name-modify reply by logging only: the frame bytes are ignored, no device state
 * changes, and no deviceManager callback is made.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public class DeviceNameModifyDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceNameModifyDataHandle.class.getName();
    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        Log.d(TAG, "修改设备名称数据更新");
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceNameModify;
    }
}
