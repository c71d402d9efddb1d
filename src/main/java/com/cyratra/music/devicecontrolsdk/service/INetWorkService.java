/*
 * Contract for the networking service: set up with a context, started afterwards, and able to
 * return that context.
 */
package com.cyratra.music.devicecontrolsdk.service;

import android.content.Context;

public interface INetWorkService {
    void onCreate(Context context);

    void startNetWorkService();

    Context getContext();
}
