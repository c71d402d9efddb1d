/*
 * Builds the byte frames sent to the device. Each call creates a NetData whose mData holds, in
 * order, the two start-marker bytes, a four-byte big-endian length, the command byte, the optional
 * payload, a two-byte sequence number, two zero bytes and the two end-marker bytes. The string
 * overload encodes its text as UTF-8 and hands off to the byte-array overload, and the
 * command-only overload writes the same layout with no payload. One shared instance is used, and
 * frame building is serialized on the class lock.
 */
package com.cyratra.music.devicecontrolsdk.control;

import com.cyratra.music.devicecontrolsdk.NC;

import java.io.UnsupportedEncodingException;

public class DataFactory {

	private final static String TAG = DataFactory.class.getName();
	private static final DataFactory instance = new DataFactory();

	private DataFactory() {
	}

	public static DataFactory getInstance() {
		return instance;
	}

	/**
	 * Holds the most recently built frame; it is overwritten inside the lock, and the caller
	 * receives that same object as the return value.
	 */
	private NC.NetData controlData = null;

	public NC.NetData makeControlData(byte cmd, String str) {
		byte[] data = null;
		// Null or empty text leaves data null, so the frame carries no payload and matches what
		// the command-only overload builds.
		if (null != str && !str.equals("")) {
			try {
				data = str.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return makeControlData(cmd, data);

	}

	/****
	 * 转换成字节
	 * 
	 * @param cmd
	 * @param data
	 * @return
	 */
	public NC.NetData makeControlData(byte cmd, byte[] data) {
		synchronized (DataFactory.class) {
			int nlen = 0;
			if (data != null) {
				nlen = data.length;
			}
			/*** 传输报文头 + 命令+ 传输报文尾 **/
			controlData = new NC.NetData();
			controlData.mIndex = 0;
			controlData.mCmd = cmd;
			// The frame has 13 fixed bytes plus the payload: 2 start, 4 length, 1 command, 2
			// sequence, 2 zero and 2 end, so a 3-byte payload gives 16.
			controlData.mLen = (nlen + 5 + 8);
			/** 分配报文空间 ***/
			controlData.mData = new byte[controlData.mLen];

			controlData.mData[0] = NC.PackBegin[0];
			controlData.mData[1] = NC.PackBegin[1];
			// The length field counts the payload plus 5 and is written big-endian, so a 3-byte
			// payload gives 8, written as 00 00 00 08.
			controlData.mData[2] = (byte) ((nlen + 5) >> 24 & 0xFF);
			controlData.mData[3] = (byte) ((nlen + 5) >> 16 & 0xFF);
			controlData.mData[4] = (byte) ((nlen + 5) >> 8 & 0xFF);
			controlData.mData[5] = (byte) ((nlen + 5) & 0xFF);
			controlData.mData[6] = controlData.mCmd;

			/** 置入需要发送的参数 ***/
			if (nlen > 0) {
				System.arraycopy(data, 0, controlData.mData, 7, nlen);
			}
			/** 流水号 ** */
			controlData.mData[nlen + 7] = (byte) (controlData.mIndex >> 8 & 0xFF);
			controlData.mData[nlen + 8] = (byte) (controlData.mIndex & 0xFF);
			controlData.mData[nlen + 9] = (byte) 0;
			controlData.mData[nlen + 10] = (byte) 0;

			/*** 传输报文尾 **/
			controlData.mData[nlen + 11] = NC.PackEnd[0];
			controlData.mData[nlen + 12] = NC.PackEnd[1];
			return controlData;
		}
	}

	/****
	 * 转换成字节
	 * 
	 * @param cmd
	 * @return
	 */
	public NC.NetData makeControlData(byte cmd) {
		synchronized (DataFactory.class) {
			/**
			 * 传输报文头 + 命令+ 传输报文尾
			 **/
			controlData = new NC.NetData();
			controlData.mIndex = 0;
			controlData.mCmd = cmd;
			controlData.mLen = (5 + 8);
			/** 分配报文空间 ***/
			controlData.mData = new byte[controlData.mLen];
			/** 报文特征头 **/
			controlData.mData[0] = NC.PackBegin[0];
			controlData.mData[1] = NC.PackBegin[1];
			controlData.mData[2] = (byte) (0);
			controlData.mData[3] = (byte) (0);
			controlData.mData[4] = (byte) (0);
			controlData.mData[5] = (byte) (5);
			controlData.mData[6] = controlData.mCmd;
			/** 流水号 **/
			controlData.mData[7] = (byte) (controlData.mIndex >> 8 & 0xFF);
			controlData.mData[8] = (byte) (controlData.mIndex & 0xFF);
			controlData.mData[9] = (byte) 0;
			controlData.mData[10] = (byte) 0;

			/** 报文特征尾 **/
			controlData.mData[11] = NC.PackEnd[0];
			controlData.mData[12] = NC.PackEnd[1];
			return controlData;
		}
	}
}
