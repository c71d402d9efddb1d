/*
 * A themed dialog for editing a device's group ID and device ID. Each time it is shown, both
 * fields are filled from the device cached in CacheManager. Submit passes the edited text to the
 * listener, and Cancel closes the dialog.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.Dialog485InfoBinding;

public class Device485Dialog extends Dialog implements View.OnClickListener{

    private Dialog485InfoBinding binding;

    private Device mDevice;

    private OnNotify485InfoListener listener;

    public void setOnNotify485InfoListener(OnNotify485InfoListener listener) {
        this.listener = listener;
    }

    public Device485Dialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public Device485Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The cached device is read again on every call. Before onCreate the binding is null and only
     * mDevice is set. On the first show, super.show() runs onCreate, which calls this again to
     * fill the fields.
     */
    private void init() {
        mDevice = CacheManager.getInstance().getDevice();
        if (binding != null && mDevice != null) {
            binding.inputDeviceId.setText(mDevice.status.deviceId);
            binding.inputGroupId.setText(mDevice.status.groupId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Dialog485InfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();

        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Refills the fields before each display, so edits left from an earlier showing are replaced
     * with the cached values.
     */
    @Override
    public void show() {
        init();
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel){
            dismiss();
        } else if (id == R.id.btn_submit){
            String groupId = binding.inputGroupId.getText().toString();
            String deviceId = binding.inputDeviceId.getText().toString();
            if (listener != null){
                listener.onNotify485Info(groupId,deviceId);
            }

        }
    }


    public interface OnNotify485InfoListener{

        void onNotify485Info(String groupId,String deviceId);

    }

}
