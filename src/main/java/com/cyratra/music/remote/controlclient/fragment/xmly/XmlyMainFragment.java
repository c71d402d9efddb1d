/*
 * Shows a three-level browser for the cached device's "TING_CATE" source: a horizontal row of
 * categories, a horizontal row of tags for the chosen category, and a three-column album grid for
 * the chosen tag. The fragment registers with XmlyDataManager as a program data listener. Each
 * callback checks the device MAC against the cached device and posts a message to a main-looper
 * Handler, which refills the shared lists and updates the adapters. Requests go out through
 * mDeviceControl as a chain: choosing a category asks for its tags, new tags select the first one
 * and ask the device to scroll to its page, and album data for the current tag name fills the
 * grid.
 */
package com.cyratra.music.remote.controlclient.fragment.xmly;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.device.xmly.IXmlyData;
import com.cyratra.music.devicecontrolsdk.device.xmly.XmlyDataManager;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.XmlyTrackListActivity;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyShowAlbumAdapter;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyShowOneTitleAdapter;
import com.cyratra.music.remote.controlclient.adapter.xmly.XmlyShowTagsAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentXmlyMainBinding;
import com.cyratra.music.remote.controlclient.fragment.BaseFragment;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description: 喜马拉雅主页面
 */
public class XmlyMainFragment extends BaseFragment implements IXmlyData.XmlyProgramDataListener {
    private static final String TAG = "XmlyMainFragment";
    /**
     * Message codes the data callbacks post to mHandler; each one maps to one branch of
     * handleMessage.
     */
    private static final int UPDATE_CATE_FLAG = 0;
    private static final int UPDATE_TAG_FLAG = 1;
    private static final int UPDATE_ALBUM_FLAG = 2;
    private static final int UPDATE_LOAD_DATA_ERROR = 3;

