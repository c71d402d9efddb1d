/*
 * Shows a checkable list of Music entries, each row with name, artist and a checkbox, and keeps
 * each entry's checked flag in the supplied list in step with taps. The adapter holds the caller's
 * list rather than a copy, so flags toggled here are visible to whoever owns that list. Each
 * holder reads its views from the binding field that onCreateViewHolder sets just before
 * constructing it.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.device.bean.Music;
import com.cyratra.music.remote.controlclient.databinding.MusicListManagerItemBinding;

import java.util.List;

/**
 * 管理音乐界面播放列表适配器
 */
public class MusicManagerMusicListAdapter extends RecyclerView.Adapter<MusicManagerMusicListAdapter.ViewHolder>{

    private static final String TAG = MusicManagerMusicListAdapter.class.getName();
    private List<Music> musicList;

    private LayoutInflater inflater;
    /**
     * Most recently inflated row binding. ViewHolder's field initializers read it, so it must be
     * assigned before each holder is built.
     */
    private MusicListManagerItemBinding binding;

    public MusicManagerMusicListAdapter (List<Music> musicList){

        this.musicList = musicList;
    }

    @NonNull
    @Override
    public MusicManagerMusicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        // Assigned before the holder below is created, because the holder picks its checkbox and
        // text views out of this binding.
        binding = MusicListManagerItemBinding.inflate(inflater);

        MusicManagerMusicListAdapter.ViewHolder holder = new MusicManagerMusicListAdapter.ViewHolder(binding.getRoot());

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MusicManagerMusicListAdapter.ViewHolder holder, int position) {

        Music music = musicList.get(position);
        holder.tv_music_name.setText(music.getName());
        holder.tv_artist_name.setText(music.getArtist());
        holder.musicBox.setChecked(music.isChecked());
        Log.d(TAG,"音乐：" +music.getName() + "  是否选中：" + music.isChecked() );
        // Tapping the row flips the entry's checked flag and the checkbox together, e.g. a checked
        // entry becomes unchecked in both.
        holder.itemView.setOnClickListener(view -> {
            if (music.isChecked()){
                musicList.get(position).setChecked(false);
                holder.musicBox.setChecked(false);
            }else {
                musicList.get(position).setChecked(true);
                holder.musicBox.setChecked(true);
            }
            musicList.set(position,music);
        });

        // Tapping the checkbox lets the widget toggle itself, and this listener only flips the
        // stored flag to match.
        holder.musicBox.setOnClickListener(view -> {
            if (musicList.get(position).isChecked()){
                musicList.get(position).setChecked(false);
            }else {
                musicList.get(position).setChecked(true);
            }
        });
    }

    @Override
    public int getItemCount() {

        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Initialized from the outer adapter's binding at construction, so these are the views of
         * the row just inflated.
         */
        private CheckBox musicBox = binding.checkbox;
        private TextView tv_music_name = binding.tvMusicName;
        private TextView tv_artist_name = binding.tvMusicArtist;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
