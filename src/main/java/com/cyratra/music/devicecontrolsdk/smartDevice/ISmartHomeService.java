/*
 * Entry point to three smart-home managers: init takes a context, and the getters return the
 * device manager typed to Device and SmartDevice, the home manager, and the scene manager typed to
 * Device.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import android.content.Context;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;

public interface ISmartHomeService {

    public void init(Context mContext);

    ISmartDeviceManager<Device, SmartDevice> getSmartDeviceManager();

    ISmartHomeManager getSmartHomeManager();

    ISmartSceneManager<Device> getSmartSceneManager();

}
