/*
 * Single-method callback that receives the Device whose boot-play info is reported.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public interface OnBootPlayInfoCallback {
    void onBootPlayInfoCallback(Device device);

}
