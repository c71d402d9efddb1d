/*
 * Shows a list of plain title strings, one text row each, and reports the clicked row's current
 * layout position to the listener. It keeps no selected row, so every title is drawn the same way.
 * Row views are read from the binding that onCreateViewHolder assigns just before building each
 * ViewHolder.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.databinding.MiguMusicListTitleItemBinding;

import java.util.List;

public class MiguRadioTitleAdapter extends RecyclerView.Adapter<MiguRadioTitleAdapter.ViewHolder> {
    private static final String TAG = "com.cyratra.music.remote.controlclient.adapter.MiguRadioTitleAdapter";

    private List<String> titleList;
    private OnTitleItemClickListener clickListener;

    private MiguMusicListTitleItemBinding binding;
    private LayoutInflater inflater;

    public MiguRadioTitleAdapter(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener listener){
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Assigned before the ViewHolder is built because its tv_title_name initializer reads this
        // binding.
        binding = MiguMusicListTitleItemBinding.inflate(inflater);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title_name.setText(titleList.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at click time, so it matches the row's place in the list
                // even after changes.
                clickListener.onTitleItemClick(v,holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the binding inflated just before this holder, so each holder gets its own
         * row's text view.
         */
        private TextView tv_title_name = binding.tvTitleName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(View view, int position);
    }
}
