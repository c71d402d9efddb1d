/*
 * Wraps the music SDK's HttpClientManager requests behind one shared instance and relays each SDK
 * callback to a caller's MiguMusicResultCallback. The request methods first check the SDK's init
 * status and return without any callback if it is off. They then store the caller's callback in
 * callbackMap under an int callBackType, and the SDK callbacks forward onStart, onSuccess,
 * onFailed and onFinish only while that key is still present; most of them remove the key in
 * onFinish. Some results are kept in memory and can answer a later call: radio, album-list and
 * rank lists in SoftReferences, and page-1 album results and sheet music in HashMaps. Methods
 * whose SDK call returns a JSON string parse it with Gson and turn empty or unusable data into
 * onFailed.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.rich.czlylibary.bean.AlbumMusicResult;
import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.CommonUILoginVerifyInfo;
import com.rich.czlylibary.bean.CommonUILogoutVerifyInfo;
import com.rich.czlylibary.bean.CustomSheet;
import com.rich.czlylibary.bean.MiguSheetMusicInfo;
import com.rich.czlylibary.bean.MusicSheetCollectOrCancelInfoResult;
import com.rich.czlylibary.bean.MusicinfoResult;
import com.rich.czlylibary.bean.MvInfos;
import com.rich.czlylibary.bean.QueryForSDKResult;
import com.rich.czlylibary.bean.QueryMusicSheetInfo;
import com.rich.czlylibary.bean.QuerySheetMusicInfo;
import com.rich.czlylibary.bean.QueryTagInfo;
import com.rich.czlylibary.bean.QueryTagMusicInfo;
import com.rich.czlylibary.bean.RecommendAlikeMusicInfo;
import com.rich.czlylibary.bean.RecommendMusic;
import com.rich.czlylibary.bean.Result;
import com.rich.czlylibary.bean.SDMGatewayRspInfo;
import com.rich.czlylibary.bean.SearchRangeNewReq;
import com.rich.czlylibary.bean.SearchSongsForVoiceBox;
import com.rich.czlylibary.bean.SheetList;
import com.rich.czlylibary.sdk.HttpClientManager;
import com.rich.czlylibary.sdk.MiguResultCallback;
import com.rich.czlylibary.sdk.ResultCallback;
import com.rich.gson.Gson;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.MiguInitSDKUtils;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.CreateSearchRangeNewReq;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.MiguSoundBoxSearchParaBean;
import com.cyratra.music.remote.controlclient.utils.LocalLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 对外暴露的使用咪咕音乐的接口
 * </pre>
 */
public class MiguMusicRequest {
    /**
     * Log tag: getName() yields the fully qualified class name, so log lines carry the package
     * path as well as the simple name.
     */
    private final static String TAG = MiguMusicRequest.class.getName();
    /**
     * The single shared instance, built lazily by getInstance; every caller therefore shares its
     * caches, its callbackMap and the isRemove field.
     */
    private static MiguMusicRequest miguMusicRequest = null;
    /**
     * Supplies getMiguInitStatus(), which the request methods read first; while it reports false
     * they log and return without touching callbackMap or invoking the caller's callback.
     */
    private MiguInitSDKUtils miguInitSDKUtils;
    /**
     * Album-list cache filled by getMiguAlbumInfo only after a parse whose first entry has at
     * least one playlist id; the garbage collector may clear the referent, so readers null-check
     * both the reference and get().
     */
    private SoftReference<List<MiguAlbumBean>> songLists = null;
    /**
     * Sheet music results keyed by playListId alone, held strongly with no eviction in this class;
     * imageSizeType is not part of the key, so a later call with another image size is served the
     * stored object.
     */
    private Map<String, MiguSheetMusicInfo> sheetMusicInfoList = null;
    /**
     * Album results keyed by albumId alone and written only for page 1; countPerPage is not part
     * of the key.
     */
    private Map<String, AlbumMusicResult> albumMusicResultMap = null;
    /**
     * Radio list cache filled only when the parsed list is non-empty and its first entry has at
     * least one radio, which lets the cache check in getMiguRadioInfo call get(0) on it.
     */
    private SoftReference<List<MiguRadioBean>> miguRadioBeans = null;
    /**
     * Written by getMiguRankInfo before its validity check, so it holds whatever Gson returned,
     * including null or an empty list.
     */
    private SoftReference<List<MiguNewSongBean>> newSongBeanSoft = null;
    /**
     * Maps a caller-chosen callBackType to the caller's callback; the SDK callbacks test only
     * whether the key is present, not which callback it maps to, so a key that has been removed
     * silences every later event for that request.
     */
    private Map<Integer, MiguMusicResultCallback> callbackMap = null;

