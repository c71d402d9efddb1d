package com.cyratra.config;

public class Config {

    /**
     * Not null despite declaration order: VERSION_CYRATRA is a compile-time constant and gets
     * inlined.
     */
    public static String RUN_VERSION = Config.VERSION_CYRATRA;
    public static final String VERSION_CYRATRA = "cyratra";
    public static final  String VERSION_ENGLISH = "english";
    public static final  String VERSION_NORMAL = "normal";

    /**
     * <p>
     * 查询当前运行版本是否是 VERSION_CYRATRA
     * @return boolean
     */
    public static boolean isYzVersion() {
        return RUN_VERSION.equals(VERSION_CYRATRA);
    }
}
