/*
 * Drives the control panel for a generic smart device: a power toggle plus six custom buttons
 * whose labels arrive asynchronously as an OtherDevice record. init binds the buttons and
 * registers this object as the info listener. If a host and a smart device are present, it then
 * asks for that record and shows the power state; otherwise it hides every custom button.
 * onOtherDeviceInfo stores the record and posts a message to a main-looper Handler, which relabels
 * the buttons. release drops pending messages and unregisters the listener, so it should pair with
 * each init.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.OtherDevice;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class OtherDeviceController extends AbstractBaseController implements View.OnClickListener,
        ISmartHomeManager.OnOtherDeviceInfoListener {

    /**
     * Message code for mHandler; the callback removes any queued copy before sending, so a burst
     * of replies collapses into one relabel.
     */
    private static final int UPDATE_CALL_BACK_DATA = 10;
    private ImageButton btnPower;
    private AppCompatButton btnCustom01;
    private AppCompatButton btnCustom02;
    private AppCompatButton btnCustom03;
    private AppCompatButton btnCustom04;
    private AppCompatButton btnCustom05;
    private AppCompatButton btnCustom06;
    private SmartDevice smartDevice;
    /**
     * Latest record from onOtherDeviceInfo, read later by initCustomKey when the handler runs;
     * null until the first matching reply.
     */
    private OtherDevice mOtherDevice;
    /**
     * Rebuilt on every custom-button click, so it only ever holds the most recent command value.
     */
    private IotValue mValue;

    @Override
    public void init(View view) {
        btnPower = view.findViewById(R.id.btn_power);
        btnCustom01 = view.findViewById(R.id.btn_custom_01);
        btnCustom02 = view.findViewById(R.id.btn_custom_02);
        btnCustom03 = view.findViewById(R.id.btn_custom_03);
        btnCustom04 = view.findViewById(R.id.btn_custom_04);
        btnCustom05 = view.findViewById(R.id.btn_custom_05);
        btnCustom06 = view.findViewById(R.id.btn_custom_06);

        btnPower.setOnClickListener(this);
        btnCustom01.setOnClickListener(this);
        btnCustom02.setOnClickListener(this);
        btnCustom03.setOnClickListener(this);
        btnCustom04.setOnClickListener(this);
        btnCustom05.setOnClickListener(this);
        btnCustom06.setOnClickListener(this);

        smartDevice = getSmartDevice();
        // The listener is registered before the request on the next lines so a reply to that
        // request has somewhere to go.
        if (smartHomeManager != null) {
            smartHomeManager.setOnOtherDeviceInfoListener(this);
        }
        if (mHostDevice != null && (smartDevice != null)) {
            smartDeviceManager.getOtherDeviceInfo(mHostDevice, smartDevice);
            init();
        } else {
            // Without a host or smart device no info request is made, so no labels can arrive and
            // all six custom buttons stay hidden.
            initCustomNullKey();
        }
    }

    /**
     * Refreshes only the power button: it is selected when turnOnState is exactly "ON", and
     * deselected for any other value, including a missing one. If there is no smart device, the
     * selection is left as it was.
     */
    private void init() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
                btnPower.setSelected(true);
            } else {
                btnPower.setSelected(false);
            }
        }
    }

    private void initCustomNullKey() {
        btnCustom01.setVisibility(View.GONE);
        btnCustom02.setVisibility(View.GONE);
        btnCustom03.setVisibility(View.GONE);
        btnCustom04.setVisibility(View.GONE);
        btnCustom05.setVisibility(View.GONE);
        btnCustom06.setVisibility(View.GONE);
    }

    /**
     * Shows a custom button only when its label is non-empty and not the literal text "null"; for
     * example "Fan" shows a button reading Fan, while "null" or "" hides it. Does nothing while
     * mOtherDevice is null.
     */
    private void initCustomKey() {
        if (mOtherDevice != null) {
            String btnName1 = mOtherDevice.getBtnName1();
            String btnName2 = mOtherDevice.getBtnName2();
            String btnName3 = mOtherDevice.getBtnName3();
            String btnName4 = mOtherDevice.getBtnName4();
            String btnName5 = mOtherDevice.getBtnName5();
            String btnName6 = mOtherDevice.getBtnName6();

            if (!TextUtils.isEmpty(btnName1) && !btnName1.equals("null")) {
                btnCustom01.setVisibility(View.VISIBLE);
                btnCustom01.setText(btnName1);
            } else {
                btnCustom01.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(btnName2) && !btnName2.equals("null")) {
                btnCustom02.setVisibility(View.VISIBLE);
                btnCustom02.setText(btnName2);
            } else {
                btnCustom02.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(btnName3) && !btnName3.equals("null")) {
                btnCustom03.setVisibility(View.VISIBLE);
                btnCustom03.setText(btnName3);
            } else {
                btnCustom03.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(btnName4) && !btnName4.equals("null")) {
                btnCustom04.setVisibility(View.VISIBLE);
                btnCustom04.setText(btnName4);
            } else {
                btnCustom04.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(btnName5) && !btnName5.equals("null")) {
                btnCustom05.setVisibility(View.VISIBLE);
                btnCustom05.setText(btnName5);
            } else {
                btnCustom05.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(btnName6) && !btnName6.equals("null")) {
                btnCustom06.setVisibility(View.VISIBLE);
                btnCustom06.setText(btnName6);
            } else {
                btnCustom06.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void release() {
        // Clearing the queued message keeps the handler from relabelling buttons after the panel
        // is released.
        mHandler.removeMessages(UPDATE_CALL_BACK_DATA);
        if (smartHomeManager != null) {
            smartHomeManager.removeOtherDeviceInfoListener(this);
        }
    }

    @Override
    public void updateView() {
        // Refreshes the power state at once; the labels are refreshed later, when the re-requested
        // record comes back through onOtherDeviceInfo.
        if (getSmartDevice() != null) {
            init();
            if (mHostDevice != null && getSmartDevice() != null) {
                smartDeviceManager.getOtherDeviceInfo(mHostDevice, getSmartDevice());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_power) {
            handlePower();

        } else if (i == R.id.btn_custom_01) {
            // Custom button n sends the value "cn_Send_Cmd" under the single request name
            // CustomControlRequest, so only the value tells the six buttons apart.
            mValue = new IotValue();
            mValue.setValues("c1_Send_Cmd");
            control("CustomControlRequest", mValue);

        } else if (i == R.id.btn_custom_02) {
            mValue = new IotValue();
            mValue.setValues("c2_Send_Cmd");
            control("CustomControlRequest", mValue);

        } else if (i == R.id.btn_custom_03) {
            mValue = new IotValue();
            mValue.setValues("c3_Send_Cmd");
            control("CustomControlRequest", mValue);

        } else if (i == R.id.btn_custom_04) {
            mValue = new IotValue();
            mValue.setValues("c4_Send_Cmd");
            control("CustomControlRequest", mValue);

        } else if (i == R.id.btn_custom_05) {
            mValue = new IotValue();
            mValue.setValues("c5_Send_Cmd");
            control("CustomControlRequest", mValue);

        } else if (i == R.id.btn_custom_06) {
            mValue = new IotValue();
            mValue.setValues("c6_Send_Cmd");
            control("CustomControlRequest", mValue);

        }
    }

    /**
     * 处理电源控制
     */
    private void handlePower() {
        // Toggles from the cached turnOnState and sets the button's selection before sending, so
        // the UI flips immediately: "ON" deselects and sends TurnOffRequest, and any other value
        // selects and sends TurnOnRequest.
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
                btnPower.setSelected(false);
                control("TurnOffRequest");

            } else {
                btnPower.setSelected(true);
                control("TurnOnRequest");
            }
        }
    }

    @Override
    public void onOtherDeviceInfo(Device device, OtherDevice otherDevice) {
        // Replies for any device other than mHostDevice are ignored, so another panel's data can't
        // relabel these buttons.
        if (device.equals(mHostDevice)) {
            mOtherDevice = otherDevice;
            mHandler.removeMessages(UPDATE_CALL_BACK_DATA);
            mHandler.sendEmptyMessage(UPDATE_CALL_BACK_DATA);
        }
    }

    /**
     * Bound to the main looper at construction, so initCustomKey always changes the views on the
     * UI thread whatever thread delivered the callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_CALL_BACK_DATA) {
                initCustomKey();
            }
        }
    };

    @Override
    public int getConsoleLayout() {
        // The layout whose button ids init looks up; every id used there must exist in this
        // layout, or the bound buttons are null.
        return R.layout.smart_dev_other_device_ctrl_item;
    }
}
