/*
 * Generic contract for querying and controlling smart-home devices through a host device T, where
 * H is the smart-device type. It covers fetching floors, zones and device lists, sending control
 * commands with optional IotValue settings, and looking up zones by id. Every method except
 * getZoneById returns nothing, so callers get those results some other way.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotFloor;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.IotZone;

public interface ISmartDeviceManager<T, H> {

    /**
     * Command names come in pairs, c1 through c6 plus open and close, one for the reply and one
     * for the send, and each string equals its constant's name.
     */
    String c1_Reply_Cmd = "c1_Reply_Cmd";//开关主机上报状态
    String c2_Reply_Cmd = "c2_Reply_Cmd";
    String c3_Reply_Cmd = "c3_Reply_Cmd";
    String c4_Reply_Cmd = "c4_Reply_Cmd";
    String c5_Reply_Cmd = "c5_Reply_Cmd";
    String c6_Reply_Cmd = "c6_Reply_Cmd";

    String c1_Send_Cmd = "c1_Send_Cmd";
    String c2_Send_Cmd = "c2_Send_Cmd";
    String c3_Send_Cmd = "c3_Send_Cmd";
    String c4_Send_Cmd = "c4_Send_Cmd";
    String c5_Send_Cmd = "c5_Send_Cmd";
    String c6_Send_Cmd = "c6_Send_Cmd";


    String open_Reply_cmd = "open_Reply_cmd";
    String open_Send_Cmd = "open_Send_Cmd";
    String close_Reply_cmd = "close_Reply_cmd";
    String close_Send_cmd = "close_Send_cmd";
    String RED = "red";//可调光灯-红
    String PINK = "pink";//可调光灯-粉
    String BLUE = "blue";
    String GREEN = "green";
    String YELLOW = "yellow";
    String CYAN = "cyan";
    String PURPLE = "purple";
    String ORANGE = "orange";
    String RAD = "rad";//颜色
    int CONTROLLER_SUCCESS = 3001;//控制成功
    int CONTROLLER_FAIL = 3002;//控制失败
    String ZONE_ID_KEY = "zoneId";

    void getFloorList(T device);

    void getZoneList(T device, IotFloor iotFloor);

    void getAllZoneList(T device);

    void getDeviceList(T device, IotFloor iotFloor, IotZone iotZone);

    /**
     * values is a varargs parameter, so a control call may pass no IotValue, one, or several
     * alongside the status string.
     */
    void control(T device, H smartDevice, String status, IotValue... values);

    void getZone(T device, String zoneId);

    /**
     * Unlike the other methods, this takes the concrete Device rather than T, and a Long id rather
     * than the String used by getZone.
     */
    IotZone getZoneById(Device device, Long zoneId);

    void getFloorAndAreaDevice(Device device);

    void getOtherDeviceInfo(T device, H smartDevice);


}
