/*
 * Describes one area on a floor together with its smart devices, and marks itself as row type 1 in
 * the floor/area list.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

import java.util.List;

/**
 * 楼层下的一个区域及其设备：
 * {"floorName":"一楼","itemName":"客厅","data":[SmartDevice...]}
 */
public class ChildEntity implements MultiItemEntity {

    private String floorName;       // 所属楼层名称
    private String itemName;        // 区域名称
    private List<SmartDevice> data; // 区域内的设备

    public String getFloorName() {
        return floorName;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * All fields come from parsing. If the JSON has no data key, this returns null rather than an
     * empty list.
     */
    public List<SmartDevice> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
