/*
 * Holder for a radio column in two levels: the column has a name and a list of radios, and each
 * radio carries its own name, cover picture and song ids.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean;

import java.util.List;

/**
 * 电台栏目：栏目名和栏目下的电台，由 getMiguRadioInfo 的 JSON 解析而来。
 */
public class MiguRadioBean {

    private String columnName;
    /**
     * Each entry is a RadiosBean; the list is null when the JSON has no radios array.
     */
    private List<RadiosBean> radios;

    public String getColumnName() {
        return columnName;
    }

    public List<RadiosBean> getRadios() {
        return radios;
    }

    /**
     * 一个电台：名称、封面和歌曲 id。
     */
    public static class RadiosBean {

        private String radioName;
        private String radioPic;
        private List<String> songIds;

        public String getRadioName() {
            return radioName;
        }

        public String getRadioPic() {
            return radioPic;
        }

        public List<String> getSongIds() {
            return songIds;
        }
    }
}
