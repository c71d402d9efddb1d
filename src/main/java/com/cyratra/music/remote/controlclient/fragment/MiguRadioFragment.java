/*
 * Shows the Migu radio catalogue as a horizontal strip of column titles above a three-column grid
 * of channels. Creating the view starts a radio-info request, and resultCallback moves the page
 * between its loading, content and error views. On success each column is flattened into a title
 * row followed by its radio rows in radioChannelList, and the two adapters are built from the
 * first non-empty result. Tapping a title scrolls the grid to that column's header row; tapping a
 * channel stores it in CacheManager and opens the channel's music list screen.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.activity.MiguRadioMusicListActivity;
import com.cyratra.music.remote.controlclient.adapter.MiguRadioAdapter;
import com.cyratra.music.remote.controlclient.adapter.MiguRadioTitleAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentMiguRadioBinding;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguRadioBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiguRadioFragment extends BaseFragment{
    private static final String TAG = MiguRadioFragment.class.getName();
    private FragmentMiguRadioBinding binding;
    private List<String> radioTitleList = new ArrayList<>();
    private List<Map<Integer,Object>> radioChannelList = new ArrayList<>();
    /**
     * titleMap and itemMap only hold the row being built inside handleRadioData; each row gets a
     * fresh HashMap keyed by MiguRadioAdapter.IS_TILE_TYPE and MiguRadioAdapter.MESSAGE.
     */
    private Map<Integer,Object> titleMap;
    private Map<Integer,Object> itemMap;
    private MusicRequest musicRequest;
    private boolean isShowLoadView = true;
    private MiguRadioTitleAdapter titleAdapter;
    private MiguRadioAdapter radioAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicRequest = MusicRequest.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMiguRadioBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init(){
        // The layout managers are set before the request starts, so the adapters attached later in
        // handleRadioData can lay out at once.
        GridLayoutManager manager = new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false);
        binding.musicList.setLayoutManager(manager);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.titleList.setLayoutManager(mLayoutManager);
        // The result comes back through resultCallback.
        musicRequest.getMiguRadioInfo(resultCallback);
    }

    /**
     * 请求咪咕电台的数据的回调
     *
     */
    private MiguMusicRequest.MiguMusicResultCallback<List<MiguRadioBean>> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<List<MiguRadioBean>>() {
        @Override
        public void onStart() {
            // The spinner shows while the request runs, until onSuccess or onFailed switches to
            // the content or the error view.
            showLoadView();
        }

        @Override
        public void onSuccess(List<MiguRadioBean> result) {
            handleRadioData(result);
        }

        @Override
        public void onFailed(String errorCode, String message) {
            // The error view replaces the page only when no rows have been loaded yet. If rows
            // exist, a failed request leaves the channels already on screen in place.
            if (radioChannelList.size() <= 0){
                showNetWorkErrorAndException();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * 处理电台数据
     *
     * @param resultList
     */
    private void handleRadioData(List<MiguRadioBean> resultList) {
        // A null or empty result counts as an error. Otherwise each column becomes a title row
        // followed by one row per radio. For example, column A with radios r1 and r2 plus column B
        // with r3 gives rows [A, r1, r2, B, r3] and titles [A, B]. The new rows are appended to
        // the existing lists.
        if (resultList != null && resultList.size() > 0) {
            for (MiguRadioBean bean : resultList) {
                titleMap = new HashMap<>();
                titleMap.put(MiguRadioAdapter.IS_TILE_TYPE, MiguRadioAdapter.isTitle);
                titleMap.put(MiguRadioAdapter.MESSAGE, bean.getColumnName());
                radioTitleList.add(bean.getColumnName());
                radioChannelList.add(titleMap);
                for (MiguRadioBean.RadiosBean radio : bean.getRadios()) {
                    itemMap = new HashMap<>();
                    itemMap.put(MiguRadioAdapter.IS_TILE_TYPE, MiguRadioAdapter.notTitle);
                    itemMap.put(MiguRadioAdapter.MESSAGE, radio);
                    radioChannelList.add(itemMap);
                }
            }

            // Each adapter is built only once, on the first result that produced rows.
            // onDestroyView nulls them so that a new view gets new adapters bound to its own
            // RecyclerViews.
            showMusicContentView();
            if (radioTitleList.size() > 0) {
                if (titleAdapter == null) {
                    titleAdapter = new MiguRadioTitleAdapter(radioTitleList);
                    binding.titleList.setAdapter(titleAdapter);
                    titleAdapter.setOnTitleItemClickListener(titleItemClickListener);
                }
            }
            if (radioChannelList.size() > 0) {
                if (radioAdapter == null) {
                    radioAdapter = new MiguRadioAdapter(radioChannelList);
                    binding.musicList.setAdapter(radioAdapter);
                    radioAdapter.setOnItemClickListener(itemClickListener);
                }
            }
        } else {
            showNetWorkErrorAndException();
        }
    }

    /**
     * 显示加载试图
     *
     */
    private void showLoadView() {
        isShowLoadView = true;
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
    }

    /**
     * 显示电台数据的内容
     *
     */
    private void showMusicContentView(){
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.musicContentLayout.setVisibility(View.VISIBLE);
        binding.musicList.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    /**
     * 显示网络错误的视图
     *
     */
    private void showNetWorkErrorAndException(){
        isShowLoadView = false;
        binding.netWorkErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.musicContentLayout.setVisibility(View.GONE);
        binding.musicList.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    private MiguRadioTitleAdapter.OnTitleItemClickListener titleItemClickListener = (v, position) -> {
        // Maps the tapped title to the row index of its header in the flattened list. With rows
        // [A, r1, r2, B, r3], tapping title position 1 (B) scrolls to row 3.
        int index = getRadioTitleIndex(radioChannelList, radioTitleList.get(position));
        smoothMoveToPosition(binding.musicList, index);
    };

    private MiguRadioAdapter.OnItemClickListener itemClickListener = (v, position) -> {
        // The position indexes radioChannelList, and the cast needs a channel row, because title
        // rows hold a String under MESSAGE. The channel reaches the next screen through
        // CacheManager, since the Intent carries no extras.
        MiguRadioBean.RadiosBean bean = (MiguRadioBean.RadiosBean) radioChannelList.get(position).get(MiguRadioAdapter.MESSAGE);
        CacheManager.getInstance().setRadiosBean(bean);
        Intent intent = new Intent(getActivity(), MiguRadioMusicListActivity.class);
        getActivity().startActivity(intent);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the callback stored under GET_MIGU_RADIO_INFO. It then clears both lists, so
        // a recreated view rebuilds them from a new response instead of appending to the old rows.
        musicRequest.removeCallbackMap(MusicRequest.GET_MIGU_RADIO_INFO);
        radioTitleList.clear();
        radioChannelList.clear();
        titleAdapter = null;
        radioAdapter = null;
    }

    /**
     * 获取滚动的position
     *
     * @param list
     * @param title
     * @return
     */
    public int getRadioTitleIndex(List<Map<Integer, Object>> list, String title) {
        // Finds the first title row whose MESSAGE equals the title. It returns 0 when the list is
        // null or empty, when the title is empty, or when no row matches, so an unknown title
        // scrolls to the top.
        int index = 0;
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(title)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get(MiguRadioAdapter.IS_TILE_TYPE).equals(MiguRadioAdapter.isTitle) && list.get(i).get(MiguRadioAdapter.MESSAGE).equals(title)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * 电台RecyclerView的平滑滚动
     * @param mRecyclerView
     * @param mToPosition
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int mToPosition) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));// 注意获取的是子项的位置
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // With rows 4 to 10 visible, a target of 2 is brought into view by smoothScrollToPosition.
        // A target of 7 gives movePosition 3, and scrolling by that child's top offset moves row 7
        // to the top edge. A target of 15 also uses smoothScrollToPosition.
        if (mToPosition < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(mToPosition);
        } else if (mToPosition <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后 和 最后一个可见位置之间
            int movePosition = mToPosition - firstItem;// 向上滑动到顶部需要滚动的位置
            // The bounds check guards getChildAt, which indexes only the children currently
            // attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            int index = mRecyclerView.getChildCount() - mToPosition;
            int count = mRecyclerView.getChildCount();
            Log.d(TAG, "smoothScrollToPosition:" + mToPosition + " --->index：" + index + " -->Count:" + count);
            mRecyclerView.smoothScrollToPosition(mToPosition);
            this.mToPosition = mToPosition;
            mShouldScroll = true;
        }
    }
}
