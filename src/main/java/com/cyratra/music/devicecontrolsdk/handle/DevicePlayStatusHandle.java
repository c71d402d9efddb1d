/*
 * Decodes a device's play-status reply into its shared playerStatus. The JSON payload is sliced
 * out of the frame, parsed by SerializableUtil against the device, and copied field by field onto
 * device.playerStatus, after which DeviceMusicManager is told to update. When the reported path
 * differs from the stored one, a cover request goes out through the device controller first, so
 * that comparison must run before music_path is overwritten. getSupport binds the handler to
 * NC.Cmd_DevicePlayStateRet.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;

public class DevicePlayStatusHandle extends AbsDeviceDataHandle {
    private static final String TAG = DevicePlayStatusHandle.class.getName();
    /**
     * Both singletons are looked up once in the constructor. The controller obtained then is kept
     * for the handler's lifetime, and each use checks it for null.
     */
    private MusicManager musicManager;
    private IControl deviceControl;

    public DevicePlayStatusHandle(){
        musicManager = DeviceMusicManager.getInstance();
        deviceControl = DeviceManager.getInstance().getDeviceController();
    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The JSON payload is the frame length minus 13 bytes, read from 7 bytes past
        // cmdPartOffset. For length 213 that is 200 bytes starting at cmdPartOffset+7. A length
        // below 13 gives a negative size, which the catch below absorbs.
        int count = length - 13;

        try {
            content = new byte[count];
            System.arraycopy(data,cmdPartOffset+7,content,0,count);
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "设备："+device.status.mName+"的播放信息："+strJsonData);
            SerializableUtil.PlayerState bean = SerializableUtil.ParseJson_For_PlayerState(strJsonData,device);
            // A null parse result leaves playerStatus untouched and skips the update callback.
            if(bean == null) return;
            // This compares against the previous path, because music_path is only reassigned
            // below. A new path triggers a cover request for that path.
            if(!device.playerStatus.music_path.equals(bean.path)){
                if(deviceControl != null){
                    deviceControl.getDeviceMusicCover(device,bean.path);
                }else{
                    Log.d(TAG, "deviceControl == null");
                }
            }
            device.playerStatus.mPlayStatus = bean.playing;
            device.playerStatus.music_path = bean.path;
            device.playerStatus.music_name = bean.name;
            device.playerStatus.music_artist = bean.artist;
            device.playerStatus.music_alumid = bean.alumid;
            device.playerStatus.music_musicid = bean.musicid;
            device.playerStatus.music_time = bean.time;
            device.playerStatus.music_duration = bean.duration;
            device.playerStatus.otherMusicId = bean.otherMusicId;
            device.playerStatus.imageUrl = bean.imageUrl;
            device.playerStatus.lrcUrl = bean.lrcUrl;
            // The XMLY radio flag is stored as FLG_LOCAL_XMLY; every other flag value is copied as
            // is.
            if(bean.ex_FlagLocal == DevicePlayerStatus.FLG_XMLY_RADIO){
                device.playerStatus.ex_FlagLocal = DevicePlayerStatus.FLG_LOCAL_XMLY;
            }else{
                device.playerStatus.ex_FlagLocal = bean.ex_FlagLocal;
            }
            device.playerStatus.ex_EQMode = bean.ex_EQMode;
            device.playerStatus.ex_PlayMode = bean.ex_PlayMode;
            device.playerStatus.ex_VolumeMax = bean.ex_VolumeMax;
            device.playerStatus.ex_VolumeCur = bean.ex_VolumeCur;
            device.playerStatus.ex_Mute = bean.ex_Mute;
            // A value of -1 leaves both the stored room and the status's room unchanged.
            if(bean.ex_RoomCur != -1){
                device.playerStatus.ex_RoomCur = bean.ex_RoomCur;
                device.status.setQgnRoom(bean.ex_RoomCur);
            }
            if(( bean.ex_room1Name != null && bean.ex_room2Name != null ) || bean.ex_room1Name.equals("") || bean.ex_room2Name.equals("")){
                device.playerStatus.ex_room1Name = bean.ex_room1Name;
                device.playerStatus.ex_room2Name = bean.ex_room2Name;
            }
            // Listeners are notified only after every field above has been written.
            musicManager.updateDevicePlayStatus(device);
        } catch (Exception e) {
            Log.d(TAG, "设备："+device.status.mName+"的播放信息解析失败："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DevicePlayStateRet;
    }
}
