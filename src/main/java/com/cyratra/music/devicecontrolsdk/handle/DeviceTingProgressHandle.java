/*
 * Handles Ting progress replies. The JSON payload is parsed with the same XMLY parser as the
 * play-state handler, and the time, position, name, duration, pause and mode fields in
 * device.playerStatus are overwritten before updateTingProgress is called. Unlike
 * DeviceTingPlayStatusHandle, this handler replaces xmly_track_name without comparing it, so a
 * name change arriving here never triggers a cover fetch.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;

public class DeviceTingProgressHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceTingProgressHandle.class.getName();
    private MusicManager musicManager;

    public DeviceTingProgressHandle(){
        musicManager = DeviceMusicManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The payload length is length minus 13, read from cmdPartOffset+7.
        int count = length - 13;

        try {
            content = new byte[count];
            System.arraycopy(data,cmdPartOffset+7,content,0,count);
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "设备："+device.status.mName+" 的Ting的时间："+strJsonData);
            SerializableUtil.PlayerState bean = SerializableUtil.ParseJson_For_XMLYPlayerState(strJsonData);
            device.playerStatus.xmly_time = bean.xmly_time;
            device.playerStatus.xmly_track_position = bean.xmly_track_position;
            device.playerStatus.xmly_track_name = bean.xmly_track_name;
            device.playerStatus.xmly_duration = bean.xmly_duration;
            Log.d(TAG, "获取到的Ting名字："+bean.name);
            device.playerStatus.xmly_playOrPause = bean.xmly_playOrPause;
            device.playerStatus.xmly_play_mode = bean.xmly_play_mode;

            musicManager.updateTingProgress(device);
            Log.d(TAG, "设备Ting的名字："+device.playerStatus.xmly_track_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLPlayPRrogress;
    }
}
