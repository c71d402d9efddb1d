/*
 * Holds optional settings passed with a device control command: fan direction, speed level and
 * value, mode, a general values string, brightness, mute, temperature and volume. The numeric
 * fields are boxed Integers that stay null until set, so a reader can tell an unset field from
 * zero. isMute is a primitive boolean that defaults to false, so unset and unmuted cannot be told
 * apart. The no-argument constructor sets nothing.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice;

public class IotValue {

    private String fanDirection;//风扇方向
    private String fanSpeedLevel;//风扇速度级别
    private Integer fanSpeedValue;//风扇速度值
    private String mode;//功能

    /**
     * Free-form string; nothing here enforces a format.
     */
    private String values;
    /**
     * Stored as a String rather than a number, so callers choose its format.
     */
    private String brightness;//亮度
    /**
     * Primitive field whose accessors are isMute and setMute.
     */
    private boolean isMute;
    private Integer temperature;//温度
    private Integer volume;//音量

    public IotValue() {

    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Integer getFanSpeedValue() {
        return fanSpeedValue;
    }

    public void setFanSpeedValue(Integer fanSpeedValue) {
        this.fanSpeedValue = fanSpeedValue;
    }

    public String getFanSpeedLevel() {
        return fanSpeedLevel;
    }

    public void setFanSpeedLevel(String fanSpeedLevel) {
        this.fanSpeedLevel = fanSpeedLevel;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getFanDirection() {
        return fanDirection;
    }

    public void setFanDirection(String fanDirection) {
        this.fanDirection = fanDirection;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getBrightness() {
        return brightness;
    }

    public void setBrightness(String brightness) {
        this.brightness = brightness;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }
}
