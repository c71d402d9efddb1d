/*
 * Renders the tab titles for new-disc categories, one per MiguNewDiscBean, reusing the same title
 * row layout as the playlist title strip. The title at selectPosition is drawn in check_text_color
 * and the others in white. setSelectPosition moves the highlight and rebinds every row, and taps
 * only report their position to the listener. Binding is skipped when the list is null or empty,
 * and the ViewHolder reads its view from the binding field set in onCreateViewHolder.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.MiguMusicListTitleItemBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewDiscBean;

import java.util.List;

public class MiguNewAlbumTitleAdapter extends RecyclerView.Adapter<MiguNewAlbumTitleAdapter.ViewHolder> {

    private List<MiguNewDiscBean> albumList;

    private MiguMusicListTitleItemBinding binding;
    private LayoutInflater inflater;
    private OnTitleItemClickListener clickListener;
    /**
     * Starts at 0, so the first title is highlighted until setSelectPosition is called; an index
     * outside the list highlights no row.
     */
    private int selectPosition = 0;

    public MiguNewAlbumTitleAdapter(List<MiguNewDiscBean> albumList) {
        this.albumList = albumList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every row is rebound so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener l) {
        this.clickListener = l;
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(View v, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = MiguMusicListTitleItemBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null or empty list binds nothing and leaves the reused holder as it was.
        if (albumList != null && albumList.size() > 0) {
            MiguNewDiscBean item = albumList.get(position);
            holder.tv_title_name.setText(item.getColumnName());

            // Each row gets a colour on every bind, because a holder that was highlighted may be
            // reused at another position.
            if (selectPosition == position) {
                holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            } else {
                holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
            }

            // The adapter does not update selectPosition on a tap; the listener decides and calls
            // setSelectPosition.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onTitleItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title_name = binding.tvTitleName;
        }
    }
}
