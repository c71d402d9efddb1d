/*
 * Handles schedule frames. It skips 7 leading and 6 trailing bytes and parses the rest as UTF-8
 * JSON into a sound source. The parsed file list becomes the xmlySchedule of the device's
 * SoundSource with that name, and then the XmlyDataManager singleton is notified with the device.
 * That SoundSource in device.mapSource is shared with the tag and track handlers.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

/**
 * 喜马拉雅节目单数据处理类
 */
public class DeviceXmlyScheduleDataHandle extends  AbsDeviceDataHandle{

    private static final String TAG = DeviceXmlyScheduleDataHandle.class.getName();

    private XmlyDataManager dataManager = XmlyDataManager.getInstance();

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLSchedule;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        // The copy ends at start+nettyLen-6, so this check keeps it inside the buffer; e.g.
        // nettyLen 20 at start 0 copies 7 bytes from offset 7.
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
            if(soundSource == null)
            {
                soundSource = new Device.SoundSource();
            }
            // The entry is put back even when it already existed, so the map holds the object
            // being filled.
            device.mapSource.put(parsedSource.mName, soundSource);

            soundSource.mName = parsedSource.mName;
            synchronized (soundSource.mFiles) {
                soundSource.xmlySchedule = parsedSource.mFiles;
            }
            dataManager.onXmlyScheduleDataCallback(device);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
