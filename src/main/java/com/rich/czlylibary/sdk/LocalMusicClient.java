/*
 * Runs local music library queries off the main thread and hands the results back to caller
 * callbacks. Each public method builds one AsyncTask whose doInBackground calls a loader on d and
 * whose onPostExecute delivers the result on the main thread. The list queries catch loader
 * exceptions, post the message to the error callback through a main-looper Handler, and still
 * return an empty list, so finish follows every error. The whole-library and folder queries have
 * no such catch and report only through onFinish. A null callback does not stop a query; its
 * result is simply dropped.
 */
package com.rich.czlylibary.sdk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.rich.czlylibary.bean.AlbumNew;
import com.rich.czlylibary.bean.AllInfoFromLocalMusicData;
import com.rich.czlylibary.bean.FolderNew;
import com.rich.czlylibary.bean.MusicFolder;
import com.rich.czlylibary.bean.MusicInfo;
import com.rich.czlylibary.bean.SingerNew;
import com.rich.czlylibary.manager.d;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 本地音乐相关功能
 */

public class LocalMusicClient {

    /**
     * Values for the type argument of queryMusicListAllFrom, passed through to d.a(id, type)
     * unchanged; this class never branches on them itself.
     */
    public static final int START_FROM_ARTIST = 1;
    public static final int START_FROM_ALBUM = 2;
    public static final int START_FROM_LOCAL = 3;
    public static final int START_FROM_FOLDER = 4;

    /**
     * @Description 返回本地全部音乐和分类数据
     */
    public static void queryAllInfoFromLoaclMusic(final LocalMusicCallback<AllInfoFromLocalMusicData> localMusicCallback) {
        // As in every query here, execute() starts the task as soon as it is built; AsyncTask
        // requires this call on the main thread, so these methods must be called from there.
        AsyncTask<Void, Void, AllInfoFromLocalMusicData> mQueryMusicAllTask = new AsyncTask<Void, Void, AllInfoFromLocalMusicData>() {
            @Override
            protected AllInfoFromLocalMusicData doInBackground(Void... params) {
                // Nothing is caught here: if d.f() throws, onPostExecute does not run and the
                // callback is never reached, while any returned value, null included, goes
                // straight to onFinish.
                return d.f();
            }

            @Override
            protected void onPostExecute(AllInfoFromLocalMusicData allInfoFromLocalMusicData) {
                if (localMusicCallback != null) {
                    localMusicCallback.onFinish(allInfoFromLocalMusicData);
                }
            }
        }.execute();
    }

