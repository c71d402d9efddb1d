/*
 * Lists first-level titles taken from the "name" value of each map and marks one of them as
 * selected. Unlike the binding-based adapters, each holder inflates its own row from the layout
 * resource and finds its views by id, using the Context passed to the constructor. Data arrives
 * through setOnTitleData. The selection changes either from outside through setClickItem or from a
 * tap, and each of these redraws the whole list.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展示一级标题内容的适配器
 */
public class XmlyShowOneTitleAdapter extends RecyclerView.Adapter<XmlyShowOneTitleAdapter.MyViewHodle> {
    /**
     * Used both to inflate rows and to resolve the highlight and normal text colors.
     */
    private Context mContext;
    private OneTitleClickListener listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setOnTitleData supplies data.
     */
    private List<Map<String, Object>> oneTitleData;
    private static final String TAG = "XmlyShowClassifyAdapter";
    /**
     * Index of the highlighted row; it starts on the first row.
     */
    private int clickItem = 0;

    public XmlyShowOneTitleAdapter(Context mContext) {
        this.mContext = mContext;
        oneTitleData = new ArrayList<>();
    }

    @Override
    public MyViewHodle onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout parameters
        // from the RecyclerView without adding it, which the RecyclerView does itself.
        return new MyViewHodle(LayoutInflater.from(mContext).inflate(R.layout.xmly_show_classify_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHodle holder, int position) {
        // toString() on a missing "name" value throws NullPointerException, so every map needs
        // that key. A non-String value is shown through its toString.
        String one_title = oneTitleData.get(position).get("name").toString();
        holder.titleTv.setText(one_title);
        if (position == clickItem) {
            holder.titleTv.setTextColor(mContext.getResources().getColor(R.color.check_text_color));
            holder.pitchOn.setVisibility(View.VISIBLE);
        } else {
            holder.titleTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.pitchOn.setVisibility(View.GONE);
        }

        // The tap captures the bound position and hands the listener that row's whole map, not
        // just its name. With no listener set, the highlight stays where it was.
        holder.titleTv.setOnClickListener(v -> {
            if (listener != null) {
                clickItem = position;
                listener.onOneTitleClickListener(v, position, oneTitleData.get(position));
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return oneTitleData.size();
    }

    /**
     * Replaces the list reference without copying it and redraws. clickItem is kept, so the same
     * index stays highlighted in the new data.
     */
    public void setOnTitleData(List<Map<String, Object>> oneTitleData) {
        this.oneTitleData = oneTitleData;
        notifyDataSetChanged();
    }

    /**
     * The index is not range-checked. A value outside the list highlights no row.
     */
    public void setClickItem(int clickItem) {
        this.clickItem = clickItem;
        notifyDataSetChanged();
    }

    class MyViewHodle extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView pitchOn;
        LinearLayout classifyLL;

        public MyViewHodle(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.xmly_classify_name);
            pitchOn = itemView.findViewById(R.id.xmly_classify_pitch_on_iv);
            classifyLL = itemView.findViewById(R.id.xmly_classify_ll);
        }
    }

    public interface OneTitleClickListener {
        void onOneTitleClickListener(View v, int position, Map<String, Object> name);
    }

    public void setOneTitleClickListener(OneTitleClickListener listener) {
        this.listener = listener;
    }
}
