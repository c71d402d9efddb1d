// Stand-in for the networked music speaker, for runs and tests on loopback: its Ximalaya relay (B4 asks, B3 answers, B5 plays, CA/CC play status).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The speaker asks Ximalaya for the app and relays the answers, here from the catalogue
 * stubs/resources/speaker-xmly.json.
 * B4 (Gson of the app's XmlyPullData): type 0 categories, 1 tags of categoryId, 2 albums of
 * categoryId + tagName, 3 tracks of albumId; page / count cut the albums and tracks (page 1 is the
 * first). B3 answers {"type":n,"data":{...}}, or {"type":n,"msg":"..."} for what the catalogue does
 * not hold. Like the cloud behind a real speaker, answers come one at a time, ANSWER_MS after the
 * ask (the app drops a B3 that follows the previous one within 100 ms).
 * B5 {"xmlyTrackList":"","playMusicIndex":n}: plays track n of the album last asked for (the
 * app's list is that album's pages in order), on the XMLY source; then E4, CA and CC go to every
 * connection, CA first: the app asks for the cover (DD) when CA brings a new name, and a CC
 * before it would already have stored that name.
 * E1 option 31 with cate_position 0 play, 1 pause, 2 previous, 3 next acts on that album (the
 * queue) and is told as B5 is. While on XMLY a CC goes out every second, paused too; the
 * speaker has one position, so E4 carries the same time and duration.
 */
public final class Xmly {

    private static final String CATALOGUE = "speaker-xmly.json";
    private static final long ANSWER_MS = 150;
    private static final Map<Speaker, Xmly> BY_SPEAKER = new ConcurrentHashMap<>();

    private final Speaker speaker;
    private final JsonObject catalogue;
    private final ExecutorService cloud;
    private JsonObject album;           // 最近一次请求音轨的专辑
    private JsonArray albumTracks;
    private JsonObject queueAlbum;      // 最近一次 B5 播放的专辑
    private JsonArray queue;
    private int current;
    private String trackTitle = "";

    private Xmly(Speaker speaker) {
        this.speaker = speaker;
        this.catalogue = load();
        this.cloud = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "standin-xmly-" + speaker.getAddress());
            t.setDaemon(true);
            return t;
        });
    }

    /** Puts the B4, B5 and option 31 handlers on the speaker. */
    static void register(Speaker speaker) {
        Xmly xmly = new Xmly(speaker);
        BY_SPEAKER.put(speaker, xmly);
        speaker.setHandler((byte) 0xB4, (from, p) -> {
            JsonObject ask = JsonParser.parseString(new String(p, StandardCharsets.UTF_8)).getAsJsonObject();
            xmly.cloud.execute(() -> {
                try {
                    Thread.sleep(ANSWER_MS);
                } catch (InterruptedException e) {
                    return;
                }
                from.send((byte) 0xB3, xmly.answer(ask).toString());
            });
        });
        speaker.setHandler((byte) 0xB5, (from, p) -> xmly.play(JsonParser.parseString(new String(p, StandardCharsets.UTF_8)).getAsJsonObject()));
        speaker.setOptionHandler(31, (from, o) -> xmly.transport(o.get("cate_position").getAsInt()));
    }

    /** The Ximalaya part of this speaker. */
    public static Xmly of(Speaker speaker) {
        return BY_SPEAKER.get(speaker);
    }

    /** Switches the speaker to the XMLY source, as its own source key does, and reports E4. */
    public void selectSource() {
        speaker.state().switchSource(SpeakerState.SRC_XMLY);
        speaker.broadcast((byte) 0xE4, speaker.state().playStatusJson());
    }

    /** The title of the track B5 started, or "". */
    public synchronized String getTrackTitle() {
        return trackTitle;
    }

    private synchronized JsonObject answer(JsonObject ask) {
        int type = ask.has("type") ? ask.get("type").getAsInt() : -1;
        JsonObject data = new JsonObject();
        String missing = null;
        switch (type) {
            case 0:
                data.add("categories", catalogue.getAsJsonArray("categories"));
                break;
            case 1: {
                JsonElement tags = catalogue.getAsJsonObject("tags").get(str(ask, "categoryId"));
                if (tags == null) {
                    missing = "该分类暂无标签";
                    break;
                }
                data.add("tagList", tags);
                break;
            }
            case 2: {
                JsonElement albums = catalogue.getAsJsonObject("albums").get(str(ask, "categoryId") + "/" + str(ask, "tagName"));
                if (albums == null) {
                    missing = "该标签暂无专辑";
                    break;
                }
                data.addProperty("category_id", Integer.parseInt(str(ask, "categoryId")));
                data.addProperty("tag_name", str(ask, "tagName"));
                page(data, "albums", albums.getAsJsonArray(), ask);
                break;
            }
            case 3: {
                String albumId = str(ask, "albumId");
                JsonElement tracks = catalogue.getAsJsonObject("tracks").get(albumId);
                JsonObject found = findAlbum(albumId);
                if (tracks == null || found == null) {
                    missing = "该专辑暂无声音";
                    break;
                }
                album = found;
                albumTracks = tracks.getAsJsonArray();
                data.addProperty("album_id", found.get("id").getAsInt());
                data.addProperty("album_title", str(found, "album_title"));
                data.addProperty("album_intro", str(found, "album_intro"));
                page(data, "tracks", albumTracks, ask);
                break;
            }
            default:
                missing = "不支持的请求";
                break;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        if (missing != null) {
            reply.addProperty("msg", missing);
        } else {
            reply.add("data", data);
        }
        return reply;
    }

    /** Puts the asked page of all into data under key, with current_page, total_page, total_count. */
    private static void page(JsonObject data, String key, JsonArray all, JsonObject ask) {
        int page = ask.has("page") ? ask.get("page").getAsInt() : 1;
        int count = ask.has("count") ? ask.get("count").getAsInt() : 0;
        if (page < 1 || count < 1) {
            page = 1;
            count = Math.max(all.size(), 1);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(page * count, all.size()); i++) {
            items.add(all.get(i));
        }
        data.addProperty("current_page", page);
        data.addProperty("total_page", (all.size() + count - 1) / count);
        data.addProperty("total_count", all.size());
        data.add(key, items);
    }

    private JsonObject findAlbum(String albumId) {
        for (Map.Entry<String, JsonElement> entry : catalogue.getAsJsonObject("albums").entrySet()) {
            for (JsonElement a : entry.getValue().getAsJsonArray()) {
                if (str(a.getAsJsonObject(), "id").equals(albumId)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private synchronized void play(JsonObject request) {
        int index = request.has("playMusicIndex") ? request.get("playMusicIndex").getAsInt() : -1;
        if (albumTracks == null || index < 0 || index >= albumTracks.size()) {
            return;
        }
        queueAlbum = album;
        queue = albumTracks;
        start(index);
    }

    /** Option 31: 0 play, 1 pause, 2 previous, 3 next (wrapping round the queue). */
    private synchronized void transport(int action) {
        SpeakerState state = speaker.state();
        if (queue == null || action < 0 || action > 3) {
            return;
        }
        if (action == 0) {
            state.play();
        } else if (action == 1) {
            state.pause();
        } else {
            start(Math.floorMod(current + (action == 3 ? 1 : -1), queue.size()));
            return;
        }
        report();
    }

    private void start(int index) {
        JsonObject track = queue.get(index).getAsJsonObject();
        current = index;
        trackTitle = str(track, "track_title");
        SpeakerState state = speaker.state();
        if (state.getSource() != SpeakerState.SRC_XMLY) {
            state.switchSource(SpeakerState.SRC_XMLY);
        }
        state.playTrack(Integer.parseInt(str(track, "duration")) * 1000);
        report();
    }

    private void report() {
        speaker.broadcast((byte) 0xE4, speaker.state().playStatusJson());
        String status = status();
        speaker.broadcast((byte) 0xCA, status);
        speaker.broadcast((byte) 0xCC, status);
    }

    /** The speaker's 1 s tick: CC while on XMLY with a queue. */
    synchronized void tick() {
        if (queue != null && speaker.state().getSource() == SpeakerState.SRC_XMLY) {
            speaker.broadcast((byte) 0xCC, status());
        }
    }

    private String status() {
        SpeakerState state = speaker.state();
        JsonObject status = new JsonObject();
        status.addProperty("musicid", current);
        status.addProperty("name", trackTitle);
        status.addProperty("artist", str(queueAlbum, "album_title"));
        status.addProperty("playing", state.isPlaying() ? 1 : 0);
        status.addProperty("time", state.getTime());
        status.addProperty("duration", state.getDuration());
        status.addProperty("ex_PlayMode", state.getPlayMode());
        return status.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject load() {
        InputStream in = Xmly.class.getClassLoader().getResourceAsStream(CATALOGUE);
        if (in == null) {
            throw new IllegalStateException(CATALOGUE + " is not on the class path (stubs/resources)");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CATALOGUE, e);
        }
    }
}
