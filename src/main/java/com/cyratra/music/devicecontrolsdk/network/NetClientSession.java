/*
 * Runs one TCP link to a single device on its own thread. Each pass of run polls the socket, cuts
 * the received bytes into frames and dispatches each frame by its command byte. It then writes
 * queued commands, sends a heartbeat about every 10 seconds and reopens the link after any failed
 * step. Other threads reach the session through sendMsg, which adds to the queue, through
 * onDeviceHeartbeatCallback, which refreshes the watchdog or requests a reconnect, and through
 * mQuit, which NetClientModule sets before interrupting the thread.
 */
package com.cyratra.music.devicecontrolsdk.network;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.NC;
import com.cyratra.music.devicecontrolsdk.control.DataFactory;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceHeartbeatUpdate;
import com.cyratra.music.devicecontrolsdk.handle.IHandleData;
import com.cyratra.music.devicecontrolsdk.handle.INetDataManager;
import com.cyratra.music.devicecontrolsdk.handle.NetDataHandleManager;
import com.cyratra.music.devicecontrolsdk.utils.BytesHexStrTranslate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Vector;

public class NetClientSession extends Thread implements OnDeviceHeartbeatUpdate {

    private static final String TAG = NetClientSession.class.getCanonicalName();

    /**
     * Starts true and is cleared when run begins; setting it true from outside ends the loop after
     * the current pass.
     */
    public boolean mQuit = true;
    private Socket mSocket;
    private InputStream mNetReader;
    private OutputStream mNetWriter;

    private int mBuffSize = 512000;
    private int mBufNow = 0;
    private byte[] mBuffer = new byte[mBuffSize];
    private String mHostIp = "";
    private String mHostMac = "";
    private int mPort = 8765;
    private INetDataManager dataHandleManager;
    private IHandleData handleData = null;
    private boolean isGetMusicList = false;
    private Vector<NC.NetData> mVecData = new Vector<>();
    private DataFactory dataFactory = null;
    private IDeviceManager deviceManager = null;
    private Device mDevice;
    private boolean mNeedReconnect = false;
    private long mLastTickcount = 0;


    public NetClientSession(Device device) {
        setPriority(Thread.MAX_PRIORITY);

        dataHandleManager = NetDataHandleManager.getInstance();
        dataFactory = DataFactory.getInstance();
        deviceManager = DeviceManager.getInstance();
        mHostIp = device.status.mHostIP;
        mHostMac = device.status.mMac;
        mPort = device.status.mHostPort;
        mDevice = device;
        mLastTickcount = System.currentTimeMillis();
    }


    /**
     * Closes any old link first, so it also serves as the reconnect. The connect waits up to 8000
     * ms; success resets the watchdog time and notifies the device manager, and any exception
     * makes it return false.
     */
    private boolean openNet() {
        closeNet();
        try {
            mSocket = new Socket();
            SocketAddress socAddr = new InetSocketAddress(mHostIp, mPort);
            mSocket.connect(socAddr, 8000);
            mSocket.setReuseAddress(false);
            mSocket.setTcpNoDelay(true);
            mSocket.setSoTimeout(0);
            mNetReader = mSocket.getInputStream();
            mNetWriter = mSocket.getOutputStream();
            mDevice.status.mNetState = "NET_CONNECT_OPEN";
            mLastTickcount = System.currentTimeMillis();
            deviceManager.onDeviceConnect(mDevice);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "openNet 异常：" + e.toString());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties the parse buffer and drops queued commands. The disconnect notice fires only when a
     * socket existed, so repeated calls do not repeat it, and the reset watchdog time keeps the
     * 10-second check from firing again at once.
     */
    private void closeNet() {
        try {
            mBufNow = 0;
            synchronized (mVecData) {
                mVecData.clear();
            }
            if (mNetWriter != null) {
                mNetWriter.close();
                mNetWriter = null;
            }
            if (mNetReader != null) {
                mNetReader.close();
                mNetReader = null;
            }
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
                mDevice.status.mNetState = "NET_CONNECT_CLOSE";
                deviceManager.onDeviceDisConnect(mDevice);
            }
            Log.d(TAG, "设备：" + mDevice.status.mName + "tcp 断开");
            mLastTickcount = System.currentTimeMillis();
        } catch (Exception e) {
            Log.d(TAG, "关闭连接异常：" + e.toString());
            e.printStackTrace();
        }
    }


    public void sendMsg(NC.NetData data) {
        synchronized (mVecData) {
            mVecData.add(data);
        }
    }


