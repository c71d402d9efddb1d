/*
 * Browses a three-level catalogue on the device: a horizontal category row, a horizontal tag row
 * for the chosen category, and a three-column album grid that pages on scroll. Requests go out
 * through mDeviceControl for the cached Device. Each data callback stores its result in a field
 * and posts a message to a main-looper Handler, which then refreshes the views. The chain runs in
 * order: categories arrive, updateCate asks for the first tag set, updateTag asks for albums of
 * the first tag, and updateAlbum fills the grid. Category and tag clicks restart the chain from
 * their level, and onDestroyView unregisters the listener and resets paging.
 */
package com.cyratra.music.remote.controlclient.fragment.xmly;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.xmlyV2.IDataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.XmlyV2DataManager;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.AlbumList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.CategoriesList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.TrackList;
import com.cyratra.music.devicecontrolsdk.xmlyV2.entry.XmlyTagList;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.XmlyV2TrackListActivity;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyAlbumAdapter;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyCateAdapter;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyTagAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentXmlyMainBinding;
import com.cyratra.music.remote.controlclient.fragment.BaseFragment;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XmlyV2MainFragment extends BaseFragment implements IDataManager.OnXmlyDataListener {
    private FragmentXmlyMainBinding binding;
    private CacheManager cacheManager;
    /**
     * Backing list shared with XmlyAlbumAdapter once that adapter exists; pages are appended here,
     * so clearing it and calling notifyData empties the grid.
     */
    private List<AlbumList.Albums> albumList = new ArrayList<>();
    /**
     * Backing list for XmlyTagAdapter, refilled from mTagList in updateTag.
     */
    private List<XmlyTagList.TagList> tagList = new ArrayList<>();
    /**
     * Latest results from the data callbacks; the handler reads them when it runs, so only the
     * most recent value of each is shown.
     */
    private CategoriesList mCateList;
    private XmlyTagList mTagList;
    private AlbumList mAlbumList;
    private Device mDevice;
    private XmlyCateAdapter cateAdapter;
    private XmlyAlbumAdapter albumAdapter;
    private XmlyTagAdapter xmlyTagAdapter;
    private CategoriesList.Categories mCategories;
    private IDataManager xmlyDataManger;
    /**
     * Index of the selected category; unlike the paging state it survives onDestroyView, so a
     * recreated view reselects it in updateCate.
     */
    private int mCateIndex = 0;
    private int mTagClickPosition = 0;
    /**
     * 1-based page of the current tag; load-more increments it before asking, so after the first
     * page the next request is page 2.
     */
    private int albumPage = 1;
    /**
     * Number of albums asked for per page.
     */
    private int albumCount = 28;
    /**
     * Tells updateAlbum to append rather than replace; set by load-more and cleared after each
     * album update.
     */
    private boolean isLoadMore = false;
    /**
     * First tag name for which albums were last requested; updateTag skips the request when a
     * repeated tag list starts with the same name.
     */
    private String mCurrentTagName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentXmlyMainBinding.inflate(inflater);
        // init runs before the root is returned, so the binding views exist when the layout
        // managers and the load-more listener are set up.
        init();
        return binding.getRoot();
    }

    private void init() {
        xmlyDataManger = XmlyV2DataManager.getInstance();
        // Registers before any request is sent so no callback is missed.
        xmlyDataManger.addXmlyDataListener(this);
        cacheManager = CacheManager.getInstance();
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(getActivity());
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.xmlyOneTitle.setLayoutManager(titleLayoutManager);

        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.xmlyTwoTitle.setLayoutManager(tagLayoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.xmlyAlbum.setLayoutManager(gridLayoutManager);
        binding.xmlyAlbum.setLoadMoreEnable(true);
        binding.xmlyAlbum.setItemAnimator(new DefaultItemAnimator());
        binding.xmlyAlbum.setFooterResource(R.layout.item_footer);
        binding.xmlyAlbum.setOnLoadMoreListener(loadMoreListener);

        mDevice = cacheManager.getDevice();
        // Without a cached device no request is sent and the loading view is not shown.
        if (mDevice != null) {
            mDeviceControl.getXmlyCateData(mDevice);
            showLoadView();
        }
    }

    private void showAlbumView() {
        binding.xmlyAlbum.setVisibility(View.VISIBLE);
        binding.xmlyLoading.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkError.netWorkError.setVisibility(View.GONE);
    }

    private void showLoadView() {
        binding.xmlyAlbum.setVisibility(View.GONE);
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
        binding.netWorkError.netWorkError.setVisibility(View.GONE);
    }

    /**
     * Keeps xmlyLoading visible but swaps its spinner for the network error layout.
     */
    private void showNetWorkError() {
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.xmlyAlbum.setVisibility(View.GONE);
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
        binding.netWorkError.netWorkError.setVisibility(View.VISIBLE);
    }

    /**
     * Fires when the grid scrolls to its end; nothing is requested unless a tag list covering the
     * selected position and a chosen category are both loaded.
     */
    private RefreshRecyclerView.OnLoadMoreListener loadMoreListener = () -> {
        isLoadMore = true;
        if (mTagList != null && mTagList.getTagList() != null && mTagList.getTagList().size() > mTagClickPosition && mCategories != null) {
            String tag_name = mTagList.getTagList().get(mTagClickPosition).getTag_name();
            // Example: with page 1 shown, this asks for page 2 of 28 albums for the selected tag.
            albumPage = albumPage + 1;
            mDeviceControl.getAlbumList(mDevice, "" + mCategories.getId(), tag_name, 1, albumPage, albumCount);
        }
    };

    private static final int UPDATE_CATE = 0;
    private static final int UPDATE_Tag = 1;
    private static final int UPDATE_ALBUM = 2;
    private static final int UPDATE_ERROR = 3;
    /**
     * Bound to the main looper so every view change triggered by a callback happens on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CATE:
                    updateCate();
                    break;
                case UPDATE_Tag:
                    updateTag();
                    break;
                case UPDATE_ALBUM:
                    updateAlbum();
                    break;
                case UPDATE_ERROR:
                    updateError();
                    break;
            }
        }
    };

    private void updateError() {
        showNetWorkError();
    }

    private void updateAlbum() {
        // A fresh load (first page, new tag or new category) replaces the grid contents; a
        // load-more result is appended.
        if (!isLoadMore) {
            albumList.clear();
        }
        showAlbumView();
        // An empty page means paging reached the end, so the grid is refreshed and a "no more
        // data" toast is shown.
        if (mAlbumList.getAlbums().size() <= 0) {
            binding.xmlyAlbum.notifyData();
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        } else {
            albumList.addAll(mAlbumList.getAlbums());
            // The adapter is built on the first non-empty page and wraps albumList itself, so
            // later pages only need notifyData.
            if (albumAdapter == null) {
                albumAdapter = new XmlyAlbumAdapter(albumList);
                binding.xmlyAlbum.setAdapter(albumAdapter);
                albumAdapter.setOnItemClickListener(onItemClickListener);
            } else {
                binding.xmlyAlbum.notifyData();
            }
        }
        isLoadMore = false;
    }

    private void updateTag() {
        // A missing or empty tag list leaves the tag row and the albums untouched.
        if (mTagList != null && mTagList.getTagList() != null && mTagList.getTagList().size() > 0) {
            tagList.clear();
            tagList.addAll(mTagList.getTagList());
            // Albums are loaded for the first tag at the current albumPage, which the click
            // handlers reset to 1.
            String tag_name = mTagList.getTagList().get(0).getTag_name();
            // Example: a tag list starting with "x" while mCurrentTagName is empty triggers a
            // request; a second callback starting with "x" only refreshes the tag row.
            if (!tag_name.equals(mCurrentTagName)) {
                if (!TextUtils.isEmpty(tag_name)) {
                    mDeviceControl.getAlbumList(mDevice, "" + mCategories.getId(), tag_name, 1, albumPage, albumCount);
                    mCurrentTagName = tag_name;
                } else {
                    // An empty first tag name cannot be queried, so the error view is shown
                    // instead.
                    showNetWorkError();
                }
            }
            if (xmlyTagAdapter == null) {
                xmlyTagAdapter = new XmlyTagAdapter(tagList);
                xmlyTagAdapter.setOnTagItemClickListener(tagItemClickListener);
                binding.xmlyTwoTitle.setAdapter(xmlyTagAdapter);
            } else {
                xmlyTagAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateCate() {
        // mCategories must be set here because updateTag and the click listeners read its id when
        // requesting albums.
        mCategories = mCateList.getCategories().get(mCateIndex);
        // Only the first category list triggers a tag request; later category changes request tags
        // from titleClickListener.
        if (cateAdapter == null) {
            mDeviceControl.getXmlyTagData(mDevice, mCateList.getCategories().get(mCateIndex).getCategory_name(), "" + mCateList.getCategories().get(mCateIndex).getId());
            cateAdapter = new XmlyCateAdapter(mCateList);
            binding.xmlyOneTitle.setAdapter(cateAdapter);
            cateAdapter.setOneTitleClickListener(titleClickListener);
        } else {
            cateAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCateCallback(CategoriesList cateList) {
        mCateList = cateList;
        // Removing a pending message first coalesces bursts: two callbacks before the handler runs
        // give one update with the newer list.
        mHandler.removeMessages(UPDATE_CATE);
        mHandler.sendEmptyMessage(UPDATE_CATE);
    }

    @Override
    public void onTagCallback(XmlyTagList tagList) {
        mTagList = tagList;
        mHandler.removeMessages(UPDATE_Tag);
        mHandler.sendEmptyMessage(UPDATE_Tag);
    }

    @Override
    public void onAlbumListCallback(AlbumList albumList) {
        mAlbumList = albumList;
        mHandler.removeMessages(UPDATE_ALBUM);
        mHandler.sendEmptyMessage(UPDATE_ALBUM);
    }

    @Override
    public void onTrackListCallback(TrackList trackList) {

    }

    @Override
    public void onGetDataError(String mess, int type) {
        // Unlike the other callbacks, earlier error messages are not removed, and mess and type
        // are not used.
        mHandler.sendEmptyMessage(UPDATE_ERROR);
    }

    private XmlyTagAdapter.OnTagItemClickListener tagItemClickListener = (view, position) -> {
        xmlyTagAdapter.setClickPosition(position);
        xmlyTagAdapter.notifyDataSetChanged();
        mTagClickPosition = position;

        // A new tag restarts paging at page 1 with an empty grid; notifyData is skipped until the
        // album adapter exists.
        albumPage = 1;
        albumList.clear();
        if (albumAdapter != null) {
            binding.xmlyAlbum.notifyData();
        }

        showLoadView();
        // The request uses the clicked tag rather than the first one and leaves mCurrentTagName
        // unchanged.
        if (mTagList != null && mTagList.getTagList() != null && mTagList.getTagList().size() > position) {
            String tag_name = mTagList.getTagList().get(mTagClickPosition).getTag_name();
            if (!TextUtils.isEmpty(tag_name)) {
                mDeviceControl.getAlbumList(mDevice, "" + mCategories.getId(), tag_name, 1, albumPage, albumCount);
            } else {
                showNetWorkError();
            }
        }
    };

    private XmlyAlbumAdapter.OnItemClickListener onItemClickListener = (view, position) -> {
        if (albumList != null && albumList.size() > position) {
            // The chosen album is stored in CacheManager; the intent carries no extras.
            CacheManager.getInstance().setXmlyAlbum(albumList.get(position));
            Intent intent = new Intent(getActivity(), XmlyV2TrackListActivity.class);
            getActivity().startActivity(intent);
        }
    };

    private XmlyCateAdapter.OneTitleClickListener titleClickListener = (view, position, title) -> {
        // Albums are cleared only when the grid already has an adapter to refresh.
        if (albumAdapter != null) {
            albumList.clear();
            binding.xmlyAlbum.notifyData();
        }

        // A new category resets tag selection to the first tag, matching the tag updateTag loads
        // albums for; clearing mCurrentTagName, as onDestroyView does, lets updateTag load them.
        if (tagList != null && xmlyTagAdapter != null) {
            tagList.clear();
            xmlyTagAdapter.notifyDataSetChanged();
            xmlyTagAdapter.setClickPosition(0);
            mTagClickPosition = 0;
        }

        albumPage = 1;
        mCurrentTagName = "";
        showLoadView();
        mCateIndex = position;
        // mCategories is updated before the tag request so that the album request in updateTag
        // uses the new category's id.
        mCategories = mCateList.getCategories().get(mCateIndex);
        mDeviceControl.getXmlyTagData(mDevice, mCateList.getCategories().get(mCateIndex).getCategory_name(), "" + mCateList.getCategories().get(mCateIndex).getId());
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further data callbacks from reaching this fragment once its view is gone.
        xmlyDataManger.removeXmlyDataListener(this);
        // Nulling the adapters makes the update methods build new ones and attach them to the next
        // view's binding instead of only notifying.
        xmlyTagAdapter = null;
        albumAdapter = null;
        cateAdapter = null;
        // Paging and tag state go back to the start, while mCateIndex is kept.
        albumList.clear();
        tagList.clear();
        albumPage = 1;
        mTagClickPosition = 0;
        mCurrentTagName = "";
    }
}
