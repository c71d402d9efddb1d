/*
 * Renders a numbered list of tracks showing title, play count, duration and update date, and marks
 * the track whose title matches the name set through setPlayTrackName. In the marked row, the
 * index number is replaced by an animated icon. The animation runs while the status from
 * setPlayStatus equals DevicePlayerStatus.PLAY_PLAYING and stops otherwise. Neither setter redraws
 * any rows, so callers notify the adapter after changing the playing track or status. Row views
 * come from the shared binding field that onCreateViewHolder writes just before constructing the
 * ViewHolder.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.TrackList;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyTrackListItemBinding;
import com.cyratra.music.remote.controlclient.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XmlyTrackAdapter extends RecyclerView.Adapter<XmlyTrackAdapter.ViewHolder> {
    private List<TrackList.Tracks> playTrackList;
    private OnItemClickListener clickListener;
    /**
     * Holds the animation of the most recently bound playing row and is overwritten on each such
     * bind.
     */
    private AnimationDrawable drawable = null;
    private LayoutInflater inflater;
    private XmlyTrackListItemBinding binding;
    /**
     * Compared with each track's title at bind time to find the playing row.
     */
    private String mTrackName = "";
    /**
     * Formats update times as year-month-day in the device's default time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Always prints two decimal places. It is applied only to counts of 10,000 or more divided by
     * 10,000, so the value is at least one.
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Compared at bind time with DevicePlayerStatus.PLAY_PLAYING to decide whether the icon
     * animates.
     */
    private int playStatus = 1;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setPlayTrackName(String trackName) {
        mTrackName = trackName;
    }

    public void setPlayStatus(int status) {
        playStatus = status;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;
        private TextView tv_xmly_track_name;
        private TextView tv_listen_count;
        private TextView tv_update_time;
        private ImageView playIcon;
        private TextView tv_xmly_track_duration;
        public ViewHolder(View view) {
            super(view);
            tv_index = binding.tvMusicIndex;
            tv_xmly_track_name = binding.tvXmlyTrackName;
            tv_listen_count = binding.tvListenCount;
            tv_update_time = binding.tvUpdateTime;
            playIcon = binding.playIcon;
            tv_xmly_track_duration = binding.tvXmlyTrackDuration;
        }
    }

    public XmlyTrackAdapter(List<TrackList.Tracks> playTrackList) {
        this.playTrackList = playTrackList;
    }

    @Override
    public XmlyTrackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = XmlyTrackListItemBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(XmlyTrackAdapter.ViewHolder holder, int position) {

        // Shown numbers start at 1, so position 0 displays "1".
        String position_add = String.valueOf(position + 1);
        holder.tv_index.setText(position_add);

        TrackList.Tracks track_bean = playTrackList.get(position);
        String track_title = track_bean.getTrack_title();
        holder.tv_xmly_track_name.setText(track_title);
        
        // A non-numeric count throws NumberFormatException. The long division by 10000 picks the
        // display form. For 123456 it gives 12, which is non-zero, so the row shows 123456 /
        // 10000.0 = 12.3456 formatted as "12.35万". For 9999 it gives 0, and the plain "9999" is
        // shown.
        Long listen_count = Long.parseLong(track_bean.getPlay_count());
        if (listen_count / 10000 != 0) {
            holder.tv_listen_count.setText(new StringBuffer().append(df.format((double) listen_count / 10000)).append("万"));
        } else {
            holder.tv_listen_count.setText(new StringBuffer().append(listen_count));
        }

        // The duration string is parsed with Integer.parseInt, which throws on non-numeric text,
        // and is then formatted by Utils.ShowTime.
        String track_duration = Utils.ShowTime(Integer.parseInt(track_bean.getDuration()));
        holder.tv_xmly_track_duration.setText(track_duration);

        // updated_at is parsed as a long and passed to Date, which treats it as milliseconds since
        // the epoch.
        long updateTime = Long.parseLong(track_bean.getUpdated_at());
        holder.tv_update_time.setText(format.format(new Date(updateTime)));

        // The layout position is read when the tap happens, not when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if(clickListener !=null) {
                int pos = holder.getLayoutPosition();
                clickListener.onItemClick(v, pos);
            }
        });

        // Matching is by exact title, so every track sharing the playing title is marked.
        if (track_title.equals(mTrackName)) {
            holder.tv_index.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.VISIBLE);
            // The drawable is read back from the view after setting this resource and cast to
            // AnimationDrawable, so play_image_anim must be an animation list or the cast throws.
            holder.playIcon.setImageResource(R.drawable.play_image_anim);
            drawable = (AnimationDrawable) holder.playIcon.getDrawable();
            // Starting or stopping on every bind keeps the icon in step with the last playStatus
            // once the adapter is notified.
            if (playStatus == DevicePlayerStatus.PLAY_PLAYING) {
                if (drawable != null) {
                    drawable.start();
                }
            } else {
                if (drawable != null) {
                    drawable.stop();
                }
            }
            holder.tv_xmly_track_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
        } else {
            // Non-matching rows hide the icon, show the index and reset the text to white. This
            // undoes any marking a recycled holder carried from a playing row.
            holder.playIcon.setVisibility(View.GONE);
            holder.tv_index.setVisibility(View.VISIBLE);
            holder.tv_xmly_track_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
        }
        
    }

    @Override
    public int getItemCount() {
        return playTrackList.size();
    }
}
