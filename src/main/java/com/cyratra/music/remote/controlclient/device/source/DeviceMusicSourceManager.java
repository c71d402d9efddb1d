/*
 * Singleton that maps device model strings to the source lists the UI should show. The constructor
 * runs init, which fills sourceMap from each source's main list, and then initArea, which fills
 * areaSourceMap from second-area lists. Lookups use the exact model string. A missing or empty
 * entry falls back to a three-entry list: SD card, Bluetooth, AUX. Lists and their resource names
 * are built once, at construction.
 */
package com.cyratra.music.remote.controlclient.device.source;

import android.util.Log;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceMusicSourceManager {
	/**
	 * Maps model key to main list. A later put for the same key replaces an earlier one, so the
	 * order of sources in init decides which list wins.
	 */
	private Map<String, List<SourceItem>> sourceMap;
	/**
	 * Only keys whose getArea2Source is non-empty appear here. The 62, 64, 85 and 85-not-BT
	 * sources return null, so their keys are absent.
	 */
	private Map<String, List<SourceItem>> areaSourceMap;
	/**
	 * Reassigned to each source in turn during construction. After initArea it holds the
	 * DeviceMusicSource instance that getDeviceSourceForEn delegates to.
	 */
	private ISource source;
	private String[] sourceArray;
	private static final String TAG = DeviceMusicSourceManager.class.getCanonicalName();
	private List<SourceItem> mAreaList;
	private SourceItem item;
	/**
	 * Built eagerly on first use of the class. The constructor reads strings through
	 * MusicControlApplication.getInstance(), so that instance must exist before the first call
	 * here.
	 */
	private static DeviceMusicSourceManager instance = new DeviceMusicSourceManager();
	public static DeviceMusicSourceManager getInstance(){
		return instance;
	}
	private DeviceMusicSourceManager(){

		sourceMap = new HashMap<>();
		areaSourceMap = new HashMap<>();
		init();
		initArea();
	}

	public List<SourceItem> getDeviceArea2Source(String deviceModel){
		Log.d(TAG, "获取音源的型号：" + deviceModel);
		List<SourceItem> list  = areaSourceMap.get(deviceModel);

		// Example: Music returns the five-entry second-area list, while YZ62 has no key and gets
		// the three-entry default.
		if(list == null || list.size() <= 0){
			list = getDefaultSource();
		}
		return list;
	}

	/**
	 * Makes a new list on every call, so callers of the fallback never share one object.
	 */
	private List<SourceItem> getDefaultSource() {
		List <SourceItem> sourceList = new LinkedList<>();
		//SD卡音乐
		item = new SourceItem();
		item.setClickFlag(ISource.Click_SDCard_Music_Source);
		item.setSourceIcon(R.drawable.btn_sdcard_music_select);
		item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.sd_card_music));
		sourceList.add(item);

		//蓝牙音乐
		item = new SourceItem();
		item.setClickFlag(ISource.Click_BT_Source);
		item.setSourceIcon(R.drawable.btn_bt_music_select);
		item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.bt_music));
		sourceList.add(item);

		//AUX
		item = new SourceItem();
		item.setClickFlag(ISource.Click_AUX_Source);
		item.setSourceIcon(R.drawable.btn_aux_music_select);
		item.setSourceName(MusicControlApplication.getInstance().getResources().getString(R.string.aux));
		sourceList.add(item);
		return sourceList;
	}

	/**
	 * deviceModel is ignored. The result comes from the source field, which after construction is
	 * DeviceMusicSource, so every model gets that object's list.
	 */
	public List<SourceItem> getDeviceSourceForEn(String deviceModel){
		if(null == source){
			return getDefaultSource();
		}else {
			return source.getDeviceSourceForEn();
		}
	}
	
	public List<SourceItem> getDeviceSource(String deviceModel){
		Log.d(TAG, "获取音源的型号：" + deviceModel);
		List<SourceItem> list  = sourceMap.get(deviceModel);
		// The map holds the lists the sources built, so for the YZ85 keys one shared list is
		// returned.
		if(list == null || list.size() <= 0){
			list = getDefaultSource();
		}
		return list;
	}
	
	/**
	 * Runs after init. getArea2Source is called once per key inside the loop, and a null or empty
	 * result leaves that key out.
	 */
	private void initArea() {
		source = new Device300CnSource();
		sourceArray = source.getDeviceFlag();
		for (String str : sourceArray) {
			mAreaList = source.getArea2Source();
			if (mAreaList != null && mAreaList.size() > 0) {
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new Device300R818Source();
		sourceArray = source.getDeviceFlag();
		for (String str : sourceArray) {
			mAreaList = source.getArea2Source();
			if (mAreaList != null && mAreaList.size() > 0) {
				areaSourceMap.put(str, mAreaList);
			}
		}


		source = new Device61Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new Device62Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new Device64Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new Device85NotBtSource();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new Device85Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
		source = new DeviceMusicSource();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			mAreaList = source.getArea2Source();
			if(mAreaList != null && mAreaList.size() > 0){
				areaSourceMap.put(str, mAreaList);
			}
		}
	}


	/**
	 * Later registrations overwrite earlier ones for a repeated key. Each key's list comes from
	 * its own getDeviceSource call.
	 */
	private void init(){
		source = new Device300CnSource();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}

		source = new Device300R818Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//YZ61
		source = new Device61Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//YZ62
		source = new Device62Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//YZ64
		source = new Device64Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//YZ85 去掉蓝牙
		source = new Device85NotBtSource();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//YZ85
		source = new Device85Source();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
		
		//音乐控制
		source = new DeviceMusicSource();
		sourceArray = source.getDeviceFlag();
		for(String str : sourceArray){
			sourceMap.put(str, source.getDeviceSource());
		}
	}
}
