/*
 * Shows tag names from XmlyTagList.TagList entries, read through getTag_name. The row at
 * clickPosition is colored as selected and the others use a color state list. Taps report the
 * holder's layout position to an optional listener. Selection is set only through
 * setClickPosition, which stores the index without redrawing, so the caller notifies the adapter
 * afterwards. As in the other binding-based adapters, the ViewHolder takes its text view from the
 * shared binding field right after onCreateViewHolder inflates it.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyTagList;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyShowTagsAdapterBinding;

import java.util.List;

public class XmlyTagAdapter extends RecyclerView.Adapter<XmlyTagAdapter.ViewHolder> {
    /**
     * Held by reference, so entries the caller adds or removes appear after the caller notifies
     * the adapter.
     */
    private List<XmlyTagList.TagList> mTagList;
    private XmlyShowTagsAdapterBinding binding;
    private LayoutInflater inflater;
    /**
     * Starts at 0, highlighting the first tag.
     */
    private int clickPosition = 0;
    private OnTagItemClickListener clickListener;

    public interface OnTagItemClickListener {
        void onTagItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tag_name;
        public ViewHolder(View view) {
            super(view);
            tv_tag_name = binding.xmlyTagsName;
        }
    }

    public XmlyTagAdapter(List<XmlyTagList.TagList> mTagList) {
        this.mTagList = mTagList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = XmlyShowTagsAdapterBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Stores the index only. Rows already shown keep their colors until they are rebound.
     */
    public void setClickPosition(int position) {
        clickPosition = position;
    }

    @Override
    public void onBindViewHolder(XmlyTagAdapter.ViewHolder holder, int position) {
        // The null and size checks make an out-of-range bind do nothing. Such a holder keeps the
        // text, color and click listener from its previous bind.
        if (mTagList != null && mTagList.size() > position) {
            XmlyTagList.TagList tagListBean = mTagList.get(position);
            holder.tv_tag_name.setText(tagListBean.getTag_name());
            if (clickPosition == position) {
                holder.tv_tag_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            } else {
                // Non-selected rows use a ColorStateList, whose color follows the view's state.
                holder.tv_tag_name.setTextColor(MusicControlApplication.getInstance().getResources().getColorStateList(R.color.check_text_select));
            }

            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    // The layout position is read when the tap happens, not when the row was
                    // bound.
                    int pos = holder.getLayoutPosition();
                    clickListener.onTagItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTagList.size();
    }
}
