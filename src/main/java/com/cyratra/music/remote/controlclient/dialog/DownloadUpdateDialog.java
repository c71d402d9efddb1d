/*
 * Shows a progress popup for an app update download and starts the download as soon as the popup
 * is constructed. show() adds the popup to UpdateManager as a download-status listener, and the
 * calls it receives drive it. onProgress fills the bar, onDownloadFinish closes the popup and
 * hands the file to install, and onDownloadFailure shows an error and closes the popup 3 seconds
 * later through a main-looper Handler. If the popup closes before the download has finished, the
 * dismiss listener shows a toast.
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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogDownloadAppBinding;
import com.cyratra.music.remote.controlclient.update.IUpdate;
import com.cyratra.music.remote.controlclient.update.UpdateManager;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;

import java.io.File;

public class DownloadUpdateDialog implements IUpdate.OnDownloadStatusListener {
    private Context mContext;
    private static final String TAG = "DownloadUpdateDialog";
    private View rootView;
    private PopupWindow popupWindow;
    private static final int HIDE_VIEW = 0;
    /**
     * The popup's dismiss listener reads this flag to decide whether to show the toast; dismiss()
     * resets it to false afterwards.
     */
    private boolean isDownloadFinish = false;
    private IUpdate updateManager;
    private String downloadUrl = "";
    private LayoutInflater inflater;
    private DialogDownloadAppBinding binding;
    private SaveUtils saveUtils;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_VIEW) {
                dismiss();
            }
        }
    };

    public DownloadUpdateDialog(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        mContext = MusicControlApplication.getInstance();
        inflater = LayoutInflater.from(mContext);
        binding = DialogDownloadAppBinding.inflate(inflater);
        updateManager = UpdateManager.getInstance();
        saveUtils = SaveUtils.getInstance();
        init();
    }

    private void init() {
        rootView = binding.getRoot();
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window接收外部触摸事件
        popupWindow.setOutsideTouchable(true);
        //设置可触摸
        popupWindow.setTouchable(true);
        //设置为false保证点外部不影响window外部的view事件
        popupWindow.setFocusable(false);
        //设置window的width
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window的height
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A max of 100 means the values from onProgress are treated as a percentage.
        binding.downloadProgress.setProgress(0);
        binding.downloadProgress.setMax(100);
        binding.tvProgress.setText(MusicControlApplication.getInstance().getResources().getString(R.string.start_download));
        // With an empty URL no download starts, and the popup only shows its start text.
        if (!TextUtils.isEmpty(downloadUrl)) {
            updateManager.download(downloadUrl);
        }
        // This runs on every close, including outside touches. Removing the listener again here
        // covers closes that do not go through dismiss().
        popupWindow.setOnDismissListener(() -> {
                    if (!isDownloadFinish) {
                        Toast.makeText(mContext, MusicControlApplication.getInstance().getResources().getString(R.string.download_enter_background), Toast.LENGTH_SHORT).show();
                    }
                    updateManager.removeOnDownloadStatusListener(this);
                }
        );
    }

    public void show(View view) {
        // The listener is registered here, not in the constructor that started the download.
        updateManager.addOnDownloadStatusListener(this);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        updateManager.removeOnDownloadStatusListener(this);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // This reset comes after popupWindow.dismiss(), so the dismiss listener has already seen
        // the value set by onDownloadFinish.
        isDownloadFinish = false;
    }

    @Override
    public void onProgress(float progress, long total) {
        if (binding != null) {
            Log.d(TAG, "总大小为：" + total + " 当前进度为：" + progress);
            // The cast truncates, so 42.7 becomes 42 for both the bar and the text.
            int prog = (int) progress;
            binding.downloadProgress.setProgress(prog);
            String pro = String.format(MusicControlApplication.getInstance().getString(R.string.download_complete), prog);
            binding.tvProgress.setText(pro);
        }
    }

    @Override
    public void onDownloadFinish(File file) {
        // The flag must be set before dismiss() so the dismiss listener sees a finished download
        // and skips the background toast.
        isDownloadFinish = true;
        dismiss();
        if (file != null && file.exists()) {
            updateManager.install(file);
            // After install has been started, the file path is stored under "apkFile" in
            // SaveUtils.
            saveUtils.put("apkFile",file.toString());
        }
    }

    @Override
    public void onDownloadFailure() {
        binding.tvProgress.setText(MusicControlApplication.getInstance().getResources().getString(R.string.download_failure));
        // The failure text stays visible for 3000 ms. isDownloadFinish is still false, so the
        // close that follows also shows the toast.
        mHandler.sendEmptyMessageDelayed(HIDE_VIEW, 3000);
    }
}
