/*
 * Maps device type strings to list icons, and resolves a mipmap resource id from its name at run
 * time. Both methods are static and keep no state.
 */
package com.cyratra.music.remote.controlclient.smart;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;

public class ResUtil {
    public static int getIconIdsByType(String type) {
        int iconId;

        // type must be non-null, or the switch throws NullPointerException. CURTAIN and CURT_SIMP
        // share the curtain icon, and any type not listed, such as OTHER_DEVICE, gets the generic
        // other-device icon.
        switch (type) {
            case "SWITCH":
                iconId = R.mipmap.kai_guan_icon;
                break;
            case "SOCKET":
                iconId = R.mipmap.chua_zhuo_icon;
                break;
            case "LIGHT":
                iconId = R.mipmap.deng_icon;
                break;
            case "LIGHT_RGB":
                iconId = R.mipmap.rgb_mini_icon;
                break;
            case "LIGHT_CT":
                iconId = R.mipmap.deng_cw_mini_icon;
                break;
            case "FAN":
                iconId = R.mipmap.fen_shan_icon;
                break;
            case "TV_SET":
                iconId = R.mipmap.tv_icon;
                break;
            case "FLOOR_WARM":
                iconId = R.mipmap.di_nuan_icon;
                break;
            case "CURTAIN":
            case "CURT_SIMP":
                iconId = R.mipmap.chuan_lian_icon;
                break;
            case "WINDOW_OPENER":
                iconId = R.mipmap.tui_chuang_qi_icon;
                break;
            case "SWEEPING_ROBOT":
                iconId = R.mipmap.sao_di_ji_icon;
                break;
            case "CLOTHES_RACK":
                iconId = R.mipmap.liang_yi_jia_mini_icon;
                break;
            case "AIR_CONDITION":
                iconId = R.mipmap.kong_tiao_icon;
                break;
            case "AIR_FRESHER":
                iconId = R.mipmap.xin_feng_icon;
                break;
            default:
                iconId = R.mipmap.other_device_mini_icon;
        }
        return iconId;
    }

    public static int getImageResId(String imageName) {
        // Looks the name up among the app package's mipmap resources, so "tv_icon" resolves to the
        // same id as R.mipmap.tv_icon; Android returns 0 when no resource matches.
        return MusicControlApplication.getInstance().getResources().
                getIdentifier(imageName, "mipmap",
                        MusicControlApplication.getInstance().getPackageName());
    }
}
