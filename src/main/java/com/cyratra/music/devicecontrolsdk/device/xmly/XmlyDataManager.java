/*
 * Eagerly created singleton that fans out program and radio data events to registered listeners.
 * Callers register through the IXmlyData methods. Code that receives the data then calls the
 * matching onXmly method, which loops over the relevant list in registration order. The two lists
 * are the only shared state, and the error event is the only one that reaches both.
 */
package com.cyratra.music.devicecontrolsdk.device.xmly;

import android.util.Log;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

import java.util.ArrayList;
import java.util.List;

public class XmlyDataManager implements IXmlyData {
    private static final String TAG = XmlyDataManager.class.getName();
    /**
     * Plain ArrayList with no duplicate check: a listener added twice is called twice per event,
     * and each remove call drops only one occurrence.
     */
    private List<XmlyProgramDataListener> programDataCallback = new ArrayList<>();
    private List<XmlyRadioDataListener> radioDataCallback = new ArrayList<>();

    private static final XmlyDataManager instance = new XmlyDataManager();

    /**
     * The constructor is private, so the instance returned by getInstance is the only one and
     * every caller shares the same listener lists.
     */
    private XmlyDataManager() {
    }

    public static final XmlyDataManager getInstance() {
        return instance;
    }

    @Override
    public void addProgramDataListener(XmlyProgramDataListener listener) {
        // Null listeners are skipped here, so the dispatch loops never call a method on null.
        if (listener != null)
            programDataCallback.add(listener);
    }

    @Override
    public void removeProgramDataListener(XmlyProgramDataListener listener) {
        if (listener != null)
            programDataCallback.remove(listener);
    }

    @Override
    public void addRadioDataListener(XmlyRadioDataListener listener) {
        if (listener != null)
            radioDataCallback.add(listener);
    }

    @Override
    public void removeRadioDataListener(XmlyRadioDataListener listener) {
        if (listener != null)
            radioDataCallback.remove(listener);
    }

    public void onXmlyCateDataCallback(Device device) {
        Log.d(TAG, "XmlyCate的数据回调 = " + programDataCallback.size());
        // The for-each walks the live list, so a listener that adds or removes listeners from
        // inside this callback makes ArrayList throw ConcurrentModificationException.
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onCateDataCallback(device);
        }
    }

    public void onXmlyTagDataCallback(Device device) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onTagDataCallback(device);
        }
    }

    public void onXmlyAlbumDataCallback(Device device) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onAlbumDataCallback(device);
        }
    }

    public void onXmlyNetCountryRadio(Device device) {
        for (XmlyRadioDataListener listener : radioDataCallback) {
            listener.onCountryRadioDataCallback(device);
        }
    }

    public void onXmlyProvincesDataCallback(Device device) {
        for (XmlyRadioDataListener listener : radioDataCallback) {
            listener.onProvincesRadioDataCallback(device);
        }
    }

    public void onXmlyTrackDataCallback(Device device) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onTrackDataCallback(device);
        }
    }

    public void onXmlyScheduleDataCallback(Device device) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onScheduleDataCallback(device);
        }
    }

    /**
     * All program listeners are told first, then all radio listeners, so an object registered
     * under both interfaces hears of the error twice.
     */
    public void onXmlyDataGetErrorCallback(Device device) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onGetProgramError(device);
        }
        for (XmlyRadioDataListener listener : radioDataCallback) {
            listener.onGetRadioError(device);
        }
    }

    public void onXmlyUpdateUICallback(Device device, int program_state) {
        for (XmlyProgramDataListener listener : programDataCallback) {
            listener.onUpdateUI(device, program_state);
        }
    }
}
