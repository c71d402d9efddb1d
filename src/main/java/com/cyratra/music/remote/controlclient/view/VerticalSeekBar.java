/*
 * Draws and drives a vertical slider whose progress runs from 0 at the bottom to max at the top.
 * Every change, whether from setProgress, setMax or a touch, goes through setProgressInternal.
 * That method clamps to 0..max, stores the value, redraws, and tells the listener only when the
 * value differs from the current one. Touch handling maps the finger's y onto the same track span
 * that onDraw uses, both built from the thumb radius and the padding, so the thumb follows the
 * finger. Each gesture is bracketed by onStartTrackingTouch and onStopTrackingTouch.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * 竖直进度条：底部为 0，顶部为 max。
 * Touching or dragging sets the progress from the touch height and reports it with fromUser true;
 * setProgress reports a change with fromUser false. Progress is kept between 0 and max.
 */
public class VerticalSeekBar extends View {

    private static final int TRACK_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);
    private static final int PROGRESS_COLOR = Color.rgb(0x12, 0x96, 0xDB);
    private static final int THUMB_COLOR = Color.WHITE;
    private static final int THUMB_BORDER_COLOR = Color.rgb(0x12, 0x96, 0xDB);
    private static final int DEFAULT_WIDTH_DP = 30;
    private static final int DEFAULT_HEIGHT_DP = 200;
    private static final int MAX_THUMB_RADIUS_DP = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * After setMax, max is never negative, and progress always lies between 0 and max.
     */
    private int max = 100;
    private int progress = 0;
    private OnSeekBarChangedListener seekBarChangedListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public interface OnSeekBarChangedListener {
        void onProgressChanged(VerticalSeekBar verticalSeekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(VerticalSeekBar verticalSeekBar);

        void onStopTrackingTouch(VerticalSeekBar verticalSeekBar);
    }

    public void setOnSeekBarChangedListener(OnSeekBarChangedListener listener) {
        this.seekBarChangedListener = listener;
    }

    /**
     * A max below 0 is taken as 0. A progress above the new max is lowered to it.
     */
    public void setMax(int max) {
        if (max < 0) {
            max = 0;
        }
        if (this.max != max) {
            this.max = max;
            // Example: with max 100 and progress 80, setMax(50) lowers progress to 50 and reports
            // onProgressChanged(50, false); setMax(-5) becomes 0 and drops progress to 0.
            if (progress > max) {
                setProgressInternal(max, false);
            }
            invalidate();
        }
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    private void setProgressInternal(int value, boolean fromUser) {
        if (value < 0) {
            value = 0;
        } else if (value > max) {
            value = max;
        }
        // Clamping happens before the comparison, so an out-of-range request that lands on the
        // current end value reports nothing: at progress 100 of max 100, setProgress(150) stays
        // silent.
        if (value != progress) {
            progress = value;
            invalidate();
            if (seekBarChangedListener != null) {
                seekBarChangedListener.onProgressChanged(this, progress, fromUser);
            }
        }
    }

    /**
     * Half the content width, at most MAX_THUMB_RADIUS_DP.
     */
    private float getThumbRadius() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float maxRadius = MAX_THUMB_RADIUS_DP * getResources().getDisplayMetrics().density;
        // Example at density 2.0 with 60px of content width: width / 2 is 30 and the cap is 24, so
        // the radius is 24; a narrow 20px content width gives 10.
        return Math.min(width / 2f, maxRadius);
    }

    /**
     * Track runs from the top of the content area to its bottom, inset by the thumb radius so the
     * thumb stays inside the view.
     */
    private float getTrackTop() {
        return getPaddingTop() + getThumbRadius();
    }

    private float getTrackBottom() {
        return getHeight() - getPaddingBottom() - getThumbRadius();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // A disabled bar returns false, so the gesture is not consumed here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Asks the parents not to intercept the rest of the gesture, so a scrolling
                // container cannot take a vertical drag away from the bar.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (seekBarChangedListener != null) {
                    seekBarChangedListener.onStartTrackingTouch(this);
                }
                trackTouch(event.getY());
                // Returning true on DOWN is what makes the view receive the MOVE, UP and CANCEL
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                trackTouch(event.getY());
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Reached by both UP and CANCEL, so every gesture that started here ends with
                // exactly one onStopTrackingTouch. A CANCEL leaves the progress where the last
                // MOVE put it.
                setPressed(false);
                if (seekBarChangedListener != null) {
                    seekBarChangedListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float y) {
        float top = getTrackTop();
        float bottom = getTrackBottom();
        float length = bottom - top;
        // A view too short for its thumb has no track span, so the touch changes nothing.
        if (length <= 0) {
            return;
        }
        // Distance up from the track bottom as a share of the track length. Example: on a track
        // from 24 to 376 (length 352), a touch at y 200 gives (376 - 200) / 352 = 0.5, so progress
        // 50 of max 100. Touches above the top or below the bottom are clamped to max or 0.
        float fraction = (bottom - y) / length;
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        // Math.round picks the nearest step, so with max 10 a fraction of 0.46 gives 5 rather than
        // 4.
        setProgressInternal(Math.round(fraction * max), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (DEFAULT_WIDTH_DP * density + 0.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (DEFAULT_HEIGHT_DP * density + 0.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float thumbRadius = getThumbRadius();
        float top = getTrackTop();
        float bottom = getTrackBottom();
        if (thumbRadius <= 0 || bottom <= top) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The track is half a thumb radius wide, a quarter radius on each side of the centre, with
        // fully rounded ends.
        float halfTrack = thumbRadius / 4f;
        // A max of 0 would divide by zero, so an empty range draws the thumb at the bottom.
        float fraction = max > 0 ? (float) progress / max : 0f;
        // Uses the same top and bottom as trackTouch, so drawing and touch agree: progress 50 of
        // 100 on a track from 24 to 376 puts the thumb at y 200.
        float thumbY = bottom - fraction * (bottom - top);

        // 背景轨道
        paint.setColor(TRACK_COLOR);
        rect.set(cx - halfTrack, top, cx + halfTrack, bottom);
        canvas.drawRoundRect(rect, halfTrack, halfTrack, paint);

        // 进度，从底部向上
        paint.setColor(PROGRESS_COLOR);
        rect.set(cx - halfTrack, thumbY, cx + halfTrack, bottom);
        canvas.drawRoundRect(rect, halfTrack, halfTrack, paint);

        // 滑块
        paint.setColor(THUMB_BORDER_COLOR);
        // The thumb is a full circle in the border colour covered by a white circle at 80% of the
        // radius, which leaves a ring. It is drawn last so it lies over both track rectangles.
        canvas.drawCircle(cx, thumbY, thumbRadius, paint);
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, thumbY, thumbRadius * 0.8f, paint);
    }
}
