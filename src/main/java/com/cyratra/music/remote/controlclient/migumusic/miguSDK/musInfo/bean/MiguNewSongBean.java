/*
 * Single holder shape shared by a new-song column and a chart: a name plus a list of song ids,
 * with getters only.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean;

import java.util.List;

/**
 * 新歌速递栏目或排行榜，由 getMiguNewSongInfo / getMiguRankInfo 的 JSON 解析而来。
 */
public class MiguNewSongBean {

    /**
     * Column or chart name; the chart list picks its icon by this exact text.
     */
    private String columnName;
    /**
     * Song ids, looked up 20 at a time with batchFindMusicInfoByid.
     */
    private List<String> songIds;

    public String getColumnName() {
        return columnName;
    }

    public List<String> getSongIds() {
        return songIds;
    }
}
