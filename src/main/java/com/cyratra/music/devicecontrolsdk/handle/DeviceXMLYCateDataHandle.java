/*
 * Stores the XMLY category list for a sound source on the device. The JSON payload is parsed into
 * a SoundSource bean, and the device's entry for that source name is fetched from mapSource or
 * created there. Its xmlyCate is then replaced with the parsed file list, and XmlyDataManager is
 * notified.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

public class DeviceXMLYCateDataHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceXMLYCateDataHandle.class.getName();
    private XmlyDataManager dataManager;

    public DeviceXMLYCateDataHandle(){
        dataManager = XmlyDataManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        int count = length - 13;
        // Allocation and copy happen before the try, so a length below 13 throws to the caller
        // rather than reaching the catch.
        content = new byte[count];
        System.arraycopy(data,cmdPartOffset+7,content,0,count);

        try {
            strJsonData = new String(content,0,count,"UTF-8");
            Log.d(TAG, "接收到XMLY Ting的数据："+strJsonData);
            SerializableUtil.SoundSource bean = SerializableUtil.ParseJson_For_SoundSource(strJsonData);
            Device.SoundSource soundSource = device.mapSource.get(bean.mName);
            if (soundSource == null) {
                soundSource = new Device.SoundSource();
            }
            // The unconditional put registers a newly created entry and leaves an existing one
            // mapped as before.
            device.mapSource.put(bean.mName, soundSource);
            soundSource.mName = bean.mName;
            // The list is swapped while holding the entry's mFiles lock, the same object that the
            // album and radio handlers lock.
            synchronized (soundSource.mFiles) {
                soundSource.xmlyCate = bean.mFiles;
            }
            dataManager.onXmlyCateDataCallback(device);
        } catch (Exception e) {
            Log.d(TAG, "Ting 的标签数据解析失败："+e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLYCate;
    }
}
