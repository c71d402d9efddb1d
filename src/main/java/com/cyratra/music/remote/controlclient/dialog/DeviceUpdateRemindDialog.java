package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.DialogRemindUpdateBinding;

/**
 * A themed reminder that a device update is available, with the cached device's name filled into
 * the R.string.update_message template. The device is read from CacheManager once, in onCreate.
 * show() reformats the message on later displays using that same device. Cancel records an
 * app-wide flag that the reminder was dismissed, and Submit notifies OnUpdateDeviceListener.
 */
public class DeviceUpdateRemindDialog extends Dialog implements View.OnClickListener {

    private DialogRemindUpdateBinding binding;

    private Device mDevice;

    private OnUpdateDeviceListener listener;

    public DeviceUpdateRemindDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public DeviceUpdateRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnUpdateDeviceListener(OnUpdateDeviceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRemindUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Captured once when the view is built, so a device cached later is not picked up by later
        // show() calls.
        mDevice = CacheManager.getInstance().getDevice();
        init();
    }

    private void init() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        if (mDevice != null) {
            String messageFormat = MusicControlApplication.getInstance().getResources().getString(R.string.update_message);
            // The app's resource string is used as a format with the device name as its only
            // argument.
            String message = String.format(messageFormat, mDevice.status.mName);
            binding.tvUpdateMessage.setText(message);
        }
    }

    @Override
    public void show() {
        // On the first show both fields are still null, so this is skipped and onCreate's init
        // fills the message.
        if (mDevice != null && binding != null) {
            String messageFormat = MusicControlApplication.getInstance().getResources().getString(R.string.update_message);
            String message = String.format(messageFormat, mDevice.status.mName);
            binding.tvUpdateMessage.setText(message);
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // Sets the flag on the application singleton, so it persists beyond this dialog
            // instance, before closing.
            MusicControlApplication.getInstance().setCancelUpdateRemind(true);
            dismiss();
        } else if (id == R.id.btn_submit) {
            // Submit does not dismiss, so the dialog stays open unless the listener closes it.
            if (listener != null) {
                listener.onDeviceUpdate();
            }
        }
    }


    public interface OnUpdateDeviceListener {

        void onDeviceUpdate();

    }


}
