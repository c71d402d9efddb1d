/*
 * Wraps the static LocalMusicClient queries of the czlylibary SDK. Each method passes an anonymous
 * SDK callback that logs the outcome under TAG and then forwards it unchanged to the caller's
 * callback. The list queries adapt the SDK's LocalCallback to the project's LocalMusicCallback and
 * forward both finish and error. queryMusicFolder and queryAllInfoFromLoaclMusic adapt the SDK's
 * LocalMusicCallback by overriding only onFinish and hand a single object to the nested
 * ILocalMusicData. One eagerly created instance is reachable from this package through
 * getInstance.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData;

import android.util.Log;

import com.rich.czlylibary.bean.AlbumNew;
import com.rich.czlylibary.bean.AllInfoFromLocalMusicData;
import com.rich.czlylibary.bean.FolderNew;
import com.rich.czlylibary.bean.MusicFolder;
import com.rich.czlylibary.bean.MusicInfo;
import com.rich.czlylibary.bean.SingerNew;
import com.rich.czlylibary.sdk.LocalCallback;
import com.rich.czlylibary.sdk.LocalMusicClient;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback;

import java.util.List;

public class MiguLocalData {
    private static final String TAG = "com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguLocalData";
    /**
     * The instance is created during class initialization, so getInstance never returns null and
     * needs no locking.
     */
    private static MiguLocalData miguLocalData = new MiguLocalData();

    /**
     * The private constructor means the static field holds the only instance made outside this
     * class.
     */
    private MiguLocalData() {
    }

    protected static MiguLocalData getInstance() {
        return miguLocalData;
    }

    public void queryMusicListAll(final LocalMusicCallback<MusicInfo> localMusicCallback) {
        LocalMusicClient.queryMusicListAll(new LocalCallback<MusicInfo>() {

            @Override
            public void finish(List<MusicInfo> list) {
                // Logging runs before forwarding and calls list.toString(), so the caller's finish
                // is reached only with a non-null list. The same order holds in every finish
                // override below.
                Log.d(TAG, "查询本地全部歌曲------结束 list = " + list.toString());
                localMusicCallback.finish(list);
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "查询本地全部歌曲------错误 s = " + s);
                // The SDK's message string is forwarded as is, after logging, with no translation
                // or retry.
                localMusicCallback.error(s);
            }
        });
    }

    public void querySingerList(final LocalMusicCallback<SingerNew> localMusicCallback) {
        LocalMusicClient.querySingerList(new LocalCallback<SingerNew>() {

            @Override
            public void finish(List<SingerNew> list) {
                Log.d(TAG, "查询歌手信息------结束 list = " + list.toString());
                localMusicCallback.finish(list);
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "查询歌手信息------错误 s = " + s);
                localMusicCallback.error(s);
            }
        });
    }

    public void queryFolderList(final LocalMusicCallback<FolderNew> localMusicCallback) {
        LocalMusicClient.queryFolderList(new LocalCallback<FolderNew>() {

            @Override
            public void finish(List<FolderNew> list) {
                Log.d(TAG, "查询文件夹信息------结束 list = " + list.toString());
                localMusicCallback.finish(list);
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "查询文件夹信息------错误 s = " + s);
                localMusicCallback.error(s);
            }
        });
    }

    public void queryAlbumList(final LocalMusicCallback<AlbumNew> localMusicCallback) {
        LocalMusicClient.queryAlbumList(new LocalCallback<AlbumNew>() {

            @Override
            public void finish(List<AlbumNew> list) {
                Log.d(TAG, "查询专辑信息------结束 list = " + list.toString());
                localMusicCallback.finish(list);
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "查询专辑信息------错误 s = " + s);
                localMusicCallback.error(s);
            }
        });
    }

    /**
     * id and type pass straight through to the SDK; the wrapping callback is the same
     * log-then-forward adapter as in the other list queries.
     */
    public void queryMusicListAllFrom(String id, int type, final LocalMusicCallback<MusicInfo> localMusicCallback) {
        LocalMusicClient.queryMusicListAllFrom(id, type, new LocalCallback<MusicInfo>() {

            @Override
            public void finish(List<MusicInfo> list) {
                Log.d(TAG, "根据参数（歌手、文件夹、专辑）查询对应信息------结束 list = " + list.toString());
                localMusicCallback.finish(list);
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "根据参数（歌手、文件夹、专辑）查询对应信息------错误 s = " + s);
                localMusicCallback.error(s);
            }
        });
    }

    /**
     * Only onFinish is overridden, so the caller's ILocalMusicData receives no error signal from
     * this query, and a null musicFolder would fail in the log call before forwarding.
     */
    public void queryMusicFolder(final ILocalMusicData<MusicFolder> iLocalMusicData) {
        LocalMusicClient.queryMusicFolder(new com.rich.czlylibary.sdk.LocalMusicCallback<MusicFolder>() {
            @Override
            public void onFinish(MusicFolder musicFolder) {
                Log.d(TAG, "查询本地音乐文件夹信息------结束 musicFolder = " + musicFolder.toString());
                iLocalMusicData.onFinish(musicFolder);
            }
        });
    }

    public void queryAllInfoFromLoaclMusic(final ILocalMusicData<AllInfoFromLocalMusicData> iLocalMusicData) {
        LocalMusicClient.queryAllInfoFromLoaclMusic(new com.rich.czlylibary.sdk.LocalMusicCallback<AllInfoFromLocalMusicData>() {
            @Override
            public void onFinish(AllInfoFromLocalMusicData allInfoFromLocalMusicData) {
                Log.d(TAG, "查询全部音乐、专辑、歌手、文件夹信息------结束 allInfoFromLocalMusicData = " + allInfoFromLocalMusicData.toString());
                iLocalMusicData.onFinish(allInfoFromLocalMusicData);
            }
        });
    }

    /**
     * Has a single onFinish taking one value rather than a list, so it suits whole-result queries
     * that have no error path.
     */
    public interface ILocalMusicData<T> {
        public void onFinish(T data);
    }
}
