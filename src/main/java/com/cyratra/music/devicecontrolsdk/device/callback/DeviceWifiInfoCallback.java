/*
 * Callback that delivers a device together with its Wi-Fi reading as a WifiSignalEntry.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.WifiSignalEntry;

public interface DeviceWifiInfoCallback {

    void onWifiInfoCallback(Device device, WifiSignalEntry wifiSignalEntry);
}
