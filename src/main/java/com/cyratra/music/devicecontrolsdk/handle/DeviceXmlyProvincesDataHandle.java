/*
 * Parses a province-list JSON payload from a device packet into that device's named sound source,
 * then notifies the shared data manager. handleNetData decodes the bytes, updates device.mapSource
 * and fires the callback, while getSupport gives the command code this handler matches.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

public class DeviceXmlyProvincesDataHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceXmlyProvincesDataHandle.class.getName();
    private XmlyDataManager dataManager;

    public DeviceXmlyProvincesDataHandle(){
        dataManager = XmlyDataManager.getInstance();
    }
    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        // The payload skips 7 leading and 6 trailing bytes; for example, a length of 20 gives 7
        // JSON bytes starting at cmdPartOffset+7.
        int count = length - 13;
        content = new byte[count];
        System.arraycopy(data,cmdPartOffset+7,content,0,count);
        try {
            strJsonData = new String(content,0,count,"UTF-8");
            SerializableUtil.SoundSource bean = SerializableUtil.ParseJson_For_SoundSource(strJsonData);
            Device.SoundSource soundSource = device.mapSource.get(bean.mName);
            // A name not yet in the map gets a new source, which the put below stores.
            if (soundSource == null) {
                soundSource = new Device.SoundSource();
            }
            device.mapSource.put(bean.mName, soundSource);
            soundSource.mName = bean.mName;
            // The province list is replaced while the mFiles lock is held.
            synchronized (soundSource.mFiles) {
                soundSource.xmlyProvince = bean.mFiles;
            }
            dataManager.onXmlyProvincesDataCallback(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLProvinces;
    }
}
