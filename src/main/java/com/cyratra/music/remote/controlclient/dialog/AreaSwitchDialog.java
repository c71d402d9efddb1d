/*
 * A popup list of areas or zones built from a list of RootEntity items, anchored to a view, that
 * reports which child entry was tapped. The constructor builds the PopupWindow and its
 * RecyclerView adapter once, and show(View) and dismiss() then toggle it. Row clicks pass from the
 * adapter through zoneItemClickListener to the caller's OnItemClickListener. A static flag, shared
 * by every instance, blocks a second show while one is marked as showing. Closing the window by
 * either path clears that flag and notifies the optional dismiss listener.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyratra.music.devicecontrolsdk.smartDevice.bean.ChildEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;
import com.cyratra.music.remote.controlclient.adapter.SmartAreaSwitchAdapter;
import com.cyratra.music.remote.controlclient.databinding.DialogSmartAreaSwitchBinding;

import java.util.List;

public class AreaSwitchDialog {

    private static final String TAG = AreaSwitchDialog.class.getName();

    private Context mContext;
    private LayoutInflater inflater;
    private DialogSmartAreaSwitchBinding binding;
    private SmartAreaSwitchAdapter smartAreaSwitchAdapter;
    private PopupWindow mAreaSwitchWindow;

    private List<RootEntity> deviceList;

    /**
     * Static, so one instance that is showing stops show() on every other instance until a dismiss
     * or release() clears it.
     */
    private static boolean isShow = false;

    private OnItemClickListener clickListener;

    /**
     * Reads clickListener at click time rather than capturing it, so once release() nulls the
     * listener, later row taps are ignored.
     */
    private final SmartAreaSwitchAdapter.OnZoneItemClickListener zoneItemClickListener = (view, position, entity) -> {
        if (clickListener != null) {
            clickListener.onItemClick(view,position,entity);
        }
    };

    public void setOnAreaSwitchDismissListener(OnAreaSwitchDismissListener areaSwitchDismissListener) {
        this.areaSwitchDismissListener = areaSwitchDismissListener;
    }

    private OnAreaSwitchDismissListener areaSwitchDismissListener;

    public interface OnItemClickListener {

        void onItemClick(View view,int position, ChildEntity entity);

    }

    public interface OnAreaSwitchDismissListener {
        void onAreaSwitchDismiss();
    }

    /**
     * The window and adapter are built here from deviceList, so a different list needs a new
     * instance.
     */
    public AreaSwitchDialog(Context context, List<RootEntity> deviceList, OnItemClickListener listener) {
        this.mContext = context;
        this.deviceList = deviceList;
        this.clickListener = listener;
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        inflater = LayoutInflater.from(mContext);
        binding = DialogSmartAreaSwitchBinding.inflate(inflater);

    /* 创建PopupWindow窗口与相关属性设置 */
        mAreaSwitchWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The window accepts touches but does not take focus, so key focus stays with the screen
        // underneath.
        mAreaSwitchWindow.setOutsideTouchable(true);
        mAreaSwitchWindow.setTouchable(true);
        mAreaSwitchWindow.setFocusable(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        binding.smartAreaList.setLayoutManager(linearLayoutManager);
        smartAreaSwitchAdapter = new SmartAreaSwitchAdapter(deviceList);
        binding.smartAreaList.setAdapter(smartAreaSwitchAdapter);

        smartAreaSwitchAdapter.setOnZoneItemClickListener(zoneItemClickListener);

        // Runs however the window closes, including outside touches, so the shared flag is reset
        // even when dismiss() is not called.
        mAreaSwitchWindow.setOnDismissListener(() -> {
            isShow = false;
            if (areaSwitchDismissListener != null){
                areaSwitchDismissListener.onAreaSwitchDismiss();
            }
        });
    }

    /**
     * Shows nothing if the shared flag is already set.
     */
    public void show(View view) {
        if (!isShow) {
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            // Moves the popup left of the anchor by the anchor's width plus 280 px and places it
            // just below the anchor. For an anchor at (1000, 200) that is 100 wide and 50 tall, it
            // opens at x = 1000 - 380 = 620 and y = 250, measured from the screen's top-left
            // corner.
            int xOff = view.getWidth()+280;
            int yOff = view.getHeight();
            mAreaSwitchWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, viewLocation[0] - xOff, viewLocation[1] + yOff);
            isShow = true;
        }
    }

    public void dismiss() {
        mAreaSwitchWindow.dismiss();
        isShow = false;
        if (areaSwitchDismissListener != null){
            areaSwitchDismissListener.onAreaSwitchDismiss();
        }
    }

    /**
     * Drops the context and both listener references and resets the shared flag so other instances
     * can show again.
     */
    public void release() {
        mContext = null;
        clickListener = null;
        areaSwitchDismissListener = null;
        smartAreaSwitchAdapter = null;

        isShow = false;
    }
}
