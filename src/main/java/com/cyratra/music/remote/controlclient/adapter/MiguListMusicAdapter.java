/*
 * Lists music charts by name, each row with a chart-specific icon. The constructor fills a fixed
 * map from chart column name to mipmap icon. Binding looks up each bean's column name in that map
 * and falls back to the generic album icon when the name is not a key. Taps go to an optional
 * OnItemClickListener with the position at tap time. As in the sibling adapters,
 * onCreateViewHolder stores the inflated binding in a field that the ViewHolder constructor reads.
 */
package com.cyratra.music.remote.controlclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.ListMusicItemBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiguListMusicAdapter extends RecyclerView.Adapter<MiguListMusicAdapter.ViewHolder> {

    private static final String TAG = MiguListMusicAdapter.class.getName();

    /**
     * getItemCount calls size() on this list directly, so it must be non-null whenever the
     * RecyclerView asks for the count.
     */
    private List<MiguNewSongBean> listDataList;

    private ListMusicItemBinding binding;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Keys must match getColumnName() exactly, character for character; for example "MV榜" maps to
     * migu_list_mv, and a name with an extra space gets the default icon.
     */
    private Map<String, Integer> listMap;

    public MiguListMusicAdapter(List<MiguNewSongBean> listDataList) {
        this.listDataList = listDataList;

        listMap = new HashMap<>();
        listMap.put("来电新人榜", R.mipmap.migu_list_newcomer);
        listMap.put("来电唱作人榜", R.mipmap.migu_list_singer_songwriter);
        listMap.put("新专辑榜", R.mipmap.migu_list_new_album);
        listMap.put("MV榜", R.mipmap.migu_list_mv);
        listMap.put("尖叫新歌榜", R.mipmap.migu_list_new_song);
        listMap.put("尖叫热歌榜", R.mipmap.migu_list_hot_song);
        listMap.put("尖叫原创榜", R.mipmap.migu_list_original);
        listMap.put("尖叫人气榜", R.mipmap.migu_list_popularity);
        listMap.put("内地榜", R.mipmap.migu_list_mainland);
        listMap.put("港台榜", R.mipmap.migu_list_hk_tw);
        listMap.put("欧美榜", R.mipmap.migu_list_europe_america);
        listMap.put("日韩榜", R.mipmap.migu_list_japan_korea);
        listMap.put("彩铃榜", R.mipmap.migu_list_ring);
        listMap.put("KTV榜", R.mipmap.migu_list_ktv);
        listMap.put("网络榜", R.mipmap.migu_list_network);
        listMap.put("美国billboard榜", R.mipmap.migu_list_billboard);
        listMap.put("英国UK榜", R.mipmap.migu_list_uk);
        listMap.put("韩国Melon榜", R.mipmap.migu_list_melon);
        listMap.put("美国iTunes榜", R.mipmap.migu_list_itunes);
        listMap.put("台湾Hito中文榜", R.mipmap.migu_list_hito);
        listMap.put("中国TOP排行榜", R.mipmap.migu_list_top);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.clickListener = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding = ListMusicItemBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null or empty list nothing is bound and the holder keeps its previous content.
        if (listDataList != null && listDataList.size() > 0) {
            MiguNewSongBean bean = listDataList.get(position);

            // Default icon for any column name that is not in listMap.
            int iconId = R.mipmap.album_icon;
            if (listMap.keySet().contains(bean.getColumnName())) {
                iconId = listMap.get(bean.getColumnName());
            }
            if (iconId != 0) {
                holder.listMusicIcon.setImageResource(iconId);
            } else {
                holder.listMusicIcon.setImageResource(iconId);
            }


            holder.tv_list_music_name.setText(bean.getColumnName());
            // getLayoutPosition is read when the tap happens, so the listener gets the row's
            // current position.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listDataList.size();
    }

    /**
     * Reads its views from the adapter's binding field, so it must be built right after
     * onCreateViewHolder inflates it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView listMusicIcon;
        private TextView tv_list_music_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            listMusicIcon = binding.listMusicIcon;
            tv_list_music_name = binding.tvListName;
        }
    }
}
