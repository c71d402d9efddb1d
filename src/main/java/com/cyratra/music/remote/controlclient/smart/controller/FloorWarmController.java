/*
 * Controls a floor heater with a power toggle and +/- buttons that step a target temperature
 * between 16 and 30 ℃. init and updateView load the device attributes into jsonObject, and through
 * initDeviceData they enable the temperature buttons only while turnOnState is ON. Each change is
 * sent through the inherited control methods as soon as it is made.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class FloorWarmController extends AbstractBaseController implements View.OnClickListener {
    private ImageButton btnPower, btnTempReduce, btnTempAdd;
    private final static int MIN_TEMPERATURE = 16;
    private final static int MAX_TEMPERATURE = 30;
    /**
     * Last known target temperature. It is replaced by the device's temperature attribute when
     * that key exists, and the +/- handlers then step it locally.
     */
    private int temperatureValue = 26;//26度默认
    private TextView tvTemp;
    private IotValue value;
    private SmartDevice smartDevice;
    private JSONObject jsonObject;

    @Override
    public void init(View view) {
        btnPower = view.findViewById(R.id.btn_power);
        btnTempReduce = view.findViewById(R.id.btn_temp_reduce);
        btnTempAdd = view.findViewById(R.id.btn_temp_add);

        tvTemp = view.findViewById(R.id.tv_temp);

        smartDevice = getSmartDevice();
        btnPower.setOnClickListener(this);
        btnTempAdd.setOnClickListener(this);

        btnTempReduce.setOnClickListener(this);
        if (smartDevice != null) {

            jsonObject = smartDevice.getAttributes();

            if (jsonObject != null) {
                initDeviceData();
            }


        }
    }

    /**
     * Callers check jsonObject for null first. The temperature text is set only when the
     * attributes contain a temperature key; otherwise it keeps its layout default.
     */
    private void initDeviceData() {
        if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
            btnPower.setSelected(true);
            btnTempAdd.setEnabled(true);
            btnTempReduce.setEnabled(true);
            if (jsonObject.containsKey("temperature")) {
                temperatureValue = jsonObject.getIntValue("temperature");
                tvTemp.setText(temperatureValue + "℃");
            }
        } else {
            btnPower.setSelected(false);
            btnTempAdd.setEnabled(false);
            btnTempReduce.setEnabled(false);

        }
    }

    @Override
    public void updateView() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {

            jsonObject = smartDevice.getAttributes();
            if (jsonObject != null) {
                initDeviceData();
            }

        }
    }

    @Override
    public void release() {
    }

    @Override
    public int getConsoleLayout() {
        return R.layout.smart_dev_floor_warm_ctrl_item;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_power:
                handlePower();
                break;
            case R.id.btn_temp_add:
                handleTempAdd();
                break;
            case R.id.btn_temp_reduce:
                handleTempReduce();
                break;
        }
    }


    /**
     * Writes the new turnOnState into jsonObject and sets it on the device, so the next press
     * toggles from it without waiting for a refresh. If no attributes were loaded, a new object
     * holding only turnOnState is set on the device.
     */
    private void handlePower() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
                btnPower.setSelected(false);
                btnTempReduce.setEnabled(false);
                btnTempAdd.setEnabled(false);
                control("TurnOffRequest");


                jsonObject.put("turnOnState", "OFF");
                smartDevice.setAttributes(jsonObject);
            } else {
                btnPower.setSelected(true);
                btnTempReduce.setEnabled(true);
                btnTempAdd.setEnabled(true);
                control("TurnOnRequest");

                jsonObject.put("turnOnState", "ON");
                smartDevice.setAttributes(jsonObject);
            }


        }
    }


    /**
     * Clamps at the minimum: 16 - 1 = 15 becomes 16. The request is still sent on every press,
     * even when the value did not change.
     */
    private void handleTempReduce() {
        temperatureValue = temperatureValue - 1;
        temperatureValue = temperatureValue < MIN_TEMPERATURE ? MIN_TEMPERATURE : temperatureValue;
        value = new IotValue();
        value.setTemperature(temperatureValue);
        tvTemp.setText(temperatureValue + "℃");
        control("SetTemperatureRequest", value);
    }

    private void handleTempAdd() {
        temperatureValue = temperatureValue + 1;
        // A step past the maximum is undone: 30 + 1 = 31 goes back to 30, and the request is still
        // sent.
        temperatureValue = temperatureValue > MAX_TEMPERATURE ? temperatureValue - 1 : temperatureValue;

        value = new IotValue();
        value.setTemperature(temperatureValue);
        tvTemp.setText(temperatureValue + "℃");
        control("SetTemperatureRequest", value);

    }

}
