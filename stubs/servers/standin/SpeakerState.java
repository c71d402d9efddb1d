// Stand-in for the networked music speaker, for runs and tests on loopback: the state one speaker keeps, and the JSON of its replies.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What one speaker knows about itself. Every method is synchronized: the TCP readers, the
 * 1 s ticker and the tests all reach it. Song entries are kept as the JSON objects the D8 list
 * sends, with the keys id, name, artist, _data, alumid, duration (ms) and fileName.
 */
public class SpeakerState {

    /** The song lists, in the order D7 answers them. */
    public static final String LOCAL = "LOCAL";
    public static final String SD = "SD";
    public static final String USB = "USB";
    public static final String FAVORITE = "FAVORITE";
    public static final String[] LIST_NAMES = {LOCAL, SD, USB, FAVORITE};

    /** ex_FlagLocal values of E4. */
    public static final int SRC_LOCAL = 0;
    public static final int SRC_SD = 1;
    public static final int SRC_USB = 2;
    public static final int SRC_AUX = 3;
    public static final int SRC_DLNA = 4;
    public static final int SRC_BT = 5;
    public static final int SRC_FAVORITE = 6;
    public static final int SRC_XMLY = 7;
    public static final int SRC_ONLINE = 19;

    /** Models whose E4 must carry room, room1Name and room2Name, or the app drops the frame. */
    private static final String[] ROOM_MODELS = {"YZ82D", "YZ300_QGN", "YZ300R818QGN"};

    private static final String SONGS_RESOURCE = "speaker-songs.json";
    private static final int DEFAULT_ONLINE_DURATION = 240000;

    private final Gson gson = new Gson();

    private final String type;
    private final String device;
    private final String mac;
    private final String udn;
    private final String sn;
    private final String ip;
    private String name;
    private boolean powerOn = true;

    // 播放状态
    private int source = SRC_LOCAL;
    private int musicId;
    private String musicName = "";
    private String artist = "";
    private String path = "";
    private int alumid;
    private int duration;
    private boolean playing;
    private int time;
    private long timeAt = System.nanoTime();
    private String otherMusicId;
    private String imageUrl;
    private int volume = 12;
    private final int volumeMax = 30;
    private int eqMode = 0;
    private int playMode = 3;
    private boolean muted;
    private int room = 1;
    private String room1Name = "客厅";
    private String room2Name = "卧室";

    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    private int nextSongId;
    // B1 的在线歌曲列表
    private final List<JsonObject> onlineList = new ArrayList<>();
    private int onlineIndex = -1;

    private String btName;
    private String btPin = "0000";
    private boolean locked;
    private String version;
    private final String newVersion;
    private boolean updateAvailable = true;
    private String networkType = "wifi";
    private String wifiSsid = "StandIn-WiFi";
    private String wifiPassword = "";
    private int wifiSecurity = 2;
    private String folder = "/storage/emulated/0/Music";
    private boolean bootAutoPlay;
    private String device485Id = "1";
    private String group485Id = "1";
    private boolean activated;
    private String activationStart = "";
    private String activationEnd = "";

    public SpeakerState(InetAddress address, String type, String device) {
        byte[] a = address.getAddress();
        int last = a[a.length - 1] & 0xFF;
        this.type = type;
        this.device = device;
        this.ip = address.getHostAddress();
        // 不能含冒号：应答按冒号拆分
        this.mac = String.format("02-00-%02X-%02X-%02X-%02X", a[0] & 0xFF, a[1] & 0xFF, a[2] & 0xFF, last);
        this.udn = "uuid-standin-" + mac.replace("-", "").toLowerCase();
        this.sn = "SN" + mac.replace("-", "");
        this.name = "Speaker " + last;
        this.btName = "BT-" + device;
        this.version = device + "-1.2.0";
        this.newVersion = device + "-1.3.0";
        loadSongs();
        List<JsonObject> local = lists.get(LOCAL);
        if (!local.isEmpty()) {
            select(local.get(0));
        }
    }

