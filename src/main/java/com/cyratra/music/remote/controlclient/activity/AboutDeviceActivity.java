/*
 * Shows the details of the device held by CacheManager: model, software version, network, MAC, IP,
 * serial number and folder, plus its firmware update state. init fills the rows from the cached
 * status and asks the device controller for the folder, version, network type and serial number.
 * DeviceManager reports back through onDeviceStatusChanged and onCheckUpdateResult. Those
 * callbacks replace mDevice with the reported Device only when its MAC matches, then post a
 * message code to a main-looper Handler, which refreshes the matching row. Tapping the update row
 * either starts a check or opens a dialog that can send the update command.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DeviceStatus;
import com.cyratra.music.devicecontrolsdk.device.bean.PhoneUpdateInfo;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.callback.OnCheckUpdateListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivityAboutDeviceBinding;
import com.cyratra.music.remote.controlclient.dialog.DeviceUpdateDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceUpdateInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceWifiInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.UpdateProgressDialog;

public class AboutDeviceActivity extends AppCompatActivity implements View.OnClickListener, DeviceStatusChangedListener, OnCheckUpdateListener, DeviceUpdateInfoDialog.OnUpdateSubmitListener {
    private ActivityAboutDeviceBinding binding;

    /**
     * Starts as the cached device and is replaced by each matching callback's Device. onClick, the
     * callbacks and handleNetWorkType read it without a null check, so they need CacheManager to
     * have returned a device.
     */
    private Device mDevice;

    private IDeviceManager deviceManager = null;

    private IControl mDeviceControl;

    private DeviceUpdateDialog deviceUpdateDialog;

    private DeviceUpdateInfoDialog updateInfoDialog;

    private DeviceWifiInfoDialog wifiInfoDialog;

    private UpdateProgressDialog progressDialog;

    /**
     * Message codes for mHandler. Each maps to one refresh method, and CHECK_UPDATE_RESULT also
     * carries a PhoneUpdateInfo in msg.obj.
     */
    private static final int UPDATE_VERSION = 0;

    private static final int UPDATE_NETWORK_STATUS = 1; //更新网络类型

    private static final int UPDATE_DEVICE_SN = 2;

    private static final int UPDATE_DEVICE_FOLDER = 3;

    private static final int CHECK_UPDATE_RESULT = 4;


    private static final String TAG = "AboutDeviceActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        deviceManager = DeviceManager.getInstance();
        mDeviceControl = deviceManager.getDeviceController();
        deviceManager.addDeviceStatusChangedListener(this);
        // Both listeners are registered before the requests below so that replies can reach this
        // activity; onDestroy removes both.
        deviceManager.addCheckUpdateListener(this);
        binding.btnBack.setOnClickListener(this);

        mDevice = CacheManager.getInstance().getDevice();
        // The rows below first show the cached status values; replies that arrive in
        // onDeviceStatusChanged with the matching status codes refresh them later.
        mDeviceControl.getFolderPath(mDevice);
        mDeviceControl.getDeviceVersion(mDevice);
        mDeviceControl.getNetWorkType(mDevice);
        mDeviceControl.getDeviceSN(mDevice);
        binding.tvUpdateInfo.setOnClickListener(this);
        binding.tvNetWorkType.setOnClickListener(this);
        // The folder row stays hidden until a folder reply makes handleDeviceFolder show it.
        binding.tvFolderAddress.setVisibility(View.GONE);

        if (mDevice != null) {
            binding.tvDeviceModel.setText(getDeviceModel());
            // This row starts with just its label; handleNetWorkType adds the connection kind once
            // a network type is reported.
            binding.tvNetWorkType.setText(getResources().getString(R.string.network_connect));
            binding.tvSfVersionNumber.setText(getSoftwareVersionNumber());
            binding.tvMacAddress.setText(getDeviceMacAddress());
            binding.tvIpAddress.setText(getDeviceIpAddress());
            binding.tvSnAddress.setText(getSNAddress());
            handleVersion();
        }
    }

    /**
     * Gives empty text when there is no device; otherwise picks the available or unavailable text
     * from status.mUpdate.
     */
    private String getUpdateState() {
        String updateState = "";
        if (mDevice != null){
            if (mDevice.status.mUpdate){
                updateState = getResources().getString(R.string.update_device_available);
            }else {
                updateState = getResources().getString(R.string.update_unavailable);
            }
        }
        return updateState;
    }

    private String getFolderPath() {
        String folderPath = getResources().getString(R.string.folder_desc);

        String desc = "";
        if (mDevice != null) {
            desc = mDevice.status.mFolder;
        }
        return folderPath + desc;
    }


    /**
     * Like the IP, MAC, version and folder getters, this prefixes a resource label to one status
     * field and adds nothing after the label when mDevice is null.
     */
    private String getSNAddress() {
        String sn = getResources().getString(R.string.sn_desc);
        String snDesc = "";
        if (mDevice != null) {
            snDesc = mDevice.status.mDeviceSN;
        }
        return sn + snDesc;
    }

    private String getDeviceIpAddress() {
        String ip = getResources().getString(R.string.ip_address);
        String ipAddress = "";
        if (mDevice != null) {
            ipAddress = mDevice.status.mHostIP;
        }
        return ip + ipAddress;
    }

    private String getDeviceMacAddress() {
        String mac = getResources().getString(R.string.mac_address);
        String macAddress = "";
        if (mDevice != null) {
            macAddress = mDevice.status.mMac;
        }
        return mac + macAddress;
    }

    private String getSoftwareVersionNumber() {
        String softwareVersion = getResources().getString(R.string.software_version);
        String version = "";
        if (mDevice != null) {
            version = mDevice.status.mVer;
        }
        return softwareVersion + version;
    }


    private String getDeviceModel() {
        String model = getResources().getString(R.string.model);
        String deviceModel = "";
        if (mDevice != null) {
            // 型号取版本号中"-"之前的部分，取不到时使用设备信息
            String version = mDevice.status.mVer;
            if (!TextUtils.isEmpty(version)) {
                // For an mVer of X1-2.0.3 the first part, X1, becomes the model. For -2.0 the
                // first part is empty, so the code falls back to mDeviceInfo.
                String[] versions = version.split("-");
                // The length check covers an mVer made only of dashes, for which split returns an
                // empty array.
                if (versions != null && versions.length > 0) {
                    deviceModel = versions[0];
                }
            }
            if (TextUtils.isEmpty(deviceModel)) {
                deviceModel = mDevice.status.mDeviceInfo;
            }
        }
        return model + deviceModel;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishAfterTransition();
                break;
            case R.id.tv_update_info:
                // When status.mUpdate is set and updateInfo carries UPDATE_CODE_AVAILABLE, the
                // description dialog opens, and its submit sends the update while staying on this
                // screen. Any other case with mUpdate set opens the plain confirm dialog, whose
                // listener sends the update and closes the screen. With mUpdate clear, the tap
                // only asks for a check, whose reply comes through onCheckUpdateResult.
                if (mDevice.status.mUpdate) {
                    PhoneUpdateInfo updateInfo = mDevice.updateInfo;
                    if (updateInfo != null){
                        if (updateInfo.getCode() == DeviceStatus.UPDATE_CODE_AVAILABLE){
                            String desc = updateInfo.getUpdateInfo();
                            if (updateInfoDialog == null) {
                                updateInfoDialog = new DeviceUpdateInfoDialog(this);
                            }
                            updateInfoDialog.setOnUpdateSubmitListener(this::onStartUpdate);
                            // The dialog is reused across taps, so the description is set again
                            // each time to show the latest text.
                            updateInfoDialog.setDesc(desc);
                            updateInfoDialog.show();
                        }else {
                            if (deviceUpdateDialog == null) {
                                deviceUpdateDialog = new DeviceUpdateDialog(this);
                                deviceUpdateDialog.setOnDeviceUpdateListener(updateListener);
                            }
                            deviceUpdateDialog.show();
                        }
                    }else {
                        if (deviceUpdateDialog == null) {
                            deviceUpdateDialog = new DeviceUpdateDialog(this);
                            deviceUpdateDialog.setOnDeviceUpdateListener(updateListener);
                        }
                        deviceUpdateDialog.show();
                    }
                } else {
                    mDeviceControl.checkUpdate(mDevice);
                }
                break;
            case R.id.tv_net_work_type:
                // The Wi-Fi details dialog opens only when status.mType is one of the two listed
                // strings and the reported network type is exactly "wifi". Any other tap on this
                // row does nothing.
                if (mDevice.mNetWorkType != null && (mDevice.status.mType.equals("YZ-85") || mDevice.status.mType.equals("YZ85"))) {
                    String type = mDevice.mNetWorkType.getType();
                    if (!TextUtils.isEmpty(type) && type.equals("wifi")) {
                        if (wifiInfoDialog == null) {
                            wifiInfoDialog = new DeviceWifiInfoDialog(this);
                        }
                        wifiInfoDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Sends the update for the current mDevice, then closes the dialog and leaves this screen.
     */
    private DeviceUpdateDialog.OnDeviceUpdateListener updateListener = () -> {
        if (mDeviceControl != null) {
            if (mDevice != null) {
                mDeviceControl.update(mDevice);
            }
        }
        if (deviceUpdateDialog != null) {
            deviceUpdateDialog.dismiss();
        }
        finishAfterTransition();
    };

    /**
     * Bound to the main looper, so every row change below runs on the UI thread, whichever thread
     * the DeviceManager callbacks arrive on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VERSION:
                    handleVersion();
                    break;
                case UPDATE_NETWORK_STATUS:
                    handleNetWorkType();
                    break;
                case UPDATE_DEVICE_SN:
                    handleDeviceSN();
                    break;
                case UPDATE_DEVICE_FOLDER:
                    handleDeviceFolder();
                    break;
                case CHECK_UPDATE_RESULT:
                    // Put there by onCheckUpdateResult through obtainMessage; a null info is
                    // ignored.
                    PhoneUpdateInfo phoneUpdateInfo = (PhoneUpdateInfo) msg.obj;
                    if (phoneUpdateInfo != null) {
                        handleCheckUpdate(phoneUpdateInfo);
                    }
                    break;
            }
        }
    };

    /**
     * Result codes fall into three groups. Available and not-available refresh the version row
     * from mDevice. Download progress creates the progress dialog on first use, updates it and
     * shows it if hidden. The remaining outcome codes only replace the dialog's message, and they
     * are dropped if no progress dialog was ever created, as when the first report is already an
     * outcome.
     */
    private void handleCheckUpdate(PhoneUpdateInfo updateInfo) {
        switch (updateInfo.getCode()) {
            case DeviceStatus.UPDATE_CODE_AVAILABLE:
            case DeviceStatus.UPDATE_CODE_NOT_AVAILABLE:
                handleVersion();
                break;
            case DeviceStatus.UPDATE_CODE_DOWNLOAD_PROGRESS:
                float progress = updateInfo.getProgress();
                long total = updateInfo.getTotal();
                if (progressDialog == null) {
                    progressDialog = new UpdateProgressDialog(this);
                }
                progressDialog.setProgress(progress, total);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                break;
            case DeviceStatus.UPDATE_CODE_DOWNLOAD_FAILURE:
            case DeviceStatus.UPDATE_CODE_DOWNLOAD_SUCCESS:
            case DeviceStatus.UPDATE_CODE_UN_ZIP_SUCCESS:
            case DeviceStatus.UPDATE_CODE_UN_ZIP_FAILURE:
            case DeviceStatus.UPDATE_CODE_MD5_CHECK_ERROR:
            case DeviceStatus.UPDATE_CODE_SOON_REBOOT:
                if (progressDialog != null) {
                    String updateMsg = updateInfo.getStatusMsg();
                    progressDialog.setUpdateMsg(updateMsg);
                }
                break;
        }
    }

    private void handleDeviceFolder() {
        if (binding != null) {
            if (binding.tvFolderAddress != null) {
                // Made visible here because init hides the row until folder data exists.
                binding.tvFolderAddress.setVisibility(View.VISIBLE);
                binding.tvFolderAddress.setText(getFolderPath());
            }
        }
    }

    private void handleDeviceSN() {
        if (mDevice != null) {
            if (binding != null) {
                binding.tvSnAddress.setText(getSNAddress());
            }
        }
    }

    private void handleNetWorkType() {
        // Needs mDevice to be non-null; the row stays unchanged until a network type has been
        // reported.
        if (mDevice.mNetWorkType != null) {
            if (binding != null) {
                binding.tvNetWorkType.setText(getNetWorkType());
            }
        }
    }

    /**
     * Appends the connection kind to the label. "Ethernet" gives the ethernet text, "wifi" gives
     * the network name followed by the Wi-Fi suffix, and any other or empty type leaves just the
     * label. The match is case-sensitive.
     */
    private String getNetWorkType() {
        String netWorkType = getResources().getString(R.string.network_connect);
        String connectType = "";
        if (mDevice != null) {
            String type = mDevice.mNetWorkType.getType();
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "Ethernet":
                        connectType = getResources().getString(R.string.ethernet);
                        break;
                    case "wifi":
                        connectType = mDevice.mNetWorkType.getName() + getResources().getString(R.string.wifi_connect);
                        break;
                }
            }
        }
        return netWorkType + connectType;
    }


    /**
     * Called both from init and from the handler. Colors come from the Application's resources:
     * the highlight color when status.mUpdate is set, white otherwise.
     */
    private void handleVersion() {
        if (binding != null){
            binding.tvSfVersionNumber.setText(getSoftwareVersionNumber());
            if (mDevice != null){
                if (mDevice.status.mUpdate){
                    binding.tvUpdateInfo.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                }else {
                    binding.tvUpdateInfo.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                }
                binding.tvUpdateInfo.setText(getUpdateState());
            }
        }
    }


    @Override
    public void onDeviceStatusChanged(Device device, int statusCode) {
        // Matching by MAC drops reports about other devices. Status codes other than the four
        // listed are ignored and leave mDevice unchanged.
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            switch (statusCode) {
                case Constants.DEVICE_VERSION_CALLBACK:
                    // The reported Device replaces mDevice before the message is sent, so the
                    // handler reads the fresh status.
                    mDevice = device;
                    mHandler.sendEmptyMessage(UPDATE_VERSION);
                    break;
                case Constants.DEVICE_NETWORK_TYPE_CALLBACK:
                    mDevice = device;
                    mHandler.sendEmptyMessage(UPDATE_NETWORK_STATUS);
                    break;
                case Constants.DEVICE_SN_CALLBACK:
                    mDevice = device;
                    mHandler.sendEmptyMessage(UPDATE_DEVICE_SN);
                    break;
                case Constants.DEVICE_FOLDER_INFO_CALLBACK:
                    mDevice = device;
                    mHandler.sendEmptyMessage(UPDATE_DEVICE_FOLDER);
                    break;
            }
        }
    }

    @Override
    public void onNewDevice(Device device) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops DeviceManager from calling back into this destroyed activity.
        if (deviceManager != null) {
            deviceManager.removeDeviceStatusChangedListener(this);
            deviceManager.removeCheckUpdateListener(this);
        }
    }

    /**
     * 检查更新结果
     */
    @Override
    public void onCheckUpdateResult(Device device, PhoneUpdateInfo info) {
        // Uses the same MAC filter as onDeviceStatusChanged. The Device is stored here, and the
        // info reaches the main thread in msg.obj.
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            mDevice = device;
            Message message = mHandler.obtainMessage(CHECK_UPDATE_RESULT, info);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Submit path from DeviceUpdateInfoDialog: it sends the update but, unlike updateListener,
     * keeps this screen open.
     */
    @Override
    public void onStartUpdate() {
        mDeviceControl.update(mDevice);
    }
}
