/*
 * Holds the payment-status reply as two flat strings with getters only: a message for the user and
 * an order state that callers compare with NOTPAY.
 */
package com.cyratra.music.remote.controlclient.migumusic.entry;

/**
 * 付款状态，计费服务器 payConfirm 接口返回的 JSON。
 */
public class PayStatus {

    /**
     * The message shown to the user.
     */
    private String t;
    /**
     * The order state; "NOTPAY" while the order is unpaid.
     */
    private String resultMsg;

    public String getT() {
        return t;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
