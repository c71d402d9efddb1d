/*
 * Source lists for seven model flags. getDeviceSource returns six entries, with Migu first,
 * followed by local, SD card, Bluetooth, AUX and favourites; getArea2Source returns the same five
 * without Migu. Both methods create a new LinkedList on every call, so returned lists are
 * independent of each other. This differs from the base getDeviceSourceForEn, which reuses one
 * list. The sourceList and item fields here are separate from the base class's private fields of
 * the same names.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

public class Device300CnSource extends AbstractDeviceSource {

    /**
     * Refers only to the most recently returned list; each call replaces it.
     */
    private List<SourceItem> sourceList;

    private SourceItem item;
    @Override
    public List<SourceItem> getDeviceSource() {
        // A new list each time means a caller that keeps the previous result is not affected by
        // this call.
        sourceList = new LinkedList<>();
        //咪咕音乐
        item = new SourceItem();
        // Migu is added first so it sits at index 0; the order of the remaining entries matches
        // getArea2Source.
        item.setClickFlag(ISource.Click_Migu_Source);
        item.setSourceIcon(R.drawable.btn_migu_music_select);
        // The name is resolved from resources when the list is built.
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
        //蓝牙音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_BT_Source);
        item.setSourceIcon(R.drawable.btn_bt_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.bt_music));
        sourceList.add(item);
        //外部音乐
        item = new SourceItem();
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
    public List<SourceItem> getArea2Source() {
        // Same five entries, order and flags as the base getDeviceSourceForEn, but in a fresh
        // list.
        sourceList = new LinkedList<>();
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
        //蓝牙音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_BT_Source);
        item.setSourceIcon(R.drawable.btn_bt_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.bt_music));
        sourceList.add(item);
        //外部音乐
        item = new SourceItem();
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
        // All seven flags, including YZ150_CN and ZX150_CN, share these source lists; a new array
        // is returned on each call.
        return new String[]{"YZ300_QGN","YZ-300","YZ300_CHINA","YZ300_KARAOKE","ZX300_CHINA","YZ150_CN","ZX150_CN"};
    }
}
