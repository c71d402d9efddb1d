/*
 * Self-drawn spinner of eight dots on a ring. A posted Runnable moves the highlighted dot every
 * 100 ms and reschedules itself through scheduleFrame. scheduleFrame cancels any pending frame and
 * posts a new one only while loading is true and the view is attached and shown. Attach, detach
 * and visibility changes all pass through it, so the loop stops and resumes with the view; onDraw
 * turns step into an alpha for each dot.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈视图：一圈圆点，高亮的圆点依次转动。
 * It spins from creation until stopLoading; startLoading spins it again. While stopped nothing is
 * drawn. The animation only runs while the view is attached and shown; callers set the visibility.
 */
public class LoadingView extends View {

    private static final int DOT_COUNT = 8;
    private static final long FRAME_DELAY = 100;
    private static final int DOT_COLOR = Color.rgb(0x99, 0x99, 0x99);
    /**
     * Size used when the layout gives no exact size, in dp.
     */
    private static final int DEFAULT_SIZE_DP = 36;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * True from construction, so the spinner starts by itself once attached and shown.
     */
    private boolean loading = true;
    /**
     * Index of the fully opaque dot, from 0 to DOT_COUNT - 1, wrapped by the modulo in frame.
     */
    private int step = 0;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step = (step + 1) % DOT_COUNT;
            invalidate();
            // Rescheduling through scheduleFrame, rather than posting directly, lets the loop end
            // by itself once the view is hidden or detached.
            scheduleFrame();
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DOT_COLOR);
    }

    /**
     * 开始转动
     */
    public void startLoading() {
        loading = true;
        // scheduleFrame removes any pending frame first, so repeated starts do not stack extra
        // loops.
        scheduleFrame();
        invalidate();
    }

    /**
     * 停止转动
     */
    public void stopLoading() {
        loading = false;
        removeCallbacks(frame);
        // Invalidates so the next draw clears the dots, since onDraw returns early while not
        // loading.
        invalidate();
    }

    private void scheduleFrame() {
        removeCallbacks(frame);
        if (loading && isAttachedToWindow() && isShown()) {
            postDelayed(frame, FRAME_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending frame is dropped on detach, and onAttachedToWindow restarts the loop.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Called for visibility changes of this view and of its ancestors; isShown in
        // scheduleFrame decides whether the loop goes on.
        scheduleFrame();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 3.0, 36 dp gives 108.5, cut to 108 px; resolveSize keeps that for an
        // unspecified size, caps it at the limit for WRAP_CONTENT, and takes the exact size when
        // one is given.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Each dot is a tenth of the square's side and the ring is inset by one dot radius, so the
        // outer dots stay inside the view: a 100 px side gives a dot radius of 10 and a ring
        // radius of 40.
        float dotRadius = size / 10f;
        float ringRadius = size / 2f - dotRadius;
        for (int i = 0; i < DOT_COUNT; i++) {
            // The dot at step is opaque and the ones behind it fade out.
            int distance = (step - i + DOT_COUNT) % DOT_COUNT;
            // With eight dots the alpha drops by 25 per step: distance 0 gives 255, 1 gives 230,
            // and 7 gives 80.
            paint.setAlpha(255 - distance * 200 / DOT_COUNT);
            // Subtracting π/2 puts dot 0 at the top; the angles run clockwise on screen because
            // the y axis points down.
            double angle = 2 * Math.PI * i / DOT_COUNT - Math.PI / 2;
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, paint);
        }
    }
}
