/*
 * Singleton MusicManager that broadcasts device updates to two listener lists, one for music
 * events and one for ting events. It also offers helpers that turn raw song maps into Music
 * objects, build the JSON for deleting checked songs, look up a song id in a device's favourites,
 * and map a play-source flag to a localized name. The single instance is built when the class
 * loads and takes its Context from NetWorkService at that moment. Listeners must not add or remove
 * themselves while they are being notified, because each broadcast loop iterates the same
 * ArrayList that add and remove change.
 */
package com.cyratra.music.devicecontrolsdk.device.music;

import android.content.Context;

import com.cyratra.music.devicecontrolsdk.R;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.DeleteMusic;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.bean.Music;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.network.NetWorkService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 与音乐相关的设置提供一系列api接口
 */
public class DeviceMusicManager implements MusicManager {

    private static final String TAG = DeviceManager.class.getName();

    /**
     * Built eagerly, so the constructor runs once at class load, and a context that NetWorkService
     * gets later is never picked up.
     */
    private static MusicManager instance = new DeviceMusicManager();

    private Context mContext;

    /**
     * Scratch field written by checkFavorite; it keeps the last favourite source it looked up
     * between calls.
     */
    private Device.SoundSource mDeviceSource;

    //所有音乐列表
    private List<Music> musicList = new ArrayList<>();

    /**
     * Scratch field reused by convertMusic for each song it builds.
     */
    private Music music;

    /**
     * This field and the next are scratch fields for makeDeleteMusicData; each call replaces them.
     */
    private DeleteMusic deleteMusic;

    private DeleteMusic.DeleteMusicItem deleteMusicItem;

    /**
     * Plain ArrayLists with no synchronization; registration order is the order of notification.
     */
    private List<OnMusicStatusUpdateListener> musicCallback = new ArrayList<>();

    private List<OnTingStatusUpdateListener> tingCallback = new ArrayList<>();

    private DeviceMusicManager(){
        Context context = NetWorkService.getInstance().getContext();
        // With no context, mContext stays null and getDeviceMusicSource returns "" for every flag.
        if (context != null){
            mContext = context;
        }
    }

    public static MusicManager getInstance(){
        return instance;
    }

    @Override
    public void updateDeviceMusicList(Device device) {
        // Each music listener gets the same Device object in turn.
        for (OnMusicStatusUpdateListener listener : musicCallback){
            listener.onMusicListCallback(device);
        }
    }

    @Override
    public void updateDevicePlayStatus(Device device) {
        for (OnMusicStatusUpdateListener listener : musicCallback){
            listener.onDevicePlayStatusCallback(device);
        }
    }

    @Override
    public void updateTingPlayStatus(Device device) {
        for (OnTingStatusUpdateListener listener : tingCallback){
            listener.onTingPlayStatusCallback(device);
        }
    }

    @Override
    public void updateTingProgress(Device device) {
        for (OnTingStatusUpdateListener listener : tingCallback){
            listener.onTingProgressCallback(device);
        }
    }

    @Override
    public void addMusicListUpdateListener(OnMusicStatusUpdateListener listener) {
        // Null is ignored. Duplicates are not checked, so a listener added twice is called twice,
        // and each remove takes out only one copy.
        if (listener != null){
            musicCallback.add(listener);
        }
    }

    @Override
    public void removeMusicListUpdateListener(OnMusicStatusUpdateListener listener) {
        if (listener != null){
            musicCallback.remove(listener);
        }
    }

    @Override
    public void addTingStatusUpdateListener(OnTingStatusUpdateListener listener) {
        if (listener != null){
            tingCallback.add(listener);
        }
    }

    @Override
    public void removeTingStatusUpdateListener(OnTingStatusUpdateListener listener) {
        if (listener != null){
            tingCallback.remove(listener);
        }
    }

    @Override
    public void updateDeviceMusicCover(Device device) {
        for (OnMusicStatusUpdateListener listener : musicCallback){
            listener.onDeviceMusicCoverUpdate(device);
        }
    }

