/*
 * Serves as both the query request and its reply. The reply's value is itself JSON text, so type 0
 * needs a second parse into BtInfo.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

/**
 * 查询信息(71)：请求 {"type":0}，返回 {"type":0,"value":"..."}；type 0 为蓝牙信息，value 为BtInfo的JSON字符串
 */
public class QueryInfo {

    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }
}
