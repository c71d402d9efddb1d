package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData;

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
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.ILocalMusicData;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.IMusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.LocalMusicCallback;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.MiguSoundBoxSearchParaBean;

import java.util.List;

/**
 * Facade that joins the remote Migu requests (IMusicRequest) and the local library queries
 * (ILocalMusicData) behind one object. Every method forwards its arguments unchanged to one of two
 * delegates and adds no checks. Null values, empty lists and zero or negative page sizes reach the
 * delegate exactly as the caller gave them.
 */
public class MusicRequestImp implements IMusicRequest,ILocalMusicData {
    private static final String TAG = MusicRequestImp.class.getName();
    private MiguMusicRequest miguMusicRequest = null;
    private MiguLocalData miguLocalData = null;
    /**
     * The single instance is built while the class is initialized, which the JVM does once.
     * getInstance therefore always returns this same object without locking. It also means both
     * delegate singletons are fetched the first time this class is touched.
     */
    private static MusicRequestImp musicRequestImp=new MusicRequestImp();
    /**
     * Private, so the static field above is the only place an instance is created.
     */
    private MusicRequestImp(){
        // Both delegates are fetched once here and never reassigned in this class, so every call
        // goes through the same pair. The null initializers above are always overwritten before
        // any method can run.
        miguMusicRequest= MiguMusicRequest.getInstance();
        miguLocalData = MiguLocalData.getInstance();
    }
    public static MusicRequestImp getInstance(){
        return musicRequestImp;
    }

    /**
     * 通过音乐ID查询音乐详细信息
     * @param musicCode 音乐唯一固定ID
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findMusicInfoByid(String musicCode, MiguMusicRequest.MiguMusicResultCallback<MusicinfoResult> callback , int requestCode){
        // requestCode travels with the request so a callback shared by several requests can tell
        // which one answered. It is also the key for removeCallbackMap.
        miguMusicRequest.findMusicInfoByid(musicCode,callback,requestCode);
    }


    /**
     * 查询歌单信息
     * @param page 坐标
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findMusicSheet(int page, MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> callback, int requestCode) {
        // Only a page index is taken; the page size is chosen by the delegate.
        miguMusicRequest.findMusicSheet(page,callback,requestCode);
    }

    /**
     * 通过歌单ID查询歌曲列表
     * @param sheetId  歌单id
     * @param pageNo 坐标
     * @param pageSize 每页显示行数，该值需大于0
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findSongByMusicSheetId(String sheetId, String pageNo, String pageSize, MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> callback, int requestCode) {
        // Unlike the other paged calls, pageNo and pageSize are strings here and are passed on
        // without being parsed. A non-numeric value is not rejected at this layer.
        miguMusicRequest.findSongByMusicSheetId(sheetId,pageNo,pageSize,callback,requestCode);
    }


    /**
     * 查看推荐歌曲
     * @param page 坐标
     * @param pageSize 每页显示行数，该值需大于0
     * @param type query_for_sdk返回的type
     * @param callback 回调接口
     */
    @Override
    public void findRecommendSong(int page,int pageSize,int type, MiguMusicRequest.MiguMusicResultCallback<RecommendMusic> callback) {
        // There is no requestCode here, so callers sharing one callback for several of these
        // requests cannot tell the replies apart by code.
        miguMusicRequest.findRecommendSong(page,pageSize,type,callback);
    }

