/*
 * Holds the shared constants of the device-control protocol: the UDP discovery ports and broadcast
 * address, the TCP port, the frame start and end markers, the one-byte command codes and the
 * heartbeat timing values, plus NetData, the holder for one built frame. DataFactory reads
 * PackBegin, PackEnd and a command code from here to lay out each frame, and it stores the result
 * in a NetData. Every member is a static constant or a plain mutable holder, so nothing here keeps
 * state between calls. Command codes above 0x7F are cast to byte, so Java reads them as negative
 * values.
 */
package com.cyratra.music.devicecontrolsdk;

/**
 * DataFactory writes only the first two bytes of PackBegin (0xE2 0xE2) and of PackEnd (13 10,
 * carriage return and line feed) into frames, so the trailing zero of each array is not copied
 * there. TIME_SPACE and the two heartbeat intervals are in milliseconds, so 3000 is three seconds
 * and 10000 is ten.
 */
public class NC {

	/**
	 * The value is the text MY_ADDRES_IS, not the constant's name, and any comparison of received
	 * text against this constant matches that value.
	 */
	public static final String MY_NAME_IS = "MY_ADDRES_IS";
	public static final String TELL_ME_MATHINE_NAME = "TELL_ME_MATHINE_NAME";

	/** UDP 查询广播 端口 ***/
	public static final int UDP_PORT_ASK = 8980;
	/** UDP 应答 端口 ***/
	public static final int UDP_PORT_ANSWER = 8981;
	/** TCP 收发端口 ***/
	public static final int TCP_TRANSMISSIONPORT = 8982;
	/*** 每隔3s发送一次广播,探测设备 **/
	public static final int TIME_SPACE = 3000;
	/** UDP 地址，广播地址 ***/
	public static final String UDP_IP_ASK = "255.255.255.255";

	/** 传输报文头 ***/
	public static final byte[] PackBegin = { (byte) 0xE2, (byte) 0xE2, 0 };
	/*** 传输报文尾 ***/
	public static final byte[] PackEnd = { 13, 10, 0 };
	/*** 传输队列处理 **/
	public static class NetData {
		/**
		 * Command byte of the frame; DataFactory also writes it at offset 6 of mData.
		 */
		public byte mCmd = 0;
		/**
		 * Total frame length, equal to mData.length when DataFactory builds the frame: payload
		 * length plus 13, so a 4-byte payload gives 17.
		 */
		public int mLen = 0;
		/**
		 * Sequence number, written big-endian into the two bytes after the payload; DataFactory
		 * always leaves it at 0.
		 */
		public int mIndex = 0;
		/**
		 * The complete encoded frame, from start marker through end marker, ready to send; it is
		 * null until a frame is built.
		 */
		public byte[] mData = null;
	}
	/** 发送网络指令：发送心跳给客户端 **/
	public static final byte Cmd_Heartbeat = (byte) 0xD0;
	/**
	 * Cmd_GET_PLAY_STATE and Cmd_DeviceDownPhoneMusic both hold 0xF5, so a receiver cannot tell
	 * them apart by the command byte, and a switch cannot use both as case labels.
	 */
	public static final byte Cmd_GET_PLAY_STATE = (byte) 0xF5;
	public static final byte Cmd_DeviceDownPhoneMusic = (byte) 0xF5;
	/**
	 * 0xF6 is shared with Cmd_REMOTE_Music_Download below, and the same limit on switch case
	 * labels applies.
	 */
	public static final byte Cmd_SCENE_NAME_DATA = (byte) 0xF6;
	/** 播放网络电台 **/
	public static final byte Cmd_Play_Net_Music = (byte) 0xE5;
	/** 镜像启动音乐软件 **/
	public static final byte Cmd_DeviceStartupMusicApp = (byte) 0xFC;
	/** 远程下载音乐 **/
	public static final byte Cmd_REMOTE_Music_Download = (byte) 0xF6;
	/**
	 * As a Java byte, 0xF7 reads as -9 (247 minus 256), so compare it against a received byte as a
	 * byte, or mask an int with 0xFF before comparing.
	 */
	public static final byte Cmd_Remote_Music_Download_Result = (byte) 0xF7;
	/** 删除列表中的歌曲 **/
	public static final byte Cmd_Delete_Music_list = (byte) 0xF8;
	/** 删除音乐 **/
	public static final byte Cmd_DELETE_MUSIC = (byte) 0xA5;
	/** 查询固件升级版本号 **/
	public static final byte Cmd_QUERY_VBRSION = (byte) 0xA7;
	/** 升级 **/
	public static final byte Cmd_UPDATE = (byte) 0xA8;
	/** 收到音箱的在线APK升级信息 **/
	public static final byte Cmd_Check_UPDATE = (byte) 0xB0;

