/*
 * Defines the two-way contract for Xmly V2 data. One side creates request objects to send. The
 * other takes the raw JSON the device returns, parses it and delivers the result to registered
 * listeners.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2;

import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.CategoriesList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.TrackList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyTagList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyPullData;

/**
 * 喜马拉雅V2数据：生成请求数据(B4)，解析设备返回的数据(B3)并回调给监听
 */
public interface IDataManager {

    /**
     * 每次返回新的请求对象，由调用方设置type等字段后以Gson发送
     */
    XmlyPullData makePullData();

    /**
     * 设备返回的B3数据
     */
    void onDataCallback(String json);

    void addXmlyDataListener(OnXmlyDataListener listener);

    void removeXmlyDataListener(OnXmlyDataListener listener);

    /**
     * 回调可能来自网络线程
     */
    interface OnXmlyDataListener {
        /**
         * Each of the four data callbacks matches one request type, 0 to 3, and receives the
         * parsed data object.
         */
        void onCateCallback(CategoriesList cateList);

        void onTagCallback(XmlyTagList tagList);

        void onAlbumListCallback(AlbumList albumList);

        void onTrackListCallback(TrackList trackList);

        /**
         * @param mess 错误信息
         * @param type 出错请求的type(0~3)，无法解析时为-1
         */
        void onGetDataError(String mess, int type);
    }
}
