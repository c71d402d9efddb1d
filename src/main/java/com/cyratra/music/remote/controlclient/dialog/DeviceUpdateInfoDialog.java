/*
 * A themed dialog that lists update notes, one row per CRLF-separated line, and asks whether to
 * start the update. setDesc splits the text into an array. onCreate builds the UpdateInfoAdapter
 * from that array once, so the text must be set before the first show. Submit notifies
 * OnUpdateSubmitListener and then dismisses.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.UpdateInfoAdapter;
import com.cyratra.music.remote.controlclient.databinding.DialogUpdateInfoBinding;

public class DeviceUpdateInfoDialog extends Dialog implements View.OnClickListener {

    private DialogUpdateInfoBinding binding;

    private String[] updateArray;

    private OnUpdateSubmitListener submitListener;

    private UpdateInfoAdapter infoAdapter;


    public DeviceUpdateInfoDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public DeviceUpdateInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpdateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnSubmit.setOnClickListener(this::onClick);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.updateInfoList.setLayoutManager(linearLayoutManager);

        // The adapter is created only here, and onCreate runs once. Text set through setDesc after
        // the first show does not reach the list, and with no text the list has no adapter.
        if (updateArray != null) {
            infoAdapter = new UpdateInfoAdapter(updateArray);
            binding.updateInfoList.setAdapter(infoAdapter);
        }
    }

    public void setOnUpdateSubmitListener(OnUpdateSubmitListener listener) {
        this.submitListener = listener;
    }

    /**
     * Splits only on "\r\n". For example, "Fix A\r\nFix B" gives two rows, while text joined only
     * by "\n" stays one row. Null or empty text leaves any earlier array in place.
     */
    public void setDesc(String des) {
        if (!TextUtils.isEmpty(des)) {

            updateArray = des.split("\r\n");
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            if (submitListener != null) {
                submitListener.onStartUpdate();
            }
            dismiss();
        }
    }

    public interface OnUpdateSubmitListener {

        void onStartUpdate();

    }

}
