/*
 * Builds the source list for the model key YZ85_NOT_BT. It has five entries: Migu, local, SD card,
 * AUX and favourites. This is the same order as Device85Source with the Bluetooth entry left out.
 * getArea2Source returns null, so DeviceMusicSourceManager stores only the main list for this key
 * and falls back to its default for the second area.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

public class Device85NotBtSource extends  AbstractDeviceSource{
    /**
     * Kept for the life of the instance and refilled in place by getDeviceSource after a clear.
     * Any earlier caller holding this list sees the new contents.
     */
    private List<SourceItem> sourceList = new LinkedList<>();
    private SourceItem item;
    @Override
    public List<SourceItem> getDeviceSource(){
        sourceList.clear();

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

        //AUX
        item = new SourceItem();
        item.setClickFlag(ISource.Click_AUX_Source);
        item.setSourceIcon(R.drawable.btn_aux_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.aux));
        sourceList.add(item);

        //我的收藏
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Favourite_Source);
        item.setSourceIcon(R.drawable.btn_favourite_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.my_favorites));
        sourceList.add(item);
        return sourceList;
    }

    @Override
    public String[] getDeviceFlag(){
        return new String[]{"YZ85_NOT_BT"};
    }

    @Override
    public List<SourceItem> getArea2Source() {
        // Null keeps YZ85_NOT_BT out of the manager's second-area map.
        return null;
    }
}
