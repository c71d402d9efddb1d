/*
 * Shows a right-edge, vertically centred popup holding a VerticalSeekBar and changes an attached
 * Device's volume either by dragging or by the one-step volumeIncrease and volumeDecrease calls.
 * currentVolume and maxVolume cache the device's playerStatus values, are refreshed by
 * attachDevice and by each show, and are clamped to 0..maxVolume on button steps before being sent
 * to the SDK's device controller. Auto-hide is a three-second Timer whose task posts
 * CLOSE_VOLUME_VIEW to a main-looper Handler; each step restarts it, dragging stops it, and
 * lifting the finger posts CHECK_VOLUME_VIEW two seconds later to restart it. isShow keeps show
 * and hideView from acting twice.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.databinding.VolumeDialogBinding;
import com.cyratra.music.remote.controlclient.view.VerticalSeekBar;

import java.util.Timer;
import java.util.TimerTask;

/*
  *  类描述：显示音量进度条，调节音量。
    //===============================================================================================================================================*/
public class VolumeView {
    private static final String TAG = VolumeView.class.getName();
    //延迟关闭音量View
    private static final long delay = 3000;
    //关闭音量View
    private static final int CLOSE_VOLUME_VIEW = 0;
    //检查关闭音量View
    private static final int CHECK_VOLUME_VIEW = 1;
    //PopupWindow
    private PopupWindow mPopWindow;

    /**
     * Guards show and hideView so repeated calls neither show the popup twice nor dismiss it when
     * already hidden.
     */
    private boolean isShow = false;

    private Context mContext;

    //音量计时器
    private Timer mTimer = null;

    //音量计时器任务
    private TimerTask mTimerTask = null;

    //当前音量
    private int currentVolume = 0;

    //最大音量
    private int maxVolume = 30;

    //音量控制类
    private IControl deviceControl;

    //设备管理器
    private IDeviceManager deviceManager;

    private View mRootView;

    private LayoutInflater inflater;

    private VolumeDialogBinding binding;

    //是否取消音量调节
    private boolean isCancelVolume = false;

    public VolumeView(Context context){
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        init();
    }

    /**
     * Stores the device and at once copies its current and maximum volume into the cache and the
     * bar; a null device leaves both untouched.
     */
    public void attachDevice(Device device){
        this.mDevice = device;
        initDeviceVolume();
    }

    private Device mDevice;

