/*
 * Keeps one process-wide in-memory object holding the latest stored value of each kind: a playlist
 * item, a new-song entry, an album result, a device, a radio entry and an album. Each value is a
 * plain field written by its setter and read by its getter; it stays null until first set and is
 * replaced, not merged, by each later set. The instance is created eagerly when the class loads,
 * and no access is synchronized, so callers on different threads get no ordering guarantee.
 */
package com.cyratra.music.remote.controlclient.cache;

import com.rich.czlylibary.bean.AlbumMusicResult;
import com.rich.czlylibary.bean.MiguAppPlayListItem;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;

public class CacheManager {

    private static final String TAG = CacheManager.class.getName();

    private MiguAppPlayListItem playListItem;
    private MiguNewSongBean miguNewSongBean;
    private AlbumMusicResult albumMusicResult;
    private Device mDevice = null;
    private MiguRadioBean.RadiosBean radiosBean;
    private AlbumList.Albums mXmlyAlbum;

    /**
     * Created during class initialization; the private constructor keeps it the only instance.
     */
    private static final CacheManager instance = new CacheManager();
    private CacheManager (){}

    public static CacheManager getInstance(){
        return instance;
    }

    public void setPlayListItem(MiguAppPlayListItem playListItem) {
        this.playListItem = playListItem;
    }

    public MiguAppPlayListItem getPlayListItem() {
        return this.playListItem;
    }

    public void setMiguNewSongBean(MiguNewSongBean miguNewSongBean){
        this.miguNewSongBean = miguNewSongBean;
    }

    public MiguNewSongBean getMiguNewSongBean(){
        return this.miguNewSongBean;
    }

    public void setAlbumMusicResult(AlbumMusicResult albumMusicResult){
        this.albumMusicResult = albumMusicResult;
    }

    public AlbumMusicResult getAlbumMusicResult(){
        return this.albumMusicResult;
    }

    /**
     * Replaces any stored device; passing null clears it, and getDevice then returns null.
     */
    public void setDevice(Device device){
        this.mDevice = device;
    }

    public Device getDevice(){
        return this.mDevice;
    }

    public void setRadiosBean(MiguRadioBean.RadiosBean radiosBean){
        this.radiosBean = radiosBean;
    }

    public MiguRadioBean.RadiosBean getRadiosBean(){
        return this.radiosBean;
    }

    public void setXmlyAlbum(AlbumList.Albums album){
        this.mXmlyAlbum = album;
    }

    public AlbumList.Albums getXmlyAlbum(){
        return this.mXmlyAlbum;
    }
}
