/*
 * Holds only constants, with no methods and no instance state: integer codes for music options,
 * sources, styles, screens, commands and callbacks, and string keys and action names. Each field
 * is a static final primitive or String set from a literal, so javac copies the value into every
 * class that reads it. A changed value therefore reaches those classes only after they are
 * recompiled. Codes are grouped by purpose, and many groups reuse the same numbers, so a code
 * means something only next to the key or type field that carries it.
 */
package com.cyratra.music.devicecontrolsdk;

/**
 * Suppresses an IDE inspection by name; javac ignores suppression names it does not recognize, so
 * the compiled class is unaffected.
 */
@SuppressWarnings("CanBeFinal")
public class BC {
    /**
     * Transport codes run from 0 to 3. The value 0 is also used by TYPE_XMLY_TING_MAIN_UI,
     * XMLY_QUERY_NET_RADIO, SECURITY_NONE and others, so these values identify a transport step
     * only where a music option is expected.
     */
    public static final int ACTION_MUSIC__OPTION_PLAY = 0;
    public static final int ACTION_MUSIC__OPTION_PAUSE = 1;
    public static final int ACTION_MUSIC__OPTION_PREV = 2;
    public static final int ACTION_MUSIC__OPTION_NEXT = 3;

    /**
     * 5 sits alone between the transport codes and the source codes; 4, 6 and 8 are not assigned
     * anywhere in this class.
     */
    public static final int ACTION_MUSIC__OPTION_ADDTO_FAVORITE = 5;

    /**
     * Source codes are SD 9, USB 10 and BT 11, with Auxon at 7 declared after them. The hex codes
     * below are 0x2B03 = 11011, 0x2B04 = 11012 and 0x2B05 = 11013, far above the small numbers
     * used for the other sources.
     */
    public static final int ACTION_MUSIC__OPTION_SD = 9;
    public static final int ACTION_MUSIC__OPTION_USB = 10;
    public static final int ACTION_MUSIC__OPTION_BT = 11;
    public static final int ACTION_MUSIC__OPTION_Auxon = 7;
    /**
     * SingleReplay 15 and loop, sequence and random (16, 17, 18) form one gap-free run, and normal
     * to classic (19 to 23) form the next. The declarations are not in numeric order; for example,
     * rock 20 comes after classic 23.
     */
    public static final int ACTION_MUSIC__OPTION_SingleReplay = 15;
    public static final int ACTION_MUSIC__OPTION_LOCAL = 0x2B03;
    public static final int ACTION_MUSIC__OPTION_DLNA = 0x2B04;
    public static final int ACTION_MUSIC__OPTION_FAVORITE = 0x2B05;

    /**
     * 蜂鸣鸟
     */
    public static final int ACTION_MUSIC__OPTION_XMLY = 24;

    /**
     * 蜂鸣鸟 单曲循环随机顺序减 排序
     */
    public static final int ACTION_MUSIC__OPTION_loop = 16;
    public static final int ACTION_MUSIC__OPTION_sequence = 17;
    public static final int ACTION_MUSIC__OPTION_pop = 21;
    public static final int ACTION_MUSIC__OPTION_jazz = 22;
    public static final int ACTION_MUSIC__OPTION_classic = 23;
    /**
     * By value, the order is normal 19, rock 20, pop 21, jazz 22 and classic 23, ending just below
     * ACTION_MUSIC__OPTION_XMLY at 24.
     */
    public static final int ACTION_MUSIC__OPTION_normal = 19;
    public static final int ACTION_MUSIC__OPTION_rock = 20;
    public static final int ACTION_MUSIC__OPTION_random = 18;

    /**
     * These state-type codes start at 1; 0 is not assigned in this pair.
     */
    public static final int STATE_TYPE_BOOT_PLAY = 1;
    public static final int STATE_TYPE_BT = 2;

    /**
     * Renaming a field leaves its literal unchanged. Editing a literal changes the key itself for
     * every user of the constant.
     */
    public static final String DATA_ID = "ID";
    public static final String DEV_STATE_RUNNING = "RUNNING";
    public static final String DEV_STATE_POWEROFF = "POWEROFF";
    public static final String REMOTE_ACK = "REMOTE_ACK";
    public static final String REMOTE_IP = "REMOTE_IP";
    public static final String REMOTE_MAC = "REMOTE_MAC";
    public static final String REMOTE_ALL_IP = "REMOTE_ALL_IP";
    public static final String REMOTE_ALL_MAC = "REMOTE_ALL_MAC";

