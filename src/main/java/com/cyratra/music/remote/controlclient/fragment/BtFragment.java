/*
 * Shows a device's Bluetooth name and PIN and lets the user edit them. The owner must hand in the
 * device through onAttachDevice. onResume then asks the controller for the Bluetooth info, the
 * manager reports back through onBtInfoCallback, and the reply is posted to a main-looper handler
 * that writes the name and PIN into the binding. Tapping the edit button opens a reused dialog
 * prefilled with the current values. Its listener validates the name, sends the new values to the
 * device and shows them at once.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.callback.OnDeviceBtInfoCallback;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.FragmentBtBinding;
import com.cyratra.music.remote.controlclient.dialog.NotifyBtInfoDialog;
import com.cyratra.music.remote.controlclient.utils.YZCheckUtils;

public class BtFragment extends BaseFragment implements View.OnClickListener, OnDeviceBtInfoCallback {

    private static final String TAG = BtFragment.class.getName();
    private Device mDevice = null;
    private FragmentBtBinding btBinding;
    /**
     * Own reference to the manager, separate from the inherited one. It registers this fragment
     * for Bluetooth info replies in onCreate and unregisters it in onDestroyView.
     */
    private IDeviceManager deviceManager;
    private IControl deviceControl = null;
    private NotifyBtInfoDialog dialog;

    private static final int UPDATE_BT_INFO = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceManager = DeviceManager.getInstance();
        deviceManager.addBtInfoCallback(this);
        deviceControl = deviceManager.getDeviceController();
    }

    /**
     * Must be called before onResume, since both the Bluetooth info request and the MAC comparison
     * in onBtInfoCallback use this device.
     */
    public void onAttachDevice(Device device) {
        mDevice = device;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceControl != null) {
            Log.d(TAG, "获取蓝牙信息");
            deviceControl.getBtInfo(mDevice);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        btBinding = FragmentBtBinding.inflate(inflater, container, false);
        init();
        return btBinding.getRoot();
    }

    private void init() {
        btBinding.btEdit.setOnClickListener(this);
    }

    /**
     * Moves the view update onto the main thread, whatever thread onBtInfoCallback is called on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_BT_INFO) {
                handleBtInfo();
            }
        }
    };

    /**
     * Reads the name and PIN from mDevice, which onBtInfoCallback has just replaced with the
     * reported device.
     */
    private void handleBtInfo() {
        if (mDevice != null) {
            String name = mDevice.status.btName;
            String password = mDevice.status.btPin;
            btBinding.tvBtName.setText(name);
            btBinding.tvBtPassword.setText(password);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deviceManager.removeBtInfoCallback(this);
        if (dialog != null) {
            dialog.release();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_edit: {
                // The dialog is created once and reused, and it is prefilled with the latest
                // values on each tap.
                if (dialog == null) {
                    dialog = new NotifyBtInfoDialog(getContext());
                    dialog.setOnNotifyBtInfoListener(btInfoListener);
                }
                if(mDevice!=null) {
                    dialog.setBtInfo(mDevice.status.btName,mDevice.status.btPin);
                }
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A name is sent only if it passes YZCheckUtils.checkBTName; otherwise a toast is shown and
     * the dialog stays open. After sending, the labels show the new values directly, without
     * waiting for a reply from the device.
     */
    private NotifyBtInfoDialog.OnNotifyBtInfoListener btInfoListener = (name, password) -> {
        if (mDevice != null) {
            if (!YZCheckUtils.checkBTName(name)) {
           String tips = getContext().getString(R.string.bt_data_error);
                Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
            } else {
                // 设置蓝牙信息
                if (deviceControl != null) {
                    deviceControl.notifyBtInfo(mDevice, name, password);
                    dialog.dismiss();
                    btBinding.tvBtName.setText(name);
                    btBinding.tvBtPassword.setText(password);
                }
            }
        }
    };

    @Override
    public void onBtInfoCallback(Device device) {
        // Replies for other devices are ignored by comparing MAC addresses.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mDevice = device;
            mHandler.sendEmptyMessage(UPDATE_BT_INFO);
        }
    }

}
