/*
 * Searches an online music catalogue and plays the results on a remote device. onCreate wires the
 * views, and init then registers for device play-status and connection events, attaches the volume
 * overlay and requests the chart list; the hot chart's first 20 song ids are then resolved into
 * the hot list. A search, typed or picked from history, fetches matching songs, keeps one id per
 * song in playMusicIds and resolves those ids 20 at a time into playMusicList, and load-more
 * fetches the next page. Device callbacks are posted through mHandler so view updates run on the
 * main looper. Tapping a row or the play button sends a whole list to the device as JSON.
 */
package com.cyratra.music.remote.controlclient.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.czlylibary.bean.BatchMusicinfoResult;
import com.rich.czlylibary.bean.MusicInfo;
import com.rich.czlylibary.bean.SearchSongsForVoiceBox;
import com.rich.czlylibary.bean.SongNewVoiceBox;
import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.callback.DeviceStatusChangedListener;
import com.cyratra.music.devicecontrolsdk.device.constant.Constants;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.adapter.MiguSongMusicListAdapter;
import com.cyratra.music.remote.controlclient.adapter.SearchHotMusicListAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.ActivitySearchMusicBinding;
import com.cyratra.music.remote.controlclient.dialog.VolumeView;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.MusicRequest;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.bean.MiguNewSongBean;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.musInfo.musicData.MiguMusicRequest;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;
import com.cyratra.music.remote.controlclient.utils.KeyBoardUtils;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;
import com.cyratra.music.remote.controlclient.view.CustomLinearLayoutManager;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 搜索音乐页面
 */
