// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rich.czlylibary.bean.AlbumMusicResult;
import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.CustomSheet;
import com.rich.czlylibary.bean.MiguSheetMusicInfo;
import com.rich.czlylibary.bean.MusicSheetCollectOrCancelInfoResult;
import com.rich.czlylibary.bean.MusicinfoResult;
import com.rich.czlylibary.bean.QueryForSDKResult;
import com.rich.czlylibary.bean.QueryMusicSheetInfo;
import com.rich.czlylibary.bean.QuerySheetMusicInfo;
import com.rich.czlylibary.bean.RecommendAlikeMusicInfo;
import com.rich.czlylibary.bean.Result;
import com.rich.czlylibary.bean.SDMGatewayRspInfo;
import com.rich.czlylibary.bean.SearchRangeNewReq;
import com.rich.czlylibary.bean.SearchSongsForVoiceBox;
import com.rich.czlylibary.bean.SheetList;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * The catalogue requests. In place of the music server, answers come from the class-path file
 * migu-catalogue.json. Each request posts one task to the main thread that calls onStart, then
 * onSuccess or onFailed(code, message), then onFinish. Failure codes: BAD_REQUEST, NOT_FOUND,
 * NO_CATALOGUE, and UNSUPPORTED for the account and recommendation requests, which the catalogue
 * has no data for.
 */
public class HttpClientManager {

    private static final String CATALOGUE = "migu-catalogue.json";

    private static final String BAD_REQUEST = "BAD_REQUEST";
    private static final String NOT_FOUND = "NOT_FOUND";
    private static final String NO_CATALOGUE = "NO_CATALOGUE";
    private static final String UNSUPPORTED = "UNSUPPORTED";

    private static final Gson GSON = new Gson();
    private static JsonObject catalogue;

    private HttpClientManager() {
    }

    // ---------------------------------------------------------------- songs, albums, sheets

    /**
     * The songs of the given ids, in that order; ids not in the catalogue are left out.
     */
    public static void batchFindMusicInfoByid(final List<String> ids, String imageSizeType, ResultCallback<BatchMusicinfoResult> callback) {
        answer(callback, () -> {
            if (ids == null || ids.isEmpty()) {
                throw new Failure(BAD_REQUEST, "no song ids");
            }
            JsonArray idArray = new JsonArray();
            for (String id : ids) {
                idArray.add(id);
            }
            JsonObject body = new JsonObject();
            body.add("musicInfos", songs(idArray));
            return GSON.fromJson(body, BatchMusicinfoResult.class);
        });
    }

    /**
     * One page of an album. pageNumber counts from 1; a page past the end has no songs.
     * resCounter is the song count of the whole album.
     */
    public static void getAlbumMusicByAlbumId(final String albumId, final int pageNumber, final int pageSize, String imageSizeType, ResultCallback<AlbumMusicResult> callback) {
        answer(callback, () -> {
            if (pageNumber < 1 || pageSize < 1) {
                throw new Failure(BAD_REQUEST, "page " + pageNumber + " of size " + pageSize);
            }
            JsonObject album = findById("albums", "albumId", albumId);
            JsonArray songIds = album.getAsJsonArray("songIds");
            JsonObject body = album.deepCopy();
            body.remove("songIds");
            body.addProperty("resCode", "000000");
            body.addProperty("resMsg", "success");
            body.addProperty("resCounter", String.valueOf(songIds.size()));
            body.add("musicInfoList", songs(page(songIds, pageNumber, pageSize)));
            return GSON.fromJson(body, AlbumMusicResult.class);
        });
    }

    /**
     * A playlist (sheet) with its name, cover and song ids.
     */
    public static void getMiguSheetMusicInfo(final String playListId, String imageSizeType, ResultCallback<MiguSheetMusicInfo> callback) {
        answer(callback, () -> {
            JsonObject sheet = findById("sheets", "playListId", playListId);
            JsonArray contentList = new JsonArray();
            for (JsonElement id : sheet.getAsJsonArray("songIds")) {
                JsonObject content = new JsonObject();
                content.add("contentId", id);
                contentList.add(content);
            }
            JsonObject playlist = new JsonObject();
            playlist.add("playListName", sheet.get("playListName"));
            playlist.add("image", sheet.get("image"));
            playlist.add("contentList", contentList);
            JsonObject body = new JsonObject();
            body.add("playlist", playlist);
            return GSON.fromJson(body, MiguSheetMusicInfo.class);
        });
    }

