/*
 * Caches country network radio lists from an XMLY reply. The parsed file list is stored in the
 * sound source's xmlyAlbum map under the net_country value of its first entry, the same map that
 * holds album lists keyed by tag. XmlyDataManager's country radio callback is then fired.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

public class DeviceXmlyCouNetRadioHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceXmlyCouNetRadioHandle.class.getName();
    private XmlyDataManager dataManager;
    /**
     * The key whose value in the first file entry names the country the whole list is filed under.
     */
    private static final String NET_COUNTRY = "net_country";

    public DeviceXmlyCouNetRadioHandle(){
        dataManager = XmlyDataManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        byte[] content = null;

        String strJsonData = null;
        int count = length - 13;
        content = new byte[count];
        System.arraycopy(data,cmdPartOffset+7,content,0,count);
        try {
            strJsonData = new String(content,0,count,"UTF-8");
            SerializableUtil.SoundSource bean = SerializableUtil.ParseJson_For_SoundSource(strJsonData);
            Device.SoundSource soundSource = device.mapSource.get(bean.mName);
            if (soundSource == null) {
                soundSource = new Device.SoundSource();
            }
            device.mapSource.put(bean.mName, soundSource);
            soundSource.mName = bean.mName;
            synchronized (soundSource.mFiles) {
                // Shares xmlyAlbum with the album handler, so a country name equal to a tag name
                // overwrites that tag's list.
                String countryName = (String)bean.mFiles.get(0).get(NET_COUNTRY);
                soundSource.xmlyAlbum.put(countryName, bean.mFiles);
            }
            dataManager.onXmlyNetCountryRadio(device);
        } catch (Exception e) {
            // An empty list or a parse failure is only printed, and the callback is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLCouNetRadio;
    }
}
