/*
 * Carries one Xmly V2 request. The caller picks a type with setType and fills only the fields that
 * type needs. makePullData hands out a new object each time, so values from an earlier request
 * never carry into the next one.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.entry;

import com.cyratra.music.devicecontrolsdk.xmlyV2.annotation.CalcDimension;
import com.cyratra.music.devicecontrolsdk.xmlyV2.annotation.SortDescribe;

/**
 * 喜马拉雅V2数据请求(B4)，以Gson发送；未设置的字符串字段不输出，int字段总会输出(未设置为0)：
 * type 0 类目 {"type":0,"calc_dimension":0,"page":0,"count":0}
 * type 1 标签 {"type":1,"categoryName":"有声书","categoryId":"3","calc_dimension":0,"page":0,"count":0}
 * type 2 专辑 {"type":2,"categoryId":"3","tagName":"悬疑","calc_dimension":1,"page":1,"count":28}
 * type 3 音轨 {"type":3,"albumId":"123","sort":"time_desc","calc_dimension":0,"page":1,"count":20}
 */
public class XmlyPullData {

    private int type;
    private String categoryName;
    private String categoryId;
    private String tagName;
    @CalcDimension
    private int calc_dimension;     // 专辑排序维度
    @SortDescribe
    private String sort;            // 音轨排序，如 time_desc
    private String albumId;
    /**
     * page and count are written even when unset, so a request built without them sends page 0 and
     * count 0.
     */
    private int page;
    private int count;

    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setCalc_dimension(@CalcDimension int calc_dimension) {
        this.calc_dimension = calc_dimension;
    }

    public void setSort(@SortDescribe String sort) {
        this.sort = sort;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
