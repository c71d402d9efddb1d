/*
 * Shows an update prompt whose description text is split on "-" into list rows. Submit reports a
 * download request, and both buttons close the dialog. The split happens once, in the constructor
 * that takes an UpdateEntry, and onCreate builds the RecyclerView from that array. With no entry,
 * or an empty description, the list gets no adapter.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.UpdateAppItemAdapter;
import com.cyratra.music.remote.controlclient.databinding.DialogUpdateAppBinding;
import com.cyratra.music.remote.controlclient.update.entry.UpdateEntry;

public class UpdateAppDialog extends Dialog implements View.OnClickListener {
    private static final String ITEM_REGEX = "-";
    private DialogUpdateAppBinding binding;     // 绑定
    private UpdateEntry entry;                  // 更新实体类
    /**
     * Set only by the UpdateEntry constructor; initView builds its layout manager from it.
     */
    private Context mContext;                   // 上下文
    private String[] descriedArray;
    private UpdateAppItemAdapter adapter;       // 版本更新适配器
    private OnDownloadUpdateListener listener;  // 点击监听

    public UpdateAppDialog(Context mContext,UpdateEntry entry){
        this(mContext,R.style.dialog);
        this.entry = entry;
        this.mContext = mContext;
        handlerDescriedInfo();
    }

    /**
     * String.split treats "-" as a regular expression and drops trailing empty pieces. "a-b-"
     * gives ["a", "b"], "-a" gives ["", "a"] with an empty first row, and "-" alone gives an empty
     * array.
     */
    private void handlerDescriedInfo(){
        if (null != entry) {
            String info = entry.getDescription();
            if (!TextUtils.isEmpty(info)){
                descriedArray = info.split(ITEM_REGEX);
            }
        }
    }

    public UpdateAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnDownloadUpdateListener(OnDownloadUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpdateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        binding.updateInfoList.setLayoutManager(manager);
        // A null or zero-length array leaves the list without an adapter, so it shows no rows.
        if (null != descriedArray && descriedArray.length>0) {
            adapter = new UpdateAppItemAdapter(descriedArray);
            binding.updateInfoList.setAdapter(adapter);
        }

        binding.btnCancel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        }else if (viewId == R.id.btn_submit) {
            // The listener runs first, and the dialog then closes whether or not a listener is
            // set.
            if (listener != null) {
                listener.onDownloadUpdate();
            }
            this.dismiss();
        }
    }

    public interface OnDownloadUpdateListener{
        void onDownloadUpdate();
    }


}
