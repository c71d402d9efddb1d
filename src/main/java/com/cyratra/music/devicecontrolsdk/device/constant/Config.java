/*
 * Holds the string ids for device models and board variants, module name strings, a mode tag, a
 * debug switch and a version string, all as static fields with no behaviour. VERSION is the only
 * field that is not final, so it can be set at runtime. SerializableUtil repeats the YZ82D,
 * YZ300_QGN and YZ300R818QGN ids as literals in its room parsing, so renaming one of those
 * constants here does not change that check.
 */
package com.cyratra.music.devicecontrolsdk.device.constant;

public class Config {

    public final static String DEVICE_MODE = "IS_SANXING";

    /**
     * SDK 信息统一版本号
     */
    public static String VERSION = "";

    /**
     * This model id and the YZ-300 id below use a hyphen, while the board variant ids use
     * underscores, so spelling must be kept exact wherever these strings are compared.
     */
    public static final String DEVICE_YZ85 = "YZ-85";
    /**
     * YZ85,蓝牙版本差异
     */
    public static final String DEVICE_YZ85_NOT_BT = "YZ85_NOT_BT";
    public static final String DEVICE_YZ85_R818 = "YZ85_R818";
    public static final String DEVICE_YZ300 = "YZ-300";
    /**
     * YZ300内销板
     */
    public static final String DEVICE_YZ300_CHINA = "YZ300_CHINA";
    /**
     * YZ300外销板
     */
    public static final String DEVICE_YZ300_ABROAD = "YZ300_ABROAD";

    /**
     * YZ300_QGN
     */
    public static final String DEVICE_YZ300_QGN = "YZ300_QGN";

    /**
     * YZ300R818QGN
     */
    public static final String ROM_YZ300_R818_QGN = "YZ300R818QGN";

    /**
     * YZ82D
     */
    public static final String DEVICE_YZ82D = "YZ82D";

    /**
     * 6.4
     */
    public static final String DEVICE_YZ64 = "YZ64";

    /**
     * 6.1
     */
    public static final String DEVICE_YZ61 = "YZ61";

    /**
     * 6.2
     */
    public static final String DEVICE_YZ62 = "YZ62";

    /**
     * 5.2
     */
    public static final String DEVICE_YZ52 = "YZ52";

    /**
     * A133 机器
     */
    public static final String DEVICE_YZ300_A133_SFQ = "YZ300_A133_SFQ";

    public static final String DEVICE_YZ300_KARAOKE = "YZ300_KARAOKE";

    /**
     * ZX300内销板
     */
    public static final String DEVICE_ZX300_CHINA = "ZX300_CHINA";

    /**
     * ZX300外销板
     */
    public static final String DEVICE_ZX300_ABROAD = "ZX300_ABROAD";

    /*
     *　YZ150内销。
     */
    public static final String DEVICE_YZ150_CN = "YZ150_CN";

    /*
     *　YZ150外销。
     */
    public static final String DEVICE_YZ150_US = "YZ150_US";
    /*
     *　YZ51内销。
     */
    public static final String DEVICE_YZ51_CN = "YZ51_CN";

    /*
     *　ZX150内销。
     */
    public static final String DEVICE_ZX150_CN = "ZX150_CN";

    /*
     *　ZX150外销。
     */
    public static final String DEVICE_ZX150_US = "ZX150_US";

    public static final String DEVICE_YZ150T = "YZ150T";

    /**
     * These four module names start with an underscore; the AUDIO_SHARE and TING names below do
     * not.
     */
    public static final String MODULE_BOOT_PLAY = "_BOOTPLAY";
    public static final String MODULE_DOWNLOAD = "_DOWNLOAD";
    public static final String MODULE_POWER_CTRL = "_POWERCTRL";
    public static final String MODULE_CLOUD = "_CLOUD";
    public static final String NORMAL = "normal";
    public static final String YZ = "yz";

    public static final String MODULE_AUDIOSHARE = "AUDIO_SHARE";
    public static final String MODULE_TING = "TING";


    /**
     * 调试开关
     */
    public static final boolean DEBUG = false;

}
