/*
 * A themed confirmation dialog for joining a Wi-Fi network that has no password. It shows the
 * network name, which can be set before or after the view is created. Submit notifies
 * OnConnectWifiListener and then closes the dialog.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogConnectWifiNotPasswordBinding;

public class DeviceNotPasswordDialog extends Dialog implements View.OnClickListener {

    private DialogConnectWifiNotPasswordBinding binding;

    private OnConnectWifiListener connectWifiListener;

    /**
     * An empty name is never written to the label, so the layout's default text remains.
     */
    private String mWifiName = "";

    public DeviceNotPasswordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DeviceNotPasswordDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }


    /**
     * Writes the label at once only if the view already exists. Otherwise onCreate uses the stored
     * name.
     */
    public void setWifiName(String name){
        mWifiName = name;
        if (binding != null){
            binding.tvWifiName.setText(mWifiName);
        }
    }

    public void setOnConnectWifiListener(OnConnectWifiListener listener){
        connectWifiListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConnectWifiNotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        if (!TextUtils.isEmpty(mWifiName)) {
            binding.tvWifiName.setText(mWifiName);
        }
    }

    @Override
    public void show() {
        // On the first show binding is still null, so onCreate sets the label.
        if (binding != null && !TextUtils.isEmpty(mWifiName)){
            binding.tvWifiName.setText(mWifiName);
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel){
            dismiss();

        } else if (id == R.id.btn_submit) {
            // The listener is notified before dismissing, so it runs while the dialog is still
            // showing.
            if (connectWifiListener != null){
                connectWifiListener.onNotPasswordConnect();
            }
            dismiss();
        }
    }


    public interface OnConnectWifiListener{

        void onNotPasswordConnect();

    }

}
