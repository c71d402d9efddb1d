/*
 * Holder for one playlist column: a display name plus the ids of the playlists in it, exposed
 * through getters only.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean;

import java.util.List;

/**
 * 歌单栏目：栏目名和栏目下的歌单 id，由 getMiguAlbumInfo 的 JSON 解析而来。
 */
public class MiguAlbumBean {

    private String columnName;
    /**
     * Playlist ids, each looked up with getMiguSheetMusicInfo.
     */
    private List<String> playlistIds;

    public String getColumnName() {
        return columnName;
    }

    /**
     * Null when the JSON has no such list.
     */
    public List<String> getPlaylistIds() {
        return playlistIds;
    }
}
