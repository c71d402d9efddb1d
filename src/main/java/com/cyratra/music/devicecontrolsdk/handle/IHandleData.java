/*
 * Contract for a frame handler: getSupport gives the command byte it is registered under, and
 * handleNetData processes one frame.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

/**
 * 处理返回数据相关接口
 */
public interface IHandleData {

    byte getSupport();

    void handleNetData(Device device, byte[] nettyData, int start, int nettyLen);
}
