/*
 * A themed yes/no dialog for starting a device update. Submit calls
 * OnDeviceUpdateListener.onDeviceUpdate without closing the dialog, and Cancel dismisses it.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogUpdateBinding;

public class DeviceUpdateDialog extends Dialog implements View.OnClickListener {

    private DialogUpdateBinding binding;

    private OnDeviceUpdateListener listener;

    public DeviceUpdateDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public DeviceUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnDeviceUpdateListener(OnDeviceUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            this.dismiss();
        } else if (id == R.id.btn_submit) {
            if (listener != null) {
                listener.onDeviceUpdate();
            }
        }
    }


    public interface OnDeviceUpdateListener {

        void onDeviceUpdate();

    }

}
