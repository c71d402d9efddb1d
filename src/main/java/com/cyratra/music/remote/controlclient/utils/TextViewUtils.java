/*
 * Builds a SpannableString whose whole text is drawn in the given color and size with no
 * underline. A ClickableSpan supplies the updateDrawState hook, and its onClick does nothing.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewUtils {

    public static SpannableString getSpannableString(final String str, final int textSize, final String color){
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Color.parseColor runs on every draw, so a color string it cannot parse throws
                // IllegalArgumentException during drawing rather than when this method is called.
                ds.setColor(Color.parseColor(color));
                // TextPaint sizes are in pixels, so textSize is not scaled for screen density.
                ds.setTextSize(textSize);
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole string. INCLUSIVE_EXCLUSIVE means text inserted at the start
        // picks up the style and text added at the end does not.
        spannableString.setSpan(clickableSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
