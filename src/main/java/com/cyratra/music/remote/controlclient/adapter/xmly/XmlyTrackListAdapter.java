/*
 * Shows a list of track entries, each a map of string values, as rows giving a 1-based index,
 * name, play count, duration and update date, and highlights the row whose name matches the one
 * set by setPlayTrackName. onCreateViewHolder inflates a fresh item binding into the shared
 * binding field, and the ViewHolder built right after copies its views from that field, so these
 * two steps must stay in this order. The status from setPlayStatus decides whether the highlighted
 * row's animated icon runs or stops. Row clicks reach the registered listener with the row's
 * current layout position.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.XmlyTrackListActivity;
import com.cyratra.music.remote.controlclient.databinding.XmlyTrackListItemBinding;
import com.cyratra.music.remote.controlclient.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class XmlyTrackListAdapter extends RecyclerView.Adapter<XmlyTrackListAdapter.ViewHolder> {
    private static final String TAG = XmlyTrackListActivity.class.getName();
    /**
     * Backing rows; each map must hold string values under name, play_counts, track_duration and
     * update, because onBindViewHolder casts and parses them.
     */
    private List<Map<String, Object>> trackList;
    private OnItemClickListener clickListener;
    /**
     * Latest item binding; it only belongs to the ViewHolder constructed right after it is
     * assigned, and is overwritten on the next inflate.
     */
    private XmlyTrackListItemBinding binding;
    private LayoutInflater inflater;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Always two decimal places, e.g. 1.2345 is shown as 1.23.
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Name of the row to highlight, matched by exact string equality against each row's name.
     */
    private String mTrackName = "";
    /**
     * Animation of the most recently bound highlighted row, replaced on each such bind.
     */
    private AnimationDrawable drawable = null;
    private int playStatus = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, int data);
    }

    public XmlyTrackListAdapter(List<Map<String, Object>> trackList) {
        this.trackList = trackList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Neither this setter nor setPlayStatus redraws anything; rows reflect the new value only when
     * they are bound again.
     */
    public void setPlayTrackName(String name) {
        this.mTrackName = name;
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Must be assigned before the ViewHolder is constructed, because the holder's field
        // initializers read their views from this binding.
        binding = XmlyTrackListItemBinding.inflate(inflater);
        //将创建的View注册给ViewHolder
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Fills a row from the map at its position; a position at or past the list size leaves the row
     * as it was, and a missing or non-numeric value makes the parse calls below throw.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull XmlyTrackListAdapter.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        //设置相应位置的data
        if (trackList.size() > position) {
            Map<String, Object> map = trackList.get(position);

            // Index is shown 1-based, e.g. position 0 displays 1.
            holder.tv_index.setText("" + (position + 1));
            String name = (String) map.get("name");
            holder.tv_xmly_track_name.setText(name);

            // Counts whose magnitude reaches 10000 are shown in units of 10000 with the 万 suffix,
            // e.g. 25000 becomes 2.5 and prints 2.50万; smaller counts such as 9999 print
            // unchanged.
            Long count = Long.parseLong((String) map.get("play_counts"));
            if (count / 10000 != 0) {
                holder.tv_listen_count.setText(new StringBuffer().append(df.format((double) count / 10000.0) + "万"));
            } else {
                holder.tv_listen_count.setText(new StringBuffer().append(count));
            }
            String duration = Utils.ShowTime(Integer.parseInt((String) map.get("track_duration")));
            holder.tv_xmly_track_duration.setText(duration);

            // update is read as epoch milliseconds and formatted as a yyyy-MM-dd date in the
            // device's default time zone.
            holder.tv_update_time.setText(format.format(new Date(Long.parseLong((String) map.get("update")))));

            // The position is read at click time rather than captured here, so it stays current if
            // rows shift before a rebind.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(view, holder.getLayoutPosition());
                }
            });

            if (name.equals(mTrackName)) {
                holder.tv_index.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.playIcon.setImageResource(R.drawable.play_image_anim);
                // The cast requires play_image_anim to be an animation-list drawable; the
                // animation then follows the play status.
                drawable = (AnimationDrawable) holder.playIcon.getDrawable();

                if (playStatus == DevicePlayerStatus.PLAY_PLAYING){
                    if (drawable != null){
                        drawable.start();
                    }
                } else {
                    if (drawable != null){
                        drawable.stop();
                    }
                }

                holder.tv_xmly_track_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            } else {
                // Non-matching rows must reset visibility and color, since a recycled holder may
                // still carry an earlier highlight.
                holder.playIcon.setVisibility(View.GONE);
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_xmly_track_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    /**
     * Field initializers copy views from the adapter's binding as it is at construction time,
     * which is why onCreateViewHolder sets binding first; the itemView passed in is that binding's
     * root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_index = binding.tvMusicIndex;
        private TextView tv_xmly_track_name = binding.tvXmlyTrackName;
        private TextView tv_listen_count = binding.tvListenCount;
        private TextView tv_update_time = binding.tvUpdateTime;
        private ImageView playIcon = binding.playIcon;
        private TextView tv_xmly_track_duration = binding.tvXmlyTrackDuration;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
