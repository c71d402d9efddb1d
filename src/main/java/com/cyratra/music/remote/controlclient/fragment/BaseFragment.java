/*
 * Gives subclasses shared access to the device manager singleton, its device controller and the
 * host activity, filled in when the fragment is attached and created.
 */
package com.cyratra.music.remote.controlclient.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IControl;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;

public class BaseFragment extends Fragment {
    public IControl mDeviceControl = null;
    public Activity mActivity = null;
    public IDeviceManager deviceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceManager = DeviceManager.getInstance();
        // Read once here; this class never refreshes the field afterwards.
        mDeviceControl = deviceManager.getDeviceController();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so mActivity is already set when subclass code in
        // onCreate or any later callback runs.
        mActivity = getActivity();
    }
}
