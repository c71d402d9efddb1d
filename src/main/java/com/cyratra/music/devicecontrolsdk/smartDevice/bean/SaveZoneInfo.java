/*
 * Pairs an area id with its IotZone so an area can be looked up by id. The caller sets both
 * fields.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 区域id与区域对象的对应，供通过区域id查找区域使用
 */
public class SaveZoneInfo {

    private long id;
    private IotZone zone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public IotZone getZone() {
        return zone;
    }

    public void setZone(IotZone zone) {
        this.zone = zone;
    }
}
