/*
 * Holds the result of a device control or state change: a status code and the device's new state.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 设备控制结果/状态变化(3C)：{"status":3001,"data":{SmartDevice}}，3001 成功，3002 失败
 */
public class DeviceControlStatus {

    private int status;
    private SmartDevice data;

    public int getStatus() {
        return status;
    }

    public SmartDevice getData() {
        return data;
    }
}
