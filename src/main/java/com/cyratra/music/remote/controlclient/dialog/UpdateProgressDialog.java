/*
 * Displays download progress as a bar running from 0 to 100, with a percentage label and a
 * separate message line. Both setters do nothing until onCreate has built the binding, so calls
 * made before the first show are lost.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogUpdateProgressBinding;

public class UpdateProgressDialog extends Dialog {
    private DialogUpdateProgressBinding progressBinding;    // 绑定

    public UpdateProgressDialog(Context context) {
        this(context,R.style.dialog);
    }

    public UpdateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBinding = DialogUpdateProgressBinding.inflate(getLayoutInflater());
        setContentView(progressBinding.getRoot());
        progressBinding.updateDownloadProgress.setMax(100);
    }

    /**
     * Expects a percentage from 0 to 100 to match setMax(100). The float is truncated toward zero,
     * so 42.9 shows as 42 on both the bar and the label.
     */
    public void setProgress(float progress, long allSize) {
        if (null != progressBinding){
            int progressIntVal = (int) progress;
            progressBinding.updateDownloadProgress.setProgress(progressIntVal);
            progressBinding.tvUpdateProgress.setText("已下载"+progressIntVal+"%");
        }
    }

    /**
     * Replaces the message text in full on each call.
     */
    public void setUpdateMsg (String msg) {
        if (null != progressBinding){
            progressBinding.tvUpdateDesc.setText(msg);
        }
    }
}
