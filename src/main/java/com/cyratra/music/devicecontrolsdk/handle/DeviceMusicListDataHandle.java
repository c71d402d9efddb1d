package com.cyratra.music.devicecontrolsdk.handle;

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
    public void handleNetData(Device device, byte[] Buffer, final int nReplyCode, int lDataBodyLenth) {
        int n = lDataBodyLenth - 13;
        byte[] dataDef = new byte[n];
        System.arraycopy(Buffer, nReplyCode+7, dataDef, 0, n);
        String strJson = new String(dataDef);
        Log.d(TAG, "设备："+device.status.mName + "的歌曲列表:" + strJson);
        if(TextUtils.isEmpty(strJson)) return;
        handleMusicList(device,strJson);
    }

    private void handleMusicList(Device device, String json) {
        try {
            SerializableUtil.SoundSource ssource = SerializableUtil.ParseJson_For_SoundSource(json);
            Device.SoundSource the_source = device.mapSource.get(ssource.mName);
            if(the_source == null){
                the_source = new Device.SoundSource();
                device.mapSource.put(ssource.mName, the_source);
            }
            // 设置该音频源的名称和歌曲列表
            the_source.mName = ssource.mName;
            synchronized (the_source.mFiles) {
                the_source.mFiles = ssource.mFiles;
            }
            musicManager.updateDeviceMusicList(device);
        } catch (Exception e) {
            Log.d(TAG, "设备："+device.status.mName+"的歌曲列表加载出错："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return (byte)(0xD8);
    }
}
