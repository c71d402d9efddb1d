package com.cyratra.music.devicecontrolsdk.control;

import android.content.Context;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.NewDeviceInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.NormalStatusEntry;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.QueryInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.WifiSignalEntry;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceWifiInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnBootPlayInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnCheckUpdateListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceBtInfoCallback;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceHeartbeatUpdate;
import com.cyratra.music.devicecontrolsdk.device.callback.OnLineMusicStatusListener;

import java.util.Vector;
import java.util.concurrent.locks.Lock;

/**
 * 设备管理器，负责对各设备进行管理工作
 */
public interface IDeviceManager {
    /**
     * 初始化设备管理器，生成设备控制器
     */
    void initDeviceController(Context context);

    /**
     * @return 获取设备管理器设备指令响应实例
     */
    IControl getDeviceController();

    /**
     * 添加新设备,处理更新操作
     *
     * @param device 设备数据
     */
    void onAttachDevice(NewDeviceInfo device);

    /**
     * 附加心跳回调
     *
     * @param callback 回调函数
     */
    void attachHeartbeatCallback(OnDeviceHeartbeatUpdate callback);

    /**
     * 移除设备心跳回调
     *
     * @param callback 回调函数
     */
    void removeHeartbeatCallback(OnDeviceHeartbeatUpdate callback);

    /**
     * 获取所有设备的数据
     *
     * @return 返回设备列表
     */
    Vector<Device> getAllDevice();

    /**
     * 根据mac地址寻找设备信息数据
     *
     * @param mac 设备mac地址
     * @return 返回找到的设备信息
     */
    Device findDevice(String mac);

    /**
     * @return 返回设备操作锁
     */
    Lock getLock();

    /**
     * 设备网络连接建立后的回调处理
     *
     * @param device 设备数据信息
     */
    void onDeviceConnect(Device device);

    /**
     * 设备网络连接断开后的回调处理
     *
     * @param device 设备数据信息
     */
    void onDeviceDisConnect(Device device);

    /**
     * 添加设备状态更新监听
     *
     * @param listener 监听器对象
     */
    void addDeviceStatusChangedListener(DeviceStatusChangedListener listener);

    /**
     * 移除设备状态更新监听
     *
     * @param listener 监听器对象
     */
    void removeDeviceStatusChangedListener(DeviceStatusChangedListener listener);

    /**
     * 添加设备检查更新监听
     *
     * @param listener 监听器对象
     */
    void addCheckUpdateListener(OnCheckUpdateListener listener);

    /**
     * 移除设备检查更新监听
     *
     * @param listener 监听器对象
     */
    void removeCheckUpdateListener(OnCheckUpdateListener listener);

    /**
     * 处理透传数据动作
     *
     * @param device    设备实体
     * @param normalMsg 透传数据
     */
    void onDeviceNormalDataCallback(Device device, NormalStatusEntry normalMsg);

    /**
     * 处理主动查询回复数据
     *
     * @param device    设备实体
     * @param queryInfo 查询回复信息
     */
    void onDeviceQueryInfoCallback(Device device, QueryInfo queryInfo);

    /**
     * 处理设备485地址回调
     *
     * @param device 设备实体
     */
    void onDevice485Info(Device device);

    /**
     * 设备蓝牙信息返回回调
     *
     * @param callback 回调函数
     */
    void addBtInfoCallback(OnDeviceBtInfoCallback callback);

    /**
     * 移除设备蓝牙信息返回回调
     *
     * @param callback 回调函数
     */
    void removeBtInfoCallback(OnDeviceBtInfoCallback callback);

    /**
     * 设备连接wifi信息的回调
     *
     * @param callback 回调函数
     */
    void addDeviceWifiInfoCallback(DeviceWifiInfoCallback callback);

    /**
     * 移除设备连接wifi信息回调
     *
     * @param callback 回调函数
     */
    void removeDeviceWifiInfoCallback(DeviceWifiInfoCallback callback);

    /**
     * 更新设备开机播放的回调
     *
     * @param callback 回调函数
     */
    void addBootPlayInfoCallback(OnBootPlayInfoCallback callback);

    /**
     * 移除设备开机播放回调
     *
     * @param callback 回调函数
     */
    void removeBootPlayInfoCallback(OnBootPlayInfoCallback callback);

    /**
     * 在线音乐状态更新监听
     *
     * @param callback 回调函数
     */
    void addOnLineMusicStatusCallback(OnLineMusicStatusListener callback);

    /**
     * 移除在线音乐状态回调
     *
     * @param callback 回调函数
     */
    void removeOnLineMusicStatusCallback(OnLineMusicStatusListener callback);

    /**
     * 处理检查更新的结果反馈
     *
     * @param device     设备
     * @param updateInfo 更新信息
     */
    void handleUpdateInfo(Device device, PhoneUpdateInfo updateInfo);

    /**
     * 设备版本信息返回更新
     *
     * @param device 目标设备
     */
    void onDeviceVersionCallback(Device device);

    /**
     * 设备音乐文件目录更新
     *
     * @param device 目标设备
     */
    void onDeviceFolderCallback(Device device);

    /**
     * 设备网络状态更新
     *
     * @param device 目标设备
     */
    void onDeviceNetWorkTypeCallback(Device device);

    /**
     * 设备的SN更新
     *
     * @param device 目标设备
     */
    void onDeviceSNCallback(Device device);

    /**
     * 获取在线音频播放信息
     *
     * @param device 目标设备
     */
    void onLineMusicStatusCallback(Device device);

    /**
     * 设备锁定信息更新
     *
     * @param device 目标设备
     */
    void onDeviceLockCallback(Device device);

    /**
     * 根据设备的型号，返回型号名称
     *
     * @param device 目标设备
     * @return 返回型号名称
     */
    String getDeviceModel(Device device);

    /**
     * 判断是否是双区设备
     *
     * @param device 目标设备
     * @return true 双区设备
     */
    boolean isDoubleAreaDevice(Device device);

    /**
     * 获取设备连接wifi信息的回调
     *
     * @param device     目标设备
     * @param signalList wifi信息
     */
    void onDeviceConnectWifiInfoCallback(Device device, WifiSignalEntry signalList);

}
