/*
 * Item decoration that gives every item the same four insets passed to the constructor, whatever
 * its position or parent.
 */
package com.cyratra.music.remote.controlclient.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距：每个条目四周留出固定的空白（单位 px）。
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applies to the first and last items too, so the list also gets these margins at its
        // edges; in a vertical list two neighbours end up bottom + top apart, so 8 and 8 give 16
        // px.
        outRect.set(left, top, right, bottom);
    }
}
