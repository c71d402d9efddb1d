/*
 * Shows a dialog with name and password inputs, prefilled from values given through setBtInfo, and
 * passes the edited text to a registered listener when submit is pressed. The prefill runs in both
 * onCreate and show, so values set before the first show and values changed between later shows
 * both reach the inputs. On the first show the binding is still null inside show, so only
 * onCreate's copy takes effect, because super.show triggers onCreate. Cancel dismisses, but submit
 * does not, so closing is left to the listener or the user.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogNotifyBtInfoBinding;

public class NotifyBtInfoDialog extends Dialog implements View.OnClickListener {
    private DialogNotifyBtInfoBinding btInfoBinding;                // 蓝牙参数文件绑定
    private OnNotifyBtInfoListener btInfoListener;                  // 蓝牙回调监听
    /**
     * Set true after each show and false by the dismiss listener installed in onCreate.
     */
    private boolean isShow = false;                                 // 是否显示中
    private String btName = "";                                     // 需要更改的蓝牙名
    private String btPassword = "";                                 // 需要更改的蓝牙密码

    /**
     * Only stores the values; they reach the inputs at the next onCreate or show. Empty strings
     * are skipped there, so passing an empty value leaves whatever the input already holds.
     */
    public void setBtInfo(String btName, String btPassword) {
        this.btName = btName;
        this.btPassword = btPassword;
    }

    public void setOnNotifyBtInfoListener(OnNotifyBtInfoListener btInfoListener) {
        this.btInfoListener = btInfoListener;
    }

    public NotifyBtInfoDialog(Context context) {
        this(context,R.style.dialog);
    }

    public NotifyBtInfoDialog(Context context, int theme) {
        super(context,theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btInfoBinding = DialogNotifyBtInfoBinding.inflate(getLayoutInflater());
        setContentView(btInfoBinding.getRoot());
        btInfoBinding.btnCancel.setOnClickListener(this);       // 取消
        btInfoBinding.btnSubmit.setOnClickListener(this);       // 确认
        if (!TextUtils.isEmpty(btName) && btInfoBinding != null) {
            btInfoBinding.btNameInput.setText(btName);
        }
        if (!TextUtils.isEmpty(btPassword) && btInfoBinding != null) {
            btInfoBinding.btPasswordInput.setText(btPassword);
        }
        // 监听关闭事件
        this.setOnDismissListener((dialog) -> {
            isShow = false;
        });
    }

    @Override
    public void show() {
        if (!TextUtils.isEmpty(btName) && btInfoBinding != null) {
            btInfoBinding.btNameInput.setText(btName);
        }
        if (!TextUtils.isEmpty(btPassword) && btInfoBinding != null) {
            btInfoBinding.btPasswordInput.setText(btPassword);
        }
        super.show();
        isShow = true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        }else if (viewId == R.id.btn_submit) {
            // Reads the live input text, so the listener gets the user's edits rather than the
            // values passed to setBtInfo.
            String name = btInfoBinding.btNameInput.getText().toString();
            String password = btInfoBinding.btPasswordInput.getText().toString();
            if (btInfoListener != null) {
                btInfoListener.onNotifyBtInfo(name,password);
            }
        }
    }

    /**
     * Clears only the listener, so later submit clicks report nothing while the dialog itself
     * keeps working.
     */
    public void release() {
        btInfoListener = null;
    }

    public interface OnNotifyBtInfoListener {
        void onNotifyBtInfo(String name, String password);
    }
}
