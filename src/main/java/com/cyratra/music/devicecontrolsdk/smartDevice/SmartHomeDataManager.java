/*
 * Caches smart-home replies per host device, keyed by the device MAC, and passes them on to
 * registered listeners. Floor, full zone and smart-device lists are stored before their listeners
 * are told; floor-and-area, status and other-device replies are only passed on. onGetFloorList and
 * onGetZoneList let a request be answered by replaying a stored list to the data listeners.
 * onDeviceDisConnect drops a device's caches, after which those methods report no cache for it.
 * Each listener list ignores null and duplicate registrations and is called in registration order.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.DeviceControlStatus;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotFloor;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotZone;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.OtherDevice;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SaveZoneInfo;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc: 处理设备发送的智能家居数据
 */

public class SmartHomeDataManager implements ISmartHomeManager {

    private static final String TAG = "SmartHomeDataManager";

    /**
     * Each map holds the last list received for a MAC; a new reply replaces the old list rather
     * than merging with it.
     */
    private Map<String, List<IotFloor>> deviceFloorMap = new HashMap<>();
    private Map<String, List<IotZone>> deviceZoneMap = new HashMap<>();
    private Map<String, List<SmartDevice>> smartDeviceMap = new HashMap<>();
    /**
     * Wraps each zone from the full zone list with its zone id, giving getAllZoneMap callers a
     * per-MAC list to search by id.
     */
    private Map<String, List<SaveZoneInfo>> handleZoneMap = new HashMap<>();

    /**
     * Listeners are called synchronously, one after another, on the thread that delivers the
     * callback.
     */
    private List<OnSmartDataListener> dataListeners = new ArrayList<>();
    private List<OnFloorAndAreaDataListener> floorCallbacks = new ArrayList<>();
    private List<OnStatusChangedListener> statusChangedListeners = new ArrayList<>();
    private List<OnOtherDeviceInfoListener> otherDeviceInfoListeners = new ArrayList<>();

    /**
     * A scratch reference used while wrapping zones; after onZoneAllCallback it points at the last
     * wrapper created.
     */
    private SaveZoneInfo saveZoneInfo; // 处理区域数据
    /**
     * Set to the MAC of the latest floor, full zone or smart-device reply.
     */
    private String mDeviceMac = "";

    /**
     * 智能家居设备楼层回调处理
     *
     * @param device 设备对象
     * @param floorList 楼层列表数据
     */
    @Override
    public void onFloorDataCallback(Device device, List<IotFloor> floorList) {
        // The map stores the list object itself, not a copy, so later changes to that list also
        // show in the cache.
        if (device == null || floorList == null){
            return;
        }
        String mMac = device.status.mMac;
        mDeviceMac = mMac;
        deviceFloorMap.put(mMac, floorList);
        for (OnSmartDataListener listener : dataListeners) {
            listener.onFloorData(device, floorList);
        }
    }


    /**
     * 返回通过区域id获取区域对象数据
     * @param device 设备对象
     * @param zoneInfo 返回给机器本地的区域数据
     */
    @Override
    public void onZoneByIdCallback(Device device, IotZone zoneInfo) {
        // Not cached; the zone only goes to the data listeners.
        if (device == null || zoneInfo == null){
            return;
        }
        for (OnSmartDataListener listener : dataListeners) {
            listener.onZoneByIdData(device, zoneInfo);
        }
    }


    /**
     * 返回区域列表数据
     * @param zoneList 返回给机器本地的区域列表数据
     */
    @Override
    public void onZoneDataCallback(Device device, List<IotZone> zoneList) {

    }



    /**
     * 返回完整区域列表数据
     * @param zoneList 返回给机器本地的区域列表数据
     */
    @Override
    public void onZoneAllCallback(Device device, List<IotZone> zoneList) {
        if (device == null || zoneList == null){
            return;
        }

        String mMac = device.status.mMac;
        mDeviceMac = mMac;
        deviceZoneMap.put(mMac, zoneList);

        // A fresh wrapper list is built for each reply: zones with ids 1, 2 and 3 give three
        // SaveZoneInfo entries with those ids. The put runs inside the loop, so an empty zoneList
        // leaves any earlier wrapper list for this MAC in place while deviceZoneMap receives the
        // empty list.
        List<SaveZoneInfo> handleList = new ArrayList<>();
        for (IotZone zone : zoneList) {
           saveZoneInfo = new SaveZoneInfo();
            saveZoneInfo.setId(zone.getZoneId());
            saveZoneInfo.setZone(zone);
            handleList.add(saveZoneInfo);
            handleZoneMap.put( mMac, handleList);
        }

        for (OnSmartDataListener listener : dataListeners) {
            listener.onZoneData(device, zoneList);
        }
    }


    /**
     * 返回楼层区域设备数据，判断设备是否离线
     * @param device 设备对象
     * @param rootEntityList 楼层区域设备数据
     */
    @Override
    public void onFloorAndAreaDeviceListCallback(Device device, List<RootEntity> rootEntityList) {
        // No null check or caching: the list, even a null one, goes straight to every
        // floor-and-area listener.
        for (OnFloorAndAreaDataListener listener : floorCallbacks) {
            listener.onFloorAndAreaData(device, rootEntityList);
        }
    }

    /**
     * 设置楼层数据监听，作用于局部获取楼层列表数据回调
     * @param listener 楼层区域设备数据
     */
    @Override
    public void setOnFloorAndAreaDataListener(OnFloorAndAreaDataListener listener) {
        // contains compares with equals, so a listener equal to one already registered is not
        // added twice.
        if (listener != null && !floorCallbacks.contains(listener)) {
            floorCallbacks.add(listener);
        }
    }