    public static final String ACTION_MUSIC_INTENT = "action.music.intent.option";
    public static final String ACTION_MUSIC_INTENT_OPTION = "music_option";

    public static final String BT_ROOM_SELECT = "bt_room_select";
    public static final String AUX_ROOM_SELECT = "aux_room_select";
    /**
     * 双区分控切换事件开关
     */
    public static final String DoubleAreaFlag = "area";
    // 音乐动作类型
    public static final String KEY_DATA = "_data";
    /**
     * KEY_TITLE holds "fileName", not a word matching the field name, and KEY_ALBUM_ID and
     * KEY_FOLDER hold "alumid" and "floder". The key text is the literal, so anything that looks a
     * key up by its text must use these exact strings.
     */
    public static final String KEY_TITLE = "fileName";
    public static final String KEY_NAME = "name";
    public static final String KEY_ALBUM = "album";
    public static final String KEY_ARTIST = "artist";
    public static final String KEY_DURATION = "duration";
    /**
     * KEY_ID and XMLY_ID are both "id", and KEY_NAME and XMLY_NAME are both "name". In one shared
     * map or bundle, each pair writes to the same entry.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_ALBUM_ID = "alumid";
    public static final String KEY_FOLDER = "floder";
    public static final String KEY_LOCAL_EXIST = "local";
    public static final String ACTION_FROM_ADDRESS_ASK = "ACTION_FROM_ADDRESS_ASK";
    public static final String ACTION_TO_ADDRESS_ASK = "ACTION_TO_ADDRESS_ASK";

    public static final String ACTION_FINISHI_PLAY_AND_LIST = "ACTION_FINISHI_PLAY_AND_LIST";
    public static final String ACTION_FROM_SESSION_CLIENT = "ACTION_FROM_SESSION_CLIENT";

    public static final String ACTION_TO_SESSION_CLIENT = "ACTION_TO_SESSION_CLIENT";

    /** 更新本地列表 */
    public static final String ACTION_UPDAET_LIST = "ACTION_UPDAET_LIST";

    public static final String KEY_UPDATE = "update";

    public static final String KEY_VERSION = "ver";

    public static final String ACTION = "ACTION";

    public static final String TYPE = "TYPE";

    /**
     * DEVICE_FOLDER_KEY is "folder" while KEY_FOLDER is "floder"; these are two distinct keys and
     * cannot be swapped.
     */
    public static final String DEVICE_FOLDER_KEY = "folder";

    /**
     *
     * 云端音乐回调类型
     */
    public static final int TYPE_ADD_MODEL_MUSIC = 0x88;
    /**
     * Codes in this callback group are hex and run from 0x80 = 128 to 0x99 = 153, then from 0x100
     * = 256 to 0x110 = 272. No code between 154 and 255 is used here. TYPE_ADD_MODEL_MUSIC, above,
     * is 0x88 = 136.
     */
    public static final int TYPE_DELETE_MODEL_MUSIC = 0x84;
    public static final int TYPE_DELETE_MODEL_FOLDER = 0x85;
    public static final int TYPE_CREATE_MODEL_FOLDER = 0x86;
    public static final int TYPE_UPDATE_FOLDER_NAME = 0x87;
    public static final int TYPE_GET_MODEL_FOLDER = 0x83;
    public static final int TYPE_SEND_MODEL_FOLDER = 0x80;
    /**
     * 0x110 = 272 is the largest code in this group.
     */
    public static final int TYPE_COPY_TF_CARD_MUSIC_FAILURE = 0x110;
    public static final int TYPE_SEND_MODEL_MUSIC_COPY_TF_CARD_MUSIC_STATE = 0x81;
    public static final int TYPE_SEND_MODEL_MUSIC_DOWNLOAD_FAILURE = 0x104;
    public static final int TYPE_SEND_MODEL_MUSIC_LIST_NOT_COVER = 0x103;
    public static final int TYPE_PLAY_MODEL_BY_FOLDER = 0x89;
    public static final int TYPE_GET_MODEL_MUSIC_LIST = 0x82;
    public static final int TYPE_PULL_NET_MUSIC_LIST = 0x90;
    public static final int TYPE_SET_SERVER_URL = 0x91;
    /**
     * 查看是否存在配置表
     */
    public static final int TYPE_MODEL_CONFIG_EXIST = 0x94;
    public static final int TYPE_MODEL_START_COPY_MUSIC_LIST = 0x95;
    public static final int TYPE_MODEL_MUSIC_LIST = 0x92;
    public static final int TYPE_COVER_MUSIC_LIST = 0x93;
    /**
     * 下载保存文件夹名称
     */
    public static final int TYPE_MODEL_FOLDER_NAME = 0x96;
    public static final int TYPE_MODEL_COPY_MUSIC_FAILURE = 0x97;

