/*
 * Receives one sound source's song list as JSON and parses it with SerializableUtil. It installs
 * the source name and file list into device.mapSource, then tells the music manager the list
 * changed.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;

public class DeviceMusicListDataHandle extends AbsDeviceDataHandle{
    private static final String TAG = DeviceMusicListDataHandle.class.getName();
    private MusicManager musicManager;

    public DeviceMusicListDataHandle() {
        musicManager = DeviceMusicManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, final int start, int frameLength) {
        int n = frameLength - 13;
        byte[] payload = new byte[n];
        System.arraycopy(data, start+7, payload, 0, n);
        // This constructor decodes with the platform default charset, and the copy and decode
        // steps sit outside any try block.
        String strJson = new String(payload);
        Log.d(TAG, "设备："+device.status.mName + "的歌曲列表:" + strJson);
        if(TextUtils.isEmpty(strJson)) return;
        handleMusicList(device,strJson);
    }

    private void handleMusicList(Device device, String json) {
        try {
            SerializableUtil.SoundSource parsedSource = SerializableUtil.ParseJson_For_SoundSource(json);
            // Sources are keyed by their parsed name. An existing entry is reused, so other
            // holders of that SoundSource see the new list; otherwise a fresh entry is created and
            // stored first.
            Device.SoundSource source = device.mapSource.get(parsedSource.mName);
            if(source == null){
                source = new Device.SoundSource();
                device.mapSource.put(parsedSource.mName, source);
            }
            // 设置该音频源的名称和歌曲列表
            source.mName = parsedSource.mName;
            synchronized (source.mFiles) {
                // The whole list is replaced rather than merged, so songs missing from this frame
                // drop out of the source.
                source.mFiles = parsedSource.mFiles;
            }
            musicManager.updateDeviceMusicList(device);
        } catch (Exception e) {
            Log.d(TAG, "设备："+device.status.mName+"的歌曲列表加载出错："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceMusicListRet;
    }
}
