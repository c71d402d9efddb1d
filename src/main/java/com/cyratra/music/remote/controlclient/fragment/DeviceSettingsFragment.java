/*
 * Builds the settings screen for the cached device. It shows a list of setting items chosen by
 * device model, and each tap leads to a dialog, another activity or a direct controller command.
 * onCreate picks the items and requests the version, auto-play and RS-485 values. onCreateView
 * binds the list to an adapter, and a single click listener switches on the item type. Dialogs are
 * created on first use and kept for reuse, and their listeners validate input before calling the
 * controller for the device.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.AboutDeviceActivity;
import com.cyratra.music.remote.controlclient.activity.DeviceActivity;
import com.cyratra.music.remote.controlclient.activity.MemberManagerActivity;
import com.cyratra.music.remote.controlclient.activity.MusicManagerActivity;
import com.cyratra.music.remote.controlclient.activity.WifiSettingsActivity;
import com.cyratra.music.remote.controlclient.adapter.SettingsItemAdapter;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.databinding.FragmentSettingsBinding;
import com.cyratra.music.remote.controlclient.device.bean.SettingItem;
import com.cyratra.music.remote.controlclient.device.settings.SettingItemManager;
import com.cyratra.music.remote.controlclient.dialog.Device485Dialog;
import com.cyratra.music.remote.controlclient.dialog.NotifyRoomNameDialog;
import com.cyratra.music.remote.controlclient.dialog.OpenDeviceDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingsFragment extends BaseFragment {
    private FragmentSettingsBinding binding;
    private CacheManager cacheManager;
    /**
     * Taken from CacheManager in onCreate. When it is null, the item list stays empty and the
     * guarded controller calls are skipped.
     */
    private Device mDevice;
    private IDeviceManager deviceManager;
    /**
     * Starts empty so the adapter has a list even when no device is cached. onCreate replaces it
     * with the list from SettingItemManager.
     */
    private List<SettingItem> settingItemArray = new ArrayList<>();
    private SettingItemManager itemManager = null;
    private SettingsItemAdapter itemAdapter = null;
    /**
     * Hides the inherited mDeviceControl. Every controller call in this class goes through this
     * private field, which is set in onCreate.
     */
    private IControl mDeviceControl = null;
    private NotifyRoomNameDialog roomNameDialog;
    private OpenDeviceDialog deviceDialog;
    private Device485Dialog device485Dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheManager = CacheManager.getInstance();
        mDevice = cacheManager.getDevice();
        itemManager = SettingItemManager.getInstance();
        deviceManager = DeviceManager.getInstance();
        mDeviceControl = deviceManager.getDeviceController();
        Log.d("CyraTra", "onCreate: mDevice.status.mDeviceInfo = " + (mDevice != null ? mDevice.status.mType : null));
        // Item lookup matches the strings YZ85_NOT_BT and YZ82D against mDeviceInfo first. Any
        // other device is looked up by mType, then by mDeviceInfo if getSettingItem returns null
        // for mType. For example, a device whose mType returns null but whose mDeviceInfo has an
        // entry gets the list for mDeviceInfo.
        if (mDevice != null) {
            if (mDevice.status.mDeviceInfo.equals("YZ85_NOT_BT")) {
                settingItemArray = itemManager.getSettingItem("YZ85_NOT_BT");
            } else if (mDevice.status.mDeviceInfo.equals("YZ82D")) {
                settingItemArray = itemManager.getSettingItem("YZ82D");
            } else {
                settingItemArray = itemManager.getSettingItem(mDevice.status.mType);
                if (settingItemArray == null) {
                    settingItemArray = itemManager.getSettingItem(mDevice.status.mDeviceInfo);
                }
            }
            getDeviceInfo();
        }
    }

    /**
     * Issues three requests, for version, boot auto-play status and RS-485 info; this class reads
     * no result from them. It is called again before the auto-play and RS-485 dialogs open.
     */
    private void getDeviceInfo(){
        if (mDeviceControl != null && mDevice != null) {
            mDeviceControl.getDeviceVersion(mDevice);
            mDeviceControl.getBootAutoPlayStatus(mDevice);
            mDeviceControl.getDevice485Info(mDevice);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }


    /**
     * Wires the list to the array chosen in onCreate, so onCreate must run first, which the
     * fragment lifecycle ensures.
     */
    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.settingItemList.setLayoutManager(manager);
        itemAdapter = new SettingsItemAdapter(settingItemArray);
        binding.settingItemList.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(clickListener);
    }

    /**
     * itemType values are SettingItemManager constants, and an unknown type falls to default and
     * does nothing.
     */
    private SettingsItemAdapter.OnItemClickListener clickListener = (v, pos, itemType) -> {
        switch (itemType) {
            case SettingItemManager.click_Room_Settings: {
                if (roomNameDialog == null) {
                    roomNameDialog = new NotifyRoomNameDialog(getContext());
                    roomNameDialog.setOnNotifyRoomNameListener(this.roomNameListener);
                }
                // Refilled on every open so the dialog shows the device's current name.
                roomNameDialog.setRoomName(mDevice.status.mName);
                roomNameDialog.show();
                break;
            }
            case SettingItemManager.click_Wifi_Settings:
                Intent intent = new Intent(getActivity(), WifiSettingsActivity.class);
                // Started through the activity rather than the fragment, so the result for
                // DeviceActivity.REQUESTCODE goes to the host activity's onActivityResult.
                getActivity().startActivityForResult(intent, DeviceActivity.REQUESTCODE);
                break;
            case SettingItemManager.click_Open_Device_Settings: {
                getDeviceInfo();
                if (deviceDialog == null) {
                    deviceDialog = new OpenDeviceDialog(getContext());
                    deviceDialog.setOnAutoPlayStatusListener(this.listener);
                }
                deviceDialog.show();
                break;
            }
            case SettingItemManager.click_About_Device_Settings: {
                Intent aboutIntent = new Intent(getActivity(), AboutDeviceActivity.class);
                getActivity().startActivity(aboutIntent);
                break;
            }
            case SettingItemManager.click_ShutDown_Settings: {
                if (mDeviceControl != null && mDevice != null) {
                    // The host activity closes right after the power-off command, but only when
                    // both controller and device are present; otherwise the tap does nothing.
                    mDeviceControl.powerOff(mDevice);
                    getActivity().finishAfterTransition();
                }
                break;
            }
            case SettingItemManager.click_Rs485_Settings: {
                getDeviceInfo();
                if (device485Dialog == null) {
                    device485Dialog = new Device485Dialog(getContext());
                    device485Dialog.setOnNotify485InfoListener(this.onNotify485InfoListener);
                }
                device485Dialog.show();
                break;
            }
            case SettingItemManager.click_Music_Manager: {
                Intent musicManagerIntent = new Intent(getActivity(), MusicManagerActivity.class);
                getActivity().startActivity(musicManagerIntent);
                break;
            }
            case SettingItemManager.click_Member_Settings: {
                Intent memberIntent = new Intent(getActivity(), MemberManagerActivity.class);
                getActivity().startActivity(memberIntent);
                break;
            }
            default:
                break;
        }

    };


    /**
     * Forwards the dialog's auto-play choice to the device; this listener does not dismiss the
     * dialog.
     */
    private OpenDeviceDialog.OnAutoPlayStatusListener listener = status -> {
        if (mDeviceControl != null && mDevice != null) {
            mDeviceControl.setBootAutoPlay(mDevice, status);
        }
    };


    /**
     * An empty name shows a hint toast and keeps the dialog open. A non-empty name closes the
     * dialog even when no controller or device is there to send it to.
     */
    private NotifyRoomNameDialog.OnNotifyRoomNameListener roomNameListener = roomName -> {
        if (!TextUtils.isEmpty(roomName)) {
            if (mDeviceControl != null && mDevice != null) {
                mDeviceControl.notifyRoomName(mDevice, roomName);
            }
            roomNameDialog.dismiss();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.room_name_desc), Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Checks the group id first, then the device id, and the first empty one shows its own hint
     * and returns with the dialog still open. When both are present, the ids are sent and the
     * dialog closes.
     */
    private Device485Dialog.OnNotify485InfoListener onNotify485InfoListener = (groupId, deviceId) -> {
        if (TextUtils.isEmpty(groupId)) {
            Toast.makeText(getContext(), getResources().getString(R.string.group_485_id_desc), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Toast.makeText(getContext(), getResources().getString(R.string.device_485_id_desc), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDeviceControl != null && mDevice != null) {
            mDeviceControl.setDevice485Id(mDevice, groupId, deviceId);
        }
        if (device485Dialog != null) {
            device485Dialog.dismiss();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The room-name dialog is kept across view recreation and released only when the fragment
     * itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (roomNameDialog != null) {
            roomNameDialog.release();
        }
    }
}