    /**
     * 新增音乐收藏
     * @param musicCodeList 歌曲id列表
     * @param userId  用户id
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void addMusicCollection(List<String> musicCodeList, String userId, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode) {
        // The list is handed over as the same reference; this method makes no copy, so changing it
        // afterwards affects whatever the delegate still holds.
        miguMusicRequest.addMusicCollection(musicCodeList,userId,callback,requestCode);
    }


    /**
     * 取消音乐收藏
     * @param musicCodeList 歌曲id列表
     * @param userId  用户id
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void cancelMusicCollection(List<String> musicCodeList, String userId, MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode) {
        miguMusicRequest.cancelMusicCollection(musicCodeList,userId,callback,requestCode);
    }

    /**
     * 分页查询用户音乐收藏
     * @param page 坐标
     * @param pageSize 每页显示行数，该值需大于0
     * @param userId 用户ID
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findMusicCollectionPage(int page, int pageSize, String userId, MiguMusicRequest.MiguMusicResultCallback<QuerySheetMusicInfo> callback, int requestCode) {
        miguMusicRequest.findMusicCollectionPage(page,pageSize,userId,callback,requestCode);
    }

    /**
     * 新增歌单收藏
     * @param sheetIdList 歌单ID列表
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void addMusicSongListCollection(List<String> sheetIdList, MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback, int requestCode) {
        // Unlike the single-song collection calls, no userId is passed here.
        miguMusicRequest.addMusicSongListCollection(sheetIdList,callback,requestCode);
    }

    /**
     * 取消歌单收藏
     * @param sheetIdList 歌单ID列表
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void cancelMusicSongListCollection(List<String> sheetIdList, MiguMusicRequest.MiguMusicResultCallback<MusicSheetCollectOrCancelInfoResult> callback, int requestCode) {
        miguMusicRequest.cancelMusicSongListCollection(sheetIdList,callback,requestCode);
    }

    /**
     * 分页查询用户歌单收藏
     * @param page 坐标
     * @param pageSize 每页显示行数，该值需大于0
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findMusicSongListCollectionPage(int page, int pageSize, MiguMusicRequest.MiguMusicResultCallback<QueryMusicSheetInfo> callback, int requestCode) {
        miguMusicRequest.findMusicSongListCollectionPage(page,pageSize,callback,requestCode);
    }

    /** 创建收藏歌单
     *@param musicCodeList 歌曲id列表
     *@param sheetName 歌单名
     *@param callback 回调接口
     *@param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void createCustomMusicSheet(List<String> musicCodeList, String sheetName,
                                       MiguMusicRequest.MiguMusicResultCallback<CustomSheet> callback, int requestCode) {
        // musicCodeList and sheetName are forwarded unchanged; an empty list or name is not
        // checked at this layer.
        miguMusicRequest.createCustomMusicSheet(musicCodeList, sheetName, callback,requestCode);
    }

    /** 删除收藏歌单
     * @param sheetId 歌单id
     *@param callback 回调接口
     *@param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void deleteCustomSongListCollection(String sheetId,
                                               MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode) {
        miguMusicRequest.deleteCustomSongListCollection(sheetId, callback,requestCode);
    }

    /** 重命名收藏歌单
     *
     * @param sheetId 歌单id
     * @param newSheetName 新的歌单名
     *@param callback 回调接口
     *@param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void updateCustomSongListCollection(String sheetId, String newSheetName,
                                               MiguMusicRequest.MiguMusicResultCallback<Result> callback, int requestCode) {
        miguMusicRequest.updateCustomSongListCollection(sheetId, newSheetName, callback,requestCode);
    }

    /** 分页查询收藏歌单
     * @param page 页码
     * @param pageSize 每页显示行数，该值需大于0
     *@param callback 回调接口
     *@param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void findCustomSongListCollection(int page, int pageSize,
                                             MiguMusicRequest.MiguMusicResultCallback<SheetList> callback, int requestCode) {
        miguMusicRequest.findCustomSongListCollection(page, pageSize, callback,requestCode);
    }

    /** 查询全部标签信息
     * @param callback 回调接口
     */
    @Override
    public void findAllTag(MiguMusicRequest.MiguMusicResultCallback<QueryTagInfo> callback) {
        // Takes no requestCode; the callback is the only way to match the reply.
        miguMusicRequest.findAllTag(callback);
    }

    /** 根据标签id分页查询歌曲
     * @param tagId 标签id
     * @param page 页码
     * @param pageSize 每页显示行数，该值需大于0
     * @param callback 回调接口
     */
    @Override
    public void findSongPageByTagId(int tagId, int page, int pageSize, MiguMusicRequest.MiguMusicResultCallback<QueryTagMusicInfo> callback) {
        miguMusicRequest.findSongPageByTagId(tagId, page, pageSize,callback);
    }

    /** 上报音乐播放次数
     * @param musicCode 音乐唯一固定ID
     * @param playTime 用户已播放的时间，单位为ms
     * @param callback 回调接口
     */
    @Override
    public void updateMusicCount(String musicCode, String playTime, int playDuration, MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        // playTime is a String and playDuration an int. Both are forwarded untouched, so units and
        // format must already match what miguMusicRequest expects.
        miguMusicRequest.updateMusicCount(musicCode, playTime, playDuration, callback);
    }