    public static final int TYPE_MODEL_GET_PLAY_MUSIC_FOLDER_NAME = 0x98;
    public static final int TYPE_MODEL_PLAY_WELCOME_MUSIC = 0x99;
    public static final int TYPE_MODEL_PLAY_BY_FOLDER_POSITION = 0x100;
    /**
     * 0x101 = 257 is also the value of TYPE_GET_REMOTE_MUSIC_LIST, so the two cannot both be case
     * labels in one switch statement.
     */
    public static final int TYPE_MODEL_GET_SERVER_FAILURE = 0x101;
    /**
     *判断json注意回调类型为null
     */
    public static final int TYPE_MODEL_READ_CONFIG_IS_NULL = 0x102;
    /**
     * 服务器音乐下载完成通知
     */
    public static final int TYPE_SEND_MODEL_DOWNLOAD_NET_MUSIC_FINISH = 0x105;

    /**
     * 0x106 to 0x109 are 262 to 265, continuing directly from the download-finish code 0x105 =
     * 261.
     */
    public static final int TYPE_SEND_MODEL_GET_MUSIC_INFO_FAILURE = 0x106;
    public static final int TYPE_SEND_MODEL_GET_MUSIC_INFO_FINISH = 0x107;
    public static final int TYPE_SEND_MODEL_WELCOME_MUSIC_LOCAD_FINISH = 0x108;
    public static final int TYPE_START_DOWNLOAD_MODEL_MUSIC = 0x109;

    /**
     * Action的类型 播放器动作
     */
    public static final String OPTION = "OPTION";
    /**
     * TING_CATE and SOURCE_LIST_XMLY hold the same literal "TING_CATE", so they name one key.
     */
    public static final String TING_CATE = "TING_CATE";
    public static final String TAG_NAME = "tag_name";
    public static final String TITLE_NAME = "title_name";
    public static final String CATE_POSITION = "cate_position";
    public static final String SEEKBAR_POSITION = "seekbar_position";
    public static final String PLAYPLAY_MUSICID = "play_play_musicid";

    /** 登陆用户名密码 */
    public static final String PASSWORD = "password";

    public static final String CONFIGS = "configs";

    /*---------------MUSIC---------------*/
    public static final String musicList = "musicList";
    public static final String playIndex = "playMusicIndex";
    // 设备列表
    public static final String Device_sn = "sn";
    public static final String Device_GroupId = "groupId";
    public static final String Device_DeviceId = "deviceId";

    /*** 网络连接 */
    public static final String NET_MESSAGE = "NET_MESSAGE";
    /**
     * In this network block, every literal equals its field name, from NET_MESSAGE to
     * NET_ADDRESS_SERVER_MODULE.
     */
    public static final String NET_CONNECT_OPEN = "NET_CONNECT_OPEN";
    public static final String NET_CONNECT_CLOSE = "NET_CONNECT_CLOSE";
    public static final String NET_ADDRESS_SERVER_NAME = "NET_ADDRESS_SERVER_NAME";
    public static final String NET_ADDRESS_SERVER_IP = "NET_ADDRESS_SERVER_IP";
    public static final String NET_ADDRESS_SERVER_MAC = "NET_ADDRESS_SERVER_MAC";
    public static final String NET_ADDRESS_SERVER_DEVICE = "NET_ADDRESS_SERVER_DEVICE";
    public static final String NET_ADDRESS_SERVER_PLAYER = "NET_ADDRESS_SERVER_PLAYER";
    public static final String NET_ADDRESS_SERVER_TYPE = "NET_ADDRESS_SERVER_TYPE";
    public static final String NET_ADDRESS_SERVER_DLNA_UDN = "NET_ADDRESS_SERVER_DLNA_UDN";
    public static final String NET_ADDRESS_SERVER_MODULE = "NET_ADDRESS_SERVER_MODULE";

