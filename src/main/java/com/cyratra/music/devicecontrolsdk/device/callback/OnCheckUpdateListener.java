/*
 * Callback that receives a device and the PhoneUpdateInfo produced by an update check.
 */
package com.cyratra.music.devicecontrolsdk.device.callback;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;

public interface OnCheckUpdateListener {

    void onCheckUpdateResult(Device device, PhoneUpdateInfo updateInfo);
}