    /**
     * The first check skips the lock once the instance exists; the second, made under the class
     * lock, stops a thread that waited on the lock from building a second instance.
     */
    protected static MiguMusicRequest getInstance() {
        if (miguMusicRequest == null) {
            synchronized (MiguMusicRequest.class) {
                if (miguMusicRequest == null) {
                    miguMusicRequest = new MiguMusicRequest();
                }
            }
        }
        return miguMusicRequest;
    }

    /**
     * Only the three maps are created here; the SoftReference fields stay null until their first
     * successful fetch, which the cache checks treat as a miss.
     */
    private MiguMusicRequest() {
        sheetMusicInfoList = new HashMap<>();
        albumMusicResultMap = new HashMap<>();
        callbackMap = new HashMap<>();
        miguInitSDKUtils = MiguInitSDKUtils.getInstance();
    }

    /**
     * Events reach it in the order onStart, then onSuccess or onFailed, then onFinish when the
     * full network path runs; cache hits in getAlbumMusicByAlbumId, getMiguRadioInfo and
     * getMiguSheetMusicInfo skip onStart, and the first two also skip onFinish.
     */
    public interface MiguMusicResultCallback<T> {
         void onStart();
         void onSuccess(T t);
         void onFailed(String code, String message);
         void onFinish();
    }

    /**
     * Lets through only the results of requests asked for since the last next(): a callback made
     * by wrap forwards to its target while no later next() has been called.
     */
    public static class LatestRequests {
        /**
         * Bumped by next(); each wrapped callback compares it with the value captured when it was
         * made.
         */
        private int generation = 0;

        public void next() {
            generation++;
        }

        /**
         * Captures the current generation in asked; for example wrap at generation 0, then next()
         * moves it to 1, and every later event on that wrapper fails 0 == 1 and is dropped, while
         * a callback wrapped after next() captures 1 and forwards.
         */
        public <T> MiguMusicResultCallback<T> wrap(final MiguMusicResultCallback<T> target) {
            final int asked = generation;
            return new MiguMusicResultCallback<T>() {
                @Override
                public void onStart() {
                    if (asked == generation) target.onStart();
                }

                @Override
                public void onSuccess(T t) {
                    if (asked == generation) target.onSuccess(t);
                }

                @Override
                public void onFailed(String code, String message) {
                    if (asked == generation) target.onFailed(code, message);
                }

                @Override
                public void onFinish() {
                    if (asked == generation) target.onFinish();
                }
            };
        }
    }

    /**
     * Shared by all findMusicInfoByid calls: 0 means no result reported yet, 2 success, 3 failure;
     * its onFinish forwards only when the value is non-zero, and since it is one field,
     * overlapping calls overwrite each other's value.
     */
    int isRemove = 0;

