package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

/**
 * Separates first sighting of a device from later state changes, which carry a status code.
 */
public interface  DeviceStatusChangedListener {
    /**
     * 发现新设备
     * @param device 新设备
     */
    void onNewDevice(Device device);

    /**
     * 设备状态变化
     * @param device 变化设备
     * @param statusCode 状态码 (Constants.DEVICE_*)
     */
    void onDeviceStatusChanged(Device device, int statusCode);
}
