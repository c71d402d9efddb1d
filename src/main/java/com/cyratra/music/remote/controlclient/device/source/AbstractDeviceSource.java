/*
 * Base source-list builder. Its getDeviceSourceForEn returns five entries in order: local, SD
 * card, Bluetooth, AUX and favourites, with no Migu entry. The other ISource methods are left to
 * subclasses. The list and the current item are private, so subclass fields with the same names
 * are separate objects and never touch this list.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

/**
 *  抽象音源列表组装类
 * 用于组装默认音源列表（除咪咕音乐以外）
 */

public abstract class AbstractDeviceSource implements ISource{


    private List<SourceItem> sourceList;

    private SourceItem item;

    /**
     * The field has no initializer, so this creates the list once per instance.
     */
    public AbstractDeviceSource(){
        if(null == sourceList){
            sourceList = new LinkedList<>();
        }
    }


    @Override
    public List<SourceItem> getDeviceSourceForEn() {
        // Clears and reuses one list, so a list returned by an earlier call is emptied and
        // refilled by the next one.
        sourceList.clear();
        //本地音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Local_Music_Source);
        item.setSourceIcon(R.drawable.btn_local_music_select);
        // Names are read from app resources at the moment each list is built.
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
}
