/*
 * Shows floors and their zones as one flat list: each RootEntity becomes a floor header row
 * followed by one row per ChildEntity. Zone rows show a device count and report taps to an
 * optional listener. The flat entityList is built once in the constructor, so rows reflect the
 * RootEntity list as it was then. View type comes from each entity's getItemType,
 * onCreateViewHolder treats 0 as a floor and anything else as a zone, and onBindViewHolder then
 * casts by holder class, so items of type 0 must be RootEntity and all others ChildEntity. Holders
 * read their views from the binding field of their kind, set just before construction.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.smartDevice.bean.ChildEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.MultiItemEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;
import com.cyratra.music.remote.controlclient.databinding.SmartAreaFloorItemBinding;
import com.cyratra.music.remote.controlclient.databinding.SmartAreaZoneItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域 与 房间 适配器
 */
public class SmartAreaSwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Kept as given. Nothing in this adapter reads it after the constructor.
     */
    private List<RootEntity> deviceList;

    /**
     * Flattened rows in display order. Every position the adapter handles indexes this list.
     */
    private List<MultiItemEntity> entityList = new ArrayList<MultiItemEntity>();

    private LayoutInflater inflater;
    private SmartAreaFloorItemBinding floorItemBinding;
    private SmartAreaZoneItemBinding zoneItemBinding;
    private OnZoneItemClickListener zoneItemClickListener;


    public SmartAreaSwitchAdapter(List<RootEntity> deviceList){

        this.deviceList = deviceList;

        // Example: floor A with zones a1, a2 and floor B with zone b1 flatten to A, a1, a2, B, b1,
        // so position 3 is floor B.
        for (RootEntity rootEntity: deviceList){
            entityList.add(rootEntity);
            for (ChildEntity childEntity : rootEntity.getSubItems()){
                entityList.add(childEntity);
            }
        }
    }

    public void setOnZoneItemClickListener(OnZoneItemClickListener zoneItemClickListener){
        this.zoneItemClickListener = zoneItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());

        // view type 0 is a floor header, anything else a zone
        if(viewType == 0){
            // Assigned before the holder is built because FloorViewHolder's field initializer
            // reads it. The same holds for zoneItemBinding below.
            floorItemBinding = SmartAreaFloorItemBinding.inflate(inflater);
            return new FloorViewHolder(floorItemBinding.getRoot());
        }else {
            zoneItemBinding = SmartAreaZoneItemBinding.inflate(inflater);
            return new ZoneViewHolder(zoneItemBinding.getRoot());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MultiItemEntity entity = entityList.get(position);
        // Dispatch is by holder class, which follows the view type returned by getItemViewType.
        if (holder instanceof FloorViewHolder){
            RootEntity rootEntity = (RootEntity) entity;
            ((FloorViewHolder) holder).tv_floor_name.setText(rootEntity.getItemName());
        }else {
            ChildEntity childEntity = (ChildEntity) entity;
            ZoneViewHolder zoneViewHolder = (ZoneViewHolder) holder;
            zoneViewHolder.tv_zone_name.setText(childEntity.getItemName());
            // Missing device data counts as zero, giving "0个设备". A zone with 3 devices shows
            // "3个设备".
            int size = 0;
            if(childEntity.getData() != null){

                size = childEntity.getData().size();
            }
            String sizeStr = size + "个设备";
            zoneViewHolder.tv_device_count.setText(sizeStr);

            zoneViewHolder.zoneItem.setOnClickListener(view -> {
                if(zoneItemClickListener != null){
                    // Adapter position is read at tap time, and the ChildEntity passed is the one
                    // bound to this row.
                    zoneItemClickListener.onZoneItemClick(view,zoneViewHolder.getAdapterPosition(),childEntity);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        return entityList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    public class FloorViewHolder  extends RecyclerView.ViewHolder{

        /**
         * Reads the label view from the floor binding inflated just before this holder.
         */
        private TextView tv_floor_name = floorItemBinding.tvZoneName;

        public FloorViewHolder(View itemView){
            super(itemView);
        }
    }

    public class ZoneViewHolder extends RecyclerView.ViewHolder{

        /**
         * All three come from the zone binding inflated just before this holder.
         */
        private LinearLayout zoneItem = zoneItemBinding.zoneItem;
        private TextView tv_zone_name = zoneItemBinding.tvZoneName;
        private TextView tv_device_count = zoneItemBinding.tvDeviceCount;
        public ZoneViewHolder(View itemView){
            super(itemView);
        }
    }
    public interface OnZoneItemClickListener{
        void onZoneItemClick(View view, int position, ChildEntity childEntity);
    }
}
