/*
 * Gives the app one shared entry point for music requests. getInstance lazily builds a single
 * MusicRequest, and its constructor takes the instance from MusicRequestImp.getInstance. Every
 * public instance method then forwards its arguments to the MusicRequestImp method of the same
 * name. No method returns data: results come back through a callback argument, which is a
 * MiguMusicRequest.MiguMusicResultCallback for remote queries and a LocalMusicCallback or
 * MiguLocalData.ILocalMusicData for the local library queries. Most remote calls also pass a fixed
 * int request code from the constant block, while the rest forward only their own arguments.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo;

import com.rich.czlylibary.bean.AlbumMusicResult;
import com.rich.czlylibary.bean.AlbumNew;
import com.rich.czlylibary.bean.AllInfoFromLocalMusicData;
import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.CommonUILoginVerifyInfo;
import com.rich.czlylibary.bean.CommonUILogoutVerifyInfo;
import com.rich.czlylibary.bean.CustomSheet;
import com.rich.czlylibary.bean.FolderNew;
import com.rich.czlylibary.bean.MiguSheetMusicInfo;
import com.rich.czlylibary.bean.MusicFolder;
import com.rich.czlylibary.bean.MusicInfo;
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
import com.rich.czlylibary.bean.SingerNew;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguLocalData;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MusicRequestImp;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.MiguSoundBoxSearchParaBean;

import java.util.List;

/**
 * @desc:咪咕音乐相关请求
 */
public class MusicRequest {

    private static final String TAG = MusicRequest.class.getName();
    /**
     * Set once in the constructor and never reassigned; every forwarding method below dereferences
     * it, so the null initializer is always replaced before any request runs.
     */
    private MusicRequestImp musicRequestImp = null;
    /**
     * The single shared instance, null until the first getInstance call creates it; nothing in
     * this class resets it afterwards.
     */
    private static MusicRequest musicRequest;

    /**
     * @desc:获取MusicRequest实例
     **/
    public static MusicRequest getInstance() {
        // This unlocked check lets every call after creation return without taking the class lock.
        if (musicRequest == null) {
            // Locking on the class object makes threads that all saw a null field take turns
            // creating the instance.
            synchronized (MusicRequest.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited; without it a second instance could be built and
                // overwrite the first.
                if (musicRequest == null) {
                    // Construction also fetches the MusicRequestImp instance, so that dependency
                    // is first requested from here on the first getInstance call.
                    musicRequest = new MusicRequest();
                }
            }
        }
        return musicRequest;
    }

    /**
     * Private, so the only instance is the one created inside getInstance.
     */
    private MusicRequest() {
        // All requests from this class go through the object returned here rather than through a
        // new MusicRequestImp per call.
        musicRequestImp = MusicRequestImp.getInstance();
    }

    /**
     * Request codes passed as the last argument of the remote calls. Values run from 10010 to
     * 10280 in steps of 10, and each one is passed by exactly one method of this class, so no two
     * calls share a code. A new coded request would keep that rule by taking an unused value such
     * as 10290.
     */
    public static final int BATCH_FIND_MUSIC_INFO_BYID = 10010;
    public static final int FIND_MUSIC_INFO_BYID = 10020;
    public static final int FIND_MUSIC_SHEET = 10030;
    public static final int FIND_SONG_BY_MUSIC_SHEET_ID = 10040;
    public static final int ADD_MUSIC_COLLECTION = 10050;
    public static final int CANCEL_MUSIC_COLLECTION = 10060;
    public static final int FIND_MUSIC_COLLECTION_PAGE = 10070;
    public static final int ADD_MUSIC_SONG_LIST_COLLECTION = 10080;
    public static final int CANCEL_MUSIC_SONG_LIST_COLLECTION = 10090;
    public static final int FIND_MUSIC_SONG_LIST_COLLECTION_PAGE = 10100;
    public static final int CREATE_CUSTOM_MUSIC_SHEET = 10110;
    public static final int DELETE_CUSTOM_SONG_LIST_COLLECTION = 10120;
    public static final int UPDATE_CUSTOM_SONG_LIST_COLLECTION = 10130;
    public static final int FIND_CUSTOM_SONG_LIST_COLLECTION = 10140;
    public static final int GET_ALBUM_MUSIC_BY_ALBUM_ID = 10150;
    public static final int GET_MIGU_RADIO_INFO = 10160;
    public static final int GET_MIGU_ALBUM_INFO = 10170;
    public static final int GET_MIGU_NEW_ALBUM_INFO = 10180;
    public static final int GET_MIGU_NEW_SONG_INFO = 10190;
    public static final int GET_MIGU_RANK_INFO = 10200;
    public static final int GET_MIGU_SHEET_MUSIC_INFO = 10210;
    public static final int QUERY_FOR_SDK = 10220;
    public static final int GET_SD_MGATEWAY_RECOMMEND = 10230;
    public static final int SONG_SEARCH_MUSIC = 10240;
    public static final int SONG_AND_SINGER_SEARCH_MUSIC = 10250;
    public static final int TAG_SEARCH_MUSIC = 10260;
    public static final int SEARCH_SONGS_FOR_VOICEBOX = 10270;
    public static final int RECOMMEND_ALIKE_MUSIC = 10280;

