/*
 * A popup with five EQ preset buttons (normal, classical, popular, rock, jazz), shown just above
 * an anchor view. The attached Device's current mode is highlighted when the popup is built and on
 * every show. A click highlights the chosen button, reports the matching DevicePlayerStatus EQ
 * constant to OnEqItemClickListener, and closes the popup. While the popup is open, a
 * java.util.Timer closes it after 3 seconds; the timer task posts CLOSE_VIEW to a main-looper
 * Handler, so the window is only touched on the main thread. isShow tracks whether the window is
 * open, and the dismiss listener resets it.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.EqSwitchDialogBinding;

import java.util.Timer;
import java.util.TimerTask;

public class EQSwitchDialog implements View.OnClickListener {
    private final static String TAG = EQSwitchDialog.class.getName();
    private static final int CLOSE_VIEW = 0;
    private Context mContext;
    private LayoutInflater inflater;
    private View mRootView;
    private PopupWindow mEqWindows;
    private boolean isShow = false;//标记是否在显示
    private Device mDevice;
    private OnEqItemClickListener clickListener;
    private EqSwitchDialogBinding binding;

    /**
     * 3秒后关闭dialog
     */
    private static final int delay = 3000;
    /**
     * Both the task and the timer are recreated for each countdown, because a cancelled Timer or
     * TimerTask cannot be scheduled again.
     */
    private TimerTask timerTask = null;//定时关闭dialog
    private Timer timer = null;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CLOSE_VIEW) {
                // A CLOSE_VIEW that arrives after the popup has already closed is ignored.
                if (isShow && mEqWindows != null) {
                    mEqWindows.dismiss();
                    isShow = false;
                }
            }
        }
    };

    public EQSwitchDialog(Context context, Device device) {
        mContext = context;
        mDevice = device;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(mContext);
        binding = EqSwitchDialogBinding.inflate(inflater);
        mRootView = binding.getRoot();
        // The view is measured once with an unspecified size so that show() can read the popup's
        // width and height before it has ever been laid out on screen.
        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mEqWindows = new PopupWindow(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mEqWindows.setOutsideTouchable(true);
        mEqWindows.setTouchable(true);
        mEqWindows.setFocusable(false);
        //设置window的width
        mEqWindows.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window的height
        mEqWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mDevice != null) {
            // The device's ex_EQMode decides which button starts out highlighted.
            initEQ(mDevice.playerStatus.ex_EQMode);
        }
        binding.btnEqNormal.setOnClickListener(this);
        binding.btnEqClassical.setOnClickListener(this);
        binding.btnEqPopular.setOnClickListener(this);
        binding.btnEqRock.setOnClickListener(this);
        binding.btnEqJazz.setOnClickListener(this);
        //添加窗口dismiss监听
        mEqWindows.setOnDismissListener(() -> {
            // This covers every way of closing, including outside touches, so the flag and the
            // countdown stay in step with the window.
            isShow = false;
            stopCheckDialog();
        });
    }

    public void setOnEqItemClickListener(OnEqItemClickListener listener) {
        clickListener = listener;

    }

    //启动计时关闭画面
    private void startCheckDialog() {
        // Cancelling first means each call restarts the full 3000 ms instead of adding a second
        // countdown.
        stopCheckDialog();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, so it only posts a message and leaves
                    // the window to the main thread.
                    mHandler.sendEmptyMessage(CLOSE_VIEW);
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The task runs once, delay milliseconds after scheduling.
        timer.schedule(timerTask, delay);
    }

    //停止计时
    private void stopCheckDialog() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Gives the button for the given mode the eq_switch_click_bg background and the other four the
     * eq_item_select background. An unknown mode changes nothing and leaves the previous highlight
     * in place.
     */
    private void initEQ(int type) {
        switch (type) {
            case DevicePlayerStatus.EQ_MODE_NORMAL:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                break;
            case DevicePlayerStatus.EQ_MODE_CLASSIC:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                break;
            case DevicePlayerStatus.EQ_MODE_JAZZ:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_switch_click_bg);
                break;
            case DevicePlayerStatus.EQ_MODE_ROCK:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                break;
            case DevicePlayerStatus.EQ_MODE_POP:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                break;
            default:
                break;
        }
    }

    /**
     * The device is only stored here; its EQ mode is applied by the next show().
     */
    public void attachDevice(Device device) {
        mDevice = device;
    }

    /**
     * Acts as a toggle. If the popup is open, this closes it and stops the countdown; otherwise it
     * refreshes the highlight, opens the popup and starts the countdown.
     */
    public void show(View view) {
        if (isShow) {
            isShow = false;
            mEqWindows.dismiss();
            stopCheckDialog();
        } else {
            if (mDevice != null) {
                initEQ(mDevice.playerStatus.ex_EQMode);
            }
            int[] location = new int[2];
            //该宽高的获取是安卓系统当中获取view的方式
            int width = mRootView.getMeasuredWidth();//宽
            int height = mRootView.getMeasuredHeight();//高
            //设置popupwindow的显示位置
            view.getLocationOnScreen(location);
            int viewWidth = view.getWidth();
            // Centres the popup horizontally over the anchor and puts its bottom edge at the
            // anchor's top. For example, with the anchor at x=100, y=800 and 60 wide, and a
            // 200×300 popup: x = 100 + 30 - 100 = 30 and y = 800 - 300 = 500.
            mEqWindows.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + viewWidth / 2 - width / 2, location[1] - height);
            isShow = true;
            startCheckDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Restarts the countdown; the close at the end of this method then stops it through the
        // dismiss listener.
        startCheckDialog();
        // An unrecognised view id is reported as EQ_MODE_NORMAL without changing the highlight.
        int type = DevicePlayerStatus.EQ_MODE_NORMAL;
        switch (v.getId()) {
            case R.id.btn_eq_normal:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                type = DevicePlayerStatus.EQ_MODE_NORMAL;
                break;
            case R.id.btn_eq_classical:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                type = DevicePlayerStatus.EQ_MODE_CLASSIC;
                break;
            case R.id.btn_eq_jazz:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_switch_click_bg);
                type = DevicePlayerStatus.EQ_MODE_JAZZ;
                break;
            case R.id.btn_eq_rock:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                type = DevicePlayerStatus.EQ_MODE_ROCK;
                break;
            case R.id.btn_eq_popular:
                binding.btnEqNormal.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqClassical.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqPopular.setBackgroundResource(R.drawable.eq_switch_click_bg);
                binding.btnEqRock.setBackgroundResource(R.drawable.eq_item_select);
                binding.btnEqJazz.setBackgroundResource(R.drawable.eq_item_select);
                type = DevicePlayerStatus.EQ_MODE_POP;
                break;
            default:
                break;
        }

        if (clickListener != null) {
            // The listener gets the EQ mode constant in its index parameter, not a button
            // position.
            clickListener.onEqItemClick(v, type);
        }
        if (isShow && mEqWindows != null) {
            mEqWindows.dismiss();
            isShow = false;
        }
    }

    /**
     * Only the context reference is dropped; the window, the binding and any running timer are
     * left as they are.
     */
    public void release() {
        mContext = null;
    }

    public interface OnEqItemClickListener {
        void onEqItemClick(View view, int index);
    }
}
