/*
 * Renders settings menu rows, each with an icon resource and a name from a SettingItem, and
 * forwards taps together with the item's click flag so the caller can branch on the flag rather
 * than on position. ViewHolder picks its views out of the binding field assigned in
 * onCreateViewHolder immediately before construction, so those two steps must stay in that order.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.databinding.SettingItemBinding;
import com.cyratra.music.remote.controlclient.device.bean.SettingItem;

import java.util.List;

/**
 * 适配器：设置菜单适配器
 */
public class SettingsItemAdapter extends RecyclerView.Adapter<SettingsItemAdapter.ViewHolder>{

    private List<SettingItem> settingItemArray;

    private SettingItemBinding binding;
    /**
     * Optional. While it is null, taps do nothing.
     */
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;

    public SettingsItemAdapter(List<SettingItem> settingItemArray){
        this.settingItemArray = settingItemArray;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent without attaching gives the row root layout params from the
        // RecyclerView and leaves attachment to the RecyclerView.
        binding = SettingItemBinding.inflate(inflater,parent,false);

        SettingsItemAdapter.ViewHolder holder = new SettingsItemAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SettingItem settingItem = settingItemArray.get(position);
        holder.tv_item_name.setText(settingItem.getName());
        // getSettingIcon must yield a drawable resource id, as it goes straight to
        // setImageResource.
        holder.settingIcon.setImageResource(settingItem.getSettingIcon());

        holder.itemView.setOnClickListener(view -> {
            if(clickListener != null) {
                // The flag comes from the SettingItem captured at bind time, while the position is
                // the holder's layout position at tap time.
                clickListener.onItemClick(view, holder.getLayoutPosition(), settingItem.getClickItemFlag());
            }
        });
    }

    @Override
    public int getItemCount() {

        return settingItemArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Taken from the outer binding at construction time.
         */
        private ImageView settingIcon = binding.settingItemIcon;
        private TextView tv_item_name = binding.tvItemName;
        public ViewHolder(View itemView){
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position, int clickFlag);
    }
}