    /**
     * 移除楼层数据监听
     * @param listener 楼层区域设备数据
     */
    @Override
    public void removeFloorAndAreaDataListener(OnFloorAndAreaDataListener listener) {
        if (listener != null) {
            floorCallbacks.remove(listener);
        }
    }


    /**
     * 智能家居设备数据更新回调
     *
     * @param deviceList 智能家居设备对象列表数据
     */
    @Override
    public void onSmartDeviceDataCallback(Device device, List<SmartDevice> deviceList) {
        if (device == null || deviceList == null){
            return;
        }

        String mMac = device.status.mMac;
        mDeviceMac = mMac;
        // Stored by MAC but never replayed; only this method and onDeviceDisConnect touch this
        // map.
        smartDeviceMap.put(mMac, deviceList);

        for (OnSmartDataListener listener : dataListeners) {
            listener.onSmartDevice(device, deviceList);
        }
    }

    /**
     * 智能家居设备控制返回方法
     *
     * @param deviceControlInfo 智能家居设备状态变化对象
     */
    @Override
    public void onDeviceStatusChangedCallback(Device device, DeviceControlStatus deviceControlInfo) {

        if (deviceControlInfo == null || device == null){
            return;
        }
        SmartDevice smartDevice = deviceControlInfo.getData();
        int code = deviceControlInfo.getStatus();

        for (OnStatusChangedListener listener : statusChangedListeners) {
            listener.onStatusChanged(device, smartDevice, code);
        }
    }

    /**
     * 其它更多设备，可通过其它设备返回的数据，查看是否离线等
     * @param otherDeviceInfo
     */
    @Override
    public void onOtherDeviceInfoCallback(Device device,OtherDevice otherDeviceInfo) {
        // Passed straight on with no null check or caching, like the floor-and-area replies.
        for (OnOtherDeviceInfoListener listener : otherDeviceInfoListeners){
            listener.onOtherDeviceInfo(device, otherDeviceInfo);
        }
    }


    /**
     * 设置监听智能家居数据监听，作用于控制返回及主动向机器上传数据使用
     *
     * @param listener 智能家居设备对象列表数据
     */
    @Override
    public void setOnSmartDataListener(OnSmartDataListener listener) {
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }


    /**
     * 移除智能家居数据监听
     *
     * @param listener 智能家居设备对象列表数据
     */
    @Override
    public void removeSmartDataListener(OnSmartDataListener listener) {
        if (listener != null) {
            dataListeners.remove(listener);
        }
    }

    /**
     * 设置设备状态变化数据监听
     *
     * @param listener 智能家居设备对象列表数据
     */
    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        if (listener != null && !statusChangedListeners.contains(listener)){
            statusChangedListeners.add(listener);
        }
    }

    /**
     * 移除设备状态变化监听
     *
     * @param listener 智能家居设备对象列表数据
     */
    @Override
    public void removeStatusChangedListener(OnStatusChangedListener listener) {
        if (listener != null){
            statusChangedListeners.remove(listener);
        }
    }


    /**
     * 返回其它媒体设备信息
     */
    @Override
    public void setOnOtherDeviceInfoListener(OnOtherDeviceInfoListener listener) {
        if (listener != null && !otherDeviceInfoListeners.contains(listener)){
            otherDeviceInfoListeners.add(listener);
        }
    }

    @Override
    public void removeOtherDeviceInfoListener(OnOtherDeviceInfoListener listener) {
        if (listener != null){
            otherDeviceInfoListeners.remove(listener);
        }
    }

    /**
     * 取消连接设备
     *
     * @param device 智能家居设备对象列表数据
     */
    @Override
    public void onDeviceDisConnect(Device device) {
        if (device == null){
            return;
        }
        String mMac = device.status.mMac;
        // Clears the floor, zone and smart-device caches for this MAC; the id-lookup map returned
        // by getAllZoneMap keeps its entry.
        deviceFloorMap.remove(mMac);
        smartDeviceMap.remove(mMac);
        deviceZoneMap.remove(mMac);
    }

    /**
     * 从缓存中返回楼层列表，有缓存时返回true
     *
     * @param device
     */
    @Override
    public boolean onGetFloorList(Device device) {
        // Expects a non-null device. An empty cached list counts as no cache, so false is returned
        // and the caller sends a request; otherwise each data listener gets the cached floors
        // before true is returned.
        String mMac = device.status.mMac;
        if (deviceFloorMap.containsKey(mMac)){
            List<IotFloor> floorList = deviceFloorMap.get(mMac);
            if (floorList != null && floorList.size() > 0){
                for (OnSmartDataListener listener : dataListeners) {
                    listener.onFloorData(device, floorList);
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onGetZoneList(Device device) {
        String mMac = device.status.mMac;
        // A true result needs a floor cache entry for this MAC and a non-empty zone list; the
        // zones sent to listeners come from deviceZoneMap.
        if (deviceFloorMap.containsKey(mMac)){
            List<IotZone> zoneList = deviceZoneMap.get(mMac);
            if (zoneList != null && zoneList.size() > 0){
                for (OnSmartDataListener listener : dataListeners) {
                    listener.onZoneData(device, zoneList);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<String, List<SaveZoneInfo>> getAllZoneMap() {
        // Returns the live map, not a copy, so callers see later updates, and any change they make
        // alters the cache.
        return handleZoneMap;
    }
}