    /**
     * Looks up one song by id; unlike the other relays, its onFinish is gated on isRemove as well
     * as on the callBackType key.
     */
    public void findMusicInfoByid(String musicId,final MiguMusicResultCallback<MusicinfoResult> miguMusicResultCallback,final int callBackType) {
        Log.d(TAG, "findMusicInfoByid: 通过歌曲id查询歌曲信息");
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            Log.d(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // Reset before the request so an onFinish arriving without any onSuccess or onFailed is
        // held back.
        isRemove = 0;
        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.findMusicInfoByid(musicId, "M", new ResultCallback<MusicinfoResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "通过歌曲id查询歌曲信息------开始 musicId = "+musicId);
                isRemove = 0;
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(MusicinfoResult musicinfoResult) {
                Log.d(TAG, "通过歌曲id查询歌曲信息------成功，数据："+musicinfoResult);
                // Set before the null check, so a null result still lets onFinish through even
                // though the caller's onSuccess is skipped and no onFailed is sent.
                isRemove = 2;
                if (musicinfoResult != null) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(musicinfoResult);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "通过歌曲id查询歌曲信息------失败，code = " + code + "   message = " + message);
                isRemove = 3;
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                // With isRemove at 0 nothing is forwarded and the key stays in callbackMap, so a
                // later request under the same callBackType still finds it.
                if (isRemove != 0) {
                    Log.d(TAG, "通过歌曲id查询歌曲信息------结束");
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onFinish();
                        // Removed only after onFinish has been forwarded, so this request's own
                        // events all pass before the gate closes.
                        callbackMap.remove(callBackType);
                    }
                }
            }
        });
    }

    /**
     * Drops the key so any pending events for that callBackType, onFinish included, are no longer
     * forwarded; nothing here stops the SDK request itself. The null test on callbackMap never
     * fires in the shown code, since the constructor always sets it.
     */
    public void removeCallback(int callBackType) {
        if(callbackMap != null && callbackMap.containsKey(callBackType)){
            callbackMap.remove(callBackType);
        }
    }

    /**
     * Relays the SDK's music-sheet query for the given index; the success log calls toString() on
     * the result before the key check.
     */
    public void findMusicSheet(int index, final MiguMusicResultCallback<QueryMusicSheetInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            Log.d(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // put replaces any callback already stored under this callBackType; a still-running
        // earlier request with the same type keeps forwarding to its own captured callback while
        // the key exists, and its onFinish removes the key for both.
        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.findMusicSheet(index, new ResultCallback<QueryMusicSheetInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "查询音乐歌单------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(QueryMusicSheetInfo queryMusicSheetInfo) {
                Log.d(TAG, "查询音乐歌单------成功，数据：queryMusicSheetInfo = " + queryMusicSheetInfo.toString());
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(queryMusicSheetInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "查询音乐歌单------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "查询音乐歌单------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * offset and limit are passed to the SDK unchanged as strings, with no parsing or range check
     * here.
     */
    public void findSongByMusicSheetId(String musicSheetId, String offset, String limit, final MiguMusicResultCallback<QuerySheetMusicInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            // No callback is invoked on this path, so a caller waiting for onFinish never receives
            // it while the SDK is uninitialized.
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.findSongByMusicSheetId(musicSheetId, offset, limit, "M", new ResultCallback<QuerySheetMusicInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "通过歌单id查询歌曲------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(QuerySheetMusicInfo querySheetMusicInfo) {
                Log.d(TAG, "通过歌单id查询歌曲------成功，数据："+querySheetMusicInfo);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(querySheetMusicInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "通过歌单id查询歌曲------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "通过歌单id查询歌曲------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Sends the id list and musicType straight to the SDK; an empty or null list is not checked
     * here.
     */
    public void addMusicCollection(List<String> musicIds, String musicType, final MiguMusicResultCallback<Result> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.addMusicCollection(musicIds, musicType, new ResultCallback<Result>() {
            @Override
            public void onStart() {
                Log.d(TAG, "添加音乐收藏------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(Result result) {
                Log.d(TAG, "添加音乐收藏------成功，数据：" + result);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "添加音乐收藏------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "添加音乐收藏------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Same relay as addMusicCollection but calling the SDK's cancel; its log lines reuse the add
     * wording, so the logs alone do not tell the two apart.
     */
    public void cancelMusicCollection(List<String> musicIds, String musicType, final MiguMusicResultCallback<Result> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.cancelMusicCollection(musicIds, musicType, new ResultCallback<Result>() {
            @Override
            public void onStart() {
                Log.d(TAG, "添加音乐收藏------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(Result result) {
                Log.d(TAG, "添加音乐收藏------成功，数据：" + result);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "添加音乐收藏------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "添加音乐收藏------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Pages are passed through unchanged; currentPage and countPerPage are not validated here.
     */
    public void findMusicCollectionPage(int currentPage, int countPerPage, String musicType, final MiguMusicResultCallback<QuerySheetMusicInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.findMusicCollectionPage(currentPage, countPerPage, musicType, "M", new ResultCallback<QuerySheetMusicInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "查询收藏歌曲------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(QuerySheetMusicInfo querySheetMusicInfo) {
                Log.d(TAG, "查询收藏歌曲------成功，数据："+querySheetMusicInfo);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(querySheetMusicInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "查询收藏歌曲------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "查询收藏歌曲------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Relays a request to add playlists to the user's collection; the result type is shared with
     * the cancel call below.
     */
    public void addMusicSongListCollection(List<String> songListIds, final MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.addMusicSongListCollection(songListIds, new ResultCallback<MusicSheetCollectOrCancelInfoResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "将音乐歌单添加到用户收藏列表------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(MusicSheetCollectOrCancelInfoResult musicSheetCollectOrCancelInfoResult) {
                Log.d(TAG, "将音乐歌单添加到用户收藏列表------成功，数据："+musicSheetCollectOrCancelInfoResult);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(musicSheetCollectOrCancelInfoResult);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "将音乐歌单添加到用户收藏列表------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "将音乐歌单添加到用户收藏列表------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Relays the removal of collected playlists; the event flow matches
     * addMusicSongListCollection.
     */
    public void cancelMusicSongListCollection(List<String> songListIds, final MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.cancelMusicSongListCollection(songListIds, new ResultCallback<MusicSheetCollectOrCancelInfoResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "将用户已存在收藏列表中的音乐歌单移除收藏------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(MusicSheetCollectOrCancelInfoResult musicSheetCollectOrCancelInfoResult) {
                Log.d(TAG, "将用户已存在收藏列表中的音乐歌单移除收藏------成功，数据："+musicSheetCollectOrCancelInfoResult);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(musicSheetCollectOrCancelInfoResult);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "将用户已存在收藏列表中的音乐歌单移除收藏------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "将用户已存在收藏列表中的音乐歌单移除收藏------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Pages through the user's collected playlists; the result arrives as a QueryMusicSheetInfo,
     * the same type findMusicSheet returns.
     */
    public void findMusicSongListCollectionPage(int currentPage, int countPerPage, final MiguMusicResultCallback<QueryMusicSheetInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.findMusicSongListCollectionPage(currentPage, countPerPage, new ResultCallback<QueryMusicSheetInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "查询收藏音乐歌单------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(QueryMusicSheetInfo queryMusicSheetInfo) {
                Log.d(TAG, "查询收藏音乐歌单------成功，数据："+queryMusicSheetInfo);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(queryMusicSheetInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "查询收藏音乐歌单------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "查询收藏音乐歌单------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Passes the song id list and the new sheet name together in one SDK call; the created sheet
     * comes back as a CustomSheet.
     */
    public void createCustomMusicSheet(List<String> songListIds, String songListName, final MiguMusicResultCallback<CustomSheet> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.createCustomMusicSheet(songListIds, songListName, new ResultCallback<CustomSheet>() {
            @Override
            public void onStart() {
                Log.d(TAG, "创建自定义歌单，并向该歌单添加歌曲------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(CustomSheet customSheet) {
                Log.d(TAG, "创建自定义歌单，并向该歌单添加歌曲------成功，数据："+customSheet);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(customSheet);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "创建自定义歌单，并向该歌单添加歌曲------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "创建自定义歌单，并向该歌单添加歌曲------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }


    /**
     * Relays deletion of one custom playlist by id; no cache in this class holds playlists by this
     * id, so nothing local is cleared.
     */
    public void deleteCustomSongListCollection(String songListId, final MiguMusicResultCallback<Result> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.deleteCustomSongListCollection(songListId, new ResultCallback<Result>() {
            @Override
            public void onStart() {
                Log.d(TAG, "删除自定义歌单收藏------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(Result result) {
                Log.d(TAG, "删除自定义歌单收藏------成功，数据："+result);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "删除自定义歌单收藏------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "删除自定义歌单收藏------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Relays a rename of a custom playlist; sheetMusicInfoList is not updated, so an entry stored
     * there for the same id stays as it was.
     */
    public void updateCustomSongListCollection(String songListId, String songListName, final MiguMusicResultCallback<Result> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.updateCustomSongListCollection(songListId, songListName, new ResultCallback<Result>() {
            @Override
            public void onStart() {
                Log.d(TAG, "编辑自定义歌单收藏信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(Result result) {
                Log.d(TAG, "编辑自定义歌单收藏信息------成功，数据："+result);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "编辑自定义歌单收藏信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "编辑自定义歌单收藏信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Pages through the user's custom playlists, returning a SheetList.
     */
    public void findCustomSongListCollection(int currentPage, int countPerPage, final MiguMusicResultCallback<SheetList> miguMusicResultCallback, final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.findCustomSongListCollection(currentPage, countPerPage, new ResultCallback<SheetList>() {
            @Override
            public void onStart() {
                Log.d(TAG, "查询自定义用户歌单列表------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(SheetList sheetList) {
                Log.d(TAG, "查询自定义用户歌单列表------成功，数据："+sheetList);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(sheetList);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "查询自定义用户歌单列表------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "查询自定义用户歌单列表------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Serves page 1 from albumMusicResultMap when present, otherwise queries the SDK; later pages
     * are always fetched and never stored.
     */
    public void getAlbumMusicByAlbumId(String albumId, int numPage, int countPerPage, final MiguMusicResultCallback<AlbumMusicResult> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // Registered before the cache check, so a cache hit leaves this callBackType in
        // callbackMap; on this path onStart and onFinish are never sent.
        callbackMap.put(callBackType, miguMusicResultCallback);
        AlbumMusicResult  albumMusicResult = albumMusicResultMap.get(albumId);
        // Example: a first call for album "A" with numPage 1 fetches and stores the result; a
        // second call for "A" with numPage 1, even with a different countPerPage, returns the
        // stored object at once, while numPage 2 goes to the network.
        if (albumMusicResult != null && numPage == 1) {
            if (miguMusicResultCallback != null) {
                miguMusicResultCallback.onSuccess(albumMusicResult);
            }
            return;
        }

        HttpClientManager.getAlbumMusicByAlbumId(albumId, numPage, countPerPage, "M", new ResultCallback<AlbumMusicResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "查询专辑歌曲信息------开始  albumId = "+albumId+"   pageNumber = "+numPage+"   numberPerPage = "+countPerPage);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(AlbumMusicResult albumMusicResult) {
                Log.d(TAG, "查询专辑歌曲信息------成功，name："+albumMusicResult.getAlbumName()+"   count = "+albumMusicResult.getResCounter());
                if (albumMusicResult != null) {
                    // Only a page-1 result is stored, under albumId, replacing any earlier
                    // entry for that album.
                    if (numPage == 1) {
                        // Stored before the key check, so the cache is filled even when the
                        // caller's callback has already been removed.
                        albumMusicResultMap.put(albumId, albumMusicResult);
                    }
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(albumMusicResult);
                    }
                }else {
                    // Routes an empty result to this callback's own onFailed, so the caller sees a
                    // failure with this text as the code.
                    onFailed("albumMusicResult  数据错误", "数据为空");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "查询专辑歌曲信息------失败，code = " + code + "   message = "+message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "查询专辑歌曲信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    // Unlike most relays, the key is not removed here, so it stays in callbackMap
                    // until a caller removes it or another request under the same type finishes.
                    miguMusicResultCallback.onFinish();
                }
            }
        });
    }

    /**
     * Answers from the radio cache when it holds data; otherwise fetches JSON from the SDK and
     * parses it into a MiguRadioBean list.
     */
    public void getMiguRadioInfo(final MiguMusicResultCallback<List<MiguRadioBean>> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
        LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // A cache hit calls onSuccess then onFinish directly, without onStart, and without
        // registering the callback or checking callbackMap.
        if (miguRadioBeans != null && miguRadioBeans.get() != null && miguRadioBeans.get().get(0).getRadios().size() > 0) {
            miguMusicResultCallback.onSuccess(miguRadioBeans.get());
            miguMusicResultCallback.onFinish();
            return;
        }

        // Registered only on the network path, after the cache check has returned for hits.
        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.getMiguRadioInfo(new MiguResultCallback<String>() {
            @Override
            public void onStart() {
                Log.d(TAG, "请求咪咕音乐电台信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "请求咪咕音乐电台信息------成功，数据："+json);
                // This local list shadows the field of the same name, which is why the field is
                // written through MiguMusicRequest.this below.
                List<MiguRadioBean> miguRadioBeans = new Gson().fromJson(json, new TypeToken<List<MiguRadioBean>>() {}.getType());
                if (miguRadioBeans != null && miguRadioBeans.size() > 0 && miguRadioBeans.get(0).getRadios().size() > 0) {
                    // Cached only after all three checks pass, keeping the cache-hit check's
                    // get(0) within bounds.
                    MiguMusicRequest.this.miguRadioBeans = new SoftReference<>(miguRadioBeans);
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguRadioBeans);
                    }
                }else {
                    // Empty or unusable data becomes a failure with an empty code; the cache is
                    // left as it was.
                    onFailed("", "getMiguRadioInfo  获取到的数据有问题，请检查数据");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "请求咪咕音乐电台信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "请求咪咕音乐电台信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Delivers any cached album list at once and then always fetches a fresh one, so a caller can
     * get onSuccess twice: once from the cache, once from the network.
     */
    public void getMiguAlbumInfo(final MiguMusicResultCallback<List<MiguAlbumBean>> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // A null callback returns before registration, so no request is made for it.
        if(miguMusicResultCallback == null){
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        // Example: after one successful fetch, a second call sends the cached list through
        // onSuccess immediately, then the network reply sends a new list through onSuccess again
        // before onFinish.
        if(songLists != null && songLists.get() != null && songLists.get().size() > 0 && callbackMap.keySet().contains(callBackType)){
            miguMusicResultCallback.onSuccess(songLists.get());
        }

        HttpClientManager.getMiguAlbumInfo(new MiguResultCallback<String>() {
            @Override
            public void onStart() {
                Log.d(TAG, "获取咪咕音乐歌单信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "获取咪咕音乐歌单信息------成功，数据："+json);
                List<MiguAlbumBean> miguAlbumBeans = new Gson().fromJson(json, new TypeToken<List<MiguAlbumBean>>() {}.getType());
                // Usable only when the list is non-empty and its first entry has at least one
                // playlist id; otherwise the reply goes to onFailed with an empty code.
                if (miguAlbumBeans != null && miguAlbumBeans.size() > 0 && miguAlbumBeans.get(0).getPlaylistIds().size() > 0) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguAlbumBeans);
                    }
                    // The cache is replaced after the caller's onSuccess, so during that callback
                    // songLists still holds the previous list.
                    songLists = new SoftReference<>(miguAlbumBeans);
                }else {
                    onFailed("", "getMiguAlbumInfo  获取到的数据有问题，请检查数据");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "获取咪咕音乐歌单信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "获取咪咕音乐歌单信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    if (miguMusicResultCallback != null) {
                        miguMusicResultCallback.onFinish();
                    }
                    callbackMap.remove(callBackType);
                    Log.d(TAG, "获取咪咕音乐歌单信息------清除监听");
                }
            }
        });
    }

    /**
     * Fetches new-album JSON and parses it into MiguNewDiscBean objects; nothing is cached.
     */
    public void getMiguNewAlbumInfo(final MiguMusicResultCallback<List<MiguNewDiscBean>> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.getMiguNewAlbumInfo(new MiguResultCallback<String>() {
            @Override
            public void onStart() {
                Log.d(TAG, "获取咪咕音乐新碟速递------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "获取咪咕音乐新碟速递------成功，数据："+json);
                List<MiguNewDiscBean> miguNewAlbumBeans = new Gson().fromJson(json, new TypeToken<List<MiguNewDiscBean>>() {}.getType());
                Log.d(TAG, "获取咪咕音乐新碟速递------成功miguNewAlbumBeans.size："+ (miguNewAlbumBeans != null ? miguNewAlbumBeans.size() : 0));
                // Only size is checked here, not the content of the entries.
                if (miguNewAlbumBeans != null && miguNewAlbumBeans.size() > 0) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguNewAlbumBeans);
                    }
                }else {
                    onFailed("", "getMiguNewAlbumInfo  获取到的数据有问题，请检查数据");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "获取咪咕音乐新碟速递------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    // An exception thrown by the caller's onFailed is caught and printed so it
                    // does not escape into the SDK callback; onSuccess and onFinish have no such
                    // guard.
                    try {
                        miguMusicResultCallback.onFailed(code, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "获取咪咕音乐新碟速递------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }


    /**
     * Fetches new-song JSON into MiguNewSongBean objects; same parse-and-relay flow as
     * getMiguNewAlbumInfo, with no cache and no try around onFailed.
     */
    public void getMiguNewSongInfo(final MiguMusicResultCallback<List<MiguNewSongBean>> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.getMiguNewSongInfo(new MiguResultCallback<String>() {
            @Override
            public void onStart() {
                Log.d(TAG, "获取咪咕音乐新歌速递信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "获取咪咕音乐新歌速递信息------成功，数据："+json);
                List<MiguNewSongBean> miguNewSongBeans = new Gson().fromJson(json, new TypeToken<List<MiguNewSongBean>>() {}.getType());
                if (miguNewSongBeans != null && miguNewSongBeans.size() > 0) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguNewSongBeans);
                    }
                }else {
                    onFailed("", "getMiguNewSongInfo  获取到的数据有问题，请检查数据");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "获取咪咕音乐新歌速递信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "获取咪咕音乐新歌速递信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Parses rank data into the same MiguNewSongBean list type used by getMiguNewSongInfo.
     */
    public void getMiguRankInfo(final MiguMusicResultCallback<List<MiguNewSongBean>> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.getMiguRankInfo(new MiguResultCallback<String>() {
            @Override
            public void onStart() {
                Log.d(TAG, "获取咪咕音乐排行榜信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "获取咪咕音乐排行榜信息------成功，数据："+json);
                List<MiguNewSongBean> miguNewSongBeans = new Gson().fromJson(json, new TypeToken<List<MiguNewSongBean>>() {}.getType());
                // Assigned before the size check, so an empty or null parse also replaces the
                // previous reference.
                newSongBeanSoft = new SoftReference<>(miguNewSongBeans);
                if (miguNewSongBeans != null && miguNewSongBeans.size() > 0) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguNewSongBeans);
                    }
                }else {
                    onFailed("","getMiguRankInfo  获取到的数据有问题，请检查数据");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "获取咪咕音乐排行榜信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    try {
                        // Guarded like the new-album relay: an exception from the caller's
                        // onFailed is printed, not propagated.
                        miguMusicResultCallback.onFailed(code ,message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "获取咪咕音乐排行榜信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Serves from sheetMusicInfoList by playListId when possible, otherwise queries the SDK and
     * stores the reply.
     */
    public void getMiguSheetMusicInfo(String playListId, String imageSizeType, final MiguMusicResultCallback<MiguSheetMusicInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        // Returns only when both the id is empty and the callback is null; an empty id with a
        // callback still proceeds, and a null callback with an id is registered too.
        if(TextUtils.isEmpty(playListId) && miguMusicResultCallback == null){
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        // A hit sends only onSuccess, leaving the key registered; with the key absent the lookup
        // falls through to a network request.
        MiguSheetMusicInfo musicInfo = sheetMusicInfoList.get(playListId);
        if(musicInfo != null && callbackMap.keySet().contains(callBackType)){
            miguMusicResultCallback.onSuccess(musicInfo);
            return;
        }

        HttpClientManager.getMiguSheetMusicInfo(playListId, imageSizeType, new ResultCallback<MiguSheetMusicInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "获取咪咕音乐歌单音乐信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(MiguSheetMusicInfo miguSheetMusicInfo) {
                Log.d(TAG, "获取咪咕音乐歌单音乐信息------成功，数据："+miguSheetMusicInfo);

                if (miguSheetMusicInfo != null) {
                    if (callbackMap.keySet().contains(callBackType)) {
                        miguMusicResultCallback.onSuccess(miguSheetMusicInfo);
                    }
                    // A null reply is neither stored nor forwarded as onSuccess or onFailed; only
                    // onFinish reaches the caller.
                    sheetMusicInfoList.put(playListId, miguSheetMusicInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "获取咪咕音乐歌单音乐信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "获取咪咕音乐歌单音乐信息------结束");
                // The key is not removed after onFinish here either, so it stays registered like
                // in getAlbumMusicByAlbumId.
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                }
            }
        });
    }

    /**
     * 通过设备ID查询设备信息接口
     */
    public void queryForSDK(String deviceKey, final MiguMusicResultCallback<QueryForSDKResult> miguMusicResultCallback,final int callBackType) {
        // Relays a device lookup by deviceKey, which is also written to the onStart log.
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);
        HttpClientManager.queryForSDK(deviceKey, new ResultCallback<QueryForSDKResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "设备ID查询设备信息接口------开始 deviceKey = "+deviceKey);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(QueryForSDKResult queryForSDKResult) {
                Log.d(TAG, "设备ID查询设备信息接口------成功，数据："+queryForSDKResult);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(queryForSDKResult);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "设备ID查询设备信息接口------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "设备ID查询设备信息接口------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Passes the given string unchanged to the SDK's recommendation call and relays the
     * SDMGatewayRspInfo reply.
     */
    public void getSDMgatewayRecommend(String songFilmingCountryVersion, final MiguMusicResultCallback<SDMGatewayRspInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.getSDMgatewayRecommend(songFilmingCountryVersion, new ResultCallback<SDMGatewayRspInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "智能终端个性化推荐------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(SDMGatewayRspInfo sdmGatewayRspInfo) {
                Log.d(TAG, "智能终端个性化推荐------成功，数据："+sdmGatewayRspInfo);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(sdmGatewayRspInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "智能终端个性化推荐------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "智能终端个性化推荐------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }


    /**
     * Builds search parameters carrying only the text; every other field keeps the builder's
     * defaults before going through searchSongsForVoiceBox.
     */
    public void songSearchMusic(String text,final MiguMusicResultCallback<SearchSongsForVoiceBox> miguMusicResultCallback,final int callBackType) {
        MiguSoundBoxSearchParaBean paraBean = MiguSoundBoxSearchParaBean.create().setText(text).builder();
        searchSongsForVoiceBox(paraBean, miguMusicResultCallback, callBackType);
    }

    public void songAndSingerSearchMusic (String song,String singer,final MiguMusicResultCallback<SearchSongsForVoiceBox> miguMusicResultCallback,final int callBackType) {
        // The song and singer go into the range request, and the song name is also used as the
        // query text, with search type 4.
        SearchRangeNewReq newReq = new CreateSearchRangeNewReq().setSongName(song).setSingerName(singer).create();
        MiguSoundBoxSearchParaBean bean = MiguSoundBoxSearchParaBean.create().setSearchType(4).setText(song).setRangeNewReq(newReq).builder();
        Log.e(TAG,bean.toString());
        // Logs the first singer name, so the range request must carry at least one.
        Log.e(TAG,"   singer = "+newReq.getSingerName().get(0));
        searchSongsForVoiceBox(bean, miguMusicResultCallback, callBackType);
    }

    public void tagSearchMusic(String tag,final MiguMusicResultCallback<SearchSongsForVoiceBox> miguMusicResultCallback,final int callBackType){
        // Search type 4 with the tag as both text and range filter, the same shape as the
        // song-and-singer search.
        SearchRangeNewReq newReq = new CreateSearchRangeNewReq().setTagName(tag).create();
        MiguSoundBoxSearchParaBean bean = MiguSoundBoxSearchParaBean.create().setSearchType(4).setText(tag).setRangeNewReq(newReq).builder();
        // The log label says singer but prints the first tag name from the range request.
        Log.e(TAG,"   singer = "+newReq.getTagName().get(0));
        searchSongsForVoiceBox(bean, miguMusicResultCallback, callBackType);
    }


    /**
     * All three search helpers end here; the init check and callback registration happen only in
     * this method.
     */
    public void searchSongsForVoiceBox(MiguSoundBoxSearchParaBean bean,final MiguMusicResultCallback<SearchSongsForVoiceBox> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        // Each bean field is passed positionally, so the order must match the SDK method's
        // parameter list.
        HttpClientManager.searchSongsForVoiceBox(bean.getText(), bean.getPageIndex(), bean.getPageSize(),
                bean.getSearchType(), bean.getSort(), bean.getIssemantic(), bean.getIsCorrect(), bean.getIsCopyright(),
                bean.getExpire(), bean.getSortType(), bean.getContentFilter(), bean.getMatchType(), bean.getRangeNewReq(), new ResultCallback<SearchSongsForVoiceBox>() {
            @Override
            public void onStart() {
                Log.d(TAG, "音箱搜索------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(SearchSongsForVoiceBox searchSongsForVoiceBox) {
                // A reply counts as success only when it is non-null and its result list is
                // non-null and non-empty; each other case goes to onFailed with an empty code and
                // the same retry message.
                if (searchSongsForVoiceBox != null) {
                    if (searchSongsForVoiceBox.getSearchVoiceBox().getData().getResult() != null) {
                        if (searchSongsForVoiceBox.getSearchVoiceBox().getData().getResult().size() > 0) {
                            Log.d(TAG, "音箱搜索------成功，数据："+searchSongsForVoiceBox.getSearchVoiceBox().getData().getResult().size());
                            if (callbackMap.keySet().contains(callBackType)) {
                                miguMusicResultCallback.onSuccess(searchSongsForVoiceBox);
                            }
                        }else {
                            onFailed("", "获取到的数据为空，请重试");
                        }
                    }else {
                        onFailed("", "获取到的数据为空，请重试");
                    }
                }else {
                    onFailed("", "获取到的数据为空，请重试");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "音箱搜索------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "音箱搜索------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Relays similar-song recommendations for one music id.
     */
    public void recommendALikeMusic(String musicId, final MiguMusicResultCallback<RecommendAlikeMusicInfo> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.recommendALikeMusic(musicId, new ResultCallback<RecommendAlikeMusicInfo>() {
            @Override
            public void onStart() {
                Log.d(TAG, "相似歌曲推荐------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(RecommendAlikeMusicInfo recommendAlikeMusicInfo) {
                Log.d(TAG, "相似歌曲推荐------成功，数据："+recommendAlikeMusicInfo);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(recommendAlikeMusicInfo);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "相似歌曲推荐------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "相似歌曲推荐------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Fetches info for several song ids in one SDK call; the list is sent as given, with no size
     * or null check here.
     */
    public void batchFindMusicInfoByid(List<String> songId, String imageSizeType, final MiguMusicResultCallback<BatchMusicinfoResult> miguMusicResultCallback,final int callBackType) {
        if (!miguInitSDKUtils.getMiguInitStatus()) {
            LocalLog.getInstance().log(TAG, "咪咕音乐没有初始化，请初始化咪咕音乐");
            return;
        }

        callbackMap.put(callBackType, miguMusicResultCallback);

        HttpClientManager.batchFindMusicInfoByid(songId, imageSizeType, new ResultCallback<BatchMusicinfoResult>() {
            @Override
            public void onStart() {
                Log.d(TAG, "批量获取咪咕音乐歌曲信息------开始");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onStart();
                }
            }

            @Override
            public void onSuccess(BatchMusicinfoResult batchMusicinfoResult) {
                Log.d(TAG, "批量获取咪咕音乐歌曲信息------成功，数据："+batchMusicinfoResult);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onSuccess(batchMusicinfoResult);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d(TAG, "批量获取咪咕音乐歌曲信息------失败，code = " + code + "   message = " + message);
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "批量获取咪咕音乐歌曲信息------结束");
                if (callbackMap.keySet().contains(callBackType)) {
                    miguMusicResultCallback.onFinish();
                    callbackMap.remove(callBackType);
                }
            }
        });
    }

    /**
     * Same effect as removeCallback, but reads callbackMap without a null test; after removal,
     * pending events for this type are no longer forwarded.
     */
    public void removeCallbackMap(int callBackType) {
        if(callbackMap.containsKey(callBackType)){
            callbackMap.remove(callBackType);
        }
    }

    public void findRecommendSong(int pageIndex, int pageNum, int randomKey, final MiguMusicResultCallback<RecommendMusic> msgCallback) {
    }

    public void getMVInfo(String mvId, MiguMusicResultCallback<MvInfos> callback) {}

    public void uploadMusicPlayInfo(){}

    public void updateMusicCount(String songId, String playlistId, int type, MiguMusicResultCallback<Result> callback) {}

    public void nonHomeRechargeNotify(MiguMusicResultCallback<Result> callback) {}

    public void nonHomeBindMsisdn(MiguMusicResultCallback<Result> callback) {}

    public void nonHomeUnbindMsisdn(MiguMusicResultCallback<Result> callback) {}

    public void commonUILoginVerify(String token, MiguMusicResultCallback<CommonUILoginVerifyInfo> callback) {}

    public void commonUILogoutVerify(String token, MiguMusicResultCallback<CommonUILogoutVerifyInfo> callback) {}

    public void findAllTag(MiguMusicResultCallback<QueryTagInfo> callback) {}

    public void findSongPageByTagId(int id, int num, int type, MiguMusicResultCallback<QueryTagMusicInfo> callback) {}
}