    /**
     * Runs on attach and on every show, so a volume changed on the device side replaces
     * currentVolume before the next button step.
     */
    private void initDeviceVolume(){
        if (mDevice != null){
            currentVolume = mDevice.playerStatus.ex_VolumeCur;
            maxVolume = mDevice.playerStatus.ex_VolumeMax;
            Log.d(TAG, "设置：" + mDevice.status.mName + " -->当前的音量：" + currentVolume + "  --->最大音量：" + maxVolume);
            binding.volumeSeekBar.setMax(mDevice.playerStatus.ex_VolumeMax);
            binding.volumeSeekBar.setProgress(mDevice.playerStatus.ex_VolumeCur);
            binding.volumeSeekBar.setMax(maxVolume);
            binding.volumeSeekBar.setProgress(currentVolume);
            binding.volumeSeekBar.setOnSeekBarChangedListener(new VerticalSeekBar.OnSeekBarChangedListener() {
                @Override
                public void onProgressChanged(VerticalSeekBar verticalSeekBar, int progress, boolean fromUser) {
                    // Programmatic setProgress calls pass fromUser false and are ignored here, so
                    // only drags send volume.
                    if (fromUser){
                        Log.d(TAG, "设备的进度为：" + progress);
                        // Removing a pending CHECK message keeps an earlier finger lift from
                        // restarting the countdown in the middle of a new drag.
                        mHandler.removeMessages(CHECK_VOLUME_VIEW);
                        isCancelVolume = true;
                        stopCheckViewShow();
                        if (deviceControl != null) {
                            // currentVolume follows the drag so later button steps continue from
                            // the dragged value.
                            currentVolume = progress;
                            deviceControl.setDeviceVolume(mDevice, progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(VerticalSeekBar verticalSeekBar) {

                }

                @Override
                public void onStopTrackingTouch(VerticalSeekBar verticalSeekBar) {
                    // Waits delay - 1000 = 2000 ms before CHECK_VOLUME_VIEW restarts the 3000 ms
                    // countdown, so the popup closes about 5 s after the finger lifts.
                    mHandler.sendEmptyMessageDelayed(CHECK_VOLUME_VIEW,delay - 1000);
                }

            });
        }
    }

    private void init() {
        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();
        binding = VolumeDialogBinding.inflate(inflater);
        mRootView = binding.getRoot();
        mPopWindow = new PopupWindow(mRootView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
    }

    /**
     * 显示视图
     */
    public void show() {
        // show schedules no auto-close itself; the countdown starts only from a volume step or the
        // end of a drag.
        if (!isShow) {
            initDeviceVolume();
            // Right gravity with zero offsets pins the popup to the right edge, vertically
            // centred.
            mPopWindow.showAtLocation(mRootView.getRootView(), Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
            isShow = true;
        }
    }

    /**
     * 隐藏视图
     */
    public void hideView() {
        if (isShow) {
            mPopWindow.dismiss();
            isShow = false;
        }
    }


    /**
     * 减音量
     */
    public void volumeDecrease() {
        Log.d(TAG, "设置音量减");
        stopCheckViewShow();
        // Example: at 0 the decrement gives -1, which is clamped back to 0 and still sent to the
        // device.
        currentVolume--;
        if (currentVolume <= 0) {
            currentVolume = 0;
        }
        Log.d(TAG, "最大音量：" + maxVolume);
        if (deviceControl != null)
            deviceControl.setDeviceVolume(mDevice, currentVolume);
        Log.d(TAG, "设置的音量值：" + currentVolume);
        binding.volumeSeekBar.setMax(maxVolume);
        binding.volumeSeekBar.setProgress(currentVolume);
        startCheckViewShow();
    }

    /**
     * 增加音量
     */
    public void volumeIncrease() {
        Log.d(TAG, "设置音量加");
        stopCheckViewShow();
        // With maxVolume 30 and currentVolume 30, the increment gives 31 and is clamped to 30
        // before being sent.
        currentVolume++;
        if (currentVolume > maxVolume){
            currentVolume = maxVolume;
        }
        Log.d(TAG, "最大音量：" + maxVolume);
        if (deviceControl != null)
            deviceControl.setDeviceVolume(mDevice,currentVolume);
        Log.d(TAG, "设置的音量值：" + currentVolume);
        binding.volumeSeekBar.setMax(maxVolume);
        binding.volumeSeekBar.setProgress(currentVolume);
        startCheckViewShow();
    }

    /**
     * 停止视图显示检测
     */
    private void stopCheckViewShow() {
        if (mTimer != null )mTimer.cancel();
        if (mTimerTask != null )mTimerTask.cancel();
        mTimer = null;
        mTimerTask = null;
        // Also marks the countdown cancelled so a task whose run has already begun skips the close
        // message.
        isCancelVolume = true;
    }

    /**
     * 音量进度视图的显示检测
     */
    private void startCheckViewShow() {
        // Cancelled Timer and TimerTask objects cannot be reused, so the previous pair is
        // discarded and a fresh pair is created on every call.
        stopCheckViewShow();
        if (mTimer == null) mTimer = new Timer();
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "自动关闭音量视图");
                    if (!isCancelVolume) {
                        mHandler.sendEmptyMessage(CLOSE_VOLUME_VIEW);//关闭音量视图
                    }
                }
            };
        }
        mTimer.schedule(mTimerTask, delay);
        // Cleared after scheduling; the 3000 ms delay leaves time for this before the task reads
        // the flag.
        isCancelVolume = false;
    }

    public void release(){
        mContext = null;
    }

    /**
     * Main-looper handler, so hiding and restarting the countdown both happen on the UI thread
     * even when posted from the timer thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLOSE_VOLUME_VIEW: //关闭音量视图界面
                    hideView();
                    break;
                case CHECK_VOLUME_VIEW:
                    startCheckViewShow();
                    break;
            }
        }
    };

}
