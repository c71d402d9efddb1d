/*
 * Pairs an int status type with an untyped value that readers must cast.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

public class NormalStatusEntry {

    public int type;
    public Object value;
}
