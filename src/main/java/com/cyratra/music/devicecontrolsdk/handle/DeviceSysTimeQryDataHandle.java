/*
 * Claims NC.Cmd_DeviceSysTimeQry so that such frames are routed here, but handleNetData ignores
 * the data and changes no state.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public class DeviceSysTimeQryDataHandle extends AbsDeviceDataHandle {
    @Override
    public void handleNetData(Device device, byte[] data, int cmdPartOffset, int length) {
        //暂不处理
    }

    @Override
    public byte getSupport() {
        return NC.Cmd_DeviceSysTimeQry;
    }
}
