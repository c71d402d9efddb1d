/*
 * Contract for subscribing to program and radio data events. Implementers keep separate listener
 * sets for the two listener interfaces and invoke them when data arrives. Every callback passes
 * only the Device concerned. onUpdateUI also carries an int program_state, and each listener type
 * has its own error callback.
 */
package com.cyratra.music.devicecontrolsdk.device.xmly;

import com.cyratra.music.devicecontrolsdk.device.bean.Device;

public interface IXmlyData {

    void addProgramDataListener(XmlyProgramDataListener listener);

    void removeProgramDataListener(XmlyProgramDataListener listener);

    void addRadioDataListener(XmlyRadioDataListener listener);

    void removeRadioDataListener(XmlyRadioDataListener listener);

    interface XmlyProgramDataListener {
        void onCateDataCallback(Device device);

        void onTagDataCallback(Device device);

        void onAlbumDataCallback(Device device);

        void onTrackDataCallback(Device device);

        void onScheduleDataCallback(Device device);

        void onUpdateUI(Device device,int program_state);

        void onGetProgramError(Device device);

    }

    interface XmlyRadioDataListener {
        void onCountryRadioDataCallback(Device device);

        void onProvincesRadioDataCallback(Device device);

        void onGetRadioError(Device device);
    }
}
