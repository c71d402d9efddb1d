/*
 * Handles update-UI frames. The payload after 7 leading and before 6 trailing bytes is parsed as a
 * sound source, and only its first file entry's cate_position is forwarded with the device to the
 * XmlyDataManager singleton. No device state is changed.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

/**
 * 更新UI处理类
 */
public class DeviceXmlyUpdateUIHandle extends  AbsDeviceDataHandle{

    private static final String TAG = DeviceXmlyUpdateUIHandle.class.getName();

    private XmlyDataManager dataManager = XmlyDataManager.getInstance();

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLUPDATEUI;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {
        if (nettyData == null || start < 0 || nettyLen < 7 + 6 || nettyLen - 6 > nettyData.length - start) {
            return;
        }
        byte[] dataArray = new byte[nettyLen - 7 - 6];
        System.arraycopy(nettyData, 7 + start, dataArray, 0, dataArray.length);
        try
        {
            String strJson = new String(dataArray,0,dataArray.length,"UTF-8");
            Log.d(TAG,"DeviceXmlyUpdateUIHandle："+strJson);
            SerializableUtil.SoundSource parsedSource = SerializableUtil.ParseJson_For_SoundSource(strJson);

            // An empty file list, a missing key or a non-Integer value throws here (unboxing null
            // or a failed cast), so the exception is printed and no callback happens.
            int index= (Integer)parsedSource.mFiles.get(0).get("cate_position");
            dataManager.onXmlyUpdateUICallback(device, index);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
