/*
 * Maps a device model string to the settings menu shown for it. The eagerly created singleton runs
 * init in its constructor; init asks each provider for its model flags and its list, and stores
 * the list under every flag. A later provider would overwrite an earlier one on a shared flag.
 * getSettingItem looks the model up and, on a miss or an empty list, rebuilds a seven-entry
 * default menu that has no member management entry.
 */
package com.cyratra.music.remote.controlclient.device.settings;

import android.util.Log;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  设置项管理类
 */
public class SettingItemManager {

    /**
     * 每个设置项对应的flag标志位,用于区分单击的是哪一项
     */
    public static final int  click_Room_Settings = 0 ;//点了房间设置
    public static final int  click_Wifi_Settings = 1 ;//点了WIFI设置
    public static final int  click_Open_Device_Settings = 2 ;//点了开机设置
    public static final int  click_About_Device_Settings = 3 ;//点了关于设备
    public static final int  click_ShutDown_Settings = 4 ;//点了关机
    public static final int  click_Rs485_Settings = 5 ;//通信接口
    public static final int  click_Music_Manager = 6 ;// 歌曲管理
    /**
     * Values 0 to 7 are each used once, so each flag value identifies exactly one kind of entry.
     */
    public static final int  click_Member_Settings = 7 ;// 会员管理


    private static final String TAG = SettingItemManager.class.getName();

    /**
     * Holds the flag array of the provider currently being registered in init.
     */
    private String[] itemArray;

    //单例对象
    private  static SettingItemManager instance = new SettingItemManager();
    /**
     * Runs when the class is first initialized, so every provider list is built then.
     * MusicControlApplication and its resources must already be available at that point.
     */
    private SettingItemManager(){
        init();
    }
    public static SettingItemManager getInstance(){
        return  instance;
    }


    //设备型号与设置项的映射
    private Map<String, List<SettingItem>> settingsItemMap = new HashMap<String, List<SettingItem>>() ;

    /**
     * Keeps only the last provider registered in init; the map, not this field, holds the lists
     * used later.
     */
    private ISettingItem settingItem = null;
    /**
     * 初始化设备
     */
    private void init(){
        //每次初始化时，全部清掉
        settingsItemMap.clear();
        settingItem = new Device85SettingItem();
        itemArray = settingItem.getDeviceFlag();
        for(int i=0,l=itemArray.length;i<l;++i){
            // Calls getDeviceSettingItem again for each flag. For Device85SettingItem that means
            // four calls, all returning the same list object.
            settingsItemMap.put(itemArray[i],settingItem.getDeviceSettingItem());
        }

        settingItem = new Device85NotWifiSettingItem();
        itemArray = settingItem.getDeviceFlag();
        for(int i=0,l=itemArray.length;i<l;++i){
            settingsItemMap.put(itemArray[i],settingItem.getDeviceSettingItem());
        }
    }


    /**
     * Reused by every default build, so a default list returned earlier is cleared and refilled by
     * the next lookup miss.
     */
    protected List<SettingItem> settingItemArray = new ArrayList<>();
    protected SettingItem item;
    /**
     * 得到设备的设置项
     * @param deviceModel 设备型号
     * @return 该型号的设置项，未找到时返回默认设置项
     */
    public List<SettingItem> getSettingItem(String deviceModel){
        Log.d(TAG,"获取的设备Mode:"+deviceModel);
        // A null or unknown model finds no entry, since the only keys are provider flags.
        List<SettingItem> itemList = settingsItemMap.get(deviceModel);
        // An empty stored list is treated like a missing one, so the caller always gets a
        // non-empty menu.
        if(itemList!=null && itemList.size()>0){
            return itemList;
        }
        // Example: model "YZ300" has no key here, so it gets the default menu of room, song, WIFI,
        // interface, power-on, about and shutdown.
        return getDefaultSettings();

    }

    /**
     * 得到默认的设置项
     */
    private List<SettingItem> getDefaultSettings(){
        //房间设置
        settingItemArray.clear();
        item=new SettingItem();
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.room_settings));
        item.setSettingIcon(R.mipmap.room_settings_icon);
        item.setClickItemFlag(SettingItemManager.click_Room_Settings);
        settingItemArray.add(item);
        //歌曲管理
        item=new SettingItem();
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.music_manager));
        item.setSettingIcon(R.mipmap.setting_music_manager_icon);
        item.setClickItemFlag(SettingItemManager.click_Music_Manager);
        settingItemArray.add(item);

        //WIFI控制器
        item=new SettingItem();
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.wifi_settings));
        item.setClickItemFlag(SettingItemManager.click_Wifi_Settings);
        item.setSettingIcon(R.mipmap.wifi_settings_icon);
        settingItemArray.add(item);

        //通信接口
        item=new SettingItem();
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.communication_interface));
        item.setClickItemFlag(SettingItemManager.click_Rs485_Settings);
        item.setSettingIcon(R.mipmap.rs485_icon);
        settingItemArray.add(item);
        item=new SettingItem();
        //开机设置
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.open_settings));
        item.setClickItemFlag(SettingItemManager.click_Open_Device_Settings);
        item.setSettingIcon(R.mipmap.open_device_setting_icon);
        settingItemArray.add(item);

        item=new SettingItem();
        //关于设备
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.about_device));
        item.setClickItemFlag(SettingItemManager.click_About_Device_Settings);
        item.setSettingIcon(R.mipmap.about_settings_icon);
        settingItemArray.add(item);
        item=new SettingItem();
        //关机
        item.setName(MusicControlApplication.getInstance().getResources().getString(R.string.shutdown));
        item.setClickItemFlag(SettingItemManager.click_ShutDown_Settings);
        item.setSettingIcon(R.mipmap.close_device_icon);
        settingItemArray.add(item);
        return settingItemArray;
    }

}
