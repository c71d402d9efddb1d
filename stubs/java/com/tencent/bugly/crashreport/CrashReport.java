// Stand-in for the vendor's crash-report client, written from the app's calls; it never reaches any network.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Accepts the app's crash-report setup and does nothing with it: no handler is installed and
 * nothing is uploaded.
 */
public class CrashReport {

    /**
     * Ignores appId and isDebug, which Bugly's own call uses.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
