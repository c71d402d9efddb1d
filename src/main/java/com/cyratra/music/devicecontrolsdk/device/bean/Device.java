/*
 * Holds what is known about one device: connection status, update info, player state, per-source
 * media lists, network type and online music status. Each of these is created along with the
 * Device, so none is null on a new instance. Identity rests only on status.mMac: equals and
 * hashCode both read it, so two instances with the same MAC stand for the same device in hash
 * collections, whatever their other fields hold.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         类说明：设备信息
 */
public class Device {
    public static final String NET_CONNECT_OPEN = "NET_CONNECT_OPEN";
    public static final String NET_CONNECT_CLOSE = "NET_CONNECT_CLOSE";

    //添加房间静态变量标志
    public static final int room1 = 1;//双频房1
    public static final int room2 = 2;//双频房2
    public static final int syn = 0;//双频房同步 房3


    public static final String TAG = "com.cyratra.music.devicecontrolsdk.device.bean.Device";
    public DeviceStatus status = new DeviceStatus();
    public PhoneUpdateInfo updateInfo = new PhoneUpdateInfo();
    public DevicePlayerStatus playerStatus = new DevicePlayerStatus();
    public Map<String, SoundSource> mapSource = new HashMap<>();
    public NetWorkType mNetWorkType = new NetWorkType();
    public OnLineMusicStatus musicStatus = new OnLineMusicStatus();
    private boolean mIsAutoQrySystemTime = false;//是否周期查询系统时间
    private boolean mIsAutoQrySleepSetting = false;//是否周期查询睡眠设置

    /**
     * One entry of mapSource: a name plus lists of key/value maps, and xmlyAlbum groups album
     * lists under string keys. All collections start out empty, not null.
     */
    public static class SoundSource {
        public String mName;

        public List<Map<String, Object>> mFiles = new ArrayList<>();

        public List<Map<String, Object>> xmlyCate = new ArrayList<>();

        public List<Map<String, Object>> xmlyTag = new ArrayList<>();

        public Map<String, List<Map<String, Object>>> xmlyAlbum = new HashMap<>();

        public List<Map<String, Object>> xmlyTrack = new ArrayList<>();

        public List<Map<String, Object>> xmlyProvince = new ArrayList<>();

        public List<Map<String, Object>> xmlyProvinceRadio = new ArrayList<>();

        public List<Map<String, Object>> xmlySchedule = new ArrayList<>();

    }



    /**
     * Compares only the MAC strings, calling equals on the argument's MAC. A Device whose
     * status.mMac is "AA" therefore matches any other Device with "AA". A null argument or any
     * non-Device gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Device) {
            Device targetDevice = (Device) obj;
            String mac = targetDevice.status.mMac;
            return mac.equals(this.status.mMac);
        }
        return false;
    }

    /**
     * Hashes the same MAC that equals compares, so equal devices share a hash; a null MAC hashes
     * to 0. If status.mMac changes after a Device is put in a HashMap or HashSet, it stays filed
     * under the old hash.
     */
    @Override
    public int hashCode() {
        return status.mMac == null ? 0 : status.mMac.hashCode();
    }
}
