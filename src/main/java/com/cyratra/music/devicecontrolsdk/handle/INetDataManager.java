/*
 * Registry of frame handlers, filled, looked up and removed by command byte.
 */
package com.cyratra.music.devicecontrolsdk.handle;

/**
 * 数据后续处理接口
 */
public interface INetDataManager {

    void remove(byte key);

    IHandleData getNetDataHandle(byte key);

    void register();
}
