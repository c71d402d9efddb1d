/*
 * Turns bytes into lowercase hex text for logging.
 */
package com.cyratra.music.devicecontrolsdk.utils;

/**
 * 字节数组与十六进制字符串转换，用于打印收发的报文
 */
public class BytesHexStrTranslate {

    private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 字节数组转十六进制字符串，每个字节两位小写字符，不加分隔符，如 {0xE2, 0x0D} 得到 "e20d"
     */
    public static String bytesToHex(byte[] bytes) {
        // Two characters per byte, so an empty array gives an empty string.
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // The byte is widened to int with sign extension, so the mask is needed. Byte 0xE2 is
            // -30; shifted right by 4 it becomes 0x0FFFFFFE, and & 0x0f leaves 0xE, which gives
            // 'e'.
            buf[index++] = HEX_CHAR[(b >>> 4) & 0x0f];
            buf[index++] = HEX_CHAR[b & 0x0f];
        }
        return new String(buf);
    }
}
