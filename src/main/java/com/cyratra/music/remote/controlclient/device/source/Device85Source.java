/*
 * Builds the six-entry source list (Migu, local, SD card, Bluetooth, AUX, favourites) shared by
 * four model keys: YZ52, YZ-85, YZ85 and YZ85_R818. DeviceMusicSourceManager registers the list
 * under each of those keys. getArea2Source returns null, so none of them gets a second-area list.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

public class Device85Source extends AbstractDeviceSource {

    /**
     * DeviceMusicSourceManager.init calls getDeviceSource once per flag. Each call clears and
     * refills this same list, so after the four calls all four keys map to one list of six
     * entries. The result is neither 24 entries nor four separate lists.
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

        //蓝牙音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_BT_Source);
        item.setSourceIcon(R.drawable.btn_bt_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.bt_music));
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
        return new String[]{"YZ52", "YZ-85", "YZ85", "YZ85_R818"};
    }

    @Override
    public List<SourceItem> getArea2Source() {
        // Null means initArea skips all four keys from getDeviceFlag.
        return null;
    }
}
