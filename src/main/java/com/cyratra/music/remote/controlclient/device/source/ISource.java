/*
 * Contract for a device model's source lists. It covers the model keys the source answers to, its
 * main and second-area lists, and the click flags 0 to 9 stored in each SourceItem.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.List;

public interface ISource {
    int Click_Migu_Source = 0;
    int Click_Net_Radio_Source = 1;
    int Click_XMLY_Source = 2;
    int Click_Children_Source = 3;
    int Click_Local_Music_Source = 4;
    int Click_SDCard_Music_Source = 5;
    int Click_AUX_Source = 6;
    int Click_BT_Source = 7;
    int Click_Scene_Music_Source = 8;
    int Click_Favourite_Source = 9;


    //设备支持播放的音源类型
    List<SourceItem> getDeviceSource();

    List<SourceItem> getDeviceSourceForEn();

    List<SourceItem> getArea2Source();

    //设备型号标识
    String[] getDeviceFlag();
}
