/*
 * Holds the display names of the six custom buttons of an other-type device, read from the device
 * and exposed through one getter per button.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 其它设备信息(4E)：自定义按键c1~c6的名称
 * {"btnName1":"开","btnName2":"关","btnName3":"","btnName4":"","btnName5":"","btnName6":""}
 */
public class OtherDevice {

    /**
     * Names may arrive as empty strings, as in the example above, or be null when their key is
     * missing. Callers must handle both cases.
     */
    private String btnName1;
    private String btnName2;
    private String btnName3;
    private String btnName4;
    private String btnName5;
    private String btnName6;

    public String getBtnName1() {
        return btnName1;
    }

    public String getBtnName2() {
        return btnName2;
    }

    public String getBtnName3() {
        return btnName3;
    }

    public String getBtnName4() {
        return btnName4;
    }

    public String getBtnName5() {
        return btnName5;
    }

    public String getBtnName6() {
        return btnName6;
    }
}