    /** 根据专辑id获取下面的歌曲
     * @param page 页码
     * @param pageSize 每页显示行数，该值需大于0
     * @param albumId 专辑id
     * @param callback 回调接口
     * @param requestCode 区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getAlbumMusicByAlbumId(String albumId,int page,int pageSize,
                                       MiguMusicRequest.MiguMusicResultCallback<AlbumMusicResult> callback, int requestCode) {
        miguMusicRequest.getAlbumMusicByAlbumId(albumId, page, pageSize,callback,requestCode);
    }

    /**
     * 获取咪咕电台列表信息
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguRadioInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguRadioBean>> callback, int requestCode) {
        miguMusicRequest.getMiguRadioInfo(callback , requestCode);
    }

    /**
     * 获取专辑信息
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguAlbumInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguAlbumBean>> callback, int requestCode) {
        miguMusicRequest.getMiguAlbumInfo(callback , requestCode);
    }

    /**
     * 获取新碟榜
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguNewAlbumInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewDiscBean>> callback, int requestCode) {
        miguMusicRequest.getMiguNewAlbumInfo(callback, requestCode);
    }

    /**
     * 获取新歌榜
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguNewSongInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> callback, int requestCode) {
        miguMusicRequest.getMiguNewSongInfo(callback, requestCode);
    }

    /**
     * 获取排行榜
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguRankInfo(MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> callback, int requestCode) {
        miguMusicRequest.getMiguRankInfo(callback, requestCode);
    }

    /**
     * 查询咪咕歌单歌曲信息接口
     * @param contentID 歌单id
     * @param dataTpye 歌单类型
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getMiguSheetMusicInfo(String contentID, String dataTpye, MiguMusicRequest.MiguMusicResultCallback<MiguSheetMusicInfo> callback, int requestCode) {
        miguMusicRequest.getMiguSheetMusicInfo(contentID, dataTpye, callback, requestCode);
    }

    /**
     * 根据条件查询信息接口
     * @param str 查询条件
     * @param callback 回调接口
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void queryForSDK(String str, MiguMusicRequest.MiguMusicResultCallback<QueryForSDKResult> callback, int requestCode) {
        // The query text is forwarded verbatim; its format is defined by the remote service.
        miguMusicRequest.queryForSDK(str, callback, requestCode);
    }

    /**
     * UIlogin方式登陆
     * @param token 在UIlogin方式登陆，返回的token
     * @param callback 回调接口
     */
    @Override
    public void commonUILoginVerify(String token, MiguMusicRequest.MiguMusicResultCallback<CommonUILoginVerifyInfo> callback) {
        // The token obtained from the UI login is forwarded unchanged; no requestCode is used.
        miguMusicRequest.commonUILoginVerify(token, callback);
    }

    /**
     * UIlogin方式登出
     * @param oToken 在UIlogin方式登陆，返回的token
     * @param callback 回调接口
     */
    @Override
    public void commonUILogoutVerify(String oToken, MiguMusicRequest.MiguMusicResultCallback<CommonUILogoutVerifyInfo> callback) {
        // Takes the token from the earlier UI login and forwards it unchanged.
        miguMusicRequest.commonUILogoutVerify(oToken, callback);
    }

    /**
     * 获取猜你喜欢信息
     * @param guid 机顶盒ID
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void getSDMgatewayRecommend(String guid, MiguMusicRequest.MiguMusicResultCallback<SDMGatewayRspInfo> callback, int requestCode) {
        // guid is forwarded as given; no local check for empty or null.
        miguMusicRequest.getSDMgatewayRecommend(guid, callback, requestCode);
    }

    /**
     * 单一关键字搜索接口
     * @param keyword 关键字（多个字段之间“，”号间隔）
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void songSearchMusic(String keyword, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode) {
        // Multiple keywords travel in this one string, separated as described above; it is not
        // split here.
        miguMusicRequest.songSearchMusic(keyword, callback, requestCode);
    }

    /**
     * 明确歌名、歌手搜索接口
     * @param songName 歌名
     * @param singerName 歌手
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void songAndSingerSearchMusic(String songName, String singerName, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode) {
        miguMusicRequest.songAndSingerSearchMusic(songName, singerName, callback, requestCode);
    }

    /**
     * 元数据搜索
     * @param metaTag 元数据
     * @param callback 回调
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void tagSearchMusic(String metaTag, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode) {
        miguMusicRequest.tagSearchMusic(metaTag, callback, requestCode);
    }

    /**
     * 语音助手搜索主接口
     * @param searchParaBean 转换语义
     * @param callback 回调
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void searchSongsForVoiceBox(MiguSoundBoxSearchParaBean searchParaBean, MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> callback, int requestCode) {
        // The search bean is passed as the same object; this method does not copy it.
        miguMusicRequest.searchSongsForVoiceBox(searchParaBean, callback, requestCode);
    }

    /**
     * 音乐播放状态上报接口
     */
    @Override
    public void uploadMusicPlayInfo() {
        // Takes no arguments and no callback, so the caller receives no result or error from this
        // call.
        miguMusicRequest.uploadMusicPlayInfo();
    }

