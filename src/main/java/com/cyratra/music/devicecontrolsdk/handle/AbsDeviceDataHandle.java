/*
 * Base class for the frame handlers; at construction it gives each subclass the DeviceManager
 * singleton as deviceManager, for reporting results.
 */
package com.cyratra.music.devicecontrolsdk.handle;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;

public abstract class AbsDeviceDataHandle implements IHandleData {
    protected IDeviceManager deviceManager;

    public AbsDeviceDataHandle() {
        this.deviceManager = DeviceManager.getInstance();
    }
}
