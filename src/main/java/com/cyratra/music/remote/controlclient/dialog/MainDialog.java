/*
 * A drop-down menu popup with play-all, pause-all, all-aux, about and exit entries. Every entry
 * except exit is passed to OnMainDialogItemClickListener as one of the CLICK_* constants, while
 * exit ends the process directly with System.exit(0). Which entries are visible depends on
 * Config.isYzVersion(), and isShow is reset whenever the popup closes.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyratra.config.Config;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.MainDialogBinding;

public class MainDialog implements View.OnClickListener {
    private Context mContext = null;
    private View mRootView = null;
    private PopupWindow mPopupWindow;//弹窗
    private final static String TAG = MainDialog.class.getName();
    private boolean isShow = false;//标记是否在显示
    /**
     * These codes are passed to onMainDialogClick. Exit has no code because it never reaches the
     * listener.
     */
    public static final int CLICK_ALL_PLAY = 0;
    public static final int CLICK_ALL_PAUSE = 1;
    public static final int CLICK_ABOUT_APP = 2;
    public static final int CLICK_ALL_AUX = 3;
    private LayoutInflater inflater;
    private MainDialogBinding binding;
    private OnMainDialogItemClickListener clickListener;

    public interface OnMainDialogItemClickListener {
        void onMainDialogClick(int index);
    }

    public MainDialog(Context context) {
        mContext = context;
        initView();
    }

    public void setOnMainDialogItemClickListener(OnMainDialogItemClickListener listener) {
        clickListener = listener;
    }

    private void initView() {
        inflater = LayoutInflater.from(mContext);
        binding = MainDialogBinding.inflate(inflater);
        mRootView = binding.getRoot();
        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window接收外部触摸事件
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // A focusable window takes input focus, so a touch outside it or the back key closes it
        // and fires the dismiss listener.
        mPopupWindow.setFocusable(true);
        //如果不是Yz版本 则隐藏一些功能
        if (!Config.isYzVersion()) {
            binding.auxLine.setVisibility(View.GONE);
            binding.btnAbout.setVisibility(View.GONE);
        } else {
            binding.btnAbout.setVisibility(View.VISIBLE);
            binding.aboutLine.setVisibility(View.VISIBLE);
        }
        //设置window的width
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window的height
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.btnAllPause.setOnClickListener(this);
        binding.btnAllPlay.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        binding.btnAllAux.setOnClickListener(this);
        // Resets isShow however the popup is closed.
        mPopupWindow.setOnDismissListener(() -> {
            isShow = false;
        });
    }

    /**
     * Closes the popup when isShow is set; otherwise opens it below the anchor view.
     */
    public void show(View view) {
        if (isShow) {
            isShow = false;
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAsDropDown(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_pause:
                // Without a listener these clicks do nothing; exit works regardless.
                if (clickListener != null) {
                    clickListener.onMainDialogClick(CLICK_ALL_PAUSE);
                }
                break;
            case R.id.btn_all_play:
                if (clickListener != null) {
                    clickListener.onMainDialogClick(CLICK_ALL_PLAY);
                }
                break;
            case R.id.btn_about:
                if (clickListener != null) {
                    clickListener.onMainDialogClick(CLICK_ABOUT_APP);
                }
                break;
            case R.id.btn_exit:
                // Ends the process at once, without going through the listener or any Activity
                // lifecycle.
                System.exit(0);
                break;
            case R.id.btn_all_aux:
                if (clickListener != null) {
                    clickListener.onMainDialogClick(CLICK_ALL_AUX);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Closes the popup if it exists and clears isShow.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            isShow = false;
        }
    }
}
