/*
 * Shows a switch bound to the mBootPlay flag of the device held by CacheManager, and reports the
 * switch position to a listener when the cancel button closes the dialog. init reads the cached
 * device and sets the switch state. It runs before each show and again from onCreate, so reopening
 * the dialog reflects the cache at that moment. On the first show, the call from show only
 * refreshes mDevice because the binding does not exist yet; the call from onCreate does the
 * wiring.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.DialogOpenDeviceBinding;
import com.cyratra.music.remote.controlclient.view.SwitchButton;

public class OpenDeviceDialog extends Dialog implements View.OnClickListener {
    private DialogOpenDeviceBinding binding;                           // 资源文件绑定
    private OnAutoPlayStatusListener listener;
    private Device mDevice = null;                  // 当前设备信息

    public OpenDeviceDialog(Context context) {
        this(context,R.style.dialog);
    }

    public OpenDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnAutoPlayStatusListener(OnAutoPlayStatusListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOpenDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        mDevice = CacheManager.getInstance().getDevice();
        // Both the switch state and the cancel click handler depend on a cached device; with none
        // cached, neither is set.
        if (null != binding && mDevice != null) {
            binding.btnOpenPlayMusic.setState(mDevice.status.mBootPlay);
            binding.btnCancel.setOnClickListener(this);
            binding.btnOpenPlayMusic.setOnStateChangedListener(
                    new SwitchButton.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            if (listener != null) {

                            }
                        }

                        @Override
                        public void toggleToOff(View v) {
                            if (listener != null) {

                            }
                        }
                    }
            );
        }
    }

    @Override
    public void show() {
        init();
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dismisses first and then reports isChecked, so the listener gets the position the user
        // left the switch in, whether or not it changed.
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
            Log.d("CyraTra", "onClick: binding.btnOpenPlayMusic.isChecked() = "+binding.btnOpenPlayMusic.isChecked());
            if (listener != null) {
                listener.onAutoPlayStatusChanged(binding.btnOpenPlayMusic.isChecked());
            }
        }
    }

    public interface OnAutoPlayStatusListener {
        void onAutoPlayStatusChanged(boolean isOpenPlay);
    }
}
