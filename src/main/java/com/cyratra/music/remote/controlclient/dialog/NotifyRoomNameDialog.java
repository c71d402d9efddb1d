/*
 * Edits a single room name. The text set through setRoomName is written into the input on creation
 * and again before each later show. Submit hands the current input text to the listener without
 * closing the dialog, and cancel only dismisses.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogNotifyRoomNameBinding;

public class NotifyRoomNameDialog extends Dialog implements View.OnClickListener {
    private DialogNotifyRoomNameBinding binding;        // 绑定资源文件
    private OnNotifyRoomNameListener notifyRoomNameListener;
    private String roomName = "";                       // 初始默认房间名

    public void setOnNotifyRoomNameListener(OnNotifyRoomNameListener listener) {
        this.notifyRoomNameListener = listener;
    }

    public  NotifyRoomNameDialog(Context context,int themeResId) {
        super(context,themeResId);
    }

    public NotifyRoomNameDialog(Context context) {
        this(context,R.style.dialog);
    }

    /**
     * Takes effect at the next show or onCreate. Unlike the Bluetooth dialog, an empty name is
     * written too, which clears the input.
     */
    public void setRoomName(String name){
        this.roomName = name;
    }

    @Override
    public void show() {
        // The binding is null until the first onCreate. On that first show, super.show runs
        // onCreate, which fills the input itself.
        if (binding != null) {
            binding.roomName.setText(roomName);
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNotifyRoomNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.roomName.setText(roomName);
        this.setOnDismissListener((dialog) -> {
        });

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        }else if (viewId == R.id.btn_submit) {
            // Sends whatever the input holds at click time, including an unchanged or empty name.
            String newName = binding.roomName.getText().toString();
            if (notifyRoomNameListener != null) {
                notifyRoomNameListener.onSubmitNotifyName(newName);
            }
        }
    }

    /**
     * Clears only the listener, so later submits are ignored.
     */
    public void release() {
        notifyRoomNameListener = null;
    }

    public interface OnNotifyRoomNameListener {
        void onSubmitNotifyName(String newName);
    }
}
