/*
 * Contract for settings providers: one menu list, plus the model strings SettingItemManager uses
 * as map keys for that list.
 */
package com.cyratra.music.remote.controlclient.device.settings;

import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.List;

public interface ISettingItem {
    /**
     * 获取当前设备的设置项
     */
    public List<SettingItem> getDeviceSettingItem();

    /**
     * 获取相应设置项所适配的设备标识号
     * @return 设备标识的String数组
     */
    public String[] getDeviceFlag();
}