    /*---------------电台---------------*/
    // 电台界面
    public static final int TYPE_XMLY_NET_UI = 1;
    /**
     * 24 lies outside the 1 to 7 run of screen codes around it and equals
     * ACTION_MUSIC__OPTION_XMLY.
     */
    public static final int TYPE_XMLY_COUNTRY_NET_RADIO = 24;
    /**
     * Screen codes 2 to 7 continue from TYPE_XMLY_NET_UI = 1; the 0 for this set is
     * TYPE_XMLY_TING_MAIN_UI, declared further down.
     */
    public static final int TYPE_XMLY_COUNTRY_UI = 2;
    public static final int TYPE_XMLY_PROVINCE_UI = 3;
    public static final int TYPE_XMLY_RADIO_PLAY_UI = 4;
    public static final int TYPE_XMLY_CATE_TAG_UI = 5;
    public static final int TYPE_XMLY_TRACK_UI = 6;
    public static final int TYPE_XMLY_PROGRAM_UI = 7;
    // 蜂鸣鸟
    public static final String XMLY_COUNTRY = "country";
    public static final String XMLY_BRIEF = "brief";
    public static final String XMLY_PLAY_COUNTS = "play_counts";
    public static final String XMLY_PLAY_TYPE = "playType";
    public static final String XMLY_TRACK_NICKNAME = "nickName";
    public static final String XMLY_TRACK_COUNTS = "track_counts";
    public static final String XMLY_TRACK_DURATION = "track_duration";
    public static final String XMLY_ID = "id";
    public static final String XMLY_NAME = "name";
    public static final String XMLY_NET = "net";
    public static final String XMLY_CATE_NAME = "cate_name";
    /**
     * Each source list key is an upper-case literal matching its field suffix, except
     * SOURCE_LIST_XMLY, whose literal is "TING_CATE".
     */
    public static final String SOURCE_LIST_KEY_USB = "USB";
    public static final String SOURCE_LIST_KEY_SD = "SD";
    public static final String SOURCE_LIST_KEY_LOCAL = "LOCAL";
    public static final String SOURCE_LIST_KEY_FAVORITE = "FAVORITE";
    public static final String SOURCE_LIST_XMLY = "TING_CATE";

    public static final String XMLY_ALBUM_NAME = "album_name";
    public static final String XMLY_ALBUM_IMAGE_URL = "album_image_url";
    public static final String XMLY_ALBUM_INTRO = "album_intro";
    public static final String XMLY_ALBUM_TAGS_NAME = "albumTags";

    public static final String XMLY_TITLE_BACK = "xmlyTitleBack";
    public static final String XMLY_LIST_BACK = "xmlyListBack";
    public static final String XMLY_RELOAD = "xmly_reload";

    /**
     * This continues the screen codes with 0 and then 25 to 27. Together with
     * TYPE_XMLY_PLAY_ACTIVITY 28 to TYPE_XMLY_QUERYERROR 36, TYPE_CHECK_UPDATE 37,
     * ACTION_PAGE_SCROLL 0x0026 = 38 and ACTION_DO_GET_VERSION to ACTION_DO_DEBUG_NET (39 to 42),
     * the codes 25 to 42 form one gap-free run spread across the class.
     */
    public static final int TYPE_XMLY_TING_MAIN_UI = 0;
    public static final int TYPE_XMLY_PROVINCES = 25;
    public static final int TYPE_XMLY_TRACK = 26;
    public static final int TYPE_XMLY_SCHEDULE = 27;


    public static final String LIMIT = "LIMIT";
    public static final String OFFSET = "OFFSET";

    /**
     * Query selectors 0 to 2 are numbered on their own and overlap the screen codes above.
     */
    public static final int XMLY_QUERY_NET_RADIO = 0;
    public static final int XMLY_QUERY_PROVINCES_LIST = 1;
    public static final int XMLY_QUERY_COUNTRY_RADIO = 2;

    /**
     * 关于界面的点击控制
     */
    public static final int TYPE_CHECK_UPDATE = 37;

    public static final int ACTION_DO_GET_VERSION = 39;

    public static final int ACTION_DO_START_UPDATE = 40;

    public static final int ACTION_DO_DEBUG_USB = 41;

    public static final int ACTION_DO_DEBUG_NET = 42;

