/*
 * Holds one entry of the source list as plain data: a display name, an icon resource id and the
 * flag used to match a tap to its source.
 */
package com.cyratra.music.remote.controlclient.device.bean;

/**
 *  音源列表条目实体，封装音源的名字、图标及点击标记
 */
public class SourceItem {

    /**
     * Shown as the entry's label. Nothing here checks it for null.
     */
    private String sourceName;

    /**
     * A drawable resource id, not image data.
     */
    private int sourceIcon;

    /**
     * Holds one of the ISource Click_ constants, which is how a tap is matched to its source.
     */
    private int clickFlag;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getSourceIcon() {
        return sourceIcon;
    }

    public void setSourceIcon(int sourceIcon) {
        this.sourceIcon = sourceIcon;
    }

    public int getClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(int clickFlag) {
        this.clickFlag = clickFlag;
    }
}
