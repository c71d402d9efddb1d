/*
 * Holds the order-creation reply: the nested t object carries the payment link and the order
 * number that the later payment-status query needs.
 */
package com.cyratra.music.remote.controlclient.migumusic.entry;

/**
 * 下单结果，计费服务器 wxPay 接口返回的 JSON。
 */
public class PayInfo {

    /**
     * Null when the reply has no t object.
     */
    private T t;

    public T getT() {
        return t;
    }

    public static class T {

        /**
         * The payment link shown as a QR code.
         */
        private String code_url;
        /**
         * The order number, sent back to payConfirm to ask whether it has been paid.
         */
        private String out_trade_no;

        public String getCode_url() {
            return code_url;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
