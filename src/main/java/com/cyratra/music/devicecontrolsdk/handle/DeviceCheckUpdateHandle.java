/*
 * Decodes an update-check reply into a PhoneUpdateInfo and records both the availability flag and
 * the info object on the device. It then passes the device and the info to
 * deviceManager.handleUpdateInfo.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

public class DeviceCheckUpdateHandle extends AbsDeviceDataHandle{
    private static final String TAG = "checkUpdateHandle";
    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        // A frameLength under 13 makes n negative, so the array allocation throws and the catch
        // drops the frame with no callback.
        int n = frameLength - 13;
        try {
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload,0,n,"UTF-8");
            Log.d(TAG, "strJson:"+strJson);
            PhoneUpdateInfo updateInfo = GsonUtil.getInstance().fromJson(strJson, PhoneUpdateInfo.class);
            // The device fields are set before the manager is called, so anything reached from
            // handleUpdateInfo already sees the new state.
            device.status.mUpdate = updateInfo.isUpdateIsAvailable();
            device.updateInfo = updateInfo;
            deviceManager.handleUpdateInfo(device, updateInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Check_UPDATE;
    }
}