    /*---------------蜂鸣鸟---------------*/
    public static final int TYPE_XMLY_PLAY_ACTIVITY = 28;
    public static final int TYPE_XMLY_LIST_ACTIVITY = 29;
    public static final int TYPE_XMLY_BACK = 30;
    public static final int TYPE_XMLY_PLAYSTATE = 31;
    public static final int TYPE_XMLY_PLAYORPAUSE = 32;
    public static final int TYPE_XMLY_PLAYMODE = 33;
    public static final int TYPE_XMLY_PLAYPROGRESS = 34;
    public static final int TYPE_XMLY_UPDATEUI = 35;
    public static final int TYPE_XMLY_QUERYERROR = 36;

    public static final String LOAD_MORE_OPTION = "loadMore";
    public static final String LOAD_MORE_ALBUM = "loadMoreAlbum";
    public static final String LOAD_MORE_TRACK = "loadMoreTrack";
    public static final String xmlyAlbumId = "xmlyAlbumId";
    public static final String xmlyTrackList = "xmlyTrackList";

    /**
     * Upload states are numbered 0 to 3 in the order declared.
     */
    public static final int MUSIC_NOT_UPLOAD = 0;
    public static final int MUSIC_UPLOADING = 1;
    public static final int MUSIC_UPLOAD_SUCCESS = 2;
    public static final int MUSIC_UPLOAD_MUSIC_PLAYED = 3;

    /**
     * STATE_LOCAL_EXIST is 1 and STATE_LOCAL_UNEXIST is 0, the reverse of their declaration order.
     */
    public static final int STATE_LOCAL_EXIST = 1;
    public static final int STATE_LOCAL_UNEXIST = 0;

    /**
     * 页面滑动
     */
    public static final int ACTION_PAGE_SCROLL = 0x0026;
    public static final String SECURITY = "security";
    public static final String SCANLIST = "scanList";
    public static final String BACK_FLAG = "backFlag";
    public static final String BSSID = "bssid";
    /**
     * Security codes start at 0 for SECURITY_NONE, so an int field left at its default of 0 reads
     * as no security.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;
    public static final String CONNINFO = "connInfo";
    /**
     * Each sub-key literal equals its field name, so every one is a distinct key.
     */
    public static final String SUB_MUSIC_OPTION = "SUB_MUSIC_OPTION";
    public static final String SUB_TIMERTASK = "SUB_TIMERTASK";
    public static final String SUB_SLEEP = "SUB_SLEEP";
    public static final String SUB_DEVICE_NEWNAME = "SUB_DEVICE_NEWNAME";
    public static final String SUB_PLAYER_STATE = "SUB_PLAYER_STATE";
    public static final String SUB_DEVICE_TIME = "SUB_DEVICE_TIME";
    public static final String SUB_MUSIC_ITEM_PATH = "SUB_MUSIC_ITEM_PATH";
    public static final String SUB_MUSIC_ITEM_COVER = "SUB_MUSIC_ITEM_COVER";
    /**
     * 0x7D0 to 0x7D3 are 2000 to 2003, well above the other music option codes of 0 to 24, so they
     * cannot collide with them.
     */
    public static final int ACTION_MUSIC__OPTION_PLAY_MUSICID = 0x7D0;
    public static final int ACTION_MUSIC__OPTION_SEEKBAR = 0x7D1;
    public static final int ACTION_MUSIC__OPTION_VOLUME = 0x7D2;

    public static final int ACTION_PLAY_MIGU_MUSIC = 0x7D3;

