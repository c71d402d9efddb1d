/*
 * Splash screen that starts device discovery and waits for a controllable device. init sets up the
 * device manager and network service, starts polling and initialises the Migu SDK. On a background
 * thread it also sets up crash reporting and removes a previously stored APK file. Polling checks
 * the device list once per second: when a device appears it opens MainActivity and finishes, and
 * after four empty checks it switches to the refresh layout. The refresh button resets the counter
 * and restarts polling.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.bugly.crashreport.CrashReport;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.network.NetWorkService;
import com.cyratra.music.devicecontrolsdk.service.INetWorkService;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ActivityWelcomeBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.MiguInitSDKUtils;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;

import java.io.File;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {

    //Bugly

    private static final String APP_ID = "YOUR_BUGLY_APP_ID";
    private ActivityWelcomeBinding binding;
    private SaveUtils saveUtils;
    //用于发现控制设备
    private INetWorkService netWorkService = null;
    /**
     * Number of polling checks in the current round; the refresh button resets it.
     */
    private int mTryCnt = 0;
    private IDeviceManager deviceManager = null;


    //bugly
    private String packageName = "";
    private String processName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        binding.btnRefresh.setOnClickListener(this);
    }

    private void init() {
        //初始化存储工具
        saveUtils = SaveUtils.getInstance();
        deviceManager = DeviceManager.getInstance();
        deviceManager.initDeviceController(MusicControlApplication.getInstance());
        //初始化网络服务
        netWorkService = NetWorkService.getInstance();
        netWorkService.onCreate(MusicControlApplication.getInstance());
        netWorkService.startNetWorkService();
        onTimerRefresh();
        //初始化 BuglyCrash

        //bugly
        packageName = MusicControlApplication.getInstance().getPackageName();
        processName = MusicControlApplication.getProcessName(android.os.Process.myPid());

        MiguInitSDKUtils.getInstance().init();

        new Thread(() -> {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            // Upload is enabled when the process name is unknown or equals the package name, that
            // is, in the app's main process.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));

            CrashReport.initCrashReport(getApplicationContext(), APP_ID, true);

            // The stored path is deleted once and the key is then cleared, so an empty value means
            // there is nothing left to remove.
            String file = saveUtils.getString("apkFile", "");
            if (!TextUtils.isEmpty(file)) {
                File apkFile = new File(file);
                apkFile.delete();
                saveUtils.put("apkFile", "");
            }
        }).start();
    }

    private void onTimerRefresh() {
        // Each call makes its own Handler, and the runnable reposts itself through that same
        // handler.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter rises before the check, so checks happen at about 1, 2, 3 and 4
                // seconds, and the fourth empty check ends polling with the refresh layout.
                mTryCnt++;
                if (deviceManager.getAllDevice().size() > 0) {//发现设备
                    //跳转到主页
                    Intent intent = new Intent();
                    intent.setClass(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    //关闭loadingView
                    binding.loadView.stopLoading();
                    finish();
                    return;
                } else if (mTryCnt >= 4) { //显示刷新界面
                    doShowSubLayout(false);
                } else {
                    // Only this branch reposts, so polling stops after a device is found or after
                    // the fourth try.
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    private void doShowSubLayout(boolean show) {
        // true shows sublayout1 with the running loading view; false shows sublayout2 and stops
        // and hides the loading view.
        if (show) {
            binding.sublayout1.setVisibility(View.VISIBLE);
            binding.sublayout2.setVisibility(View.INVISIBLE);
            binding.loadView.startLoading();
            binding.loadView.setVisibility(View.VISIBLE);
        } else {
            binding.sublayout1.setVisibility(View.INVISIBLE);
            binding.sublayout2.setVisibility(View.VISIBLE);
            binding.loadView.stopLoading();
            binding.loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRefresh) {
            // Resetting the count gives the new round the full four checks.
            mTryCnt = 0;
            doShowSubLayout(true);
            onTimerRefresh();
        }
    }
}
