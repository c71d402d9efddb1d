/*
 * Shows one inflated card per device in a vertical LinearLayout, with each card's ViewHolder
 * stored in itemViewHolderMap under the device MAC. addDevice and updateDevice create or refresh
 * cards. notifyDeviceStatus, updateMusicCover, updateTingProgress and showLoading look up an
 * existing card by MAC and do nothing when there is none. Each card's root view and its clickable
 * buttons carry the MAC as their tag and report to this view, which passes the clicked view and a
 * TYPE_ constant to the single OnItemClickListener. The viewHolder field is shared scratch state:
 * crateViewHolder fills it, and addDevice then passes it to initNetDevice.
 */
package com.cyratra.music.remote.controlclient.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.bean.DevicePlayerStatus;
import com.cyratra.music.devicecontrolsdk.device.music.DeviceMusicManager;
import com.cyratra.music.devicecontrolsdk.device.music.MusicManager;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.databinding.DeviceItemLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class DeviceListView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = DeviceListView.class.getName();
    /**
     * onItemClick 回调中的类型参数
     */
    public static final int TYPE_ITEM_CLICK = 0;
    /**
     * Each of these pairs with one view id in onClick: img_waiting, btn_pre, btn_play_status and
     * btn_next.
     */
    public static final int TYPE_DEVICE_STATUS = 1;
    public static final int TYPE_PRE = 2;
    public static final int TYPE_PAUSE_PLAY = 3;
    public static final int TYPE_NEXT = 4;


    /**
     * Overwritten by addDevice's lookup and by crateViewHolder, so it holds the most recently
     * handled card, not a particular device.
     */
    private ViewHolder viewHolder;
    /**
     * A key that is present means that device's card has been built, so a second device with the
     * same MAC reuses the first card.
     */
    private Map<String, ViewHolder> itemViewHolderMap;
    private OnItemClickListener mClickListener;
    private LayoutInflater inflater;
    private MusicManager musicManager;
    /**
     * The instance inflated in the constructor is never attached; crateViewHolder replaces it with
     * a binding for each new card.
     */
    private DeviceItemLayoutBinding binding;

    public DeviceListView(final Context context) {
        this(context, null);
    }

    public DeviceListView(final Context context, final AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0X0);
    }

    public DeviceListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.itemViewHolderMap = new HashMap<>();
        this.mClickListener = null;
        // Used here only to turn ex_FlagLocal into the source label text.
        this.musicManager = DeviceMusicManager.getInstance();
        //inflate the view from xml
        inflater = LayoutInflater.from(context);
        binding = DeviceItemLayoutBinding.inflate(inflater, null, false);
    }




    /**
     * 添加设备
     *
     * @param device 设备
     */
    public void addDevice(Device device) {
        // A known MAC re-attaches the existing card and does not refresh its texts or status. An
        // unknown MAC builds a new card.
        this.viewHolder = itemViewHolderMap.get(device.status.mMac);
        if (this.viewHolder != null) {
            View itemView = this.viewHolder.getItemView();
            if (itemView != null) {
                Log.d(TAG, "移除所有的View,添加的设备："+device.status.mName);
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. Detaching first also moves a card that is already in this layout to
                // the end.
                if (itemView instanceof ViewGroup) {
                    ViewGroup fadeParent = (ViewGroup) itemView.getParent();
                    if (fadeParent != null) {
                        fadeParent.removeView(itemView);
                    }
                }
                addView(itemView, viewHolder.getItemView().getLayoutParams());
            }

            return;
        }
        // Must come first, because it replaces this.viewHolder with the new holder that the next
        // line fills.
        crateViewHolder();
        initNetDevice(device, viewHolder);
    }

    /**
     * 移除设备
     *
     * @param mac 设备MAC
     */
    public void removeDevice(String mac) {
        // An unknown MAC removes nothing, and removing the map entry lets a later addDevice build
        // a fresh card.
        ViewHolder viewHolder = itemViewHolderMap.get(mac);
        if (viewHolder != null) {
            removeView(viewHolder.getItemView());
        }
        itemViewHolderMap.remove(mac);
    }

    /**
     * Same as removeDevice(String), with the MAC taken from device.status.
     */
    public void removeDevice(Device device) {
        String mac = device.status.mMac;
        ViewHolder viewHolder = itemViewHolderMap.get(mac);
        if (viewHolder != null) {
            removeView(viewHolder.getItemView());
        }
        itemViewHolderMap.remove(mac);
    }


    /**
     * 每个Item项的onClick 事件
     */
    public interface OnItemClickListener {
        /**
         * view is the clicked root or button, whose tag holds the device MAC; type is one of the
         * TYPE_ constants.
         */
        void onItemClick(View view, int type);
    }


    /**
     * Only one listener is kept; setting a new one replaces the old, and null stops clicks from
     * being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }

    private void initNetDevice(final Device device, final ViewHolder holder) {

        String deviceMac = device.status.mMac;
        // The tag is set before the duplicate check, so a holder rejected below still carries the
        // MAC but is never shown.
        holder.getItemView().setTag(device.status.mMac);
        if (this.itemViewHolderMap.containsKey(deviceMac)) {
            return;
        }
        //设置专辑封面
        Bitmap mMusicBitmap;
        // XMLY sources take their cover from xmly_cover and all others from mFileCover, with
        // album_icon shown when the chosen bitmap is null. updateMusicCover and notifyDeviceStatus
        // repeat this choice.
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            mMusicBitmap = device.playerStatus.xmly_cover;
        } else {
            mMusicBitmap = device.playerStatus.mFileCover;
        }
        if (mMusicBitmap == null) {
            holder.albumCover.setImageResource(R.mipmap.album_icon);
        } else {
            holder.albumCover.setImageBitmap(mMusicBitmap);
        }
        holder.getTv_device_name().setText(device.status.mName);
        holder.getTv_device_source().setText(musicManager.getDeviceMusicSource(device.playerStatus.ex_FlagLocal));

        holder.getTv_music_name().setText(device.playerStatus.music_name);
        holder.getTv_artist().setText(device.playerStatus.music_artist);

        //为每个按钮设置TAG
        holder.getBtn_pre().setTag(device.status.mMac);
        // The buttons carry the MAC so the click listener can tell which device's card was
        // pressed.
        holder.getBtn_pause_play().setTag(device.status.mMac);
        holder.getBtn_next().setTag(device.status.mMac);
        holder.getDevice_status().setTag(device.status.mMac);
        //添加到整合HashMap中方便管理
        this.itemViewHolderMap.put(device.status.mMac, holder);
        //更改当前的封面、状态等信息
        checkNetStatus(device, holder);

        //添加到Layout中
        LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels: 1 on the left and 20 on top between cards. Each card is
        // appended, so cards appear in the order they were added.
        params.setMargins(1, 20, 0, 0);
        //把新建View添加到Layout中
        addView(holder.getItemView(), params);
    }

    /**
     * Apart from the name, nothing changes unless mIsLinkCtrl is true, and then mPlayer must be
     * non-null. "RUNNING" enables the controls and hides the loader, "POWEROFF" shows the off icon
     * and disables the three buttons, and any other value changes only the background and enables
     * the status button.
     */
    private void checkNetStatus(Device device, ViewHolder holder) {
        holder.getTv_device_name().setText(device.status.mName);
        if (device.status.mIsLinkCtrl) {
            holder.getItemView().setBackgroundResource(R.drawable.device_item_select);
            holder.getDevice_status().setEnabled(true);
            if (device.status.mPlayer.equals("RUNNING")) {
                holder.getDevice_status().setImageResource(R.mipmap.device_on);
                //关掉Loading
                holder.getDeviceOpenLoading().stopLoading();
                holder.getDeviceOpenLoading().setVisibility(GONE);
                //打开ViewButton按钮
                holder.getDevice_status().setVisibility(VISIBLE);
                holder.getBtn_pre().setEnabled(true);
                holder.getBtn_pause_play().setEnabled(true);
                holder.getBtn_next().setEnabled(true);
            } else if (device.status.mPlayer.equals("POWEROFF")) {
                holder.getItemView().setBackgroundResource(R.mipmap.device_item_click_bg);
                holder.getDevice_status().setVisibility(VISIBLE);
                holder.getDevice_status().setImageResource(R.mipmap.device_off);
                holder.getBtn_pre().setEnabled(false);
                holder.getBtn_pause_play().setEnabled(false);
                holder.getBtn_next().setEnabled(false);
            }
        }
    }

    /**
     * Builds a new card and its holder and stores the holder in this.viewHolder; the card is not
     * yet added to the layout or to the map.
     */
    private void crateViewHolder() {
        viewHolder = new ViewHolder();
        // With a null root, the layout's own layout_ attributes are not applied, so initNetDevice
        // supplies the LayoutParams.
        View itemView = inflater.inflate(R.layout.device_item_layout, null);
        viewHolder.setItemView(itemView);
        binding = DeviceItemLayoutBinding.bind(itemView);
        viewHolder.albumCover = binding.imgIconType;
        viewHolder.tv_device_name = binding.tvDeviceName;
        viewHolder.tv_device_source = binding.tvDeviceSource;
        viewHolder.device_status = binding.imgWaiting;
        viewHolder.tv_music_name = binding.tvMusicName;
        viewHolder.tv_artist = binding.tvMusicArtist;
        viewHolder.btn_pre = binding.btnPre;
        viewHolder.playSeekBar = binding.playSeekBar;
        viewHolder.btn_next = binding.btnNext;
        viewHolder.deviceOpenLoading = binding.deviceOpenLoading;
        viewHolder.btn_pause_play = binding.btnPlayStatus;
        // Only the root and the four buttons get this listener; the seek bar and loader do not
        // report clicks.
        viewHolder.getItemView().setOnClickListener(this);
        viewHolder.device_status.setOnClickListener(this);
        viewHolder.btn_pre.setOnClickListener(this);
        viewHolder.btn_pause_play.setOnClickListener(this);
        viewHolder.btn_next.setOnClickListener(this);
    }

    /**
     * Changes only the cover image. A null device or an unknown MAC leaves the view untouched.
     */
    public void updateMusicCover(Device device) {
        if (device == null) {
            return;
        }
        ViewHolder viewHolder = this.itemViewHolderMap.get(device.status.mMac);
        if (viewHolder == null) {
            return;
        }
        Bitmap mMusicBitmap;
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            mMusicBitmap = device.playerStatus.xmly_cover;
        } else {
            mMusicBitmap = device.playerStatus.mFileCover;
        }
        if (mMusicBitmap != null) {
            viewHolder.getAlbumCover().setImageBitmap(mMusicBitmap);
        } else {
            viewHolder.getAlbumCover().setImageResource(R.mipmap.album_icon);
        }
    }


    /**
     * A known MAC refreshes only the name, background and button state through checkNetStatus,
     * while an unknown MAC builds a card through addDevice. The null check covers a key mapped to
     * a null holder.
     */
    public void updateDevice(Device device) {
        if (this.itemViewHolderMap.containsKey(device.status.mMac)) {
            ViewHolder viewHolder = this.itemViewHolderMap.get(device.status.mMac);
            if (viewHolder == null) {
                return;
            }
            checkNetStatus(device, viewHolder);
        } else {
            addDevice(device);
        }
    }


    /**
     * Refreshes the source label, the song texts, the play button, progress and cover of an
     * existing card, and always hides the loader that showLoading started.
     */
    public void notifyDeviceStatus(Device device) {
        if (device == null) {
            return;
        }
        ViewHolder holder = this.itemViewHolderMap.get(device.status.mMac);
        if (holder == null) {
            return;
        }
        String device_source = musicManager.getDeviceMusicSource(device.playerStatus.ex_FlagLocal);
        holder.getTv_device_source().setText(device_source);
        holder.getDeviceOpenLoading().setVisibility(GONE);
        holder.getDeviceOpenLoading().stopLoading();
        // These sources show no track metadata here, so both song texts are cleared.
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_AUX1 ||
                device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_BT ||
                device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_DLNA ||
                device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_AIRPLAY) {
            holder.getTv_music_name().setText("");
            holder.getTv_artist().setText("");
        } else if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            holder.getTv_music_name().setText(device.playerStatus.xmly_track_name);
            holder.getTv_artist().setText(device.playerStatus.xmly_album_name);
            // The mPlayStatus check that follows sets the same button again, so its result is the
            // icon left on screen.
            if (device.playerStatus.xmly_playOrPause != 1) {
                holder.getBtn_pause_play().setImageResource(R.mipmap.btn_main_pause);
            } else {
                holder.getBtn_pause_play().setImageResource(R.mipmap.btn_main_play);
            }
        } else {
            holder.getTv_music_name().setText(device.playerStatus.music_name);
            holder.getTv_artist().setText(device.playerStatus.music_artist);
        }
        //更新播放状态
        if (device.playerStatus.mPlayStatus != DevicePlayerStatus.PLAY_PLAYING) {
            holder.getBtn_pause_play().setImageResource(R.mipmap.btn_main_pause);
        } else {
            holder.getBtn_pause_play().setImageResource(R.mipmap.btn_main_play);
        }
        int progress;
        // A zero duration is checked first to avoid dividing by it. Otherwise progress is a
        // percent: 45 of 180 gives 0.25 × 100 = 25, and the int cast drops any fraction.
        if (device.playerStatus.music_duration == 0.0) {
            progress = 0;
            holder.getPlaySeekBar().setProgress(progress);
        } else {
            progress = (int) ((float) device.playerStatus.music_time / device.playerStatus.music_duration * 100.0F);
            holder.getPlaySeekBar().setProgress(progress);
        }
        Bitmap mMusicBitmap;
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {
            mMusicBitmap = device.playerStatus.xmly_cover;
        } else {
            mMusicBitmap = device.playerStatus.mFileCover;
        }
        if (mMusicBitmap == null) {
            holder.getAlbumCover().setImageResource(R.mipmap.album_icon);
        } else {
            holder.getAlbumCover().setImageBitmap(mMusicBitmap);
        }

        // A non-empty URL replaces the bitmap set above: it shows the placeholder and then the
        // loaded image.
        String imageUrl = device.playerStatus.imageUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Loading with the application context ties the request to the application, not to an
            // activity lifecycle, and into() replaces whatever bitmap was set just above.
            Glide.with(MusicControlApplication.getInstance())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.album_icon)
                    .into(holder.getAlbumCover());
        }
    }

    /**
     * Acts only for the XMLY source and an existing card, and updates just the track and album
     * text.
     */
    public void updateTingProgress(Device device) {
        if (device.playerStatus.ex_FlagLocal == DevicePlayerStatus.FLG_LOCAL_XMLY) {

            String mac = device.status.mMac;
            ViewHolder holder = this.itemViewHolderMap.get(mac);
            if (holder == null) {
                return;
            }
            Log.d(TAG, "更新Ting的名字：" + device.playerStatus.xmly_track_name);
            holder.getTv_music_name().setText(device.playerStatus.xmly_track_name);
            holder.getTv_artist().setText(device.playerStatus.xmly_album_name);

        }
    }

    /**
     * Swaps the status button for the animated loader. checkNetStatus with "RUNNING" or
     * notifyDeviceStatus hides the loader again, and an unknown MAC is ignored.
     */
    public void showLoading(Device device) {
        String mac = device.status.mMac;
        ViewHolder holder = this.itemViewHolderMap.get(mac);
        if(holder!=null){
            holder.getDeviceOpenLoading().setVisibility(VISIBLE);
            holder.getDevice_status().setVisibility(GONE);
            holder.getDeviceOpenLoading().startLoading();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids that are not listed, or any click made while no
        // listener is set, are dropped.
        switch (view.getId()) {
            case R.id.device_item:
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, TYPE_ITEM_CLICK);
                }
                break;
            case R.id.img_waiting:
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, TYPE_DEVICE_STATUS);
                }
                break;
            case R.id.btn_pre:
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, TYPE_PRE);
                }
                break;
            case R.id.btn_play_status:
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, TYPE_PAUSE_PLAY);
                }
                break;
            case R.id.btn_next:
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, TYPE_NEXT);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Holds the child views of one card. crateViewHolder assigns the private fields directly,
     * which an outer class may do with its inner class's members, and the update methods read them
     * through the getters.
     */
    private final class ViewHolder {
        private View itemView;
        private ImageView albumCover;
        private TextView tv_device_name;
        private TextView tv_artist;
        private ImageButton device_status;
        private TextView tv_music_name;
        private TextView tv_device_source;
        private ImageButton btn_next;
        private ImageButton btn_pre;
        private SeekBar playSeekBar;

        private LoadingView deviceOpenLoading;


        public View getItemView() {
            return itemView;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        private ImageButton btn_pause_play;

        public ImageView getAlbumCover() {
            return albumCover;
        }

        public void setAlbumCover(ImageView imgIconType) {
            this.albumCover = imgIconType;
        }

        public TextView getTv_device_name() {
            return tv_device_name;
        }

        public void setTv_device_name(TextView tv_device_name) {
            this.tv_device_name = tv_device_name;
        }

        public TextView getTv_artist() {
            return tv_artist;
        }

        public void setTv_artist(TextView tv_music_artist) {
            this.tv_artist = tv_music_artist;
        }

        public ImageButton getDevice_status() {
            return device_status;
        }

        public void setDevice_status(ImageButton device_status) {
            this.device_status = device_status;
        }

        public TextView getTv_music_name() {
            return tv_music_name;
        }

        public void setTv_music_name(TextView tv_music_name) {
            this.tv_music_name = tv_music_name;
        }

        public TextView getTv_device_source() {
            return tv_device_source;
        }

        public void setTv_device_source(TextView tv_device_source) {
            this.tv_device_source = tv_device_source;
        }

        public ImageButton getBtn_pre() {
            return btn_pre;
        }

        public void setBtn_pre(ImageButton btn_pre) {
            this.btn_pre = btn_pre;
        }

        public ImageButton getBtn_next() {
            return btn_next;
        }

        public void setBtn_next(ImageButton btn_next) {
            this.btn_next = btn_next;
        }

        public ImageButton getBtn_pause_play() {
            return btn_pause_play;
        }

        public LoadingView getDeviceOpenLoading() {
            return deviceOpenLoading;
        }

        public void setDeviceOpenLoading(LoadingView deviceOpenLoading) {
            this.deviceOpenLoading = deviceOpenLoading;
        }

        public void setBtn_pause_play(ImageButton btn_pause_play) {
            this.btn_pause_play = btn_pause_play;
        }

        public SeekBar getPlaySeekBar() {
            return playSeekBar;
        }

        public void setPlaySeekBar(SeekBar playSeekBar) {
            this.playSeekBar = playSeekBar;
        }
    }


}
