/*
 * Renders a strip of column titles, one per MiguAlbumBean, and highlights the selected one.
 * selectPosition starts at 0, so the first title is highlighted until setSelectPosition stores a
 * new index and rebinds all rows. A tap only reports its position to the listener; the adapter
 * never changes the selection itself, so the caller must call setSelectPosition to move the
 * highlight. The ViewHolder reads its view from the binding field set in onCreateViewHolder.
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
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguAlbumBean;

import java.util.List;

public class MiguMusicListTitleAdapter extends RecyclerView.Adapter<MiguMusicListTitleAdapter.ViewHolder> {

    private List<MiguAlbumBean> albumBeanList;

    private MiguMusicListTitleItemBinding binding;
    private LayoutInflater inflater;
    private OnTitleItemClickListener clickListener;
    /**
     * Index of the highlighted title; it is not range-checked, and a value outside 0..size-1
     * highlights no row.
     */
    private int selectPosition = 0;

    public MiguMusicListTitleAdapter(List<MiguAlbumBean> albumBeanList) {
        this.albumBeanList = albumBeanList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding everything repaints both the old and the new selection, because
        // onBindViewHolder sets a colour for each row.
        notifyDataSetChanged();
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(View v, int position);
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener l) {
        this.clickListener = l;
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
        MiguAlbumBean item = albumBeanList.get(position);
        holder.tv_title_name.setText(item.getColumnName());

        // Colours come from the application singleton's resources: check_text_color for the
        // selected row and white for the rest, set on each bind because holders are reused.
        if (selectPosition == position) {
            holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
        } else {
            holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
        }

        // The position is read at tap time; callers usually pass it back to setSelectPosition.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onTitleItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title_name = binding.tvTitleName;
        }
    }
}
