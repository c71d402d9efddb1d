/*
 * Shows a list of songs as rows with cover art, title, singer and duration, and marks the row
 * whose id equals the stored music id as the current song. The owner passes in the list once, then
 * sets the current id and the player status through the two setters. Neither setter redraws rows,
 * so the new state appears only on the next bind. Each row's views come from the adapter-wide
 * binding that onCreateViewHolder fills just before it builds the ViewHolder. A row click reports
 * the row's current layout position to the listener.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.NewMusicListItemBinding;

import java.util.List;

public class MiguNewMusicAdapter extends RecyclerView.Adapter<MiguNewMusicAdapter.ViewHolder> {
    private List<MusicInfo> musicList;

    private OnItemClickListener clickListener;

    private NewMusicListItemBinding binding;

    private LayoutInflater inflater;


    /**
     * Id of the song to highlight, set through setMusicId and compared with each row's own id in
     * onBindViewHolder.
     */
    private String musicId = "";

    /**
     * Animation of the most recently bound highlighted row; each bind of a matching row replaces
     * it.
     */
    private AnimationDrawable drawable = null;

    /**
     * Compared with DevicePlayerStatus.PLAY_PLAYING to choose whether the highlight animation runs
     * or stays stopped.
     */
    private int playStatus = 1;

    public MiguNewMusicAdapter(List<MusicInfo> musicList) {
        this.musicList = musicList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // The binding is kept in a field because the ViewHolder's field initializers read
        // albumCover and the other views from it, so it must be assigned before the new ViewHolder
        // is built.
        binding = NewMusicListItemBinding.inflate(inflater);
        MiguNewMusicAdapter.ViewHolder v = new ViewHolder(binding.getRoot());
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are filled only when the list holds items; a null entry leaves the recycled row
        // showing what it held before.
        if (musicList != null && musicList.size() > 0) {
            MusicInfo musicInfo = musicList.get(position);
            if (musicInfo != null) {
                Glide.with(holder.itemView.getContext()).load(musicInfo.getPicUrl()).centerCrop().placeholder(R.drawable.default_icon).into(holder.musicCover);
                holder.tv_music_name.setText(musicInfo.getMusicName());
                holder.tv_artist.setText(musicInfo.getSingerName());
                // Lengths longer than five characters lose their first three, so "00:03:45"
                // becomes "03:45". A five-character "03:45" is shown unchanged, and an empty or
                // null length clears the text.
                if (!TextUtils.isEmpty(musicInfo.getLength())&&musicInfo.getLength().length() > 5) {
                    String s = musicInfo.getLength().substring(3);
                    holder.tv_duration.setText(s);
                } else if(!TextUtils.isEmpty(musicInfo.getLength())) {
                    String s = musicInfo.getLength();
                    holder.tv_duration.setText(s);
                } else {
                    holder.tv_duration.setText("");
                }
                // The position is read from the holder when the click happens, not captured at
                // bind time, so it stays correct after rows move.
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                });
                // Both branches set the icon's visibility and all three text colours, because a
                // recycled row may still carry the highlight from an earlier bind.
                if (musicId.equals(musicInfo.getMusicId())) {
                    holder.playIcon.setImageResource(R.drawable.play_image_anim);
                    // The cast requires play_image_anim to be an animation-list drawable.
                    drawable = (AnimationDrawable) holder.playIcon.getDrawable();
                    holder.playIcon.setVisibility(View.VISIBLE);
                    if (playStatus == DevicePlayerStatus.PLAY_PLAYING) {
                        if (drawable != null) drawable.start();
                    } else {
                        if (drawable != null) drawable.stop();
                    }
                    holder.tv_artist.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                    holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                    holder.tv_duration.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.tv_artist.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                    holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                    holder.tv_duration.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView musicCover = binding.albumCover;
        private TextView tv_music_name = binding.tvMusicName;

        private TextView tv_duration = binding.tvMusicDuration;
        private TextView tv_artist = binding.tvArtistName;
        private ImageView playIcon = binding.playIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only stores the id; call a notify method afterwards so bound rows are redrawn.
     */
    public void setMusicId(String id) {
        musicId = id;
    }

    /**
     * Only stores the status; rows start or stop their animation on the next bind.
     */
    public void setPlayStatus(int status) {
        this.playStatus = status;
    }
}
