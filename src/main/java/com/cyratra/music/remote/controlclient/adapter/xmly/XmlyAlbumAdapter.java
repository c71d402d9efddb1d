/*
 * Displays a list of album entries as rows showing each album's title and large cover image, and
 * passes taps to an optional listener. onCreateViewHolder inflates a new binding into the shared
 * binding field and builds a ViewHolder straight away, because the ViewHolder constructor takes
 * its views from that field. The two steps must stay next to each other. onBindViewHolder then
 * fills the holder from the list entry at the given position.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyShowAlbumAdapterBinding;

import java.util.List;

public class XmlyAlbumAdapter extends RecyclerView.Adapter<XmlyAlbumAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * caller notifies the adapter.
     */
    private List<AlbumList.Albums> albumsList;
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;
    private XmlyShowAlbumAdapterBinding binding;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_album_name;
        private ImageView albumCover;

        /**
         * Takes its views from the adapter's binding field, which at this moment holds the binding
         * inflated just before in onCreateViewHolder.
         */
        public ViewHolder(View view) {
            super(view);
            tv_album_name = binding.tvAlbumNameTitle;
            albumCover = binding.albumIconImage;
        }
    }

    public XmlyAlbumAdapter(List<AlbumList.Albums> albumsList) {
        this.albumsList = albumsList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = XmlyShowAlbumAdapterBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(XmlyAlbumAdapter.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unchanged instead of throwing
        // IndexOutOfBoundsException.
        if (albumsList.size() > position) {
            String albumName = albumsList.get(position).getAlbum_title();
            String cover_image_url = albumsList.get(position).getCover_url_large();
            holder.tv_album_name.setText(albumName);

            // Glide loads the cover asynchronously and center-crops it, showing the default icon
            // until the image arrives.
            Glide.with(holder.itemView.getContext())
                    .load(cover_image_url)
                    .centerCrop()
                    .placeholder(R.drawable.default_icon)
                    .into(holder.albumCover);

            holder.itemView.setOnClickListener(v -> {
                if(clickListener !=null) {
                    // Reads the holder's layout position when the tap happens, so the listener
                    // gets the row's current place rather than the position captured at bind time.
                    int pos = holder.getLayoutPosition();
                    clickListener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return albumsList.size();
    }
}