    /**
     * 相似推荐接口
     * @param musicCode 音乐K码
     * @param callback  回调接口
     */
    @Override
    public void recommendALikeMusic(String musicCode, MiguMusicRequest.MiguMusicResultCallback<RecommendAlikeMusicInfo> callback, int requestCode) {
        miguMusicRequest.recommendALikeMusic(musicCode, callback,requestCode);
    }

    /**
     * 查询音乐MV接口
     * @param musicCode 音乐K码
     * @param callback  回调接口
     */
    @Override
    public void getMVInfo(String musicCode, MiguMusicRequest.MiguMusicResultCallback<MvInfos> callback) {
        // Takes no requestCode, so the caller cannot remove this callback through
        // removeCallbackMap.
        miguMusicRequest.getMVInfo(musicCode,callback);
    }

    /** 绑定手机号
     * @param callback 回调接口
     */
    @Override
    public void nonHomeBindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        // Binding, unbinding and recharge take only a callback; any user data comes from the
        // delegate's own state.
        miguMusicRequest.nonHomeBindMsisdn(callback);
    }

    /** 解绑手机号
     * @param callback 回调接口
     */
    @Override
    public void nonHomeUnbindMsisdn(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        miguMusicRequest.nonHomeUnbindMsisdn(callback);
    }

    /** 充值接口
     * @param callback 回调接口
     */
    @Override
    public void nonHomeRechargeNotify(MiguMusicRequest.MiguMusicResultCallback<Result> callback) {
        miguMusicRequest.nonHomeRechargeNotify(callback);
    }

    /** 根据音频id集合批量查询音乐详细信息
     * @param callback 回调
     * @param requestCode  区别请求数据Tag 回调接口得到requestCode
     */
    @Override
    public void batchFindMusicInfoByid(List<String> musicCodes, String userId, MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> callback, int requestCode) {
        // musicCodes and userId are forwarded as given; an empty list is not checked at this
        // layer.
        miguMusicRequest.batchFindMusicInfoByid(musicCodes, userId, callback,requestCode);
    }

    /** 清除指定的回调接口
     * @param requestCode 传入请求数据时的requestCode
     */
    @Override
    public void removeCallbackMap(int requestCode) {
        // Pass the same requestCode that was given to an earlier request method. Requests made
        // through overloads without a requestCode (recommendations, tags, login, MV, binding,
        // recharge) give the caller no code to remove here.
        miguMusicRequest.removeCallbackMap(requestCode);
    }

    /**
     * Local library queries go to miguLocalData, not to the network delegate, and their results
     * come back through LocalMusicCallback rather than MiguMusicResultCallback.
     */
    @Override
    public void queryMusicListAll(LocalMusicCallback<MusicInfo> callback_info) {
        miguLocalData.queryMusicListAll(callback_info);
    }

    @Override
    public void querySingerList(LocalMusicCallback<SingerNew> callback_singerinfo) {
        miguLocalData.querySingerList(callback_singerinfo);
    }

    @Override
    public void queryFolderList(LocalMusicCallback<FolderNew> callback_folderinfo) {
        miguLocalData.queryFolderList(callback_folderinfo);
    }

    @Override
    public void queryAlbumList(LocalMusicCallback<AlbumNew> callback_albuminfo) {
        miguLocalData.queryAlbumList(callback_albuminfo);
    }

    @Override
    public void queryMusicListAllFrom(String type_id, int query_type, LocalMusicCallback<MusicInfo> callback_info) {
        // type_id and query_type are forwarded as given. Which values are accepted is decided by
        // miguLocalData.
        miguLocalData.queryMusicListAllFrom(type_id, query_type, callback_info);
    }

    /**
     * The parameter type is the nested MiguLocalData.ILocalMusicData, not the ILocalMusicData
     * interface this class implements. The two share a simple name, so the qualifier keeps them
     * apart.
     */
    @Override
    public void queryMusicFolder(MiguLocalData.ILocalMusicData<MusicFolder> iLocalMusicData) {
        miguLocalData.queryMusicFolder(iLocalMusicData);
    }

    @Override
    public void queryAllInfoFromLoaclMusic(MiguLocalData.ILocalMusicData<AllInfoFromLocalMusicData> iLocalMusicData){
        miguLocalData.queryAllInfoFromLoaclMusic(iLocalMusicData);
    }
}
