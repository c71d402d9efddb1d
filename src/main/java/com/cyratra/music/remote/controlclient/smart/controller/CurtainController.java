/*
 * Animates a two-panel curtain view and sends open, pause and close commands to a smart curtain.
 * Clicks call the inherited control methods and update a CurtainStatus taken from the
 * ControllerUIFactory singleton, so panel widths, direction and the pause flag outlive this
 * controller. Motion runs as a chain of delayed messages on a main-looper Handler: each step moves
 * both panels 4 px and reposts itself 100 ms later until a limit is reached. init must run first
 * because it binds the views, measures the closed width and loads the status.
 */
package com.cyratra.music.remote.controlclient.smart.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.smart.ControllerUIFactory;
import com.cyratra.music.remote.controlclient.smart.CurtainStatus;

public class CurtainController extends AbstractBaseController implements View.OnClickListener {
    private static final String TAG = "CurtainController";
    private ImageButton btnCurtainOpen, btnCurtainPause, btnCurtainClose;
    private ImageView leftCurtain;
    private ImageView rightCurtain;
    private CurtainStatus curtainStatus;
    /**
     * Fully closed panel width in px, taken from the left panel's measured width in init. It is
     * static, so every instance shares the last value measured.
     */
    private static int CURTAIN_DEFAULT_MAX_WIDTH;
    /**
     * With 4 px per step, a 200 px panel needs (200 - 20) / 4 = 45 steps, about 4.5 s, to open or
     * close fully.
     */
    private static final int ANIMATION_DELAY_MILLIS = 100;
    private static final int OPEN_CURTAIN_MOVE_MINI_WIDTH = 20;
    private static final int CURTAIN_MOVE_POSITION = 4;// 移动的距离
    private SmartDevice smartDevice;
    private static final int OPEN_CURTAIN = 0;
    private static final int CLOSE_CURTAIN = 1;
    private static final int PAUSE_CURTAIN = 2;


    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_CURTAIN:
                    openCurtain();
                    break;
                case CLOSE_CURTAIN:
                    closeCurtain();
                    break;
                case PAUSE_CURTAIN:
                    pauseCurtain();
                    break;
            }
        }
    };


    @Override
    public void init(View view) {
        btnCurtainOpen = view.findViewById(R.id.btn_curtain_open);
        btnCurtainPause = view.findViewById(R.id.btn_curtain_pause);
        btnCurtainClose = view.findViewById(R.id.btn_curtain_close);
        leftCurtain = view.findViewById(R.id.left_curtain);
        rightCurtain = view.findViewById(R.id.right_curtian);


        btnCurtainOpen.setOnClickListener(this);
        btnCurtainPause.setOnClickListener(this);
        btnCurtainClose.setOnClickListener(this);


        // measure(0, 0) uses UNSPECIFIED specs, so the panels report their natural width before
        // layout has run.
        leftCurtain.measure(0, 0);
        rightCurtain.measure(0, 0);
        CURTAIN_DEFAULT_MAX_WIDTH = leftCurtain.getMeasuredWidth();
        leftCurtainParams = (RelativeLayout.LayoutParams) leftCurtain.getLayoutParams();
        rightCurtainParams = (RelativeLayout.LayoutParams) rightCurtain.getLayoutParams();


        curtainStatus = ControllerUIFactory.getInstance().getCurtainStatus();
        // A width of 0 means the shared status holds no saved position yet, so both widths are
        // seeded with the closed width.
        if (curtainStatus.getLeftWidth() == 0 || curtainStatus.getRightWidth() == 0) {
            curtainStatus.setLeftWidth(leftCurtain.getMeasuredWidth());
            curtainStatus.setRightWidth(rightCurtain.getMeasuredWidth());
        }


        initDeviceData(false);
    }

    /**
     * isSelector true resumes opening from the saved widths, with animation. With false,
     * handleOpenCurtain(20, 20) computes 20 - 4 = 16, clamps it to 20 and posts no step, so the
     * panels jump straight to open. A device that is not ON is set to CLOSE and drawn closed at
     * once. Nothing happens when no device is bound.
     */
    private void initDeviceData(boolean isSelector) {

        smartDevice = getSmartDevice();
        if (smartDevice != null) {
            if ("ON".equals(smartDevice.getAttrString("turnOnState"))) {

                if (isSelector) {// 如果是选中的，保留上次的宽度状态
                    int leftCurtanWidth = curtainStatus.getLeftWidth();
                    int rightCurtanWidth = curtainStatus.getRightWidth();
                    curtainStatus.setStatus("OPEN");
                    handleOpenCurtain(leftCurtanWidth, rightCurtanWidth);
                } else {
                    handleOpenCurtain(OPEN_CURTAIN_MOVE_MINI_WIDTH, OPEN_CURTAIN_MOVE_MINI_WIDTH);
                }


            } else {
                curtainStatus.setStatus("CLOSE");
                curtainStatus.setPause(false);
                handleCloseCurtain(CURTAIN_DEFAULT_MAX_WIDTH, CURTAIN_DEFAULT_MAX_WIDTH);
            }
        }
    }


    /**
     * These objects are changed in place; setLayoutParams must be called again for a new width to
     * take effect.
     */
    private RelativeLayout.LayoutParams leftCurtainParams;
    private RelativeLayout.LayoutParams rightCurtainParams;

    /**
     * One opening step. Both widths shrink by 4 px, are clamped at 20 and are saved, and another
     * step is posted unless either panel is at 20. Example: 26 becomes 22 and a step is queued; 22
     * gives 18, which clamps to 20, and the chain ends.
     */
    private void handleOpenCurtain(int leftCurtanWidth, int rightCurtanWidth) {
        int leftCurtainValue = leftCurtanWidth - CURTAIN_MOVE_POSITION;
        int rightCurtainValue = rightCurtanWidth - CURTAIN_MOVE_POSITION;
        leftCurtainValue = leftCurtainValue <= OPEN_CURTAIN_MOVE_MINI_WIDTH ? OPEN_CURTAIN_MOVE_MINI_WIDTH : leftCurtainValue;
        rightCurtainValue = rightCurtainValue <= OPEN_CURTAIN_MOVE_MINI_WIDTH ? OPEN_CURTAIN_MOVE_MINI_WIDTH : rightCurtainValue;


        leftCurtainParams.width = leftCurtainValue;
        rightCurtainParams.width = rightCurtainValue;
        leftCurtain.setLayoutParams(leftCurtainParams);
        rightCurtain.setLayoutParams(rightCurtainParams);
        curtainStatus.setLeftWidth(leftCurtainValue);
        curtainStatus.setRightWidth(rightCurtainValue);

        if (leftCurtainValue != OPEN_CURTAIN_MOVE_MINI_WIDTH && rightCurtainValue != OPEN_CURTAIN_MOVE_MINI_WIDTH) {
            // Clearing first keeps at most one step pending.
            mHandler.removeMessages(OPEN_CURTAIN);
            mHandler.sendEmptyMessageDelayed(OPEN_CURTAIN, ANIMATION_DELAY_MILLIS);
        } else {
            mHandler.removeMessages(OPEN_CURTAIN);
        }


    }


    /**
     * One closing step. Both widths grow by 4 px, are clamped at the closed width and are saved,
     * and the step reposts while both panels are still narrower than that width. Example with a
     * 200 px closed width: 196 becomes 200 and the chain stops.
     */
    private void handleCloseCurtain(int leftCurtanWidth, int rightCurtanWidth) {
        int leftCurtainValue = leftCurtanWidth + CURTAIN_MOVE_POSITION;
        int rightCurtainValue = rightCurtanWidth + CURTAIN_MOVE_POSITION;

        leftCurtainValue = leftCurtainValue >= CURTAIN_DEFAULT_MAX_WIDTH ? CURTAIN_DEFAULT_MAX_WIDTH : leftCurtainValue;
        rightCurtainValue = rightCurtainValue >= CURTAIN_DEFAULT_MAX_WIDTH ? CURTAIN_DEFAULT_MAX_WIDTH : rightCurtainValue;


        leftCurtainParams.width = leftCurtainValue;
        leftCurtain.setLayoutParams(leftCurtainParams);
        curtainStatus.setLeftWidth(leftCurtainValue);
        rightCurtainParams.width = rightCurtainValue;
        rightCurtain.setLayoutParams(rightCurtainParams);
        curtainStatus.setRightWidth(rightCurtainValue);


        if (leftCurtainValue < CURTAIN_DEFAULT_MAX_WIDTH && rightCurtainValue < CURTAIN_DEFAULT_MAX_WIDTH) {
            mHandler.removeMessages(CLOSE_CURTAIN);
            mHandler.sendEmptyMessageDelayed(CLOSE_CURTAIN, ANIMATION_DELAY_MILLIS);
        } else {
            mHandler.removeMessages(CLOSE_CURTAIN);
        }


    }

    /**
     * Cancelling the close and pause messages first keeps the two directions from running at the
     * same time.
     */
    private void openCurtain() {
        mHandler.removeMessages(CLOSE_CURTAIN);
        mHandler.removeMessages(PAUSE_CURTAIN);
        handleOpenCurtain(curtainStatus.getLeftWidth(), curtainStatus.getRightWidth());


    }

    private void closeCurtain() {
        mHandler.removeMessages(OPEN_CURTAIN);
        mHandler.removeMessages(PAUSE_CURTAIN);
        handleCloseCurtain(curtainStatus.getLeftWidth(), curtainStatus.getRightWidth());
    }

    /**
     * Stops both chains only if the pause flag is still set when this message is handled. A resume
     * clears the flag first, so the pause message it queued does nothing.
     */
    private void pauseCurtain() {
        Log.d(TAG, "pauseCurtain isPause:" + curtainStatus.isPause());
        if (curtainStatus.isPause()) {
            Log.d(TAG, "移除Handler信息");
            mHandler.removeMessages(OPEN_CURTAIN);
            mHandler.removeMessages(CLOSE_CURTAIN);
        }


    }

    @Override
    public void updateView() {
        smartDevice = getSmartDevice();
        if (smartDevice != null) {

            initDeviceData(true);

        }
    }

    @Override
    public void release() {

    }

    @Override
    public int getConsoleLayout() {
        return R.layout.smart_dev_curtain_ctrl_item;
    }


    /**
     * Starts the close chain through the handler rather than by calling closeCurtain directly.
     */
    private void handleClose() {
        curtainStatus.setStatus("CLOSE");
        curtainStatus.setPause(false);
        control("TurnOffRequest");
        mHandler.sendEmptyMessage(CLOSE_CURTAIN);
    }


    /**
     * Toggles between pausing and resuming. The first press sets the flag and queues
     * PAUSE_CURTAIN, which cancels the running chain. The second press resends the on or off
     * command and resumes in the saved direction. The CLOSE branch queues two CLOSE_CURTAIN
     * messages, but the first step removes the second before it reposts. With an empty status
     * nothing changes locally.
     */
    private void handlePause() {
        if (!TextUtils.isEmpty(curtainStatus.getStatus())) {
            if (!curtainStatus.isPause()) {
                curtainStatus.setPause(true);
                mHandler.sendEmptyMessage(PAUSE_CURTAIN);
            } else if (curtainStatus.isPause()) {
                mHandler.sendEmptyMessage(PAUSE_CURTAIN);
                if (curtainStatus.getStatus().equals("CLOSE")) {
                    handleClose();
                    mHandler.sendEmptyMessage(CLOSE_CURTAIN);
                } else if (curtainStatus.getStatus().equals("OPEN")) {
                    handleOpen();
                    mHandler.sendEmptyMessage(OPEN_CURTAIN);
                }
            }
        }

    }


    /**
     * Posts no message, so callers must start the opening animation themselves.
     */
    private void handleOpen() {
        curtainStatus.setPause(false);
        curtainStatus.setStatus("OPEN");
        control("TurnOnRequest");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_curtain_open:
                if (getSmartDevice() != null) {
                    handleOpen();
                    openCurtain();
                }


                break;

            case R.id.btn_curtain_pause:
                if (getSmartDevice() != null) {
                    // PauseRequest goes to the device on every press, including a press that
                    // resumes motion locally.
                    control("PauseRequest");
                    handlePause();
                }

                break;

            case R.id.btn_curtain_close:

                if (getSmartDevice() != null) {

                    handleClose();
                }
                break;
        }

    }
}
