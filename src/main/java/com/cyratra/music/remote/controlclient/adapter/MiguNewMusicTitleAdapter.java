/*
 * Shows the column names of a list of new-song groups as text rows. The row at selectPosition gets
 * the check colour and the rest are white. A click reports the row's current layout position to
 * the listener. setSelectPosition redraws every row, so calling it with a clicked position moves
 * the highlight.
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
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;

import java.util.List;

public class MiguNewMusicTitleAdapter extends RecyclerView.Adapter<MiguNewMusicTitleAdapter.ViewHolder> {

    private List<MiguNewSongBean> newMusicBeanList;

    private OnTitleItemClickListener clickListener;

    private MiguMusicListTitleItemBinding binding;
    private LayoutInflater inflater;

    /**
     * Index of the highlighted title; row 0 is highlighted until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public MiguNewMusicTitleAdapter(List<MiguNewSongBean> newMusicBeanList) {
        this.newMusicBeanList = newMusicBeanList;
    }

    public void setSelectPosition(int position){
        selectPosition = position;
        // A full refresh is used because both the old and the new selected rows change colour.
        notifyDataSetChanged();
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Assigned before the ViewHolder is constructed, since its tv_title_name initializer reads
        // this field.
        binding = MiguMusicListTitleItemBinding.inflate(inflater);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MiguNewSongBean miguNewSongBean = newMusicBeanList.get(position);
        holder.tv_title_name.setText(miguNewSongBean.getColumnName());
        // Both colours are set explicitly so a recycled row does not keep the highlight.
        if (selectPosition == position) {
            holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
        } else {
            holder.tv_title_name.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onTitleItemClick(v,holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return newMusicBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_name = binding.tvTitleName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTitleItemClickListener{
        void onTitleItemClick(View view,int position);
    }
}
