/*
 * Lists Wi-Fi scan results by SSID and reports row taps to an optional listener with the view and
 * layout position. Mapping a position back to a ScanResult is left to the caller. The list is held
 * as given, so its size at each call decides the row count. ViewHolder takes its text view from
 * the binding field set in onCreateViewHolder right before construction.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.databinding.WifiItemInfoBinding;

import java.util.List;

/**
 * 适配器：Wifi 设备列表
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder>{

    private List<ScanResult> wifiList;
    /**
     * Null until set, and taps are then ignored.
     */
    private OnItemClickListener clickListener;

    private LayoutInflater inflater;
    private WifiItemInfoBinding binding;

    public WifiListAdapter(List<ScanResult> wifiDevices){

        this.wifiList = wifiDevices;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        binding = WifiItemInfoBinding.inflate(inflater,parent,false);

        WifiListAdapter.ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ScanResult currScanResult = wifiList.get(position);
        // Only the SSID of each scan result is shown.
        holder.tv_wifi_name.setText(currScanResult.SSID);

        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null){
                // Layout position is read at tap time.
                clickListener.onItemClick(view,holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {

        return wifiList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Taken from the outer binding just inflated.
         */
        private TextView tv_wifi_name = binding.tvWifiName;
        public ViewHolder(View itemView){
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