    /**
     * @param id       音乐ID
     * @param callback 回调函数
     * @desc:根据音乐ID查询音乐详细信息接口，查询单首音乐，传入单个音乐id即可，传入多个则只返回第一首歌的详细信息
     **/
    public void findMusicInfoByid(String id, MiguMusicRequest.MiguMusicResultCallback<MusicinfoResult> callback) {
        // Passes code 10020 with the id. Per the Javadoc, only the first song's details come back
        // if several ids are given.
        musicRequestImp.findMusicInfoByid(id, callback, FIND_MUSIC_INFO_BYID);
    }

    /**
     * @param type     歌单类型：扫码获取可能为value为1、2，其他为0
     * @param callback 回调函数
     * @desc:查询客户端配置的音乐歌单数据接口
     **/
    public void findMusicSheet(int type, MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> callback) {
        // Code 10030; type is forwarded unchanged, so values such as 0, 1 or 2 are not checked in
        // this class.
        musicRequestImp.findMusicSheet(type, callback, FIND_MUSIC_SHEET);
    }

    /**
     * @param sheetId  歌单ID
     * @param pageNum  页码，可选参数：各个首页歌单音乐（发现删除收藏）使用此参数，有变更则返回最新的版本号
     * @param pageSize 页数，可选参数：不传使用internet工程里的缺省值
     * @param callback 回调函数
     * @desc:根据musicsheet表主键获取对应的音乐信息，此接口为分页接口
     **/
    public void findSongByMusicSheetId(String sheetId, String pageNum, String pageSize, MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> callback) {
        // Unlike the int paging of most other methods, page number and size travel here as Strings
        // and are passed on unchanged with code 10040.
        musicRequestImp.findSongByMusicSheetId(sheetId, pageNum, pageSize, callback, FIND_SONG_BY_MUSIC_SHEET_ID);
    }

    /**
     * @param page     页码
     * @param pageSize 页数
     * @param type     类型
     * @param callback 回调函数
     * @desc:获取推荐音乐
     **/
    public void findRecommendSong(int page, int pageSize, int type, MiguMusicRequest.MiguMusicResultCallback<RecommendMusic> callback) {
        // No request code is passed for recommended songs, so this call carries only page,
        // pageSize, type and the callback.
        musicRequestImp.findRecommendSong(page, pageSize, type, callback);
    }

    /**
     * @param songIdList 用户收藏音乐的ID
     * @param collectionType 收藏类型，必填入参
     * @param callback 回调函数
     * @desc:添加用户歌曲的收藏
     **/
    public void addMusicCollection(List<String> songIdList,String collectionType,MiguMusicRequest.MiguMusicResultCallback<Result> callback){
        // Code 10050; the song id list and collectionType are handed over as given, with no empty
        // or null check in this class.
        musicRequestImp.addMusicCollection(songIdList,collectionType,callback,ADD_MUSIC_COLLECTION);
    }

    /**
     * @param songIdList 用户取消收藏音乐的ID
     * @param collectionType 收藏类型，必填入参
     * @param callback   回调函数
     * @desc:取消用户收藏的音乐
  	 **/
    public void cancelMusicCollection(List<String> songIdList,String collectionType ,MiguMusicRequest.MiguMusicResultCallback<Result> callback){
        // Counterpart of addMusicCollection with code 10060 instead of 10050, so the two calls
        // never share a code.
        musicRequestImp.cancelMusicCollection(songIdList, collectionType, callback, CANCEL_MUSIC_COLLECTION);
    }