public class SearchMusicActivity extends AppCompatActivity implements View.OnClickListener, View.OnKeyListener, MusicManager.OnMusicStatusUpdateListener, DeviceStatusChangedListener {
    private ActivitySearchMusicBinding binding;
    /**
     * Message codes handled by mHandler: refresh the result list, show the no-more-songs toast,
     * apply a device play status, and react to a control-state change.
     */
    private static final int UPDATE_LIST = 0;
    private static final int UPDATE_NOT_MUSIC_LIST = 1;
    private static final int UPDATE_PLAY_STATUS = 2;
    private static final int UPDATE_CONTROL_CHANGED = 3;
    private IControl deviceControl;
    private Device mDevice;
    private MusicRequest musicRequest;
    private MusicManager musicManager;
    private IDeviceManager deviceManager;
    private SaveUtils mSaveUtils = null;
    /**
     * True while the history panel is showing rather than the result list; onResume and the text
     * watcher read it to decide whether to open the keyboard or switch back to history.
     */
    private boolean isShowSearchView = true;
    /**
     * Song ids from the latest search, in result order; findMusicInfoById cuts them into pages of
     * 20 to fetch full song info.
     */
    private List<String> playMusicIds = new ArrayList<>();
    /**
     * Index of the last requested page of playMusicIds; a new search resets it to 0 and each
     * load-more increments it before fetching.
     */
    private int currPage = 0;
    /**
     * Resolved songs behind the result adapter; the adapter is built on this same list, so it is
     * cleared on a new search and appended to on load-more rather than replaced.
     */
    private List<MusicInfo> playMusicList = new LinkedList<>();
    /**
     * Playable songs from the hot chart; both the hot-list rows and the play/pause button send
     * this list to the device.
     */
    private List<MusicInfo> hotPlayMusicList = new LinkedList<>();
    private MiguSongMusicListAdapter musicListAdapter;
    private SearchHotMusicListAdapter hotMusicListAdapter;
    /**
     * Set by load-more so the batch callback appends instead of replacing, skips the full-screen
     * loading view and delays the list refresh.
     */
    private boolean isLoadMore = false;
    private static final String TAG = SearchMusicActivity.class.getCanonicalName();
    /**
     * Last play status seen for this device, compared against each update so the adapter is only
     * refreshed when the status actually changes.
     */
    private int mPlayStatus = 1;
    /**
     * Id of the song currently playing on the device, used to highlight its row; starts empty so
     * the first non-empty id always counts as a change.
     */
    private String currentId = "";
    private VolumeView volumeView;
    /**
     * Chart entry whose column name matched HOT_MUSIC; stays null if no chart matched, and then no
     * hot list is loaded.
     */
    private MiguNewSongBean mHotMiguNewSongBean;
    private List<MiguNewSongBean> mList = new ArrayList<>();
    /**
     * Page of the hot chart's song ids to fetch; handleList passes it to findHotListMusicInfoById.
     */
    private int listCurrPage = 0;
    /**
     * Column name that identifies the hot chart within the list returned by getMiguRankInfo.
     */
    private static final String HOT_MUSIC = "尖叫热歌榜";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored here before any listener is set, because every later view access
        // goes through it.
        setContentView((binding = ActivitySearchMusicBinding.inflate(getLayoutInflater())).getRoot());
        binding.btnCancel.setOnClickListener(this);
        binding.inputSearch.setOnKeyListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.btnPauseAndPlay.setOnClickListener(this);
        musicRequest = MusicRequest.getInstance();
        mSaveUtils = SaveUtils.getInstance();
        // History chips are built before init so the history panel is already filled when the
        // activity first appears.
        initSearchHistoryItem();
        init();
    }

    /**
     * Connects to the device and music managers, binds the volume overlay to the cached device,
     * starts the chart request and sets up both lists.
     */
    private void init() {
        musicManager = DeviceMusicManager.getInstance();
        musicManager.addMusicListUpdateListener(this);
        deviceManager = DeviceManager.getInstance();
        deviceManager.addDeviceStatusChangedListener(this);
        deviceControl = deviceManager.getDeviceController();
        mDevice = CacheManager.getInstance().getDevice();
        volumeView = new VolumeView(this);
        volumeView.attachDevice(mDevice);
        // Asynchronous; listResultCallback passes the charts to handleList, which in turn starts
        // the hot song info request.
        musicRequest.getMiguRankInfo(listResultCallback);
        CustomLinearLayoutManager searchListLayoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.searchMusicList.setLayoutManager(searchListLayoutManager);

        CustomLinearLayoutManager hotListLayoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.hotMusicListView.setLayoutManager(hotListLayoutManager);
        // Only the search results page; scrolling to the footer calls loadMoreListener.
        binding.searchMusicList.setLoadMoreEnable(true);
        binding.searchMusicList.setOnLoadMoreListener(loadMoreListener);
        binding.searchMusicList.setFooterResource(R.layout.item_footer);

        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box is emptied, trimmed of spaces, while results are showing, the view
                // falls back to the history panel; typing alone never starts a search, only Enter
                // or a history tap does.
                if (TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())
                        && !isShowSearchView) {
                    showSearchView();
                }
            }
        });

    }

    /**
     * Copies the chart list, picks the chart named HOT_MUSIC and, if it has song ids, fetches song
     * info for page listCurrPage. A null or empty list leaves mList and the hot list untouched.
     */
    private void handleList(List<MiguNewSongBean> list) {
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);

            // Every entry is checked, so if several charts share the name, the last one wins.
            for (MiguNewSongBean bean : mList) {
                if (bean.getColumnName().equals(HOT_MUSIC)) {
                    mHotMiguNewSongBean = bean;
                }
            }

            if (mHotMiguNewSongBean != null) {
                if (mHotMiguNewSongBean.getSongIds() != null && mHotMiguNewSongBean.getSongIds().size() > 0) {
                    findHotListMusicInfoById(listCurrPage);
                }
            }
        }
    }

    /**
     * Resolves one page of up to 20 hot-chart ids. For 35 ids, page 0 asks for ids 0 to 19 and
     * page 1 for ids 20 to 34; page 2 starts at 40, past the end, so nothing is requested.
     */
    private void findHotListMusicInfoById(int page) {
        int startIndex = page * 20;
        if (mHotMiguNewSongBean.getSongIds().size() > startIndex) {
            int size = mHotMiguNewSongBean.getSongIds().size();
            int endIndex = startIndex + 20;
            if (size < endIndex) {
                endIndex = mHotMiguNewSongBean.getSongIds().size();
            }
            List<String> list = mHotMiguNewSongBean.getSongIds().subList(startIndex, endIndex);
            musicRequest.batchFindMusicInfoByid(list, "M", hotResultCallback);
        }
    }

    /**
     * Rebuilds the hot list from the batch result, keeping only non-null songs whose VIP value is
     * "1" or "2". The adapter is created on first use and keeps the same list object afterwards.
     */
    private void handleMusicListData(BatchMusicinfoResult result) {
        if (result != null) {
            hotPlayMusicList.clear();
            for (MusicInfo info : result.getMusicInfos()) {
                if (info != null) {
                    if (info.getVIP().equals("1") || info.getVIP().equals("2")) {
                        hotPlayMusicList.add(info);
                    }
                }
            }
            if (hotMusicListAdapter == null) {
                hotMusicListAdapter = new SearchHotMusicListAdapter(hotPlayMusicList);
                binding.hotMusicListView.setAdapter(hotMusicListAdapter);
                hotMusicListAdapter.setOnItemClickListener(hotMusicClickListener);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.d(TAG, "音量减");
            handleVolumeDown();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.d(TAG, "音量加");
            handleVolumeUp();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void handleVolumeDown() {
        volumeView.show();
        volumeView.volumeDecrease();
    }

    private void handleVolumeUp() {
        volumeView.show();
        volumeView.volumeIncrease();
    }

    /**
     * Closes the page once the cached device reports its network state as NET_CONNECT_CLOSE; other
     * states leave it open.
     */
    private void updateControlChanged() {
        if (mDevice.status.mNetState.equals("NET_CONNECT_CLOSE")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    /**
     * Runs on the main looper, so device callbacks that post here can touch views safely.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_LIST:
                    binding.searchMusicList.notifyData();
                    break;
                case UPDATE_NOT_MUSIC_LIST:
                    Toast.makeText(SearchMusicActivity.this, getResources().getString(R.string.not_more_music), Toast.LENGTH_SHORT).show();
                    binding.searchMusicList.notifyData();
                    break;
                case UPDATE_PLAY_STATUS:
                    // The incoming device object replaces the cached one before the status is
                    // applied.
                    mDevice = (Device) msg.obj;
                    handleUpdatePlayStatus(mDevice);
                    break;
                case UPDATE_CONTROL_CHANGED:
                    updateControlChanged();
                    break;
            }
        }
    };

    /**
     * Applies a device update for the same MAC: sets the play/pause icon, then refreshes the
     * result list only if the playing song id or the play status differs from the cached values.
     * An empty song id leaves the highlighted row unchanged.
     */
    private void handleUpdatePlayStatus(Device mDevice) {
        if (this.mDevice.status.mMac.equals(mDevice.status.mMac)) {
            handleHotPlayStatus(mDevice);
            String musicId = mDevice.playerStatus.otherMusicId;
            // This local shadows the field; the comparison below checks the new status against the
            // cached field.
            int mPlayStatus = mDevice.playerStatus.mPlayStatus;
            if (!android.text.TextUtils.isEmpty(musicId)) {
                if (!currentId.equals(musicId)) {
                    currentId = musicId;
                    if (musicListAdapter != null) {
                        musicListAdapter.setMusicId(musicId);
                        binding.searchMusicList.notifyData();
                    }
                }
            }

            if (mPlayStatus != this.mPlayStatus) {
                this.mPlayStatus = mDevice.playerStatus.mPlayStatus;
                if (musicListAdapter != null) {
                    musicListAdapter.setPlayStatus(this.mPlayStatus);
                    binding.searchMusicList.notifyData();
                }
            }
        }
    }

    /**
     * Shows the pause icon while playing and the play icon while paused; any other status leaves
     * the icon as it was.
     */
    private void handleHotPlayStatus(Device mDevice) {
        if (mDevice.playerStatus.mPlayStatus == DevicePlayerStatus.PLAY_PLAYING) {
            binding.btnPauseAndPlay.setImageResource(R.drawable.btn_search_pause_select);
        } else if (mDevice.playerStatus.mPlayStatus == DevicePlayerStatus.PLAY_PAUSE) {
            binding.btnPauseAndPlay.setImageResource(R.drawable.btn_search_play_select);
        }
    }

    /**
     * Rebuilds the history chips from saved searches, skipping empty entries, each with a 10 px
     * margin on every side. Existing chips are removed only when the saved list has entries.
     */
    private void initSearchHistoryItem() {
        String[] list = mSaveUtils.getHistoryList();
        if (list != null && list.length > 0) {
            binding.searchHistoryView.removeAllViews();
            for (String history : list) {
                if (!TextUtils.isEmpty(history)) {
                    View view = getLayoutInflater().inflate(R.layout.search_history_text_item, null, false);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    TextView name = view.findViewById(R.id.tv_history_name);
                    name.setText(history);
                    layoutParams.setMargins(10, 10, 10, 10);
                    binding.searchHistoryView.addView(view, layoutParams);
                    // Tapping a chip runs the same search as pressing Enter, except that the term
                    // is not saved again. It first clears the previous ids and songs so that old
                    // results are not mixed in.
                    name.setOnClickListener(v -> {
                        playMusicIds.clear();
                        playMusicList.clear();
                        Log.d(TAG, "点击的名字：" + history);
                        KeyBoardUtils.closeKeybord(binding.inputSearch, this);
                        binding.inputSearch.setText(history);
                        binding.inputSearch.setSelection(history.length());
                        hideSearchView();
                        showSearchMusicView();
                        musicRequest.songSearchMusic(history, miguMusicResultCallback);
                    });
                }
            }
        }
    }

    private void hideSearchView() {
        binding.searchLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the chips before showing them, so searches saved while results were shown appear.
     */
    public void showSearchView() {
        initSearchHistoryItem();
        isShowSearchView = true;
        hideSearchMusicListView();
        binding.searchLayout.setVisibility(View.VISIBLE);
    }

    private void showSearchMusicView() {
        isShowSearchView = false;
        binding.searchMusicListLayout.setVisibility(View.VISIBLE);
    }

    public void hideSearchMusicListView() {
        binding.searchMusicListLayout.setVisibility(View.GONE);
        binding.netLoadView.stopLoading();
    }

    /**
     * Loading, error and list views are toggled together so that exactly one of the three is
     * visible in the results area.
     */
    public void showMusicListView() {
        showSearchMusicView();
        binding.netLoadView.stopLoading();
        binding.netLoadView.setVisibility(View.GONE);
        binding.netErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.searchMusicList.setVisibility(View.VISIBLE);
    }

    public void showNetWorkLoadView() {
        showSearchMusicView();
        binding.netLoadView.startLoading();
        binding.netLoadView.setVisibility(View.VISIBLE);
        binding.netErrorLayout.netWorkError.setVisibility(View.GONE);
        binding.searchMusicList.setVisibility(View.GONE);
    }

    public void showNetWorkErrorView() {
        showSearchMusicView();
        binding.netLoadView.stopLoading();
        binding.netLoadView.setVisibility(View.GONE);
        binding.netErrorLayout.netWorkError.setVisibility(View.VISIBLE);
        binding.searchMusicList.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is opened only while the history panel is showing, so returning to a
        // results page does not cover the list.
        if (binding != null && isShowSearchView) {
            binding.inputSearch.findFocus();
            KeyBoardUtils.openKeybord(binding.inputSearch, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (KeyBoardUtils.isSoftShowing(this)) {
                    KeyBoardUtils.closeKeybord(binding.inputSearch, this);
                }
                finishAfterTransition();
                break;
            // Clears saved history and then rebuilds the chips from what remains.
            case R.id.btn_delete:
                mSaveUtils.cleanHistory();
                initSearchHistoryItem();
                break;
            case R.id.btn_pause_and_play:
                // Sends the whole hot list to the device starting at its first song; nothing
                // happens before the hot list has loaded.
                if (hotPlayMusicList != null && hotPlayMusicList.size() > 0) {
                    handlePlayHotMusicList(hotPlayMusicList);
                }
                break;
        }
    }

    /**
     * The list is serialized to JSON and passed with start index 0; without a controller or device
     * the tap is ignored.
     */
    private void handlePlayHotMusicList(List<MusicInfo> hotPlayMusicList) {
        if (deviceControl != null) {
            if (mDevice != null) {
                String json = GsonUtil.getInstance().toJson(hotPlayMusicList);
                deviceControl.playMiguMusicList(mDevice, json, 0);
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter with a non-empty term saves it to history, hides the keyboard and panel, and
        // starts the search. Returning false lets the key event carry on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String key = binding.inputSearch.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                mSaveUtils.save(key);
                KeyBoardUtils.closeKeybord(binding.inputSearch, this);
                hideSearchView();
                showSearchMusicView();
                musicRequest.songSearchMusic(key, miguMusicResultCallback);
            }
        }
        return false;
    }

    /**
     * Callback for the keyword search: it shows the loading view, turns the results into ids or
     * shows the error view, and on finish unregisters itself from musicRequest under
     * TAG_SEARCH_MUSIC.
     */
    private MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox> miguMusicResultCallback = new MiguMusicRequest.MiguMusicResultCallback<SearchSongsForVoiceBox>() {
        @Override
        public void onStart() {
            showNetWorkLoadView();
        }

        @Override
        public void onSuccess(SearchSongsForVoiceBox body) {
            List<SongNewVoiceBox> result = body.getSearchVoiceBox().getData().getResult();
            Log.d(TAG, "搜索到歌曲：" + result.size());
            handleMusicList(result);
        }

        @Override
        public void onFailed(String code, String msg) {
            Log.d(TAG, "搜索歌曲失败：" + code + " --- " + msg);
            showNetWorkErrorView();
        }

        @Override
        public void onFinish() {
            musicRequest.removeCallbackMap(MusicRequest.TAG_SEARCH_MUSIC);
        }
    };

    /**
     * Moves to the next page and fetches it; isLoadMore is raised so the batch callback appends
     * the page to the existing results.
     */
    private RefreshRecyclerView.OnLoadMoreListener loadMoreListener = () -> {
        findMusicInfoById(++currPage);
        isLoadMore = true;
    };

    /**
     * Requests song info for one 20-id page of playMusicIds. For 45 ids, page 2 spans 40 to 45
     * after clamping; page 3 starts at 60, past the end, so the no-more-songs toast is posted
     * after 1.5 s instead.
     */
    public void findMusicInfoById(int page) {
        Log.d(TAG, "findMusicInfoById: ");
        int startIndex = page * 20;
        if (playMusicIds.size() > startIndex) {
            int size = playMusicIds.size();
            int endIndex = startIndex + 20;
            if (size < endIndex) {
                endIndex = playMusicIds.size();
            }
            if (endIndex > 0) {
                List<String> list = playMusicIds.subList(startIndex, endIndex);
                musicRequest.batchFindMusicInfoByid(list, "M", resultCallback);
            }
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_NOT_MUSIC_LIST, 1500);
        }
    }

    /**
     * Sends every shown result as JSON with the tapped row as the start index, so the device plays
     * from that song onward. Serialization or control errors are logged and do not crash the page.
     */
    private MiguSongMusicListAdapter.OnItemClickListener clickListener = (view, position) -> {
        try {

            String json = GsonUtil.getInstance().toJson(playMusicList);
            if (deviceControl != null) {
                if (mDevice != null) {
                    deviceControl.playMiguMusicList(mDevice, json, position);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "播放歌曲异常：" + e.toString());
            e.printStackTrace();
        }
    };

    private SearchHotMusicListAdapter.OnItemClickListener hotMusicClickListener = (view, position) -> {
        if (deviceControl != null) {
            if (mDevice != null) {
                String json = GsonUtil.getInstance().toJson(hotPlayMusicList);
                deviceControl.playMiguMusicList(mDevice, json, position);
            }
        }
    };


    /**
     * Keeps the id of the first full song of each search hit, resets paging and fetches page 0; an
     * empty or null result shows the error view instead.
     */
    private void handleMusicList(List<SongNewVoiceBox> list) {
        playMusicIds.clear();
        if (list != null && list.size() > 0) {
            for (SongNewVoiceBox box : list) {
                playMusicIds.add(box.getFullSongs()[0].getId());
            }
            currPage = 0;
            isLoadMore = false;
            findMusicInfoById(0);
        } else {
            showNetWorkErrorView();
        }
    }

    /**
     * Chart list callback; only success is acted on, and a failure is just logged, leaving the hot
     * list empty.
     */
    private MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>> listResultCallback = new MiguMusicRequest.MiguMusicResultCallback<List<MiguNewSongBean>>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<MiguNewSongBean> bean) {
            handleList(bean);
        }

        @Override
        public void onFailed(String code, String msg) {
            Log.d(TAG, "数据请求失败：" + code + "  ----  " + msg);
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Hot song info callback; only success is handled, so a failure leaves the hot list as it was.
     */
    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> hotResultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(BatchMusicinfoResult result) {
            handleMusicListData(result);
        }

        @Override
        public void onFailed(String code, String message) {
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Callback for result pages: the full loading view appears only for a first page, and a
     * failure replaces the list with the error view.
     */
    private MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult> resultCallback = new MiguMusicRequest.MiguMusicResultCallback<BatchMusicinfoResult>() {
        @Override
        public void onStart() {
            if (!isLoadMore) {
                showNetWorkLoadView();
            }
        }

        @Override
        public void onSuccess(BatchMusicinfoResult result) {
            showMusicListView();
            handleMusicListInfo(result);
        }

        @Override
        public void onFailed(String code, String msg) {
            Log.d(TAG, "搜索歌曲失败：" + code + "----" + msg);
            showNetWorkErrorView();
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Replaces the results on a new search or appends them on load-more, dropping null entries.
     * The first time, the adapter is built with the current song id and play status so the playing
     * song is marked right away; later load-more refreshes wait 1.5 s via UPDATE_LIST.
     */
    private void handleMusicListInfo(BatchMusicinfoResult result) {
        if (!isLoadMore) {
            playMusicList.clear();
        }
        for (MusicInfo info : result.getMusicInfos()) {
            if (info != null) {
                playMusicList.add(info);
            }
        }

        if (musicListAdapter == null) {
            musicListAdapter = new MiguSongMusicListAdapter(playMusicList);
            musicListAdapter.setMusicId(currentId);
            musicListAdapter.setPlayStatus(mPlayStatus);
            binding.searchMusicList.setAdapter(musicListAdapter);
            musicListAdapter.setOnItemClickListener(clickListener);
        } else {
            if (isLoadMore) {
                mHandler.sendEmptyMessageDelayed(UPDATE_LIST, 1500);
            } else {
                binding.searchMusicList.notifyData();
            }
        }

        // Cleared so that the next result is treated as a new search unless the footer sets the
        // flag again.
        if (isLoadMore) {
            isLoadMore = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending search and batch callbacks from musicRequest so they do not call into
        // this activity after it is destroyed.
        if (musicRequest != null) {
            musicRequest.removeCallbackMap(MusicRequest.SONG_SEARCH_MUSIC);
            musicRequest.removeCallbackMap(MusicRequest.BATCH_FIND_MUSIC_INFO_BYID);
        }
        volumeView.release();
        if (musicManager != null) {
            musicManager.removeMusicListUpdateListener(this);
        }
        deviceManager.removeDeviceStatusChangedListener(this);
    }

    @Override
    public void onMusicListCallback(Device device) {

    }

    @Override
    public void onDevicePlayStatusCallback(Device device) {
        // Only updates for the cached device's MAC are forwarded, and the device is handed to
        // mHandler to be applied on the main thread.
        if (device.status.mMac.equals(mDevice.status.mMac)) {
            Message msg = mHandler.obtainMessage(UPDATE_PLAY_STATUS);
            msg.obj = device;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDeviceMusicCoverUpdate(Device device) {

    }

    @Override
    public void onDeviceStatusChanged(Device device, int status) {
        // Other devices are ignored; for this device, a control-state change is posted so
        // updateControlChanged checks whether the connection has closed.
        if (mDevice.status.mMac.equals(device.status.mMac)) {
            // 1003: network connection state of the device changed
            if (status == Constants.DEVICE_CONTROL_STATUS_CHANGED) {
                mHandler.sendEmptyMessage(UPDATE_CONTROL_CHANGED);

            }
        }
    }

    @Override
    public void onNewDevice(Device device) {

    }
}
