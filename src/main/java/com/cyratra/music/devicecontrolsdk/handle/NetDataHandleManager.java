/*
 * Keeps one map from command byte to frame handler, filled by register and read by
 * getNetDataHandle so an incoming frame can be routed by its command byte. The single instance is
 * created eagerly and exposed only through the INetDataManager interface. register must run before
 * lookups find anything. Each handler is created once per register call, and that one object
 * serves every device, so per-instance fields in handlers are shared across devices.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import java.util.HashMap;
import java.util.Map;

public class NetDataHandleManager implements INetDataManager{

    private static final String TAG = NetDataHandleManager.class.getName();

    /**
     * Built when the class loads; the default constructor leaves the map empty.
     */
    private static final NetDataHandleManager instance = new NetDataHandleManager();

    public static final INetDataManager getInstance(){
        return instance;
    }

    /**
     * Scratch variable reused by register; after register runs it refers to the last handler
     * added.
     */
    private IHandleData handleData;

    /**
     * Keys are autoboxed Byte values from getSupport; the plain HashMap has no locking of its own.
     */
    private Map<Byte, IHandleData> netDataHandleMap = new HashMap<>();
    @Override
    public void remove(byte key) {
        // After removal, lookups for that byte return null until register is called again.
        netDataHandleMap.remove(key);
    }

    @Override
    public IHandleData getNetDataHandle(byte key) {
       // Returns null for a byte with no handler, so callers must check before dispatching.
       return netDataHandleMap.get(key);
    }

    @Override
    public void register() {
        // The insertion order below matters only when command bytes collide.
        handleData = new Device485InfoDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceCheckUpdateHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceFolderDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceGetInfoDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceLockDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceMusicCoverHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceMusicListDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceNameModifyDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceNetWorkStatusHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceNormalStateHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceOnLineMusicHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DevicePlayStatusHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceSNHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceSysTimeQryDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceTingCoverHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceTingPlayStatusHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceTingProgressHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceUpdateWifiInfoHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceVersionDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyAlbumDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXMLYCateDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyCouNetRadioHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyGetDataErrorHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyProvincesDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        // The schedule, tag and track handlers all write into the same SoundSource entries of a
        // device.
        handleData = new DeviceXmlyScheduleDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyTagDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyTrackDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new DeviceXmlyUpdateUIHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        // This handler's throttle time is static, so it survives a second register call.
        handleData = new DeviceXmlyV2DataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        // The floor-and-area, device-status, device-list, floor and all-zone handlers fetch the
        // smart-home manager when constructed; if it is null at that moment, their frames are
        // parsed but never delivered.
        handleData = new FloorAndAreaDeviceDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        // Heartbeat frames map to a handler whose handleNetData is empty.
        handleData = new HeartBeatNetDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartDeviceStatusChangedHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartHomeDeviceDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartHomeFloorDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartHomeZoneAllDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartHomeZoneByIdDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartHomeZoneDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartOtherDeviceInfoHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartSceneDataHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);

        handleData = new SmartSceneStatusHandle();
        this.netDataHandleMap.put(handleData.getSupport(), handleData);


    }
}
