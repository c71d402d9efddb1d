/*
 * Gives heartbeat frames a registered handler that does nothing with them; it implements
 * IHandleData directly rather than extending AbsDeviceDataHandle.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;

/**
 * 心跳数据包处理类
 */
public class HeartBeatNetDataHandle implements IHandleData{

    private static final String TAG = HeartBeatNetDataHandle.class.getName();
    @Override
    public byte getSupport() {
        return NC.Cmd_Heartbeat;
    }

    @Override
    public void handleNetData(Device device, byte[] nettyData, int start, int nettyLen) {

    }


}
