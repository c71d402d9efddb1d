/*
 * Turns playback, settings, Wi-Fi, Bluetooth and XMLY browsing requests into packets for one
 * networked audio device and sends them. Each public method builds a payload and has DataFactory
 * wrap it with a command byte into an NC.NetData. It then looks up the device's NetClientSession
 * by device.status.mMac and sends the packet; when no session exists, the packet is dropped and
 * nothing is reported. Most playback commands become a map keyed by "music_option", which both
 * doOption overloads serialize and send as NC.Cmd_DevicePlayControl. The fields controlMap and
 * mControlData are reused by every call, so each builder clears the map before filling it, and no
 * method waits for or returns a reply.
 */
package com.cyratra.music.devicecontrolsdk.control;

import android.net.wifi.ScanResult;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.BC;
import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.bean.QueryInfo;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.SerializableUtil;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.network.NetClientModule;
import com.cyratra.music.devicecontrolsdk.network.NetClientSession;
import com.cyratra.music.devicecontrolsdk.xmlyV2.IDataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.XmlyV2DataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyPullData;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供设备控制的管理类
 */
public final class DeviceControl implements IControl {
    /**
     * Log tag taken from the class's canonical name.
     */
    private final static String TAG = DeviceControl.class.getCanonicalName();

    /**
     * Scratch map reused by every map-based command. Each builder clears it first, so entries from
     * an earlier call never reach the next payload, and its contents belong only to the call that
     * is currently filling it.
     */
    private Map<String, Object> controlMap;
    private DataFactory dataFactory;
    private NetClientModule clientModule;
    /**
     * Holds the most recently built packet; every send overwrites it, so reading it later gives
     * only the last command, not a history.
     */
    private NC.NetData mControlData;
    /**
     * Supplies the XmlyPullData templates used by the XMLY V2 requests near the end of the class.
     */
    private IDataManager xmlyV2DataManager;

    /**
     * Private, so instances are only created from inside this class; the collaborators are shared
     * singletons fetched once here.
     */
    private DeviceControl() {
        controlMap = new HashMap<>();
        dataFactory = DataFactory.getInstance();
        clientModule = NetClientModule.getInstance();
        xmlyV2DataManager = XmlyV2DataManager.getInstance();
    }

