/*
 * Handles tag frames the same way as the schedule handler. The payload after 7 leading bytes and
 * before 6 trailing bytes is logged and parsed. Its file list becomes the xmlyTag of the device's
 * SoundSource with the parsed name, and then the XmlyDataManager singleton is told through
 * onXmlyTagDataCallback.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

/**
 * 喜马拉雅曲目标签数据处理类(内部曲目分类)
 */
public class DeviceXmlyTagDataHandle extends  AbsDeviceDataHandle{

    private static final String TAG = DeviceXmlyTagDataHandle.class.getName();

    private XmlyDataManager dataManager = XmlyDataManager.getInstance();

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLYTag;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        // A 13-byte frame passes and yields an empty payload; anything shorter, or ending past the
        // buffer, is dropped.
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        byte[] dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        Device.SoundSource soundSource = null;
        try
        {
            String strJson = new String(dataArray,0,dataArray.length,"UTF-8");
            Log.d(TAG,"xmlyTagData："+strJson);
            SerializableUtil.SoundSource parsedSource = SerializableUtil.ParseJson_For_SoundSource(strJson);

            soundSource = device.mapSource.get(parsedSource.mName);
            if(soundSource == null)
            {
                soundSource = new Device.SoundSource();
            }
            device.mapSource.put(parsedSource.mName, soundSource);

            soundSource.mName = parsedSource.mName;
            // The list is swapped while holding the mFiles monitor, the same lock the schedule and
            // track handlers take.
            synchronized (soundSource.mFiles) {
                soundSource.xmlyTag = parsedSource.mFiles;
            }
            dataManager.onXmlyTagDataCallback(device);
        }
        catch(Exception e)
        {
            // Any parse or lookup failure, such as a null parsed source, ends here and the
            // callback is skipped.
            e.printStackTrace();
        }
    }
}
