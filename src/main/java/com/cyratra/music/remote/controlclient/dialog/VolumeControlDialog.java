/*
 * Shows a non-focusable popup with a horizontal volume SeekBar for one attached Device, placed
 * relative to a parent view, and hides it three seconds after it appears or after the user lets go
 * of the bar. The bar and label are filled from the device's playerStatus current and maximum
 * volume, and user drags send each new value to the SDK's device controller. A java.util.Timer
 * runs the countdown off the UI thread and posts CLOSE_VOLUME_VIEW to a main-looper Handler, which
 * dismisses the popup. Dragging stops the countdown and sets isCancelVolume so a task already
 * running does not close the view.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.databinding.DialogControlLayoutBinding;

import java.util.Timer;
import java.util.TimerTask;

/*
  *  类描述：音量控制弹框
    //===============================================================================================================================================*/
public class VolumeControlDialog implements SeekBar.OnSeekBarChangeListener {
    private static final String TAG = VolumeControlDialog.class.getName();
    /**
     * Auto-hide countdown in milliseconds, used for every Timer schedule.
     */
    private static final long delay = 3000;
    private static final int CLOSE_VOLUME_VIEW = 0;

    private Context mContext;
    //音量控制类
    private IControl deviceControl;
    //设备管理器
    private IDeviceManager deviceManager;

    private Timer timer;
    private TimerTask timerTask;

    private View mRootView;
    private Device mDevice;

    /**
     * Read once in the constructor; show uses half of it to turn a parent view's top into an
     * offset from the screen centre.
     */
    private int mScreenHeight = 0;

    /**
     * Set by user drags; the timer task checks it before posting the close message and clears it
     * after each run.
     */
    private boolean isCancelVolume = false;

    private DialogControlLayoutBinding binding;
    private WindowManager windowManager;

    private LayoutInflater inflater;
    private PopupWindow popupWindow;


    public VolumeControlDialog(Context context){
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mScreenHeight  = windowManager.getDefaultDisplay().getHeight();
        binding = DialogControlLayoutBinding.inflate(inflater);
        init();
    }

    /**
     * Values set here carry fromUser false, so onProgressChanged sends nothing back to the device;
     * the device's playerStatus is read directly, so it must be non-null.
     */
    public void attachDevice(Device device){
        this.mDevice = device;
        if (binding != null){
            binding.tvVolume.setText(""+mDevice.playerStatus.ex_VolumeCur);
            binding.volumeSeekBar.setMax(mDevice.playerStatus.ex_VolumeMax);
            binding.volumeSeekBar.setProgress(mDevice.playerStatus.ex_VolumeCur);
        }
    }

    private void init(){
        deviceManager = DeviceManager.getInstance();
        deviceControl = deviceManager.getDeviceController();
        mRootView = binding.getRoot();
        // Not focusable, so the popup does not take input focus from the window beneath it.
        popupWindow = new PopupWindow(mRootView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        binding.volumeSeekBar.setOnSeekBarChangeListener(this);
    }

    private void startCheckVolumeBar(){
        // A cancelled TimerTask or Timer cannot be scheduled again, so both are cancelled and
        // nulled first, which makes the null checks below always create fresh ones.
        stopCheckVolumeBar();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!isCancelVolume) {
                        // The task runs on the Timer's background thread, so closing is handed to
                        // the main-looper handler instead of touching the popup here.
                        mHandler.sendEmptyMessage(CLOSE_VOLUME_VIEW);
                    }
                    isCancelVolume = false;
                }
            };
        }
        if (timer == null) timer = new Timer();
        timer.schedule(timerTask, delay);
        isCancelVolume = false;
    }

    public void release(){
        mContext = null;
        // Drops a close message already queued so the handler does not dismiss the popup after
        // this call.
        mHandler.removeMessages(CLOSE_VOLUME_VIEW);
    }

    //停止定时器刷新.
    private void stopCheckVolumeBar() {
        if (this.timerTask != null) this.timerTask.cancel();
        if (this.timer != null) this.timer.cancel();
        this.timer = null;
        this.timerTask = null;
    }

    /**
     * 隐藏视图
     */
    public void hideView() {
        if (popupWindow != null && mRootView != null)
            popupWindow.dismiss();
    }

    public void show(View parentView){
        // Refreshes the bar from the device's latest status each time, so changes made elsewhere
        // show up on reopening.
        if (binding != null && mDevice != null){
            binding.tvVolume.setText(""+mDevice.playerStatus.ex_VolumeCur);
            binding.volumeSeekBar.setMax(mDevice.playerStatus.ex_VolumeMax);
            binding.volumeSeekBar.setProgress(mDevice.playerStatus.ex_VolumeCur);
        }
        int top = parentView.getTop();
        // Gravity.CENTER makes the y offset relative to the screen centre: with a 1920 px screen
        // and a parent top of 800, hight is 800 + 300 - 960 = 140, so the popup sits 140 px below
        // centre.
        int hight = (top + 300) - mScreenHeight / 2;
        popupWindow.showAtLocation(mRootView.getRootView(), Gravity.CENTER, 0, hight);
        startCheckVolumeBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags reach the device; while dragging the countdown stays stopped and every
        // intermediate progress value is sent, not just the final one.
        if (fromUser) {
            stopCheckVolumeBar();
            isCancelVolume = true;
            binding.tvVolume.setText(""+progress);
            if (deviceControl != null && mDevice != null)
                deviceControl.setDeviceVolume(mDevice, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts the full three-second countdown once the finger lifts.
        startCheckVolumeBar();
    }

    /**
     * Bound to the main looper so hideView runs on the UI thread whichever thread posts the
     * message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLOSE_VOLUME_VIEW: //关闭音量视图界面
                    hideView();
                    break;
            }
        }
    };
}