	public static final byte Cmd_GETFILETITLE = (byte) 0xA4;

	/** 镜像语音播放 **/
	public static final byte Cmd_Play_ANDROID_SHARED = (byte) 0xEA;
	/** 镜像停止播放 **/
	public static final byte Cmd_STOP_ANDROID_SHARED = (byte) 0xEB;
	/** 停止手机镜像 **/
	public static final byte Cmd_STOP_CLIENT_SHARED = (byte) 0xEC;
	/** 到期设置音箱启动播放列表 **/
	public static final byte Cmd_SET_BOOT_PLAY = (byte) 0xED;

	public static final byte Cmd_GET_WIFI_INFO = (byte) 0xEE;
	public static final byte Cmd_CONNECT_WIFI = (byte) 0xEF;
	public static final byte Cmd_UPDATE_CONNECT_WIFI_INFO = (byte) 0x66;
	/**
	 * Codes from 0x70 to 0x78 fit in a positive byte, so the cast leaves their values unchanged.
	 */
	public static final byte Cmd_GET_NORMAL_STATE = (byte) 0x70;
	public static final byte Cmd_GET_INFO = (byte) 0x71;
	/** 发送场景记录 **/
	public static final byte Cmd_SEND_SCENE = (byte) 0x72;
	public static final byte Cmd_SEND_SEARCH_MUSIC = (byte) 0x73;
	public static final byte Cmd_SEND_REQUEST_DATA = (byte) 0x74;
	/**
	 * The device music list commands use one code per source: 0x75 local, 0x76 SD card, 0x77
	 * favourite and 0x78 USB, while Cmd_DeviceMusicList is a separate code at 0xD7.
	 */
	public static final byte Cmd_DeviceMusicList_Local = (byte) 0x75;
	public static final byte Cmd_DeviceMusicList_SDCard = (byte) 0x76;
	public static final byte Cmd_DeviceMusicList_Favourite = (byte) 0x77;
	public static final byte Cmd_DeviceMusicList_USB = (byte) 0x78;
	/** 修改蓝牙配对密码 **/
	public static final byte Cmd_CHANGE_BT_PIN = (byte) 0xE7;
	public static final byte Cmd_CHANGE_BT_NAME = (byte) 0xE6;
	public static final byte Cmd_COPY_TFFILE_TO_LOCAL = (byte) 0xE8;
	/** 快速开关机 **/
	public static final byte Cmd_DevicePOWER_ON = (byte) 0xDB;

	public static final byte Cmd_DeviceShutdown = (byte) 0xDC;
	public static final byte Cmd_DeviceNameModify = (byte) 0xD4;
	public static final byte Cmd_DevicePlayControl = (byte) 0xE1;
	public static final byte Cmd_DevicePlayStateRet = (byte) 0xE4;

	/** 系统时间查询 **/
	public static final byte Cmd_DeviceSysTimeQry = (byte) 0xD5;
	/** 系统时间修改 **/
	public static final byte Cmd_DeviceSysTimeModify = (byte) 0xD6;
	/**
	 * Each ...Ret code here is one above its partner: 0xD7 and 0xD8, 0xD9 and 0xDA, and 0xDD and
	 * 0xDE.
	 */
	public static final byte Cmd_DeviceMusicListRet = (byte) 0xD8;
	public static final byte Cmd_DeviceMusicList = (byte) 0xD7;
	public static final byte Cmd_DeviceMusicItemCoverRet = (byte) 0xDA;
	public static final byte Cmd_DeviceMusicItemCover = (byte) 0xD9;
	public static final byte Cmd_DeviceTingItemCoverRet = (byte) 0xDE;
	public static final byte Cmd_DeviceTingItemCover = (byte) 0xDD;
	/**
	 * 0xA0 to 0xA3 run in order through sleep, wake, mute and cancel mute.
	 */
	public static final byte Cmd_DeviceSleep = (byte) 0xA0;
	public static final byte Cmd_DeviceWake = (byte) 0xA1;
	public static final byte Cmd_DeviceMute = (byte) 0xA2;
	public static final byte Cmd_DeviceCancelMute = (byte) 0xA3;

