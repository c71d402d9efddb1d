/*
 * Formats seconds as MM:SS with minutes wrapped at 60: 3725 gives "02:05".
 */
package com.cyratra.music.remote.controlclient.utils;

public class Utils {
    public static String ShowTime(int mLength) {
        int min = mLength / 60;
        int len = mLength % 60;
        return String.format("%02d:%02d", min % 60, len);
    }
}
