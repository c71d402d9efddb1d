/*
 * Singleton that wraps the platform WifiManager to start Wi-Fi scans and pass the results, minus
 * entries with an empty SSID, to a single listener. Setting a non-null listener registers a
 * NetWorkReceiver for scan-results broadcasts, and release unregisters it. setScanComplete fetches
 * and filters the results, then notifies the listener, while getScanResultList filters and returns
 * the cached list.
 */
package com.cyratra.music.remote.controlclient.wifi;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.receiver.NetWorkReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WIFIManager {

    private static final String TAG = WIFIManager.class.getName();
    /**
     * Created eagerly when the class loads, and the constructor reads
     * MusicControlApplication.getInstance(), so the application object must exist before the first
     * call to getInstance.
     */
    private static final WIFIManager instance = new WIFIManager();
    private Context mContext = null;
    private NetWorkReceiver netWorkReceiver;
    private OnWifiScanStatusListener scanStatusListener;
    private List<ScanResult> wifiResultList = new ArrayList<>();
    private WifiManager mWifiManager = null;

    private WIFIManager() {
        mContext = MusicControlApplication.getInstance();
        mWifiManager = (WifiManager) mContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    public static WIFIManager getInstance() {
        return instance;
    }

    public void setOnWifiScanStatusListener(
            OnWifiScanStatusListener wifiScanStatusListener) {
        scanStatusListener = wifiScanStatusListener;
        // Registers only once: replacing the listener keeps the current receiver, and passing null
        // stores null without unregistering.
        if (wifiScanStatusListener != null && netWorkReceiver == null) {
            registerReceiver();
        }
    }

    private void registerReceiver() {
        netWorkReceiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mContext.registerReceiver(netWorkReceiver, filter);
    }

    private void unRegisterReceiver() {
        if (netWorkReceiver != null) {
            mContext.unregisterReceiver(netWorkReceiver);
            // Clearing the field lets a later non-null listener register a new receiver after
            // release.
            netWorkReceiver = null;
        }
    }

    public void release() {
        unRegisterReceiver();
    }

    public void setScanComplete() {
        Log.d(TAG, "Wifi扫描完成");
        wifiResultList = mWifiManager.getScanResults();
        // Filters the list returned by getScanResults in place, so the listener receives the same
        // list object that is cached in wifiResultList.
        for (Iterator<ScanResult> iterator = wifiResultList.iterator(); iterator.hasNext(); ) {
            ScanResult sr = iterator.next();
            if (TextUtils.isEmpty(sr.SSID)) {
                iterator.remove();
            }
        }
        if (scanStatusListener != null) {
            scanStatusListener.onScanComplete(wifiResultList);
        }
    }

    public void startScanWifi() {
        Log.d(TAG, "开始扫描Wifi热点");
        mWifiManager.startScan();
        // Reads the results right after requesting a scan, so the cached list holds earlier
        // results, unfiltered, until setScanComplete replaces it.
        wifiResultList = mWifiManager.getScanResults();
        if (scanStatusListener != null) {
            scanStatusListener.onStartScan();
        }
    }

    public interface OnWifiScanStatusListener {
        void onStartScan();

        void onScanComplete(List<ScanResult> resultList);

    }

    // 无需密码
    public static final int SECURITY_NONE = 0;
    // WEP方式
    public static final int SECURITY_WEP = 1;
    //WPA方式
    public static final int SECURITY_WPA = 2;
    public static final String wep = "wep";
    public static final String WEP = "WEP";
    public static final String wpa = "wpa";
    public static final String WPA = "WPA";

    /**
     * Filters again because the list cached by startScanWifi has not been filtered yet; it returns
     * the cached list itself, not a copy.
     */
    public List<ScanResult> getScanResultList() {
        if (wifiResultList != null && wifiResultList.size() > 0) {
            for (Iterator<ScanResult> iterator = wifiResultList.iterator(); iterator.hasNext(); ) {
                ScanResult sr = iterator.next();
                if (TextUtils.isEmpty(sr.SSID)) {
                    iterator.remove();
                }
            }
        }
        return wifiResultList;
    }
}
