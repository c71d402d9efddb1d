// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.b;

import android.content.Context;
import android.provider.Settings;

public class b {

    public b() {
    }

    /**
     * The phone's device id: its Settings.Secure ANDROID_ID.
     */
    public String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
