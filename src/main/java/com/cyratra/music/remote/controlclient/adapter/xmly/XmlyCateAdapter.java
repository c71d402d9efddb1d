/*
 * Shows a column of category names from a CategoriesList and marks one selected entry with a
 * distinct text color and a visible marker image. clickItem holds the selected index and starts on
 * the first entry. A tap on a title stores its index, reports the position and category name to
 * the listener, and then redraws the list so the old highlight clears. Row views come from the
 * shared binding field, which onCreateViewHolder fills just before building each ViewHolder.
 */
package com.cyratra.music.remote.controlclient.adapter.xmly;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.CategoriesList;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.XmlyShowClassifyAdapterBinding;

public class XmlyCateAdapter extends RecyclerView.Adapter<XmlyCateAdapter.ViewHolder> {
    private CategoriesList categoriesList;
    private OneTitleClickListener listener;
    private LayoutInflater inflater;
    private XmlyShowClassifyAdapterBinding binding;
    /**
     * Index of the highlighted category. It stays 0, the first entry, until a tap with a listener
     * set changes it.
     */
    private int clickItem = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private ImageView pitchOn;
        private LinearLayout classifyLL;
        public ViewHolder(View view) {
            super(view);
            titleTv = binding.xmlyClassifyName;
            pitchOn = binding.xmlyClassifyPitchOnIv;
            classifyLL = binding.xmlyClassifyLl;
        }
    }
    
    public XmlyCateAdapter (CategoriesList categoriesList) {
        this.categoriesList = categoriesList;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        binding =XmlyShowClassifyAdapterBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getCategories() is read on every bind and in getItemCount, so it must return a non-null
        // list for the adapter to work.
        CategoriesList.Categories category = categoriesList.getCategories().get(position);
        String one_title = category.getCategory_name();
        holder.titleTv.setText(one_title);
        // Both branches set the text color and the marker visibility, so a recycled holder never
        // keeps the highlight of the row it showed before.
        if (position == clickItem) {
            holder.titleTv.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.check_text_color));
            holder.pitchOn.setVisibility(View.VISIBLE);
        } else {
            holder.titleTv.setTextColor(MusicControlApplication.getInstance().getResources().getColor(R.color.white));
            holder.pitchOn.setVisibility(View.GONE);
        }

        // The lambda captures the position of this bind. notifyDataSetChanged rebinds the rows,
        // which replaces these listeners with ones holding fresh positions.
        holder.titleTv.setOnClickListener(v -> {
            // With no listener set, a tap neither moves the highlight nor triggers a redraw.
            if (listener != null) {
                clickItem = position;
                listener.onOneTitleClickListener(v, position, category.getCategory_name());
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoriesList.getCategories().size();
    }



    public interface OneTitleClickListener {
        void onOneTitleClickListener(View v, int position, String name);
    }

    public void setOneTitleClickListener(XmlyCateAdapter.OneTitleClickListener listener) {
        this.listener = listener;
    }
}
