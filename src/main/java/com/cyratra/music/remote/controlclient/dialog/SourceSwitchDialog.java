/*
 * Builds a popup list of music sources for one device and toggles it next to an anchor view. The
 * constructor inflates the layout and picks the source list once from DeviceMusicSourceManager.
 * The choice depends on whether DeviceManager reports a double-area device, the room number in the
 * status, the device info string and Config.RUN_VERSION; later shows reuse the same list. Item
 * clicks go straight to the caller's SourceAdapter listener. isShow makes show act as a toggle,
 * and both the PopupWindow's dismiss listener and dismiss() call onSourceDiaLogDismiss.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.config.Config;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.adapter.SourceAdapter;
import com.cyratra.music.remote.controlclient.databinding.DialogSourceBinding;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;
import com.cyratra.music.remote.controlclient.device.source.DeviceMusicSourceManager;

import java.util.LinkedList;
import java.util.List;

public class SourceSwitchDialog {
    private static final String TAG = SourceSwitchDialog.class.getCanonicalName();
    private Context mContext = null;                    // 上下文
    private View mRootView;                             // 根视图
    private PopupWindow mSourceWindow;                  // 源切换弹窗
    private  LayoutInflater inflater;                   // 布局加载
    /**
     * Set by show and cleared on every dismissal; it decides whether the next show call opens or
     * closes the popup.
     */
    private boolean isShow;                             // 是否显示了
    private DialogSourceBinding binding;                // 资源文件绑定
    private SourceAdapter sourceAdapter;                // 源列表适配器
    /**
     * initView reassigns this to the list returned by the source manager, so the adapter holds
     * that returned list, not this initial one.
     */
    private List<SourceItem> sourceList = new LinkedList<>();
    private SourceAdapter.OnItemClickListener clickListener;        // 点击回调监听
    private onSourceDiaLogDismissListener diaLogDismissListener;    // 弹窗消失回调监听
    private Device mDevice;                                         // 当前设备
    private DeviceMusicSourceManager sourceManager;                 // 音乐源管理器

    public SourceSwitchDialog(Context context,
                              Device device,
                              SourceAdapter.OnItemClickListener clickListener,
                              onSourceDiaLogDismissListener diaLogDismissListener){
        this.mContext = context;
        mDevice = device;
        isShow = false;
        this.clickListener = clickListener;
        this.diaLogDismissListener = diaLogDismissListener;
        sourceManager = DeviceMusicSourceManager.getInstance();
        initView();
    }

    private void initView(){
        inflater = LayoutInflater.from(mContext);
        binding = DialogSourceBinding.inflate(inflater);
        mRootView = binding.getRoot();
        mSourceWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup can close it. Because it does not take focus, the screen
        // beneath keeps receiving input while it is open.
        mSourceWindow.setOutsideTouchable(true);
        mSourceWindow.setTouchable(true);
        mSourceWindow.setFocusable(false);
        // 刷新列表
        sourceList.clear();

        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.sourceList.setLayoutManager(manager);
        // Double-area devices choose by room: rooms 1 and 0 use getDeviceSource and room 2 uses
        // getDeviceArea2Source. Any other room value leaves sourceList as the cleared empty list.
        boolean isDoubleArea = DeviceManager.getInstance().isDoubleAreaDevice(mDevice);
        Log.d("CyraTra" + TAG, "initView: = "+mDevice.status.mDeviceInfo);
        if (isDoubleArea) {     // 双分区
            if (mDevice.status.getQgnRoom() == 1) {                    // 1分区
                sourceList = sourceManager.getDeviceSource(mDevice.status.mType);
                // Looks up by type first and falls back to the device info string when the type
                // gives three or fewer entries. For example, a 3-item type list is replaced, while
                // a 4-item one is kept.
                if (sourceList.size() <= 3) {
                    sourceList = sourceManager.getDeviceSource(mDevice.status.mDeviceInfo);
                }
            }else if (mDevice.status.getQgnRoom() == 2) {              // 2分区
                sourceList = sourceManager.getDeviceArea2Source(mDevice.status.mType);
                if (sourceList.size() <= 3) {
                    sourceList = sourceManager.getDeviceArea2Source(mDevice.status.mDeviceInfo);
                }
            }else if (mDevice.status.getQgnRoom() == 0) {
                sourceList = sourceManager.getDeviceSource(mDevice.status.mType);
                if (sourceList.size() <= 3) {
                    sourceList = sourceManager.getDeviceSource(mDevice.status.mDeviceInfo);
                }
            }
        }else {                 // 单区
            // These two device info strings skip the type lookup and the language check, and their
            // lists are fetched with the same literal keys.
            if (mDevice.status.mDeviceInfo.equals("YZ85_NOT_BT")) {
                sourceList = sourceManager.getDeviceSource("YZ85_NOT_BT");
            }else if (mDevice.status.mDeviceInfo.equals("YZ85_R818")) {
                sourceList = sourceManager.getDeviceSource("YZ85_R818");
            } else {
                // An "english" RUN_VERSION picks the English list by type. The size fallback below
                // uses getDeviceSource in either branch.
                if (Config.RUN_VERSION.equals("english")) {
                    sourceList = sourceManager.getDeviceSourceForEn(mDevice.status.mType);
                }else {
                    sourceList = sourceManager.getDeviceSource(mDevice.status.mType);
                }
                if (sourceList.size() <= 3) {
                    sourceList = sourceManager.getDeviceSource(mDevice.status.mDeviceInfo);
                }
            }
        }

        sourceAdapter = new SourceAdapter(sourceList);
        sourceAdapter.setOnItemClickListener(clickListener);
        binding.sourceList.setAdapter(sourceAdapter);
        // Fires on outside touches and on dismiss(). It clears isShow so the next show call opens
        // the popup instead of closing it.
        mSourceWindow.setOnDismissListener(()->{
            Log.d(TAG,"窗口关闭");
            isShow = false;
            if (diaLogDismissListener != null) {
                diaLogDismissListener.onSourceDiaLogDismiss();
            }
        });

    }

    /**
     * Nulls only these fields. The RecyclerView keeps its adapter, and after this call dismiss()
     * no longer notifies the caller.
     */
    public void release() {
        mContext = null;
        clickListener = null;
        diaLogDismissListener = null;
        sourceAdapter = null;
    }

    public void dismiss() {
        mSourceWindow.dismiss();
        isShow = false;
        if (diaLogDismissListener != null) {
            diaLogDismissListener.onSourceDiaLogDismiss();
        }
    }

    /**
     * Acts as a toggle: a call while the popup is shown closes it, which also fires the popup's
     * dismiss listener.
     */
    public void show(View view) {
        if (isShow){
            mSourceWindow.dismiss();
            isShow = false;
        }else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            // Places the popup's top-left corner left of the anchor and just below it, in screen
            // coordinates. An anchor at x=500, y=200, sized 100 by 40, gives x = 500 - 100 - 150 =
            // 250 and y = 200 + 40 - 3 = 237.
            mSourceWindow.showAtLocation(view,Gravity.TOP | Gravity.LEFT,location[0]-viewWidth - 150,location[1]+viewHeight - 3);
            isShow = true;
        }
    }

    public interface onSourceDiaLogDismissListener{
        void onSourceDiaLogDismiss();
    }
}
