/*
 * Drives the fresh-air control panel. init binds the power button and the three fan-speed buttons
 * to this listener and paints them from the device's attributes, and updateView repaints them from
 * the same source. onClick sends a control request and updates the button selection at once. The
 * attributes object is kept in jsonObject, which init and updateView load and handlePower edits
 * and stores back onto the device. Only one fan button is selected at a time, and all of them are
 * cleared when the device reports off.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.view.View;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class FreshAirController extends AbstractBaseController implements View.OnClickListener {
    private ImageButton btnPower;
    private ImageButton btnFanLow;
    private ImageButton btnFanMiddle;
    private ImageButton btnFanHeight;
    private SmartDevice smartDevice;
    /**
     * Attributes last loaded from the device; stays null until init or updateView finds
     * attributes.
     */
    private JSONObject jsonObject;
    /**
     * Reused by the fan-speed cases; every click replaces it with a fresh IotValue before sending,
     * so no earlier speed carries over.
     */
    private IotValue value;

    @Override
    public void init(View view) {
        btnPower = (ImageButton)view.findViewById(R.id.btn_power);
        btnFanLow = (ImageButton)view.findViewById(R.id.btn_fan_low);
        btnFanMiddle = (ImageButton)view.findViewById(R.id.btn_fan_middle);
        btnFanHeight = (ImageButton)view.findViewById(R.id.btn_fan_height);

        btnPower.setOnClickListener(FreshAirController.this);
        btnFanLow.setOnClickListener(FreshAirController.this);
        btnFanMiddle.setOnClickListener(FreshAirController.this);
        btnFanHeight.setOnClickListener(FreshAirController.this);

        // With no device or no attributes, painting is skipped and the buttons keep whatever state
        // the layout gave them.
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            jsonObject = smartDevice.getAttributes();
            if(null!=jsonObject) {
                initDeviceData();
            }
        }
    }

    private void initDeviceData() {
        // Power state comes from getAttrString while the speed below comes from jsonObject; any
        // value other than exactly "ON", null included, counts as off.
        boolean isOn = "ON".equals(smartDevice.getAttrString("turnOnState"));
        if(isOn){
            btnPower.setSelected(true);
            String speed = jsonObject.getString("fanSpeedLevel");
            // An empty or missing speed, or any word other than low, middle or high, leaves the
            // fan buttons as they were, so an earlier selection stays shown.
            if(!TextUtils.isEmpty(speed)) {
                switch (speed) {
                    case "low":
                        checkLow();
                        break;
                    case "middle":
                        checkMiddle();
                        break;
                    case "high":
                        checkHeight();
                        break;
                }
            }
        }else{
            btnPower.setSelected(false);
            clear();
        }
    }

    /**
     * Deselects all three fan buttons; used only on the off branch of initDeviceData.
     */
    private void clear(){
        btnFanHeight.setSelected(false);
        btnFanMiddle.setSelected(false);
        btnFanLow.setSelected(false);
    }

    /**
     * Each of the three check methods selects one fan button and deselects the other two, keeping
     * the selection exclusive.
     */
    private void checkLow(){
            btnFanHeight.setSelected(false);
            btnFanMiddle.setSelected(false);
            btnFanLow.setSelected(true);
    }

    private void checkMiddle(){
            btnFanHeight.setSelected(false);
            btnFanMiddle.setSelected(true);
            btnFanLow.setSelected(false);
    }

    /**
     * The button held in btnFanHeight matches the speed word "high", both here and in onClick.
     */
    private void checkHeight(){
            btnFanHeight.setSelected(true);
            btnFanMiddle.setSelected(false);
            btnFanLow.setSelected(false);
    }

    @Override
    public void updateView() {
        // Same load-and-paint path as init, so the panel follows whatever attributes the device
        // holds when this runs.
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            jsonObject = smartDevice.getAttributes();
            if(null!=jsonObject) {
                initDeviceData();
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_power:
                handlePower();
                break;
            // Each fan case sends SetFanSpeedRequest with its speed word and selects the matching
            // button straight away, without waiting for the device or looking at the power state.
            case R.id.btn_fan_low:
                value = new IotValue();
                value.setFanSpeedLevel("low");
                control("SetFanSpeedRequest", value);
                checkLow();
                break;
            case R.id.btn_fan_middle:
                value = new IotValue();
                value.setFanSpeedLevel("middle");
                control("SetFanSpeedRequest", value);
                checkMiddle();
                break;
            case R.id.btn_fan_height:
                value = new IotValue();
                value.setFanSpeedLevel("high");
                control("SetFanSpeedRequest", value);
                checkHeight();
                break;
            default:
                break;
        }
    }

    private void handlePower() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            if(null==jsonObject){
                jsonObject = new JSONObject();
            }
            // Tapping while the state is "ON" sends TurnOffRequest; any other state, a missing one
            // included, sends TurnOnRequest. The button selection is flipped before the request
            // goes out.
            if("ON".equals(smartDevice.getAttrString("turnOnState"))){
                btnPower.setSelected(false);
                control("TurnOffRequest");
                // The toggled state is written into the cached attributes and stored back, so a
                // second tap before the device reports chooses the opposite request; a new
                // jsonObject is used if init or updateView loaded none.
                jsonObject.put("turnOnState","OFF");
            }else{
                btnPower.setSelected(true);
                control("TurnOnRequest");
                jsonObject.put("turnOnState","ON");
            }
            smartDevice.setAttributes(jsonObject);
        }
    }


    /**
     * Layout resource for the fresh-air panel; init looks up the four button ids in the view built
     * from it.
     */
    public  int getConsoleLayout(){
        return R.layout.smart_dev_freshair_ctrl_item;
    }
}
