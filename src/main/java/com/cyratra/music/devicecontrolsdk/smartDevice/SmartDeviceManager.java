/*
 * Turns smart-home requests into host commands. Each request method checks its inputs, builds a
 * JSON payload from the floor, zone or appliance it is given, logs it, and sends it through
 * mHostController.control with a command constant from NC. Floor and zone list requests first ask
 * the smart home manager from SmartHomeManagerService to answer from its cache, and send a command
 * only when it returns false. getZoneById is the only method that returns data, and it reads it
 * from that manager's zone map. Three request beans are kept in fields and rewritten on each call.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.GetDeviceInfo;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.GetZoneInfo;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotFloor;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotZone;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SaveZoneInfo;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDeviceControl;

import java.util.List;
import java.util.Map;

/**
 * @Desc: 处理机器发送的智能家居控制指令，及结果回调接口
 */

public class SmartDeviceManager extends SmartHomeService implements ISmartDeviceManager<Device, SmartDevice> {

    private static final String TAG = "SmartDeviceManager";

    private GetDeviceInfo deviceInfo;
    private SmartDeviceControl smartDeviceControlInfo;
    private GetZoneInfo zoneInfo;
    /**
     * Field initializers run in order, so this must stay above smartHomeManager, which is read
     * from it.
     */
    private ISmartHomeService smartHomeService = SmartHomeManagerService.getInstance();
    private ISmartHomeManager smartHomeManager = smartHomeService.getSmartHomeManager();

    /**
     * Being private, this lets only code inside this class create instances.
     */
    private SmartDeviceManager() {
    }


    /**
     * 获取设备列表数据, 通过楼层的id和区域的id
     * @param device 控制设备对象
     * @param floor 选择楼层对象
     * @param zone 选择区域对象
     */
    @Override
    public void getDeviceList(Device device, IotFloor floor, IotZone zone) {
        // Logs an error and stops if the controller or either selection is missing. All four floor
        // and zone fields of the reused bean are overwritten, so nothing from an earlier request
        // leaks into the payload.
        if (mHostController == null || floor == null || zone == null) {
            Log.e(TAG, "getDeviceList failure");
            return;
        }

        if(deviceInfo == null){
            deviceInfo = new GetDeviceInfo();
        }
        deviceInfo.setFloor(floor.getFloor());
        deviceInfo.setFloorId(floor.getFloorId());
        deviceInfo.setZone(zone.getZone());
        deviceInfo.setZoneId(zone.getZoneId());
        String data = GsonUtil.getInstance().toJson(deviceInfo);
        Log.d(TAG, "getDeviceList:"+data);
        mHostController.control(device, NC.CMD_GET_SMART_DEVICE_LIST, data);

    }

    /**
     * 获取楼层列表
     *
     * @param device
     */
    @Override
    public void getFloorList(Device device) {
        if (mHostController == null || device == null){
            return;
        }
        // In SmartHomeDataManager a true answer means the cached floors were already handed to its
        // data listeners, so no command is needed; the lookup keys on the device MAC, hence the
        // null check above.
        if (smartHomeManager != null) {
            if (smartHomeManager.onGetFloorList(device)){ // 优先从缓存中获取，无缓存再发数据控制指令上传
                return;
            }
        }
        mHostController.control(device, NC.CMD_GET_SMART_FLOOR_INFO);

    }


    /**
     * 通过区域id获取区域对象 (方法一：通过对象获取)
     * @param device 控制设备
     * @param zoneId 区域id
     * @return 找到的区域对象，未找到返回null
     */
    @Override
    public IotZone getZoneById(Device device, Long zoneId) {
        // In SmartHomeDataManager this map is filled only by onZoneAllCallback, so nothing is
        // found until a full zone list has arrived for this device. The loop returns the first
        // wrapper whose id matches zoneId, and the method returns null when the map, the MAC entry
        // or a match is missing.
        Map<String, List<SaveZoneInfo>> map = smartHomeManager.getAllZoneMap();
        if (map == null || map.size() <= 0){
            return null;
        }
        List<SaveZoneInfo> list = map.get(device.status.mMac);
        if (list == null){
            return null;
        }
        for (SaveZoneInfo info : list) {
            if (info.getId() == zoneId) {
                return info.getZone();
            }
        }

        return null;
    }


    /**
     * 获取楼层区域设备数据，判断设备是否离线
     * @param device 控制设备对象
     */
    @Override
    public void getFloorAndAreaDevice(Device device) {
        if (mHostController == null){
            return;
        }
        mHostController.control(device, NC.CMD_GET_SMART_FLOOR_AND_AREA_LIST);
    }


