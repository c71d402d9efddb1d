// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

/**
 * Answer to a playlist (sheet) request.
 */
public class MiguSheetMusicInfo {

    private MiguAppPlayListItem playlist;

    public MiguAppPlayListItem getPlaylist() {
        return playlist;
    }
}