    /**
     * 0x40 = 64 is also the value of TYPE_SET_BOOT_PLAY just below, so a switch sees the two as
     * one case.
     */
    public static final int ACTION_CHANGE_BOOT_PLAY_STATE = 0x40;
    /** 操插件音乐列表，并继续播放之前歌曲 */
    public static final int TYPE_SET_BOOT_PLAY = 0x40;
    /** 下载音乐 */
    public static final int ACTION_DOWN_MUSIC = 0x3F;
    /** 添加场景音乐 */
    public static final int ACTION_ADD_SCENE_MUSIC = 0x41;
    /** 查询所有场景音乐 */
    public static final int ACTION_QUERY_ALL_ACENE = 0x42;
    /** 播放音乐 */
    public static final int ACTION_PLAY_MUSIC = 0x43;
    /** 搜索音乐 */
    public static final int ACTION_SEARCH_MUSCI = 0x44;
    /** 获取设备信息 */
    public static final int ACTION_GET_DEVICE_DATA = 0x45;
    /** 查询设备信息 */
    public static final int TYPE_QUERY_INFO = 0x49;
    /** 查询播放状态 */
    public static final int TYPE_QUERY_PLAY_STATE = 0x51;
    public static final String SUB_DELETE_MUSIC_PATH = "SUB_DELETE_MUSIC_PATH";
    public static final String SUB_SEARCH_INFO = "SUB_SEARCH_INFO";
    public static final String SUB_UPLOAD_MUSIC_RESULT = "SUB_UPLOAD_MUSIC_RESULT";
    public static final String SUB_MUSIC_LIST_OBJECT = "SUB_MUSIC_LIST_OBJECT";
    public static final String SUB_UPLOAD_MUSIC_POSITON = "SUB_UPLOAD_MUSIC_POSITON";
    public static final String SUB_MUSIC_ID = "SUB_MUSIC_ID";



    /**
     * 0x74 = 116. With 0x71 to 0x79, this group covers 113 to 121, and 0x74 sits inside it next to
     * TYPE_SEARCH_MUSIC, 0x73 = 115.
     */
    public static final int TYPE_RECEIVE_DATA = 0x74;
    /** 接收搜索歌词所得到的数据 */
    public static final int TYPE_SEARCH_MUSIC = 0x73;
    /** 查询正常状态设备 */
    public static final int TYPE_GET_NORMAL_STATE = 0x71;
    /** 获取所有场景控制数据 （实际音乐） */
    public static final int TYPE_SCENE_MUSIC_DATA = 0x72;
    /** 创建操插件场景 */
    public static final int TYPE_CREATE_SCENE = 0x75;
    /** 删除场景 */
    public static final int TYPE_DELETE_SCENE = 0x76;
    /** 更新场景依据角标 */
    public static final int TYPE_UPDATE_SCENE = 0x78;
    /** 启动推流服务 */
    public static final int TYPE_STARTUP_REMOTE_MUSICAPP = 0x77;
    /** 获取场景下面所有的音乐ids */
    public static final int TYPE_GET_SCENE_MUSIC_LIST = 0x79;
    /** 获取远端音乐列表 */
    public static final int TYPE_GET_REMOTE_MUSIC_LIST = 0x101;
    /** 退出网络请求 */
    public static final int TYPE_NET_EXIT = 0xFE;
    /** 网络状态 */
    public static final int TYPE_NET_STATE = 0xFF;



    /**
     * Type codes 1 to 3 reuse numbers from other groups, such as STATE_TYPE_BT = 2.
     * TYPE_XMLY_CATE, 0x15 = 21, equals TYPE_SEND_MUSIC, declared below.
     */
    public static final int TYPE_MUSIC_LIST = 1;
    public static final int TYPE_MUSIC_ITEM_COVER = 2;
    public static final int TYPE_MUSIC_CACEH_OPTION = 0x21;
    public static final int TYPE_XMLY_CATE = 0x15;
    public static final int TYPE_COPY_FILT_TO_LOCAL = 0x39;
    public static final int TYPE_PLAYER_STATE = 3;

    /**
     * The values are 0x125 = 293, 0x126 = 294, 0x128 = 296 and 0x129 = 297, and 0x127 is not
     * assigned. USB is declared before FAVOURITE although its code is higher.
     */
    public static final int TYPE_MUSIC_LIST_LOCAL = 0x125;
    public static final int TYPE_MUSIC_LIST_SDCARD = 0x126;
    public static final int TYPE_MUSIC_LIST_USB = 0x129;
    public static final int TYPE_MUSIC_LIST_FAVOURITE = 0x128;

    public static final String SCENE_ID = "SCENE_ID";

    public static final int TYPE_PLAY_NET_MUSIC = 0x35;

    public static final int TYPE_SYSTIME_QRY = 0x11;

    /**
     * 0x04, with TYPE_DEVICE_SHUTDOWN 0x05, the timer codes 0x06 and 0x07 and TYPE_TING_ITEM_COVER
     * 0x08, extends the 1 to 3 type codes into a run from 1 to 8. TYPE_MUSIC_OPTION is 0x0A = 10,
     * so 9 is unassigned in that set.
     */
    public static final int TYPE_MODIFY_DEVICENAME = 0x04;

