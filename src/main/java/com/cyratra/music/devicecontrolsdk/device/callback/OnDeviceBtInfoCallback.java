/*
 * Single-method callback that receives the Device whose Bluetooth info is reported.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public interface OnDeviceBtInfoCallback {

    void onBtInfoCallback(Device device);

}
