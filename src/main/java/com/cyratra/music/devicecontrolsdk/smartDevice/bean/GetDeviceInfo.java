/*
 * Builds the request for the devices of one area. It has only setters, so the caller fills it and
 * it is serialized.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 获取区域设备列表请求(B8)：{"floor":"一楼","floorId":1,"zone":"客厅","zoneId":11}
 */
public class GetDeviceInfo {

    private String floor;
    /**
     * Ids are long and default to 0 when not set, and Gson still writes that 0.
     */
    private long floorId;
    private String zone;
    private long zoneId;

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneId(long zoneId) {
        this.zoneId = zoneId;
    }
}
