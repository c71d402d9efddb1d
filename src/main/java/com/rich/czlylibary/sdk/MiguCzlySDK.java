/*
 * Exposes one chainable configuration object whose setters each forward their value to
 * CzlyInit.a() and return the same instance. It holds no fields of its own, so every setting lives
 * in whatever CzlyInit.a() returns. init stores the Application and fixed key and channel strings
 * the same way, and getDeviceID computes a device id from the application context that k.a()
 * provides.
 */
package com.rich.czlylibary.sdk;

import android.app.Application;

import com.rich.czlylibary.b.b;
import com.rich.czlylibary.b.k;
import com.rich.czlylibary.manager.CzlyInit;

/**
 * @Desc 运营商需要传入的参数，平台token唯一标识
 */

public class MiguCzlySDK {

    /**
     * Enum-based singleton: the JVM creates CZLYSDK, and with it the one MiguCzlySDK, once when
     * the enum is first used, which is thread-safe without any locking.
     */
    private enum Instance {
        CZLYSDK;
        private MiguCzlySDK czlySDK = new MiguCzlySDK();

        public MiguCzlySDK getCzlyInit() {
            return czlySDK;
        }
    }

    public static MiguCzlySDK getInstance() {
        return Instance.CZLYSDK.getCzlyInit();
    }

    /**
     * Private so the enum holder is the only creator.
     */
    private MiguCzlySDK() {

    }

    /**
     * 请求超时时间（毫秒）
     */
    public MiguCzlySDK setTimeOutMilliSeconds(long milliSeconds) {
        CzlyInit.a().a(milliSeconds);
        return this;
    }


    /**
     * 调试模式
     */
    public MiguCzlySDK setDebugMode(String debugMode) {
        CzlyInit.a().j(debugMode);
        return this;
    }

    /**
     * 播放器所属方的AppID，轮播需填的是播放器的对应值
     */
    public MiguCzlySDK setAppId(String appid) {
        CzlyInit.a().a(appid);
        return this;
    }

    /**
     * 播放器所属方的秘钥，轮播需填播放器的对应值
     */
    public MiguCzlySDK setSecretToken(String secretToken) {
        CzlyInit.a().k(secretToken);
        return this;
    }

    /**
     * 播放器所属方的公钥，轮播需填播放器的对应值
     */
    public MiguCzlySDK setPubKey(String pubKey) {
        CzlyInit.a().h(pubKey);
        return this;
    }


    /**
     * 手机号
     *
     * @ps 由运营商设定，目前对video和edu暂传空即可，对于flow和musice是必传项
     */
    public MiguCzlySDK setPhoneNum(String phoneNum) {
        CzlyInit.a().d(phoneNum);
        return this;
    }


    /**
     * Uid
     *
     * @ps 可传空
     */
    public MiguCzlySDK setUid(String uid) {
        CzlyInit.a().b(uid);
        return this;
    }

    /**
     * Uid对应的订购凭证
     *
     * @ps 可传空
     */
    public MiguCzlySDK setAppUid(String appUid) {
        CzlyInit.a().c(appUid);
        return this;
    }

    /**
     * 智能设备ID
     */
    public MiguCzlySDK setSmartDeviceId(String deviceId) {
        CzlyInit.a().e(deviceId);
        return this;
    }

    public MiguCzlySDK init(Application application) {
        // Stores the Application first, then the fixed strings; the same channel string is passed
        // to both f and g.
        CzlyInit.a().a(application);
        CzlyInit.a().i("YOUR_APP_KEY");
        CzlyInit.a().f("YOUR_CHANNEL_CODE");
        CzlyInit.a().g("YOUR_CHANNEL_CODE");
        return this;
    }

    /**
     * 设备ID
     */
    public String getDeviceID() {
        // Recomputed on every call with a new b; nothing is cached here.
        String deviceID = new b().a(k.a().getApplicationContext());
        return deviceID;
    }
}
