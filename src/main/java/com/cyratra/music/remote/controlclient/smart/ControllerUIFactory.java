/*
 * Hands out one cached control-panel controller per device type string, plus a lazily created
 * CurtainStatus and an icon lookup for RGB lamp colour names. A single static instance holds all
 * this state, so every caller reached through getInstance shares the same controllers and the same
 * CurtainStatus. create first checks the cache and builds a controller only on a miss. Types it
 * does not know are never cached and yield null.
 */
package com.cyratra.music.remote.controlclient.smart;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.smart.controller.AirConditionController;
import com.cyratra.music.remote.controlclient.smart.controller.BaseController;
import com.cyratra.music.remote.controlclient.smart.controller.CurtainController;
import com.cyratra.music.remote.controlclient.smart.controller.FanController;
import com.cyratra.music.remote.controlclient.smart.controller.FloorWarmController;
import com.cyratra.music.remote.controlclient.smart.controller.FreshAirController;
import com.cyratra.music.remote.controlclient.smart.controller.LampCtController;
import com.cyratra.music.remote.controlclient.smart.controller.LampRgbController;
import com.cyratra.music.remote.controlclient.smart.controller.OtherDeviceController;
import com.cyratra.music.remote.controlclient.smart.controller.RacksController;
import com.cyratra.music.remote.controlclient.smart.controller.TvController;

import java.util.Map;
import java.util.WeakHashMap;

public class ControllerUIFactory {
    private final static String TAG = "ControllerUIFactory";
    private static final ControllerUIFactory instance = new ControllerUIFactory();
    /**
     * WeakHashMap holds its keys weakly, so an entry can drop out once nothing else references the
     * key string; the next create for that type then builds a fresh controller.
     */
    public Map<String, BaseController> controllerMap = new WeakHashMap<>();

    private ControllerUIFactory() {
    }

    public static ControllerUIFactory getInstance() {
        return instance;
    }

    /**
     * 客户端生成UI控制面板工厂
     * @param dType UI类型
     * @return 返回对应的控制器，未知类型返回null
     */
    public BaseController create(String dType) {
        // A repeated type returns the very same controller instance, so any state kept inside a
        // controller carries over between panels of that type.
        if (controllerMap.containsKey(dType)) {
            return controllerMap.get(dType);
        }
        // dType must be non-null; switching on a null String throws NullPointerException, although
        // the containsKey check above accepts null.
        switch (dType) {
            case "LIGHT_CT":
                controllerMap.put(dType, new LampCtController());
                return controllerMap.get(dType);
            case "LIGHT_RGB":
                controllerMap.put(dType, new LampRgbController());
                return controllerMap.get(dType);
            // CURTAIN and WINDOW_OPENER share a controller class, but each is stored under its own
            // key, so they get separate instances.
            case "CURTAIN":
            case "WINDOW_OPENER":
                controllerMap.put(dType, new CurtainController());
                return controllerMap.get(dType);
            case "FAN":
                controllerMap.put(dType, new FanController());
                return controllerMap.get(dType);
            case "FLOOR_WARM":
                controllerMap.put(dType, new FloorWarmController());
                return controllerMap.get(dType);
            case "AIR_CONDITION":
                controllerMap.put(dType, new AirConditionController());
                return controllerMap.get(dType);
            case "AIR_FRESHER":
                controllerMap.put(dType, new FreshAirController());
                return controllerMap.get(dType);
            case "CLOTHES_RACK":
                controllerMap.put(dType, new RacksController());
                return controllerMap.get(dType);
            case "TV_SET":
                controllerMap.put(dType, new TvController());
                return controllerMap.get(dType);
            case "OTHER_DEVICE":
                controllerMap.put(dType, new OtherDeviceController());
                return controllerMap.get(dType);
            // Reached only when containsKey was false, so this lookup yields null for an
            // unrecognised type and nothing is added to the map.
            default:
                return controllerMap.get(dType);
        }
    }

    /**
     * Created on first request and then kept for the factory's lifetime, so all callers of
     * getCurtainStatus see one shared object.
     */
    private CurtainStatus curtainStatus;

    public CurtainStatus getCurtainStatus() {
        if (curtainStatus == null) {
            makeCurtainStatus();
        }
        return curtainStatus;
    }

    /**
     * The repeated null check lets this be called on its own without replacing an existing status.
     */
    private void makeCurtainStatus() {
        if (curtainStatus == null) {
            curtainStatus=new CurtainStatus();
        }
    }


    /**
     * 根据颜色获取icon
     *
     * @param color 颜色名
     * @return 根据颜色名来判断，如果获取不到，默认显示灯的icon
     */
    public int getRgbLampColorIcon(String color) {
        // A null or empty name falls back to the generic lamp icon, just as an unrecognised one
        // does. Matching is case-sensitive, so "Red" also gets the default.
        if (!TextUtils.isEmpty(color)) {
            switch (color) {
                case "pink":
                    return R.mipmap.rgb_lamp_color_pink;
                case "red":
                    return R.mipmap.rgb_lamp_color_red;
                case "orange":
                    return R.mipmap.rgb_lamp_color_orange;
                case "yellow":
                    return R.mipmap.rgb_lamp_color_yellow;
                case "green":
                    return R.mipmap.rgb_lamp_color_green;
                case "cyan":
                    return R.mipmap.rgb_lamp_color_cyan;
                case "blue":
                    return R.mipmap.rgb_lamp_color_blu;
                case "purple":
                    return R.mipmap.rgb_lamp_color_purple;
                default:
                    return R.mipmap.lamp_rgb_max_icon;
            }
        }
        return R.mipmap.lamp_rgb_max_icon;
    }
}
