/*
 * Connection and identity record for one device: host address and port, name, type, MAC, player
 * state text, version, Bluetooth name and PIN, serial number, group and IDs, plus several flags.
 * Its UPDATE_CODE_* ints run from 101 to 111 and name the outcomes of an upgrade check, download,
 * unzip and reboot.
 */
package com.cyratra.music.devicecontrolsdk.device.bean;

public class DeviceStatus {
    public String mHostIP = "";
    public int mHostPort;
    public String mName = "";
    public String mType = "";
    /**
     * Device.equals and hashCode read only this field, so it decides device identity. Setting it
     * to null makes Device.hashCode return 0.
     */
    public String mMac = "";
    public String mPlayer = "NORUN";
    public String mDlnaUDN = "";
    public String mDeviceInfo = "";
    public String mModule = "";
    public String mNetState = "";
    public boolean mIsLinkCtrl = false;
    public boolean mIsRefreshDLNA = false;
    public String mVer = "";
    public boolean mUpdate = false;
    public boolean mBootPlay = false;
    public String btName = "";
    public String btPin = "";
    /**
     * The only private field: it starts at 1, and the setter stores any int without a range check.
     */
    private int qgnRoom = 1;
    public String mDeviceSN = "";
    public String groupId = "";
    public String deviceId = "";//物联网 ID
    public boolean isUnLock = true;//双频房互锁位置
    public String mFolder = "";//双频房同步模式下，房间2的folder文件夹名

    public void setQgnRoom(int qgnRoom) {
        this.qgnRoom = qgnRoom;
    }

    public int getQgnRoom() {
        return qgnRoom;
    }

    //升级版本分类（输出枚举）
    public static final int
            UPDATE_CODE_UNKNOWN = 101,//版本为空，服务器问题
            UPDATE_CODE_AVAILABLE = 102,//版本更新可用
            UPDATE_CODE_NOT_AVAILABLE = 103,//版本不可用
            UPDATE_CODE_DOWNLOAD_PROGRESS = 104,//版本更新下载进度
            UPDATE_CODE_DOWNLOAD_FAILURE = 105,//版本下载失败
            UPDATE_CODE_DOWNLOAD_SUCCESS = 106,//版本下载成功
            UPDATE_CODE_UN_ZIP_SUCCESS = 107,//版本解压成功
            UPDATE_CODE_UN_ZIP_FAILURE = 108,//版本解压失败
            UPDATE_CODE_MD5_CHECK_ERROR = 109,//MD5校验失败
            UPDATE_CODE_AUTO_UPDATE = 110,//自动升级事件
            UPDATE_CODE_SOON_REBOOT = 111;//即将重启
}
