/*
 * Holds one smart-home device as parsed from the speaker. Its state is kept as an open fastjson
 * JSONObject so each device type can carry its own attributes. Identity rests only on applianceId,
 * so a device carrying new state can be found in a list or set, or can replace the matching entry.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 智能家居设备：
 * {"applianceId":"1001","deviceName":"客厅灯","applianceTypes":["LIGHT"],"floor":"一楼","zone":"客厅",
 * "attributes":{"turnOnState":"ON"},"sortIndex":1}
 * 同一设备以applianceId判断相等，状态更新返回的新对象可替换列表中的旧对象
 */
public class SmartDevice {

    private String applianceId;       // 设备id
    private String deviceName;        // 设备名称
    private String[] applianceTypes;  // 设备类型，首个类型决定图标与控制界面，如 LIGHT、FAN、CURTAIN
    private String floor;             // 所在楼层名称
    private String zone;              // 所在区域名称
    /**
     * 设备状态属性，如 turnOnState、fanSpeedLevel、temperature、mode、color
     */
    private JSONObject attributes;
    private int sortIndex;            // 排序序号，小的在前

    public String getApplianceId() {
        return applianceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String[] getApplianceTypes() {
        return applianceTypes;
    }

    public String getFloor() {
        return floor;
    }

    public String getZone() {
        return zone;
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JSONObject attributes) {
        this.attributes = attributes;
    }

    /**
     * 取字符串属性，无属性时返回null
     */
    public String getAttrString(String key) {
        // Covers a device parsed without attributes. A key that is missing from existing
        // attributes also yields null through getString.
        if (attributes == null) {
            return null;
        }
        return attributes.getString(key);
    }

    public int getSortIndex() {
        return sortIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // SmartDevice.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SmartDevice that = (SmartDevice) o;
        // Only applianceId counts. Two objects with the same id but different names or attributes
        // are equal, and two objects whose ids are both null are equal to each other.
        return applianceId != null ? applianceId.equals(that.applianceId) : that.applianceId == null;
    }

    @Override
    public int hashCode() {
        // Hashes only applianceId to stay consistent with equals. A null id hashes to 0.
        return applianceId != null ? applianceId.hashCode() : 0;
    }
}