    /**
     * @param pageNum  页码，可选参数：各个首页歌单音乐（发现删除收藏）使用此参数，有变更则返回最新的版本号，缺省收藏页查询全量
     * @param pageSize 页数，可选参数：不传使用internet工程里的缺省值
     * @param collectionType    收藏类型，必填入参
     * @param callback 回调函数
     * @desc:分页查询用户歌曲的收藏
     **/
    public void findMusicCollectionPage(int pageNum, int pageSize,String collectionType,MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> callback){
        // Paging values are ints here and are forwarded with code 10070 alongside the required
        // collectionType.
        musicRequestImp.findMusicCollectionPage(pageNum,pageSize,collectionType,callback, FIND_MUSIC_COLLECTION_PAGE);
    }

    /**
     * @param songListIdList 用户收藏音乐歌单的id
     * @param callback       回调函数
     * @desc:添加用户音乐歌单的收藏
     **/
    public void addMusicSongListCollection(List<String> songListIdList,MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback){
        // Collects whole song lists rather than songs. It uses code 10080 and shares the
        // MusicSheetCollectOrCancelInfoResult callback type with the cancel call.
        musicRequestImp.addMusicSongListCollection(songListIdList,callback, ADD_MUSIC_SONG_LIST_COLLECTION);
    }

    /**
     * @param songListIdList 用户取消收藏音乐歌单的id
     * @param callback       回调函数
     * @desc:取消用户音乐歌单的收藏
     **/
    public void cancelMusicSongListCollection(List<String> songListIdList,MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback){
        // Code 10090, the counterpart of the 10080 used when adding.
        musicRequestImp.cancelMusicSongListCollection(songListIdList, callback, CANCEL_MUSIC_SONG_LIST_COLLECTION);
    }

    /**
     * @param pageNum  页码，可选参数：各个首页歌单音乐（发现删除收藏）使用此参数，有变更则返回最新的版本号，缺省收藏页查询全量
     * @param pageSize 页数，可选参数：不传使用internet工程里的缺省值
     * @param callback 回调函数
     * @desc:分页查询用户音乐歌单的收藏
     **/
    public void findMusicSongListCollectionPage(int pageNum, int pageSize,MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> callback){
        // Code 10100; unlike findMusicCollectionPage, no collection type is passed.
        musicRequestImp.findMusicSongListCollectionPage(pageNum, pageSize, callback, FIND_MUSIC_SONG_LIST_COLLECTION_PAGE);
    }

    /**
     * @param songIdList 用户创建自定义歌单需要的音乐ID列表
     * @param sheetName  创建自定义歌单的歌单名称
     * @param callback   回调函数
     * @desc:创建自定义歌单
     **/
    public void createCustomMusicSheet(List<String> songIdList,String sheetName,MiguMusicRequest.MiguMusicResultCallback<CustomSheet> callback){
        // Code 10110; the song ids and sheet name are forwarded unchecked, and the created sheet
        // arrives as a CustomSheet.
        musicRequestImp.createCustomMusicSheet(songIdList,sheetName,callback, CREATE_CUSTOM_MUSIC_SHEET);
    }

    /**
     * @param sheetId  需要删除的自定义歌单ID
     * @param callback 回调函数
     * @desc:删除自定义歌单
     **/
    public void deleteCustomSongListCollection(String sheetId,MiguMusicRequest.MiguMusicResultCallback<Result> callback){
        // Code 10120; only the sheet id is needed to delete.
        musicRequestImp.deleteCustomSongListCollection(sheetId, callback, DELETE_CUSTOM_SONG_LIST_COLLECTION);
    }

    /**
     * @param sheetId  需要更新的歌单ID
     * @param sheetName   修改后的歌单名称
     * @param callback 回调函数
     * @desc:修改自定义歌单
     **/
    public void updateCustomSongListCollection(String sheetId,String sheetName, MiguMusicRequest.MiguMusicResultCallback<Result> callback){
        // Code 10130; renames by id and passes the new name as given.
        musicRequestImp.updateCustomSongListCollection(sheetId,sheetName,callback, UPDATE_CUSTOM_SONG_LIST_COLLECTION);
    }

