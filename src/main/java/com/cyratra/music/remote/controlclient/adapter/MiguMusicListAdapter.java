/*
 * Shows Migu playlists as rows with a cover image and a name. Each MiguSheetMusicInfo supplies a
 * MiguAppPlayListItem through getPlaylist(), and that item gives the image URL and the playlist
 * name. Glide loads the cover, and taps go to an optional OnItemClickListener. The ViewHolder
 * reads its views from the binding field that onCreateViewHolder sets just before it.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rich.czlylibary.bean.MiguAppPlayListItem;
import com.rich.czlylibary.bean.MiguSheetMusicInfo;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.MiguMusicListItemBinding;

import java.util.List;

public class MiguMusicListAdapter extends RecyclerView.Adapter<MiguMusicListAdapter.ViewHolder> {

    private static final String TAG = MiguMusicListAdapter.class.getName();

    private List<MiguSheetMusicInfo> musicInfoList;

    /**
     * Most recently inflated row binding, read only by the ViewHolder constructor.
     */
    private MiguMusicListItemBinding binding;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    public MiguMusicListAdapter(List<MiguSheetMusicInfo> musicInfoList) {
        this.musicInfoList = musicInfoList;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.clickListener = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = MiguMusicListItemBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (musicInfoList != null && musicInfoList.size() >= position) {
            // The display data sits one level down in the playlist object, not in the
            // MiguSheetMusicInfo itself.
            MiguAppPlayListItem item = musicInfoList.get(position).getPlaylist();

            // Glide ties the request to the row's context, shows default_icon until the image
            // arrives, and centre-crops it to fill the view; a new request into the same ImageView
            // replaces the earlier one when the holder is reused.
            Glide.with(holder.itemView.getContext())
                    .load(item.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.default_icon)
                    .into(holder.albumCover);

            holder.tv_album_name.setText(item.getPlayListName());

            // The listener gets the holder's layout position at tap time and has to look up the
            // item in its own list.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return musicInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView albumCover;
        private TextView tv_album_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            albumCover = binding.albumCover;
            tv_album_name = binding.tvMusicListName;
        }
    }
}
