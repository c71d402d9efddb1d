/*
 * Contract for services that are given a host controller to work through.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

import com.cyratra.music.devicecontrolsdk.control.IControl;

public interface IBaseService {

    void attachHostController(IControl mHostController);

}