    /**
     * Song search by keywords: a song is a hit when each word of text is found in its name or
     * its singer's name (case ignored). When the range names singers, the song's singer must
     * also match one of them. pageIndex counts from 1. The other arguments tune the server's
     * ranking and change nothing here.
     */
    public static void searchSongsForVoiceBox(final String text, final int pageIndex, final int pageSize, int searchType, int sort,
                                              int issemantic, int isCorrect, int isCopyright, String expire, int sortType,
                                              String contentFilter, int matchType, final SearchRangeNewReq rangeNewReq,
                                              ResultCallback<SearchSongsForVoiceBox> callback) {
        answer(callback, () -> {
            if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
                throw new Failure(BAD_REQUEST, "empty search text");
            }
            if (pageIndex < 1 || pageSize < 1) {
                throw new Failure(BAD_REQUEST, "page " + pageIndex + " of size " + pageSize);
            }
            String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
            List<String> singers = rangeNewReq != null ? rangeNewReq.getSingerName() : null;
            JsonArray hitIds = new JsonArray();
            for (JsonElement element : section("songs")) {
                JsonObject song = element.getAsJsonObject();
                String name = lower(song, "musicName");
                String singer = lower(song, "singerName");
                boolean hit = true;
                for (String word : words) {
                    if (!name.contains(word) && !singer.contains(word)) {
                        hit = false;
                        break;
                    }
                }
                if (hit && singers != null && !singers.isEmpty()) {
                    boolean singerHit = false;
                    for (String wanted : singers) {
                        if (wanted != null && singer.contains(wanted.trim().toLowerCase(Locale.ROOT))) {
                            singerHit = true;
                            break;
                        }
                    }
                    hit = singerHit;
                }
                if (hit) {
                    hitIds.add(song.get("musicId"));
                }
            }
            JsonArray result = new JsonArray();
            for (JsonElement id : page(hitIds, pageIndex, pageSize)) {
                JsonObject fullSong = new JsonObject();
                fullSong.add("id", id);
                JsonArray fullSongs = new JsonArray();
                fullSongs.add(fullSong);
                JsonObject box = new JsonObject();
                box.add("fullSongs", fullSongs);
                result.add(box);
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            JsonObject searchVoiceBox = new JsonObject();
            searchVoiceBox.add("data", data);
            JsonObject body = new JsonObject();
            body.add("searchVoiceBox", searchVoiceBox);
            return GSON.fromJson(body, SearchSongsForVoiceBox.class);
        });
    }

    // ---------------------------------------------------------------- columns (JSON text)

    /**
     * Radio columns, each with its radios (name, picture, song ids).
     */
    public static void getMiguRadioInfo(MiguResultCallback<String> callback) {
        answerSection(callback, "radios");
    }

    /**
     * Playlist columns, each with the ids of its playlists.
     */
    public static void getMiguAlbumInfo(MiguResultCallback<String> callback) {
        answerSection(callback, "sheetColumns");
    }

    /**
     * New-album columns; each column's songIds are album ids.
     */
    public static void getMiguNewAlbumInfo(MiguResultCallback<String> callback) {
        answerSection(callback, "newAlbums");
    }

    /**
     * New-song columns, each with its song ids.
     */
    public static void getMiguNewSongInfo(MiguResultCallback<String> callback) {
        answerSection(callback, "newSongs");
    }

    /**
     * Charts, each with its song ids.
     */
    public static void getMiguRankInfo(MiguResultCallback<String> callback) {
        answerSection(callback, "charts");
    }

    // ---------------------------------------------------------------- not in the catalogue

    public static void findMusicInfoByid(String musicId, String imageSizeType, ResultCallback<MusicinfoResult> callback) {
        unsupported(callback, "findMusicInfoByid");
    }

    public static void findMusicSheet(int index, ResultCallback<QueryMusicSheetInfo> callback) {
        unsupported(callback, "findMusicSheet");
    }

    public static void findSongByMusicSheetId(String musicSheetId, String offset, String limit, String imageSizeType, ResultCallback<QuerySheetMusicInfo> callback) {
        unsupported(callback, "findSongByMusicSheetId");
    }

    public static void addMusicCollection(List<String> musicIds, String musicType, ResultCallback<Result> callback) {
        unsupported(callback, "addMusicCollection");
    }

    public static void cancelMusicCollection(List<String> musicIds, String musicType, ResultCallback<Result> callback) {
        unsupported(callback, "cancelMusicCollection");
    }

    public static void findMusicCollectionPage(int currentPage, int countPerPage, String musicType, String imageSizeType, ResultCallback<QuerySheetMusicInfo> callback) {
        unsupported(callback, "findMusicCollectionPage");
    }

    public static void addMusicSongListCollection(List<String> songListIds, ResultCallback<MusicSheetCollectOrCancelInfoResult> callback) {
        unsupported(callback, "addMusicSongListCollection");
    }

    public static void cancelMusicSongListCollection(List<String> songListIds, ResultCallback<MusicSheetCollectOrCancelInfoResult> callback) {
        unsupported(callback, "cancelMusicSongListCollection");
    }

