/*
 * Single-method callback that receives the Device whose online music status changed.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public interface OnLineMusicStatusListener {
    void onLineMusicStatusCallback(Device device);
}
