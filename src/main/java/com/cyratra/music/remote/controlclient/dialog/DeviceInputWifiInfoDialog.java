/*
 * A dialog for entering a Wi-Fi network by hand: its name, a security type chosen from radio
 * buttons, and a password. Choosing a security type records the matching WIFIManager constant and
 * shows or hides the password row. Submit passes the name, the password and the recorded type to
 * OnWifiInfoConnectListener.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogInputWifiInfoBinding;
import com.cyratra.music.remote.controlclient.wifi.WIFIManager;

public class DeviceInputWifiInfoDialog extends Dialog implements View.OnClickListener{

    private DialogInputWifiInfoBinding binding;

    /**
     * Stays -1 until a security radio button is checked, so a submit with no choice sends -1.
     */
    private int security = -1;

    private OnWifiInfoConnectListener connectListener;

    public void setOnWifiInfoConnectListener(OnWifiInfoConnectListener listener){
        connectListener = listener;
    }

    public interface OnWifiInfoConnectListener{

        void onConnectWifi(String wifiName,String password,int security);

    }

    /**
     * Unlike the other dialogs here, this constructor uses the platform's default dialog theme,
     * not R.style.dialog.
     */
    public DeviceInputWifiInfoDialog(@NonNull Context context) {
        super(context);
    }

    public DeviceInputWifiInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputWifiInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // The open network option hides the password row, and the WPA and WEP options show it. Any
        // other checked ID leaves both the security value and the row's visibility as they were.
        binding.btnWifiType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_none){
                security = WIFIManager.SECURITY_NONE;
                binding.passwordLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.btn_wpa) {
                security = WIFIManager.SECURITY_WPA;
                binding.passwordLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.btn_wep) {
                security = WIFIManager.SECURITY_WEP;
                binding.passwordLayout.setVisibility(View.VISIBLE);

            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel){
            dismiss();
        } else if (id == R.id.btn_submit) {
            String wifiName = binding.inputWifiName.getText().toString().trim();
            // Both values are trimmed. A password typed before switching to the open option is
            // still read from the hidden field and sent.
            String password = binding.inputWifiPassword.getText().toString().trim();
            if (connectListener != null){
                connectListener.onConnectWifi(wifiName,password,security);
            }
        }
    }
}
