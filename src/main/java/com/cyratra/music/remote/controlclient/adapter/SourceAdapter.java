/*
 * Shows audio input sources as icon-and-name rows and forwards taps with the source's click flag
 * so the caller can act on the flag. Rows read their views from the binding field assigned in
 * onCreateViewHolder just before each holder is created.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.databinding.SourceItemBinding;
import com.cyratra.music.remote.controlclient.device.bean.SourceItem;

import java.util.List;

/**
 * 适配器：音频输入源
 */
public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private SourceItemBinding binding;

    private List<SourceItem> sourceList;
    /**
     * Optional. With none set, taps do nothing.
     */
    private OnItemClickListener clickListener;

    public SourceAdapter(List<SourceItem> sourceList){

        this.sourceList = sourceList;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        binding = SourceItemBinding.inflate(inflater);

        SourceAdapter.ViewHolder holder = new SourceAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_source_name.setText(sourceList.get(position).getSourceName());
        // getSourceIcon is used directly as a drawable resource id.
        holder.sourceIcon.setImageResource(sourceList.get(position).getSourceIcon());

        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The flag is looked up in sourceList at tap time using the bind-time position,
                // while the reported position is the holder's current layout position.
                clickListener.onItemClick(view,holder.getLayoutPosition(),sourceList.get(position).getClickFlag());
            }
        });
    }

    @Override
    public int getItemCount() {

        return sourceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Both come from the outer binding inflated just before this holder.
         */
        private ImageView sourceIcon = binding.sourceIcon;
        private TextView tv_source_name = binding.tvSourceName;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }

    /**
     * clickFlag carries the tapped source's getClickFlag value.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position, int clickFlag);
    }

}
