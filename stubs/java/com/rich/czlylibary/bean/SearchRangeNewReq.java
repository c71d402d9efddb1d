// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

import java.util.List;

/**
 * Narrows a song search to the given names. Lists left unset stay null.
 */
public class SearchRangeNewReq {

    private List<String> movieName;
    private List<String> songName;
    private List<String> singerName;
    private List<String> writterName;
    private List<String> albumName;
    private List<String> tagName;
    private String lyricContent;
    private int sortType;
    private String contentFilter;
    private int matchType;

    public SearchRangeNewReq() {
    }

    public void setMovieName(List<String> movieName) {
        this.movieName = movieName;
    }

    public void setSongName(List<String> songName) {
        this.songName = songName;
    }

    public List<String> getSingerName() {
        return singerName;
    }

    public void setSingerName(List<String> singerName) {
        this.singerName = singerName;
    }

    public void setWritterName(List<String> writterName) {
        this.writterName = writterName;
    }

    public void setAlbumName(List<String> albumName) {
        this.albumName = albumName;
    }

    public List<String> getTagName() {
        return tagName;
    }

    public void setTagName(List<String> tagName) {
        this.tagName = tagName;
    }

    public void setLyricContent(String lyricContent) {
        this.lyricContent = lyricContent;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setContentFilter(String contentFilter) {
        this.contentFilter = contentFilter;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
