/*
 * A themed dialog that shows a Wi-Fi network name and asks for its password. The name can be set
 * before or after the view exists. setWifiName stores it and writes it to the label when a binding
 * is present, and onCreate and show() apply the stored value later. Submit passes the typed
 * password to OnConnectWifiListener, and Cancel dismisses.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogConnectWifiBinding;

public class DeviceConnectWifiDialog extends Dialog implements View.OnClickListener{

    private static final String TAG = DeviceConnectWifiDialog.class.getName();

    private DialogConnectWifiBinding binding;

    private OnConnectWifiListener connectWifiListener;

    /**
     * An empty name is never written to the label by onCreate or show(), so the layout's default
     * text stays.
     */
    private String mWifiName = "";

    public void setOnConnectWifiListener(OnConnectWifiListener listener) {
        this.connectWifiListener = listener;
    }

    public interface OnConnectWifiListener{

        void onConnectWifi(String password);

    }


    public DeviceConnectWifiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DeviceConnectWifiDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConnectWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        Log.d(TAG,"onCreate");
        if (!TextUtils.isEmpty(mWifiName)) {
            binding.tvWifiName.setText(mWifiName);
        }
    }

    /**
     * Before the first show the binding is null, so only the field is set and onCreate applies it.
     */
    public void setWifiName(String name) {
        mWifiName = name;
        if (binding != null){
            binding.tvWifiName.setText(name);
        }
    }

    @Override
    public void show() {
        // On the first show the binding is still null, so this is skipped and onCreate sets the
        // label instead.
        if (binding != null && !TextUtils.isEmpty(mWifiName)) {
            binding.tvWifiName.setText(mWifiName);
        }
        super.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel){
            dismiss();
        } else if (id == R.id.btn_submit){
            // The password is sent as typed, without trimming. The dialog stays open after submit.
            String pwd = binding.inputWifiPassword.getText().toString();
            if (connectWifiListener != null){
                connectWifiListener.onConnectWifi(pwd);
            }
        }
    }


}
