/*
 * Holds the parameters of one search request, with each field preset to a default so a caller
 * supplies only what differs. The constructor and every setter are protected, which leaves the
 * public getters as the read side. Values are written through the builder returned by create(),
 * which lives in the same package and so reaches those setters.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData;

import com.rich.czlylibary.bean.SearchRangeNewReq;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.SearchParaBuilder;

/**
 * 搜索参数，通过 create() 获取构建器
 */
public class MiguSoundBoxSearchParaBean {

    /**
     * With no overrides, the request carries page index 1 and page size 30.
     */
    private int pageIndex = 1;                          /// 页码
    private int pageSize = 30;                          /// 页大小
    /**
     * text has no default. The builder's builder() returns null while text is still null, so it is
     * the one parameter a caller must set.
     */
    private String text = null;                         /// 搜索内容
    private int searchType = 2;                         /// 搜索类型

    private int sort = 1;  /// 排序
    private int issemantic = 1; /// 语义搜索
    private int isCorrect = 1;/// 纠错
    private int isCopyright = 0;/// 版权过滤
    private String expire = "000000";
    private int sortType = 1; /// 排序方式
    private String contentFilter = "00";/// 内容过滤
    private int matchType = 0;/// 匹配方式

    /**
     * Starts as an empty range request rather than null, so getRangeNewReq() returns an object
     * unless setRangeNewReq replaces it, and that setter also accepts null.
     */
    private SearchRangeNewReq rangeNewReq = new SearchRangeNewReq(); /// 电影，歌曲名等搜索条件

    /**
     * Protected, so outside the package instances come through create() and its builder rather
     * than direct construction.
     */
    protected MiguSoundBoxSearchParaBean(){}

    /**
     * Each call returns a new builder with its own fresh bean, so two builders never share
     * parameters.
     */
    public static SearchParaBuilder create(){
        return  new SearchParaBuilderImp();
    }


    public int getPageIndex() {
        return pageIndex;
    }

    protected void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    protected void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getText() {
        return text;
    }

    protected void setText(String text) {
        this.text = text;
    }

    public int getSearchType() {
        return searchType;
    }

    protected void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSort() {
        return sort;
    }

    protected void setSort(int sort) {
        this.sort = sort;
    }

    public int getIssemantic() {
        return issemantic;
    }

    protected void setIssemantic(int issemantic) {
        this.issemantic = issemantic;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    protected void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getIsCopyright() {
        return isCopyright;
    }

    protected void setIsCopyright(int isCopyright) {
        this.isCopyright = isCopyright;
    }

    public String getExpire() {
        return expire;
    }

    protected void setExpire(String expire) {
        this.expire = expire;
    }

    public int getSortType() {
        return sortType;
    }

    protected void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getContentFilter() {
        return contentFilter;
    }

    protected void setContentFilter(String contentFilter) {
        this.contentFilter = contentFilter;
    }

    public int getMatchType() {
        return matchType;
    }

    protected void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public SearchRangeNewReq getRangeNewReq() {
        return rangeNewReq;
    }

    /**
     * Replaces the whole range request instead of merging into it. Conditions already put on the
     * previous instance through getRangeNewReq() are no longer referenced by this bean.
     */
    protected void setRangeNewReq(SearchRangeNewReq rangeNewReq) {
        this.rangeNewReq = rangeNewReq;
    }

    @Override
    public String toString() {
        return "MiguSoundBoxSearchParaBean{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", text='" + text + '\'' +
                ", searchType=" + searchType +
                ", sort=" + sort +
                ", issemantic=" + issemantic +
                ", isCorrect=" + isCorrect +
                ", isCopyright=" + isCopyright +
                ", expire='" + expire + '\'' +
                ", sortType=" + sortType +
                ", contentFilter='" + contentFilter + '\'' +
                ", matchType=" + matchType +
                ", rangeNewReq=" + rangeNewReq +
                '}';
    }
}
