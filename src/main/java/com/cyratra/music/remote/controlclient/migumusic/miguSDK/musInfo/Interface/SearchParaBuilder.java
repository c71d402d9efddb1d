/*
 * Fluent builder contract for MiguSoundBoxSearchParaBean. Each setter returns the builder so calls
 * can be chained in any order, and builder() produces the bean that
 * IMusicRequest.searchSongsForVoiceBox consumes.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface;

import com.rich.czlylibary.bean.SearchRangeNewReq;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.searchData.MiguSoundBoxSearchParaBean;

/**
 * 参数构造器的接口
 */

public interface SearchParaBuilder {
    SearchParaBuilder setText(String text);

    SearchParaBuilder setIsCorrect(int isCorrect);

    SearchParaBuilder setIssemantic(int issemantic);

    SearchParaBuilder setMatchType(int matchType);

    SearchParaBuilder setPageIndex(int pageIndex);

    SearchParaBuilder setPageSize(int pageSize);

    SearchParaBuilder setIsCopyright(int isCopyright);

    SearchParaBuilder setContentFilter(String contentFilter);

    SearchParaBuilder setSearchType(int searchType);

    SearchParaBuilder setSort(int sort);

    SearchParaBuilder setSortType(int sortType);

    SearchParaBuilder setRangeNewReq(SearchRangeNewReq rangeNewReq);

    SearchParaBuilder setExpire(String expire);
    /**
     * This is the terminal call: it returns the bean instead of SearchParaBuilder, so it ends the
     * chain.
     */
    public MiguSoundBoxSearchParaBean builder();
}
