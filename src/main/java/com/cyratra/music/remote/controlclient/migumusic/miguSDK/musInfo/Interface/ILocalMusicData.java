/*
 * Declares the local-library queries as callback methods that all return void, so results arrive
 * later through LocalMusicCallback (finish or error), MiguMusicRequest.MiguMusicResultCallback, or
 * MiguLocalData.ILocalMusicData (onFinish only). Apart from batchFindMusicInfoByid, the signatures
 * match the public methods of MiguLocalData.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface;

import com.rich.czlylibary.bean.AlbumNew;
import com.rich.czlylibary.bean.AllInfoFromLocalMusicData;
import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.FolderNew;
import com.rich.czlylibary.bean.MusicFolder;
import com.rich.czlylibary.bean.MusicInfo;
import com.rich.czlylibary.bean.SingerNew;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguLocalData;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;

import java.util.List;

public interface ILocalMusicData {
    public void queryMusicListAll(com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback<MusicInfo> localMusicCallback);

    public void querySingerList(com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback<SingerNew> localMusicCallback);

    public void queryFolderList(com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback<FolderNew> localMusicCallback);

    public void queryAlbumList(com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback<AlbumNew> localMusicCallback);

    /**
     * MiguLocalData passes id and type unchanged to LocalMusicClient.queryMusicListAllFrom, so
     * their accepted values are set by that SDK call.
     */
    public void queryMusicListAllFrom(String id, int type, com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback<MusicInfo> localMusicCallback);

    /**
     * The last int is named timeOut here, while IMusicRequest's method of the same name has
     * requestCode in that position.
     */
    public void batchFindMusicInfoByid(List<String> ids, String optionField, MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> callback,
                                        int timeOut);

    public void queryMusicFolder(MiguLocalData.ILocalMusicData<MusicFolder> iLocalMusicData);

    public void queryAllInfoFromLoaclMusic(MiguLocalData.ILocalMusicData<AllInfoFromLocalMusicData> iLocalMusicData);
}
