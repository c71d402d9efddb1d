// Stand-in for the smart home that the networked music speaker relays, for runs and tests on loopback: floors, zones, devices and scenes from speaker-home.json, and the smart-home commands.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home one speaker relays. Requests and replies (JSON, UTF-8):
 * 1C → 1C [{"itemName":floor,"subItems":[{"floorName","itemName":zone,"data":[device]}]}];
 * B7 → B7 [{"floorId","floor"}]; B9 {"floorId",...} → B9 [{"zoneId","zone"}] of that floor;
 * 2B → 2B every zone; B8 {"zoneId",...} → B8 [device] of that zone; 1B {"zoneId"} → 1B {"zoneId","zone"};
 * 2C {"deviceId","controlType","name","value"} → changes the device, 3C {"status":3001|3002,"data":device};
 * 4E {"deviceId"} → 4E {"btnName1".."btnName6"}; 4C → 4C [{"name","icon"}];
 * 4B {"name","icon"} → 4D {"status":3004|3003,"sceneName"}.
 * A device: {"applianceId","deviceName","applianceTypes":[type],"floor","zone","attributes":{...},"sortIndex"}.
 * Every method is synchronized: the TCP readers and the tests both reach it.
 */
public final class SmartHome {

    public static final int CONTROL_SUCCESS = 3001;
    public static final int CONTROL_FAIL = 3002;
    public static final int SCENE_SUCCESS = 3004;
    public static final int SCENE_FAIL = 3003;

    private static final String HOME_RESOURCE = "speaker-home.json";
    private static final Map<Speaker, SmartHome> HOMES = new ConcurrentHashMap<>();

    private final JsonArray floors;
    private final JsonObject otherDeviceKeys;
    private final JsonArray scenes;
    private final List<String> controls = new ArrayList<>();
    private final List<String> scenesRun = new ArrayList<>();

    private SmartHome() {
        JsonObject root = load();
        floors = root.getAsJsonArray("floors");
        otherDeviceKeys = root.getAsJsonObject("otherDeviceKeys");
        scenes = root.getAsJsonArray("scenes");
        for (JsonElement f : floors) {
            JsonObject floor = f.getAsJsonObject();
            for (JsonElement z : floor.getAsJsonArray("zones")) {
                JsonObject zone = z.getAsJsonObject();
                for (JsonElement d : zone.getAsJsonArray("devices")) {
                    d.getAsJsonObject().add("floor", floor.get("floor"));
                    d.getAsJsonObject().add("zone", zone.get("zone"));
                }
            }
        }
    }

    /** Gives the speaker a home of its own and puts the handlers of the smart-home commands. */
    static void attach(Speaker speaker) {
        SmartHome home = new SmartHome();
        HOMES.put(speaker, home);
        speaker.setHandler((byte) 0x1C, (from, p) -> from.send((byte) 0x1C, home.floorAndAreaJson()));
        speaker.setHandler((byte) 0xB7, (from, p) -> from.send((byte) 0xB7, home.floorsJson()));
        speaker.setHandler((byte) 0xB9, (from, p) -> from.send((byte) 0xB9, home.zonesJson(json(p).get("floorId").getAsLong())));
        speaker.setHandler((byte) 0x2B, (from, p) -> from.send((byte) 0x2B, home.zonesJson(-1)));
        speaker.setHandler((byte) 0xB8, (from, p) -> from.send((byte) 0xB8, home.devicesJson(json(p).get("zoneId").getAsLong())));
        speaker.setHandler((byte) 0x1B, (from, p) -> {
            String zone = home.zoneJson(json(p).get("zoneId").getAsLong());
            if (zone != null) {
                from.send((byte) 0x1B, zone);
            }
        });
        speaker.setHandler((byte) 0x2C, (from, p) -> from.send((byte) 0x3C, home.control(json(p))));
        speaker.setHandler((byte) 0x4E, (from, p) -> from.send((byte) 0x4E, home.keysJson(json(p).get("deviceId").getAsString())));
        speaker.setHandler((byte) 0x4C, (from, p) -> from.send((byte) 0x4C, home.scenesJson()));
        speaker.setHandler((byte) 0x4B, (from, p) -> from.send((byte) 0x4D, home.runScene(json(p).get("name").getAsString())));
    }

    /** The home of a running speaker. */
    public static SmartHome of(Speaker speaker) {
        return HOMES.get(speaker);
    }

    /* ---------------------------------------------------------------- for tests */

