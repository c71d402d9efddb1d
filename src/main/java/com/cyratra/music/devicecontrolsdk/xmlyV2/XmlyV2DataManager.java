/*
 * Turns each raw reply from the device into exactly one notification to every registered listener.
 * The reply's type picks which list class to parse and which callback to call. Missing data, an
 * unknown type or a parse failure becomes onGetDataError instead. A single eagerly created
 * instance is shared by all callers, and its listener list is the only state it keeps.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.CategoriesList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.TrackList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyPullData;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyTagList;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 喜马拉雅V2数据管理
 * 设备返回(B3)：{"type":0~3,"data":{...}}，type与请求(B4)的type相同：
 * 0 类目 CategoriesList，1 标签 XmlyTagList，2 专辑 AlbumList，3 音轨 TrackList；
 * 出错时不含data：{"type":2,"msg":"错误信息"}
 */
public class XmlyV2DataManager implements IDataManager {

    private static final String TAG = "XmlyV2DataManager";

    private static final int TYPE_CATE = 0;
    private static final int TYPE_TAG = 1;
    private static final int TYPE_ALBUM = 2;
    private static final int TYPE_TRACK = 3;

    private static IDataManager instance = new XmlyV2DataManager();

    /**
     * 监听在界面线程增删，在网络线程回调
     */
    private List<OnXmlyDataListener> dataListeners = new CopyOnWriteArrayList<>();

    private XmlyV2DataManager() {
    }

    public static IDataManager getInstance() {
        return instance;
    }

    @Override
    public XmlyPullData makePullData() {
        return new XmlyPullData();
    }

    @Override
    public void onDataCallback(String json) {
        // Declared before the try so the catch can still report the type when a failure happens
        // after it was read. A reply that is not valid JSON reports -1.
        int type = -1;
        try {
            JSONObject objJson = new JSONObject(json);
            // A missing or non-numeric type gives -1. If data is present, that -1 reaches the
            // default branch as "unknown type:-1".
            type = objJson.optInt("type", -1);
            // isNull is true both when data is absent and when it is JSON null. For example,
            // {"type":2,"msg":"timeout"} calls onError("timeout", 2). With no msg either, the
            // message is an empty string.
            if (objJson.isNull("data")) {
                onError(objJson.optString("msg"), type);
                return;
            }
            // Turns the data value back into text so Gson can parse it into the typed class.
            String data = objJson.get("data").toString();
            switch (type) {
                case TYPE_CATE:
                    CategoriesList cateList = GsonUtil.getInstance().fromJson(data, CategoriesList.class);
                    // Exceptions thrown by a listener are caught below too. So a failing listener
                    // leads to onGetDataError for every listener, including ones that already
                    // received this result.
                    for (OnXmlyDataListener listener : dataListeners) {
                        listener.onCateCallback(cateList);
                    }
                    break;
                case TYPE_TAG:
                    XmlyTagList tagList = GsonUtil.getInstance().fromJson(data, XmlyTagList.class);
                    for (OnXmlyDataListener listener : dataListeners) {
                        listener.onTagCallback(tagList);
                    }
                    break;
                case TYPE_ALBUM:
                    AlbumList albumList = GsonUtil.getInstance().fromJson(data, AlbumList.class);
                    for (OnXmlyDataListener listener : dataListeners) {
                        listener.onAlbumListCallback(albumList);
                    }
                    break;
                case TYPE_TRACK:
                    TrackList trackList = GsonUtil.getInstance().fromJson(data, TrackList.class);
                    for (OnXmlyDataListener listener : dataListeners) {
                        listener.onTrackListCallback(trackList);
                    }
                    break;
                default:
                    onError("unknown type:" + type, type);
                    break;
            }
        } catch (Exception e) {
            // Covers invalid JSON, a Gson JsonSyntaxException when the data shape does not match
            // the class, and listener exceptions. Each becomes a single error callback.
            Log.d(TAG, "xmly data parse error:" + e.toString());
            onError(e.toString(), type);
        }
    }

    private void onError(String mess, int type) {
        // CopyOnWriteArrayList iterates over a snapshot, so a listener may remove itself during a
        // callback without breaking the loop.
        for (OnXmlyDataListener listener : dataListeners) {
            listener.onGetDataError(mess, type);
        }
    }

    @Override
    public void addXmlyDataListener(OnXmlyDataListener listener) {
        // The contains check keeps each listener registered at most once.
        if (listener != null && !dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    @Override
    public void removeXmlyDataListener(OnXmlyDataListener listener) {
        if (listener != null) {
            dataListeners.remove(listener);
        }
    }
}
