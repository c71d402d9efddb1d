/*
 * Declares the remote music-service requests: managing user song sheets and their songs, searching
 * songs by name, singer, tag or a built parameter bean, looking up songs, albums, MVs and
 * recommendations, reporting play counts, and login and binding checks. Every method returns void.
 * All but uploadMusicPlayInfo and removeCallbackMap take a
 * MiguMusicRequest.MiguMusicResultCallback typed to the expected result, so data reaches the
 * caller only through that callback. Most calls also carry an int request code, a few take a
 * timeout or a request id instead, and some take neither.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface;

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
import com.rich.czlylibary.bean.SearchSongsForVoiceBox;
import com.rich.czlylibary.bean.SheetList;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.MiguSoundBoxSearchParaBean;

import java.util.List;

public interface IMusicRequest {
    /**
     * 新建用户自定义歌单
     *
     * @param copyrightIds       数据条目    [必填]
     * @param title         歌单名称        [可选]
     * @param callback    回调接口 [必填]
     */
    public void createCustomMusicSheet(List<String> copyrightIds, String title, MiguMusicRequest.MiguMusicResultCallback<CustomSheet> callback, int requestCode);

    /**
     * type is a bare int with no range declared here. The result type QueryMusicSheetInfo is
     * shared with findMusicSongListCollectionPage, so one callback implementation can serve both.
     */
    public void findMusicSheet(int type, MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> callback, int requestCode);

    /**
     * Song name first, then singer name.
     */
    public void songAndSingerSearchMusic(String songName, String singerName, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode);

    /**
     * Takes only a song name. It shares the SearchSongsForVoiceBox result type with
     * songAndSingerSearchMusic, tagSearchMusic and searchSongsForVoiceBox, so a single callback
     * type can handle the results of all four searches.
     */
    public void songSearchMusic(String musicName, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode);

    /**
     * 查询单曲信息
     *
     * @param copyrightId 版权ID [必填]
     * @param callback    回调接口
     */
    public void findMusicInfoByid(String copyrightId, MiguMusicRequest.MiguMusicResultCallback<MusicinfoResult> callback, int requestCode);
    /**
     * This is the list form of findMusicInfoByid. It adds an optionField string and reports a
     * BatchMusicinfoResult instead of a MusicinfoResult, so the two lookups need different
     * callback types.
     */
    public void batchFindMusicInfoByid(List<String> copyrightIds, String optionField, MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> callback,
                                       int requestCode);

    /**
     * The final modifier on an interface parameter does not bind implementers; it only affects a
     * method body that declares it.
     */
    public void tagSearchMusic(final String tag, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode);

    /**
     * pageNo and pageSize are Strings here, unlike the int paging of getAlbumMusicByAlbumId and
     * the find*Page methods, so callers must turn numbers into text before calling.
     */
    public void findSongByMusicSheetId(String sheetId, String pageNo, String pageSize, MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> callback, int requestCode);


    /**
     * query is one free-form string. Unlike the song searches, the result arrives as
     * QueryForSDKResult rather than SearchSongsForVoiceBox.
     */
    public void queryForSDK(String query, MiguMusicRequest.MiguMusicResultCallback<QueryForSDKResult> callback, int requestCode);


    public void recommendALikeMusic(String musicId, MiguMusicRequest.MiguMusicResultCallback<RecommendAlikeMusicInfo> callback, int requestCode);

    public void getAlbumMusicByAlbumId(String albumId, int pageIndex, int pageSize, MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult> callback, int requestCode);

    /**
     * All gateway parameters travel in the single gatewayParm string; this declaration fixes no
     * format for it.
     */
    public void getSDMgatewayRecommend(String gatewayParm, MiguMusicRequest.MiguMusicResultCallback<SDMGatewayRspInfo> callback, int requestCode);

    /**
     * Takes no arguments and no callback, so a caller gets no completion or failure signal through
     * this interface.
     */
    public void uploadMusicPlayInfo();

    /**
     * 更新歌曲播放或下载次数
     * @param musicCode
     */
    public void updateMusicCount(String musicCode, String playTime, int playDuration, MiguMusicRequest.MiguMusicResultCallback<Result> resultMiguMusicResultCallback);


    /**
     * 查询所有标签
     * @param iMiguMusicResultCallback
     */
    public void findAllTag(final MiguMusicRequest.MiguMusicResultCallback<QueryTagInfo> iMiguMusicResultCallback);

    /**
     * 查询用户歌单
     * @param page 页号
     * @param pageSize 数据条数
     */
    public void findMusicSongListCollectionPage(final int page, int pageSize, MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> iMiguMusicResultCallback, int requestCode);

    /**
     * 添加用户歌单中歌曲
     * @param copyrightIds
     * @param callback
     * @param requestCode
     */
    public void addMusicSongListCollection(final List<String> copyrightIds, MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback, int requestCode);
    /**
     * 查询用户歌单歌曲
     * @param page 页号
     * @param pageSize 数据条数
     */
    public void findMusicCollectionPage(final int page, int pageSize, String title,
                                        MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> iMiguMusicResultCallback, int requestCode);

    /**
     * 删除用户歌单歌曲
     * @param copyrightIds 版权id
     * @param callback
     * @param requestCode
     *
     */
    public void cancelMusicSongListCollection(List<String> copyrightIds, MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback, int requestCode);


    /**
     * 用户内部歌单基本信息（查询用户自定义歌单）
     * @param page 页号
     * @param pageSize 数据条数
     */
    public void findCustomSongListCollection(final int page, int pageSize, MiguMusicRequest.MiguMusicResultCallback<SheetList> iMiguMusicResultCallback, int requestCode);
    /**
     * 查询排行榜
     * @param page 页号
     * @param pageSize 数据条数
     */
    public void findRecommendSong(final int page, int pageSize, int type, MiguMusicRequest.MiguMusicResultCallback<RecommendMusic> iMiguMusicResultCallback);

    /**
     * tagId is an int, while tagSearchMusic takes a String tag. There is no request code, so
     * results are told apart only by the callback instance.
     */
    public void findSongPageByTagId(final int tagId, int page, int pageSize, MiguMusicRequest.MiguMusicResultCallback<QueryTagMusicInfo> iMiguMusicResultCallback);

    /**
     * Unlike cancelMusicSongListCollection, this targets a named sheet through songSheetId. The
     * trailing int is a timeout rather than a request code; addMusicCollection below has the same
     * shape.
     */
    public void cancelMusicCollection(List<String> songIdList, String songSheetId, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int timeout);

    public void addMusicCollection(List<String> songIdList, String songSheetId, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int timeout);


    /**
     * 更新用户自定义歌单图片
     * @param sheetId
     * @param newSheetName
     * @param callback
     * @param requestCode
     */
    public void updateCustomSongListCollection(final String sheetId, final String newSheetName, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode);

    /**
     * 删除用户指定自定义歌单
     * @param sheetId ids
     * @param callback
     * @param requestCode
     */
    public void deleteCustomSongListCollection(final String sheetId, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode);

    /**
     * This is the only method with neither a callback nor a result. Its int is named requestId,
     * the same name used by the getMigu*Info methods.
     */
    public void removeCallbackMap(int requestId);

    /**
     * 通用双层界面首次登录参数校验接口
     * @param queryPara  查询参数
     * @param callback
     */
    public void commonUILoginVerify(final String queryPara, MiguMusicRequest.MiguMusicResultCallback<CommonUILoginVerifyInfo> callback);

    /**
     * 通用双层界面退出登录参数校验接口
     * @param queryPara  查询参数
     * @param callback
     */
    public void commonUILogoutVerify(final String queryPara, MiguMusicRequest.MiguMusicResultCallback<CommonUILogoutVerifyInfo> callback);

    /**
     * This method and the two below take no request data, only a Result callback, so any account
     * context must come from the implementation.
     */
    public void nonHomeBindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback);

    public void nonHomeUnbindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback);

    public void nonHomeRechargeNotify(MiguMusicRequest.MiguMusicResultCallback<Result> callback);

    /**
     *  查询音乐盒歌曲
     * @param searchPara
     * @param callback
     */
    public void searchSongsForVoiceBox(MiguSoundBoxSearchParaBean searchPara, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode);
    /**
     * Takes a content id and a channel string, both passed as plain Strings with no format
     * declared here.
     */
    public void getMiguSheetMusicInfo(String contentid, String Channel, MiguMusicRequest.MiguMusicResultCallback<MiguSheetMusicInfo> resultMiguMusicResultCallback, int requestCode);

    /**
     * 获取咪咕电台信息
     * @param resultMiguMusicResultCallback
     * @param requestId
     */
    public void getMiguRadioInfo(final MiguMusicRequest.MiguMusicResultCallback<List<MiguRadioBean>> resultMiguMusicResultCallback, int requestId);

    /**
     * 获取咪咕排行榜信息
     * @param resultMiguMusicResultCallback
     * @param requestId
     */
    public void getMiguRankInfo(final MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> resultMiguMusicResultCallback, int requestId);

    /**
     * 获取咪咕新歌信息
     * @param resultMiguMusicResultCallback
     * @param requestId
     */
    public void getMiguNewSongInfo(final MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> resultMiguMusicResultCallback, int requestId);

    /**
     * 获取咪咕新碟信息
     * @param resultMiguMusicResultCallback
     * @param requestId
     */
    public void getMiguNewAlbumInfo(final MiguMusicRequest.MiguMusicResultCallback<List<MiguNewDiscBean>> resultMiguMusicResultCallback, int requestId);

    /**
     * 获取咪咕专辑信息
     * @param resultMiguMusicResultCallback
     * @param requestId
     */
    public void getMiguAlbumInfo(final MiguMusicRequest.MiguMusicResultCallback<List<MiguAlbumBean>> resultMiguMusicResultCallback, int requestId);

    /**
     * The MV lookup takes only mvid and carries no request code.
     */
    public void getMVInfo(final String mvid, MiguMusicRequest.MiguMusicResultCallback<MvInfos> resultMiguMusicResultCallback);
}