    /**
     * @Description 查询所有音乐信息 获取本地音乐列表全部音乐
     */
    public static void queryMusicListAll(final LocalCallback<MusicInfo> localCallback) {
        AsyncTask<Void, Void, List<MusicInfo>> mQueryMusicListAllTask = new AsyncTask<Void, Void, List<MusicInfo>>() {
            @Override
            protected List<MusicInfo> doInBackground(Void... params) {
                // Starts as an empty list so that, if d.a() throws, the task returns this empty
                // list instead of null.
                List<MusicInfo> musicList = new ArrayList<>();
                try {
                    musicList = d.a();
                } catch (final Exception e) {
                    // doInBackground runs on a worker thread, so the error callback is posted to
                    // the main looper; it is queued before AsyncTask posts the result, so the
                    // caller sees error(message) first and then finish with the empty list. The
                    // message may be null for exceptions created without one.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (localCallback != null) {
                                localCallback.error(e.getMessage());
                            }
                        }
                    });
                }
                return musicList;
            }

            @Override
            protected void onPostExecute(List<MusicInfo> musicInfos) {
                super.onPostExecute(musicInfos);
                // Runs on success and after a caught exception alike; on failure musicInfos is the
                // empty fallback list.
                if (localCallback != null) {
                    localCallback.finish(musicInfos);
                }
            }
        }.execute();

    }

    /**
     * @Description 查询所有音乐信息
     * @Param
     * id：查询专辑或专辑id
     * type：START_FROM_ALBUM探索专辑START_FROM_LOCAL本地音乐START_FROM_ARTIST歌手
     */
    public static void queryMusicListAllFrom(final String id, final int type, final LocalCallback<MusicInfo> localCallback) {
        AsyncTask<Void, Void, List<MusicInfo>> mQueryMusicListAllTask = new AsyncTask<Void, Void, List<MusicInfo>>() {
            @Override
            protected List<MusicInfo> doInBackground(Void... params) {
                List<MusicInfo> musicList = new ArrayList<>();
                try {
                    // id and type are captured as final parameters so the anonymous task can read
                    // them; the fallback and error order match queryMusicListAll.
                    musicList = d.a(id, type);
                } catch (final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (localCallback != null) {
                                localCallback.error(e.getMessage());
                            }
                        }
                    });
                }
                return musicList;
            }

            @Override
            protected void onPostExecute(List<MusicInfo> musicInfos) {
                super.onPostExecute(musicInfos);
                if (localCallback != null) {
                    localCallback.finish(musicInfos);
                }
            }
        }.execute();

    }

    /**
     * @Description 查询本地音乐文件夹信息
     */
    public static void queryMusicFolder(final LocalMusicCallback<MusicFolder> callback) {
        AsyncTask<Void, Void, MusicFolder> mQueryFolderMusicTask = new AsyncTask<Void, Void, MusicFolder>() {
            @Override
            protected MusicFolder doInBackground(Void... params) {
                // No fallback object is built here, so the callback gets exactly what d.e()
                // returns.
                return d.e();
            }

            @Override
            protected void onPostExecute(MusicFolder musicFolder) {
                super.onPostExecute(musicFolder);
                if (callback != null) {
                    callback.onFinish(musicFolder);
                }
            }
        }.execute();
    }

    /**
     * @Description 返回专辑数据列表
     */
    public static void queryAlbumList(final LocalCallback<AlbumNew> localCallback) {
        AsyncTask<Void, Void, List<AlbumNew>> mQueryAlbumAllTask = new AsyncTask<Void, Void, List<AlbumNew>>() {
            @Override
            protected List<AlbumNew> doInBackground(Void... params) {
                // Same pattern as the music list query: empty-list fallback, error posted to the
                // main thread, then finish with the fallback.
                List<AlbumNew> albumList = new ArrayList<>();
                try {
                    albumList = d.d();
                } catch (final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (localCallback != null) {
                                localCallback.error(e.getMessage());
                            }
                        }
                    });
                }
                return albumList;
            }

            @Override
            protected void onPostExecute(List<AlbumNew> albumInfos) {
                super.onPostExecute(albumInfos);
                if (localCallback != null) {
                    localCallback.finish(albumInfos);
                }
            }
        }.execute();
    }

    /**
     * Lists singers through d.b(), with the same empty-list fallback and error-then-finish order
     * as the other list queries.
     */
    public static void querySingerList(final LocalCallback<SingerNew> localCallback) {
        AsyncTask<Void, Void, List<SingerNew>> mQueryAlbumAllTask = new AsyncTask<Void, Void, List<SingerNew>>() {
            @Override
            protected List<SingerNew> doInBackground(Void... params) {
                List<SingerNew> artistList = new ArrayList<>();
                try {
                    artistList = d.b();
                } catch (final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (localCallback != null) {
                                localCallback.error(e.getMessage());
                            }
                        }
                    });
                }
                return artistList;
            }

            @Override
            protected void onPostExecute(List<SingerNew> artistInfos) {
                super.onPostExecute(artistInfos);
                if (localCallback != null) {
                    localCallback.finish(artistInfos);
                }
            }
        }.execute();
    }

    /**
     * Lists folders through d.c() as FolderNew items, unlike queryMusicFolder, which returns a
     * single MusicFolder from d.e() through a LocalMusicCallback.
     */
    public static void queryFolderList(final LocalCallback<FolderNew> localCallback) {
        AsyncTask<Void, Void, List<FolderNew>> mQueryAlbumAllTask = new AsyncTask<Void, Void, List<FolderNew>>() {
            @Override
            protected List<FolderNew> doInBackground(Void... params) {
                List<FolderNew> artistList = new ArrayList<>();
                try {
                    artistList = d.c();
                } catch (final Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (localCallback != null) {
                                localCallback.error(e.getMessage());
                            }
                        }
                    });
                }
                return artistList;
            }

            @Override
            protected void onPostExecute(List<FolderNew> artistInfos) {
                super.onPostExecute(artistInfos);
                if (localCallback != null) {
                    localCallback.finish(artistInfos);
                }
            }
        }.execute();
    }

}