    /**
     * @param pageNum  页码，可选参数：各个首页歌单音乐（发现删除收藏）使用此参数，有变更则返回最新的版本号，缺省收藏页查询全量
     * @param pageSize 页数，可选参数：不传使用internet工程里的缺省值
     * @param callback 回调函数
     * @desc:分页查询用户自建歌单
     **/
    public void findCustomSongListCollection(int pageNum, int pageSize,MiguMusicRequest.MiguMusicResultCallback<SheetList> callback){
        // Code 10140; the user's own sheets come back as a SheetList rather than the
        // QueryMusicSheetInfo used for collected sheets.
        musicRequestImp.findCustomSongListCollection(pageNum,pageSize,callback, FIND_CUSTOM_SONG_LIST_COLLECTION);
    }

    /**
     * @param callback 回调函数
     * @desc:查询所有标签
     **/
    public void findAllTag(MiguMusicRequest.MiguMusicResultCallback<QueryTagInfo> callback){
        // Forwarded without a request code; it takes only the callback.
        musicRequestImp.findAllTag(callback);
    }

    /**
     * @param tagId    标签id
     * @param pageNum  页码值，大于等于0
     * @param pageSize 分页，大于0
     * @param callback 回调函数
     * @desc:根据标签id查询标签下的音乐
     **/
    public void findSongPageByTagId(int tagId,int pageNum, int pageSize,MiguMusicRequest.MiguMusicResultCallback<QueryTagMusicInfo> callback){
        // No request code. The tag id is an int here, whereas tagSearchMusic searches by a tag
        // name String. The Javadoc ranges (page at least 0, size above 0) are not enforced in this
        // class.
        musicRequestImp.findSongPageByTagId(tagId,pageNum,pageSize,callback);
    }

    /**
     * @param musicId  歌曲编码
     * @param countFlag 计数类别对应表，即记录该歌曲什么情况下被听了一次
     * @param playScale 音乐播放长度
     * @param callback 回调函数
     * @desc:调用此接口在用户播放完一首歌曲的时候时候，对歌曲在云端的播放次数增加一次
     **/
    public void updateMusicCount(String musicId, String countFlag, int playScale, MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        // No request code; countFlag is a String and playScale an int, and both are forwarded
        // untouched.
        musicRequestImp.updateMusicCount(musicId,countFlag,playScale,callback);
    }


    /**
     * @param albumId  专辑主键id
     * @param pageNum  页码值
     * @param pageSize 分页页数
     * @param callback 回调函数
     * @desc:通过专辑id获取专辑的歌曲信息
     **/
    public void getAlbumMusicByAlbumId(String albumId, int pageNum, int pageSize, MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult> callback) {
        // Code 10150; album paging uses int page values, like findMusicCollectionPage.
        musicRequestImp.getAlbumMusicByAlbumId(albumId, pageNum, pageSize, callback,GET_ALBUM_MUSIC_BY_ALBUM_ID);
    }

