/*
 * Applies a Ting play-state reply to device.playerStatus. The JSON payload is parsed by
 * SerializableUtil into xmly_* fields. When the track name changes, a cover request goes out
 * through the device controller before the new name is stored. DeviceTingCoverHandle compares its
 * reply against that stored name, so the order of request-then-store matters. DeviceMusicManager's
 * Ting status update runs last.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;

public class DeviceTingPlayStatusHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceTingPlayStatusHandle.class.getName();
    private MusicManager musicManager;
    private IControl deviceControl;

    public DeviceTingPlayStatusHandle(){
        musicManager = DeviceMusicManager.getInstance();
        deviceControl = DeviceManager.getInstance().getDeviceController();
    }
    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The payload is length minus 13 bytes, read from cmdPartOffset+7.
        int count = length - 13;
        try{
            content = new byte[count];
            System.arraycopy(data,cmdPartOffset+7,content,0,count);
            strJsonData = new String(content,0,count,"UTF-8");
            SerializableUtil.PlayerState state = SerializableUtil.ParseJson_For_XMLYPlayerState(strJsonData);
            device.playerStatus.xmly_track_position = state.xmly_track_position;
            device.playerStatus.xmly_album_name = state.xmly_album_name;
            String trackName = state.xmly_track_name;
            // Must run before xmly_track_name is overwritten, so that the name being compared is
            // the previous track's.
            if(!device.playerStatus.xmly_track_name.equals(trackName)){
                if(deviceControl != null){
                    deviceControl.getTingMusicCover(device,trackName);
                }else{
                    Log.d(TAG, "deviceControl == null");
                }
            }
            // Stored even when the cover request was skipped because the controller is null.
            device.playerStatus.xmly_track_name = trackName;
            device.playerStatus.xmly_time = state.xmly_time;
            device.playerStatus.xmly_duration = state.xmly_duration;
            device.playerStatus.xmly_play_mode = state.xmly_play_mode;
            device.playerStatus.xmly_track_position = state.xmly_track_position;
            device.playerStatus.xmly_playOrPause = state.xmly_playOrPause;
            musicManager.updateTingPlayStatus(device);
            Log.d(TAG, "设备："+device.status.mName+"的Ting的状态更新："+strJsonData);
        }catch (Exception e){
            Log.d(TAG, "处理Ting播放状态异常："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLPlayState;
    }
}
