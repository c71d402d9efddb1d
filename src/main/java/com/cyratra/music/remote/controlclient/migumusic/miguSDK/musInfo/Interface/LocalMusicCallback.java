/*
 * Generic two-outcome callback: finish receives the result list, and error receives a message
 * string.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.Interface;

import java.util.List;

/**
 * 类名：LocalMusicCallback
 * <p>
 * 查询本地音乐信息的回调接口
 */
public interface LocalMusicCallback<T> {
    /**
     * 获取扫描的本地信息，回调方法
     */
    public void finish(List<T> list);

    public void error(String s);

}
