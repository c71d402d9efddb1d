// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.czlylibary.b;

import android.app.Application;

import com.rich.czlylibary.manager.CzlyInit;

public class k {

    /**
     * The application the SDK was initialised with; null before MiguCzlySDK.init.
     */
    public static Application a() {
        return CzlyInit.a().getApplication();
    }
}
