/*
 * Holds one firmware update report from the device. code tells which phase the report belongs to
 * and so which of the other fields mean anything.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 设备固件检查更新与升级进度(B0)：
 * {"code":102,"updateIsAvailable":true,"updateInfo":"更新说明","progress":42.5,"total":1024,"statusMsg":"状态描述"}
 * code: 101 未检查(设备加入时设置)，102/103 检查结果，104 下载进度(progress为0~100的百分比)，105~111 升级状态
 */
public class PhoneUpdateInfo {

    private int code;
    private boolean updateIsAvailable;
    private String updateInfo;
    /**
     * A float percentage: 42.5 means 42.5% downloaded, independent of total.
     */
    private float progress;
    private long total;
    private String statusMsg;

    public int getCode() {
        return code;
    }

    /**
     * This is the only setter, so code can be set locally, for example to 101 before any check.
     * Every other field comes from parsing.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public boolean isUpdateIsAvailable() {
        return updateIsAvailable;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public float getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
