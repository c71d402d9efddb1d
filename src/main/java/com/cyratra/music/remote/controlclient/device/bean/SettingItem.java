/*
 * Plain data holder for one settings entry: display name, icon resource id, and the click flag
 * that tells which entry was tapped. In the shown callers, the click flag is one of
 * SettingItemManager's click_ constants.
 */
package com.cyratra.music.remote.controlclient.device.bean;

/**
 *  设备设置项实体，封装设备设置项的名字及对应的图标
 */
public class SettingItem {
	
	
	
	private String name;
	
	private int settingIcon;

    private int clickItemFlag; //用来传递选中的设置项

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSettingIcon() {
		return settingIcon;
	}

	public void setSettingIcon(int settingIcon) {
		this.settingIcon = settingIcon;
	}

    public int getClickItemFlag() {
        return clickItemFlag;
    }

    public void setClickItemFlag(int clickItemFlag) {
        this.clickItemFlag = clickItemFlag;
    }
}
