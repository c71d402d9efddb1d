/*
 * Shows new albums as rows with a cover image and an album name taken from AlbumMusicResult. Glide
 * loads the cover from getAlbumPicDir() with a placeholder, and taps go to an optional
 * OnItemClickListener. The ViewHolder copies its views from the binding field that
 * onCreateViewHolder sets just before it.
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
import com.rich.czlylibary.bean.AlbumMusicResult;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.NewAlbumItemBinding;

import java.util.List;

public class MiguNewAlbumAdapter extends RecyclerView.Adapter<MiguNewAlbumAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount and onBindViewHolder call it without a check.
     */
    private List<AlbumMusicResult> albumResultList;

    private NewAlbumItemBinding binding;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    public MiguNewAlbumAdapter(List<AlbumMusicResult> albumResultList) {
        this.albumResultList = albumResultList;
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
        binding = NewAlbumItemBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No null or empty check here; position comes from the RecyclerView and stays below
        // getItemCount.
        AlbumMusicResult item = albumResultList.get(position);

        // default_icon shows until the image loads, and centerCrop fills the ImageView; a reused
        // holder's earlier request is replaced by this one.
        Glide.with(holder.itemView.getContext())
                .load(item.getAlbumPicDir())
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .into(holder.albumCover);

        holder.tv_album_name.setText(item.getAlbumName());

        // The listener gets the layout position at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumResultList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView albumCover;
        private TextView tv_album_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            albumCover = binding.albumCover;
            // tvMusicListName is the name view's id in the album row layout.
            tv_album_name = binding.tvMusicListName;
        }
    }
}
