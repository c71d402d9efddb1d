/*
 * Drives an air conditioner panel: init binds buttons, seek bar and labels, then paints them from
 * the device's attribute JSON. Clicks and seek-bar releases update the UI at once and send a
 * request through the inherited control method. They also record the new state in the mode,
 * fanDirection and temperatureValue fields, which the next click cycles from. updateView repaints
 * from the latest device state, and the power handler writes the new on/off state back into the
 * attributes so the next press toggles the other way.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class AirConditionController extends AbstractBaseController implements View.OnClickListener {

    private static final String TAG = "AirConditionController";

    private ImageButton btnPower;
    private ImageButton btnScanMode;
    private ImageButton btnMode;
    private ImageButton btnAutoSpeed;
    private ImageButton btnTempAdd;
    private ImageButton btnTempReduce;
    private SeekBar speedSeekBar;

    private TextView tvTemp;
    private TextView tvSpeed;
    private ImageView deviceIcon;
    private TextView tvAirTemp;
    private ImageView modeIcon;

    /**
     * Scratch payload for commands; a fresh IotValue is created for every request, so no earlier
     * setting rides along.
     */
    private IotValue value;
    /**
     * Current set point, 26 until the attributes supply a temperature; the plus and minus handlers
     * keep it within MIN_TEMPERATURE to MAX_TEMPERATURE.
     */
    private int temperatureValue = 26;
    /**
     * Mode and swing direction the cycle handlers step from; these defaults apply until
     * handlePowerON reads real values from the attributes.
     */
    private String mode = "COOL";
    private String fanDirection = "STOP_SWING";
    private static final int MIN_TEMPERATURE = 16;
    private static final int MAX_TEMPERATURE = 30;
    /**
     * Cached result of getSmartDevice and its attribute object; jsonObject is shared by
     * initDeviceStatus and handlePower, which writes the new turnOnState into it.
     */
    private SmartDevice smartDevice;
    private JSONObject jsonObject;

    @Override
    public void init(View console) {
        // Every lookup result is used without a null check, and findViewById returns null for an
        // absent id, so the view passed in must contain all of these ids.
        btnPower = console.findViewById(R.id.btn_power);
        btnAutoSpeed = console.findViewById(R.id.btn_auto_speed);
        btnTempAdd = console.findViewById(R.id.btn_temp_add);
        btnTempReduce = console.findViewById(R.id.btn_temp_reduce);
        speedSeekBar = console.findViewById(R.id.fan_speed_seek);
        btnMode = console.findViewById(R.id.btn_mode);
        btnScanMode = console.findViewById(R.id.btn_scan_mode);
        tvTemp = console.findViewById(R.id.tv_temp);
        tvSpeed = console.findViewById(R.id.tv_speed);
        deviceIcon = console.findViewById(R.id.device_icon);
        tvAirTemp = console.findViewById(R.id.tv_air_temp);
        modeIcon = console.findViewById(R.id.mode_icon);


        btnPower.setOnClickListener(this);
        btnAutoSpeed.setOnClickListener(this);
        btnTempAdd.setOnClickListener(this);
        btnTempReduce.setOnClickListener(this);
        btnMode.setOnClickListener(this);
        btnScanMode.setOnClickListener(this);

        // Seek positions map to fan speeds as 0 autoFan, 1 low, 2 middle, 3 high; position 2
        // (middle) shows until device state says otherwise.
        speedSeekBar.setMax(3);
        speedSeekBar.setProgress(2);

        // Painting happens before the seek listener is attached; the listener acts only in
        // onStopTrackingTouch, which setProgress calls do not trigger.
        initDeviceStatus();

        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The command is sent only when the user lets go of the thumb, so dragging from 1
                // to 3 sends a single high request rather than one per step.
                int progress = seekBar.getProgress();
                if (progress == 1) {
                    tvSpeed.setText("低速风");
                    value = new IotValue();
                    // These speed strings are the same ones handlePowerON recognises when reading
                    // fanSpeedLevel back.
                    value.setFanSpeedLevel("low");
                } else if (progress == 2) {
                    tvSpeed.setText("中速风");
                    value = new IotValue();
                    value.setFanSpeedLevel("middle");
                } else if (progress == 3) {
                    tvSpeed.setText("高速风");
                    value = new IotValue();
                    value.setFanSpeedLevel("high");
                } else if (progress == 0) {
                    tvSpeed.setText("自动风");
                    value = new IotValue();
                    value.setFanSpeedLevel("autoFan");
                    btnAutoSpeed.setSelected(true);
                }
                control("SetFanSpeedRequest",value);
            }
        });
    }

    /**
     * Reads turnOnState from the attributes: ON enables the controls and paints the stored
     * settings, OFF disables them and clears selections, and any other or missing value leaves the
     * panel as it is. Nothing happens when no device is attached.
     */
    private void initDeviceStatus() {
        this.smartDevice = getSmartDevice();
        if (smartDevice != null) {
            this.jsonObject = smartDevice.getAttributes();
            // A device without attributes is treated as an empty object, which matches neither
            // case below.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            String turnOnState = jsonObject.getString("turnOnState");
            // Switching on a null String throws, so a missing turnOnState is mapped to the empty
            // string.
            switch (turnOnState == null ? "" : turnOnState) {
                case "ON":
                    deviceIcon.setImageResource(R.mipmap.air_max_on_not_temp_icon);
                    modeIcon.setVisibility(View.VISIBLE);
                    tvAirTemp.setVisibility(View.VISIBLE);
                    speedSeekBar.setEnabled(true);
                    btnMode.setEnabled(true);
                    btnScanMode.setEnabled(true);
                    btnTempAdd.setEnabled(true);
                    btnTempReduce.setEnabled(true);
                    btnAutoSpeed.setEnabled(true);
                    handlePowerON();
                    break;
                case "OFF":
                    clear();
                    modeIcon.setVisibility(View.GONE);
                    tvAirTemp.setVisibility(View.GONE);
                    deviceIcon.setImageResource(R.mipmap.air_max_off_icon);
                    speedSeekBar.setEnabled(false);
                    btnMode.setEnabled(false);
                    btnScanMode.setEnabled(false);
                    btnTempAdd.setEnabled(false);
                    btnTempReduce.setEnabled(false);
                    btnAutoSpeed.setEnabled(false);
                    break;
            }
        }
    }


    /**
     * Copies each present attribute onto the panel; absent keys or unrecognised values leave the
     * current display untouched. The mode and fanDirection strings are stored even when
     * unrecognised and become the starting points for handleSwitchMode and handleSwitchScanMode.
     */
    private void handlePowerON() {
        btnPower.setSelected(true);

        if (jsonObject.containsKey("temperature")) {
            // An attribute of 24, for example, shows 24℃ on both labels and becomes the base for
            // the next plus or minus press.
            temperatureValue = jsonObject.getIntValue("temperature");
            tvTemp.setText(temperatureValue + "℃");
            tvAirTemp.setText(temperatureValue + "℃");
        }
        if (jsonObject.containsKey("mode")) {
            this.mode = jsonObject.getString("mode");
            if (!TextUtils.isEmpty(mode)) {
                switch (mode) {
                    case "Air_Supply":
                        btnMode.setImageResource(R.drawable.btn_songfeng_select);
                        btnMode.setSelected(true);
                        modeIcon.setImageResource(R.mipmap.air_shongfen_mini_icon);
                        break;
                    case "AUTO":
                        btnMode.setImageResource(R.drawable.btn_mode_auto_select);
                        btnMode.setSelected(true);
                        modeIcon.setImageResource(R.mipmap.air_mini_auto_icon);
                        break;
                    case "HEAT":
                        btnMode.setImageResource(R.drawable.btn_heat_select);
                        btnMode.setSelected(true);
                        modeIcon.setImageResource(R.mipmap.air_heat_mini_icon);
                        break;
                    case "COOL":
                        btnMode.setImageResource(R.drawable.btn_cold_select);
                        btnMode.setSelected(true);
                        modeIcon.setImageResource(R.mipmap.air_mini_clod_icon);
                        break;
                    case "DEHUMIDIFICATION":
                        btnMode.setImageResource(R.drawable.btn_chushi_select);
                        btnMode.setSelected(true);
                        modeIcon.setImageResource(R.mipmap.air_chushi_mini_icon);
                        break;
                }
            }
        }
        if (jsonObject.containsKey("fanDirection")) {
            this.fanDirection = jsonObject.getString("fanDirection");
            if (!TextUtils.isEmpty(fanDirection)) {
                switch (fanDirection) {
                    case "UP_DOWN_SWING":
                        btnScanMode.setImageResource(R.drawable.btn_scan_up_down_select);
                        btnScanMode.setSelected(true);
                        break;
                    case "LEFT_RIGHT_SWING":
                        btnScanMode.setImageResource(R.drawable.btn_scan_left_and_right_select);
                        btnScanMode.setSelected(true);
                        break;
                    case "STOP_SWING":
                        btnScanMode.setImageResource(R.drawable.btn_scan_pause_select);
                        btnScanMode.setSelected(true);
                        break;
                }

            }
        }
        // Fan levels map back to seek positions with the same 0 to 3 scheme the seek listener
        // uses, and only autoFan leaves the auto-speed button selected.
        if (jsonObject.containsKey("fanSpeedLevel")) {
            String fanLevel = jsonObject.getString("fanSpeedLevel");
            if (!TextUtils.isEmpty(fanLevel)) {
                switch (fanLevel) {
                    case "low":
                        tvSpeed.setText("低速风");
                        speedSeekBar.setProgress(1);
                        btnAutoSpeed.setSelected(false);
                        break;
                    case "middle":
                        tvSpeed.setText("中速风");
                        speedSeekBar.setProgress(2);
                        btnAutoSpeed.setSelected(false);
                        break;
                    case "high":
                        tvSpeed.setText("高速风");
                        speedSeekBar.setProgress(3);
                        btnAutoSpeed.setSelected(false);
                        break;
                    case "autoFan":
                        tvSpeed.setText("自动风");
                        speedSeekBar.setProgress(0);
                        btnAutoSpeed.setSelected(true);
                        break;
                }
            }
        }

    }

    /**
     * Drops the selected highlight from the four toggle buttons; enabled state, images and icons
     * stay as they are.
     */
    private void clear() {
        btnPower.setSelected(false);
        btnMode.setSelected(false);
        btnScanMode.setSelected(false);
        btnAutoSpeed.setSelected(false);
    }

    @Override
    public void release() {

    }

    /**
     * Repaints from whichever device is currently attached, e.g. after onDeviceStatusChanged has
     * swapped in new attributes; does nothing while no device is set.
     */
    @Override
    public void updateView() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            initDeviceStatus();
        }
    }

    @Override
    public int getConsoleLayout() {
        // Layout resource for the panel; init looks up all its controls by id inside the view it
        // receives.
        return R.layout.smart_dev_aircondition_ctrl_item;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; views with other ids are ignored.
        switch (v.getId()) {
            case R.id.btn_scan_mode:
                handleSwitchScanMode();
                break;
            case R.id.btn_temp_add:
                handleTempAdd();
                break;
            case R.id.btn_temp_reduce:
                handleTempReduce();
                break;
            case R.id.btn_mode:
                handleSwitchMode();
                break;
            case R.id.btn_power:
                handlePower();
                break;
            case R.id.btn_auto_speed:
                handleAutoSpeed();
                break;
        }

    }

    /**
     * Forces auto speed whatever the current level: the seek thumb jumps to position 0 and an
     * autoFan request is sent.
     */
    private void handleAutoSpeed() {
        // 选中自动风速并下发命令
        btnAutoSpeed.setSelected(true);
        speedSeekBar.setProgress(0);
        value = new IotValue();
        value.setFanSpeedLevel("autoFan");
        control("SetFanSpeedRequest",value);
    }

    /**
     * Steps the swing setting from UP_DOWN_SWING to LEFT_RIGHT_SWING to STOP_SWING and back. It
     * sends the next value, then stores it so the following press continues the cycle. A
     * fanDirection outside these three sends nothing.
     */
    private void handleSwitchScanMode() {
        switch (fanDirection) {
            case "UP_DOWN_SWING":
                btnScanMode.setImageResource(R.drawable.btn_scan_left_and_right_select);
                btnScanMode.setSelected(true);

                value = new IotValue();
                value.setFanDirection("LEFT_RIGHT_SWING");
                control("SetFanDirectionRequest",value);

                fanDirection = "LEFT_RIGHT_SWING";
                break;
            case "LEFT_RIGHT_SWING":
                btnScanMode.setImageResource(R.drawable.btn_scan_pause_select);
                btnScanMode.setSelected(true);

                value = new IotValue();
                value.setFanDirection("STOP_SWING");
                control("SetFanDirectionRequest",value);

                fanDirection = "STOP_SWING";
                break;
            case "STOP_SWING":
                btnScanMode.setImageResource(R.drawable.btn_scan_up_down_select);
                btnScanMode.setSelected(true);

                value = new IotValue();
                value.setFanDirection("UP_DOWN_SWING");
                control("SetFanDirectionRequest",value);

                fanDirection = "UP_DOWN_SWING";
                break;
        }
    }

    /**
     * Cycles Air_Supply, AUTO, COOL, HEAT, DEHUMIDIFICATION and back to Air_Supply; e.g. from COOL
     * one press sends HEAT and stores it. The button image and small mode icon change before the
     * request goes out, and an unrecognised mode changes nothing.
     */
    private void handleSwitchMode() {
        switch (mode) {
            case "Air_Supply":
                btnMode.setImageResource(R.drawable.btn_mode_auto_select);
                modeIcon.setImageResource(R.mipmap.air_mini_auto_icon);
                btnMode.setSelected(true);

                value = new IotValue();
                value.setMode("AUTO");
                control("SetModeRequest",value);

                mode = "AUTO";
                break;
            case "AUTO":
                btnMode.setImageResource(R.drawable.btn_cold_select);
                modeIcon.setImageResource(R.mipmap.air_mini_clod_icon);
                btnMode.setSelected(true);

                value = new IotValue();
                value.setMode("COOL");
                control("SetModeRequest",value);

                mode = "COOL";
                break;
            case "COOL":
                btnMode.setImageResource(R.drawable.btn_heat_select);
                modeIcon.setImageResource(R.mipmap.air_heat_mini_icon);
                btnMode.setSelected(true);

                value = new IotValue();
                value.setMode("HEAT");
                control("SetModeRequest",value);

                mode = "HEAT";
                break;
            case "HEAT":
                btnMode.setImageResource(R.drawable.btn_chushi_select);
                modeIcon.setImageResource(R.mipmap.air_chushi_mini_icon);
                btnMode.setSelected(true);

                value = new IotValue();
                value.setMode("DEHUMIDIFICATION");
                control("SetModeRequest",value);

                mode = "DEHUMIDIFICATION";
                break;
            case "DEHUMIDIFICATION":
                btnMode.setImageResource(R.drawable.btn_songfeng_select);
                modeIcon.setImageResource(R.mipmap.air_shongfen_mini_icon);
                btnMode.setSelected(true);

                value = new IotValue();
                value.setMode("Air_Supply");
                control("SetModeRequest",value);

                mode = "Air_Supply";
                break;
        }
    }

    /**
     * Lowers the set point by one, clamped at 16; the request is sent even when clamping leaves
     * the value unchanged, e.g. at 16 a press resends 16.
     */
    private void handleTempReduce() {
        temperatureValue--;
        if (temperatureValue < MIN_TEMPERATURE) {
            temperatureValue = MIN_TEMPERATURE;
        }
        value = new IotValue();
        value.setTemperature(temperatureValue);
        control("SetTemperatureRequest",value);

        tvTemp.setText(temperatureValue + "℃");
    }

    /**
     * Raises the set point by one, clamped at 30: from 29 one press sends 30, and from 30 the
     * press resends 30.
     */
    private void handleTempAdd() {
        temperatureValue++;
        if (temperatureValue > MAX_TEMPERATURE) {
            temperatureValue = MAX_TEMPERATURE;
        }
        value = new IotValue();
        value.setTemperature(temperatureValue);
        control("SetTemperatureRequest",value);

        tvTemp.setText(temperatureValue + "℃");
    }

    /**
     * Toggles power based on the device's current turnOnState attribute rather than the button
     * state; anything other than ON counts as off and leads to a turn-on request.
     */
    private void handlePower() {
        this.smartDevice = getSmartDevice();
        if(smartDevice != null){
            String turnOnState = smartDevice.getAttrString("turnOnState");
            if ("ON".equals(turnOnState)) {
                btnPower.setSelected(false);
                speedSeekBar.setEnabled(false);
                btnMode.setEnabled(false);
                btnScanMode.setEnabled(false);
                btnTempAdd.setEnabled(false);
                btnTempReduce.setEnabled(false);
                modeIcon.setVisibility(View.GONE);
                tvAirTemp.setVisibility(View.GONE);
                clear();
                deviceIcon.setImageResource(R.mipmap.air_max_off_icon);

                // After the request is sent, the new state is written into the shared attribute
                // object and set back on the device, so the next press sees OFF and turns the unit
                // on without waiting for a status update.
                control("TurnOffRequest");
                jsonObject.put("turnOnState","OFF");
                smartDevice.setAttributes(jsonObject);
            } else {
                btnPower.setSelected(true);
                speedSeekBar.setEnabled(true);
                btnMode.setEnabled(true);
                btnScanMode.setEnabled(true);
                btnTempAdd.setEnabled(true);
                btnTempReduce.setEnabled(true);
                modeIcon.setVisibility(View.VISIBLE);
                tvAirTemp.setVisibility(View.VISIBLE);
                // clear deselects the power button too, so it is selected again right after.
                clear();
                btnPower.setSelected(true);
                deviceIcon.setImageResource(R.mipmap.air_max_on_not_temp_icon);

                control("TurnOnRequest");
                jsonObject.put("turnOnState","ON");
                smartDevice.setAttributes(jsonObject);
            }
        }
    }
}
