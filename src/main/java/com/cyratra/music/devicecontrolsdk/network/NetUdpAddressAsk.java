/*
 * Finds devices on the local network over UDP with two threads running side by side: one keeps
 * sending a TELL_ME_MATHINE_NAME query that names this client, and the other listens on a fixed
 * port for MY_ADDRES_IS replies. Each reply is split on colons into fields, paired with the
 * sender's IP, written into one shared NewDeviceInfo and passed to the device manager while its
 * lock is held. start() creates new threads. stop() sets their quit flags, interrupts them and
 * closes the listening socket so that a blocked receive returns.
 */
package com.cyratra.music.devicecontrolsdk.network;

import com.cyratra.music.devicecontrolsdk.NC;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.NewDeviceInfo;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * 接收推送名称、地址
 */
public class NetUdpAddressAsk {

    /**
     * Identity sent as the second and third colon-separated fields of every search message, giving
     * TELL_ME_MATHINE_NAME:android:CLIENT.
     */
    public static final String NAME = "android";
    public static final String TYPE = "CLIENT";
    private static final String TAG = NetUdpAddressAsk.class.getName();

    /**
     * Set from the DeviceManager singleton in the constructor; every parsed reply is passed to its
     * onAttachDevice.
     */
    private IDeviceManager mDeviceManager = null;

    /**
     * These fields are what stop uses to reach the running threads, and they hold only the threads
     * from the latest start.
     */
    private ListenThread receiveThread = null;
    private SearchDeviceThread searchDeviceThread = null;

    /**
     * One record is reused for every reply: the first reply creates it, and later replies clear
     * and refill it, so the manager receives the same object each time.
     */
    private NewDeviceInfo deviceInfo = null;

    /**
     * Protected, so instances come from this package or from subclasses; NetWorkService creates
     * one in onCreate.
     */
    protected NetUdpAddressAsk() {
        this.mDeviceManager = DeviceManager.getInstance();
    }

    /**
     * 开始
     */
    public void start() {
        // Call stop before calling start again: each start builds a new pair of threads, and only
        // this pair stays reachable from the fields.
        receiveThread = new ListenThread();
        receiveThread.start();
        searchDeviceThread = new SearchDeviceThread();
        searchDeviceThread.start();
    }

    /**
     * 退出
     */
    public void stop() {
        // The null checks let stop run before start or run twice, and clearing the fields lets a
        // later start build new threads.
        if (receiveThread != null) {
            receiveThread.mQuit = true;
            // interrupt wakes a thread sleeping between retries or broadcasts. A DatagramSocket
            // blocked in receive is not woken by it, so the socket is closed to end the receive.
            receiveThread.interrupt();
            receiveThread.cancel();
            receiveThread = null;
        }
        if (searchDeviceThread != null) {
            // The search thread's interrupt cuts short its sleep between broadcasts. Its catch
            // then closes the socket, and the loop sees mQuit on its next check.
            searchDeviceThread.mQuit = true;
            searchDeviceThread.interrupt();
            searchDeviceThread = null;
        }
    }

    /**
     * 清除设备信息
     */
    private void clearDeviceInfo() {
        if (deviceInfo != null) {
            deviceInfo.setIp("");
            deviceInfo.setName("");
            deviceInfo.setType("");
            deviceInfo.setMac("");
            deviceInfo.setPlayer("");
            deviceInfo.setUdn("");
            deviceInfo.setDevice("");
            deviceInfo.setModule("");
        }
    }

    /**
     * 接收设备地址
     */
    private class ListenThread extends Thread {

        /**
         * Written by stop() on another thread and checked once per loop pass, so the loop sees it
         * only after receive returns or throws.
         */
        public boolean mQuit = false;
        private DatagramSocket mUdpSocket = null;

        /**
         * Binds a new socket to the answer port, closing any earlier one first. On failure it
         * clears the field and returns false, and run then sleeps one second before retrying.
         */
        private boolean open() {
            close();
            try {
                mUdpSocket = new DatagramSocket(NC.UDP_PORT_ANSWER);
                mUdpSocket.setReuseAddress(true);
                mUdpSocket.setBroadcast(true);
                return true;
            } catch (SocketException e) {
                e.printStackTrace();
            }
            close();
            return false;
        }

