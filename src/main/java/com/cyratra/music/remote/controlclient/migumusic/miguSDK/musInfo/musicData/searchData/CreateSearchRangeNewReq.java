/*
 * Assembles a SearchRangeNewReq step by step through chained calls. Each name setter appends one
 * value to its own lazily created list and passes that whole list to the wrapped request again, so
 * repeated calls add values instead of replacing them. The scalar setters pass their value
 * straight through. create() hands back the single request built in the constructor, so calls made
 * after create() still change the object already returned.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData;

import com.rich.czlylibary.bean.SearchRangeNewReq;

import java.util.ArrayList;
import java.util.List;

public class CreateSearchRangeNewReq {

    /**
     * Per-category name lists. Each stays null until its setter is first called, so toString
     * prints null for a category that was never set.
     */
    private List<String>movieNames;
    private List<String>songNames;
    private List<String>singerNames;
    private List<String>writterNames;
    private List<String>albumNames;
    private List<String>tagNames;

    private String lyricContent;
    private int sortType;
    private String contentFilter;
    private int matchType;
    private SearchRangeNewReq searchRangeNewReq = null;

    /**
     * The request exists from construction, so create() never returns null even when no setter was
     * called.
     */
    public CreateSearchRangeNewReq(){
        searchRangeNewReq = new SearchRangeNewReq();
    }

    public CreateSearchRangeNewReq setMovieName(String movieName){
        if (null == movieNames){
            movieNames = new ArrayList<>();

        }
        // Appending rather than replacing lets chained calls add several names. For example,
        // setMovieName("a").setMovieName("b") leaves [a, b], and the second call passes that
        // two-element list to the request. A null argument is appended like any other value.
        movieNames.add(movieName);
        searchRangeNewReq.setMovieName(movieNames);
        return this;
    }
    public CreateSearchRangeNewReq setSongName(String songName){
        if (null == songNames){
            songNames = new ArrayList<>();
        }
        // Same append-then-forward pattern as movie names. Every other list setter below follows
        // it for its own list.
        songNames.add(songName);
        searchRangeNewReq.setSongName(songNames);
        return this;
    }
    public CreateSearchRangeNewReq setSingerName(String singerName){
        if (null == singerNames){
            singerNames = new ArrayList<>();
        }
        singerNames.add(singerName);
        searchRangeNewReq.setSingerName(singerNames);
        return this;
    }
    public CreateSearchRangeNewReq setWritterName(String writterName){
        if (null == writterNames){
            writterNames = new ArrayList<>();
        }
        writterNames.add(writterName);
        searchRangeNewReq.setWritterName(writterNames);
        return this;
    }
    public CreateSearchRangeNewReq setAlbumName(String albumName){
        if (null == albumNames){
            albumNames = new ArrayList<>();
        }
        albumNames.add(albumName);
        searchRangeNewReq.setAlbumName(albumNames);
        return this;
    }
    public CreateSearchRangeNewReq setTagName(String tagName){
        if (null == tagNames){
            tagNames = new ArrayList<>();
        }
        tagNames.add(tagName);
        searchRangeNewReq.setTagName(tagNames);
        return this;
    }
    public CreateSearchRangeNewReq setLyricContent(String lyricContent){
        // Scalar options go directly to the request with no local copy, so a second call
        // overwrites the first value.
        searchRangeNewReq.setLyricContent(lyricContent);
        return this;
    }
    public CreateSearchRangeNewReq setSortType(int sortType){
        searchRangeNewReq.setSortType(sortType);
        return this;
    }
    public CreateSearchRangeNewReq setContentFilter(String contentFilter){
        searchRangeNewReq.setContentFilter(contentFilter);
        return this;
    }
    public CreateSearchRangeNewReq setMatchType(int matchType){
        searchRangeNewReq.setMatchType(matchType);
        return this;
    }

    /**
     * Returns the shared instance, not a copy. Reusing one CreateSearchRangeNewReq for two
     * searches makes both see the same request.
     */
    public SearchRangeNewReq create(){
        return searchRangeNewReq;
    }

    @Override
    public String toString() {
        return "CreateSearchRangeNewReq{" +
                "movieNames=" + movieNames +
                ", songNames=" + songNames +
                ", singerNames=" + singerNames +
                ", writterNames=" + writterNames +
                ", albumNames=" + albumNames +
                ", tagNames=" + tagNames +
                ", lyricContent='" + lyricContent + '\'' +
                ", sortType=" + sortType +
                ", contentFilter='" + contentFilter + '\'' +
                ", matchType=" + matchType +
                ", searchRangeNewReq=" + searchRangeNewReq +
                '}';
    }
}
