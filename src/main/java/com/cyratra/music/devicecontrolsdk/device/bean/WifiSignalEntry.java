/*
 * Holds one Wi-Fi reading for a device: SSID, BSSID, signal strength, frequency, MAC, IP, link
 * speed, and a result code and message. All fields are private, and their setters store values
 * without checks.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

public class WifiSignalEntry {
    /**
     * Initial value of mMacAddress, so getmMacAddress returns this constant until a setter
     * replaces it.
     */
    public static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * wifi名称ssid
     */
    private String mSsid;
    /**
     * wifi bssid
     */
    private String mBSSID;
    /**
     * 信号强度
     */
    private int mRssi;
    /**
     * 频率
     */
    private int mFrequency;
    /**
     * WiFi Mac Address
     */
    private String mMacAddress = DEFAULT_MAC_ADDRESS;
    /**
     * IP地址
     */
    private String ip;
    /**
     * link speed
     */
    private int mLinkSpeed;

    /**
     * 返回的结果代码
     */
    private String code;
    /**
     * 返回的结果代码描述
     */
    private String msg;

    public String getmSsid() {
        return mSsid;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public String getmBSSID() {
        return mBSSID;
    }

    public void setmBSSID(String mBSSID) {
        this.mBSSID = mBSSID;
    }

    public int getmRssi() {
        return mRssi;
    }

    public void setmRssi(int mRssi) {
        this.mRssi = mRssi;
    }

    public int getmFrequency() {
        return mFrequency;
    }

    public void setmFrequency(int mFrequency) {
        this.mFrequency = mFrequency;
    }

    public String getmMacAddress() {
        return mMacAddress;
    }

    /**
     * Passing null replaces the default, and getmMacAddress then returns null.
     */
    public void setmMacAddress(String mMacAddress) {
        this.mMacAddress = mMacAddress;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getmLinkSpeed() {
        return mLinkSpeed;
    }

    public void setmLinkSpeed(int mLinkSpeed) {
        this.mLinkSpeed = mLinkSpeed;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Prints only SSID, BSSID, RSSI and frequency, so log lines built from it never show MAC, IP,
     * link speed, code or message. Null strings print as "null".
     */
    @Override
    public String toString() {
        return "WifiSignalEntry{" +
                "mSsid='" + mSsid + '\'' +
                ", mBSSID='" + mBSSID + '\'' +
                ", mRssi=" + mRssi +
                ", mFrequency=" + mFrequency +
                '}';
    }
}
