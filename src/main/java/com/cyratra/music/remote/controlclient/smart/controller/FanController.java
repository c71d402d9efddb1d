/*
 * Mirrors a smart fan's state on four buttons and turns clicks into SDK control requests. init and
 * updateView both read the device attributes and hand them to initPower, which sets the power,
 * speed and swing buttons from turnOnState, fanSpeedLevel and fanDirection. The click handlers
 * send TurnOn/TurnOff, SetFanSpeedRequest or SetFanDirectionRequest through the inherited control
 * methods, and they update the buttons at once instead of waiting for refreshed state.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class FanController extends AbstractBaseController implements View.OnClickListener {
    private static final String TAG = "FanController";
    private ImageButton btnPower, btnStartHead, btnStopHead, btnFanSpeed;
    /**
     * Request payload; each command builds a new IotValue and stores it here.
     */
    private IotValue value;
    private SmartDevice smartDevice;

    @Override
    public void init(View view) {
        btnPower = view.findViewById(R.id.btn_power);
        btnStartHead = view.findViewById(R.id.btn_start_head);
        btnStopHead = view.findViewById(R.id.btn_stop_head);
        btnFanSpeed = view.findViewById(R.id.btn_fan_speed);
        btnPower.setOnClickListener(this);
        btnStartHead.setOnClickListener(this);
        btnStopHead.setOnClickListener(this);
        btnFanSpeed.setOnClickListener(this);
        // The buttons show device state only when both a device and its attributes exist;
        // otherwise they keep their layout defaults.
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            JSONObject attributes = smartDevice.getAttributes();
            if (attributes != null) {
                initPower(attributes);
            }
        }
    }

    /**
     * Nothing changes when turnOnState is empty. When it is ON, a missing fanSpeedLevel counts as
     * low and selects the matching speed image, and FAN_SWING or FAN_STOP_SWING selects one of the
     * swing buttons; any other speed or direction value leaves those buttons as they were. Any
     * other power value deselects all four buttons but keeps the current speed image.
     */
    private void initPower(JSONObject attributes) {
        String powerStatus = attributes.getString("turnOnState");
        Log.d(TAG, "powerStatus:" + powerStatus);
        if (!TextUtils.isEmpty(powerStatus)) {

            if (powerStatus.equals("ON") && btnPower != null) {
                btnPower.setSelected(true);
                String fanDirection = attributes.getString("fanDirection");
                String fanSpeed = attributes.getString("fanSpeedLevel") != null ? attributes.getString("fanSpeedLevel") : "low";
                switch (fanSpeed) {
                    case "high":
                        btnFanSpeed.setSelected(true);
                        btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_height_select);
                        break;
                    case "middle":
                        btnFanSpeed.setSelected(true);

                        btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_middle_select);
                        break;
                    case "low":
                        btnFanSpeed.setSelected(true);
                        btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_low_select);
                        break;
                }
                if (!TextUtils.isEmpty(fanDirection)) {
                    switch (fanDirection) {
                        case "FAN_SWING":
                            checkShake();
                            break;
                        case "FAN_STOP_SWING":
                            checkStopShake();
                            break;
                    }
                }


            } else {
                if (btnPower != null) {
                    btnPower.setSelected(false);
                    btnStartHead.setSelected(false);
                    btnStopHead.setSelected(false);
                    btnFanSpeed.setSelected(false);
                }
            }
        }
    }

    /**
     * The two swing buttons work as a pair: selecting one deselects the other.
     */
    private void checkShake() {
        btnStartHead.setSelected(true);
        btnStopHead.setSelected(false);
    }

    private void checkStopShake() {
        btnStartHead.setSelected(false);
        btnStopHead.setSelected(true);
    }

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


    //开关
    private void handlePower() {
        // Toggles from the cached turnOnState. ON sends TurnOffRequest and clears the power and
        // swing selection; any other value, including a missing one, sends TurnOnRequest.
        // turnOnState is not written back here, so the next toggle reads whatever the attributes
        // hold at that time.
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
                btnPower.setSelected(false);
                btnStartHead.setSelected(false);
                btnStopHead.setSelected(false);
                control("TurnOffRequest");
            } else {
                btnPower.setSelected(true);
                control("TurnOnRequest");
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_power:
                handlePower();
                break;
            case R.id.btn_start_head:
                handleShakeHead();
                break;
            case R.id.btn_stop_head:
                handleStopShakeHead();
                break;
            case R.id.btn_fan_speed:
                handleFanSpeed();
                break;
        }
    }

    /**
     * Cycles the speed low → middle → high → low. The new level is sent as SetFanSpeedRequest,
     * then written into the attributes and set back on the device, so two quick presses from low
     * give middle and then high. Without a fanSpeedLevel key, or with an empty or unknown level,
     * the press does nothing.
     */
    private void handleFanSpeed() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            JSONObject attributes = smartDevice.getAttributes();
            if (attributes != null && attributes.containsKey("fanSpeedLevel")) {
                String fanLevel = attributes.getString("fanSpeedLevel");
                if (!TextUtils.isEmpty(fanLevel)) {
                    switch (fanLevel) {
                        case "low":
                            value = new IotValue();
                            value.setFanSpeedLevel("middle");
                            control("SetFanSpeedRequest", value);
                            attributes.put("fanSpeedLevel", "middle");
                            smartDevice.setAttributes(attributes);
                            btnFanSpeed.setSelected(true);

                            btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_middle_select);
                            break;
                        case "middle":
                            value = new IotValue();
                            value.setFanSpeedLevel("high");
                            control("SetFanSpeedRequest", value);
                            attributes.put("fanSpeedLevel", "high");
                            smartDevice.setAttributes(attributes);
                            btnFanSpeed.setSelected(true);
                            btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_height_select);
                            break;
                        case "high":

                            value = new IotValue();
                            value.setFanSpeedLevel("low");
                            control("SetFanSpeedRequest", value);
                            attributes.put("fanSpeedLevel", "low");
                            smartDevice.setAttributes(attributes);
                            btnFanSpeed.setSelected(true);
                            btnFanSpeed.setImageResource(R.drawable.btn_fan_speed_low_select);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Selects swing locally and sends FAN_SWING; handleStopShakeHead does the same with
     * FAN_STOP_SWING. Neither one writes fanDirection into the attributes.
     */
    private void handleShakeHead() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            checkShake();


            value = new IotValue();
            value.setFanDirection("FAN_SWING");
            control("SetFanDirectionRequest", value);

        }


    }

    private void handleStopShakeHead() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            checkStopShake();

            value = new IotValue();
            value.setFanDirection("FAN_STOP_SWING");
            control("SetFanDirectionRequest", value);
        }


    }

    @Override
    public void release() {

    }

    @Override
    public int getConsoleLayout() {
        return R.layout.smart_dev_fan_ctrl_item;
    }
}
