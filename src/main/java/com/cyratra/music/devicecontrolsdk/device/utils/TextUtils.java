/*
 * Returns true for null or "", and false for any other string, including one made only of spaces.
 */
package com.cyratra.music.devicecontrolsdk.device.utils;

public class TextUtils {

	public static boolean isEmpty(String str){
		if (str == null || str.equals("")){
			return true;
		}else {
			return false;
		}
	}

}