	/**
	 * The timer-task query code 0xF1 is one below its modify code 0xF2, as with the sleep-setting
	 * pair 0xF3 and 0xF4 below.
	 */
	public static final byte Cmd_DeviceTimerTaskModify = (byte) 0xF2;
	public static final byte Cmd_DeviceTimerTaskQry = (byte) 0xF1;

	/**
	 * The Cmd_DeviceXML codes fill 0xC0 through 0xCF with no gaps and no repeats, so none of them
	 * collide with each other.
	 */
	public static final byte Cmd_DeviceXMLPlayOrPause = (byte) 0xCB;
	public static final byte Cmd_DeviceXMLPlayPRrogress = (byte) 0xCC;
	public static final byte Cmd_DeviceXMLLMode = (byte) 0xCD;

	public static final byte Cmd_DeviceXMLUPDATEUI = (byte) 0xCE;

	public static final byte Cmd_DeviceXMLQUERYERROR = (byte) 0xCF;

	public static final byte Cmd_DeviceXMLBack = (byte) 0xC7;

	public static final byte Cmd_DeviceXMLPlayActivity = (byte) 0xC8;

	public static final byte Cmd_DeviceXMLListActivity = (byte) 0xC9;

	public static final byte Cmd_DeviceXMLPlayState = (byte) 0xCA;

	public static final byte Cmd_DeviceXMLTrack = (byte) 0xC5;
	public static final byte Cmd_DeviceXMLProvinces = (byte) 0xC4;
	public static final byte Cmd_DeviceXMLCouNetRadio = (byte) 0xC3;
	public static final byte Cmd_DeviceXMLYAlbum = (byte) 0xC2;
	public static final byte Cmd_DeviceXMLYTag = (byte) 0xC1;
	public static final byte Cmd_DeviceXMLYCate = (byte) 0xC0;
	public static final byte Cmd_DeviceXMLSchedule = (byte) 0xC6;

	public static final byte Cmd_DeviceSleepSetModify = (byte) 0xF4;
	public static final byte Cmd_DeviceSleepSetQry = (byte) 0xF3;

	/** 删除场景 **/
	public static final byte Cmd_DELETE_SCENE = (byte) 0x55;
	/**
	 * 0x16 to 0x1A are consecutive, and CMD_GET_SMART_ZONE_INFO (0x1B) and
	 * CMD_GET_SMART_FLOOR_AND_AREA_LIST (0x1C) below continue the run.
	 */
	public static final byte Cmd_ADD_SCENE_MUSIC = (byte) 0x16;
	public static final byte Cmd_QUERY_ALL_SCENE = (byte) 0x17;
	public static final byte Cmd_PLAY_SCENE_MUSIC = (byte) 0x18;
	public static final byte Cmd_QUERY_CLOUD_MUSIC = (byte) 0x19;
	public static final byte Cmd_QUERY_DEVICE_DATA = (byte) 0x1A;
	/** 保存音频列表到终端 **/
	public static final byte Cmd_DOWNLOAD_MUSIC = (byte) 0xA6;
	/**
	 * These codes are at most 0x7F, so they need no (byte) cast; a literal above 0x7F, such as
	 * 0xB8, does not compile as a byte without one.
	 */
	public static final byte CMD_CONTROL_SMART_DEVICE = 0x2C; // 多智能设备的控制
	public static final byte CMD_CONTROL_SMART_SCENE = 0x4B; // 智能场景的控制
	public static final byte CMD_GET_SMART_SCENE = 0x4C; // 获取场景配置情况
	public static final byte CMD_CONTROL_SMART_SCENE_STATUS = 0x4D; // 智能场景控制状态

	public static final byte CMD_GET_OTHER_DEVICE_INFO = 0x4E; // 获取其他通信设备信息

