/*
 * Carries the fields of one device's discovery reply plus the IP address the reply came from.
 * Every field has its own setter, so the object is filled field by field rather than by JSON
 * parsing. The trailing device and module parts of the reply are optional, so those two fields may
 * stay null. toString prints every field for logging.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 设备UDP应答信息：MY_ADDRES_IS:name:type:mac:player:udn[:device[:module]]，ip取自应答报文的来源地址
 */
public class NewDeviceInfo {

    private String ip;
    private String name;
    private String type;    // 设备类型，如 YZ-85
    private String mac;     // 设备唯一标识
    private String player;  // RUNNING 或 POWEROFF
    private String udn;     // DLNA UDN
    private String device;  // 设备型号，如 YZ82D
    private String module;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getUdn() {
        return udn;
    }

    public void setUdn(String udn) {
        this.udn = udn;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Null fields print as the text null inside the quotes. For example, a reply with no module
     * part shows module='null'.
     */
    @Override
    public String toString() {
        return "NewDeviceInfo{" +
                "ip='" + ip + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", mac='" + mac + '\'' +
                ", player='" + player + '\'' +
                ", udn='" + udn + '\'' +
                ", device='" + device + '\'' +
                ", module='" + module + '\'' +
                '}';
    }
}
