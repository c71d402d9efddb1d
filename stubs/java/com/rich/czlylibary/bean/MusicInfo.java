// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.bean;

/**
 * One song. The field names are also the keys of the JSON that the app sends to the speaker
 * (it serialises lists of these), and of the songs in migu-catalogue.json.
 */
public class MusicInfo {

    private String musicId;
    private String musicName;
    private String singerName;
    /**
     * "HH:mm:ss", e.g. "00:03:45".
     */
    private String length;
    /**
     * "0" free, "1" and "2" the two member levels; the app lists only "1" and "2".
     */
    private String vip;
    private String picUrl;

    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getLength() {
        return length;
    }

    public String getVIP() {
        return vip;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
