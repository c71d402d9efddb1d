// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

import java.util.List;

/**
 * One page of an album's songs with the album's details.
 */
public class AlbumMusicResult {

    private String resCode;
    private String resMsg;
    /**
     * Number of songs in the whole album (not in this page), as a decimal string.
     */
    private String resCounter;
    private String albumId;
    private String albumName;
    private String singerId;
    private String intro;
    private String albumPicDir;
    private String createTime;
    /**
     * The songs of the requested page only.
     */
    private List<MusicInfo> musicInfoList;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getResCounter() {
        return resCounter;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getSinggerId() {
        return singerId;
    }

    public String getIntro() {
        return intro;
    }

    public String getAlbumPicDir() {
        return albumPicDir;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<MusicInfo> getMusicInfoList() {
        return musicInfoList;
    }
}
