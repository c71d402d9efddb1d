/*
 * Holds the device's network connection type and, for Wi-Fi, the network name. It is filled only
 * by parsing and printed through toString for logging.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 设备网络连接类型(61)：{"type":"wifi"或"Ethernet","name":"wifi名称"}
 */
public class NetWorkType {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "NetWorkType{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
