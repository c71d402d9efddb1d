/*
 * Drives a colour-temperature lamp panel with a power button and four step buttons for brightness
 * and colour temperature. init binds all five buttons to this listener and, like updateView, sets
 * the power button's selection from the device's turnOnState attribute. Clicks go through onClick
 * to small handlers that each fetch the device and send a named request through control only when
 * a device exists. The step requests carry no value and change nothing on screen.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class LampCtController extends AbstractBaseController implements View.OnClickListener {
    private static final String TAG = "LampCtController";
    private ImageButton btnPower;
    private SmartDevice smartDevice;
    private AppCompatButton btnLightReduce;
    private AppCompatButton btnLightAdd;
    private AppCompatButton btnCtReduce;
    private AppCompatButton btnCtAdd;

    @Override
    public void init(View view) {
        btnPower = (ImageButton)view.findViewById(R.id.btn_power);
        btnLightReduce = (AppCompatButton)view.findViewById(R.id.btn_light_reduce);
        btnLightAdd = (AppCompatButton)view.findViewById(R.id.btn_light_add);
        btnCtReduce = (AppCompatButton)view.findViewById(R.id.btn_ct_reduce);
        btnCtAdd = (AppCompatButton)view.findViewById(R.id.btn_ct_add);

        btnPower.setOnClickListener(LampCtController.this);
        btnLightReduce.setOnClickListener(LampCtController.this);
        btnLightAdd.setOnClickListener(LampCtController.this);
        btnCtReduce.setOnClickListener(LampCtController.this);
        btnCtAdd.setOnClickListener(LampCtController.this);

        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            // Attributes are passed as they are; initPower handles a null object by doing nothing.
            initPower(smartDevice.getAttributes());
        }
    }

    /**
     * A null attributes object or an empty turnOnState leaves the power button untouched. "ON"
     * selects it, and any other non-empty value deselects it. The btnPower checks make this a
     * no-op for the button if it was never bound.
     */
    private void initPower(JSONObject jsonObject) {
        if(null!=jsonObject) {
            //获取设备当前状态
            String powerStatus = jsonObject.getString("turnOnState");
            Log.d(TAG, "powerStatus:" + powerStatus);
            if (!TextUtils.isEmpty(powerStatus)) {
                //更新设备电源
                if (powerStatus.equals("ON") && null != btnPower) {
                    btnPower.setSelected(true);
                } else if (null != btnPower) {
                    btnPower.setSelected(false);
                }
            }
        }
    }

    @Override
    public void updateView() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice) {
            initPower(smartDevice.getAttributes());
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View view) {
        // Every case dispatches by view id; ids not listed here are ignored.
        switch (view.getId()){
            case R.id.btn_power://电源
                handlePower();
                break;
            case R.id.btn_light_reduce:
                handleLightReduce();
                break;
            case R.id.btn_light_add:
                handleLightAdd();
                break;
            case R.id.btn_ct_reduce:
                handleCtReduce();
                break;
            case R.id.btn_ct_add:
                handleCtAdd();
                break;
            default:
                break;
        }
    }



    /**
     * 调节色温减
     */
    private void handleCtReduce() {
        // Each step handler fetches the device again and sends nothing when it is null. The actual
        // level change is left to the device, and no level is tracked or shown locally.
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorTemperatureDown");
        }

    }

    /**
     *调节色温增
     */
    private void handleCtAdd() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorTemperatureUp");
        }
    }

    /**
     * 调节亮度增
     */
    private void handleLightAdd() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorBrightTemperatureUp");
        }
    }

    /**
     * 调节亮度减
     */
    private void handleLightReduce() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorBrightTemperatureDown");
        }
    }

    /**
     * Picks the request from the current turnOnState: "ON" sends TurnOffRequest, and anything
     * else, including a missing value, sends TurnOnRequest. Unlike the fresh-air panel, the new
     * state is not written back to the attributes, so the next tap decides again from whatever
     * getAttrString returns then.
     */
    private void handlePower() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            if("ON".equals(smartDevice.getAttrString("turnOnState"))){
                btnPower.setSelected(false);
                control("TurnOffRequest");
            }else{
                btnPower.setSelected(true);
                control("TurnOnRequest");
            }
        }
    }


    /**
     * Layout resource for this panel; init looks up the power and step button ids in the view
     * built from it.
     */
    public  int getConsoleLayout(){
        return R.layout.smart_dev_ct_ctrl_item;
    }
}