    private Device mDevice;
    /**
     * Position of the chosen category; it is kept across refreshes so UPDATE_CATE_FLAG
     * re-highlights it and asks for its tags again.
     */
    private int mCateIndex = 0;
    /**
     * Position of the chosen tag; it is reset to 0 whenever new tags arrive or the category
     * changes.
     */
    private int mTagIndex = 0;
    private Device.SoundSource mSource;
    private XmlyShowOneTitleAdapter oneTitleAdapter;
    private XmlyShowTagsAdapter tagsAdapter;
    private XmlyShowAlbumAdapter albumAdapter;
    private List<Map<String, Object>> xmlyCateList = new ArrayList<>();
    /**
     * The tag and album lists are handed to their adapters, so they are cleared and refilled in
     * place rather than replaced.
     */
    private List<Map<String, Object>> xmlyTagList = new ArrayList<>();
    private List<Map<String, Object>> xmlyAlbumList = new ArrayList<>();
    /**
     * Key for album lookup and for load-more requests; while it is empty, load-more sends nothing.
     */
    private String currentTagName = "";
    private String mCateName = "";
    private boolean isLoadMore = false;
    /**
     * Set when an album opens the track list, so onResume can show the loading view on return.
     */
    private boolean isEnterListPage = false;
    private FragmentXmlyMainBinding binding;
    /**
     * Bound to the main looper so data callbacks, whatever thread they arrive on, touch views and
     * adapters only on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CATE_FLAG:
                    Device.SoundSource source = (Device.SoundSource) msg.obj;
                    // A null source or an empty category list is skipped, leaving the previous
                    // titles in place.
                    if (oneTitleAdapter != null && source != null && source.xmlyCate != null && source.xmlyCate.size() > 0) {
                        oneTitleAdapter.setOnTitleData(source.xmlyCate);
                        xmlyCateList.clear();
                        xmlyCateList.addAll(source.xmlyCate);
                        // Re-highlights the remembered category and asks for its tags, which
                        // starts the tag and album chain.
                        oneTitleAdapter.setClickItem(mCateIndex);
                        getTagData(mCateIndex);
                    }
                    break;
                case UPDATE_TAG_FLAG:
                    xmlyTagList.clear();
                    // msg.obj is the copy made in onTagDataCallback.
                    xmlyTagList.addAll((List<Map<String, Object>>) msg.obj);
                    handleTagData();
                    break;
                case UPDATE_ALBUM_FLAG:
                    // The album adapter is created on the first album batch. Later batches only
                    // refresh the list, because the adapter already holds xmlyAlbumList, and they
                    // end a pending load-more.
                    if (albumAdapter == null) {
                        albumAdapter = new XmlyShowAlbumAdapter(xmlyAlbumList);
                        binding.xmlyAlbum.setAdapter(albumAdapter);
                        albumAdapter.setOnItemClickListener(itemClickListener);
                    } else {
                        isLoadMore = false;
                        binding.xmlyAlbum.notifyData();
                    }
                    showAlbumView();
                    break;
                case UPDATE_LOAD_DATA_ERROR:
                    showNetWorkError();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init uses binding, so the layout is inflated first.
        binding = FragmentXmlyMainBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    private void init() {
        initOneTitle();
        initTwoTitle();
        initAlbum();
        // The listener is registered after the three lists are set up, so callbacks find the title
        // adapter already built.
        mDevice = CacheManager.getInstance().getDevice();
        if (mDevice != null) {
            mSource = mDevice.mapSource.get("TING_CATE");
        }
        XmlyDataManager.getInstance().addProgramDataListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the track list, devices whose type differs from this value show the
        // loading view until album data comes back. The flag is cleared in every case.
        if (!mDevice.status.mType.equals("YZ-85")) {
            if (isEnterListPage) {
                showLoadView();
            }
        }
        isEnterListPage = false;
    }

    /**
     * Always selects the first tag, if there is one, and asks the device to show the page for it.
     */
    private void handleTagData() {
        mTagIndex = 0;
        currentTagName = xmlyTagList.isEmpty() ? "" : (String) xmlyTagList.get(0).get("name");
        // The tag adapter is built once, and only when there are tags. After that it shares
        // xmlyTagList, so a notify is enough.
        if (tagsAdapter == null && xmlyTagList != null && xmlyTagList.size() > 0) {
            tagsAdapter = new XmlyShowTagsAdapter(xmlyTagList);
            binding.xmlyTwoTitle.setAdapter(tagsAdapter);
            tagsAdapter.setOnTagItemClickListener(tagItemClickListener);
            mTagIndex = 0;
        } else if (tagsAdapter != null) {
            tagsAdapter.notifyDataSetChanged();
        }
        // Example: with three tags, mTagIndex is 0, currentTagName becomes the first tag's name
        // and the device is asked for page 0. With no tags, nothing is requested.
        if (xmlyTagList.size() > mTagIndex) {
            currentTagName = (String) xmlyTagList.get(mTagIndex).get("name");
            if (mDeviceControl != null) {
                mDeviceControl.xmlyScrollPage(mDevice, mTagIndex);
            }
        }
    }

