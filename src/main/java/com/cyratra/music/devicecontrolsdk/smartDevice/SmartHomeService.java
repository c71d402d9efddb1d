/*
 * Gives each smart-home manager a slot for the speaker controller; every attachHostController call
 * replaces its value.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.control.IControl;

/**
 * 智能家居服务基类：持有音箱的控制器，子类通过它向音箱发送指令
 */
public abstract class SmartHomeService implements IBaseService {

    /**
     * 由SmartHomeManagerService在init时传入；为null时子类不发送指令
     */
    protected IControl mHostController;

    @Override
    public void attachHostController(IControl mHostController) {
        // Overwrites with no checks, so passing null detaches the controller.
        this.mHostController = mHostController;
    }
}
