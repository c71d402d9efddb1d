/*
 * Shows the control panel for one smart device that SmartDeviceCacheUtils already holds. init
 * registers this screen as the status listener with the smart home manager and reads the cached
 * device and its host. It then asks ControllerUIFactory for a controller by the device's first
 * appliance type, inflates that controller's console layout into a stub and lets the controller
 * bind to it. Status callbacks for the same host store the new device and result code and post a
 * message to a main-looper handler, which re-attaches the device and refreshes the controller
 * view. onDestroy unregisters the listener and releases the controller.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartDeviceManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivitySmartDeviceCtrlBinding;
import com.cyratra.music.remote.controlclient.smart.ControllerUIFactory;
import com.cyratra.music.remote.controlclient.smart.SmartDeviceCacheUtils;
import com.cyratra.music.remote.controlclient.smart.controller.BaseController;

/**
 * 当前界面显示智能设备
 */
public class SmartDeviceCtrlActivity extends AppCompatActivity implements View.OnClickListener,ISmartHomeManager.OnStatusChangedListener{

    private ActivitySmartDeviceCtrlBinding binding;

    private BaseController mViewController;
    private ControllerUIFactory factory;
    private SmartDeviceCacheUtils smartDeviceCacheUtils;
    private ISmartHomeService smartHomeService;
    private Device mHostDevice;
    private SmartDevice mSmartDevice;
    /**
     * Holds the last code from onStatusChanged until handleSmartDeviceChanged reads it; 0 means no
     * pending result.
     */
    private int mResultCode = 0;//状态回调返回的结果码
    private ISmartHomeManager smartHomeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartDeviceCtrlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        init();


    }

    private void init(){
        smartHomeService=SmartHomeManagerService.getInstance();
        smartHomeService.init(this);
        // The manager is fetched only after init(this); if it is null, no listener is registered
        // and the panel never refreshes from status changes.
        smartHomeManager=smartHomeService.getSmartHomeManager();
        if(smartHomeManager != null){
            //注册状态监听
            smartHomeManager.setOnStatusChangedListener(this);
        }
        smartDeviceCacheUtils=SmartDeviceCacheUtils.getInstance();
        mSmartDevice=smartDeviceCacheUtils.getSmartDevice();
        mHostDevice=smartDeviceCacheUtils.getHostDevice();
        factory=ControllerUIFactory.getInstance();
        mViewController=factory.create(mSmartDevice.getApplianceTypes()[0]);
        if(mSmartDevice != null){
            //设置标题
            String title=mSmartDevice.getFloor()
                    +mSmartDevice.getZone()
                    +mSmartDevice.getDeviceName();
            binding.title.setText(title);
        }
        if(mViewController != null){
            mViewController.attachDevice(mSmartDevice,mHostDevice);
            //加载控制面板
            binding.smartDevCtrlConsole.setLayoutResource(mViewController.getConsoleLayout());
            //展开控制面板view
            binding.smartDevCtrlConsole.inflate();
            mViewController.init(binding.getRoot());
        }
    }

    /**
     * Bound to the main looper, so handleSmartDeviceChanged runs on the UI thread whichever thread
     * delivers the status callback.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_STATUS_CHANGED:
                    handleSmartDeviceChanged();
                    break;
            }
        }
    };

    /**
     * 处理智能设备状态、信息变化
     */
    private void handleSmartDeviceChanged(){
        if(mResultCode == ISmartDeviceManager.CONTROLLER_FAIL){
            //设备控制失败
            Toast.makeText(this,mSmartDevice.getDeviceName()+"控制失败!",Toast.LENGTH_SHORT).show();
            // Reset so that a later update with no new failure does not repeat the toast.
            mResultCode = 0;//重置
        }
        if(mViewController != null){
            // Re-attached because onStatusChanged may have replaced mSmartDevice with a different
            // object.
            mViewController.attachDevice(mSmartDevice,mHostDevice);
            mViewController.updateView();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_back){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            }else{
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销状态监听
        if(smartHomeManager != null){
            smartHomeManager.removeStatusChangedListener(this);
        }
        if(mViewController != null){
            mViewController.release();
            // Cleared so that a message still queued after destroy skips the controller in
            // handleSmartDeviceChanged.
            mViewController = null;
        }
    }
    private static final int UPDATE_STATUS_CHANGED=10;
    @Override
    public void onStatusChanged(Device host, SmartDevice smartDevice, int resultCode) {
        // Filters by host only, so any device update arriving from the same host replaces
        // mSmartDevice.
        if(host.equals(mHostDevice)){
            //当前设备的状态有更新
            this.mResultCode=resultCode;
            this.mSmartDevice=smartDevice;
            mHandler.obtainMessage(UPDATE_STATUS_CHANGED).sendToTarget();
        }
    }
}
