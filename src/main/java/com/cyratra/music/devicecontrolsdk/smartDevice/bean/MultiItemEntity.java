/*
 * Lets floor rows and area rows share one list, telling them apart by item type.
 */
package com.cyratra.music.devicecontrolsdk.smartDevice.bean;

/**
 * 楼层/区域列表的行类型：0 为楼层(RootEntity)，1 为区域(ChildEntity)
 */
public interface MultiItemEntity {

    int getItemType();
}
