/*
 * Single-method callback that receives the Device named in a heartbeat update.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public interface OnDeviceHeartbeatUpdate {

    void onDeviceHeartbeatCallback(Device device);
}
