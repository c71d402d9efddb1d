/*
 * A device-lock dialog with a single refresh button. The button asks the SDK's device controller
 * to refresh the lock status of the device passed to attachDevice.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogDeviceLockBinding;

public class DeviceLockDialog extends AppCompatDialog implements View.OnClickListener{

    private DialogDeviceLockBinding binding;

    private IDeviceManager deviceManager;
    private IControl deviceControl;

    private Device mDevice;


    /**
     * Only this constructor fetches the DeviceManager singleton and its controller. With the
     * themed constructor deviceControl stays null, and refresh clicks do nothing.
     */
    public DeviceLockDialog(@NonNull Context context) {
        super(context);
        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();
    }

    public DeviceLockDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void attachDevice(Device device){
        mDevice = device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeviceLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnRefresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are skipped until attachDevice has supplied a device.
        if (id == R.id.btn_refresh) {
            if (deviceControl != null && mDevice != null){
                deviceControl.refreshDeviceLockStatus(mDevice);
            }
        }
    }

}