	public static final byte CMD_GET_DEVICE_FOLDER_PATH = 0x4F; // 获取设备所属Folder的绝对路径

	/**
	 * 发送智能家居信息至家居终端
	 */
	public static final byte CMD_GET_SMART_DEVICE_LIST = (byte)0xB8;
	public static final byte CMD_GET_SMART_ZONE_INFO_LIST = (byte)0xB9;
	public static final byte CMD_GET_SMART_ZONE_INFO = (byte)0x1B;
	public static final byte CMD_GET_SMART_FLOOR_AND_AREA_LIST = (byte)0x1C;
	public static final byte SET_URL_LIST_PLAY = (byte) 0xBA;
	public static final byte CMD_GET_SMART_FLOOR_INFO = (byte)0xB7;
	public static final byte CMD_GET_SMART_ALL_ZONE_INFO_LIST = (byte)0x2B;
	public static final byte Cmd_Xmly_v2_Get_Data = (byte) 0xB4;
	public static final byte Cmd_Xmly_v2_Result = (byte) 0xB3;
	public static final byte Cmd_Xmly_V2_Play_Track = (byte) 0xB5;

	public static final byte Cmd_Play_Migu_Music = (byte) 0xB1;
	public static final byte Cmd_Refresh_Lock = (byte) 0xB2;
	/**
	 * 网络变化信息
	 */
	public static final byte Cmd_Get_NetWork_Connect_Status = (byte) 0x61;
	/**
	 * Codes 0x60 to 0x69 are each used once, by Cmd_Get_Device_SN, the codes here,
	 * Cmd_UPDATE_CONNECT_WIFI_INFO, Cmd_Activation_OnLine_Music and Cmd_Get_Lock_Status.
	 */
	public static final byte Cmd_Set_Device_485_GroupId_And_DeviceId = (byte) 0x62;
	public static final byte Cmd_Get_Device_485_GroupId_And_DeviceId = (byte) 0x63;
	public static final byte Cmd_Get_OnLineMusic_Status = (byte) 0x64;
	public static final byte Cmd_Double_Area_Switch = (byte) 0x65;
	public static final byte Cmd_Get_WIFI_CONNECT_INFO = (byte) 0x67;
	/**
	 * 0x53 to 0x59 are taken by CMD_GET_MIGU_INFO, CMD_CREATE_SCENE, Cmd_DELETE_SCENE, these scene
	 * codes and Cmd_Send_Voice_Result.
	 */
	public static final byte Cmd_UPDATE_SCENE = (byte) 0x56;
	public static final byte Cmd_Get_Scene_Music_List = (byte) 0x57;
	public static final byte Cmd_Send_Scene_Music_List = (byte) 0x58;

	public static final byte Cmd_SELECT_DUBUG_NET = (byte) 0xAA;
	public static final byte Cmd_SELECT_DUBUG_USB = (byte) 0xA9;
	/**
	 * 发送语音搜索
	 */
	public static final byte Cmd_Send_Voice_Result = (byte) 0x59;
	public static final byte Cmd_Get_Lock_Status = (byte) 0x69;
	public static final byte Cmd_Activation_OnLine_Music = (byte) 0x68;
	public static final byte Cmd_Get_Activation_INFO = (byte) 0xB6;
	/**
	 * This constant is an int, not a byte, so it must be cast to byte before it is passed to
	 * makeControlData, and its value 0x53 equals CMD_GET_MIGU_INFO.
	 */
	public static final int TYPE_SEND_ALL_SCENE = 0x53;
	public static final byte Cmd_Get_Device_SN = (byte) 0x60;
	public static final byte CMD_CREATE_SCENE = (byte) 0x54;
	public static final byte CMD_UPDATE_DEVICE_CHANGED = (byte) 0x3C;

	/**
	 * 发送是否获取到migu信息
	 */
	public static final byte CMD_GET_MIGU_INFO = (byte) 0x53;

	/**
	 * 客户端心跳间隔 10s
	 */
	public static final int INTERVAL_HEARTBEAT_FOR_CLIENT = 10000;
	/**
	 * 服务端轮询客户端每隔5S必须收到心跳
	 */
	public static final int INTERVAL_HEARTBEAT_FOR_SERVER = 5000;

}
