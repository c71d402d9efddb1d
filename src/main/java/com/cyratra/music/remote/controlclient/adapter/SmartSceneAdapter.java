/*
 * Lists smart scenes, showing each scene's name and an icon background, and reports taps on the
 * row's button to an optional listener together with the SmartScene itself. The scene's icon value
 * is turned into a drawable id by ResUtil before being applied. ViewHolder fields are read from
 * the binding field set in onCreateViewHolder right before construction.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartScene;
import com.cyratra.music.remote.controlclient.databinding.SmartSceneItemBinding;
import com.cyratra.music.remote.controlclient.smart.ResUtil;

import java.util.List;

/**
 * 适配器：列表-智能场景
 */
public class SmartSceneAdapter extends RecyclerView.Adapter<SmartSceneAdapter.ViewHolder>{

    private List<SmartScene> smartSceneList;
    private SmartSceneItemBinding binding;
    private LayoutInflater inflater;
    /**
     * Left null until set, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public SmartSceneAdapter(List<SmartScene> smartSceneList){

        this.smartSceneList = smartSceneList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        binding = SmartSceneItemBinding.inflate(inflater,parent,false);

        ViewHolder holder = new ViewHolder(binding.getRoot());

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SmartScene smartScene = smartSceneList.get(position);
        holder.tv_scene_name.setText(smartScene.getName());

        // Whatever id ResUtil returns for the icon value is passed straight to
        // setBackgroundResource on the icon container.
        int drawId = ResUtil.getImageResId(smartScene.getIcon());
        holder.sceneIcon.setBackgroundResource(drawId);

        // Only the button reports to the callback. A tap elsewhere on the row does not reach the
        // listener.
        holder.btnSmartScene.setOnClickListener(view -> {
            if(onItemClickListener != null){
                // Passes the scene captured at bind time, so the listener need not look it up by
                // position. The position itself is read at tap time.
                onItemClickListener.onItemClick(view,holder.getAdapterPosition(),smartScene);
            }
        });
    }

    @Override
    public int getItemCount() {

        return smartSceneList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Taken from the outer binding at construction time.
         */
        private RelativeLayout sceneIcon = binding.sceneIcon;
        private TextView tv_scene_name = binding.tvSceneName;
        private ImageButton btnSmartScene = binding.btnSmartScene;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }
    /**
     * Receives the tapped view, the adapter position and the scene shown in that row.
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int position,SmartScene currSmartScene);
    }
}
