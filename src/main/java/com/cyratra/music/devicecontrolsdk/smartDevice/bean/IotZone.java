/*
 * Holds one area as parsed from the device: its numeric id and its display name.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 区域(B9/2B/1B)：{"zoneId":11,"zone":"客厅"}
 */
public class IotZone {

    private long zoneId;
    private String zone;

    public long getZoneId() {
        return zoneId;
    }

    public String getZone() {
        return zone;
    }
}
