/*
 * Contract for a device control panel: it names its layout, binds views in init, repaints in
 * updateView, receives its device and status updates, and has a release hook.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.view.View;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;

public interface BaseController {

    void init(View console);

    /**
     * 获取控制页面布局
     */
    int getConsoleLayout();

    void updateView();

    void release();

    void attachDevice(SmartDevice device, Device hostDevice);

    void onDeviceStatusChanged(SmartDevice smartDevice);
}