    /**
     * Empties the album list, then asks the device for the tags of the given category; the answer
     * comes back through onTagDataCallback. The parameter shadows the field of the same name.
     */
    private void getTagData(int mCateIndex) {
        xmlyAlbumList.clear();
        if (mDeviceControl != null && mDevice != null) {
            mDeviceControl.getXmlyTagList(mDevice, mCateIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with addProgramDataListener in init.
        XmlyDataManager.getInstance().removeProgramDataListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapters makes a recreated view build new ones against its new binding.
        albumAdapter = null;
        tagsAdapter = null;
        oneTitleAdapter = null;
        if (mDevice != null) {
            // Sends the xmlyTitleBack command for the cached device as the view goes away.
            mDeviceControl.onXmlyBackCmd(mDevice, "xmlyTitleBack");
        }
    }

    private void initOneTitle() {
        binding.xmlyOneTitle.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        binding.xmlyOneTitle.setLayoutManager(layoutManager);

        // init calls initTwoTitle right after this, and initTwoTitle sets its own layout manager
        // on the same list.
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(getContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
        binding.xmlyTwoTitle.setLayoutManager(tagLayoutManager);

        oneTitleAdapter = new XmlyShowOneTitleAdapter(getActivity());
        oneTitleAdapter.setOneTitleClickListener(new XmlyShowOneTitleAdapter.OneTitleClickListener() {
            @Override
            public void onOneTitleClickListener(View view, int position, Map<String, Object> mapData) {
                Log.d(TAG, "onOneTitleClickListener: position = " + position + "  name = " + mapData.get("name"));
                // On a category click the back command is sent first. Then the tag and album state
                // is reset and the new category's tags are requested.
                mCateIndex = position;
                if (mDeviceControl != null) {
                    mDeviceControl.onXmlyBackCmd(mDevice, "xmlyTitleBack");
                }
                mTagIndex = 0;
                // This name still comes from the previous category's tags; handleTagData
                // overwrites it when the new tags arrive.
                currentTagName = xmlyTagList.isEmpty() ? "" : (String) xmlyTagList.get(mTagIndex).get("name");
                mCateName = (String) mapData.get("name");
                xmlyAlbumList.clear();
                xmlyCateList.clear();
                binding.xmlyAlbum.notifyData();
                if (tagsAdapter != null) {
                    tagsAdapter.setClickPosition(mTagIndex);
                    tagsAdapter.notifyDataSetChanged();
                }
                getTagData(mCateIndex);
            }
        });
        binding.xmlyOneTitle.setAdapter(oneTitleAdapter);
    }
    /**
     * 初始化第二标签
     */
    public void initTwoTitle() {
        binding.xmlyTwoTitle.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        binding.xmlyTwoTitle.setLayoutManager(layoutManager);
    }

    /**
     * 初始化专辑展示
     */
    public void initAlbum() {
        // Three albums per row with vertical scrolling. Load-more is enabled, with the footer
        // layout shown while more albums load.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        binding.xmlyAlbum.setLayoutManager(gridLayoutManager);

        binding.xmlyAlbum.setLoadMoreEnable(true);
        binding.xmlyAlbum.setItemAnimator(new DefaultItemAnimator());
        binding.xmlyAlbum.setFooterResource(R.layout.item_footer);
        binding.xmlyAlbum.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * 标签条目点击事件
     */
    private XmlyShowTagsAdapter.OnTagItemClickListener tagItemClickListener = (view, position) -> {
        // Choosing a tag clears the grid and shows the loading view. The albums arrive later
        // through onAlbumDataCallback, looked up by currentTagName.
        mTagIndex = position;
        currentTagName = (String) xmlyTagList.get(position).get("name");
        xmlyAlbumList.clear();
        binding.xmlyAlbum.notifyData();
        showLoadView();
        if (tagsAdapter != null) {
            tagsAdapter.setClickPosition(position);
            tagsAdapter.notifyDataSetChanged();
        }
        if (mDeviceControl != null) {
            mDeviceControl.xmlyScrollPage(mDevice, mTagIndex);
        }
    };

    /**
     * 专辑条目点击事件
     */
    private XmlyShowAlbumAdapter.OnItemClickListener itemClickListener = (view, position) -> {
        Intent intent = new Intent(getContext(), XmlyTrackListActivity.class);
        // position indexes xmlyAlbumList directly, which matches the grid because the adapter
        // holds that same list.
        Map<String, Object> map = xmlyAlbumList.get(position);
        String titleName = (String) map.get("name");
        String albumImage = (String) map.get("album_image_url");
        intent.putExtra("tag_name", titleName);
        intent.putExtra("image_url", albumImage);
        intent.putExtra("position", position);
        // Marks the trip so that onResume shows the loading view on return.
        isEnterListPage = true;
        getActivity().startActivity(intent);
    };

    /**
     * 加载更多的监听器
     */
    private RefreshRecyclerView.OnLoadMoreListener loadMoreListener = () -> {
        // The reply comes back through onAlbumDataCallback, and UPDATE_ALBUM_FLAG clears
        // isLoadMore again.
        isLoadMore = true;
        if (!TextUtils.isEmpty(currentTagName)) {
            if (mDeviceControl != null) {
                mDeviceControl.xmlyLoadMoreAlbum(mDevice, currentTagName);
            }
        }
    };

    /**
     * 一次类目回调
     * @param device 设备
     */
    @Override
    public void onCateDataCallback(Device device) {
        // Callbacks for other devices are ignored. The source posted is the cached device's
        // TING_CATE entry.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            if (device.mapSource.containsKey("TING_CATE")) {
                Device.SoundSource source = mDevice.mapSource.get("TING_CATE");
                Message message = mHandler.obtainMessage(UPDATE_CATE_FLAG);
                message.obj = source;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 展示专辑列表
     */
    private void showAlbumView() {
        // Makes the grid visible and hides the loading and error views.
        binding.xmlyAlbum.setVisibility(View.VISIBLE);
        binding.xmlyLoading.setVisibility(View.GONE);
        binding.netLoadView.setVisibility(View.GONE);
        binding.netLoadView.startLoading();
        binding.netWorkError.netWorkError.setVisibility(View.GONE);
    }

    /**
     * 展示加载页面
     */
    private void showLoadView() {
        // Hides the grid and shows the loading views with the animation running.
        binding.xmlyAlbum.setVisibility(View.GONE);
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netLoadView.startLoading();
        binding.netWorkError.netWorkError.setVisibility(View.GONE);
    }

    /**
     * 展示网络异常界面
     */
    private void showNetWorkError() {
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.xmlyAlbum.setVisibility(View.GONE);
        binding.xmlyLoading.setVisibility(View.VISIBLE);
        binding.netLoadView.setVisibility(View.GONE);
        // Stops the loading animation so that only the error view remains visible.
        binding.netLoadView.stopLoading();
        binding.netWorkError.netWorkError.setVisibility(View.VISIBLE);
    }

    /**
     * 二次类目回调
     * @param device 设备
     */
    @Override
    public void onTagDataCallback(Device device) {
        // Resets the tag index and posts a copy of the device's tag list, so later changes to that
        // list do not alter the posted message.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            Log.d(TAG, "onTagDataCallback");
            mTagIndex = 0;
            Device.SoundSource soundSource = device.mapSource.get("TING_CATE");
            // The list is refilled in place on the main thread so the tag adapter, which holds it,
            // sees the new tags.
            mHandler.sendMessage(mHandler.obtainMessage(UPDATE_TAG_FLAG, new ArrayList<>(soundSource.xmlyTag)));
        }
    }

    @Override
    public void onAlbumDataCallback(Device device) {
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            Device.SoundSource soundSource = device.mapSource.get("TING_CATE");
            // Albums are stored per tag name. Only the current tag's list is copied into
            // xmlyAlbumList, replacing what was there, and the grid is refreshed on the main
            // thread.
            List list = soundSource.xmlyAlbum.get(currentTagName);
            Log.d(TAG, "专辑数据返回：" + list.size());
            xmlyAlbumList.clear();
            xmlyAlbumList.addAll(list);
            Log.d(TAG, "专辑数据返回：" + list.size() + " 处理后的数据：" + xmlyAlbumList.size());
            mHandler.sendEmptyMessage(UPDATE_ALBUM_FLAG);
        }
    }

    @Override
    public void onScheduleDataCallback(Device device) {
        // Schedule, track and page-update callbacks are not used by this screen beyond this log
        // line.
        Log.d(TAG, "onScheduleDataCallback");
    }

    @Override
    public void onTrackDataCallback(Device device) {

    }

    @Override
    public void onUpdateUI(Device device, int pageIndex) {

    }

    @Override
    public void onGetProgramError(Device device) {
        // An error for the cached device switches the album area to the network error view.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            mHandler.sendEmptyMessage(UPDATE_LOAD_DATA_ERROR);
        }
    }
}
