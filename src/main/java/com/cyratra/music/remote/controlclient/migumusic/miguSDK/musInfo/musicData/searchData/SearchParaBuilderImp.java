/*
 * Implements SearchParaBuilder by writing each chained setting straight into one
 * MiguSoundBoxSearchParaBean created with the builder. Every setter returns the builder itself.
 * builder() releases the bean only once a search text has been set.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData;

import com.rich.czlylibary.bean.SearchRangeNewReq;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface.SearchParaBuilder;

public class SearchParaBuilderImp implements SearchParaBuilder {

    /**
     * The single bean this builder fills. It is never replaced, so every call targets the same
     * object.
     */
    private MiguSoundBoxSearchParaBean miguSoundBoxSearchParaBean = null;

    /**
     * Protected, so outside the package a builder is obtained through
     * MiguSoundBoxSearchParaBean.create().
     */
    protected SearchParaBuilderImp(){
        miguSoundBoxSearchParaBean = new MiguSoundBoxSearchParaBean();
    }

    @Override
    public SearchParaBuilder setPageIndex(int pageIndex) {
        miguSoundBoxSearchParaBean.setPageIndex(pageIndex);
        return  this;
    }

    @Override
    public SearchParaBuilder setPageSize(int pageSize) {
        miguSoundBoxSearchParaBean.setPageSize(pageSize);
        return this;
    }

    @Override
    public SearchParaBuilder setText(String text) {
        miguSoundBoxSearchParaBean.setText(text);
        return this;
    }

    @Override
    public SearchParaBuilder setSearchType(int searchType) {
        miguSoundBoxSearchParaBean.setSearchType(searchType);
        return this;
    }

    @Override
    public SearchParaBuilder setSort(int sort) {
        miguSoundBoxSearchParaBean.setSort(sort);
        return this;
    }

    @Override
    public SearchParaBuilder setIssemantic(int issemantic) {
        miguSoundBoxSearchParaBean.setIssemantic(issemantic);
        return this;
    }

    @Override
    public SearchParaBuilder setIsCorrect(int isCorrect) {
        miguSoundBoxSearchParaBean.setIsCorrect(isCorrect);
        return this;
    }

    @Override
    public SearchParaBuilder setIsCopyright(int isCopyright) {
        miguSoundBoxSearchParaBean.setIsCopyright(isCopyright);
        return this;
    }

    @Override
    public SearchParaBuilder setExpire(String expire) {
        miguSoundBoxSearchParaBean.setExpire(expire);
        return this;
    }

    @Override
    public SearchParaBuilder setSortType(int sortType) {
        miguSoundBoxSearchParaBean.setSortType(sortType);
        return this;
    }

    @Override
    public SearchParaBuilder setContentFilter(String contentFilter) {
        miguSoundBoxSearchParaBean.setContentFilter(contentFilter);
        return this;
    }

    @Override
    public SearchParaBuilder setMatchType(int matchType) {
        miguSoundBoxSearchParaBean.setMatchType(matchType);
        return this;
    }

    /**
     * Stores the given range request as is, replacing the bean's default empty one. Null is
     * accepted too.
     */
    @Override
    public SearchParaBuilder setRangeNewReq(SearchRangeNewReq searchRangeNewReq) {
        miguSoundBoxSearchParaBean.setRangeNewReq(searchRangeNewReq);
        return this;
    }

    @Override
    public MiguSoundBoxSearchParaBean builder() {
        // Only a null text fails this check, so an empty string still yields the bean. Without a
        // setText call, builder() returns null, so callers must check the result.
        if (null != miguSoundBoxSearchParaBean.getText()){
            // The same instance is returned on every call, so setter calls made after builder()
            // also change a bean already handed out.
            return miguSoundBoxSearchParaBean;
        }
        return null;
    }

}
