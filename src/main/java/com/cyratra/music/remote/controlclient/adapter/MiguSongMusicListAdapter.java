/*
 * Shows a numbered list of songs with title and singer. On the row whose song id equals the stored
 * music id, it replaces the number with an animated play icon. The owner sets that id and the
 * player status through setters that only store the values, so rows change on the next bind. Row
 * views are read from the binding that onCreateViewHolder assigns just before building the
 * ViewHolder, and clicks report the row's current layout position.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.MusicListItemBinding;

import java.util.List;

/**
 * 网络歌曲列表适配器
 */
public class MiguSongMusicListAdapter extends RecyclerView.Adapter<MiguSongMusicListAdapter.ViewHolder> {

    private List<MusicInfo> playMusicList;

    private OnItemClickListener clickListener;

    private MusicListItemBinding binding;

    private LayoutInflater inflater;

    /**
     * Song id to highlight, compared with each row's id in onBindViewHolder.
     */
    private String musicId = "";

    private AnimationDrawable drawable = null;

    /**
     * Compared with DevicePlayerStatus.PLAY_PLAYING; any other value leaves the highlight
     * animation stopped.
     */
    private int playStatus = 1;

    public MiguSongMusicListAdapter(List<MusicInfo> playMusicList) {
        this.playMusicList = playMusicList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only stores the id; notify the adapter afterwards to redraw rows.
     */
    public void setMusicId(String id) {
        musicId = id;
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Kept in a field because the ViewHolder's field initializers read its views, so this must
        // run before the constructor.
        binding = MusicListItemBinding.inflate(inflater);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MiguSongMusicListAdapter.ViewHolder holder, int position) {
        // Positions past the end of the list bind nothing.
        if (position < playMusicList.size()) {
            MusicInfo musicInfo = playMusicList.get(position);
            // Shown numbers are 1-based: position 0 shows "1", position 9 shows "10".
            String musicIndex = String.valueOf(position + 1);

            if (musicInfo != null) {
                holder.tv_index.setText(musicIndex);

                String artistName = musicInfo.getSingerName();
                String musicName = musicInfo.getMusicName();
                holder.tv_music_name.setText(musicName);
                holder.tv_artist.setText(artistName);
            }

            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });

            // Each branch sets the visibility of both views and the text colours, because a
            // recycled row may still show the highlight or hide its number from an earlier bind.
            if (musicInfo.getMusicId().equals(musicId)) {
                holder.tv_index.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.playIcon.setImageResource(R.drawable.play_image_anim);
                // Stored in the shared field, so after several matching binds it refers to the
                // animation of the last one.
                drawable = (AnimationDrawable) holder.playIcon.getDrawable();
                if (playStatus == DevicePlayerStatus.PLAY_PLAYING) {
                    if (drawable != null) drawable.start();
                } else {
                    if (drawable != null) drawable.stop();
                }
                holder.tv_artist.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            } else {
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.GONE);
                holder.tv_artist.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return playMusicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_index = binding.tvMusicIndex;
        private TextView tv_music_name = binding.tvMusicName;
        private TextView tv_artist = binding.tvMusicArtist;
        private ImageView playIcon = binding.playIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
