/*
 * Converts between org.json text and two plain holders: SoundSource, a source name with a list of
 * per-file maps, and PlayerState, which covers the current track, the ex_ settings, room names and
 * the ting track fields. The Make* builders wrap any JSONException in a RuntimeException. The
 * parsers catch it instead: the sound-source parser returns whatever it filled before the error,
 * the player-state parser returns null, and the XMLY parser returns a partly filled state.
 * Player-state parsing reads only the keys that are present and reads room data only for three
 * model ids.
 */
package com.cyratra.music.devicecontrolsdk.device.utils;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerializableUtil {

    /**
     * Each map in mFiles holds the key/value pairs of one file entry, copied straight from or to
     * JSON.
     */
    public static class SoundSource
    {
        public String mName = "";
        public List<Map<String, Object>> mFiles = new ArrayList<Map<String, Object>>();
    };

    /**
     * Fields left unset by a parser keep these defaults: 0 for ints, "" or null for strings, and
     * -1 plus the two default names for the room fields.
     */
    public static class PlayerState
    {
        public String path = "";
        public int musicid;
        public int playing;
        public int time;
        public int duration;
        public int alumid;

        public String name = "";
        public String artist = "";

        public String otherMusicId;      //其他来源音乐的ID
        public String imageUrl;            //图片链接路径
        public String lrcUrl;              //歌词路径

        public int ex_FlagLocal;    //ex_ 前缀命令都是扩展命令
        public int ex_EQMode;
        public int ex_PlayMode;
        public int ex_VolumeMax;
        public int ex_VolumeCur;
        public int ex_Mute;

        /**
         * Stays -1 unless ParseJson_For_PlayerState reads a room number for a room-capable model.
         */
        public int ex_RoomCur = -1;
        public String ex_room1Name = "房间一";
        public String ex_room2Name = "房间二";

        /**
         * The xmly_ fields are filled only by ParseJson_For_XMLYPlayerState.
         */
        public String xmly_album_name = "";
        public String xmly_track_name = "";


        // talk ting
        public int xmly_track_position;
        public int xmly_playOrPause;
        public int xmly_time;
        public int xmly_duration;

        public int xmly_play_mode;
    };


    /**
     * Produces {"name":..., "list":[{...}, ...]}, the shape that ParseJson_For_SoundSource reads
     * back. A null soundSource throws NullPointerException, which the JSONException handler does
     * not catch.
     */
    public static String MakeJson_For_SoundSource(SoundSource soundSource)  {
        try{
            JSONObject curJsonObject = new JSONObject();


            curJsonObject.put("name", soundSource.mName);

            JSONArray curJsonArray = new JSONArray();

            for (int i = 0; i < soundSource.mFiles.size(); i++) {
                Map<String, Object> element = soundSource.mFiles.get(i);
                JSONObject elementJsonObject = new JSONObject();
                for (Map.Entry<String, Object> entry : element.entrySet()) {
                    // JSONObject.put drops the key when the value is null, so null map values do
                    // not appear in the output.
                    elementJsonObject.put(entry.getKey(), entry.getValue());
                }
                curJsonArray.put(elementJsonObject);
            }

            curJsonObject.put("list", curJsonArray);



            return curJsonObject.toString();



        }
        catch(JSONException exception)
        {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Null gives "". Otherwise it wraps the map's entries under "OPTION" beside a fixed "ACTION"
     * string.
     */
    public static String MakeJson_For_Option(Map<String, Object> map)   {
        if (map == null)
            return "";

        try{
            JSONObject curJsonObject = new JSONObject();


            curJsonObject.put("ACTION", "action.music.intent.option");

            JSONObject optionJsonObject = new JSONObject();



            for (Map.Entry<String, Object> entry : map.entrySet()) {
                optionJsonObject.put(entry.getKey(), entry.getValue());
            }

            // Put after the map's entries, so it overrides any PLAY_ACTIVITY_TAG the caller
            // passed.
            optionJsonObject.put("PLAY_ACTIVITY_TAG", 1);

            curJsonObject.put("OPTION", optionJsonObject);


            return curJsonObject.toString();



        }
        catch(JSONException exception)
        {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Writes the map's entries into one flat JSON object; null gives "".
     */
    public static String MakeJson_For_Map(Map<String, Object> map)   {
        if (map == null)
            return "";

        try{
            JSONObject curJsonObject = new JSONObject();


            for (Map.Entry<String, Object> entry : map.entrySet()) {
                curJsonObject.put(entry.getKey(), entry.getValue());
            }

            return curJsonObject.toString();



        }
        catch(JSONException exception)
        {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Requires a "name" string and a "list" array. If either is missing or the text is not valid
     * JSON, the error is logged and the partly filled result is returned, for example a name with
     * an empty file list.
     */
    public static SoundSource ParseJson_For_SoundSource(String content) {
        SoundSource result = new SoundSource();

        try {
            JSONObject curJsonObject = new JSONObject(content);


            result.mName = curJsonObject.getString("name");


            JSONArray childJsonArray = curJsonObject.getJSONArray("list");

            for (int i = 0; i < childJsonArray.length(); i++) {
                // Every list element must be a JSON object, since this cast is not covered by the
                // JSONException handler.
                JSONObject elementJsonObject = (JSONObject) childJsonArray.opt(i);

                Map<String, Object> element = new HashMap<>();

                Iterator<?> keyIter = elementJsonObject.keys();

                while (keyIter.hasNext()) {
                    String key = keyIter.next().toString();


                    element.put(key, elementJsonObject.get(key));
                }


                //收藏列表中 musictype 为 1 的项不添加
                String music_type = (String) element.get("musictype");

                // Only favourite entries with musictype "1" are skipped. For example, a "LOCAL"
                // entry is always kept, and a "FAVORITE" entry with musictype "0" or none is kept.
                if ((!result.mName.equals("FAVORITE")) || (music_type == null) || (!music_type.equals("1")))
                {
                    result.mFiles.add(element);
                }

            }
        }catch(JSONException exception){
            exception.printStackTrace();
        }

        return result;

    }




    /**
     * Writes only the core track fields and the ex_ fields. otherMusicId, imageUrl, lrcUrl, the
     * room fields and the xmly_ fields are not written.
     */
    public static String MakeJson_For_PlayerState(PlayerState playerState)   {
        try{
            JSONObject curJsonObject = new JSONObject();

            curJsonObject.put("alumid", playerState.alumid);
            curJsonObject.put("duration", playerState.duration);

            curJsonObject.put("musicid", playerState.musicid);
            curJsonObject.put("playing", playerState.playing);
            curJsonObject.put("time", playerState.time);
            curJsonObject.put("artist", playerState.artist);
            curJsonObject.put("name", playerState.name);

            curJsonObject.put("path", playerState.path);


            curJsonObject.put("ex_FlagLocal", playerState.ex_FlagLocal);
            curJsonObject.put("ex_EQMode", playerState.ex_EQMode);
            curJsonObject.put("ex_PlayMode", playerState.ex_PlayMode);
            curJsonObject.put("ex_VolumeMax", playerState.ex_VolumeMax);
            curJsonObject.put("ex_VolumeCur", playerState.ex_VolumeCur);
            curJsonObject.put("ex_Mute", playerState.ex_Mute);

            return curJsonObject.toString();




        }
        catch(JSONException exception)
        {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Every key is optional, and a missing key leaves the PlayerState default. A key that is
     * present with a value getInt or getString cannot convert raises JSONException, and the whole
     * result becomes null. device and its status must be non-null, because mDeviceInfo is read
     * without a check.
     */
    public static PlayerState ParseJson_For_PlayerState(String content, Device device){
        PlayerState result = null;

        try{

            result = new PlayerState();


            JSONObject curJsonObject = new JSONObject(content);

            if (curJsonObject.has("path"))
                result.path	= curJsonObject.getString("path");

            if (curJsonObject.has("musicid"))
                result.musicid	= curJsonObject.getInt("musicid");

            if (curJsonObject.has("playing"))
                result.playing	= curJsonObject.getInt("playing");

            if (curJsonObject.has("time"))
                result.time	= curJsonObject.getInt("time");

            if (curJsonObject.has("duration"))
                result.duration	= curJsonObject.getInt("duration");


            //property
            if (curJsonObject.has("ex_FlagLocal"))
                result.ex_FlagLocal	= curJsonObject.getInt("ex_FlagLocal");

            if (curJsonObject.has("ex_EQMode"))
                result.ex_EQMode = curJsonObject.getInt("ex_EQMode");

            if (curJsonObject.has("ex_PlayMode"))
                result.ex_PlayMode = curJsonObject.getInt("ex_PlayMode");

            if (curJsonObject.has("ex_VolumeMax"))
                result.ex_VolumeMax	= curJsonObject.getInt("ex_VolumeMax");

            if (curJsonObject.has("ex_VolumeCur"))
                result.ex_VolumeCur	= curJsonObject.getInt("ex_VolumeCur");

            if (curJsonObject.has("ex_Mute"))
                result.ex_Mute = curJsonObject.getInt("ex_Mute");


            if (curJsonObject.has("name"))
                result.name	= curJsonObject.getString("name");

            if (curJsonObject.has("alumid"))
                result.alumid	= curJsonObject.getInt("alumid");

            if (curJsonObject.has("artist"))
                result.artist	= curJsonObject.getString("artist");

            if (curJsonObject.has("otherMusicId"))
                result.otherMusicId	= curJsonObject.getString("otherMusicId");

            if (curJsonObject.has("imageUrl"))
                result.imageUrl	= curJsonObject.getString("imageUrl");

            // The JSON key starts with a capital L ("LrcUrl"), unlike the field it fills.
            if (curJsonObject.has("LrcUrl"))
                result.lrcUrl	= curJsonObject.getString("LrcUrl");

            // 支持房间的机型：房间名为空时不解析房间号和房间名
            if ("YZ82D".equals(device.status.mDeviceInfo) || "YZ300_QGN".equals(device.status.mDeviceInfo)
                    ||"YZ300R818QGN".equals(device.status.mDeviceInfo)
            ) {
                // For these models both room1Name and room2Name must be present. getString throws
                // outside the inner try, so a missing name makes the outer catch return null. Both
                // names must also be non-empty before the room fields are read.
                if(!android.text.TextUtils.isEmpty( curJsonObject.getString("room1Name"))
                        &&!android.text.TextUtils.isEmpty( curJsonObject.getString("room2Name"))) {
                    try {
                        // The room number is read first. With {"room1Name":"A","room2Name":"B"}
                        // and no "room", getInt throws here, the inner catch logs it, ex_RoomCur
                        // stays -1 and both names keep their defaults.
                        result.ex_RoomCur = curJsonObject.getInt("room");
                        result.ex_room1Name = curJsonObject.getString("room1Name");

                        result.ex_room2Name = curJsonObject.getString("room2Name");
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch(JSONException exception)
        {
            result = null;
            exception.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the same keys as a normal player state into the xmly_ fields: musicid becomes the
     * track position, name the track name and artist the album name. Every key is required and
     * they are read in order, so a missing "time" leaves time, duration and play mode at 0 while
     * the earlier fields stay set. A non-null state is always returned.
     */
    public static PlayerState ParseJson_For_XMLYPlayerState(String content){
        PlayerState result = new PlayerState();
        try {
            JSONObject curJsonObject = new JSONObject(content);

            result.xmly_track_position = curJsonObject.getInt("musicid");
            result.xmly_track_name = curJsonObject.getString("name");
            result.xmly_album_name = curJsonObject.getString("artist");
            result.xmly_playOrPause = curJsonObject.getInt("playing");
            result.xmly_time = curJsonObject.getInt("time");
            result.xmly_duration = curJsonObject.getInt("duration");
            result.xmly_play_mode = curJsonObject.getInt("ex_PlayMode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

}
