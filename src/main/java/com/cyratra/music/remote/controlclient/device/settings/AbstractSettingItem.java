/*
 * Shared state for settings providers: subclasses fill settingItemArray, reusing settingItem for
 * the entry currently being built.
 */
package com.cyratra.music.remote.controlclient.device.settings;

import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.List;

/**
 *  设置项抽象基类
 */
public abstract class AbstractSettingItem implements ISettingItem {
    protected SettingItem settingItem;

    protected List<SettingItem> settingItemArray;
}