        private void close() {
            try {
                if (mUdpSocket != null && !mUdpSocket.isClosed())
                    mUdpSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mUdpSocket = null;
        }

        /**
         * Unlike close, cancel leaves the field set. The socket's closed state makes the blocked
         * receive throw, and the loop's catch then calls close.
         */
        private void cancel() {
            try {
                if (mUdpSocket != null && !mUdpSocket.isClosed())
                    mUdpSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            super.run();
            mQuit = false;
            // One 1024-byte buffer is reused for every receive; receive cuts any longer datagram
            // down to 1024 bytes.
            byte[] buffer = new byte[1024];
            DatagramPacket dgPacket = null;
            while (!mQuit) {
                // Opens the socket on the first pass and again after a receive error has closed
                // it.
                if (mUdpSocket == null || mUdpSocket.isClosed()) {
                    if (!open()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                }
                // A new packet on each pass resets its length to the full buffer, since receive
                // shrinks the length to the size of the last datagram.
                dgPacket = new DatagramPacket(buffer, buffer.length);
                try {
                    mUdpSocket.receive(dgPacket);
                } catch (SocketException e) {
                    // Any receive failure, including the one caused by cancel closing the socket,
                    // drops the socket and goes back to the top of the loop. The loop exits if
                    // mQuit is set and otherwise reopens the socket.
                    close();
                    e.printStackTrace();
                    continue;
                } catch (IOException e) {
                    close();
                    e.printStackTrace();
                    continue;
                } catch (Exception e) {
                    close();
                    e.printStackTrace();
                    continue;
                }
                // Copies only the bytes received, so the string holds just this datagram and not
                // leftovers from a longer earlier one; the bytes are decoded with the platform
                // default charset.
                byte[] dataPack = new byte[dgPacket.getLength()];
                System.arraycopy(buffer, 0, dataPack, 0, dgPacket.getLength());
                String message = new String(dataPack);
                Log.d(TAG, "收到设备的数据为：" + message);
                if (message.startsWith("MY_ADDRES_IS")) {
                    String ip = dgPacket.getAddress().toString().substring(1);
                    // Fields by position: 1 name, 2 type, 3 MAC, 4 player, 5 UDN, 6 device, 7
                    // module. With fewer than six parts every field stays empty. For example,
                    // MY_ADDRES_IS:Hall:SPK:aa:p1:u1 has six parts, which fill name through UDN
                    // and leave device and module empty. split drops trailing empty parts, so an
                    // empty last field counts as missing.
                    String[] replyFields = message.split(":");
                    String name = "", type = "", mac = "", player = "", udn = "", device = "", module = "";
                    if (replyFields.length >= 6) {
                        name = replyFields[1];
                        type = replyFields[2];
                        mac = replyFields[3];
                        player = replyFields[4];
                        udn = replyFields[5];
                    }
                    if (replyFields.length >= 7) {
                        device = replyFields[6];
                    }
                    if (replyFields.length >= 8) {
                        module = replyFields[7];
                    }
                    if (deviceInfo == null) {
                        deviceInfo = new NewDeviceInfo();
                    } else {
                        clearDeviceInfo();
                    }
                    deviceInfo.setIp(ip);
                    deviceInfo.setName(name);
                    deviceInfo.setType(type);
                    deviceInfo.setMac(mac);
                    deviceInfo.setPlayer(player);
                    deviceInfo.setUdn(udn);
                    deviceInfo.setDevice(device);
                    deviceInfo.setModule(module);
                    // Holds the manager's lock around onAttachDevice, so the attach cannot overlap
                    // other code that uses the same lock.
                    mDeviceManager.getLock().lock();

                    mDeviceManager.onAttachDevice(deviceInfo);

                    mDeviceManager.getLock().unlock();
                    Log.d(TAG, "设备信息：" + deviceInfo);
                }
            }
            close();
        }
    }

    /**
     * 广播
     */
    private class SearchDeviceThread extends Thread {
        public boolean mQuit = false;
        /**
         * Sending socket with no fixed port, opened in run and dropped after any send or sleep
         * failure.
         */
        DatagramSocket socket = null;
        /**
         * Query datagram built once and then resent unchanged on every pass.
         */
        DatagramPacket packet = null;

        private boolean initPackData() {
            // getBytes uses the platform default charset.
            String sendMsg = "TELL_ME_MATHINE_NAME:" + NAME +":"+TYPE;
            Log.d(TAG, "搜索设备的消息：" + sendMsg);
            byte[] sendData = sendMsg.getBytes();

            try {
                // The target host comes from the system property speaker.discovery.address when it
                // is set, and from NC.UDP_IP_ASK otherwise. If the name cannot be resolved, packet
                // stays null and run retries after one second.
                packet = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(System.getProperty("speaker.discovery.address", NC.UDP_IP_ASK)), NC.UDP_PORT_ASK);
            } catch (UnknownHostException e) {
                e.printStackTrace();
                packet = null;
                return false;
            }
            return true;
        }

        private boolean openNet() {
            try {
                // Without a port argument the system picks a free local port; setBroadcast allows
                // sending to a broadcast address.
                socket = new DatagramSocket();
                socket.setBroadcast(true);
                return true;
            } catch (SocketException e) {
                e.printStackTrace();
                socket = null;
                return false;
            }
        }

        private void closeNet() {
            if (socket != null) {
                socket.close();
            }
            socket = null;
        }

        @Override
        public void run() {
            super.run();
            // Each pass makes sure the socket and then the packet exist, sends once, and sleeps
            // NC.TIME_SPACE milliseconds before the next broadcast.
            while (!mQuit) {
                if (socket == null) {
                    if (!openNet()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                }
                if (packet == null) {
                    if (!initPackData()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                }
                try {
                    socket.send(packet);
                    Thread.sleep(NC.TIME_SPACE);
                } catch (Exception e) {
                    // A send error or an interrupted sleep closes the socket so that the next pass
                    // opens a new one.
                    closeNet();
                    Log.d(TAG, "发送消息异常：" + e.toString());
                    e.printStackTrace();
                }
            }
            closeNet();
        }
    }

}
