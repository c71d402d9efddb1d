/*
 * Static helpers around InputMethodManager and window insets: one shows the keyboard for an
 * EditText, one hides it through the view's window token, and one reports whether it is up. All
 * three return quietly on null arguments, and the first two also do so when the system service is
 * missing.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 软键盘的打开、关闭及是否显示的判断
 */
public class KeyBoardUtils {

    /**
     * 打开软键盘. The edit text takes the focus first, so the keyboard types into it. Called
     * before the window has focus (as from onResume), the keyboard opens once the window gets it.
     */
    public static void openKeybord(final EditText editText, Context context) {
        if (editText == null || context == null) {
            return;
        }
        // The focusable flags are forced on first, because requestFocus fails on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // showSoftInput has no effect while the window lacks focus, so the call is put off until
        // the window first gains focus.
        if (editText.hasWindowFocus()) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            editText.getViewTreeObserver().addOnWindowFocusChangeListener(
                    new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            if (hasFocus) {
                                // The listener removes itself before showing the keyboard, so the
                                // keyboard is shown only once, on the first focus gain.
                                editText.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    });
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        if (editText == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Works through the window token, so the field itself does not need to have focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 判断软键盘是否显示. Uses the window insets when the system reports them; otherwise the keyboard
     * counts as shown when the visible part of the window ends above two thirds of its height.
     */
    public static boolean isSoftShowing(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // getRootWindowInsets returns null while the view is not attached, and that sends the
        // check to the fallback below.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        if (insets != null) {
            return insets.isVisible(WindowInsetsCompat.Type.ime());
        }
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor height of 1800 gives a limit of 1200; with the keyboard up the visible
        // frame may end at 1000, below the limit, so the result is true; with it hidden the frame
        // ends near 1800, so the result is false.
        return screenHeight * 2 / 3 > rect.bottom;
    }
}
