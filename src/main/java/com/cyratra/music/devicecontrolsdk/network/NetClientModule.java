/*
 * Keeps the live device sessions in one process-wide instance. sessionUp creates and starts a
 * NetClientSession for a device, sessionDone removes a finished one, and netStop asks every
 * session to quit. Sessions are held both in a list and in a map keyed by MAC, which
 * getNetClientSession uses for lookup. Each new session is registered as a heartbeat callback with
 * the device manager, so attachDeviceManager has to run before sessionUp for that registration to
 * happen.
 */
package com.cyratra.music.devicecontrolsdk.network;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class NetClientModule {

    private static final String TAG = NetClientModule.class.getCanonicalName();
    private static NetClientModule instance;

    public static NetClientModule getInstance() {
        if (instance == null) {
            synchronized (NetClientModule.class) {
                if (instance == null)
                    instance = new NetClientModule();
            }
        }
        return instance;
    }

    private IDeviceManager mDeviceManager = null;
    private Vector<NetClientSession> mClientSession = new Vector<>();
    private Map<String,NetClientSession> clientMap = new HashMap<String,NetClientSession>();

    public void attachDeviceManager(IDeviceManager deviceManager) {
        Log.d(TAG, "attachDeviceManager");
        mDeviceManager = deviceManager;
    }

    public void netStop() {
        // All list and map changes take the lock on NetClientModule.class, the same monitor that
        // getInstance uses.
        synchronized (NetClientModule.class) {
            for (NetClientSession session : mClientSession) {
                session.mQuit = true;
                clientMap.values().remove(session);
                session.interrupt();
            }

            mClientSession.clear();
        }
    }

    public NetClientSession getNetClientSession(String mac){
       return  clientMap.get(mac);
    }

    public void sessionUp(Device device) {
        synchronized (NetClientModule.class) {
            NetClientSession session = new NetClientSession(device);
            mClientSession.add(session);
            // A second session for the same MAC replaces the map entry, while the earlier session
            // stays in the list.
            clientMap.put(device.status.mMac,session);
            if (mDeviceManager != null) {
                mDeviceManager.attachHeartbeatCallback(session);
            } else {
                Log.d(TAG, "mDeviceManager == null");
            }

            session.start();
        }
    }

    public void sessionDone(NetClientSession session) {
        synchronized (NetClientModule.class) {
            for (NetClientSession s : mClientSession) {
                // The loop breaks right after removing so that the for-each iterator is never used
                // on a changed list.
                if (s.equals(session)) {
                    clientMap.values().remove(s);
                    mClientSession.remove(s);
                    if (mDeviceManager != null) {
                        mDeviceManager.removeHeartbeatCallback(session);
                    }
                    break;
                }
            }
        }
    }

}
