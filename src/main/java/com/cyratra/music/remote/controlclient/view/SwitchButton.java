/*
 * Draws an on/off switch as a rounded track with a round thumb, and keeps the on state in a single
 * field. A click, wired up in the constructor, flips that field, redraws, and calls the listener's
 * toggleToOn or toggleToOff. setState writes the same field and only redraws. onDraw reads the
 * field on every frame to pick the track colour and the thumb side, while onMeasure asks for a
 * fixed density-scaled size plus padding.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：圆角轨道加圆形滑块，开时滑块在右侧。
 * A tap toggles the state and tells the OnStateChangedListener; setState changes it without
 * telling the listener.
 */
public class SwitchButton extends View {

    private static final int TRACK_ON_COLOR = Color.rgb(0x4C, 0xD9, 0x64);
    private static final int TRACK_OFF_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int THUMB_COLOR = Color.WHITE;
    private static final int DEFAULT_WIDTH_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private boolean isChecked = false;
    private OnStateChangedListener stateChangedListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        setClickable(true);
        // The toggle is the view's own click listener, so a later setOnClickListener call on this
        // view replaces it and taps stop changing the state.
        setOnClickListener(v -> toggle());
    }

    public interface OnStateChangedListener {
        void toggleToOn(View v);

        void toggleToOff(View v);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * 设置开关状态，不回调监听器
     */
    public void setState(boolean checked) {
        // Redraws only when the value actually changes. The listener is never called from here, so
        // setting the state from code does not come back as a toggle.
        if (isChecked != checked) {
            isChecked = checked;
            invalidate();
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    private void toggle() {
        // The state is flipped and the redraw queued before the listener runs, so isChecked()
        // inside toggleToOn or toggleToOff already returns the new value.
        isChecked = !isChecked;
        invalidate();
        if (stateChangedListener != null) {
            if (isChecked) {
                stateChangedListener.toggleToOn(this);
            } else {
                stateChangedListener.toggleToOff(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Density-scaled size rounded to the nearest pixel: at density 2.0 the content asks for
        // 100 by 60 pixels, and the padding is added on top.
        int width = (int) (DEFAULT_WIDTH_DP * density + 0.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (DEFAULT_HEIGHT_DP * density + 0.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no content area.
        if (right <= left || bottom <= top) {
            return;
        }
        // Using half the content height as the corner radius makes the track a pill.
        float radius = (bottom - top) / 2f;
        trackRect.set(left, top, right, bottom);
        paint.setColor(isChecked ? TRACK_ON_COLOR : TRACK_OFF_COLOR);
        canvas.drawRoundRect(trackRect, radius, radius, paint);

        // The thumb sits inside the track with a small gap.
        float gap = radius / 8f;
        // Example: a 60px track gives radius 30, gap 3.75 and a thumb radius of 26.25.
        float thumbRadius = radius - gap;
        // The thumb centre sits one radius in from the right end when on and from the left end
        // when off, vertically centred in the track.
        float cx = isChecked ? right - radius : left + radius;
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
