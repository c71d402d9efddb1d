/*
 * Busy dialog whose content comes from view binding in onCreate; it switches off only the
 * outside-touch cancel and leaves the Dialog's cancelable flag as it is.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogLoadingBinding;

/**
 * Waiting dialog shown while a request runs; the caller dismisses it when the answer arrives.
 * A touch outside does not close it, the back key does.
 */
public class LoadingDialog extends Dialog {

    private DialogLoadingBinding binding;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the outside-touch path is turned off; the dialog itself stays cancelable, which is
        // why the back key still closes it.
        setCanceledOnTouchOutside(false);
    }
}
