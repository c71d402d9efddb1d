/*
 * Linear layout manager that wraps the base layout pass in a try/catch: an
 * IndexOutOfBoundsException from onLayoutChildren is logged under the class name and swallowed,
 * and all other behaviour is inherited unchanged.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose data is cleared or refilled in place before the adapter is
 * told (the search lists): the "Inconsistency detected" IndexOutOfBoundsException thrown by such a
 * layout pass is caught and logged instead of ending the app; the next notify lays the list out
 * again.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = CustomLinearLayoutManager.class.getName();

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Every IndexOutOfBoundsException from the pass is caught, not only the inconsistency
            // one, and only its message is logged, without the stack trace.
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}
