/*
 * Initializes the Migu music SDK with a device serial fetched from the server. It falls back to
 * DEFAULT_SN when the request fails, the body is empty, the JSON lacks a non-empty "t" string, or
 * parsing throws. init starts the GET, and its callback or handleSnCallback then calls
 * initMiguMusicInfoSDK. That method runs SDK setup once per instance, and only when the current
 * process name equals the package name. isInitMigu records that setup for getMiguInitStatus.
 */
package com.cyratra.music.remote.controlclient.migumusic.miguSDK;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.rich.czlylibary.sdk.MiguCzlySDK;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.okHttpUtils.CallBackUtil;
import com.cyratra.music.remote.controlclient.okHttpUtils.OkhttpUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @des 初始化咪咕SDK
 */
public class MiguInitSDKUtils {

    public static final String DEFAULT_SN="202011150S0000199";

    private static final String TAG = MiguInitSDKUtils.class.getName();
    private final static String SN_URL = "https://music-cloud.example/api/device/getdevice";
    private static MiguInitSDKUtils instance;


    /**
     * Set only after the SDK init call and never reset here, so a repeated init() fetches the
     * serial again but skips setup.
     */
    private boolean isInitMigu = false;

    private MiguInitSDKUtils() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static MiguInitSDKUtils getInstance() {
        if (instance == null) {
            synchronized (MiguInitSDKUtils.class) {
                if (instance == null) {
                    instance = new MiguInitSDKUtils();
                }
            }
        }
        return instance;
    }

    //咪咕音乐SDK 初始化的状态回调  相关状态
    public interface MiguInitStatusListener {
        void onMiguInitStatusListener(String resultCode, String resultDes);
    }

    public boolean getMiguInitStatus(){
        return isInitMigu;
    }

    /**
     * 初始化咪咕SDK
     */
    public void init() {
        OkhttpUtil.okHttpGet(SN_URL, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.d(TAG, "SN获取失败：" + e.toString());
                //没有sn 使用默认
                initMiguMusicInfoSDK(DEFAULT_SN,null);
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "SN号获取成功：" + response);
                if (!TextUtils.isEmpty(response)) {
                    handleSnCallback(response);
                } else {
                    //没有sn 使用默认
                    initMiguMusicInfoSDK(DEFAULT_SN, null);
                }
            }
        });
    }

    private void handleSnCallback(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when "t" is absent, which reaches the catch and uses the default:
            // {"t":"SN1"} initializes with SN1, while {} uses DEFAULT_SN.
            String sn = jsonObject.getString("t");

            if (!TextUtils.isEmpty(sn)) {
                initMiguMusicInfoSDK(sn, null);
            } else {
                //没有sn 使用默认
                initMiguMusicInfoSDK(DEFAULT_SN, null);
            }
        } catch (Exception e) {
            //没有sn 使用默认
            initMiguMusicInfoSDK(DEFAULT_SN, null);
            e.printStackTrace();
        }
    }

    /*
        初始化 咪咕音乐SDK Init，仅在主进程中执行一次
       */
    private void initMiguMusicInfoSDK(String sn, final MiguInitStatusListener miguInitStatusListener) {

        // When the process lookup returns null or another name, setup is skipped and isInitMigu
        // stays false, so a later call from the main process can still initialize.
        if (!isInitMigu && MusicControlApplication.getInstance().getPackageName().equals(getProcessName(MusicControlApplication.getInstance()))) {
            // The same serial is passed as both the smart device id and the uid.
            MiguCzlySDK.getInstance().init(MusicControlApplication.getInstance()).setSmartDeviceId(sn).setUid(sn);
            Log.d(TAG,"MiguSdk Init");
            isInitMigu = true;
        }

        // A given listener hears success whether setup ran now, ran earlier, or was skipped; every
        // call in this class passes null.
        if (miguInitStatusListener != null) {
            miguInitStatusListener.onMiguInitStatusListener("init_service_success", "success");
        }
    }

    //获取当前进程名，找不到时返回 null
    private String getProcessName(Context cxt) {
        // Matches this process's pid against the running-app list from ActivityManager, skipping
        // entries whose name is null.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid && procInfo.processName != null) {
                return procInfo.processName;
            }
        }
        return null;
    }

}
