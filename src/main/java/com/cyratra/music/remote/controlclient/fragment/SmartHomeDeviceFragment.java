/*
 * Shows the smart-home devices that belong to one attached host device, grouped by floor and area,
 * in a two-column grid, and sends on/off or detailed control commands for them. init registers
 * this fragment with the smart home manager and, if a device is attached, asks for that device's
 * floor and area tree. The listener callbacks keep only results for the attached device, store
 * them in fields and post a message to a main-looper handler, which then updates the views. The
 * first area of the first floor is shown at first, and onItemClick swaps in another area's
 * devices. attachDevice has to run before onCreateView, because init only requests data when
 * mDevice is already set.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartDeviceManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.ChildEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.RootEntity;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartDevice;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.activity.DeviceActivity;
import com.cyratra.music.remote.controlclient.activity.SmartDeviceCtrlActivity;
import com.cyratra.music.remote.controlclient.adapter.DeviceListAdapter;
import com.cyratra.music.remote.controlclient.databinding.FragmentSmartHomeDeviceBinding;
import com.cyratra.music.remote.controlclient.smart.ControllerUIFactory;
import com.cyratra.music.remote.controlclient.smart.SmartDeviceCacheUtils;
import com.cyratra.music.remote.controlclient.view.ItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartHomeDeviceFragment extends BaseFragment implements ISmartHomeManager.OnFloorAndAreaDataListener, ISmartHomeManager.OnStatusChangedListener {
    private static final String TAG = "SmartHomeDeviceFragment";
    private FragmentSmartHomeDeviceBinding binding;
    /**
     * Floor roots from the latest non-empty onFloorAndAreaData call for the attached device; the
     * handler reads them later on the main thread.
     */
    private List<RootEntity> mDeviceList = new ArrayList<>();
    /**
     * The single list instance handed to DeviceListAdapter; it is only cleared and refilled in
     * place, so notifyDataSetChanged shows the new contents without building a new adapter.
     */
    private List<SmartDevice> mCurrentDeviceList = new ArrayList<>();
    private ISmartHomeManager smartHomeManager;
    private ISmartHomeService smartHomeManagerService;
    private ISmartDeviceManager<Device, SmartDevice> smartDeviceManager;
    private DeviceListAdapter deviceListAdapter;
    private Device mDevice;
    private ControllerUIFactory factory;
    /**
     * Latest device and result code from onStatusChanged, kept here so the handler can apply them
     * on the main thread; a newer callback overwrites them before an older message is handled.
     */
    private SmartDevice mSmartDevice;
    private int mResultCode = 0;
    private SmartDeviceCacheUtils cacheUtils;

    /**
     * Message codes for mHandler; UPDATE_DEVICE_CHANGED carries no payload and reads mSmartDevice
     * and mResultCode instead.
     */
    private static final int UPDATE_CALL_BACK_DATA = 10;
    private static final int UPDATE_DEVICE_CHANGED = 11;

    /**
     * Bound to the main looper, so both handlers below touch views on the UI thread whatever
     * thread the manager callbacks arrive on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_CALL_BACK_DATA:
                    handleDataCallback();
                    break;
                case UPDATE_DEVICE_CHANGED:
                    handleDeviceStatusChanged();
                    break;
                default:
                    break;
            }
        }
    };

    public SmartHomeDeviceFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the host device whose data this fragment requests and filters for; callbacks for any
     * other device are ignored.
     */
    public void attachDevice(Device device){
        this.mDevice = device;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSmartHomeDeviceBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        factory = ControllerUIFactory.getInstance();
        cacheUtils = SmartDeviceCacheUtils.getInstance();
        smartHomeManagerService = SmartHomeManagerService.getInstance();
        // The service is set up with the application instance before its device and home managers
        // are read from it.
        smartHomeManagerService.init(MusicControlApplication.getInstance());
        smartDeviceManager = smartHomeManagerService.getSmartDeviceManager();
        smartHomeManager = smartHomeManagerService.getSmartHomeManager();
        // Listeners are only registered when a home manager exists; the matching removal is in
        // onDestroyView.
        if (smartHomeManager!=null){
            smartHomeManager.setOnFloorAndAreaDataListener(this);
            smartHomeManager.setOnStatusChangedListener(this);
        }

        // Without an attached device no request is made, so the grid stays as inflated until data
        // arrives some other way.
        if (mDevice != null){
            smartDeviceManager.getFloorAndAreaDevice(mDevice);
        }

        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.deviceList.setLayoutManager(gridLayoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(10, 10, 10, 10);
        binding.deviceList.addItemDecoration(itemDecoration);
    }

    /**
     * Shows the devices of one area: the title becomes floor name plus item name, and an area that
     * is null or has no devices shows the empty layout instead of the grid.
     */
    public void onItemClick(View view, int position, ChildEntity childEntity) {
        if (childEntity != null) {
            String deviceTitle = childEntity.getFloorName() + childEntity.getItemName();
            DeviceActivity mActivity = (DeviceActivity) getActivity();
            if (isAdded() && mActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mActivity.setTitle(deviceTitle);
            }
            List<SmartDevice> childData = childEntity.getData();
            if (childData != null && childData.size() > 0) {
                // Sorts in ascending sortIndex order. For example, indices 3 and 1 give 3 - 1 = 2,
                // which is positive, so the device with index 1 comes first. The entity's own list
                // is sorted in place.
                Collections.sort(childData, (smartDevice, t1) -> smartDevice.getSortIndex() - t1.getSortIndex());
                mCurrentDeviceList.clear();
                mCurrentDeviceList.addAll(childData);
                binding.deviceList.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                // The first call builds the adapter and attaches the click listener; later calls
                // only refresh it, because it already holds mCurrentDeviceList.
                if (deviceListAdapter == null) {
                    deviceListAdapter = new DeviceListAdapter(mCurrentDeviceList);
                    binding.deviceList.setAdapter(deviceListAdapter);
                    deviceListAdapter.setOnDeviceClickListener(deviceClickListener);
                } else {
                    deviceListAdapter.notifyDataSetChanged();
                }
            } else {
                binding.deviceList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.deviceList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the last status callback. A failed-control result shows a toast with the device name
     * and is reset to 0, so a later message does not repeat the toast. The updated device then
     * replaces its entry in the grid.
     */
    private void handleDeviceStatusChanged(){
        // 3002: device control failed
        if (mResultCode == ISmartDeviceManager.CONTROLLER_FAIL) {
            Toast.makeText(mActivity, mSmartDevice.getDeviceName() + "控制失败！", Toast.LENGTH_SHORT).show();
            mResultCode = 0;
        }
        if (mCurrentDeviceList != null && mCurrentDeviceList.size() > 0) {
            if (mSmartDevice != null) {
                // indexOf finds the entry by equals, so the object from the callback can replace
                // the matching tile even when it is a different instance.
                int index = mCurrentDeviceList.indexOf(mSmartDevice);
                if (index >= 0) {
                    mCurrentDeviceList.set(index, mSmartDevice);
                }
                if (deviceListAdapter!=null){
                    deviceListAdapter.notifyItemChanged(index,mSmartDevice);
                }
            }
        }
    }

    /**
     * Handles a new floor tree. The whole tree goes to DeviceActivity, and the grid shows the
     * first child area of the first floor, sorted by sortIndex. An empty tree shows the empty
     * layout.
     */
    private void handleDataCallback(){
        if (mDeviceList!=null&&mDeviceList.size()>0){
            binding.deviceList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            DeviceActivity mActivity = (DeviceActivity) getActivity();
            if (isAdded() && mActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mActivity.onSmartDeviceCallback(mDeviceList);
            }
            // The list is cleared before the first area is read, so a first area with no data
            // leaves an empty grid instead of stale tiles.
            mCurrentDeviceList.clear();
            List<ChildEntity> childDevice = mDeviceList.get(0).getSubItems();
            if (childDevice != null && childDevice.size() > 0) {
                ChildEntity child = childDevice.get(0);
                String deviceTitle = child.getFloorName() + child.getItemName();
                if (isAdded() && mActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.setTitle(deviceTitle);
                }
                List<SmartDevice> smartDevices = childDevice.get(0).getData();
                if (smartDevices != null) {
                    Collections.sort(smartDevices,(smartDevice, t1) -> smartDevice.getSortIndex() - t1.getSortIndex());
                    mCurrentDeviceList.addAll(smartDevices);
                }
            }

            if (deviceListAdapter == null) {
                deviceListAdapter = new DeviceListAdapter(mCurrentDeviceList);
                binding.deviceList.setAdapter(deviceListAdapter);
                // The tile click listener is attached whenever the adapter is first built.
                deviceListAdapter.setOnDeviceClickListener(deviceClickListener);
            } else {
                deviceListAdapter.notifyDataSetChanged();
            }

        }else {
            binding.deviceList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pending messages are dropped so the handler does not reach into a binding whose view is
     * gone. The adapter is cleared so the next onCreateView builds one for the new RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"onDestroyView");
        mHandler.removeMessages(UPDATE_CALL_BACK_DATA);
        mHandler.removeMessages(UPDATE_DEVICE_CHANGED);
        if (deviceListAdapter != null){
            deviceListAdapter = null;
        }
        if (smartHomeManager != null){
            smartHomeManager.removeFloorAndAreaDataListener(this);
            smartHomeManager.removeStatusChangedListener(this);
        }
    }

    /**
     * Only non-empty results for the attached device are kept; an empty or null list leaves the
     * earlier data and views as they were.
     */
    @Override
    public void onFloorAndAreaData(Device device, List<RootEntity> deviceList) {
        if (device.equals(mDevice)){
            if (deviceList!=null&&deviceList.size()>0){
                Log.d(TAG,"onFloorAndAreaData:"+deviceList.size());
                this.mDeviceList.clear();
                this.mDeviceList.addAll(deviceList);
                mHandler.sendEmptyMessage(UPDATE_CALL_BACK_DATA);
            }
        }
    }

    @Override
    public void onStatusChanged(Device mDevice, SmartDevice mSmartDevice, int resultCode) {
        // The manager's device is compared with the attached one by equals; the parameters shadow
        // the fields, hence the this. prefix.
        if (mDevice.equals(this.mDevice)){
            this.mSmartDevice = mSmartDevice;
            this.mResultCode = resultCode;
            mHandler.sendEmptyMessage(UPDATE_DEVICE_CHANGED);
        }
    }

    /**
     * Handles taps on grid tiles: the power control sends the adapter's command as is, and a tap
     * on the tile body either toggles the device or opens its control screen.
     */
    private DeviceListAdapter.OnDeviceClickListener deviceClickListener = new DeviceListAdapter.OnDeviceClickListener() {
        @Override
        public void onPowerClick(View view, SmartDevice smartDevice, int position,String controlCommand) {
            smartDeviceManager.control(mDevice, smartDevice, controlCommand);
        }

        @Override
        public void onDeviceItemClick(View view, SmartDevice smartDevice, int position) {
            // Only the first appliance type is used. When the factory has no controller UI for it,
            // the tap toggles the turnOnState attribute directly; otherwise the detailed control
            // activity opens.
            String applianceType = smartDevice.getApplianceTypes()[0];
            if (factory.create(applianceType)==null){
                JSONObject jsonObject = smartDevice.getAttributes();
                if (jsonObject!=null){
                    String state = jsonObject.getString("turnOnState");
                    // A missing or empty turnOnState sends no command and changes nothing. Any
                    // value other than "ON" counts as off, so it leads to a TurnOnRequest.
                    if (!TextUtils.isEmpty(state)){
                        if (state.equals("ON")){
                            // 关
                            jsonObject.put("turnOnState","OFF");
                            smartDevice.setAttributes(jsonObject);
                            smartDeviceManager.control(mDevice, smartDevice, "TurnOffRequest");
                        }else {
                            // 开
                            jsonObject.put("turnOnState","ON");
                            smartDevice.setAttributes(jsonObject);
                            smartDeviceManager.control(mDevice, smartDevice, "TurnOnRequest");
                        }

                        // The attribute change is shown at once, before any status callback, by
                        // replacing and refreshing this tile.
                        int index = mCurrentDeviceList.indexOf(smartDevice);
                        if (index >=0){
                            mCurrentDeviceList.set(index,smartDevice);
                        }
                        deviceListAdapter.notifyItemChanged(index,smartDevice);
                    }

                }
            }else {
                // The control activity takes its device and host from the shared cache, so both
                // have to be set before it starts.
                cacheUtils.setSmartDevice(smartDevice);
                cacheUtils.setHostDevice(mDevice);
                Intent intent = new Intent(getActivity(), SmartDeviceCtrlActivity.class);
                startActivity(intent);
            }
        }
    };
}
