/*
 * Builds the request for the areas on one floor, giving both the floor name and floorId.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 获取楼层区域列表请求(B9)：{"floor":"一楼","floorId":1}
 */
public class GetZoneInfo {

    private String floor;
    private long floorId;

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }
}
