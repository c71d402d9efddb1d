/*
 * Information dialog: onCreate inflates the binding and points its submit button at this dialog's
 * own onClick, which closes the dialog.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogOnlineMusicInfoBinding;

/**
 * Tells the user that online music is not activated on the speaker. The message comes from the
 * layout; the only button closes the dialog.
 */
public class DeviceOnLineDialog extends Dialog implements View.OnClickListener {

    private DialogOnlineMusicInfoBinding binding;

    public DeviceOnLineDialog(@NonNull Context context) {
        // Falls back to the app's dialog style; the two-argument constructor takes any theme.
        this(context, R.style.dialog);
    }

    public DeviceOnLineDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOnlineMusicInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is set only after setContentView, because the binding's views exist only
        // once the layout has been inflated.
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: only btn_submit dismisses, and a click from any other view
        // wired to this listener does nothing.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            dismiss();
        }
    }
}