    private void loadSongs() {
        InputStream in = SpeakerState.class.getClassLoader().getResourceAsStream(SONGS_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(SONGS_RESOURCE + " is not on the class path (stubs/resources)");
        }
        JsonObject root;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SONGS_RESOURCE, e);
        }
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        for (String listName : new String[]{LOCAL, SD, USB}) {
            List<JsonObject> songs = new ArrayList<>();
            if (root.has(listName)) {
                for (JsonElement e : root.getAsJsonArray(listName)) {
                    JsonObject song = normalize(e.getAsJsonObject());
                    songs.add(song);
                    byId.put(song.get("id").getAsInt(), song);
                }
            }
            lists.put(listName, songs);
        }
        List<JsonObject> favorites = new ArrayList<>();
        if (root.has(FAVORITE)) {
            for (JsonElement e : root.getAsJsonArray(FAVORITE)) {
                JsonObject song = byId.get(e.getAsInt());
                if (song != null) {
                    favorites.add(song.deepCopy());
                }
            }
        }
        lists.put(FAVORITE, favorites);
        for (int id : byId.keySet()) {
            nextSongId = Math.max(nextSongId, id + 1);
        }
    }

    /** Every key the app's convertMusic unboxes must be there. */
    private static JsonObject normalize(JsonObject song) {
        JsonObject s = new JsonObject();
        String data = str(song, "_data");
        s.addProperty("id", song.get("id").getAsInt());
        s.addProperty("name", str(song, "name"));
        s.addProperty("artist", str(song, "artist"));
        s.addProperty("_data", data);
        s.addProperty("alumid", song.has("alumid") ? song.get("alumid").getAsInt() : 0);
        s.addProperty("duration", song.has("duration") ? song.get("duration").getAsInt() : 0);
        s.addProperty("fileName", song.has("fileName") ? str(song, "fileName") : data.substring(data.lastIndexOf('/') + 1));
        return s;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /* ---------------------------------------------------------------- 播放 */

    /** Brings time up to now; at the end of a track the next one starts (repeat-one restarts). */
    private boolean catchUp() {
        long now = System.nanoTime();
        boolean changed = false;
        if (playing) {
            time += (int) ((now - timeAt) / 1000000L);
            if (duration > 0 && time >= duration) {
                if (playMode == 2 || !move(1)) {
                    time = 0;
                }
                changed = true;
            }
        }
        timeAt = now;
        return changed;
    }

    /** Called every second; true when the track changed. */
    synchronized boolean tick() {
        return catchUp();
    }

    private List<JsonObject> currentList() {
        switch (source) {
            case SRC_LOCAL:
                return lists.get(LOCAL);
            case SRC_SD:
                return lists.get(SD);
            case SRC_USB:
                return lists.get(USB);
            case SRC_FAVORITE:
                return lists.get(FAVORITE);
            case SRC_ONLINE:
                return onlineList;
            default:
                return null;
        }
    }

    private void select(JsonObject song) {
        musicId = song.get("id").getAsInt();
        musicName = str(song, "name");
        artist = str(song, "artist");
        path = str(song, "_data");
        alumid = song.get("alumid").getAsInt();
        duration = song.get("duration").getAsInt();
        otherMusicId = null;
        imageUrl = null;
        time = 0;
    }

    private void selectOnline(int index) {
        JsonObject song = onlineList.get(index);
        onlineIndex = index;
        musicId = index + 1;
        musicName = str(song, "musicName");
        artist = str(song, "singerName");
        // 在线歌曲没有本地路径，封面走 imageUrl
        path = "net";
        alumid = 0;
        duration = parseLength(str(song, "length"));
        otherMusicId = str(song, "musicId");
        imageUrl = song.has("picUrl") ? str(song, "picUrl") : null;
        time = 0;
    }

    private void clearSong() {
        musicId = 0;
        musicName = "";
        artist = "";
        path = "";
        alumid = 0;
        duration = 0;
        otherMusicId = null;
        imageUrl = null;
        time = 0;
    }

    /** "HH:mm:ss" or "mm:ss" to ms. */
    private static int parseLength(String length) {
        try {
            int seconds = 0;
            for (String part : length.split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
            return seconds > 0 ? seconds * 1000 : DEFAULT_ONLINE_DURATION;
        } catch (NumberFormatException e) {
            return DEFAULT_ONLINE_DURATION;
        }
    }

    private int indexOfCurrent(List<JsonObject> list) {
        if (list == onlineList) {
            return onlineIndex;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("id").getAsInt() == musicId) {
                return i;
            }
        }
        return -1;
    }

    /** Steps through the current list with wrap-around; false when there is no list. */
    private boolean move(int step) {
        List<JsonObject> list = currentList();
        if (list == null || list.isEmpty()) {
            return false;
        }
        int i = indexOfCurrent(list);
        i = i < 0 ? 0 : Math.floorMod(i + step, list.size());
        if (list == onlineList) {
            selectOnline(i);
        } else {
            select(list.get(i));
        }
        return true;
    }

    synchronized void play() {
        catchUp();
        playing = true;
    }

    synchronized void pause() {
        catchUp();
        playing = false;
    }

    synchronized void next() {
        catchUp();
        if (move(1)) {
            playing = true;
        }
    }

    synchronized void previous() {
        catchUp();
        if (move(-1)) {
            playing = true;
        }
    }

    synchronized void seek(int ms) {
        catchUp();
        time = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
    }

    synchronized void setVolumeLevel(int level) {
        volume = Math.max(0, Math.min(level, volumeMax));
    }

    synchronized void setPlayModeValue(int mode) {
        playMode = mode;
    }

    synchronized void setEqModeValue(int mode) {
        eqMode = mode;
    }

    synchronized void setMutedValue(boolean mute) {
        muted = mute;
    }

    /** A list source keeps the current song if it is in that list, else starts its first one. */
    public synchronized void switchSource(int flag) {
        catchUp();
        source = flag;
        List<JsonObject> list = currentList();
        if (list == null) {
            clearSong();
            return;
        }
        if (list.isEmpty()) {
            clearSong();
            playing = false;
            return;
        }
        if (list == onlineList) {
            selectOnline(Math.max(onlineIndex, 0));
        } else if (indexOfCurrent(list) < 0) {
            select(list.get(0));
        }
        playing = true;
    }

    /** A track the XMLY source plays from its start: E4 carries its time and duration. */
    synchronized void playTrack(int trackDuration) {
        catchUp();
        clearSong();
        duration = trackDuration;
        playing = true;
    }

    /** Looks in the current list first, then in the others (switching the source). */
    synchronized boolean playById(int id) {
        catchUp();
        List<JsonObject> current = currentList();
        if (current != null && current != onlineList && playFrom(current, id)) {
            return true;
        }
        int[] flags = {SRC_LOCAL, SRC_SD, SRC_USB, SRC_FAVORITE};
        for (int i = 0; i < LIST_NAMES.length; i++) {
            if (playFrom(lists.get(LIST_NAMES[i]), id)) {
                source = flags[i];
                return true;
            }
        }
        return false;
    }

    private boolean playFrom(List<JsonObject> list, int id) {
        for (JsonObject song : list) {
            if (song.get("id").getAsInt() == id) {
                select(song);
                playing = true;
                return true;
            }
        }
        return false;
    }

    /** B1: {"musicList":"<JSON array of songs>","playMusicIndex":n}. */
    synchronized boolean playOnlineList(JsonObject request) {
        JsonElement listElement = request.get("musicList");
        if (listElement == null || listElement.isJsonNull()) {
            return false;
        }
        JsonArray songs = listElement.isJsonArray() ? listElement.getAsJsonArray()
                : JsonParser.parseString(listElement.getAsString()).getAsJsonArray();
        if (songs.size() == 0) {
            return false;
        }
        catchUp();
        onlineList.clear();
        for (JsonElement e : songs) {
            onlineList.add(e.getAsJsonObject());
        }
        int index = request.has("playMusicIndex") ? request.get("playMusicIndex").getAsInt() : 0;
        source = SRC_ONLINE;
        selectOnline(Math.max(0, Math.min(index, onlineList.size() - 1)));
        playing = true;
        return true;
    }

    /** Adds the current song to FAVORITE, or takes it out; false when there is no list song. */
    synchronized boolean toggleFavorite() {
        if (musicId <= 0 || source == SRC_ONLINE || currentList() == null) {
            return false;
        }
        List<JsonObject> favorites = lists.get(FAVORITE);
        for (Iterator<JsonObject> it = favorites.iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsInt() == musicId) {
                it.remove();
                return true;
            }
        }
        for (String listName : new String[]{LOCAL, SD, USB}) {
            for (JsonObject song : lists.get(listName)) {
                if (song.get("id").getAsInt() == musicId) {
                    favorites.add(song.deepCopy());
                    return true;
                }
            }
        }
        return false;
    }

    /** F8: every "path" of the objects in the request's arrays; returns the lists that changed. */
    synchronized Set<String> deleteSongs(JsonObject request) {
        Set<String> paths = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("path")) {
                    paths.add(item.getAsJsonObject().get("path").getAsString());
                }
            }
        }
        Set<String> changed = new LinkedHashSet<>();
        for (String listName : LIST_NAMES) {
            if (lists.get(listName).removeIf(song -> paths.contains(str(song, "_data")))) {
                changed.add(listName);
            }
        }
        return changed;
    }

    /** E8: copies the SD song at that path into LOCAL under the folder; false if nothing changed. */
    synchronized boolean copySdToLocal(String sdPath) {
        for (JsonObject song : lists.get(SD)) {
            if (!str(song, "_data").equals(sdPath)) {
                continue;
            }
            String fileName = str(song, "fileName");
            for (JsonObject local : lists.get(LOCAL)) {
                if (str(local, "fileName").equals(fileName)) {
                    return false;
                }
            }
            JsonObject copy = song.deepCopy();
            copy.addProperty("id", nextSongId++);
            copy.addProperty("_data", folder + "/" + fileName);
            lists.get(LOCAL).add(copy);
            return true;
        }
        return false;
    }

    /* ---------------------------------------------------------------- 设置 */

    synchronized void setName(String newName) {
        name = newName;
    }

    synchronized void setPower(boolean on) {
        catchUp();
        powerOn = on;
        if (!on) {
            playing = false;
        }
    }

    synchronized void setBtName(String value) {
        btName = value;
    }

    synchronized void setBtPin(String value) {
        btPin = value;
    }

    synchronized void setBootAutoPlay(boolean value) {
        bootAutoPlay = value;
    }

    synchronized void set485(String deviceId, String groupId) {
        device485Id = deviceId;
        group485Id = groupId;
    }

    /** EF: {"bssid": SSID, "password"?, "security"}. */
    synchronized void connectWifi(JsonObject request) {
        wifiSsid = str(request, "bssid");
        wifiPassword = str(request, "password");
        wifiSecurity = request.has("security") ? request.get("security").getAsInt() : 0;
        networkType = "wifi";
    }

    synchronized void setRoom(int value) {
        room = value;
    }

    /** The end of an A8 update: the new version runs and no update is left. */
    synchronized void finishUpdate() {
        version = newVersion;
        updateAvailable = false;
    }

    /* ---------------------------------------------------------------- 应答 JSON */

    /** The UDP answer: MY_ADDRES_IS:name:type:mac:player:udn:device (no field may hold ':'). */
    synchronized String announcement() {
        return "MY_ADDRES_IS:" + name.replace(':', ' ') + ":" + type + ":" + mac + ":"
                + (powerOn ? "RUNNING" : "POWEROFF") + ":" + udn + ":" + device;
    }

    /** E4. */
    synchronized String playStatusJson() {
        catchUp();
        JsonObject o = new JsonObject();
        o.addProperty("path", path);
        o.addProperty("musicid", musicId);
        o.addProperty("playing", playing ? 1 : 0);
        o.addProperty("time", time);
        o.addProperty("duration", duration);
        o.addProperty("alumid", alumid);
        o.addProperty("name", musicName);
        o.addProperty("artist", artist);
        o.addProperty("ex_FlagLocal", source);
        o.addProperty("ex_EQMode", eqMode);
        o.addProperty("ex_PlayMode", playMode);
        o.addProperty("ex_VolumeMax", volumeMax);
        o.addProperty("ex_VolumeCur", volume);
        o.addProperty("ex_Mute", muted ? 1 : 0);
        if (otherMusicId != null) {
            o.addProperty("otherMusicId", otherMusicId);
        }
        if (imageUrl != null) {
            o.addProperty("imageUrl", imageUrl);
        }
        if (hasRooms()) {
            o.addProperty("room", room);
            o.addProperty("room1Name", room1Name);
            o.addProperty("room2Name", room2Name);
        }
        return o.toString();
    }

    /** D8 for one list. */
    public synchronized String listJson(String listName) {
        JsonObject o = new JsonObject();
        o.addProperty("name", listName);
        JsonArray array = new JsonArray();
        for (JsonObject song : lists.get(listName)) {
            array.add(song.deepCopy());
        }
        o.add("list", array);
        return o.toString();
    }

    /** A7. */
    synchronized String versionJson() {
        JsonObject o = new JsonObject();
        o.addProperty("ver", version);
        o.addProperty("update", updateAvailable);
        return o.toString();
    }

    /** B0: PhoneUpdateInfo. */
    synchronized String updateInfoJson(int code, float progress, long total, String statusMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("updateIsAvailable", code == 102);
        o.addProperty("updateInfo", code == 102 ? newVersion + ": 修复已知问题，提升播放稳定性" : "");
        o.addProperty("progress", progress);
        o.addProperty("total", total);
        o.addProperty("statusMsg", statusMsg);
        return o.toString();
    }

    synchronized String snJson() {
        JsonObject o = new JsonObject();
        o.addProperty("sn", sn);
        return o.toString();
    }

    /** 61: NetWorkType. */
    synchronized String networkTypeJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", networkType);
        o.addProperty("name", "wifi".equals(networkType) ? wifiSsid : "");
        return o.toString();
    }

    synchronized String folderJson() {
        JsonObject o = new JsonObject();
        o.addProperty("folder", folder);
        return o.toString();
    }

    /** 66: WifiSignalEntry, whose Gson keys are its field names. */
    synchronized String wifiJson() {
        JsonObject o = new JsonObject();
        o.addProperty("mSsid", wifiSsid);
        o.addProperty("mBSSID", "02:1a:2b:3c:4d:5e");
        o.addProperty("mRssi", -48);
        o.addProperty("mFrequency", 2437);
        o.addProperty("mMacAddress", mac.replace('-', ':'));
        o.addProperty("ip", ip);
        o.addProperty("mLinkSpeed", 72);
        return o.toString();
    }

    /** 71: QueryInfo type 0, whose value is the Bluetooth JSON as a string. */
    synchronized String btInfoJson() {
        JsonObject bt = new JsonObject();
        bt.addProperty("name", btName);
        bt.addProperty("pin", btPin);
        JsonObject o = new JsonObject();
        o.addProperty("type", 0);
        o.addProperty("value", gson.toJson(bt));
        return o.toString();
    }

    /** 70: NormalStatusEntry type 1. */
    synchronized String bootPlayJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("value", bootAutoPlay);
        return o.toString();
    }

    /** 69. The app stores "lock" as isUnLock, so true here means unlocked. */
    synchronized String lockJson() {
        JsonObject o = new JsonObject();
        o.addProperty("lock", !locked);
        return o.toString();
    }

    synchronized String rs485Json() {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", device485Id);
        o.addProperty("groupId", group485Id);
        return o.toString();
    }

    /** 64. */
    synchronized String onlineMusicJson() {
        JsonObject o = new JsonObject();
        o.addProperty("startTime", activationStart);
        o.addProperty("endTime", activationEnd);
        o.addProperty("msg", activated ? "在线音乐已激活" : "在线音乐未激活，请先开通会员");
        o.addProperty("IsActivation", activated);
        return o.toString();
    }

    private boolean hasRooms() {
        for (String model : ROOM_MODELS) {
            if (model.equals(device)) {
                return true;
            }
        }
        return false;
    }

    /* ---------------------------------------------------------------- 供测试读取/设置 */

    public synchronized String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDevice() {
        return device;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public synchronized boolean isPowerOn() {
        return powerOn;
    }

    /** ex_FlagLocal: 0 local, 1 SD, 2 USB, 3 AUX, 4 DLNA, 5 BT, 6 favourites, 7 XMLY, 19 online. */
    public synchronized int getSource() {
        return source;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized int getMusicId() {
        return musicId;
    }

    public synchronized String getMusicName() {
        return musicName;
    }

    public synchronized String getArtist() {
        return artist;
    }

    public synchronized String getPath() {
        return path;
    }

    /** The online song's own id (B1 lists), or null. */
    public synchronized String getOtherMusicId() {
        return otherMusicId;
    }

    public synchronized int getTime() {
        catchUp();
        return time;
    }

    public synchronized int getDuration() {
        return duration;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public int getVolumeMax() {
        return volumeMax;
    }

    /** 0 normal, 1 classic, 2 jazz, 3 rock, 4 pop. */
    public synchronized int getEqMode() {
        return eqMode;
    }

    /** 0 sequence, 1 random, 2 repeat one, 3 list loop. */
    public synchronized int getPlayMode() {
        return playMode;
    }

    public synchronized boolean isMuted() {
        return muted;
    }

    public synchronized int getRoom() {
        return room;
    }

    /** A copy of one list (LOCAL, SD, USB or FAVORITE) as the D8 sends it. */
    public synchronized List<Map<String, Object>> getSongs(String listName) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (JsonObject song : lists.get(listName)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", song.get("id").getAsInt());
            m.put("name", str(song, "name"));
            m.put("artist", str(song, "artist"));
            m.put("_data", str(song, "_data"));
            m.put("alumid", song.get("alumid").getAsInt());
            m.put("duration", song.get("duration").getAsInt());
            m.put("fileName", str(song, "fileName"));
            copy.add(m);
        }
        return copy;
    }

    public synchronized String getBtName() {
        return btName;
    }

    public synchronized String getBtPin() {
        return btPin;
    }

    public synchronized boolean isLocked() {
        return locked;
    }

    /** The double-area interlock; the app learns it on its next 69 or B2. */
    public synchronized void setLocked(boolean value) {
        locked = value;
    }

    public synchronized String getVersion() {
        return version;
    }

    public synchronized boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public synchronized void setUpdateAvailable(boolean value) {
        updateAvailable = value;
    }

    public synchronized String getWifiSsid() {
        return wifiSsid;
    }

    public synchronized String getWifiPassword() {
        return wifiPassword;
    }

    public synchronized int getWifiSecurity() {
        return wifiSecurity;
    }

    public String getSn() {
        return sn;
    }

    public synchronized String getFolder() {
        return folder;
    }

    public synchronized boolean isBootAutoPlay() {
        return bootAutoPlay;
    }

    public synchronized String getDevice485Id() {
        return device485Id;
    }

    public synchronized String getGroup485Id() {
        return group485Id;
    }

    public synchronized boolean isActivated() {
        return activated;
    }

    /**
     * Online-music activation stands for a purchase: only a test sets it, through this call. True
     * runs for a year from now; false clears the dates.
     */
    public synchronized void setActivated(boolean value) {
        activated = value;
        if (value) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            long now = System.currentTimeMillis();
            activationStart = format.format(new Date(now));
            activationEnd = format.format(new Date(now + 365L * 24 * 3600 * 1000));
        } else {
            activationStart = "";
            activationEnd = "";
        }
    }
}
