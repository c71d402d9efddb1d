/*
 * Shows the Wi‑Fi details (SSID, BSSID, signal strength with a quality label, IP, MAC and link
 * speed) of the device cached in CacheManager, and keeps them up to date while the dialog is open.
 * show() registers the dialog as the DeviceManager's Wi‑Fi info callback, requests the info at
 * once, and starts a 3-second polling loop driven by GET_WIFI_INFO messages on a main-looper
 * Handler. Each reply reaches onWifiInfoCallback, which stores the entry and posts
 * UPDATE_WIFI_INFO so the views are written on the main thread. dismiss() unregisters the callback
 * and removes the pending poll.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.WifiSignalEntry;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceWifiInfoCallback;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.DialogConnectWifiInfoBinding;

public class DeviceWifiInfoDialog extends Dialog implements View.OnClickListener, DeviceWifiInfoCallback {
    private static final String TAG = DeviceConnectWifiDialog.class.getName();
    /**
     * Message codes for mHandler. UPDATE_WIFI_INFO redraws the views from mWifiSignalEntry, and
     * GET_WIFI_INFO sends one more request and then reschedules itself.
     */
    private static final int UPDATE_WIFI_INFO = 0;
    private static final int GET_WIFI_INFO = 1;
    private DialogConnectWifiInfoBinding binding;
    private Device mDevice;
    private IDeviceManager deviceManager;
    private IControl deviceControl;
    /**
     * Holds the latest entry accepted in onWifiInfoCallback. It stays null until the first
     * matching reply, so updateWifiInfo does nothing before then.
     */
    private WifiSignalEntry mWifiSignalEntry;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_WIFI_INFO:
                    updateWifiInfo();
                    break;
                case GET_WIFI_INFO:
                    // Returning here without rescheduling ends the polling loop for good.
                    if (mDevice == null || deviceControl == null) {
                        return;
                    }
                    deviceControl.getDeviceConnectWifiInfo(mDevice);
                    // Re-posting itself produces one request every 3000 ms until dismiss() removes
                    // GET_WIFI_INFO.
                    mHandler.sendEmptyMessageDelayed(GET_WIFI_INFO, 3000);
                    break;
                default:
                    break;
            }
        }
    };

    public DeviceWifiInfoDialog(Context context) {
        this(context, R.style.dialog);
    }

    /**
     * The callback is registered on each show, since dismiss() unregisters it; show() asks again.
     */
    public DeviceWifiInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        mDevice = CacheManager.getInstance().getDevice();
        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();
        // show() sends this request again after it has registered the dialog as a callback.
        deviceControl.getDeviceConnectWifiInfo(mDevice);
        setOnDismissListener((dialog) -> {
            // This only drops a pending redraw; the polling message is removed in dismiss().
            mHandler.removeMessages(UPDATE_WIFI_INFO);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConnectWifiInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (deviceManager != null) {
            deviceManager.removeDeviceWifiInfoCallback(this);
        }
        mHandler.removeMessages(GET_WIFI_INFO);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        if (mDevice != null && deviceControl != null) {
            deviceManager.addDeviceWifiInfoCallback(this);
            deviceControl.getDeviceConnectWifiInfo(mDevice);
            // The first repeat comes after 3000 ms, and the handler schedules every later one.
            mHandler.sendEmptyMessageDelayed(GET_WIFI_INFO, 3000);
        }
    }

    private void updateWifiInfo() {
        // binding is null until onCreate has run and the entry is null until a reply has arrived,
        // so redraws that come too early are skipped.
        if (binding == null || mWifiSignalEntry == null) {
            return;
        }
        binding.tvWifiSsid.setText("SSID:" + mWifiSignalEntry.getmSsid());
        binding.tvWifiBssid.setText("BSSID:" + mWifiSignalEntry.getmBSSID());
        binding.tvWifiRssi.setText("Rssi:" + mWifiSignalEntry.getmRssi() + "  " + getStringRssi(mWifiSignalEntry.getmRssi()));
        binding.tvWifiIp.setText("IP地址：" + mWifiSignalEntry.getIp());
        binding.tvWifiMac.setText("Mac地址：" + mWifiSignalEntry.getmMacAddress());
        // The link speed is put into the wifi_link_spped format string as text.
        String speed = String.format(getContext().getResources().getString(R.string.wifi_link_spped),"" + mWifiSignalEntry.getmLinkSpeed());
        binding.tvWifiSpeed.setText("连接速度：" + speed);
    }

    /**
     * Maps RSSI in dBm to a quality label: 0 to -50 gives wifi_level1, -51 to -70 gives level2,
     * -71 to -80 gives level3, and -81 to -100 gives level4. For example, -65 fails the first test
     * and meets -50 > -65 >= -70, so it gives wifi_level2. Values above 0 or below -100 fall into
     * the else branch, which also returns wifi_level4.
     */
    private String getStringRssi(int rssi) {
        if (rssi <= 0 && rssi >= -50) {//信号较强
            return MusicControlApplication.getInstance().getResources().getString(R.string.wifi_level1);
        } else if (rssi < -50 && rssi >= -70) {//信号一般
            return MusicControlApplication.getInstance().getResources().getString(R.string.wifi_level2);
        } else if (rssi < -70 && rssi >= -80) {//信号较差
            return MusicControlApplication.getInstance().getResources().getString(R.string.wifi_level3);
        } else if (rssi < -80 && rssi >= -100) {//信号很差
            return MusicControlApplication.getInstance().getResources().getString(R.string.wifi_level4);
        } else {
            return MusicControlApplication.getInstance().getResources().getString(R.string.wifi_level4);
        }
    }

    @Override
    public void onWifiInfoCallback(Device device, WifiSignalEntry wifiSignalEntry) {
        // Replies for other devices are ignored by comparing MAC addresses. A match also replaces
        // mDevice with the reported Device object.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            mWifiSignalEntry = wifiSignalEntry;
            // View changes are handed to mHandler, which runs on the main looper.
            mHandler.sendEmptyMessage(UPDATE_WIFI_INFO);
            Log.d(TAG, "接收到wifi信息：" + wifiSignalEntry);
        }
    }
}
