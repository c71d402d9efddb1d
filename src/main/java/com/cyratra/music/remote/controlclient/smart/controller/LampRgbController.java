/*
 * Drives an RGB lamp panel with a power button, eight colour swatches, and brightness and
 * colour-temperature step buttons, all bound to this listener in init. init and updateView read
 * the device attributes and, through initPower, set the power button and the lamp icon. The icon
 * shows the reported colour while the lamp is on and an off picture otherwise. onClick turns each
 * swatch into a SetColorRequest carrying a colour word, and routes the power and step buttons to
 * handlers that fetch the device again and call control. Colour clicks do not change the icon
 * themselves; it changes only when initPower next runs on updated attributes.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.IotValue;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.smart.ControllerUIFactory;

public class LampRgbController extends AbstractBaseController implements View.OnClickListener {

    private static final String TAG = "LampRgbController";
    private ImageButton btnPower;
    private SmartDevice smartDevice;
    private LinearLayout btnColorRed;
    private LinearLayout btnColorOrange;
    private LinearLayout btnColorYellow;
    private LinearLayout btnColorGreen;
    private LinearLayout btnColorCyan;
    private LinearLayout btnColorViolet;
    private LinearLayout btnColorBlue;
    private LinearLayout btnColorPink;
    private AppCompatButton btnLightReduce;
    private AppCompatButton btnLightAdd;
    private AppCompatButton btnCwReduce;
    private AppCompatButton btnCwAdd;
    /**
     * Holds the value of the most recent colour request; each swatch click replaces it with a new
     * IotValue before sending.
     */
    private IotValue mIotValue;
    /**
     * Shows the lamp state: an image chosen by ControllerUIFactory from the colour word while on,
     * or R.mipmap.lamp_off while off.
     */
    private ImageView deviceIcon;

    @Override
    public void init(View view) {
        btnPower = (ImageButton)view.findViewById(R.id.btn_power);
        btnColorRed = (LinearLayout)view.findViewById(R.id.btn_color_red);
        btnColorOrange = (LinearLayout)view.findViewById(R.id.btn_color_orange);
        btnColorYellow = (LinearLayout)view.findViewById(R.id.btn_color_yellow);
        btnColorGreen = (LinearLayout)view.findViewById(R.id.btn_color_green);
        btnColorCyan = (LinearLayout)view.findViewById(R.id.btn_color_cyan);
        btnColorViolet = (LinearLayout)view.findViewById(R.id.btn_color_violet);
        btnColorBlue = (LinearLayout)view.findViewById(R.id.btn_color_blue);
        btnColorPink = (LinearLayout)view.findViewById(R.id.btn_color_pink);
        btnLightReduce = (AppCompatButton)view.findViewById(R.id.btn_light_reduce);
        btnLightAdd = (AppCompatButton)view.findViewById(R.id.btn_light_add);
        // The colour-temperature buttons are held in btnCwReduce and btnCwAdd but are found under
        // the btn_ct ids, the same ids LampCtController uses for its temperature steps.
        btnCwReduce = (AppCompatButton)view.findViewById(R.id.btn_ct_reduce);
        btnCwAdd = (AppCompatButton)view.findViewById(R.id.btn_ct_add);
        deviceIcon= view.findViewById(R.id.device_icon);

        btnPower.setOnClickListener(LampRgbController.this);
        btnColorRed.setOnClickListener(LampRgbController.this);
        btnColorOrange.setOnClickListener(LampRgbController.this);
        btnColorYellow.setOnClickListener(LampRgbController.this);
        btnColorGreen.setOnClickListener(LampRgbController.this);
        btnColorCyan.setOnClickListener(LampRgbController.this);
        btnColorViolet.setOnClickListener(LampRgbController.this);
        btnColorBlue.setOnClickListener(LampRgbController.this);
        btnColorPink.setOnClickListener(LampRgbController.this);
        btnLightReduce.setOnClickListener(LampRgbController.this);
        btnLightAdd.setOnClickListener(LampRgbController.this);
        btnCwReduce.setOnClickListener(LampRgbController.this);
        btnCwAdd.setOnClickListener(LampRgbController.this);

        // With no device, neither the power button nor the icon is painted here.
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            //初始化设备界面
            initPower(smartDevice.getAttributes());
        }

    }

    /**
     * description：根据设备状态刷新电源及灯色显示
     */
    private void initPower(JSONObject jsonObject) {
        if(null!=jsonObject) {
            //获取设备当前状态
            String powerStatus = jsonObject.getString("turnOnState");
            Log.d(TAG, "powerStatus:" + powerStatus);
            // A null or empty turnOnState leaves both the power button and the icon as they were.
            if (!TextUtils.isEmpty(powerStatus)) {
                //更新设备电源图标
                if (powerStatus.equals("ON") && null != btnPower) {
                    btnPower.setSelected(true);
                    //查询控制灯的颜色
                    String color = jsonObject.getString("color");
                    // If the lamp is on but no colour is reported, the icon keeps its previous
                    // image. For example, attributes with turnOnState "ON" and color "red" select
                    // the power button and set whatever icon getRgbLampColorIcon returns for
                    // "red".
                    if (!TextUtils.isEmpty(color)) {
                        int colorIcon = ControllerUIFactory.getInstance().getRgbLampColorIcon(color);
                        deviceIcon.setImageResource(colorIcon);
                    }
                } else if (null != btnPower) {
                    // Any non-empty state other than "ON" counts as off and always switches the
                    // icon to the off image, whatever colour is stored.
                    btnPower.setSelected(false);
                    deviceIcon.setImageResource(R.mipmap.lamp_off);
                }
            }
        }
    }

    @Override
    public void updateView() {
        // Same path as init, so both the icon and the power button follow the attributes present
        // at this call.
        smartDevice = getSmartDevice();
        if(null!=smartDevice) {
            initPower(smartDevice.getAttributes());
        }
    }

    @Override
    public void release() {

    }

    /**
     * description：电源开启/关闭
     */
    private void handlePower() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            // Same toggle rule as the other panels: "ON" sends TurnOffRequest, and anything else
            // sends TurnOnRequest. The state is not written back, so only later attributes change
            // what the next tap sends.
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
     * description：调节色温减
     */
    private void handleCtReduce() {
        // Each step handler sends its request only when a device exists. The icon and buttons are
        // not touched, since no brightness or temperature level is kept here.
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorTemperatureDown");
        }

    }

    /**
     * description：调节色温增
     */
    private void handleCtAdd() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorTemperatureUp");
        }
    }

    /**
     * description：调节亮度增
     */
    private void handleLightAdd() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorBrightTemperatureUp");
        }
    }

    /**
     * description：调节亮度减
     */
    private void handleLightReduce() {
        smartDevice = getSmartDevice();
        if(null!=smartDevice){
            control("SetColorBrightTemperatureDown");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_power://电源
                handlePower();
                break;
            case R.id.btn_color_red://红色
                // Each swatch case builds a new IotValue holding one colour word and sends it;
                // selection and icon are left for the next refresh through updateView.
                mIotValue = new IotValue();
                mIotValue.setValues("red");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_orange://橙色
                mIotValue = new IotValue();
                mIotValue.setValues("orange");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_yellow://黄色
                mIotValue = new IotValue();
                mIotValue.setValues("yellow");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_green://绿色
                mIotValue = new IotValue();
                mIotValue.setValues("green");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_cyan://青色
                mIotValue = new IotValue();
                mIotValue.setValues("cyan");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_violet://紫色
                mIotValue = new IotValue();
                // The violet swatch sends the word "purple", not "violet"; the request carries
                // only the word passed to setValues.
                mIotValue.setValues("purple");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_blue://蓝色
                mIotValue = new IotValue();
                mIotValue.setValues("blue");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_color_pink://粉色
                mIotValue = new IotValue();
                mIotValue.setValues("pink");
                control("SetColorRequest", mIotValue);
                break;
            case R.id.btn_light_reduce:
                handleLightReduce();
                break;
            case R.id.btn_light_add:
                handleLightAdd();
                break;
            // The colour-temperature cases reach the same requests that LampCtController sends for
            // its temperature buttons.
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
     * Layout resource for the RGB panel; init expects the swatch, step, power and device_icon ids
     * in the view built from it.
     */
    public  int getConsoleLayout(){
        return R.layout.smart_dev_rgb_ctrl_item;
    }
}
