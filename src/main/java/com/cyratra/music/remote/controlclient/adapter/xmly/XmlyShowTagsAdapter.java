/*
 * Shows tag names read from the "name" value of each map. The row at clickPosition gets the
 * selected color, and every other row gets a color state list. Taps report the holder's layout
 * position to an optional listener. The adapter never changes clickPosition itself, so the caller
 * sets the selection through setClickPosition and then notifies the adapter. Holders take their
 * text view from the shared binding field set in onCreateViewHolder just before construction.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyShowTagsAdapterBinding;

import java.util.List;
import java.util.Map;

public class XmlyShowTagsAdapter extends RecyclerView.Adapter<XmlyShowTagsAdapter.ViewHolder> {
    private List<Map<String, Object>> tagTitleList;
    private XmlyShowTagsAdapterBinding binding;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first tag is highlighted until the caller chooses another.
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

    public XmlyShowTagsAdapter(List<Map<String, Object>> tagTitleList) {
        this.tagTitleList = tagTitleList;
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only stores the index. Rows already on screen keep their old colors until they are rebound,
     * for example after the caller calls notifyDataSetChanged.
     */
    public void setClickPosition(int position) {
        clickPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = XmlyShowTagsAdapterBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(XmlyShowTagsAdapter.ViewHolder holder, int position) {
        // Binding a position past the end of the list does nothing, instead of throwing.
        if (tagTitleList.size() > position) {
            // A non-String "name" value throws ClassCastException. A missing one gives null.
            String tagName = (String) tagTitleList.get(position).get("name");
            holder.tv_tag_name.setText(tagName);
            if (clickPosition == position) {
                holder.tv_tag_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            } else {
                // Non-selected rows use a ColorStateList, whose color depends on the view's
                // current state.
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
        return tagTitleList.size();
    }
}
