/*
 * Integer event codes for device callbacks: the name, player, control status, version, network
 * type, serial number, 485 info, lock status and folder info codes run in sequence from 1001 to
 * 1009, while SET_DEVICE_ROOM is 6, outside that range.
 */
package com.cyratra.music.devicecontrolsdk.device.constant;

public class Constants {


    public static final int DEVICE_NAME_CHANGED             = 1001;
    public static final int DEVICE_PLAYER_CHANGED           = 1002;
    public static final int DEVICE_CONTROL_STATUS_CHANGED   = 1003;
    public static final int DEVICE_VERSION_CALLBACK         = 1004;
    public static final int DEVICE_NETWORK_TYPE_CALLBACK    = 1005;
    public static final int DEVICE_SN_CALLBACK              = 1006;
    public static final int DEVICE_485_INFO_CALLBACK        = 1007;
    public static final int DEVICE_LOCK_STATUS_CHANGED      = 1008;
    public static final int DEVICE_FOLDER_INFO_CALLBACK     = 1009;
    public static final int SET_DEVICE_ROOM = 6;

}
