/*
 * Source lists for the single flag "YZ300R818QGN". getDeviceSource returns six entries: Migu,
 * local, SD card, Bluetooth, AUX and favourites. Their names are fixed Chinese literals, not
 * resource strings, so they do not change with the app language. getArea2Source returns five
 * resource-named entries without Bluetooth: Migu, local, SD card, AUX and favourites. Each call
 * builds a new list.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

public class Device300R818Source extends AbstractDeviceSource {

    /**
     * Separate from the base class's private list; it refers only to the latest result.
     */
    private List<SourceItem> sourceList;

    private SourceItem item;
    @Override
    public List<SourceItem> getDeviceSource() {
        //初始化音源布局
        sourceList = new LinkedList<>();
        //咪咕音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Migu_Source);
        item.setSourceIcon(R.drawable.btn_migu_music_select);
        // This is a literal, not R.string.migu_music as used in getArea2Source, so the two lists
        // can show different text for the same source.
        item.setSourceName("咪咕音乐");
        sourceList.add(item);
        //本地音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Local_Music_Source);
        item.setSourceIcon(R.drawable.btn_local_music_select);
        item.setSourceName("本地音乐");
        sourceList.add(item);
        //SD卡音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_SDCard_Music_Source);
        item.setSourceIcon(R.drawable.btn_sdcard_music_select);
        item.setSourceName("SD卡音乐");
        sourceList.add(item);
        //蓝牙音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_BT_Source);
        item.setSourceIcon(R.drawable.btn_bt_music_select);
        item.setSourceName("蓝牙音乐");
        sourceList.add(item);
        //外部音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_AUX_Source);
        item.setSourceIcon(R.drawable.btn_aux_music_select);
        item.setSourceName("外部音乐");
        sourceList.add(item);
        //收藏
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Favourite_Source);
        item.setSourceIcon(R.drawable.btn_favourite_music_select);
        // Favourites closes the list, matching the order used by the other source builders.
        item.setSourceName("收藏音乐");
        sourceList.add(item);
        return sourceList;
    }

    @Override
    public List<SourceItem> getArea2Source() {
        // A new list is made on each call, so results from getDeviceSource and getArea2Source
        // never share entries.
        sourceList = new LinkedList<>();
        //咪咕音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Migu_Source);
        item.setSourceIcon(R.drawable.btn_migu_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.migu_music));
        sourceList.add(item);
        //本地音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Local_Music_Source);
        item.setSourceIcon(R.drawable.btn_local_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.local_music));
        sourceList.add(item);
        //SD卡音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_SDCard_Music_Source);
        item.setSourceIcon(R.drawable.btn_sdcard_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.sd_card_music));
        sourceList.add(item);
        //外部音乐
        item = new SourceItem();
        // There is no Bluetooth step here, so AUX directly follows SD card and the list has five
        // entries against six in getDeviceSource.
        item.setClickFlag(ISource.Click_AUX_Source);
        item.setSourceIcon(R.drawable.btn_aux_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.aux));
        sourceList.add(item);
        //收藏
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Favourite_Source);
        item.setSourceIcon(R.drawable.btn_favourite_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.my_favorites));
        sourceList.add(item);
        return sourceList;
    }

    @Override
    public String[] getDeviceFlag() {
        // Only this one flag maps to this class.
        return new String[]{"YZ300R818QGN"};
    }
}
