/*
 * Source lists for flag "YZ61". getDeviceSource returns three entries, SD card, Bluetooth and AUX,
 * in a list created once in the constructor and refilled on each call. getArea2Source has no
 * second list and returns null.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

/**
 *  没有咪咕音乐的设备音源
 */

public class Device61Source extends AbstractDeviceSource {

    private List<SourceItem> sourceList;

    private SourceItem item;
    public Device61Source(){
        sourceList = new LinkedList<>();
    }


    @Override
    public List<SourceItem> getDeviceSource() {
        // Clearing keeps the list at three entries. The same list object is returned on every
        // call, so an earlier result is refilled.
        sourceList.clear();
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
        return sourceList;
    }



    @Override
    public String[] getDeviceFlag() {
        return new String[]{"YZ61"};
    }

    @Override
    public List<SourceItem> getArea2Source() {
        // Returns null rather than an empty list, so a caller must check for null before
        // iterating.
        return null;
    }
}
