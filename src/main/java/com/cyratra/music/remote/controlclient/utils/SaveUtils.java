/*
 * Keeps two SharedPreferences files: "musicData" holds typed settings written by put and read by
 * the get methods, and "search_history" holds a comma-separated history list used by save,
 * getHistoryList and cleanHistory. One instance is built when the class loads, so
 * MusicControlApplication.getInstance() must already return the application before SaveUtils is
 * first used. put writes with apply, which returns before the data reaches disk, while the history
 * methods write with commit, which blocks until the write finishes.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyratra.music.remote.controlclient.MusicControlApplication;

public class SaveUtils {
	private static final String name = "musicData";
	private static final String TAG =
			com.cyratra.music.remote.controlclient.utils.SaveUtils.class.getName();
	private static SaveUtils instance;
	/**
	 * Static, but assigned in the private constructor, which the static block runs exactly once.
	 */
	private static SharedPreferences mSave;
	private Context mContext;
	//是否是第一次进入应用
	public final static String FIRST_START_APP = "FIRST_START_APP";
	public final static String INSTALL_APK_FILE = "apkFile";


	static {
		instance = new SaveUtils();
	}


	private SaveUtils()

	{
		// The application context lives as long as the process, so keeping it in a static
		// singleton does not hold on to any activity.
		this.mContext = MusicControlApplication.getInstance();
		mSave = this.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static SaveUtils getInstance() {
		return instance;
	}

	/**
	 * Chooses the putter from the runtime type of value, and each branch opens its own editor for
	 * a single value. A null value or any other type, such as Double or a Set, is ignored without
	 * error.
	 */
	public void put(String key, Object value) {
		if (value instanceof Integer) {
			mSave.edit().putInt(key, (Integer) value).apply();
		} else if (value instanceof String) {
			mSave.edit().putString(key, (String) value).apply();
		} else if (value instanceof Boolean) {
			mSave.edit().putBoolean(key, (Boolean) value).apply();
		} else if (value instanceof Float) {
			mSave.edit().putFloat(key, (Float) value).apply();
		} else if (value instanceof Long) {
			mSave.edit().putLong(key, (Long) value).apply();
		}
	}

	public int getInt(String key, int defaultInt) {
		return mSave.getInt(key, defaultInt);
	}

	public String getString(String key, String defaultString) {
		return mSave.getString(key, defaultString);
	}

	public boolean getBoolean(String key, boolean defaultBoolean) {
		return mSave.getBoolean(key, defaultBoolean);
	}

	/**
	 * The type of defaultValue picks the getter, and a null default reads a String. A Long or any
	 * other default returns null without reading. A key stored under a different type makes
	 * SharedPreferences throw ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String key, T defaultValue) {
		if (defaultValue instanceof String || defaultValue == null) {
			return (T) mSave.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Integer) {
			return (T) Integer.valueOf(mSave.getInt(key, ((Integer) defaultValue).intValue()));
		} else if (defaultValue instanceof Boolean) {
			return (T) Boolean.valueOf(mSave.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
		} else if (defaultValue instanceof Float) {
			return (T) Float.valueOf(mSave.getFloat(key, ((Float) defaultValue).floatValue()));
		}
		return null;
	}


	/**
	 * History is one comma-separated string with a trailing comma, appended oldest first. An entry
	 * already present is not added again. commit() writes synchronously.
	 */
	public void save(String history) {
		String HISTORY_SAVE = "search_history";
		SharedPreferences history_save = mContext.getSharedPreferences(HISTORY_SAVE, mContext.MODE_PRIVATE);
		String editText = history_save.getString("history", "");
		StringBuilder builder = new StringBuilder(editText);
		builder.append(history + ",");
		// The leading comma lets the first entry match as well. With "a,b," stored and history
		// "b", ",a,b," contains ",b,", so nothing is written and the builder's appended text is
		// dropped.
		if (!("," + editText).contains("," + history + ",")) {
			SharedPreferences.Editor edit = history_save.edit();
			edit.putString("history", builder.toString());
			edit.commit();
		}

	}

	public String[] getHistoryList() {
		String HISTORY_SAVE = "search_history";
		//历史记录List
		String[] history_String_array;
		//历史记录save
		SharedPreferences history_save = mContext.getSharedPreferences(HISTORY_SAVE, mContext.MODE_PRIVATE);
		String history = history_save.getString("history", "");
		// split drops trailing empty strings, so "a,b," gives [a, b], but an empty store gives one
		// empty string. A saved value that contains a comma comes back as several entries.
		history_String_array = history.split(",");
		// Above 50 entries only the first 50 are kept, and these are the oldest because save
		// appends new entries at the end.
		if (history_String_array.length > 50) {
			String[] history_count = new String[50];
			System.arraycopy(history_String_array, 0, history_count, 0, 50);
			history_String_array = history_count;
		}
		return history_String_array;
	}

	//清空所有历史记录
	public void cleanHistory() {
		String HISTORY_SAVE = "search_history";
		SharedPreferences history_save = mContext.getSharedPreferences(HISTORY_SAVE, mContext.MODE_PRIVATE);
		SharedPreferences.Editor edit = history_save.edit();
		// clear removes every key in the search_history file, not only "history".
		edit.clear();
		edit.commit();

	}
}
