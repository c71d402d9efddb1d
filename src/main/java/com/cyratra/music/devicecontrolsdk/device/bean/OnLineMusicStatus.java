/*
 * Holds a device's online-music membership status: start and end times as raw strings, a message
 * and an activation flag.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 设备在线音乐会员状态(64)，由DeviceOnLineMusicHandle从
 * {"startTime","endTime","msg","IsActivation"} 逐项取值填入，时间格式 yyyyMMddHHmmss
 */
public class OnLineMusicStatus {

    /**
     * Times are kept as strings, and nothing here parses or checks them. An empty or malformed
     * value passes through unchanged.
     */
    private String startTime;
    private String endTime;
    private String msg;
    /**
     * The field is named activation while the device key is IsActivation, so default Gson field
     * naming would not fill it. It is set through setActivation instead.
     */
    private boolean activation;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isActivation() {
        return activation;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    @Override
    public String toString() {
        return "OnLineMusicStatus{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", msg='" + msg + '\'' +
                ", activation=" + activation +
                '}';
    }
}
