/*
 * Lists hot search results as numbered rows showing a track name, with the first three numbers in
 * a highlight color, and reports row taps to an optional listener. Holders take their views from
 * the binding field that onCreateViewHolder sets just before building each one. The listener
 * receives the view and layout position, and looking up the MusicInfo is left to the caller.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.czlylibary.bean.MusicInfo;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.SearchHotMusicListItemBinding;

import java.util.List;

public class SearchHotMusicListAdapter extends RecyclerView.Adapter<SearchHotMusicListAdapter.ViewHolder> {

    private List<MusicInfo> playMusicList;

    private LayoutInflater inflater;
    private SearchHotMusicListItemBinding binding;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener clickListener;

    public SearchHotMusicListAdapter(List<MusicInfo> playMusicList) {

        this.playMusicList = playMusicList;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = SearchHotMusicListItemBinding.inflate(inflater);

        SearchHotMusicListAdapter.ViewHolder holder = new SearchHotMusicListAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Keeps get() within range. Positions at or past the list size get no text and no
        // listener.
        if (position < playMusicList.size()) {
            // One-based display number: position 0 shows "1", position 9 shows "10".
            String index = String.valueOf(position + 1);
            MusicInfo playMusic = playMusicList.get(position);
            // A null entry skips the number and name setup, but the row still gets its click
            // listener.
            if (playMusic != null) {
                // Positions 0, 1 and 2 (shown as 1 to 3) use check_text_color. Every later row is
                // set to white, which matters because a recycled holder keeps the color it last
                // had.
                if (position < 3){
                    holder.tv_music_index.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
                }
                else {
                    holder.tv_music_index.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
                }
                holder.tv_music_index.setText(index);
                String musicInfo = playMusic.getMusicName();
                holder.tv_music_name.setText(musicInfo);
            }

            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    // Layout position is read when the tap happens, not captured at bind time.
                    clickListener.onItemClick(view,holder.getLayoutPosition());
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        return playMusicList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Read from the outer binding at construction, so they belong to the row just inflated.
         */
        private TextView tv_music_index = binding.tvMusicIndex;
        private TextView tv_music_name = binding.tvMusicName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{

        void onItemClick(View view, int position);
    }


}
