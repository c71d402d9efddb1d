/*
 * Maps one song entry of the device's music list. @SerializedName links the device keys id, _data
 * and alumid to the Java field names. The class also keeps a selection flag that only the UI uses
 * and that never travels over the wire.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 设备音乐列表(D8)中的一首歌曲，键名同设备发送的列表项：
 * {"id","name","artist","_data","alumid","duration","fileName"}
 */
public class Music {

    @SerializedName("id")
    private int musicId;
    private String name;
    private String artist;
    @SerializedName("_data")
    private String path;        // 歌曲在设备上的路径
    @SerializedName("alumid")
    private int albumId;
    private int duration;
    private String fileName;
    /**
     * 仅界面使用的勾选状态，不属于设备数据
     */
    private transient boolean checked;

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked is transient, so Gson neither writes it nor reads it. Every freshly parsed Music
     * therefore starts unchecked, whatever the JSON holds.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
