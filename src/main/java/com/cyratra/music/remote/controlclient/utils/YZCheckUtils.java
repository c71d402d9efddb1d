package com.cyratra.music.remote.controlclient.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YZCheckUtils {
    /**
     * check bt pin
     *
     * @param pin 4 digits bt pin
     * @return true: all digit. false: not
     */
    public static boolean checkBTPIN(String pin) {
        if (pin == null) {
            return false;
        }
        String fourDigits = "^\\d{4}$";
        Pattern p = Pattern.compile(fourDigits);
        Matcher m = p.matcher(pin);
        // The pattern is anchored, so find() matches only exactly four digits. $ also accepts one
        // trailing line terminator.
        return m.find();
    }

    /**
     * 检查蓝牙名字
     *
     * @param name 蓝牙名字
     * @return 名字非空时为true
     */
    public static boolean checkBTName(String name) {
        // A whitespace-only name counts as non-empty.
        if (name != null && !name.equals("")) {
            return true;
        }
        return false;
    }
}
