/*
 * Holds one smart device and one host device in a process-wide singleton, so that different
 * screens can pass them to each other by setting and then reading them.
 */
package com.cyratra.music.remote.controlclient.smart;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;

public class SmartDeviceCacheUtils {
    private static final SmartDeviceCacheUtils instance = new SmartDeviceCacheUtils();

    private SmartDeviceCacheUtils() {
    }

    public static SmartDeviceCacheUtils getInstance() {
        return instance;
    }

    /**
     * Both fields are null until their setters run. Each setter stores the reference it is given
     * and overwrites any earlier value.
     */
    private SmartDevice mSmartDevice;
    private Device mHostDevice;

    public void setSmartDevice(SmartDevice smartDevice) {
        this.mSmartDevice = smartDevice;
    }

    public SmartDevice getSmartDevice() {
        return this.mSmartDevice;
    }



    public void setHostDevice(Device device){
        this.mHostDevice=device;
    }
    public Device getHostDevice(){
        return this.mHostDevice;
    }
}
