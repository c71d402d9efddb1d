/*
 * Declares the app's self-update contract: check a version with the update server, download the
 * installer package into a fixed external-storage folder, install it, and report check and
 * download outcomes to registered listeners. The constants set where the package is stored and how
 * its file name is built from a prefix, an edition and a suffix.
 */
package com.cyratra.music.remote.controlclient.update;

import android.os.Environment;

import com.cyratra.music.remote.controlclient.update.entry.UpdateEntry;

import java.io.File;

public interface IUpdate {

    //基础地址
    String baseUrl = "https://updates.example/update/android/music/";

    //apk存储的地址
    String apkFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "vendor_app";
    //apk文件前缀名
    String apkFileName = "MusicControlClient_";

    //apk文件后缀名
    String suffixName = ".apk";

    /**
     * The shown implementation requests baseUrl followed by "v" and this version.
     */
    void checkVersion(String version);

    void download(String url);

    void addOnUpdateStatusListener(OnUpdateStatusListener listener);

    void removeOnUpdateStatusListener(OnUpdateStatusListener listener);

    void addOnDownloadStatusListener(OnDownloadStatusListener listener);

    void removeOnDownloadStatusListener(OnDownloadStatusListener listener);

    void install(File file);

    interface OnUpdateStatusListener {
        /**
         * Receives the entry parsed from the server reply, which a later download call relies on
         * for the file name.
         */
        void onAvailable(UpdateEntry entry);

        void onUnAvailable();
    }

    interface OnDownloadStatusListener {

        void onDownloadFailure();

        void onDownloadFinish(File file);

        /**
         * Values are passed through unchanged from the download callback.
         */
        void onProgress(float progress, long total);
    }
}