    /**
     * Looks up the source stored under "FAVORITE" in device.mapSource and scans its file maps in
     * order, returning true at the first whose "id" equals searchId. For example, files with ids 3
     * and 7 and a searchId of 7 return true on the second entry. Every file map must hold an
     * Integer under "id", because the cast unboxes it.
     */
    @Override
    public boolean checkFavorite(Device device, int searchId) {
        if (device == null){
            return false;
        }else {
            mDeviceSource = device.mapSource.get(Favorite_Key);
            if (mDeviceSource == null)
            {
                return false;
            }
        }
        for (int i = 0; i < mDeviceSource.mFiles.size();i++)
        {
            int id = (int) mDeviceSource.mFiles.get(i).get(Id);
            if (id == searchId)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Music> convertMusic(List<Map<String, Object>> data) {
        // With null data the list is not cleared, so the result of the previous call comes back
        // unchanged.
        if (data != null){
            // The same list object is cleared and refilled on each call, so a list returned
            // earlier changes when convertMusic runs again.
            musicList.clear();
            for (Map<String, Object> musicMap : data){
                music = new Music();
                String name = (String) musicMap.get(MusicManager.name);
                String artist = (String) musicMap.get(MusicManager.artist);
                String path = (String) musicMap.get(MusicManager.path);
                // The "alumid", "id" and "duration" entries must be Integers, because each is
                // unboxed to an int; the string entries may be null.
                int albumId = (int)musicMap.get(MusicManager.albumId);
                int musicId = (int)musicMap.get(Id);
                int duration = (int)musicMap.get(MusicManager.duration);
                String fileName = (String)musicMap.get(MusicManager.fileName);

                music.setName(name);
                music.setArtist(artist);
                music.setFileName(fileName);
                music.setPath(path);
                music.setMusicId(musicId);
                music.setAlbumId(albumId);
                music.setDuration(duration);

                musicList.add(music);
            }
        }
        return musicList;
    }

    @Override
    public String makeDeleteMusicData(List<Music> data) {
        // Null data returns "". Only checked songs are added. If none are checked, "" is returned
        // too, which the caller takes for "nothing selected".
        String jsonData = "";
        if (data != null){
            deleteMusic = new DeleteMusic();
            deleteMusic.getDeleteList().clear();
            for (Music music : data){
                // Only the name and path of a checked song go into the delete request.
                if (music.isChecked()){
                    deleteMusicItem = new DeleteMusic.DeleteMusicItem();
                    deleteMusicItem.setName(music.getName());
                    deleteMusicItem.setPath(music.getPath());
                    deleteMusic.getDeleteList().add(deleteMusicItem);
                }
            }
            jsonData = deleteMusic.getDeleteList().isEmpty() ? "" : GsonUtil.getInstance().toJson(deleteMusic);
        }
        return jsonData;
    }

    //设备播放的音源
    @Override
    public String getDeviceMusicSource(int flag) {
        // Returns "" when there is no context or the flag has no case. R.array.songSource needs at
        // least 11 entries because index 10 is read. DLNA and mobile both map to index 6.
        String source = "";
        if (mContext != null){
            String[] mSongSource = mContext.getResources().getStringArray(R.array.songSource);
            // Case labels must be distinct, so the two DevicePlayerStatus flags differ from every
            // MusicManager flag used here. For example, FLG_LOCAL_USB (2) reads index 4 and
            // FLG_LOCAL_FM (110) reads index 2.
            switch (flag){
                case DevicePlayerStatus.FLG_MIGU_MUSIC:
                    source = mSongSource[10];
                    break;

                case FLG_LOCAL_MUSIC:
                    source = mSongSource[3];
                    break;
                case FLG_LOCAL_SD:
                    source = mSongSource[5];
                    break;
                case FLG_LOCAL_USB:
                    source = mSongSource[4];
                    break;
                case FLG_local_dlna:
                    source = mSongSource[6];
                    break;
                case FLG_LOCAL_BT:
                    source = mSongSource[1];
                    break;
                case FLG_LOCAL_AUX1:
                    source = mSongSource[0];
                    break;
                case FLG_LOCAL_FAVORITE:
                    source = mSongSource[8];
                    break;
                case DevicePlayerStatus.FLG_LOCAL_XMLY:
                    source = mSongSource[9];
                    break;
                case FLG_LOCAL_FM:
                    source = mSongSource[2];
                    break;
                case FLG_LOCAL_MOBILE:
                    source = mSongSource[6];
                    break;
                case FLG_LOCAL_QQ:
                    source = mSongSource[7];
                    break;
                default:
                    break;
            }
        }
        return source;
    }
}