    public static void findMusicSongListCollectionPage(int currentPage, int countPerPage, ResultCallback<QueryMusicSheetInfo> callback) {
        unsupported(callback, "findMusicSongListCollectionPage");
    }

    public static void createCustomMusicSheet(List<String> songListIds, String songListName, ResultCallback<CustomSheet> callback) {
        unsupported(callback, "createCustomMusicSheet");
    }

    public static void deleteCustomSongListCollection(String songListId, ResultCallback<Result> callback) {
        unsupported(callback, "deleteCustomSongListCollection");
    }

    public static void updateCustomSongListCollection(String songListId, String songListName, ResultCallback<Result> callback) {
        unsupported(callback, "updateCustomSongListCollection");
    }

    public static void findCustomSongListCollection(int currentPage, int countPerPage, ResultCallback<SheetList> callback) {
        unsupported(callback, "findCustomSongListCollection");
    }

    public static void queryForSDK(String deviceKey, ResultCallback<QueryForSDKResult> callback) {
        unsupported(callback, "queryForSDK");
    }

    public static void getSDMgatewayRecommend(String songFilmingCountryVersion, ResultCallback<SDMGatewayRspInfo> callback) {
        unsupported(callback, "getSDMgatewayRecommend");
    }

    public static void recommendALikeMusic(String musicId, ResultCallback<RecommendAlikeMusicInfo> callback) {
        unsupported(callback, "recommendALikeMusic");
    }

    // ---------------------------------------------------------------- delivery

    private interface Lookup<T> {
        T find() throws Failure;
    }

    private static class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static <T> void answer(final ResultCallback<T> callback, final Lookup<T> lookup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart();
            T result;
            try {
                result = lookup.find();
            } catch (Failure failure) {
                callback.onFailed(failure.code, failure.getMessage());
                callback.onFinish();
                return;
            }
            callback.onSuccess(result);
            callback.onFinish();
        });
    }

    private static void answerSection(final MiguResultCallback<String> callback, final String name) {
        answer(new ResultCallback<String>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(String json) {
                callback.onSuccess(json);
            }

            @Override
            public void onFailed(String code, String msg) {
                callback.onFailed(code, msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        }, () -> section(name).toString());
    }

    private static <T> void unsupported(ResultCallback<T> callback, final String request) {
        answer(callback, () -> {
            throw new Failure(UNSUPPORTED, request + " is not served by the catalogue");
        });
    }

    // ---------------------------------------------------------------- catalogue

    private static synchronized JsonObject catalogue() throws Failure {
        if (catalogue == null) {
            InputStream in = HttpClientManager.class.getClassLoader().getResourceAsStream(CATALOGUE);
            if (in == null) {
                throw new Failure(NO_CATALOGUE, CATALOGUE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                catalogue = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (Exception e) {
                throw new Failure(NO_CATALOGUE, CATALOGUE + " cannot be read: " + e);
            }
        }
        return catalogue;
    }

    private static JsonArray section(String name) throws Failure {
        JsonElement section = catalogue().get(name);
        if (section == null || !section.isJsonArray()) {
            throw new Failure(NOT_FOUND, "no " + name + " in the catalogue");
        }
        return section.getAsJsonArray();
    }

    private static JsonObject findById(String sectionName, String idKey, String id) throws Failure {
        if (!TextUtils.isEmpty(id)) {
            for (JsonElement element : section(sectionName)) {
                JsonObject item = element.getAsJsonObject();
                if (id.equals(item.get(idKey).getAsString())) {
                    return item;
                }
            }
        }
        throw new Failure(NOT_FOUND, "no " + idKey + " " + id);
    }

    /**
     * The song objects of the given ids, in the order of the ids; unknown ids are skipped.
     */
    private static JsonArray songs(JsonArray ids) throws Failure {
        JsonArray songs = new JsonArray();
        for (JsonElement id : ids) {
            if (id == null || id.isJsonNull()) {
                continue;
            }
            for (JsonElement element : section("songs")) {
                if (id.getAsString().equals(element.getAsJsonObject().get("musicId").getAsString())) {
                    songs.add(element.deepCopy());
                    break;
                }
            }
        }
        return songs;
    }

    /**
     * Page pageNumber (from 1) of pageSize items; empty past the end.
     */
    private static JsonArray page(JsonArray items, int pageNumber, int pageSize) {
        JsonArray page = new JsonArray();
        long start = (long) (pageNumber - 1) * pageSize;
        for (long i = start; i < items.size() && i < start + pageSize; i++) {
            page.add(items.get((int) i));
        }
        return page;
    }

    private static String lower(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().toLowerCase(Locale.ROOT);
    }
}
