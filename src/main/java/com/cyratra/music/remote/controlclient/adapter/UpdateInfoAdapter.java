/*
 * Shows each string of an update info array on its own row, one row per element, without
 * numbering. Unlike the binding-based adapters, each holder finds its text view in its own
 * itemView, so it does not depend on adapter state set during creation.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;

/**
 * 适配器：升级信息显示
 */
public class UpdateInfoAdapter extends RecyclerView.Adapter<UpdateInfoAdapter.ViewHolder>{

    private String[] itemArray;
    private LayoutInflater layoutInflater;

    public UpdateInfoAdapter(String[] updateInfo){

        this.itemArray = updateInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView.
        view = layoutInflater.inflate(R.layout.item_update_info,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_update_info.setText(itemArray[position]);
    }

    @Override
    public int getItemCount() {
        return itemArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_update_info;

        public ViewHolder(View itemView){

            super(itemView);

            // Looked up once per holder and reused on every bind.
            tv_update_info = itemView.findViewById(R.id.tv_update_info);
        }
    }
}
