/*
 * Shows a numbered list of songs held as maps with the keys "id", "name" and "artist". On the row
 * whose id equals playId, it replaces the number with an animated play icon. setPlayId and
 * setPlayStatus redraw every row at once, while setMusicList only swaps the list. Row views come
 * from the binding that onCreateViewHolder assigns before building each ViewHolder, and clicks
 * report the row's current layout position to the listener.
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

import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.MusicListItemBinding;

import java.util.List;
import java.util.Map;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
    private List<Map<String, Object>> musicList;

    private OnItemClickListener clickListener;

    private MusicListItemBinding binding;
    private LayoutInflater inflater;

    /**
     * -1 leaves every row unhighlighted until setPlayId is called, as long as no song's id is -1.
     */
    private int playId = -1;

    /**
     * Compared with DevicePlayerStatus.PLAY_PLAYING to decide whether the highlight animation
     * runs.
     */
    private int playStatus = 1;

    public MusicListAdapter(List<Map<String, Object>> mList) {
        this.musicList = mList;
    }

    /**
     * Swaps the list without redrawing; a notify call is needed before the rows show the new list.
     */
    public void setMusicList(List<Map<String,Object>> mInfo){
        this.musicList = mInfo;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setPlayId(int id) {
        playId = id;
        notifyDataSetChanged();
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MusicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent without attaching it lets the row take layout parameters
        // suited to the parent.
        binding = MusicListItemBinding.inflate(inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MusicListAdapter.ViewHolder holder, int position) {
        // Row numbers are 1-based: position 0 shows "1".
        String musicIndex = String.valueOf(position + 1);
        holder.tv_music_index.setText(musicIndex);
        // The "id" value must be an Integer; the cast unboxes it, so a missing id or a value of
        // another type throws.
        int musicId = (int) musicList.get(position).get("id");
        String musicName = (String) musicList.get(position).get("name");
        String musicArtist = (String) musicList.get(position).get("artist");

        holder.tv_music_name.setText(musicName);
        holder.tv_artist_name.setText(musicArtist);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        // Matching is by song id, not position, so the highlight follows the song if the list is
        // reordered.
        if (playId == musicId) {
            holder.tv_music_index.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.playIcon.setImageResource(R.drawable.play_image_anim);
            // A local variable here, so each highlighted row starts or stops only its own
            // animation.
            AnimationDrawable drawable = (AnimationDrawable) holder.playIcon.getDrawable();
            if (playStatus == DevicePlayerStatus.PLAY_PLAYING) {
                if (drawable != null) drawable.start();
            } else {
                if (drawable != null) drawable.stop();
            }
            holder.tv_artist_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
        } else {
            holder.tv_music_index.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);
            // Stops this row's own animation, in case the view was last bound as the playing row.
            if (holder.playIcon.getDrawable() instanceof AnimationDrawable) ((AnimationDrawable) holder.playIcon.getDrawable()).stop();
            holder.tv_artist_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
            holder.tv_music_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read from the binding inflated just before this holder, so each holder gets its own
         * row's views.
         */
        private TextView tv_music_index = binding.tvMusicIndex;
        private TextView tv_music_name = binding.tvMusicName;
        private TextView tv_artist_name = binding.tvMusicArtist;
        private ImageView playIcon = binding.playIcon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
