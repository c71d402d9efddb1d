/*
 * Forwards an XMLY query error frame for the device straight to XmlyDataManager's error callback
 * without reading the payload; bound to NC.Cmd_DeviceXMLQUERYERROR.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;

public class DeviceXmlyGetDataErrorHandle extends AbsDeviceDataHandle {
    private static final String TAG = DeviceXmlyGetDataErrorHandle.class.getName();
    private XmlyDataManager dataManager;

    public DeviceXmlyGetDataErrorHandle(){
        dataManager = XmlyDataManager.getInstance();
    }

    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        dataManager.onXmlyDataGetErrorCallback(device);
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceXMLQUERYERROR;
    }
}