    /**
     * 获取其它设备数据，可通过其它设备返回的数据，查看是否离线等
     * @param device 设备对象
     */
    @Override
    public void getOtherDeviceInfo(Device device, SmartDevice smartDevice) {

        if (mHostController == null || device == null || smartDevice == null){
            return;
        }

        JSONObject obj = new JSONObject();
        // The payload carries only the appliance id, under the key deviceId.
        obj.put("deviceId",smartDevice.getApplianceId());
        String data = obj.toJSONString();
        Log.d(TAG,"getOtherDeviceInfo："+data);
        mHostController.control(device, NC.CMD_GET_OTHER_DEVICE_INFO, data);
    }


    /**
     * 清空智能家居控制对象数据
     */
    private void clearSmartDeviceControlInfo(){
        // Resets each field the control payload carries, so a call without a value serializes a
        // null value instead of the previous call's value.
        if (smartDeviceControlInfo != null) {
            smartDeviceControlInfo.setName("");
            smartDeviceControlInfo.setDeviceId("");
            smartDeviceControlInfo.setValue(null);
            smartDeviceControlInfo.setControlType("");
        }
    }

    /**
     * 控制智能家居设备状态，通过事件类型及值控制
     * @param device
     * @param smartDevice 智能家居设备对象
     * @param controlType 控制家居设备事件类型
     * @param values 控制家居设备参数，可选参数
     */
    @Override
    public void control(Device device, SmartDevice smartDevice, String controlType, IotValue... values) {

        // Only values[0] is ever sent and extra values are ignored. With no values, the value
        // stays null after the reset below.
        if (device == null || smartDevice == null || TextUtils.isEmpty(controlType)){
            return;
        }

        if (mHostController == null){
            return;
        }

        if (smartDeviceControlInfo == null){
            smartDeviceControlInfo = new SmartDeviceControl();
        }else {
            clearSmartDeviceControlInfo(); //必须，否则会重复
        }

        smartDeviceControlInfo.setDeviceId(smartDevice.getApplianceId());

        smartDeviceControlInfo.setControlType(controlType);

        smartDeviceControlInfo.setName(smartDevice.getDeviceName());

        if (values != null && values.length > 0){
            smartDeviceControlInfo.setValue(values[0]);
        }
        String data = GsonUtil.getInstance().toJson(smartDeviceControlInfo);
        Log.d(TAG, "control SmartDevice data:"+data);
        mHostController.control(device, NC.CMD_CONTROL_SMART_DEVICE, data);
    }

    /**
     * 获取区域列表数据, 通过对应的楼层
     * @param floor 选择楼层对象
     */
    @Override
    public void getZoneList(Device device, IotFloor floor) {
        if (mHostController == null || (null == floor)){
            return;
        }
        // The cache check ignores the floor: the manager answers with whatever zone list it holds
        // for the device MAC. Only a false answer leads to a floor-specific request.
        if (smartHomeManager != null) {
            if (smartHomeManager.onGetZoneList(device)){ // 优先从缓存中获取，无缓存再发数据控制指令上传
                return;
            }
        }
        sendGetZoneList(device,floor);

    }


    /**
     * 通过区域id获取区域对象
     * @param zoneId 区域id
     */
    @Override
    public void getZone(Device device, String zoneId) {
        // Any exception while building or sending is printed and swallowed, so the caller gets no
        // sign of failure.
        try {
            JSONObject obj = new JSONObject();

            obj.put("zoneId", zoneId);

            String data = obj.toString();
            mHostController.control(device, NC.CMD_GET_SMART_ZONE_INFO, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 获取完整区域列表
     * @param device 控制设备对象
     */
    @Override
    public void getAllZoneList(Device device) {
        // Sends the command with no payload and no checks, and unlike the floor and zone list
        // requests it never consults the cache.
        mHostController.control(device, NC.CMD_GET_SMART_ALL_ZONE_INFO_LIST);
    }

    /**
     * 请求智能家居设备的区域列表
     * @param floor 当前楼层的对象
     */
    private void sendGetZoneList(Device device, IotFloor floor){
        // The bean is created on first use and reused afterwards; only the floor name and id are
        // written each time.
        if (zoneInfo == null){
            zoneInfo = new GetZoneInfo();
        }
        zoneInfo.setFloor(floor.getFloor());
        zoneInfo.setFloorId(floor.getFloorId());
        String data = GsonUtil.getInstance().toJson(zoneInfo);
        Log.d(TAG, "getZoneList data:"+data);
        mHostController.control(device, NC.CMD_GET_SMART_ZONE_INFO_LIST, data);

    }
}
