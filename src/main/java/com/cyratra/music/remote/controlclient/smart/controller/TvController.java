/*
 * Drives a TV remote panel with power, channel up/down, volume up/down, mute and unmute buttons.
 * init binds all seven buttons and, when a smart device exists, shows the power state; updateView
 * repeats that check. Each click re-fetches the smart device and, if one is present, sends one
 * fixed request name through the inherited control method. No listeners or messages are held, so
 * release is empty.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.view.View;
import android.widget.ImageButton;

import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;

public class TvController extends AbstractBaseController implements View.OnClickListener {

    private static final String TAG = "TvController";
    private ImageButton btnPower;
    private ImageButton btnChannelUp;
    private ImageButton btnChannelDown;
    private ImageButton btnVolumeReduce;
    private ImageButton btnVolumeAdd;
    private ImageButton btnMute;
    private ImageButton btnUnMute;
    private SmartDevice smartDevice;

    @Override
    public void init(View view) {
        btnPower = view.findViewById(R.id.btn_power);
        btnChannelUp = view.findViewById(R.id.btn_channel_up);
        btnChannelDown = view.findViewById(R.id.btn_channel_down);
        btnVolumeReduce = view.findViewById(R.id.btn_volume_reduce);
        btnVolumeAdd = view.findViewById(R.id.btn_volume_add);
        btnMute = view.findViewById(R.id.btn_mute);
        btnUnMute = view.findViewById(R.id.btn_un_mute);

        btnPower.setOnClickListener(this);
        btnChannelUp.setOnClickListener(this);
        btnChannelDown.setOnClickListener(this);
        btnVolumeAdd.setOnClickListener(this);
        btnVolumeReduce.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btnUnMute.setOnClickListener(this);

        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            initDeviceData();
        }
    }

    /**
     * 初始化设备数据
     */
    private void initDeviceData() {
        // Precondition: smartDevice is non-null, which both callers check first. Only the exact
        // value "ON" selects the button; a missing or other value deselects it, unlike
        // RacksController, which leaves the selection alone when the value is empty.
        if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {
            btnPower.setSelected(true);
        } else {
            btnPower.setSelected(false);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void updateView() {
        // Re-fetches the device so the power state follows whatever getSmartDevice now returns;
        // with no device, the button keeps its last state.
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            initDeviceData();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a view whose id matches none of the seven buttons does
        // nothing.
        int i = v.getId();
        if (i == R.id.btn_power) {
            handlerPower();

        } else if (i == R.id.btn_channel_up) {
            handleChannelAdd();

        } else if (i == R.id.btn_channel_down) {
            handleChannelReduce();

        } else if (i == R.id.btn_volume_add) {
            handleVolumeAdd();

        } else if (i == R.id.btn_volume_reduce) {
            handleVolumeReduce();

        } else if (i == R.id.btn_mute) {
            handleMute();

        } else if (i == R.id.btn_un_mute) {
            handleUnMute();
        }
    }

    /**
     * 处理电源按键
     */
    private void handlerPower() {
        // Decides from the cached turnOnState and flips the selection before sending: "ON"
        // deselects and sends TurnOffRequest, and anything else selects and sends TurnOnRequest.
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

    /**
     * 频道减小
     */
    private void handleChannelReduce() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            // Channel and volume steps send one relative request per click and keep no local
            // count, so the TV alone tracks the resulting channel or level.
            control("DecrementTVChannelRequest");
        }
    }

    /**
     * 频道添加
     */
    private void handleChannelAdd() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("IncrementTVChannelRequest");
        }
    }

    /**
     * 音量减小
     */
    private void handleVolumeReduce() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("DecrementVolumeRequest");
        }
    }

    /**
     * 音量添加
     */
    private void handleVolumeAdd() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("IncrementVolumeRequest");
        }
    }

    /**
     * 静音
     */
    private void handleMute() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            // The request name is passed exactly as written, so it must match what the receiving
            // side expects.
            control("SetVolumeMuteRequests");
        }
    }

    /**
     * 取消静音
     */
    private void handleUnMute() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            control("SetVolumeUnMuteRequest");
        }
    }

    @Override
    public int getConsoleLayout() {
        // Layout that must provide all seven button ids bound in init.
        return R.layout.smart_dev_tv_ctrl_item;
    }
}
