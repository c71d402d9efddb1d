/*
 * Wraps a single, lazily created Gson instance that the SDK uses for its object-to-JSON and
 * JSON-to-object conversions.
 */
package com.cyratra.music.devicecontrolsdk.device.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 全局共用的Gson实例，用于设备指令数据与返回数据的JSON转换
 */
public class GsonUtil {

    private static GsonUtil instance;

    private Gson gson;

    private GsonUtil() {
        gson = new Gson();
    }

    /**
     * Creates the instance on the first call. The second null check inside the lock stops a thread
     * that waited on the lock from creating another instance.
     */
    public static GsonUtil getInstance() {
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 对象转JSON字符串，null字段不输出
     */
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON字符串转对象，格式错误时抛出JsonSyntaxException
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * JSON字符串转泛型对象，如 new TypeToken<List<IotZone>>(){}.getType()
     */
    public <T> T fromJson(String json, Type typeOfT) {
        // Takes a Type rather than a Class so that generic targets such as lists keep their
        // element type. A plain Class would lose it.
        return gson.fromJson(json, typeOfT);
    }
}