    private boolean getDeviceMusicList() {
        NC.NetData data = dataFactory.makeControlData(NC.Cmd_DeviceMusicList);
        Log.d(TAG, "添加数据：" + BytesHexStrTranslate.bytesToHex(data.mData));
        synchronized (mVecData) {
            mVecData.add(data);
        }
        return true;
    }

    /**
     * True means the link is usable, even if nothing arrived, and false makes run reopen it. Only
     * the count that available() reports is read, so the loop does not block here, and a silent
     * peer looks idle until the heartbeat watchdog closes the link.
     */
    private boolean receiveNetData() {
        if (mSocket != null && mNetReader != null && mNetWriter != null && mSocket.isConnected()) {
            try {
                int avail_size = mNetReader.available();
                if (avail_size == 0) {
                    return true;
                }
                if (mBuffSize - mBufNow < avail_size) {
                    return false;
                }
                int nread = mNetReader.read(mBuffer, mBufNow, avail_size);
                if (nread == -1) {
                    return false;
                }
                mBufNow += nread;
                handleReceiveData();
                return true;
            } catch (Exception e) {
                Log.d(TAG, "接收网络数据异常：" + e.toString());
                e.printStackTrace();
                return false;
            }
        } else {
            Log.d(TAG, "网络数据接收失败");
            return false;
        }
    }

    private boolean sendHeartbeat() {
        NC.NetData data = dataFactory.makeControlData(NC.Cmd_Heartbeat);
        if (mNetWriter == null) {
            return false;
        }

        try {
            if (data != null && data.mData != null) {
                mNetWriter.write(data.mData, 0, data.mLen);
            }
            return true;
        } catch (IOException e) {
            Log.d(TAG, "发送心跳异常：" + e.toString());
            return false;
        }

    }

    /**
     * A frame is two begin bytes, a 4-byte big-endian length, that many bytes starting with the
     * command byte, then two end bytes, so it spans length + 8 bytes and 13 bytes is the smallest.
     * For example, length 16 gives a 24-byte frame whose end bytes sit at offsets 22 and 23 from
     * its head. Complete frames are dispatched in order, and a trailing partial frame is moved to
     * the front of the buffer.
     */
    private void handleReceiveData() {
        if (mBufNow < 13) {
            return;
        }
        int i = 0;
        int pack_head;
        int pack_end;
        int lastParsedEnd = 0;
        for (i = 1; i < mBufNow; i++) {
            if (mBuffer[i - 1] == NC.PackBegin[0] &&
                    mBuffer[i] == NC.PackBegin[1]) {
                pack_head = i - 1;
                if (pack_head + 13 <= mBufNow) {
                    int len = 0;
                    for (int k = 0; k < 4; k++) {
                        len += (mBuffer[pack_head + 2 + k] & 0xFF) << ((3 - k) * 8);
                    }

                    if (len < 0) return;

                    // If the declared length fits, the end search starts at the expected end, so
                    // end bytes inside the payload are not taken. Otherwise, or if the marker is
                    // not there, the search starts at head + 11, just before where a 13-byte frame
                    // ends.
                    if (len < mBufNow - pack_head - 8) {
                        pack_end = pack_head + 6 + len;
                        if (mBuffer[pack_end] != NC.PackEnd[0] ||
                                mBuffer[pack_end + 1] != NC.PackEnd[1])
                            pack_end = pack_head + 6 + 5;
                    } else {
                        pack_end = pack_head + 6 + 5;
                    }

                    for (i = pack_end; i < mBufNow; i++) {
                        if (mBuffer[i - 1] == NC.PackEnd[0] &&
                                mBuffer[i] == NC.PackEnd[1]) {

                            int pack_len = i - pack_head + 1;
                            // An end marker whose position disagrees with the length is treated as
                            // payload, and the search goes on.
                            if (pack_len != len + 8) {
                                continue;
                            }
                            DoParsePack(mBuffer, pack_head, pack_len);
                            // A frame that ends at the last buffered byte empties the buffer;
                            // otherwise lastParsedEnd marks the consumed bytes for removal after
                            // the scan.
                            if (i == mBufNow - 1) {
                                mBufNow = 0;
                                lastParsedEnd = 0;
                                pack_head = 0;
                            } else {
                                lastParsedEnd = i;
                            }
                            break;
                        }
                    }

                    // a complete packet was parsed: keep scanning for the next packet head
                    if (i < mBufNow) {
                        continue;
                    }

                    // With no end marker yet, the partial frame is moved to the front to wait for
                    // more bytes, and everything before it is discarded, including frames already
                    // dispatched in this pass.
                    if (pack_head > 0) {
                        mBufNow = mBufNow - pack_head;
                        for (i = 0; i < mBufNow; i++) {
                            mBuffer[i] = mBuffer[i + pack_head];
                        }
                    }
                } else if (pack_head > 0) {
                    mBufNow = mBufNow - pack_head;
                    for (i = 0; i < mBufNow; i++) {
                        mBuffer[i] = mBuffer[i + pack_head];
                    }
                }
                lastParsedEnd = 0;
                break;
            }
        }

        // drop the packets already parsed from the buffer
        if (lastParsedEnd > 0) {
            // Example: 30 buffered bytes holding one 20-byte frame and no further begin marker
            // give lastParsedEnd 19, leaving 10 bytes that are shifted down.
            mBufNow -= lastParsedEnd + 1;
            for (i = 0; i < mBufNow; i++) {
                mBuffer[i] = mBuffer[i + lastParsedEnd + 1];
            }
        }
    }

