/*
 * Builds the settings menu for the one model flag "YZ85_NOT_BT". It has seven entries in fixed
 * order: room, song management, communication interface, power-on, member management, about and
 * shutdown, with no WIFI entry. getDeviceSettingItem refills the single list made in the
 * constructor instead of creating a new one, so every call returns the same list object.
 * SettingItemManager.init calls getDeviceFlag first, then calls getDeviceSettingItem once per flag
 * and stores the returned list under that flag.
 */
package com.cyratra.music.remote.controlclient.device.settings;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 表三不带Wifi功能设备的设置项
 */
public class Device85NotWifiSettingItem extends AbstractSettingItem {

    public Device85NotWifiSettingItem(){
        settingItemArray = new ArrayList<>();
    }

    @Override
    public List<SettingItem> getDeviceSettingItem() {

        // Without this clear, a second call would append another seven entries after the first
        // seven, giving fourteen.
        settingItemArray.clear();
        //房间设置
        settingItem=new SettingItem();
        // The name is looked up in the app resources when the list is built and then stored. It
        // reflects the configuration at that moment, not later language changes.
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.room_settings));
        settingItem.setSettingIcon(R.mipmap.room_settings_icon);
        // The click flag, not the list position, tells which entry was chosen; here it is
        // click_Room_Settings, value 0.
        settingItem.setClickItemFlag(SettingItemManager.click_Room_Settings);
        settingItemArray.add(settingItem);
        //歌曲管理
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.music_manager));
        settingItem.setSettingIcon(R.mipmap.setting_music_manager_icon);
        settingItem.setClickItemFlag(SettingItemManager.click_Music_Manager);
        settingItemArray.add(settingItem);

        //通信接口
        settingItem=new SettingItem();
        settingItem.setName(MusicControlApplication.getInstance().getResources().getString(R.string.communication_interface));
        settingItem.setClickItemFlag(SettingItemManager.click_Rs485_Settings);
        settingItem.setSettingIcon(R.mipmap.rs485_icon);
        settingItemArray.add(settingItem);
        // A fresh SettingItem is created before the setters run. Reusing the previous one would
        // change the entry already added to the list.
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
        return settingItemArray;
    }

    @Override
    public String[] getDeviceFlag() {
        return new String[]{"YZ85_NOT_BT"};
    }
}
