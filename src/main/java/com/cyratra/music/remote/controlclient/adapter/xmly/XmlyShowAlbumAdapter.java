/*
 * Displays albums described by maps, taking the title from the "name" key and the cover address
 * from the "album_image_url" key, and passes taps to an optional listener. onCreateViewHolder
 * stores a new binding in a shared field and constructs the ViewHolder at once, because the
 * constructor reads its views from that field. Each bind logs the cover address at debug level and
 * then loads it with Glide.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyShowAlbumAdapterBinding;

import java.util.List;
import java.util.Map;

public class XmlyShowAlbumAdapter extends RecyclerView.Adapter<XmlyShowAlbumAdapter.ViewHolder> {
    private static final String TAG = XmlyShowAlbumAdapter.class.getName();
    /**
     * Each map is read for String values under "name" and "album_image_url". A value of another
     * type under either key throws ClassCastException at bind time.
     */
    private List<Map<String, Object>> albumList;
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;
    private XmlyShowAlbumAdapterBinding binding;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_album_name;
        private ImageView albumCover;

        public ViewHolder(View view) {
            super(view);
            tv_album_name = binding.tvAlbumNameTitle;
            albumCover = binding.albumIconImage;
        }
    }
    public XmlyShowAlbumAdapter(List<Map<String, Object>> albumList) {
        this.albumList = albumList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = XmlyShowAlbumAdapterBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(XmlyShowAlbumAdapter.ViewHolder holder, int position) {
        // A null or empty map skips the whole bind, so a recycled holder keeps the title, cover
        // and click listener it showed before.
        Map<String, Object> albumContent = albumList.get(position);
        if (albumContent != null && albumContent.size() > 0) {
            // A missing key gives null here rather than throwing.
            String albumName = (String) albumContent.get("name");
            String cover_image_url = (String) albumContent.get("album_image_url");
            Log.d(TAG, "Ting的专辑图片链接：" + cover_image_url);
            holder.tv_album_name.setText(albumName);

            // Glide loads the cover asynchronously and center-crops it, with the default icon
            // shown until it arrives.
            Glide.with(holder.itemView.getContext())
                    .load(cover_image_url)
                    .centerCrop()
                    .placeholder(R.drawable.default_icon)
                    .into(holder.albumCover);

            holder.itemView.setOnClickListener(v -> {
                if(clickListener !=null) {
                    // The layout position is read when the tap happens, not when the row was
                    // bound.
                    int pos = holder.getLayoutPosition();
                    clickListener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
