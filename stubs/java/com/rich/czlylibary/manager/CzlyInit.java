// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.manager;

import android.app.Application;

/**
 * SDK settings, written by MiguCzlySDK's setters. The stand-in keeps them in memory only; nothing
 * here talks to a server.
 */
public class CzlyInit {

    private static final CzlyInit INSTANCE = new CzlyInit();

    private long timeOutMilliSeconds;
    private String debugMode;
    private String appId;
    private String secretToken;
    private String pubKey;
    private String phoneNum;
    private String uid;
    private String appUid;
    private String smartDeviceId;
    private Application application;
    private String appKey;
    private String channelCode;
    private String subChannelCode;

    private CzlyInit() {
    }

    public static CzlyInit a() {
        return INSTANCE;
    }

    public void a(long timeOutMilliSeconds) {
        this.timeOutMilliSeconds = timeOutMilliSeconds;
    }

    public void j(String debugMode) {
        this.debugMode = debugMode;
    }

    public void a(String appId) {
        this.appId = appId;
    }

    public void k(String secretToken) {
        this.secretToken = secretToken;
    }

    public void h(String pubKey) {
        this.pubKey = pubKey;
    }

    public void d(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void b(String uid) {
        this.uid = uid;
    }

    public void c(String appUid) {
        this.appUid = appUid;
    }

    public void e(String smartDeviceId) {
        this.smartDeviceId = smartDeviceId;
    }

    public void a(Application application) {
        this.application = application;
    }

    public void i(String appKey) {
        this.appKey = appKey;
    }

    public void f(String channelCode) {
        this.channelCode = channelCode;
    }

    public void g(String subChannelCode) {
        this.subChannelCode = subChannelCode;
    }

    /**
     * The serial given to setSmartDeviceId, or null before it. Read by tests.
     */
    public String getSmartDeviceId() {
        return smartDeviceId;
    }

    /**
     * The serial given to setUid, or null before it. Read by tests.
     */
    public String getUid() {
        return uid;
    }

    /**
     * The application given to init, or null before init. Read by b.k.
     */
    public Application getApplication() {
        return application;
    }
}