    /** An attribute of a device as text ("ON", "blue", "25"), or null. */
    public synchronized String attribute(String applianceId, String key) {
        JsonObject device = device(applianceId);
        JsonElement value = device == null ? null : device.getAsJsonObject("attributes").get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The 2C requests taken so far, as "deviceId controlType" with " value" when one was sent. */
    public synchronized List<String> controls() {
        return new ArrayList<>(controls);
    }

    /** The names of the scenes run so far, failed ones too. */
    public synchronized List<String> scenesRun() {
        return new ArrayList<>(scenesRun);
    }

    /* ---------------------------------------------------------------- replies */

    private synchronized String floorAndAreaJson() {
        JsonArray roots = new JsonArray();
        for (JsonElement f : floors) {
            JsonObject floor = f.getAsJsonObject();
            JsonArray subItems = new JsonArray();
            for (JsonElement z : floor.getAsJsonArray("zones")) {
                JsonObject child = new JsonObject();
                child.add("floorName", floor.get("floor"));
                child.add("itemName", z.getAsJsonObject().get("zone"));
                child.add("data", z.getAsJsonObject().getAsJsonArray("devices").deepCopy());
                subItems.add(child);
            }
            JsonObject root = new JsonObject();
            root.add("itemName", floor.get("floor"));
            root.add("subItems", subItems);
            roots.add(root);
        }
        return roots.toString();
    }

    private synchronized String floorsJson() {
        JsonArray out = new JsonArray();
        for (JsonElement f : floors) {
            JsonObject floor = new JsonObject();
            floor.add("floorId", f.getAsJsonObject().get("floorId"));
            floor.add("floor", f.getAsJsonObject().get("floor"));
            out.add(floor);
        }
        return out.toString();
    }

    /** The zones of one floor, or of every floor for -1. */
    private synchronized String zonesJson(long floorId) {
        JsonArray out = new JsonArray();
        for (JsonElement f : floors) {
            if (floorId != -1 && f.getAsJsonObject().get("floorId").getAsLong() != floorId) {
                continue;
            }
            for (JsonElement z : f.getAsJsonObject().getAsJsonArray("zones")) {
                out.add(zoneOf(z.getAsJsonObject()));
            }
        }
        return out.toString();
    }

    private synchronized String zoneJson(long zoneId) {
        JsonObject zone = zone(zoneId);
        return zone == null ? null : zoneOf(zone).toString();
    }

    private synchronized String devicesJson(long zoneId) {
        JsonObject zone = zone(zoneId);
        return zone == null ? "[]" : zone.getAsJsonArray("devices").toString();
    }

    private synchronized String keysJson(String applianceId) {
        JsonElement keys = otherDeviceKeys.get(applianceId);
        return keys == null ? "{}" : keys.toString();
    }

    private synchronized String scenesJson() {
        JsonArray out = new JsonArray();
        for (JsonElement s : scenes) {
            JsonObject scene = new JsonObject();
            scene.add("name", s.getAsJsonObject().get("name"));
            scene.add("icon", s.getAsJsonObject().get("icon"));
            out.add(scene);
        }
        return out.toString();
    }

    private synchronized String runScene(String name) {
        int status = SCENE_FAIL;
        for (JsonElement s : scenes) {
            JsonObject scene = s.getAsJsonObject();
            if (scene.get("name").getAsString().equals(name)) {
                boolean fails = scene.has("fails") && scene.get("fails").getAsBoolean();
                status = fails ? SCENE_FAIL : SCENE_SUCCESS;
            }
        }
        scenesRun.add(name);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("sceneName", name);
        return reply.toString();
    }

    /** Applies one 2C request; an unknown device or control type fails and changes nothing. */
    private synchronized String control(JsonObject request) {
        String id = str(request, "deviceId");
        String type = str(request, "controlType");
        JsonObject value = request.has("value") && request.get("value").isJsonObject()
                ? request.getAsJsonObject("value") : new JsonObject();
        JsonObject device = device(id);
        String shown = firstValue(value);
        controls.add(id + " " + type + (shown == null ? "" : " " + shown));
        int status = device != null && apply(device.getAsJsonObject("attributes"), type, value)
                ? CONTROL_SUCCESS : CONTROL_FAIL;
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        if (device != null) {
            reply.add("data", device.deepCopy());
        } else {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("applianceId", id);
            unknown.addProperty("deviceName", str(request, "name"));
            reply.add("data", unknown);
        }
        return reply.toString();
    }

    private static boolean apply(JsonObject a, String type, JsonObject value) {
        switch (type) {
            case "TurnOnRequest":
                a.addProperty("turnOnState", "ON");
                return true;
            case "TurnOffRequest":
                a.addProperty("turnOnState", "OFF");
                return true;
            // 调亮度会打开灯
            case "SetColorBrightTemperatureUp":
            case "SetColorBrightTemperatureDown":
                int step = type.endsWith("Up") ? 10 : -10;
                a.addProperty("brightness", clamp(intOf(a, "brightness", 50) + step, 10, 100));
                a.addProperty("turnOnState", "ON");
                return true;
            case "SetColorTemperatureUp":
            case "SetColorTemperatureDown":
                int ct = type.endsWith("Up") ? 500 : -500;
                a.addProperty("colorTemperature", clamp(intOf(a, "colorTemperature", 4000) + ct, 2700, 6500));
                return true;
            case "SetColorRequest":
                return copy(value, "values", a, "color");
            case "SetFanSpeedRequest":
                return copy(value, "fanSpeedLevel", a, "fanSpeedLevel");
            case "SetFanDirectionRequest":
                return copy(value, "fanDirection", a, "fanDirection");
            case "SetModeRequest":
                return copy(value, "mode", a, "mode");
            case "SetTemperatureRequest":
                return copy(value, "temperature", a, "temperature");
            case "IncrementTVChannelRequest":
            case "DecrementTVChannelRequest":
                a.addProperty("channel", Math.max(1, intOf(a, "channel", 1) + (type.startsWith("Inc") ? 1 : -1)));
                return true;
            case "IncrementVolumeRequest":
            case "DecrementVolumeRequest":
                a.addProperty("volume", clamp(intOf(a, "volume", 0) + (type.startsWith("Inc") ? 1 : -1), 0, 100));
                return true;
            case "SetVolumeMuteRequests":
            case "SetVolumeUnMuteRequest":
                a.addProperty("mute", type.equals("SetVolumeMuteRequests"));
                return true;
            case "SetGoUp":
                a.addProperty("motion", "UP");
                return true;
            case "SetGoDown":
                a.addProperty("motion", "DOWN");
                return true;
            case "PauseRequest":
                a.addProperty("motion", "STOP");
                return true;
            // 自定义按键：c1_Send_Cmd .. c6_Send_Cmd，只记录
            case "CustomControlRequest":
                return value.has("values") && str(value, "values").matches("c[1-6]_Send_Cmd");
            default:
                return false;
        }
    }

    /* ---------------------------------------------------------------- helpers */

    private JsonObject device(String applianceId) {
        for (JsonElement f : floors) {
            for (JsonElement z : f.getAsJsonObject().getAsJsonArray("zones")) {
                for (JsonElement d : z.getAsJsonObject().getAsJsonArray("devices")) {
                    if (str(d.getAsJsonObject(), "applianceId").equals(applianceId)) {
                        return d.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject zone(long zoneId) {
        for (JsonElement f : floors) {
            for (JsonElement z : f.getAsJsonObject().getAsJsonArray("zones")) {
                if (z.getAsJsonObject().get("zoneId").getAsLong() == zoneId) {
                    return z.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject zoneOf(JsonObject zone) {
        JsonObject out = new JsonObject();
        out.add("zoneId", zone.get("zoneId"));
        out.add("zone", zone.get("zone"));
        return out;
    }

    /** The first value field that the request carries (IotValue's isMute is always sent, so it is skipped). */
    private static String firstValue(JsonObject value) {
        for (Map.Entry<String, JsonElement> e : value.entrySet()) {
            if (!e.getKey().equals("isMute") && !e.getValue().isJsonNull()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    private static boolean copy(JsonObject from, String key, JsonObject to, String toKey) {
        JsonElement v = from.get(key);
        if (v == null || v.isJsonNull()) {
            return false;
        }
        to.add(toKey, v);
        return true;
    }

    private static int intOf(JsonObject o, String key, int otherwise) {
        return o.has(key) ? o.get(key).getAsInt() : otherwise;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject json(byte[] payload) {
        String text = new String(payload, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject load() {
        InputStream in = SmartHome.class.getClassLoader().getResourceAsStream(HOME_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(HOME_RESOURCE + " is not on the class path (stubs/resources)");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + HOME_RESOURCE, e);
        }
    }
}
