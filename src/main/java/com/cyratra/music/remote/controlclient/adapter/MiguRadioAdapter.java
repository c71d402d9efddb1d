/*
 * Shows a radio listing as a grid in which title rows span the full width and radio rows take one
 * cell each. Each entry is a map whose key IS_TILE_TYPE (0) holds "true" for a title, and whose
 * key MESSAGE (1) holds either the title text or a MiguRadioBean.RadiosBean. getItemViewType and
 * the span lookup both read the type key, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the MESSAGE value to fill the row. The RecyclerView must use a
 * GridLayoutManager, because onAttachedToRecyclerView casts to it.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.RadioContentItemBinding;
import com.cyratra.music.remote.controlclient.databinding.RadioTitleItemBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;

import java.util.List;
import java.util.Map;

public class MiguRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<Integer, Object>> channelRadioList;
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;
    private RadioContentItemBinding contentBinding;
    private RadioTitleItemBinding titleBinding;
    /**
     * Map key of a row's payload: the title text for titles, a RadiosBean for radio rows.
     */
    public static final int MESSAGE = 1;
    /**
     * Value stored under IS_TILE_TYPE to mark a title row; it is compared with equals, so it must
     * be this exact String and not a Boolean.
     */
    public static final String isTitle = "true";
    public static final String notTitle = "false";
    /**
     * Map key holding the title marker; every row's map needs it, since a missing value makes the
     * equals call in getItemViewType throw.
     */
    public static final int IS_TILE_TYPE = 0;
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public MiguRadioAdapter(List<Map<Integer, Object>> channelRadioList) {
        this.channelRadioList = channelRadioList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                // Each binding is stored before its holder is built, because TitleViewHolder's
                // initializer reads titleBinding and ContentViewHolder's reads contentBinding.
                titleBinding = RadioTitleItemBinding.inflate(inflater);
                viewHolder = new TitleViewHolder(titleBinding.getRoot());
                break;
            case VIEW_TYPE_ITEM:
                contentBinding = RadioContentItemBinding.inflate(inflater);
                viewHolder = new ContentViewHolder(contentBinding.getRoot());
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // toString accepts any payload type, but a missing MESSAGE value throws here.
            titleViewHolder.tv_title_name.setText(channelRadioList.get(position).get(MESSAGE).toString());
        } else if (holder instanceof ContentViewHolder) {
            Object value = channelRadioList.get(position).get(MESSAGE);
            // Non-title rows must carry a RadiosBean under MESSAGE; any other type fails this
            // cast.
            MiguRadioBean.RadiosBean radioListBean = (MiguRadioBean.RadiosBean) value;
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            Glide.with(contentViewHolder.itemView.getContext()).load(radioListBean.getRadioPic()).centerCrop().placeholder(R.drawable.default_icon).into(contentViewHolder.radioCover);
            contentViewHolder.tv_radio_name.setText(radioListBean.getRadioName());
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    // The reported position counts title rows too, so the listener must look the
                    // entry up in the same mixed list, not in a list of radios alone.
                    clickListener.onItemClick(v, contentViewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return channelRadioList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Map<Integer, Object> map = channelRadioList.get(position);
        Object value = map.get(IS_TILE_TYPE);
        // Any value other than the string "true", including "false", gives an item row.
        if (value.equals(isTitle)) {
            return VIEW_TYPE_TITLE;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Map<Integer, Object> map = channelRadioList.get(position);
                Object value = map.get(IS_TILE_TYPE);
                // With a span count of 3, for example, a title takes all 3 cells and the radios
                // below it fill three to a line.
                if (value.equals(isTitle)) return gridLayoutManager.getSpanCount();
                return 1;
            }
        });
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_name = titleBinding.tvRadioItemName;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView radioCover = contentBinding.radioIcon;

        private TextView tv_radio_name = contentBinding.radioName;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
