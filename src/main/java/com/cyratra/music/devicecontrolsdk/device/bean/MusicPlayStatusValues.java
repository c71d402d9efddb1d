/*
 * Carries one reported music play status: album and music ids, playing flag, elapsed time and
 * duration, the ex_ source, EQ, play-mode, volume and mute values, and path, name and artist text.
 * Every field is public and also has a getter and setter that store values unchanged, so a direct
 * field write and a setter call have the same effect. String fields start non-null and int fields
 * start at 0.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

public class MusicPlayStatusValues {
    public int alumid;

    public int playing;
    public int time;
    public int duration;
    public int ex_FlagLocal;
    public int ex_EQMode;
    public int ex_PlayMode;
    public int ex_VolumeMax;
    public int ex_VolumeCur;

    public int ex_Mute;
    public String path = "";
    public String name = "";
    public String artist = "";
    public int musicid;

    public String getPath() {
        return path;
    }

    /**
     * Accepts null, which replaces the non-null default, so getPath can then return null. setName
     * and setArtist behave the same way.
     */
    public void setPath(String path) {
        this.path = path;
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

    public int getAlumid() {
        return alumid;
    }

    public void setAlumid(int alumid) {
        this.alumid = alumid;
    }

    public int getMusicid() {
        return musicid;
    }

    public void setMusicid(int musicid) {
        this.musicid = musicid;
    }

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEx_FlagLocal() {
        return ex_FlagLocal;
    }

    public void setEx_FlagLocal(int ex_FlagLocal) {
        this.ex_FlagLocal = ex_FlagLocal;
    }

    public int getEx_EQMode() {
        return ex_EQMode;
    }

    public void setEx_EQMode(int ex_EQMode) {
        this.ex_EQMode = ex_EQMode;
    }

    public int getEx_PlayMode() {
        return ex_PlayMode;
    }

    public void setEx_PlayMode(int ex_PlayMode) {
        this.ex_PlayMode = ex_PlayMode;
    }

    public int getEx_VolumeMax() {
        return ex_VolumeMax;
    }

    /**
     * No check links this to ex_VolumeCur, so a current volume above the maximum is kept as given.
     */
    public void setEx_VolumeMax(int ex_VolumeMax) {
        this.ex_VolumeMax = ex_VolumeMax;
    }

    public int getEx_VolumeCur() {
        return ex_VolumeCur;
    }

    public void setEx_VolumeCur(int ex_VolumeCur) {
        this.ex_VolumeCur = ex_VolumeCur;
    }

    public int getEx_Mute() {
        return ex_Mute;
    }

    /**
     * Stores any int; nothing here limits mute to two values.
     */
    public void setEx_Mute(int ex_Mute) {
        this.ex_Mute = ex_Mute;
    }
}
