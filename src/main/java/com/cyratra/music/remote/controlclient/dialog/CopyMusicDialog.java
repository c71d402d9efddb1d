/*
 * Dialog whose content is inflated through view binding in onCreate and which turns off cancelling
 * there, so it stays on screen until code elsewhere calls dismiss.
 */
package com.cyratra.music.remote.controlclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DialogCopyMusicBinding;

/**
 * Shown while the speaker copies music from the SD card to local storage. The layout has no
 * buttons and the dialog cannot be cancelled; the caller dismisses it when the copy has finished.
 */
public class CopyMusicDialog extends Dialog {

    private DialogCopyMusicBinding binding;

    public CopyMusicDialog(@NonNull Context context) {
        // Defaults to the app's dialog style resource; the second constructor lets a caller pass
        // any other theme.
        this(context, R.style.dialog);
    }

    public CopyMusicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCopyMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setCancelable(false) blocks both the back key and a touch outside the window, because
        // Dialog only cancels on an outside touch while it is cancelable.
        setCancelable(false);
    }
}
