/*
 * Displays a payment QR bitmap passed to the constructor. Submit calls the pay-success listener
 * and cancel dismisses. Every dismissal, from cancel or otherwise, recycles the bitmap and then
 * notifies the dismiss listener. Submit itself does not close the dialog.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogPayQrcodeBinding;

public class PayQrDialog extends Dialog implements View.OnClickListener {
    private DialogPayQrcodeBinding binding;               // 二维码资源文件绑定
    private OnPayQrDismissListener dismissListener;               // 关闭回调监听
    private OnPaySuccessListener paySuccessListener;              // 支付成功回调监听
    /**
     * Set only by the constructor that takes a Bitmap. The theme-only constructor leaves it null,
     * and onCreate then passes null to setImageBitmap.
     */
    private Bitmap qrCode;


    public PayQrDialog(Context context,Bitmap code) {
        this(context,R.style.dialog);
        qrCode = code;
    }

    public PayQrDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public void setOnPayQrDismissListener(OnPayQrDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnPaySuccessListener(OnPaySuccessListener listener) {
        this.paySuccessListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPayQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.qrCode.setImageBitmap(qrCode);
        // The dialog owns the bitmap: it is recycled on every dismissal, so callers must not draw
        // or reuse it afterwards.
        this.setOnDismissListener((dialog)->{
            if (null != qrCode){
                qrCode.recycle();
            }
            if (null != dismissListener) {
                dismissListener.onQrDismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            this.dismiss();
        }else if (viewId == R.id.btn_submit) {
            // Only notifies; closing the dialog after a successful payment is up to the listener.
            if (paySuccessListener != null) {
                paySuccessListener.onPaySuccess();
            }
        }
    }

    public interface OnPayQrDismissListener{
        void onQrDismiss();
    }

    public interface OnPaySuccessListener {
        void onPaySuccess();
    }

}
