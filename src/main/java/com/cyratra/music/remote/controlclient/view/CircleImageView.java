/*
 * Image view that clips its own drawing to a circle: on each draw it builds a path for the padded
 * content area, clips the canvas to it, lets AppCompatImageView draw the image, and then restores
 * the canvas.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：only the largest circle centred in the content area is drawn, so a square cover shows
 * as a disc (the player turns it as a record).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws and reset each time, so onDraw allocates no new path.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when padding takes up the whole view, the image is drawn without
        // clipping.
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        // Example: 200×120 content with 10 px padding on every side gives a centre of (110, 70)
        // and a radius of 60.
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restoreToCount undo the clip after the image, so later drawing on the same
        // canvas, such as the foreground, is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
