package com.cyratra.music.devicecontrolsdk.control;

import android.net.wifi.ScanResult;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import java.util.Vector;

/**
 * 设备层控制接口
 */
public interface IControl {
    /**
     * 获取设备SN序列
     *
     * @param device 目标设备
     */
    void getDeviceSN(Device device);

    /**
     * 获取设备网络状态
     *
     * @param device 目标设备
     */
    void getNetWorkType(Device device);

    /**
     * 控制开启/关闭开机播放
     *
     * @param device 目标设备
     * @param on     true 开启
     */
    void setBootAutoPlay(Device device, boolean on);

    /**
     * 直接上传设备名称到设备
     *
     * @param device 目标设备
     * @param name   设备名称
     */
    void notifyRoomName(Device device, String name);

    /**
     * 通知设备上传指定mac的蓝牙名称
     *
     * @param device 目标设备
     * @param btName 蓝牙名称
     * @param btPin  蓝牙配对码
     */
    void notifyBtInfo(Device device, String btName, String btPin);

    /**
     * 批量连接Wifi数据请求
     *
     * @param device     目标设备
     * @param ssid       wifi名称
     * @param wifiConfig wifi配置
     * @param type       连接类型
     */
    void connectWifi(Device device, String ssid, String wifiConfig, int type);

    /**
     * 单个Wifi连接请求数据
     *
     * @param device      目标设备
     * @param scanResult  扫描结果
     * @param password wifi密码
     */
    void connectWifi(Device device, ScanResult scanResult, String password);

    /**
     * 查询检查更新指令
     *
     * @param device 目标设备
     */
    void checkUpdate(Device device);

    /**
     * 设备更新
     *
     * @param device 目标设备
     */
    void update(Device device);

    /**
     * 查询开机播放状态
     *
     * @param device 目标设备
     */
    void getBootAutoPlayStatus(Device device);

    /**
     * 单个设备启动
     *
     * @param device 设备
     */
    void powerOn(Device device);

    /**
     * 单个电源关闭
     *
     * @param device 设备
     */
    void powerOff(Device device);

    /**
     * 所有设备启动
     *
     * @param devices 设备列表
     */
    void allDevicePlay(Vector<Device> devices);

    /**
     * 所有设备暂停
     *
     * @param devices 设备列表
     */
    void allDevicePause(Vector<Device> devices);

    /**
     * 单个设备开始播放
     *
     * @param device 设备
     */
    void play(Device device);

    /**
     * 单个设备暂停停止
     *
     * @param device 设备
     */
    void pause(Device device);

    /**
     * 单个设备暂停切换播放
     *
     * @param device 设备
     */
    void pauseAndPlay(Device device);

    /**
     * 单个设备切换上一首
     *
     * @param device 设备
     */
    void pre(Device device);

    /**
     * 单个设备切换下一首
     *
     * @param device 设备
     */
    void next(Device device);

    /**
     * 单个设备的控制指令
     *
     * @param device 设备
     * @param cmd    指令
     */
    void control(Device device, byte cmd);

    /**
     * 单个设备的控制指令
     *
     * @param device 设备
     * @param cmd    指令
     * @param json   传输的json数据参数
     */
    void control(Device device, byte cmd, String json);

    /**
     * 设备Seek控制
     *
     * @param device 设备
     * @param value  进度百分比
     */
    void seek(Device device, int value);

    /**
     * 设备音量调整
     *
     * @param device 设备
     * @param level  音量
     */
    void setDeviceVolume(Device device, int level);

    /**
     * 设备EQ模式调整
     *
     * @param device 设备
     * @param mode   EQ模式
     */
    void setEQMode(Device device, int mode);

    /**
     * 设备播放模式调整
     *
     * @param device 设备
     * @param mode   播放模式
     */
    void setPlayMode(Device device, int mode);

    /**
     * 设备名称修改
     *
     * @param device 设备
     * @param name   设备名称
     */
    void setDeviceName(Device device, String name);

    /**
     * 修改设置收藏
     *
     * @param device 设备
     */
    void setFavourite(Device device);

    /**
     * 设备热点音乐播放
     *
     * @param device 设备
     * @param id     歌曲id
     */
    void playMusicById(Device device, int id);

    /**
     * 全部设备AUX播放
     *
     * @param devices 设备列表
     */
    void allAuxPlay(Vector<Device> devices);

    /**
     * Home+触发方法
     *
     * @param device 设备
     */
    void activationMusic(Device device);

    /**
     * 请求获取激活码数据
     *
     * @param device 设备
     */
    void getActivationInfo(Device device);

    /**
     * 获得设备在线文件列表
     *
     * @param device 设备
     */
    void getMusicList(Device device);

    /**
     * 删除在线音频列表
     *
     * @param device 设备
     * @param folder 文件夹名称
     */
    void deleteDeviceMusicList(Device device, String folder);

    /**
     * 复制Sd卡音乐到设备
     *
     * @param device 设备
     * @param folder 文件夹名称
     */
    void copySdCardMusicToLocal(Device device, String folder);

    /**
     * 获取立即播放的音乐列表详情
     *
     * @param device 设备
     * @param jsonList 歌曲列表(JSON)
     * @param position 开始播放的位置
     */
    void playMiguMusicList(Device device, String jsonList, int position);

    /**
     * 获取咪咕专辑列表
     *
     * @param device 设备
     * @param extra  url地址
     */
    void getMiguInfo(Device device, String extra);

