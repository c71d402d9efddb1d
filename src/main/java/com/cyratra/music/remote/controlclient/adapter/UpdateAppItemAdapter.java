/*
 * Lists update description strings as numbered lines, e.g. the array {"a", "b"} shows "1.a" and
 * "2.b". The array is held as given and its length sets the row count. ViewHolder reads its text
 * view from the binding set in onCreateViewHolder just before it is built.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.databinding.UpdateAppDescriedItemBinding;

public class UpdateAppItemAdapter extends RecyclerView.Adapter<UpdateAppItemAdapter.ViewHolder>{

    private String[] itemArray;
    private LayoutInflater inflater;
    private UpdateAppDescriedItemBinding binding;


    public UpdateAppItemAdapter(String[] itemArray){

        this.itemArray = itemArray;
    }

    @NonNull
    @Override
    public UpdateAppItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        binding = UpdateAppDescriedItemBinding.inflate(inflater);

        UpdateAppItemAdapter.ViewHolder holder = new UpdateAppItemAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UpdateAppItemAdapter.ViewHolder holder, int position) {

        // Numbers are one-based, so position 0 shows as 1.
        String number = String.valueOf(position + 1);
        String descried = number + "." + itemArray[position];
        holder.tv_descried.setText(descried);
    }

    @Override
    public int getItemCount() {

        return itemArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Read from the outer binding at construction.
         */
        private TextView tv_descried = binding.tvItemDescried;
        public ViewHolder(View itemView){
            super(itemView);
        }
    }
}
