/*
 * Handles track frames. It skips 7 leading and 6 trailing bytes, parses the rest into a sound
 * source, and stores its file list as the xmlyTrack of the device's SoundSource with that name. It
 * then notifies the XmlyDataManager singleton.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

/**
 * 喜马拉雅专辑曲目数据处理类
 */
public class DeviceXmlyTrackDataHandle extends  AbsDeviceDataHandle {

    private static final String TAG = DeviceXmlyTrackDataHandle.class.getName();

    private XmlyDataManager dataManager = XmlyDataManager.getInstance();

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLTrack;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        // Same bounds rule as the sibling handlers: at least 13 bytes, with the payload ending
        // inside the buffer.
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        byte[] dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        Device.SoundSource soundSource = null;
        try
        {
            String strJson = new String(dataArray,0,dataArray.length,"UTF-8");

            SerializableUtil.SoundSource parsedSource = SerializableUtil.ParseJson_For_SoundSource(strJson);

            soundSource = device.mapSource.get(parsedSource.mName);
            // Unlike the schedule and tag handlers, this one writes the map only when a new
            // SoundSource is created; an existing entry is updated in place.
            if(soundSource == null)
            {
                soundSource = new Device.SoundSource();
                device.mapSource.put(parsedSource.mName, soundSource);
            }
            soundSource.mName = parsedSource.mName;
            synchronized (soundSource.mFiles) {
                soundSource.xmlyTrack = parsedSource.mFiles;
            }
            // Reached only after the list is stored; a failure earlier skips the notification.
            dataManager.onXmlyTrackDataCallback(device);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
