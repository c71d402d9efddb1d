/*
 * Holder for the new-album column: a name and a list of ids, read through getters only; both
 * fields stay null when the JSON lacks them.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean;

import java.util.List;

/**
 * 新碟速递栏目，由 getMiguNewAlbumInfo 的 JSON 解析而来。
 */
public class MiguNewDiscBean {

    private String columnName;
    /**
     * Despite the name these are album ids; each is looked up with getAlbumMusicByAlbumId.
     */
    private List<String> songIds;

    public String getColumnName() {
        return columnName;
    }

    public List<String> getSongIds() {
        return songIds;
    }
}