    /**
     * @param callback 回调函数
     * @desc:查询推荐电台
     **/
    public void getMiguRadioInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguRadioBean>> callback) {
        // Code 10160; takes no query arguments, and the callback receives a List of MiguRadioBean.
        musicRequestImp.getMiguRadioInfo(callback, GET_MIGU_RADIO_INFO);
    }

    /**
     * @param callback 回调函数
     * @desc:查询播放页推荐的专辑列表
     **/
    public void getMiguAlbumInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguAlbumBean>> callback) {
        // Code 10170; the list element type is MiguAlbumBean, distinct from the MiguNewDiscBean
        // used for new albums.
        musicRequestImp.getMiguAlbumInfo(callback, GET_MIGU_ALBUM_INFO);
    }

    /**
     * @param callback 回调函数
     * @desc:查询最新专辑
     **/
    public void getMiguNewAlbumInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewDiscBean>> callback) {
        // Code 10180; takes only the callback.
        musicRequestImp.getMiguNewAlbumInfo(callback, GET_MIGU_NEW_ALBUM_INFO);
    }

    /**
     * @param callback 回调函数
     * @desc:查询最新歌曲
     **/
    public void getMiguNewSongInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> callback) {
        // Code 10190; the callback receives a List of MiguNewSongBean.
        musicRequestImp.getMiguNewSongInfo(callback, GET_MIGU_NEW_SONG_INFO);
    }

    /**
     * @param callback 回调函数
     * @desc:排行榜
     **/
    public void getMiguRankInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> callback) {
        // Code 10200; the ranking reuses MiguNewSongBean as its list element type, the same as
        // getMiguNewSongInfo.
        musicRequestImp.getMiguRankInfo(callback, GET_MIGU_RANK_INFO);
    }

    /**
     * @param sheetId  歌单ID
     * @param pageNum  页码值
     * @param callback 回调函数
     * @desc:获取歌单内歌曲
     **/
    public void getMiguSheetMusicInfo(String sheetId, String pageNum, MiguMusicRequest.MiguMusicResultCallback<MiguSheetMusicInfo> callback) {
        // Code 10210; takes a String page number but no page size, unlike findSongByMusicSheetId.
        musicRequestImp.getMiguSheetMusicInfo(sheetId, pageNum, callback, GET_MIGU_SHEET_MUSIC_INFO);
    }

    /**
     * @param msisdn   手机号
     * @param callback 回调函数
     * @desc:通过手机号查询，判断用户是否支付了套餐订单
     **/
    public void queryForSDK(String msisdn, MiguMusicRequest.MiguMusicResultCallback<QueryForSDKResult> callback) {
        // Code 10220; the msisdn String is forwarded as given.
        musicRequestImp.queryForSDK(msisdn, callback, QUERY_FOR_SDK);
    }

    /**
     * @param musicInfo 登陆后的用户信息
     * @param callback  回调函数
     * @desc:登录信息上报
     **/
    public void commonUILoginVerify(String musicInfo, MiguMusicRequest.MiguMusicResultCallback<CommonUILoginVerifyInfo> callback) {
        // The login and logout reports carry no request code; the user info travels as a single
        // String.
        musicRequestImp.commonUILoginVerify(musicInfo, callback);
    }

    /**
     * @param userToken   AccessToken
     * @param callback    回调函数
     * @desc:注销信息上报
     **/
    public void commonUILogoutVerify(String userToken,MiguMusicRequest.MiguMusicResultCallback<CommonUILogoutVerifyInfo> callback) {
        // Takes only the access token String and the callback.
        musicRequestImp.commonUILogoutVerify(userToken, callback);
    }

    /**
     * @param musicId   歌曲编码
     * @param callback  回调函数
     * @desc:获取SDM推荐歌曲列表，首页轮播图的推荐界面使用
     **/
    public void getSDMgatewayRecommend(String musicId, MiguMusicRequest.MiguMusicResultCallback<SDMGatewayRspInfo> callback) {
        // Code 10230; keyed on a single music id.
        musicRequestImp.getSDMgatewayRecommend(musicId, callback, GET_SD_MGATEWAY_RECOMMEND);
    }

    /**
     * @param musicName   关键字（歌名）
     * @param callback  回调函数
     * @desc:关键字搜索音乐
     **/
    public void songSearchMusic(String musicName, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback) {
        // The four search methods share the SearchSongsForVoiceBox result type and differ by code:
        // 10240 here, 10250 for song and singer, 10260 for tag and 10270 for the parameter bean.
        musicRequestImp.songSearchMusic(musicName, callback, SONG_SEARCH_MUSIC);
    }

    /**
     * @param musicName   歌名
     * @param singerName    歌手名
     * @param callback  回调函数
     * @desc:歌名,歌手名搜索音乐
     **/
    public void songAndSingerSearchMusic(String musicName, String singerName, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback) {
        // Song name and singer name are forwarded as two separate Strings.
        musicRequestImp.songAndSingerSearchMusic(musicName, singerName, callback, SONG_AND_SINGER_SEARCH_MUSIC);
    }

    /**
     * @param tag   标签名称
     * @param callback  回调函数
     * @desc:根据标签搜索音乐
     **/
    public void tagSearchMusic(String tag, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback) {
        musicRequestImp.tagSearchMusic(tag, callback, TAG_SEARCH_MUSIC);
    }

    /**
     * @param searchParaBean   语音果冻接口参数
     * @param callback  回调函数
     * @desc:语音果冻接口
     **/
    public void searchSongsForVoiceBox(MiguSoundBoxSearchParaBean searchParaBean, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback) {
        // Code 10270; all search fields travel in one MiguSoundBoxSearchParaBean instead of
        // separate Strings.
        musicRequestImp.searchSongsForVoiceBox(searchParaBean, callback, SEARCH_SONGS_FOR_VOICEBOX);
    }

    /**
     * @desc:通知去重后的上报播放日志接口
     **/
    public void uploadMusicPlayInfo() {
        // Takes no callback and no code, so the caller gets nothing back from this call.
        musicRequestImp.uploadMusicPlayInfo();
    }

    /**
     * @param musicId   音乐ID
     * @param callback  回调函数
     * @desc:获取相似音乐
     **/
    public void recommendALikeMusic(String musicId, MiguMusicRequest.MiguMusicResultCallback<RecommendAlikeMusicInfo> callback) {
        // Code 10280; similar songs are looked up from a single music id.
        musicRequestImp.recommendALikeMusic(musicId, callback, RECOMMEND_ALIKE_MUSIC);
    }

    /**
     * @param musicId   音乐ID
     * @param callback  回调函数
     * @desc:获取MV信息
     **/
    public void getMVInfo(String musicId, MiguMusicRequest.MiguMusicResultCallback<MvInfos> callback) {
        // No request code, unlike recommendALikeMusic, which also takes one music id.
        musicRequestImp.getMVInfo(musicId, callback);
    }

    /**
     * @param callback  回调函数
     * @desc:非本网用户绑定手机号信息
     **/
    public void nonHomeBindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        // The three nonHome calls take only a callback and pass no code.
        musicRequestImp.nonHomeBindMsisdn(callback);
    }

    /**
     * @param callback  回调函数
     * @desc:非本网用户解绑手机号信息
     **/
    public void nonHomeUnbindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        musicRequestImp.nonHomeUnbindMsisdn(callback);
    }

    /**
     * @param callback  回调函数
     * @desc:非本网用户充值成功上报信息
     **/
    public void nonHomeRechargeNotify(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        musicRequestImp.nonHomeRechargeNotify(callback);
    }

    /**
     * @param callback  回调函数
     * @desc:查询本地歌曲列表
     **/
    public void queryMusicListAll(LocalMusicCallback<MusicInfo> callback) {
        // The local queries take a LocalMusicCallback instead of a MiguMusicResultCallback and
        // pass no code.
        musicRequestImp.queryMusicListAll(callback);
    }

    /**
     * @param callback  回调函数
     **/
    public void querySingerList(LocalMusicCallback<SingerNew> callback){
        musicRequestImp.querySingerList(callback);
    }

    /**
     * @param callback  回调函数
     **/
    public void queryFolderList(LocalMusicCallback<FolderNew> callback){
        musicRequestImp.queryFolderList(callback);
    }

    /**
     * @param callback  回调函数
     **/
    public void queryAlbumList(LocalMusicCallback<AlbumNew> callback){
        musicRequestImp.queryAlbumList(callback);
    }

    /**
     * @param folderId  文件ID
     * @param pageSize  页数
     * @param callback  回调函数
     * @desc:查询歌曲列表
     **/
    public void queryMusicListAllFrom(String folderId,int pageSize,LocalMusicCallback<MusicInfo> callback){
        // Filters by folder id and a page size, with no page number.
        musicRequestImp.queryMusicListAllFrom(folderId,pageSize,callback);
    }

    /**
     * @param callback  回调函数
     **/
    public void queryMusicFolder(MiguLocalData.ILocalMusicData<MusicFolder> callback){
        // This call and the next use MiguLocalData.ILocalMusicData as the callback type, a third
        // kind of callback in this class.
        musicRequestImp.queryMusicFolder(callback);
    }

    /**
     * @param callback  回调函数
     **/
    public void queryAllInfoFromLoaclMusic(MiguLocalData.ILocalMusicData<AllInfoFromLocalMusicData> callback){
        musicRequestImp.queryAllInfoFromLoaclMusic(callback);
    }

    /**
     * @param songIdList 用户查询收藏音乐的ID
     * @param responseFormat 上报音乐格式：1-无损;2-普通;3-高品;4-超品，必填入参
     * @param callback   回调函数
     * @desc:批量查询歌曲的详细信息（无损格式给出无损码率、普通格式给出普通码率、高品格式给出高品码率、超品格式给出超品码率）
     **/
    public void batchFindMusicInfoByid(List<String> songIdList,String responseFormat,MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> callback){
        // Code 10010; responseFormat is forwarded as a String, so values outside 1 to 4 are not
        // rejected in this class.
        musicRequestImp.batchFindMusicInfoByid(songIdList,responseFormat,callback,BATCH_FIND_MUSIC_INFO_BYID);
    }

    /**
     * @param callbackId 放在callback里用来标识调用方的
     * @desc:取消该方法里的callback
     **/
    public void removeCallbackMap(int callbackId) {
        // Passes the int straight through, so what it removes is decided inside MusicRequestImp.
        musicRequestImp.removeCallbackMap(callbackId);
    }

}