    /**
     * Sends the caller's data string unchanged as the payload of NC.Cmd_DeviceMusicItemCover, with
     * no empty check.
     */
    @Override
    public void getDeviceMusicCover(Device device, String data) {
        mControlData = dataFactory.makeControlData(NC.Cmd_DeviceMusicItemCover, data);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        // No session for this MAC means the packet is built but dropped without any error; the
        // same pattern repeats in every sender below.
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Same send path as getDeviceMusicCover, but under NC.Cmd_DeviceTingItemCover.
     */
    @Override
    public void getTingMusicCover(Device device, String data) {
        mControlData = dataFactory.makeControlData(NC.Cmd_DeviceTingItemCover, data);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Volume goes through the play-control channel: the level sits under "seekbar_position" next
     * to option code 2002. seek uses the same key with a different code. The level is passed
     * through with no range check.
     */
    @Override
    public void setDeviceVolume(Device device, int level) {
        controlMap.clear();
        controlMap.put("music_option", 2002);
        controlMap.put("seekbar_position", level);
        doOption(device, controlMap);
    }

    /**
     * Maps a DevicePlayerStatus source flag to its BC action code and sends it as a plain option.
     * An id that matches no case leaves option at 0, and that 0 is still sent.
     */
    @Override
    public void doSwitchSource(Device device, int sourceId) {
        int option = 0;
        switch (sourceId) {
            case DevicePlayerStatus.FLG_LOCAL_MUSIC:
                option = BC.ACTION_MUSIC__OPTION_LOCAL;
                break;
            case DevicePlayerStatus.FLG_LOCAL_SD:
                option = BC.ACTION_MUSIC__OPTION_SD;
                break;
            case DevicePlayerStatus.FLG_LOCAL_USB:
                option = BC.ACTION_MUSIC__OPTION_USB;
                break;
            case DevicePlayerStatus.FLG_LOCAL_AUX1:
                option = BC.ACTION_MUSIC__OPTION_Auxon;
                break;
            case DevicePlayerStatus.FLG_LOCAL_DLNA:
                option = BC.ACTION_MUSIC__OPTION_DLNA;
                break;
            case DevicePlayerStatus.FLG_LOCAL_BT:
                option = BC.ACTION_MUSIC__OPTION_BT;
                break;
            case DevicePlayerStatus.FLG_LOCAL_FAVORITE:
                option = BC.ACTION_MUSIC__OPTION_FAVORITE;
                break;
            case DevicePlayerStatus.FLG_LOCAL_XMLY:
                option = BC.ACTION_MUSIC__OPTION_XMLY;
                break;
            case DevicePlayerStatus.FLG_SEARCH_MUSIC:
                option = BC.ACTION_SOURCE_SEARCH;
                break;
            case DevicePlayerStatus.FLG_LOCAL_BDCLOUD:
                option = BC.ACTION_MUSIC__OPTION_BDCLOUD;
                break;
            case DevicePlayerStatus.FLG_MIGU_MUSIC:
                option = BC.ACTION_SOURCE_MIGU;
                break;
            default:
                break;
        }
        doOption(device, option);
    }

    @Override
    public void setDeviceName(Device device, String name) {
        // A null or empty name returns before any JSON or packet is built.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Wraps the name as {"NAME": name} and sends it as NC.Cmd_DeviceNameModify. Any exception
        // is printed and swallowed, so the caller gets no signal.
        try {
            JSONObject object = new JSONObject();
            object.put("NAME", name);
            String data = object.toString();
            Log.d(TAG, "更改设备名：" + data);
            mControlData = dataFactory.makeControlData(NC.Cmd_DeviceNameModify, data);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout depends on the cached ex_FlagLocal. On the XMLY source the action moves into
     * "cate_position" under the shared code 31; otherwise the action code itself is the
     * "music_option". pause, play, next and pre all follow this shape, with codes 1, 0, 3 and 2.
     */
    @Override
    public void pause(Device device) {
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            controlMap.clear();
            controlMap.put("music_option", 31); //音乐操作码XMLY特殊处理
            controlMap.put("cate_position", 1); //暂停
            doOption(device, controlMap);
        } else {
            controlMap.clear();
            controlMap.put("music_option", 1); //暂停
            doOption(device, controlMap);
        }
    }

    @Override
    public void play(Device device) {
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            controlMap.clear();
            controlMap.put("music_option", 31); //音乐操作码XMLY特殊处理
            controlMap.put("cate_position", 0); //播放
            doOption(device, controlMap);
        } else {
            controlMap.clear();
            controlMap.put("music_option", 0); //播放
            doOption(device, controlMap);
        }
    }

    /**
     * Chooses by the locally cached mPlayStatus rather than asking the device. If the cache says
     * PLAY_PLAYING, pause is sent; any other status value sends play.
     */
    @Override
    public void pauseAndPlay(Device device) {
        boolean isPlaying = device.playerStatus.mPlayStatus == DevicePlayerStatus.PLAY_PLAYING;
        if (isPlaying) {
            pause(device);
        } else {
            play(device);
        }
    }

    /**
     * Next track uses code 3, placed in "cate_position" on XMLY and used as the option itself
     * otherwise.
     */
    @Override
    public void next(Device device) {
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            controlMap.clear();
            controlMap.put("music_option", 31); //音乐操作码XMLY特殊处理
            controlMap.put("cate_position", 3); //下一曲
            doOption(device, controlMap);
        } else {
            controlMap.clear();
            controlMap.put("music_option", 3); //下一曲
            doOption(device, controlMap);
        }
    }

    /**
     * Previous track uses code 2 in the same two layouts as next.
     */
    @Override
    public void pre(Device device) {
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            controlMap.clear();
            controlMap.put("music_option", 31); //音乐操作码XMLY特殊处理
            controlMap.put("cate_position", 2); //上一曲
            doOption(device, controlMap);
        } else {
            controlMap.clear();
            controlMap.put("music_option", 2); //上一曲
            doOption(device, controlMap);
        }
    }