    /**
     * 0x64 = 100 and ACTION_SOURCE_MIGU 0x65 = 101.
     */
    public static final int ACTION_SOURCE_SEARCH = 0x64;

    public static final int ACTION_SOURCE_MIGU = 0x65;
    /**
     * 0x15 = 21, the same value as TYPE_XMLY_CATE.
     */
    public static final int TYPE_SEND_MUSIC = 0x15;

    /** 云端下发继续播放选中的播放列表 */
    public static final int ACTION_CLOUD_PLAY_URL = 0x6E;
    /** 云端下发播放任意列表歌曲 */
    public static final int ACTION_CLOUD_PLAY_DATA = 0x6F;

    public static final String PROGRESS = "progress";

    /**
     * Hex 0x19 to 0x25 are 25 to 37, the same numbers as TYPE_XMLY_PROVINCES 25 through
     * TYPE_CHECK_UPDATE 37. For example, ACTION_XMLY_ACCESS 0x25 equals TYPE_CHECK_UPDATE and
     * ACTION_XMLY_SEEK 0x24 equals TYPE_XMLY_QUERYERROR 36. These actions stay distinct from those
     * codes only when they travel under a different key.
     */
    public static final int ACTION_XMLY_ACCESS = 0x25;
    public static final int ACTION_XMLY_CONTROL = 0x1F;
    public static final int ACTION_XMLY_GET_ALBUM = 0x20;
    public static final int ACTION_XMLY_SEEK = 0x24;
    public static final int ACTION_XMLY_TAG = 0x19;
    public static final String SOUND_MUTE = "SOUND_MUTE";
    public static final int ACTION_LOAD_MORE = 0x1E;
    public static final int ACTION_CLICK_BACK = 0x1D;
    public static final int ACTION_QUERY_PLAY_INFO = 0x1C;
    public static final int ACTION_CLICK_ALBUM = 0x1B;
    public static final int ACTION_XMLY_RADIO = 0x1A;

    public static final String ACTION_CLICK_BACK_RECEIVE = "ACTION_CLICK_BACK_RECEIVE";

    /** 系统时间修改 */
    public static final int TYPE_SYSTIME_MODIFY = 0x12;

    public static final String SUB_DATA = "data";

    /** 定时器任务查询 */
    public static final int TYPE_TIMERTASK_QRY = 0x06;
    /** 定时器任务更改 */
    public static final int TYPE_TIMERTASK_MODIFY = 0x07;
    public static final int TYPE_TING_ITEM_COVER = 0x08;
    /** 更改蓝牙名称 */
    public static final int TYPE_CHANGE_BT_NAME = 0x37;
    /** 修改蓝牙PIN */
    public static final int TYPE_CHANGE_BT_PIN = 0x38;
    /** 操作音乐 */
    public static final int TYPE_MUSIC_OPTION = 0x0A;
    public static final String ACTION_SEND_UPLOAD_RESULT = "ACTION_SEND_UPLOAD_RESULT";
    // 蜂鸟鸟
    public static final int TYPE_XMLY_ALBUM = 0x17;
    /**
     * 0x16 = 22 is shared with TYPE_DELETE_MUSIC below.
     */
    public static final int TYPE_XMLY_TAG = 0x16;

    public static final int TYPE_DEVICE_SHUTDOWN = 0x05;
    public static final int TYPE_SLEEPSET_QRY = 0x13;
    public static final int TYPE_SLEEPSET_MODIFY = 0x14;
    /**
     * 0x16 = 22 again. The next codes, 0x3A to 0x3C, are 58 to 60, following
     * TYPE_COPY_FILT_TO_LOCAL, 0x39 = 57.
     */
    public static final int TYPE_DELETE_MUSIC = 0x16;
    public static final int TYPE_GET_WIFI_INFO = 0x3A;
    public static final int TYPE_CONNECT_WIFI = 0x3B;
    public static final int TYPE_POWER_ON = 0x3C;

    /**
     * 0x22 = 34 lies inside the ACTION_XMLY range 0x19 to 0x25 and equals TYPE_XMLY_PLAYPROGRESS
     * 34, next to TYPE_MUSIC_CACEH_OPTION 0x21 = 33.
     */
    public static final int ACTION_MUSIC__OPTION_BDCLOUD = 0x22;

}
