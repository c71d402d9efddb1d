/*
 * Holds one floor of the floor/area/device tree with its areas. It marks itself as row type 0 so
 * it can share a list with ChildEntity rows.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

import java.util.List;

/**
 * 楼层区域设备数据(1C)中的一个楼层：
 * {"itemName":"一楼","subItems":[ChildEntity...]}
 */
public class RootEntity implements MultiItemEntity {

    private String itemName;            // 楼层名称
    private List<ChildEntity> subItems; // 楼层下的区域

    public String getItemName() {
        return itemName;
    }

    /**
     * Null, not empty, when the JSON has no subItems key.
     */
    public List<ChildEntity> getSubItems() {
        return subItems;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
