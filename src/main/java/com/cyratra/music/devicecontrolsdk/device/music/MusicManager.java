/*
 * Contract for the music manager, together with the constants it relies on: key strings for song
 * entries, keys for a device's source map, push type names and numeric play-source flags. Two
 * nested listener interfaces receive music-list, play-status and cover updates, plus ting
 * play-status and progress updates. The key values, not the field names, are what implementations
 * look up in the maps.
 */
package com.cyratra.music.devicecontrolsdk.device.music;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.Music;

import java.util.List;
import java.util.Map;

public interface MusicManager {

    //歌曲信息的键名
    String name             = "name";
    String artist           = "artist";
    /**
     * The value is the key as it stands, "floder"; the same holds for albumId on the line below,
     * whose key is "alumid".
     */
    String folder           = "floder";
    String path             = "_data";
    String Id               = "id";
    String fileName         = "fileName";
    String albumId          = "alumid";
    String duration         = "duration";

    String LocalMusic_Key              = "LOCAL";
    String Sd_Key                      = "SD";
    String UsbMusic_Key                = "USB";
    /**
     * checkFavorite looks up favourites under this key, and SerializableUtil tests the same
     * "FAVORITE" literal when it drops entries whose musictype is "1".
     */
    String Favorite_Key                = "FAVORITE";

    //ting 海量 收到推送时使用对应的值
    String XMLY_PLAY_TYPE_RADIO = "playRadio";
    String XMLY_PLAY_TYPE_TRACK = "playTrack";

    /**
     * 当前歌曲播放的来源Flag
     * 0、本地
     * 1、Sd卡
     * 2、U盘(/mnt/usb_storage)
     * 3、AUX1
     * 4、DLNA（只能用于控制命令，返回是无效的）
     * 5、蓝牙
     * 6、收藏
     * 8、所有
     * 10、搜索歌曲
     *
     * 110、FM
     * 111、手机APP播放时
     *
     * 112、QQ
     *
     * 15、百度大牛
     * 16、AirPlay
     */
    int FLG_LOCAL_MUSIC     = 0x00;
    int FLG_LOCAL_SD        = 0x01;
    int FLG_LOCAL_USB       = 0x02;
    int FLG_LOCAL_AUX1      = 0x03;
    int FLG_local_dlna      = 0x04;
    int FLG_LOCAL_BT        = 0x05;
    int FLG_LOCAL_FAVORITE  = 0x06;
    int FLG_All_MUSIC       = 0x08;
    int FLG_SEARCH_MUSIC    = 0x0A;

    int FLG_LOCAL_FM        = 110;
    int FLG_LOCAL_MOBILE    = 111;
    int FLG_LOCAL_QQ        = 112;

    int FLG_LOCAL_BDCLOUD   = 0x0F;
    int FLG_AIRPLAY   = 0x10;

    /**
     * 更新当前设备的歌曲列表数据
     * @param device
     */
    void updateDeviceMusicList(Device device);

    /**
     * 更新当前设备的播放状态
     * @param device
     */
    void updateDevicePlayStatus(Device device);

    void updateTingPlayStatus(Device device);

    void updateTingProgress(Device device);

    /**
     * 添加歌曲列表变化监听
     * @param listener
     */
    void addMusicListUpdateListener(OnMusicStatusUpdateListener listener);

    /**
     * 移除歌曲列表变化监听
     * @param listener
     */
    void removeMusicListUpdateListener(OnMusicStatusUpdateListener listener);

    void addTingStatusUpdateListener(OnTingStatusUpdateListener listener);
    void removeTingStatusUpdateListener(OnTingStatusUpdateListener listener);

    /**
     * 更新设备播放的音乐的封面
     */
    void updateDeviceMusicCover(Device device);

    /**
     * 检查当前的收藏列表中是否存在当前音乐
     */
    boolean checkFavorite(Device device,int searchId);


    /**
     * 转换音乐列表
     * @param data
     * @return
     */
    List<Music> convertMusic(List<Map<String,Object>> data);

    /**
     * 生成删除歌曲的JSON 数据
     * @param data
     * @return
     */
    String makeDeleteMusicData(List<Music> data);

    String getDeviceMusicSource(int flag);

    /**
     * Each of the three callbacks receives the whole Device, and listeners read whatever part of
     * it they need.
     */
    interface OnMusicStatusUpdateListener{

        void onMusicListCallback(Device device);

        void onDevicePlayStatusCallback(Device device);

        void onDeviceMusicCoverUpdate(Device device);

    }

    interface OnTingStatusUpdateListener{
        void onTingPlayStatusCallback(Device device);
        void onTingProgressCallback(Device device);
    }
}