    /**
     * 公共的控制方法，如设置模式、设置均衡、播放歌曲等
     */
    @Override
    public void control(Device device, byte cmd) {
        // Sends only the command byte with no payload; the caller may pick any NC command.
        mControlData = dataFactory.makeControlData(cmd);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * 公共的控制方法，如设置模式、设置均衡、播放歌曲等
     */
    @Override
    public void control(Device device, byte cmd, String data) {
        // Same as the single-byte form, but the string payload is passed to makeControlData
        // unchanged.
        mControlData = dataFactory.makeControlData(cmd, data);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Power on and power off are bare commands with no payload and no check of the cached status.
     */
    @Override
    public void powerOn(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_DevicePOWER_ON);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void powerOff(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_DeviceShutdown);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Asks the device to play one entry by id: option 2000, with the id under "play_play_musicid".
     */
    @Override
    public void playMusicById(Device device, int id) {
        controlMap.clear();
        controlMap.put("music_option", 2000);
        controlMap.put("play_play_musicid", id);
        doOption(device, controlMap);
    }

    /**
     * Gson serializes the HashMap, and because jsonList is a String it is embedded as an escaped
     * JSON string, not as a nested array. For example, jsonList "[1]" and position 0 give
     * "musicList":"[1]" and "playMusicIndex":0, in HashMap iteration order.
     */
    @Override
    public void playMiguMusicList(Device device, String jsonList, int position) {
        controlMap.clear();
        controlMap.put("musicList", jsonList);
        controlMap.put("playMusicIndex", position);
        String musicList = GsonUtil.getInstance().toJson(controlMap);
        mControlData = dataFactory.makeControlData(NC.Cmd_Play_Migu_Music, musicList);
        Log.d(TAG, "musicData:" + musicList);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Converts a DevicePlayerStatus play mode to its BC option. There is no default branch, so an
     * unmatched mode sends option 0.
     */
    @Override
    public void setPlayMode(Device device, int mode) {
        int option = 0;
        switch (mode) {
            case DevicePlayerStatus.PLAY_MODE_SEQUENCE:
                option = BC.ACTION_MUSIC__OPTION_sequence;
                break;
            case DevicePlayerStatus.PLAY_MODE_RANDOM:
                option = BC.ACTION_MUSIC__OPTION_random;
                break;
            case DevicePlayerStatus.PLAY_MODE_REPEAT_ONE:
                option = BC.ACTION_MUSIC__OPTION_SingleReplay;
                break;
            case DevicePlayerStatus.PLAY_MODE_LOOP:
                option = BC.ACTION_MUSIC__OPTION_loop;
                break;
        }
        doOption(device, option);
    }

    /**
     * Same mapping approach for equalizer presets; an unmatched mode also sends 0.
     */
    @Override
    public void setEQMode(Device device, int mode) {
        int option = 0;
        switch (mode) {
            case DevicePlayerStatus.EQ_MODE_NORMAL:
                option = BC.ACTION_MUSIC__OPTION_normal;
                break;
            case DevicePlayerStatus.EQ_MODE_CLASSIC:
                option = BC.ACTION_MUSIC__OPTION_classic;
                break;
            case DevicePlayerStatus.EQ_MODE_JAZZ:
                option = BC.ACTION_MUSIC__OPTION_jazz;
                break;
            case DevicePlayerStatus.EQ_MODE_ROCK:
                option = BC.ACTION_MUSIC__OPTION_rock;
                break;
            case DevicePlayerStatus.EQ_MODE_POP:
                option = BC.ACTION_MUSIC__OPTION_pop;
                break;
        }
        doOption(device, option);
    }

    @Override
    public void setFavourite(Device device) {
        // Goes through doOption(Device, int), so the shared map ends up holding only music_option
        // 5.
        doOption(device, 5);
    }

    /**
     * Turns a percentage into an absolute position using the cached music_duration. The int math
     * multiplies before dividing: duration 250 and value 33 give 8250, then 82 after /100, with
     * the remainder dropped. The result goes under "seekbar_position" with option 2001.
     */
    @Override
    public void seek(Device device, int value) {
        controlMap.clear();
        int seek = device.playerStatus.music_duration * value / 100;
        controlMap.put("music_option", 2001);
        controlMap.put("seekbar_position", seek);
        doOption(device, controlMap);
    }

    /***************************************************XMLY V1**************************************/
    @Override
    public void getXmlyTagList(Device device, int position) {
        // XMLY V1 requests reuse the play-control channel. Each is told apart by its music_option
        // code, 25 to 31 in this class, plus "cate_position" or "tag_name" arguments.
        controlMap.clear();
        controlMap.put("music_option", 25);
        controlMap.put("cate_position", position);
        doOption(device, controlMap);
    }

    @Override
    public void xmlyLoadMoreTrack(Device device, String tagName) {
        controlMap.clear();
        controlMap.put("music_option", 30);
        controlMap.put("tag_name", tagName);
        // Only models whose mDeviceInfo is exactly "YZ64" or "YZ62" get the extra "loadMore" key.
        // On any other model, this sends the same payload as xmlyLoadMoreAlbum: option 30 plus
        // tag_name.
        if (device.status.mDeviceInfo.equals("YZ64") || device.status.mDeviceInfo.equals("YZ62")) {
            controlMap.put("loadMore", "loadMoreTrack");
        }
        doOption(device, controlMap);

    }

    @Override
    public void xmlyScrollPage(Device device, int tagIndex) {
        controlMap.clear();
        controlMap.put("music_option", 26);
        controlMap.put("cate_position", tagIndex);
        doOption(device, controlMap);
    }

    /**
     * Mirror of xmlyLoadMoreTrack; the two differ only in the "loadMore" value sent to YZ64 and
     * YZ62.
     */
    @Override
    public void xmlyLoadMoreAlbum(Device device, String tagName) {
        controlMap.clear();
        controlMap.put("music_option", 30);
        controlMap.put("tag_name", tagName);
        if (device.status.mDeviceInfo.equals("YZ64") || device.status.mDeviceInfo.equals("YZ62")) {
            controlMap.put("loadMore", "loadMoreAlbum");
        }
        doOption(device, controlMap);
    }

    /**
     * Sends option 29 with the caller's category string under "backFlag".
     */
    @Override
    public void onXmlyBackCmd(Device device, String category) {
        controlMap.clear();
        controlMap.put("music_option", 29);
        controlMap.put("backFlag", category);
        doOption(device, controlMap);
    }

    /**
     * Option 28 with only the position; the three-argument overload adds "playType".
     */
    @Override
    public void playXmlyTrackOrRadio(Device device, int option) {
        controlMap.clear();
        controlMap.put("music_option", 28);
        controlMap.put("cate_position", option);
        doOption(device, controlMap);
    }


    /**
     * Same as the two-argument overload, plus radioId under "playType".
     */
    @Override
    public void playXmlyTrackOrRadio(Device device, int option, String radioId) {
        controlMap.clear();
        controlMap.put("music_option", 28);
        controlMap.put("cate_position", option);
        controlMap.put("playType", radioId);
        doOption(device, controlMap);
    }

    /**
     * Option 27, with urlId placed under the "tag_name" key beside the position.
     */
    @Override
    public void getXmlyTrack(Device device, String urlId, int option) {
        controlMap.clear();
        controlMap.put("music_option", 27);
        controlMap.put("tag_name", urlId);
        controlMap.put("cate_position", option);
        doOption(device, controlMap);
    }

    /**
     * Extends the three-argument getXmlyTrack with a "title_name" entry; tage_name fills
     * "tag_name".
     */
    @Override
    public void getXmlyTrack(Device device, String title_name, String tage_name, int option) {
        controlMap.clear();
        controlMap.put("music_option", 27);
        controlMap.put("tag_name", tage_name);
        controlMap.put("title_name", title_name);
        controlMap.put("cate_position", option);
        doOption(device, controlMap);
    }

    /**
     * Builds a QueryInfo with type 0, serializes it with Gson and sends it as NC.Cmd_GET_INFO. The
     * packet lives in a local variable, so mControlData is left as it was.
     */
    @Override
    public void getBtInfo(Device device) {
        QueryInfo info = new QueryInfo();
        info.setType(0);
        String json = GsonUtil.getInstance().toJson(info);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        NC.NetData btData = dataFactory.makeControlData(NC.Cmd_GET_INFO, json);
        if (session != null) {
            session.sendMsg(btData);
        }
    }

    @Override
    public void notifyBtInfo(Device device, String btName, String btPin) {
        // The session is looked up once; each non-empty string goes out as its own packet, btName
        // as 0xe6 first and then btPin as 0xe7, and empty ones are skipped.
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (!TextUtils.isEmpty(btName)) {
            mControlData = dataFactory.makeControlData(NC.Cmd_CHANGE_BT_NAME, btName);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        }
        if (!TextUtils.isEmpty(btPin)) {
            mControlData = dataFactory.makeControlData(NC.Cmd_CHANGE_BT_PIN, btPin);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        }
    }

    /**
     * Sends the same {"NAME": ...} shape and the same NC.Cmd_DeviceNameModify command as
     * setDeviceName, but without its empty-name check.
     */
    @Override
    public void notifyRoomName(Device device, String name) {
        JSONObject object = new JSONObject();
        try {
            object.put("NAME", name);
            String data = object.toString();
            Log.d(TAG, "更改房间名：" + data);
            mControlData = dataFactory.makeControlData(NC.Cmd_DeviceNameModify, data);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
            Log.d(TAG, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The value under "bssid" is scanResult.SSID. The security level is read from the capabilities
     * text: "WPA"/"wpa" gives 2, else "WEP"/"wep" gives 1, else 0. WPA is tested first, so text
     * naming both counts as 2.
     */
    @Override
    public void connectWifi(Device device, ScanResult scanResult, String password) {
        JSONObject object = new JSONObject();
        try {
            object.put("bssid", scanResult.SSID);
            // The password key is left out entirely when the password is null or empty, so such a
            // request carries only bssid and security.
            if (!TextUtils.isEmpty(password)) {
                object.put("password", password);
            }
            if (scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains
                    ("wpa")) {
                object.put("security", 2);
            } else if (scanResult.capabilities.contains("WEP") || scanResult.capabilities.contains
                    ("wep")) {
                object.put("security", 1);
            } else {
                object.put("security", 0);
            }
            String wifiData = object.toString();
            // 不在日志中输出密码
            Log.d(TAG, "wifiData bssid:" + scanResult.SSID);
            mControlData = dataFactory.makeControlData(NC.Cmd_CONNECT_WIFI, wifiData);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        } catch (Exception e) {
            Log.d(TAG, "连接WIFI异常：" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Manual form: the caller supplies the security level directly, with the same key layout and
     * password rule as the ScanResult overload.
     */
    @Override
    public void connectWifi(Device device, String bssid, String password, int security) {
        JSONObject object = new JSONObject();
        try {
            object.put("bssid", bssid);
            if (!TextUtils.isEmpty(password)) {
                object.put("password", password);
            }
            object.put("security", security);
            String wifiData = object.toString();
            // 不在日志中输出密码
            Log.d(TAG, "wifiData bssid:" + bssid);
            mControlData = dataFactory.makeControlData(NC.Cmd_CONNECT_WIFI, wifiData);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        } catch (Exception e) {
            Log.d(TAG, "连接WIFI异常：" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void getDeviceVersion(Device device) {
        // The only sender here that tolerates a null device or status; it returns without building
        // anything.
        if (device == null || device.status == null) {
            return;
        }
        mControlData = dataFactory.makeControlData(NC.Cmd_QUERY_VBRSION);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void getDeviceSN(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_Device_SN);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void getNetWorkType(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_NetWork_Connect_Status);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }


    /**
     * Clears the cached mUpdate flag before sending, whether or not a session exists, so the flag
     * resets even when the packet is dropped.
     */
    @Override
    public void update(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_UPDATE);
        device.status.mUpdate = false;
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }


    @Override
    public void checkUpdate(Device device) {
        // Bare query that, unlike update, leaves mUpdate untouched.
        mControlData = dataFactory.makeControlData(NC.Cmd_Check_UPDATE);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Packs both ids as strings into {"deviceId": ..., "groupId": ...} for
     * NC.Cmd_Set_Device_485_GroupId_And_DeviceId; a JSON error is printed and swallowed.
     */
    @Override
    public void setDevice485Id(Device device, String groupId, String deviceId) {
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            object.put("groupId", groupId);
            String buffer = object.toString();
            Log.d(TAG, "485:" + buffer);
            mControlData = dataFactory.makeControlData(NC.Cmd_Set_Device_485_GroupId_And_DeviceId, buffer);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDevice485Info(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_Device_485_GroupId_And_DeviceId);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Serializes {"data": isAutoPlay} with SerializableUtil.MakeJson_For_Map rather than Gson, and
     * sends it as NC.Cmd_SET_BOOT_PLAY.
     */
    @Override
    public void setBootAutoPlay(Device device, boolean isAutoPlay) {
        controlMap.clear();
        controlMap.put("data", isAutoPlay);
        String data = SerializableUtil.MakeJson_For_Map(controlMap);
        Log.d(TAG, "自动播放数据：" + data);
        mControlData = dataFactory.makeControlData(NC.Cmd_SET_BOOT_PLAY, data);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * The status query reuses the "data" key with a fixed 1 and goes out as
     * NC.Cmd_GET_NORMAL_STATE.
     */
    @Override
    public void getBootAutoPlayStatus(Device device) {
        controlMap.clear();
        controlMap.put("data", 1);
        String data = SerializableUtil.MakeJson_For_Map(controlMap);
        Log.d(TAG, "getBootAutoPlayStatus data:" + data);
        mControlData = dataFactory.makeControlData(NC.Cmd_GET_NORMAL_STATE, data);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * Sends one pause per device in vector order. Each call rebuilds the shared map, so each
     * payload depends only on that device's own cached source flag.
     */
    @Override
    public void allDevicePause(Vector<Device> groupDevices) {
        for (Device device : groupDevices) {
            pause(device);
        }
    }

    /**
     * Group play, one play per device, with the same per-device XMLY layout choice as play.
     */
    @Override
    public void allDevicePlay(Vector<Device> groupDevices) {
        for (Device device : groupDevices) {
            play(device);
        }
    }

    /**
     * Passes source id 3 to doSwitchSource for every device, which maps it like any other id.
     */
    @Override
    public void allAuxPlay(Vector<Device> groupDevices) {
        for (Device device : groupDevices) {
            doSwitchSource(device, 3);
        }
    }

    @Override
    public void getOnLineMusicStatus(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_OnLineMusic_Status);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * JSON form {"area": area} under NC.Cmd_Double_Area_Switch. A call with only device and area
     * resolves to this fixed-arity overload, because Java prefers it over the varargs one.
     */
    @Override
    public void doubleAreaSwitch(Device device, int area) {
        JSONObject object = new JSONObject();
        try {
            object.put("area", area);
            String buffer = object.toString();
            Log.d(TAG, "area switch :" + buffer);
            mControlData = dataFactory.makeControlData(NC.Cmd_Double_Area_Switch, buffer);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds plain text instead of JSON: the area, then ",split:" before each parameter. For
     * example, area 2 with "a" and "b" gives "2,split:a,split:b", and no parameters gives just
     * "2".
     */
    @Override
    public void doubleAreaSwitch(Device device, int area, String... params) {
        StringBuilder builder = new StringBuilder();
        builder.append(area);
        for (String str : params) {
            builder.append(",split:");
            builder.append(str);
        }
        Log.d(TAG, "区域切换");
        mControlData = dataFactory.makeControlData((byte) 0x1a, builder.toString());
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void getDeviceConnectWifiInfo(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_WIFI_CONNECT_INFO);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * The folder string is sent unchanged as the payload of NC.Cmd_Delete_Music_list.
     */
    @Override
    public void deleteDeviceMusicList(Device device, String folder) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Delete_Music_list, folder);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * The paths string is sent unchanged; its format is set entirely by the caller.
     */
    @Override
    public void copySdCardMusicToLocal(Device device, String paths) {
        mControlData = dataFactory.makeControlData(NC.Cmd_COPY_TFFILE_TO_LOCAL, paths);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void activationMusic(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Activation_OnLine_Music);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void getDeviceLockStatus(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_Lock_Status);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void refreshDeviceLockStatus(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Refresh_Lock);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /***************************************************XMLY V2**************************************/
    /**
     * 发送Xmly数据获取请求
     *
     * @param device
     * @param json
     */
    private void getXmlyData(Device device, String json) {
        // Common sender for every XMLY V2 pull request. The caller builds the JSON, and it goes
        // out as NC.Cmd_Xmly_v2_Get_Data.
        mControlData = dataFactory.makeControlData(NC.Cmd_Xmly_v2_Get_Data, json);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * 获取所有顶层目录
     *
     * @param device
     *         要获取列表的设备
     */
    @Override
    public void getXmlyCateData(Device device) {
        // Each V2 request starts from a fresh template from xmlyV2DataManager, and setType picks
        // the request kind: 0 here, 1 for tags, 2 for albums, 3 for tracks.
        XmlyPullData pullData = xmlyV2DataManager.makePullData();
        pullData.setType(0);
        String json = GsonUtil.getInstance().toJson(pullData);
        getXmlyData(device, json);
    }

    /**
     * 获取顶级目录下的所有子目录（ALL） or 指定目录（如：有声书、故事、新闻等）
     *
     * @param device
     *         要获取列表的设备
     * @param tagName
     *         所选中的类目名
     * @param cateId
     *         所选中的类目Id
     */
    @Override
    public void getXmlyTagData(Device device, String tagName, String cateId) {
        XmlyPullData pullData = xmlyV2DataManager.makePullData();
        // Type 1 carries both the category name and its id.
        pullData.setType(1);
        pullData.setCategoryName(tagName);
        pullData.setCategoryId(cateId);
        String json = GsonUtil.getInstance().toJson(pullData);
        getXmlyData(device, json);
    }

    /**
     * 获取指列列表
     *
     * @param device
     * @param cateId
     * @param tagName
     * @param calcDimension
     * @param page
     * @param count
     */
    @Override
    public void getAlbumList(Device device, String cateId, String tagName, int calcDimension,
                             int page, int count) {
        XmlyPullData pullData = xmlyV2DataManager.makePullData();
        // Type 2 adds paging; page, count and calcDimension are passed through without checks.
        pullData.setType(2);
        pullData.setCategoryId(cateId);
        pullData.setTagName(tagName);
        pullData.setCalc_dimension(calcDimension);
        pullData.setPage(page);
        pullData.setCount(count);
        String json = GsonUtil.getInstance().toJson(pullData);
        getXmlyData(device, json);
    }

    /**
     * 获取音轨列表
     *
     * @param device   目标设备
     * @param albumId
     * @param calcDimension
     * @param page
     * @param count
     */
    @Override
    public void getTrackList(Device device, String albumId, String calcDimension, int page, int
            count) {
        XmlyPullData pullData = xmlyV2DataManager.makePullData();
        pullData.setType(3);
        pullData.setAlbumId(albumId);
        // Here the calcDimension string is stored with setSort, unlike getAlbumList, which stores
        // an int calcDimension with setCalc_dimension.
        pullData.setSort(calcDimension);
        pullData.setPage(page);
        pullData.setCount(count);
        String json = GsonUtil.getInstance().toJson(pullData);
        getXmlyData(device, json);
    }

    @Override
    public void playXmlyTrack(Device device, String xmlyListData, int index) {
        // Like playMiguMusicList, the list string is embedded as an escaped JSON string next to
        // "playMusicIndex", then sent as NC.Cmd_Xmly_V2_Play_Track.
        controlMap.clear();
        controlMap.put("xmlyTrackList", xmlyListData);
        controlMap.put("playMusicIndex", index);
        String musicList = GsonUtil.getInstance().toJson(controlMap);
        mControlData = dataFactory.makeControlData(NC.Cmd_Xmly_V2_Play_Track, musicList);
        Log.d(TAG, "musicData:" + musicList);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void playXmlyTrack(Device device, int index) {
        // Sends an empty string for "xmlyTrackList" along with the index, under the same command
        // as the three-argument form.
        controlMap.clear();
        controlMap.put("xmlyTrackList", "");
        controlMap.put("playMusicIndex", index);
        String musicList = GsonUtil.getInstance().toJson(controlMap);
        mControlData = dataFactory.makeControlData(NC.Cmd_Xmly_V2_Play_Track, musicList);
        Log.d(TAG, "musicData:" + musicList);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * 获取激活信息
     *
     * @param device
     */
    @Override
    public void getActivationInfo(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_Get_Activation_INFO);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * 默认播放的文件夹的路径
     *
     * @param device
     */
    @Override
    public void getFolderPath(Device device) {
        mControlData = dataFactory.makeControlData(NC.CMD_GET_DEVICE_FOLDER_PATH);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /*
     * 获取设备内歌曲信息
     *
     * @param device
     */
    @Override
    public void getMusicList(Device device) {
        mControlData = dataFactory.makeControlData(NC.Cmd_DeviceMusicList);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    @Override
    public void getMiguInfo(Device device, String data) {
        // Null or empty data returns without building a packet.
        if (!TextUtils.isEmpty(data)) {
            Log.d("CyraTra" + TAG, "getMiguInfo: data = " + data);
            mControlData = dataFactory.makeControlData(NC.CMD_GET_MIGU_INFO, data);
            NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
            if (session != null) {
                session.sendMsg(mControlData);
            }
        }
    }

    /**
     * 所有非正常控制的操作（即自定义Map中各模块要传递给设备的数据）均委托该函数执行
     *
     * @param controlMap
     */
    private void doOption(Device device, Map<String, Object> controlMap) {
        // Every option map ends here. SerializableUtil.MakeJson_For_Option turns it into text,
        // which is sent as NC.Cmd_DevicePlayControl; every caller in this class passes the shared
        // controlMap.
        String control = SerializableUtil.MakeJson_For_Option(controlMap);
        Log.d(TAG, "生成的控制数据：" + control);
        mControlData = dataFactory.makeControlData(NC.Cmd_DevicePlayControl, control);
        NetClientSession session = clientModule.getNetClientSession(device.status.mMac);
        if (session != null) {
            session.sendMsg(mControlData);
        }
    }

    /**
     * 该函数用于不需要设置额外参数的参数
     *
     * @param device
     * @param option
     */
    public void doOption(Device device, int option) {
        // Clears the shared map, so any entries a caller put there beforehand are lost. Commands
        // that need extra keys must fill the map and call the map overload instead.
        controlMap.clear();
        controlMap.put("music_option", option);
        // For the two QGN models, option 11 carries the current room from playerStatus.ex_RoomCur
        // under "bt_room_select". The log line prints status.getQgnRoom, which is not the value
        // sent.
        if (is300QGN(device) && option == 11) {
            controlMap.put("bt_room_select", device.playerStatus.ex_RoomCur);
            Log.d(TAG, "   aa  当前得房间为:" + device.status.getQgnRoom());
        }
        // Same rule for option 7 on the QGN models, under "aux_room_select".
        if (is300QGN(device) && option == 7) {
            controlMap.put("aux_room_select", device.playerStatus.ex_RoomCur);
        }
        doOption(device, controlMap);
    }

    // 是否是qgn
    private boolean is300QGN(Device device) {
        // Exact, case-sensitive match against the two model strings in mDeviceInfo.
        return device.status.mDeviceInfo.equals("YZ300_QGN") ||
                device.status.mDeviceInfo.equals("YZ300R818QGN");
    }
}