    /*处理网络数据*/
    private void DoParsePack(byte[] msg, int start, int len) {
        // The byte at offset 6 is the command id that picks the handler, and the handler gets the
        // whole frame; a null handler means the frame is ignored.
        if (len < 13) {
            return;
        }
        handleData = dataHandleManager.getNetDataHandle(msg[start + 6]);
        if (handleData != null) {
            handleData.handleNetData(mDevice, msg, start, len);
        }
    }

    /**
     * Without an open link it returns false at once, which makes run reopen. Otherwise queued
     * commands are written and flushed oldest first under the queue lock, so sendMsg callers wait
     * meanwhile. A command is removed even if its write fails; the pass then stops, and the reopen
     * that follows clears the rest.
     */
    private boolean sendData() {
        boolean bret = true;
        if (mSocket == null ||
                mNetWriter == null ||
                !mSocket.isConnected()) {

            return false;
        }

        synchronized (mVecData) {
            while (mVecData.size() > 0) {
                NC.NetData data = mVecData.get(0);
                try {
                    mNetWriter.write(data.mData, 0, data.mLen);
                    mNetWriter.flush();
                    Log.d(TAG, "tcp cmd = " + Arrays.toString(data.mData));
                    bret = true;
                } catch (Exception e) {
                    Log.d(TAG, "发送数据异常：" + e.toString());
                    e.printStackTrace();
                    bret = false;
                }
                mVecData.remove(0);
                if (bret == false) {
                    break;
                }
            }
        }
        return bret;
    }

    @Override
    public void run() {
        super.run();
        mQuit = false;
        openNet();
        long currentKeepTime = System.currentTimeMillis();
        long lastKeepTime = System.currentTimeMillis();
        while (!mQuit) {
            // After an IP change, closing here makes the receive step fail, so openNet connects to
            // the new mHostIp.
            if (mNeedReconnect) {
                mNeedReconnect = false;
                Log.d(TAG, "需要重连接,关闭TCP链接");
                closeNet();
            }

            currentKeepTime = System.currentTimeMillis();
            // Heartbeat replies, connects and closes refresh mLastTickcount. After 10 seconds
            // without any of them the link is closed, and the receive step then reconnects.
            if (currentKeepTime - mLastTickcount > 10 * 1000) {
                mLastTickcount = currentKeepTime;
                Log.d(TAG, "心跳长时间不回复,关闭TCP连接");
                closeNet();
            }

            // A failed step triggers a reopen, and the thread backs off only when that reopen
            // fails too: 2 seconds after receive or heartbeat failures, 200 ms after send
            // failures.
            if (!receiveNetData() && !openNet()) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (!sendData() && !openNet()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            currentKeepTime = System.currentTimeMillis();
            if (currentKeepTime - lastKeepTime > 10 * 1000) {
                lastKeepTime = currentKeepTime;
                if (!sendHeartbeat() && !openNet()) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (this.mQuit) {
                break;
            }
        }
        closeNet();
        Log.d(TAG, "会话完成,关闭TCP连接");
        NetClientModule.getInstance().sessionDone(this);
    }

    /**
     * Ignores heartbeats for other MACs. A match refreshes the watchdog and adopts the new Device
     * object, so later state writes go to it. A changed IP sets mNeedReconnect, while the port
     * stays as it was first read.
     */
    @Override
    public void onDeviceHeartbeatCallback(Device device) {
        if (device == null) return;
        if (!this.mHostMac.equals(device.status.mMac)) {
            return;
        }
        mLastTickcount = System.currentTimeMillis();
        this.mDevice = device;
        if (!this.mHostIp.equals(device.status.mHostIP)) {
            this.mHostIp = device.status.mHostIP;
            mNeedReconnect = true;
        }
    }

}
