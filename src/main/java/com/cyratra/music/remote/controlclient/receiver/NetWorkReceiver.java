/*
 * Broadcast receiver that matches the Wi-Fi scan-results action and, on a match, tells the
 * WIFIManager singleton that the scan has finished; null intents and other actions are ignored.
 */
package com.cyratra.music.remote.controlclient.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.cyratra.music.remote.controlclient.wifi.WIFIManager;

/**
 * 网络广播接收器。Registered by WIFIManager for SCAN_RESULTS_AVAILABLE_ACTION; each finished scan is
 * handed to WIFIManager, which reads the results and passes them to its listener.
 */
public class NetWorkReceiver extends BroadcastReceiver {

    private static final String TAG = NetWorkReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Comparing against the constant first keeps a null action from throwing.
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            Log.d(TAG, "Wifi扫描结果已更新");
            WIFIManager.getInstance().setScanComplete();
        }
    }
}
