/*
 * Builds an OnLineMusicStatus from the online-music JSON payload, replaces device.musicStatus with
 * it, then notifies deviceManager.onLineMusicStatusCallback.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.OnLineMusicStatus;

import org.json.JSONObject;

public class DeviceOnLineMusicHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceOnLineMusicHandle.class.getName();

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        try {
            int n = frameLength - 13;
            byte[] payload = new byte[n];
            System.arraycopy(data, start+7, payload, 0, n);
            String strJson = new String(payload, 0, n, "UTF-8");
            Log.d(TAG, "onLineMusic:" + strJson);
            OnLineMusicStatus onLineMusicStatus = new OnLineMusicStatus();
            JSONObject objJson = new JSONObject(strJson);
            // startTime and endTime fall back to "00" when their keys are absent, so a reply
            // without a time range still yields a status.
            String startTime = "00";
            String endTime = "00";
            String msg = "";
            boolean isActivation = false;
            if(objJson.has("startTime")){
                startTime = objJson.getString("startTime");
            }
            if(objJson.has("endTime")){
                endTime = objJson.getString("endTime");
            }
            // msg and IsActivation are required: getString and getBoolean throw when either key is
            // missing. The catch then leaves device.musicStatus as it was and skips the callback.
            msg = objJson.getString("msg");
            isActivation = objJson.getBoolean("IsActivation");
            onLineMusicStatus.setStartTime(startTime);
            onLineMusicStatus.setEndTime(endTime);
            onLineMusicStatus.setMsg(msg);
            onLineMusicStatus.setActivation(isActivation);
            // A new object replaces the old one rather than updating it, so code holding the
            // previous musicStatus keeps the old values.
            device.musicStatus = onLineMusicStatus;
            deviceManager.onLineMusicStatusCallback(device);
            Log.d(TAG, "在线音乐状态信息："+onLineMusicStatus);
        } catch (Exception e) {
            Log.d(TAG, "DeviceNormalStateHandler："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_Get_OnLineMusic_Status;
    }
}
