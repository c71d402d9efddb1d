package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

/**
 * Separates first sighting of a device from later state changes, which also carry the list size.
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
     * @param currentListSize 当前设备列表大小
     */
    void onDeviceStatusChanged(Device device, int currentListSize);
}
