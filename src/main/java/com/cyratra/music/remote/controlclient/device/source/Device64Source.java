/*
 * Builds the six source entries a YZ64 device offers, in the order Migu, local, SD card,
 * Bluetooth, AUX and favourites. Each entry is a SourceItem with an ISource click flag, an icon,
 * and a name read from the application's resources. getDeviceFlag supplies the single key YZ64
 * that DeviceMusicSourceManager uses for this list. getArea2Source returns null, so YZ64 lookups
 * for the second area get the manager's default list.
 */
package com.cyratra.music.remote.controlclient.device.source;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.LinkedList;
import java.util.List;

public class Device64Source extends AbstractDeviceSource {
    /**
     * Replaced by a fresh list on each getDeviceSource call, so each returned list is independent
     * of earlier ones. The field only keeps the latest list.
     */
    private List<SourceItem> sourceList;
    /**
     * Scratch reference for the entry being built. After the method returns, it points at the last
     * entry added, favourites.
     */
    private SourceItem item;

    @Override
    public List<SourceItem> getDeviceSource() {
        sourceList = new LinkedList<>();

        // 咪咕音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Migu_Source);
        item.setSourceIcon(R.drawable.btn_migu_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.migu_music));
        sourceList.add(item);

        // 本地音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Local_Music_Source);
        item.setSourceIcon(R.drawable.btn_local_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.local_music));
        sourceList.add(item);

        // SD卡音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_SDCard_Music_Source);
        item.setSourceIcon(R.drawable.btn_sdcard_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.sd_card_music));
        sourceList.add(item);

        // 蓝牙音乐
        item = new SourceItem();
        item.setClickFlag(ISource.Click_BT_Source);
        item.setSourceIcon(R.drawable.btn_bt_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.bt_music));
        sourceList.add(item);

        // AUX
        item = new SourceItem();
        item.setClickFlag(ISource.Click_AUX_Source);
        item.setSourceIcon(R.drawable.btn_aux_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.aux));
        sourceList.add(item);

        // 我的收藏
        item = new SourceItem();
        item.setClickFlag(ISource.Click_Favourite_Source);
        item.setSourceIcon(R.drawable.btn_favourite_music_select);
        item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.my_favorites));
        sourceList.add(item);
        return sourceList;
    }

    @Override
    public String[] getDeviceFlag() {
        return new String[]{"YZ64"};
    }

    @Override
    public List<SourceItem> getArea2Source() {
        // Null means initArea leaves YZ64 out of the second-area map.
        return null;
    }
}
