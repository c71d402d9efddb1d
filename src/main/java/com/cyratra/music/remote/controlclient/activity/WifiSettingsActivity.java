/*
 * Shows the Wi-Fi networks found by WIFIManager and sends the network the user picks, with its
 * password, to the cached Device through the device controller. onCreate asks for location
 * permission, and scanning starts only once permission is granted, either at once or in
 * onRequestPermissionsResult. Scan callbacks post messages to a main-looper Handler, which fills
 * the shared mWifiList behind the adapter. A tapped item, or the manual input dialog, leads to
 * connectWifi, a DeviceActivity.RESULTCODE result and finishing. A control-status change for the
 * same device closes the screen when its network state is NET_CONNECT_CLOSE.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.WifiListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityWifiSettingsBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceConnectWifiDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceInputWifiInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceNotPasswordDialog;
import com.cyratra.music.remote.controlclient.wifi.WIFIManager;

import java.util.ArrayList;
import java.util.List;

public class WifiSettingsActivity extends AppCompatActivity implements View.OnClickListener,
        WIFIManager.OnWifiScanStatusListener, DeviceStatusChangedListener {
    private static final String TAG = WifiSettingsActivity.class.getName();
    /**
     * Permission request code, checked again in onRequestPermissionsResult to ignore other
     * requests.
     */
    private static final int mRequestCode = 1;
    /**
     * Message codes handled by mHandler; the three values must stay distinct.
     */
    private static final int UPDATE_WIFI_LIST = 0x0;
    private static final int START_WIFI_SCAN = 0x1;
    private static final int UPDATE_CONTROL_CHANGED = 0x2;
    private IDeviceManager deviceManager;
    /**
     * Stays null until location permission is granted, so every use is null-checked except the
     * START_WIFI_SCAN handler case, which only runs after a scan has started.
     */
    private WIFIManager wifiManager = null;
    private ActivityWifiSettingsBinding binding;
    /**
     * Backing list handed by reference to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private List<ScanResult> mWifiList = new ArrayList<>();
    private WifiListAdapter listAdapter = null;
    private DeviceConnectWifiDialog connectWifiDialog;
    private DeviceInputWifiInfoDialog inputWifiInfoDialog;
    private DeviceNotPasswordDialog notPasswordDialog;
    /**
     * Network last tapped in the list; the password and no-password dialog listeners read it
     * later.
     */
    private ScanResult scanResult;
    private IControl mDeviceControl = null;
    private Device mDevice = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before init, so when permission is already held the scan starts before the device
        // and list layout are set up.
        getLocationPermission();
        binding.btnBack.setOnClickListener(this);
        binding.btnRescan.setOnClickListener(this);
        binding.btnInput.setOnClickListener(this);
        init();
    }

    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new
                            String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    mRequestCode);
        } else {
            wifiManager = WIFIManager.getInstance();
            wifiManager.setOnWifiScanStatusListener(this);
            wifiManager.startScanWifi();
        }
    }

    private void init() {
        // Cached target device; updateControlChanged and onDeviceStatusChanged read its status
        // without a null check.
        mDevice =  CacheManager.getInstance().getDevice();
        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        mDeviceControl = deviceManager.getDeviceController();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if (binding != null) {
            binding.wifiList.setLayoutManager(layoutManager);
            // The loader stays visible and rescan stays hidden until onScanComplete swaps them.
            binding.loadWifi.setVisibility(View.VISIBLE);
            binding.btnRescan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            // Android delivers empty result arrays when the permission request is interrupted, so
            // nothing is done then.
            if ((grantResults == null) || (grantResults.length <= 0)) {
                return;
            }
            // Only the first entry, fine location, decides whether scanning starts.
            if (PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                wifiManager = WIFIManager.getInstance();
                wifiManager.setOnWifiScanStatusListener(this);
                wifiManager.startScanWifi();
            } else if (PackageManager.PERMISSION_DENIED == grantResults[0]) {
                Toast.makeText(this, MusicControlApplication.getInstance().
                                getResources().getString(R.string.not_location),
                        Toast.LENGTH_SHORT).show();
                if (binding != null) {
                    binding.loadWifi.stopLoading();
                    binding.loadWifi.setVisibility(View.GONE);
                    binding.btnRescan.setVisibility(View.GONE);
                    binding.tvStartScan.setText(MusicControlApplication.getInstance().getResources()
                            .getString(R.string.wifi_list_failure));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // wifiManager is null here if permission was never granted.
        if (wifiManager != null) {
            wifiManager.setOnWifiScanStatusListener(null);
            wifiManager.release();
        }
        if (connectWifiDialog != null) {
            connectWifiDialog.setOnConnectWifiListener(null);
        }
        if (listAdapter != null) {
            listAdapter = null;
        }
        // Unregistering stops status callbacks from reaching this destroyed activity.
        deviceManager.removeDeviceStatusChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_rescan) {
            // Without permission the rescan button does nothing.
            if (wifiManager != null) {
                wifiManager.startScanWifi();
                showLoad();
            }
        } else if (id == R.id.btn_back) {
            finishAfterTransition();
        } else if (id == R.id.btn_input) {
            // The dialog is built once and reused for later clicks.
            if (inputWifiInfoDialog == null) {
                inputWifiInfoDialog = new DeviceInputWifiInfoDialog(this);
                inputWifiInfoDialog.setOnWifiInfoConnectListener(infoConnectListener);
            }
            inputWifiInfoDialog.show();
        }
    }

    private void showLoad() {
        if (binding != null) {
            binding.btnRescan.setVisibility(View.GONE);
            binding.loadWifi.setVisibility(View.VISIBLE);
            binding.loadWifi.startLoading();
        }
    }
    @Override
    public void onStartScan() {
        if (binding != null) {
            binding.tvStartScan.setText(MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_scan));
            binding.loadWifi.startLoading();
        }
        // START_WIFI_SCAN shows any results WIFIManager already holds while the new scan runs.
        mHandler.sendEmptyMessage(START_WIFI_SCAN);
    }

    @Override
    public void onScanComplete(List<ScanResult> scanResultList) {
        if (binding != null) {
            binding.loadWifi.setVisibility(View.GONE);
            binding.loadWifi.stopLoading();
            binding.tvStartScan.setText(MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_scan_finish));
            binding.btnRescan.setVisibility(View.VISIBLE);
            // The result list travels in message.obj and is applied on the main looper, where the
            // adapter is touched.
            Message message = mHandler.obtainMessage(UPDATE_WIFI_LIST);
            message.obj = scanResultList;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Checks run in order: SSID present, a security type chosen (-1 means none), then a password
     * unless the network is open.
     */
    private DeviceInputWifiInfoDialog.OnWifiInfoConnectListener infoConnectListener
            = (ssid, password, security) -> {
        if (TextUtils.isEmpty(ssid)) {
            Toast.makeText(WifiSettingsActivity.this,
                    MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_name_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (security == -1) {
            Toast.makeText(WifiSettingsActivity.this,
                    MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_check_type), Toast.LENGTH_SHORT).show();
            return;
        }
        // open networks (type 0) need no password
        if (security != WIFIManager.SECURITY_NONE && TextUtils.isEmpty(password)) {
            Toast.makeText(WifiSettingsActivity.this,
                    MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_password_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // If the device or controller is missing, nothing is sent and the activity stays open
        // without feedback.
        if (mDeviceControl != null && mDevice != null) {
            mDeviceControl.connectWifi(mDevice, ssid, password, security);
            setResult(DeviceActivity.RESULTCODE);
            finishAfterTransition();
        }
    };


    /**
     * The dialog is dismissed before the check, so an empty password closes it and shows a toast;
     * the user must tap the network again.
     */
    private DeviceConnectWifiDialog.OnConnectWifiListener connectWifiListener = password -> {
        if (connectWifiDialog != null) {
            connectWifiDialog.dismiss();
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(WifiSettingsActivity.this,
                    MusicControlApplication.getInstance().getResources()
                    .getString(R.string.wifi_password_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDevice != null && mDeviceControl != null && scanResult != null) {
            mDeviceControl.connectWifi(mDevice, scanResult, password);
            setResult(DeviceActivity.RESULTCODE);
            finishAfterTransition();
        }
    };

    private DeviceNotPasswordDialog.OnConnectWifiListener notPasswordConnectWifiListener = () -> {
        if (mDeviceControl != null && scanResult != null) {
            // Open networks are sent with an empty password string.
            mDeviceControl.connectWifi(mDevice,scanResult, "");
            setResult(DeviceActivity.RESULTCODE);
            finishAfterTransition();
        }
    };

    private WifiListAdapter.OnItemClickListener clickListener =
            (view, position) -> {
                // The position indexes mWifiList, the same list the adapter displays.
                scanResult = mWifiList.get(position);
                // secured networks ask for a password, open ones only confirm
                if(scanResult.capabilities.contains("WEP") || scanResult.capabilities.contains("wep") || scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains("wpa")){
                    if (connectWifiDialog == null) {
                        connectWifiDialog = new DeviceConnectWifiDialog(WifiSettingsActivity.this);
                        connectWifiDialog.setOnConnectWifiListener(connectWifiListener);
                    }
                    // Networks with an empty SSID open no dialog, though scanResult has still been
                    // replaced.
                    if (!TextUtils.isEmpty(scanResult.SSID)) {
                        connectWifiDialog.setWifiName(scanResult.SSID);
                        connectWifiDialog.show();
                    }
                }else {
                    if (notPasswordDialog == null) {
                        notPasswordDialog = new DeviceNotPasswordDialog(WifiSettingsActivity.this);
                        notPasswordDialog.setOnConnectWifiListener(notPasswordConnectWifiListener);
                    }
                    if (!TextUtils.isEmpty(scanResult.SSID)) {
                        notPasswordDialog.setWifiName(scanResult.SSID);
                        notPasswordDialog.show();
                    }
                }
            };

    /**
     * Replaces the list contents; the first call creates and attaches the adapter, and later calls
     * only notify it.
     */
    private void handleWifiList(List<ScanResult> list) {
        mWifiList.clear();
        mWifiList.addAll(list);
        if (listAdapter == null) {
            listAdapter = new WifiListAdapter(mWifiList);
            listAdapter.setOnItemClickListener(clickListener);
            binding.wifiList.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_WIFI_LIST:
                    // Unchecked cast; only onScanComplete fills obj, always with the scan result
                    // list.
                    List<ScanResult> wifiList = (List<ScanResult>) msg.obj;
                    handleWifiList(wifiList);
                    break;
                case START_WIFI_SCAN:
                    // Results are appended without clearing, and an existing adapter is not
                    // notified here; the next UPDATE_WIFI_LIST clears the list and refreshes it.
                    List<ScanResult> results = wifiManager.getScanResultList();
                    if (results != null && results.size() > 0) {
                        mWifiList.addAll(results);
                        if (listAdapter == null) {
                            listAdapter = new WifiListAdapter(mWifiList);
                            listAdapter.setOnItemClickListener(clickListener);
                            binding.wifiList.setAdapter(listAdapter);
                        }
                    }
                    break;
                case UPDATE_CONTROL_CHANGED:
                    updateControlChanged();
                    break;
                default:
                    break;
            }
        }
    };


    private void updateControlChanged() {
        // The network state is compared as a string; any other value keeps the screen open.
        if(mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")){
            // finishAfterTransition exists from API 21, and plain finish is the fallback below
            // that.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    /**
     * New devices do not affect this screen.
     */
    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    public void onDeviceStatusChanged(Device device, int status) {
        // Events for other devices are filtered out by MAC, and only DEVICE_CONTROL_STATUS_CHANGED
        // is acted on, through the main-looper handler.
        if(mDevice.status.mMac.equals(device.status.mMac)){
            switch (status){
                case Constants.DEVICE_CONTROL_STATUS_CHANGED:
                    mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);
                    break;
            }
        }
    }
}
