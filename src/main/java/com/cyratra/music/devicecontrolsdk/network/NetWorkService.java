/*
 * Single, eagerly created entry point for the SDK's networking. onCreate stores the context,
 * initializes the smart-home service, registers the data handlers, creates the UDP discovery
 * object and links the client module to the device manager. startNetWorkService then starts
 * discovery, so onCreate must run first or udpAddressAsk is still null. getContext returns the
 * context that onCreate stored.
 */
package com.cyratra.music.devicecontrolsdk.network;

import android.content.Context;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.handle.NetDataHandleManager;
import com.cyratra.music.devicecontrolsdk.service.INetWorkService;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;

public class NetWorkService implements INetWorkService {

    private static final String TAG = NetWorkService.class.getName();
    private static INetWorkService instance = new NetWorkService();

    private Context mContext;
    private NetUdpAddressAsk udpAddressAsk = null;
    private NetClientModule clientModule;

    private NetWorkService() {
    }

    public static INetWorkService getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Context context) {
        this.mContext = context;
        SmartHomeManagerService.getInstance().init(mContext);
        NetDataHandleManager.getInstance().register();
        udpAddressAsk = new NetUdpAddressAsk();
        clientModule = NetClientModule.getInstance();
        clientModule.attachDeviceManager(DeviceManager.getInstance());
    }

    @Override
    public void startNetWorkService() {
        Log.d(TAG, "开始UDP网络服务");
        udpAddressAsk.start();
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
