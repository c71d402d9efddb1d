/*
 * Holds the speaker's Bluetooth name and pairing PIN. It has no setters, so only JSON parsing
 * fills it.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 设备蓝牙信息：{"name":"蓝牙名称","pin":"配对密码"}
 */
public class BtInfo {

    private String name;
    private String pin;

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }
}
