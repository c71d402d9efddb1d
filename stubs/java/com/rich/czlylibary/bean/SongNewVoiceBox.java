// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

/**
 * One search hit. fullSongs holds the hit's full-length versions; the first is the song itself.
 */
public class SongNewVoiceBox {

    private FullSong[] fullSongs;

    public FullSong[] getFullSongs() {
        return fullSongs;
    }

    public static class FullSong {

        private String id;

        public String getId() {
            return id;
        }
    }
}
