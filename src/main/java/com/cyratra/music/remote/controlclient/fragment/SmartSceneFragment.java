/*
 * Lists the scenes of one attached device in a three-column grid and runs a scene when it is
 * tapped. onCreate gets the scene manager and registers both listeners, and init, called from
 * onCreateView, asks for the scene list of mDevice. Callbacks for the attached device are posted
 * to a main-looper handler with their data in msg.obj; a scene list replaces the shown list, and a
 * failed execution shows a toast. attachDevice has to be called before the view is created so that
 * the request and the device filter use the right device.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartHomeService;
import com.cyratra.music.devicecontrolsdk.smartDevice.ISmartSceneManager;
import com.cyratra.music.devicecontrolsdk.smartDevice.SmartHomeManagerService;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SceneControlStatus;
import com.cyratra.music.devicecontrolsdk.smartDevice.bean.SmartScene;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.adapter.SmartSceneAdapter;
import com.cyratra.music.remote.controlclient.databinding.FragmentSmartSceneBinding;

import java.util.ArrayList;
import java.util.List;

public class SmartSceneFragment extends BaseFragment implements ISmartSceneManager.OnSmartSceneDataListener, ISmartSceneManager.OnControlSceneStatusListener {
    private FragmentSmartSceneBinding binding;
    /**
     * The one list instance given to SmartSceneAdapter; the handler clears and refills it, so the
     * adapter keeps seeing current data.
     */
    private List<SmartScene> mSmartSceneList = new ArrayList<>();
    private ISmartHomeService smartHomeManagerService;
    private ISmartSceneManager<Device> smartSceneManager;
    private SmartSceneAdapter smartSceneAdapter;
    private Device mDevice;

    private static final int UPDATE_SMART_SCENE = 10;
    private static final int UPDATE_CONTROL_STATUS = 11;

    /**
     * Sends a scene to the attached device; taps with a null scene or before a device is attached
     * do nothing.
     */
    private SmartSceneAdapter.OnItemClickListener itemClickListener = (view, position, smartScene) -> {
        if (smartScene != null){
            if (mDevice!=null)smartSceneManager.control(mDevice, smartScene);
        }
    };

    public SmartSceneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are registered once per fragment instance here, while onDestroyView
        // removes them.
        smartHomeManagerService = SmartHomeManagerService.getInstance();
        smartHomeManagerService.init(MusicControlApplication.getInstance());
        smartSceneManager = smartHomeManagerService.getSmartSceneManager();
        smartSceneManager.setOnSmartSceneDataListener(this);
        smartSceneManager.setOnControlSceneStatusListener(this);
    }

    public void attachDevice(Device device){
        this.mDevice = device;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSmartSceneBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void showEmptyView(){
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.smartSceneList.setVisibility(View.GONE);
    }

    private void showDataView(){
        binding.emptyLayout.setVisibility(View.GONE);
        binding.smartSceneList.setVisibility(View.VISIBLE);
    }

    private void init(){
        smartSceneManager.getSceneList(mDevice);

        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3 , GridLayoutManager.VERTICAL, false);
        binding.smartSceneList.setLayoutManager(gridLayoutManager);
    }

    /**
     * Only a status equal to CONTROLLER_SCENE_FALL produces feedback, a short toast with the scene
     * name; every other status is ignored.
     */
    private void handleControlStatus(SceneControlStatus sceneControlStatus){
        if (sceneControlStatus != null){
            // 3003: scene execution failed
            if (sceneControlStatus.getStatus() == ISmartSceneManager.CONTROLLER_SCENE_FALL){
                Toast.makeText(mActivity, sceneControlStatus.getSceneName()+"执行失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The first non-empty list creates the adapter and its click listener; later lists only
     * refresh it. An empty list shows the empty layout.
     */
    private void handleSmartSceneDataCallback(){
        if (mSmartSceneList!=null&&mSmartSceneList.size()>0){
            showDataView();
            if (smartSceneAdapter == null){
                smartSceneAdapter = new SmartSceneAdapter(mSmartSceneList);
                binding.smartSceneList.setAdapter(smartSceneAdapter);
                smartSceneAdapter.setOnItemClickListener(itemClickListener);
            }else {
                smartSceneAdapter.notifyDataSetChanged();
            }
        }else {
            showEmptyView();
        }
    }

    /**
     * The adapter is dropped because it belongs to the destroyed RecyclerView; the next non-empty
     * list builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        smartSceneManager.removeSmartSceneDataListener(this);
        smartSceneManager.removeControlSceneStatusListener(this);
        smartSceneAdapter = null;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_SMART_SCENE:
                    // A null msg.obj leaves the list empty, so the empty view is shown.
                    mSmartSceneList.clear();
                    if (msg.obj != null){
                        mSmartSceneList.addAll((List<SmartScene>) msg.obj);
                    }
                    handleSmartSceneDataCallback();
                    break;
                case UPDATE_CONTROL_STATUS:
                    SceneControlStatus status = (SceneControlStatus) msg.obj;
                    handleControlStatus(status);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onSmartDataCallback(Device device, List<SmartScene> smartSceneList) {
        if (device.equals(mDevice)){
            mHandler.removeMessages(UPDATE_SMART_SCENE);
            // The list travels in msg.obj and replaces mSmartSceneList on the main thread, where
            // the grid reads it.
            mHandler.obtainMessage(UPDATE_SMART_SCENE, smartSceneList).sendToTarget();
        }
    }

    @Override
    public void onSceneControlStatus(Device device, SceneControlStatus sceneControlStatus) {
        if (device.equals(mDevice) && sceneControlStatus != null){
            // Any pending status is replaced, so only the latest one queued before the handler
            // runs gets a toast.
            mHandler.removeMessages(UPDATE_CONTROL_STATUS);
            Message msg = mHandler.obtainMessage(UPDATE_CONTROL_STATUS, sceneControlStatus);
            msg.sendToTarget();
        }
    }
}
