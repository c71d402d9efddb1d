/*
 * Drives a clothes-rack panel with power, up, pause and down buttons. init binds the buttons and
 * reflects turnOnState from the device's attributes JSON, and updateView repeats that refresh.
 * Each click re-fetches the smart device and passes one fixed request name to the inherited
 * control method. Nothing is registered, so release has nothing to undo.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class RacksController extends AbstractBaseController implements View.OnClickListener {

    private static final String TAG = "RacksController";
    private ImageButton btnPower;
    private ImageButton btnUp;
    private ImageButton btnDown;
    private ImageButton btnPause;
    private SmartDevice smartDevice;

    @Override
    public void init(View view) {
        btnPower = view.findViewById(R.id.btn_power);
        btnUp = view.findViewById(R.id.btn_clothes_up);
        btnPause = view.findViewById(R.id.btn_clothes_pause);
        btnDown = view.findViewById(R.id.btn_clothes_down);

        btnPower.setOnClickListener(this);
        btnUp.setOnClickListener(this);
        btnDown.setOnClickListener(this);
        btnPause.setOnClickListener(this);

        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            JSONObject attributes = smartDevice.getAttributes();
            if (attributes != null) {
                initPower(attributes);
            }
        }
    }

    /**
     * A null or empty state leaves the power selection unchanged; "ON" selects it and any other
     * non-empty value, such as "OFF", deselects it. The btnPower checks let this run safely even
     * before init has bound the view.
     */
    private void initPower(JSONObject attributes) {
        if (attributes != null) {
            String powerState = attributes.getString("turnOnState");
            Log.d(TAG, "powerStatus:" + powerState);
            if (!TextUtils.isEmpty(powerState)) {
                if (powerState.equals("ON")) {
                    if (btnPower != null) {
                        btnPower.setSelected(true);
                    }
                } else {
                    if (btnPower != null) {
                        btnPower.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public void release() {

    }

    /**
     * Same refresh as the end of init, re-reading the smart device so a replaced device object is
     * picked up.
     */
    @Override
    public void updateView() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            JSONObject attributes = smartDevice.getAttributes();
            if (attributes != null) {
                initPower(attributes);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_power) {
            handlePower();

        } else if (i == R.id.btn_clothes_up) {
            handleUp();

        } else if (i == R.id.btn_clothes_pause) {
            handlePause();

        } else if (i == R.id.btn_clothes_down) {
            handleDown();
        }
    }

    /**
     * Pause, up and down send their request only when a smart device is present and never change
     * any button's selected state.
     */
    private void handlePause() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("PauseRequest");
        }
    }

    private void handleDown() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("SetGoDown");
        }
    }

    private void handleUp() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("SetGoUp");
        }
    }

    /**
     * 处理电源控制
     */
    private void handlePower() {
        // Reads turnOnState through getAttrString rather than the attributes JSON used by
        // initPower, and flips the button before sending: "ON" gives TurnOffRequest, and anything
        // else gives TurnOnRequest.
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
    public int getConsoleLayout() {
        // Layout that must contain btn_power and the three btn_clothes ids bound in init.
        return R.layout.smart_dev_rack_ctrl_item;
    }
}
