/*
 * Holds one scene from the speaker's list; control sends the same object back, serialized, to run
 * that scene.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 智能场景(4C列表项)：{"name":"回家模式","icon":"scene_icon_name"}，icon 为app中mipmap资源名
 */
public class SmartScene {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
