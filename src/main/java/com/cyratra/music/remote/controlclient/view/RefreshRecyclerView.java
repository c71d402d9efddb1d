/*
 * RecyclerView that adds a load-more footer by wrapping the caller's adapter in an inner
 * FooterAdapter. The wrapper forwards counts, view types, ids, binding and holder lifecycle calls,
 * and adds one footer position while hasFooter holds; an observer on the inner adapter relays its
 * change notices. onScrolled fires the listener when the last visible position reaches the wrapped
 * count, guarded by isLoadingMore, which notifyData, setLoadMoreEnable and setAdapter clear. For
 * grid layouts a span lookup makes the footer fill its row.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可上拉加载更多的 RecyclerView。
 * The adapter given to setAdapter is wrapped so that a footer (setFooterResource) follows its
 * items while load-more is enabled and the list is not empty. Scrolling towards the end until the
 * last row shows calls OnLoadMoreListener.onLoadMore once; no further call is made until the
 * caller reports the new data with notifyData.
 */
public class RefreshRecyclerView extends RecyclerView {

    /**
     * Together with footerResId and a non-empty inner list this decides hasFooter; it also gates
     * onScrolled.
     */
    private boolean loadMoreEnable = false;
    /**
     * 0 means no footer layout, so no footer row appears even while load-more is enabled.
     */
    private int footerResId = 0;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set when onLoadMore is called and cleared by notifyData.
     */
    private boolean isLoadingMore = false;
    private FooterAdapter footerAdapter;

    public RefreshRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 是否允许加载更多；关闭时也不显示底部视图
     */
    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        // Clearing the flag lets the next scroll to the end fire again once load-more is enabled.
        isLoadingMore = false;
        if (footerAdapter != null) {
            // Redraws so the footer row appears or disappears with the new setting.
            footerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 底部加载视图的布局
     */
    public void setFooterResource(int layoutResId) {
        this.footerResId = layoutResId;
        if (footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the list after its data changed, and ends a pending load-more so that the next
     * scroll to the end asks for more again.
     */
    public void notifyData() {
        isLoadingMore = false;
        if (footerAdapter != null) {
            // A full redraw of the wrapped list; notify calls on the inner adapter reach the
            // wrapper through its observer as well.
            footerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (footerAdapter != null) {
            // Unregisters the old wrapper's observer from the previous adapter, so that adapter's
            // changes are no longer relayed here.
            footerAdapter.release();
        }
        isLoadingMore = false;
        // Passing null removes both the adapter and the wrapper; getAdapter then returns the
        // wrapper, not the caller's adapter.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
        // Called from both setAdapter and setLayoutManager, so the grid span rule is in place
        // whichever is set first.
        applyFooterSpan(getLayoutManager());
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        applyFooterSpan(layout);
    }

    /**
     * In a grid the footer takes the whole row.
     */
    private void applyFooterSpan(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // Skips a lookup that is already a FooterSpanSizeLookup, so repeated calls do not nest
            // one wrapper inside another.
            if (!(lookup instanceof FooterSpanSizeLookup)) {
                // The previous lookup is kept and consulted for every position that is not the
                // footer.
                grid.setSpanSizeLookup(new FooterSpanSizeLookup(grid, lookup));
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only a scroll towards the end counts; the (0, 0) report after a layout does not.
        if (dx <= 0 && dy <= 0) {
            return;
        }
        // Together with the early returns that follow, this lets the listener fire at most once
        // between calls that clear isLoadingMore.
        if (!loadMoreEnable || loadMoreListener == null || isLoadingMore || footerAdapter == null) {
            return;
        }
        int itemCount = footerAdapter.getItemCount();
        // An empty list never asks for more: it has no footer and no rows to page past.
        if (footerAdapter.getInnerItemCount() <= 0) {
            return;
        }
        // Example: 20 items plus the footer give itemCount 21, and the call is made once position
        // 20, the footer, is visible; with footerResId 0 itemCount is 20 and position 19 triggers
        // it.
        if (findLastVisiblePosition() >= itemCount - 1) {
            isLoadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    private int findLastVisiblePosition() {
        LayoutManager layout = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layout).findLastVisibleItemPosition();
        }
        // For other layout managers the highest adapter position among attached children is used;
        // a child with no position reports NO_POSITION and does not raise it.
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last;
    }

    private class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup source;

        FooterSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup source) {
            this.grid = grid;
            this.source = source;
        }

        @Override
        public int getSpanSize(int position) {
            if (footerAdapter != null && footerAdapter.isFooter(position)) {
                // The footer fills every span, so it sits alone on its row.
                return grid.getSpanCount();
            }
            return source.getSpanSize(position);
        }
    }

    private static class FooterHolder extends ViewHolder {
        FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows the caller's items unchanged at the same positions, followed by the footer.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class FooterAdapter extends Adapter<ViewHolder> {
        // Inner adapters must not use this view type, or their items would be given footer holders
        // and never bound.
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        // A fixed id, so the footer keeps a stable id when stable ids are on.
        private static final long FOOTER_ID = Long.MIN_VALUE;

        private final Adapter inner;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Relayed as the wrapper's own notices; inner positions match wrapper positions,
                // so ranges pass through unchanged.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            // Inserts, removals and moves may add or drop the footer, so the whole list is redrawn.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            // Copies the inner setting while the wrapper has no observers yet; setHasStableIds
            // throws once observers are registered.
            setHasStableIds(inner.hasStableIds());
            // Registered here and removed in release, which setAdapter calls when the wrapper is
            // replaced.
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        int getInnerItemCount() {
            return inner.getItemCount();
        }

        boolean hasFooter() {
            // Recomputed on every call, so the footer follows the current flag, layout and item
            // count without extra state.
            return loadMoreEnable && footerResId != 0 && inner.getItemCount() > 0;
        }

        boolean isFooter(int position) {
            // The footer sits right after the last inner item: with 5 items it is at position 5.
            return hasFooter() && position == inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (isFooter(position)) {
                return FOOTER_ID;
            }
            return inner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Inflated with attachToRoot false, so the parent's layout params apply and the
                // RecyclerView adds the view itself.
                View footer = LayoutInflater.from(parent.getContext()).inflate(footerResId, parent, false);
                return new FooterHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer holders need no binding; every other holder goes to the inner adapter at the
            // same position.
            if (!(holder instanceof FooterHolder)) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!(holder instanceof FooterHolder)) {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                return inner.onFailedToRecycleView(holder);
            }
            // Returning false lets RecyclerView discard a footer holder that could not be
            // recycled.
            return false;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Forwarded so the inner adapter sees the RecyclerView it is shown in.
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
