/*
 * Mutable snapshot of what a device is playing: elapsed time and length, track ids and text, cover
 * bitmap, play and mute state, volume, current room, and a separate block of xmly fields. No field
 * is validated, so any int can be stored. The int constants give named codes for source, play
 * state, EQ mode and play mode.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

import android.graphics.Bitmap;

public class DevicePlayerStatus {
    public int music_time;
    public int music_duration;
    public int music_alumid;
    public int music_musicid;
    public String otherMusicId;
    public String music_path = "";
    public String music_name = "";
    public String music_artist = "";
    /**
     * Stays null until a cover is assigned, so code that draws it must check for null first.
     */
    public Bitmap mFileCover = null;
    public String imageUrl;
    public int mPlayStatus = 0;
    public int ex_FlagLocal = 0;
    public int ex_EQMode = 0;
    /**
     * Starts at 3, which equals PLAY_MODE_LOOP below.
     */
    public int ex_PlayMode = 3;
    /**
     * The maximum starts at 30 and the current volume at 0. Nothing here keeps ex_VolumeCur within
     * ex_VolumeMax.
     */
    public int ex_VolumeMax = 30;
    public int ex_VolumeCur;
    public int ex_VolumeTmp;
    public int ex_Mute;
    /**
     * -1 matches none of Device.room1, room2 or syn (1, 2, 0), so a fresh status names none of
     * those rooms.
     */
    public int ex_RoomCur = -1;
    public String ex_room1Name = "房间一";
    public String ex_room2Name = "房间二";
    public long ex_TickCountTmp = 0;//ms
    /**喜马拉雅电台**/
    public String xmly_album_name = "";//XMLY_ALBUM_NAME  专辑名
    public String xmly_track_name = "";//XMLY_TRACK_NAME  电台节目名
    public int xmly_playOrPause;//XMLY_PLAY_OR_PAUSE 	播放或者暂停：0暂停 1播放
    /**
     * Like mFileCover, this stays null until a cover is set.
     */
    public Bitmap xmly_cover = null;//XMLY_COVER  图片
    public int xmly_duration;//XMLY_DURATION  总时长
    public int xmly_time;//XMLY_TIME  当前播放时长
    public int xmly_play_mode;//XMLY_PLAY_MODE  播放模式
    public int xmly_track_position;//XMLY_TRACK_POSITION 	当前播放的列表中的索引值
    public String lrcUrl;


    public static final int FLG_LOCAL_MUSIC = 0;//本地音乐
    public static final int FLG_LOCAL_SD = 1;//SD卡音乐
    public static final int FLG_LOCAL_USB = 2;//USB音乐
    public static final int FLG_LOCAL_AUX1 = 3;//LINEIN音乐
    public static final int FLG_LOCAL_DLNA = 4;//DLNA音乐
    public static final int FLG_LOCAL_BT = 5;//蓝牙音乐

    public static final int FLG_LOCAL_FAVORITE = 6;//收藏
    public static final int FLG_LOCAL_XMLY = 7;//喜马拉雅
    public static final int FLG_All_MUSIC = 8;//在线
    /**
     * The source codes skip 9 and 11 to 13. They are not contiguous and cannot be used directly as
     * array indexes.
     */
    public static final int FLG_SEARCH_MUSIC = 10;//搜索
    public static final int FLG_NO_SOURCE = 14;//未接入
    public static final int FLG_LOCAL_BDCLOUD = 15;//百度音乐
    public static final int FLG_AIRPLAY = 16;//AirPlay
    public static final int FLG_NET_CHILD = 17;//网络儿歌
    public static final int FLG_XMLY_RADIO = 18;//喜马拉雅电台
    public static final int FLG_MIGU_MUSIC = 19;//咪咕音乐

    public static final int PLAY_PAUSE = 0;
    public static final int PLAY_PLAYING = 1;

    public static final int EQ_MODE_NORMAL = 0;
    public static final int EQ_MODE_CLASSIC = 1;
    public static final int EQ_MODE_JAZZ = 2;
    public static final int EQ_MODE_ROCK = 3;
    public static final int EQ_MODE_POP = 4;
    public static final int EQ_MODE_BASS = 5;
    public static final int EQ_MODE_LIGHT_MUSIC = 6;

    public static final int PLAY_MODE_SEQUENCE = 0;//顺序播放
    public static final int PLAY_MODE_RANDOM = 1;//随机播放
    public static final int PLAY_MODE_REPEAT_ONE = 2;//单曲循环
    public static final int PLAY_MODE_LOOP = 3;//列表循环
    public static final int PLAY_MODE_ALL_LOOP = 4;


}
