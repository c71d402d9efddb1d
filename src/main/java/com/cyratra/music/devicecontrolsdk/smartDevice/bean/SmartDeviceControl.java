/*
 * Builds the request to control one smart-home device; the caller fills it through setters and it
 * is serialized with Gson.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;

/**
 * 控制智能家居设备请求(2C)：
 * {"deviceId":"1001","controlType":"TurnOnRequest","name":"客厅灯","value":{IotValue}}，无参数时不含value
 */
public class SmartDeviceControl {

    private String deviceId;
    private String controlType;
    private String name;
    private IotValue value;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaving value unset keeps it null, and Gson omits null fields. That is how commands without
     * parameters end up with no value key.
     */
    public void setValue(IotValue value) {
        this.value = value;
    }
}
