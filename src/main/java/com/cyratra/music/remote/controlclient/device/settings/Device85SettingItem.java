/*
 * Builds the eight-entry settings menu shared by model flags "YZ52", "YZ-85", "YZ85" and "YZ82D".
 * The entries are room, song management, WIFI, communication interface, power-on, member
 * management, about and shutdown. Each call to getDeviceSettingItem clears and refills the one
 * list made in the constructor and returns that same object. SettingItemManager.init calls it once
 * per flag, so all four map entries point to one list, filled by the last call.
 */
package com.cyratra.music.remote.controlclient.device.settings;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 表3系列设备设置项
 */
public class Device85SettingItem extends AbstractSettingItem {

    public Device85SettingItem(){
        settingItemArray = new ArrayList<>();

    }

    @Override
    public List<SettingItem> getDeviceSettingItem() {
        // Clearing keeps the count at eight. Without it, the four back-to-back calls from
        // SettingItemManager.init would leave thirty-two entries in the shared list.
        settingItemArray.clear();
        //房间设置
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.room_settings));
        settingItem.setSettingIcon(R.mipmap.room_settings_icon);
        settingItem.setClickItemFlag(SettingItemManager.click_Room_Settings);
        settingItemArray.add(settingItem);
        //歌曲管理
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.music_manager));
        settingItem.setSettingIcon(R.mipmap.setting_music_manager_icon);
        settingItem.setClickItemFlag(SettingItemManager.click_Music_Manager);
        settingItemArray.add(settingItem);

        //WIFI控制器
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.wifi_settings));
        // click_Wifi_Settings, value 1, is the entry missing from the YZ85_NOT_BT menu; here it
        // sits third, after song management.
        settingItem.setClickItemFlag(SettingItemManager.click_Wifi_Settings);
        settingItem.setSettingIcon(R.mipmap.wifi_settings_icon);
        settingItemArray.add(settingItem);

        //通信接口
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.communication_interface));
        settingItem.setClickItemFlag(SettingItemManager.click_Rs485_Settings);
        settingItem.setSettingIcon(R.mipmap.rs485_icon);
        settingItemArray.add(settingItem);
        // Any new entry needs its own new SettingItem like this one, or the previous list entry is
        // overwritten in place.
        settingItem=new SettingItem();
        //开机设置
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.open_settings));
        settingItem.setClickItemFlag(SettingItemManager.click_Open_Device_Settings);
        settingItem.setSettingIcon(R.mipmap.open_device_setting_icon);
        settingItemArray.add(settingItem);
        settingItem=new SettingItem();
        //会员管理
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.vip_manager));
        settingItem.setClickItemFlag(SettingItemManager.click_Member_Settings);
        settingItem.setSettingIcon(R.mipmap.member_icon);
        settingItemArray.add(settingItem);

        settingItem=new SettingItem();
        //关于设备
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.about_device));
        settingItem.setClickItemFlag(SettingItemManager.click_About_Device_Settings);
        settingItem.setSettingIcon(R.mipmap.about_settings_icon);
        settingItemArray.add(settingItem);
        settingItem=new SettingItem();
        //关机
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.shutdown));
        settingItem.setClickItemFlag(SettingItemManager.click_ShutDown_Settings);
        settingItem.setSettingIcon(R.mipmap.close_device_icon);
        settingItemArray.add(settingItem);
        // Returns the internal list, so a caller that edits it also edits what the manager's map
        // holds for all four flags.
        return settingItemArray;
    }

    @Override
    public String[] getDeviceFlag() {
        // A new array is returned on each call. Every string becomes a separate HashMap key, so
        // its exact spelling, including the hyphen in "YZ-85", must match the model passed to the
        // manager.
        return new String[]{"YZ52","YZ-85","YZ85","YZ82D" };
    }
}
