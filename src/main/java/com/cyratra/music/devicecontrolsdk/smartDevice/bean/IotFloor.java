/*
 * Holds one floor as parsed from the device: its numeric id and its display name.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 楼层(B7)：{"floorId":1,"floor":"一楼"}
 */
public class IotFloor {

    private long floorId;
    private String floor;

    public long getFloorId() {
        return floorId;
    }

    public String getFloor() {
        return floor;
    }
}
