/*
 * Holds the outcome of running a scene: a status code and the scene's name.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 场景执行结果(4D)：{"status":3004,"sceneName":"回家模式"}，3004 成功，3003 失败
 */
public class SceneControlStatus {

    private int status;
    private String sceneName;

    public int getStatus() {
        return status;
    }

    public String getSceneName() {
        return sceneName;
    }
}
