/*
 * Hub between smart-home data and app listeners. The on...Callback methods take results for a
 * given host Device. Listeners of four kinds are registered and removed in pairs, and they receive
 * floors, zones, smart devices, single-zone lookups, floor-and-area trees, status changes and
 * extra device information. onDeviceDisConnect reports a host device dropping, and getAllZoneMap
 * returns saved zone records grouped under String keys.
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

import java.util.List;
import java.util.Map;

public interface ISmartHomeManager {

    void onZoneDataCallback(Device device, List<IotZone> iotZones);

    void onSmartDeviceDataCallback(Device device, List<SmartDevice> smartDevices);

    void onFloorAndAreaDeviceListCallback(Device device, List<RootEntity> rootEntities);

    void onFloorDataCallback(Device device, List<IotFloor> iotFloors);

    void onZoneAllCallback(Device device, List<IotZone> iotZones);

    void onDeviceStatusChangedCallback(Device device,DeviceControlStatus deviceControlStatus);

    boolean onGetFloorList(Device d);

    boolean onGetZoneList(Device d);

    void onZoneByIdCallback(Device device,IotZone iotZone);

    void onOtherDeviceInfoCallback(Device d, OtherDevice o);

    void setOnSmartDataListener(OnSmartDataListener listener);

    void removeSmartDataListener(OnSmartDataListener listener);

    void setOnStatusChangedListener(OnStatusChangedListener listener);

    void removeStatusChangedListener(OnStatusChangedListener listener);

    void setOnFloorAndAreaDataListener(OnFloorAndAreaDataListener listener);

    void removeFloorAndAreaDataListener(OnFloorAndAreaDataListener listener);

    void setOnOtherDeviceInfoListener(OnOtherDeviceInfoListener listener);

    void removeOtherDeviceInfoListener(OnOtherDeviceInfoListener listener);

    void onDeviceDisConnect(Device device);

    Map<String, List<SaveZoneInfo>> getAllZoneMap();

    interface OnStatusChangedListener {
        /**
         * status is an int code, not an enum, so the listener has to interpret the number itself.
         */
        void onStatusChanged(Device d, SmartDevice s, int status);
    }

    interface OnOtherDeviceInfoListener{
        void onOtherDeviceInfo(Device d, OtherDevice o);
    }

    /**
     * Groups four data callbacks, so an implementer handles floors, zones, devices and single-zone
     * lookups even if it needs only one of them.
     */
    interface OnSmartDataListener {
        void onFloorData(Device d, List<IotFloor> i);

        void onZoneData(Device d, List<IotZone> i);

        void onSmartDevice(Device d, List<SmartDevice> s);

        void onZoneByIdData(Device d,IotZone z);
    }

    interface OnFloorAndAreaDataListener{
        void onFloorAndAreaData(Device d,List<RootEntity> i);
    }
}