    /**
     * 查询设备目前在播信息
     *
     * @param device 设备
     */
    void getOnLineMusicStatus(Device device);

    /**
     * 设备锁定状态更新请求
     *
     * @param device 设备
     */
    void getDeviceLockStatus(Device device);

    /**
     * 查询设备当前状态是否被锁定
     *
     * @param device 设备
     */
    void refreshDeviceLockStatus(Device device);

    /**
     * 获取设备当前播放程序根目录
     *
     * @param device 设备
     */
    void getFolderPath(Device device);

    /**
     * 获取设备音乐封面
     *
     * @param device 设备
     * @param extra  链接地址
     */
    void getDeviceMusicCover(Device device, String extra);

    /**
     * 获取Ting音乐封面
     *
     * @param device 设备
     * @param extra  链接地址
     */
    void getTingMusicCover(Device device, String extra);

    /**
     * 获取设备当前版本号
     *
     * @param device 设备
     */
    void getDeviceVersion(Device device);

    /**
     * 双区切换设备
     *
     * @param device 设备
     * @param source 切换源
     */
    @Deprecated
    void doubleAreaSwitch(Device device, int source, String... args);

    /**
     * 双区切换设备
     *
     * @param device 设备
     * @param source 切换源
     */
    void doubleAreaSwitch(Device device, int source);

    /**
     * 询问并更新设备的蓝牙信息
     *
     * @param device 设备
     */
    void getBtInfo(Device device);

    /**
     * 查询设备485地址
     *
     * @param device 设备
     */
    void getDevice485Info(Device device);

    /**
     * 设置设备485地址
     *
     * @param device 设备
     * @param groupId 485组号
     * @param deviceId 485设备号
     */
    void setDevice485Id(Device device, String groupId, String deviceId);

    /**
     * 查询设备当前连接的wifi信息
     *
     * @param device 设备
     */
    void getDeviceConnectWifiInfo(Device device);

    /**
     * 获取喜马拉雅标签数据
     *
     * @param device   目标设备
     * @param category 标签名称
     * @param ids      标签id列表，多id以,分割
     */
    void getXmlyTagData(Device device, String category, String ids);

    /**
     * 获取目标喜马拉雅分类下的标签数据
     *
     * @param device     目标设备
     * @param categoryId 分类id
     */
    @Deprecated
    void getXmlyTagList(Device device, int categoryId);

    /**
     * 获取喜马拉雅Cate列表
     *
     * @param device 目标设备
     */
    void getXmlyCateData(Device device);

    /**
     * 根据分类Id，排序，页数，每页个数获取专辑列表
     *
     * @param device    目标设备
     * @param cateId        分类ID
     * @param tagName       标签名，可选
     * @param calcDimension 排序方式
     * @param page          页数
     * @param count         专辑数
     */
    void getAlbumList(Device device, String cateId, String tagName, int calcDimension, int page, int count);

    /**
     * 获取专辑详情
     *
     * @param device     目标设备
     * @param albumId    专辑Id
     * @param calcDimension 排序方式
     * @param page       页码
     * @param count         每页数
     */
    void getTrackList(Device device, String albumId, String calcDimension, int page, int count);

    /**
     * 播放album中的track
     *
     * @param device  目标设备
     * @param albumId 专辑ID
     * @param type    order
     */
    void playXmlyTrackOrRadio(Device device, int albumId, String type);

    /**
     * 播放album中的track
     *
     * @param device  目标设备
     * @param albumId 专辑ID
     */
    @Deprecated
    void playXmlyTrackOrRadio(Device device, int albumId);

    /**
     * 播放喜马拉雅track
     *
     * @param device     目标设备
     * @param trackIndex 开始播放的index
     */
    void playXmlyTrack(Device device, int trackIndex);

    /**
     * 播放喜马拉雅track
     *
     * @param device     目标设备
     * @param trackIndex 开始播放的index
     * @param trackId    开始播放id
     */
    void playXmlyTrack(Device device, String trackId, int trackIndex);


    /**
     * 切换双区展示的Activity
     *
     * @param device 目标设备
     * @param action 切换动作
     */
    void onXmlyBackCmd(Device device, String action);

    /**
     * 获取喜马拉雅专辑中的track
     *
     * @param device  目标设备
     * @param albumId 专辑ID
     * @param index   位置
     */
    void getXmlyTrack(Device device, String albumId, int index);

    /**
     * 获取喜马拉雅专辑中的track
     *
     * @param device     目标设备
     * @param albumId    专辑ID
     * @param trackTitle track标题
     * @param type       类型
     */
    void getXmlyTrack(Device device, String albumId, String trackTitle, int type);

    /**
     * 加载更多喜马拉雅track
     *
     * @param device  目标设备
     * @param tagName track ID
     */
    void xmlyLoadMoreTrack(Device device, String tagName);

    /**
     * 切换喜马拉雅标签页，获取该标签下的专辑
     *
     * @param device   目标设备
     * @param tagIndex 标签位置
     */
    void xmlyScrollPage(Device device, int tagIndex);

    /**
     * 加载更多喜马拉雅专辑
     *
     * @param device  目标设备
     * @param tagName 标签名称
     */
    void xmlyLoadMoreAlbum(Device device, String tagName);

    /**
     * 切换音源
     *
     * @param device 目标设备
     * @param source 音源
     */
    void doSwitchSource(Device device, int source);

}
