/*
 * Shared base for smart-device controllers: the constructor wires up the device SDK, attachDevice
 * binds a smart device and its host, onDeviceStatusChanged swaps in fresh device state, and
 * subclasses send commands through control. attachDevice must run before control can do anything,
 * since control needs both devices set.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartDeviceManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.MusicControlApplication;

public abstract class AbstractBaseController implements BaseController {

    protected ISmartHomeService smartHomeService;

    protected ISmartHomeManager smartHomeManager;

    protected  ISmartDeviceManager<Device, SmartDevice> smartDeviceManager;

    /**
     * Each controller instance fetches the singleton service and calls init with the application
     * object before asking it for the device and home managers.
     */
    public AbstractBaseController() {
        smartHomeService = SmartHomeManagerService.getInstance();
        smartHomeService.init(MusicControlApplication.getInstance());
        smartDeviceManager = smartHomeService.getSmartDeviceManager();
        smartHomeManager = smartHomeService.getSmartHomeManager();
    }

    protected Device mHostDevice;

    private SmartDevice mSmartDevice;

    public SmartDevice getSmartDevice() {
        return mSmartDevice;
    }

    public void attachDevice(SmartDevice mSmartDevice, Device mHostDevice) {
        this.mSmartDevice = mSmartDevice;
        this.mHostDevice = mHostDevice;
    }
    public void onDeviceStatusChanged(SmartDevice deviceAttributes) {
        this.mSmartDevice = deviceAttributes;
    }

    /**
     * Commands are silently dropped when the manager, host device or smart device is null, for
     * example before attachDevice has run; values may be empty for requests such as the power
     * toggles.
     */
    protected void control(String request, IotValue... values) {
        if (smartDeviceManager != null && mHostDevice != null && mSmartDevice != null) {
            smartDeviceManager.control(mHostDevice, mSmartDevice, request, values);
        }
    }
}
