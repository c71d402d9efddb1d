/*
 * Singleton that runs the update flow. checkVersion sends a GET request, parses the JSON reply
 * into an UpdateEntry, keeps it in a field and tells the update listeners whether a new version
 * exists. download reads that stored entry to name the target file, so it does nothing until a
 * check has produced an entry with an edition. Download progress, failure and completion are
 * fanned out to the download listeners. install hands the finished file to the system package
 * installer through a view intent. Both listener lists are plain ArrayLists, shared between
 * registration calls and the network callbacks.
 */
package com.cyratra.music.remote.controlclient.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cyratra.music.devicecontrolsdk.device.utils.TextUtils;
import com.cyratra.music.remote.controlclient.MusicControlApplication;
import com.cyratra.music.remote.controlclient.okHttpUtils.CallBackUtil;
import com.cyratra.music.remote.controlclient.okHttpUtils.OkhttpUtil;
import com.cyratra.music.remote.controlclient.update.entry.UpdateEntry;
import com.cyratra.music.devicecontrolsdk.device.utils.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateManager implements IUpdate {

    private static final String TAG = "UpdateManager";

    /**
     * Compared with the entry's coding field; any value other than "1" counts as no update.
     */
    public static final String Update_Available = "1";
    public static final String Update_UnAvailable = "0";

    /**
     * Created eagerly when the class loads, so every caller shares one set of listeners and one
     * stored entry.
     */
    private static final IUpdate instance = new UpdateManager();
    private List<OnUpdateStatusListener> updateList = new ArrayList<>();
    private List<OnDownloadStatusListener> downloadCallbackList = new ArrayList<>();

    /**
     * Written by handleUpdate and read by download. It keeps the last parsed result, and a parse
     * that yields null replaces it with null.
     */
    private UpdateEntry entry;

    private StringBuilder builder = null;

    private UpdateManager() {
    }

    public static final IUpdate getInstance() {
        return instance;
    }

    @Override
    public void checkVersion(String version) {

        String url = baseUrl + "v" + version;

        Log.d(TAG, "检查更新的url:" + url);

        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.d(TAG, "检查更新出错：" + e.toString());
                // A network error is reported the same way as a server reply saying no update, so
                // listeners cannot tell the two apart.
                for (OnUpdateStatusListener callback : updateList) {
                    callback.onUnAvailable();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "更新内容返回：" + response);
                handleUpdate(response);
            }
        });
    }

    /**
     * An empty reply calls no listener. Any exception during parsing or comparison, including a
     * missing coding value failing on equals, is caught and logged, and no listener is called
     * either.
     */
    private void handleUpdate(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                entry = GsonUtil.getInstance().fromJson(response, UpdateEntry.class);
                if (entry != null) {
                    // For example, coding "1" calls onAvailable, while "0" or "2" calls
                    // onUnAvailable.
                    if (entry.getCoding().equals(Update_Available)) {
                        Log.d(TAG, "有新版本：" + entry.getEdition());
                        for (OnUpdateStatusListener callback : updateList) {
                            callback.onAvailable(entry);
                        }
                    } else {
                        Log.d(TAG, "没有新版本：" + entry.getEdition());
                        for (OnUpdateStatusListener callback : updateList) {
                            callback.onUnAvailable();
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "数据解释异常：" + e.toString());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void download(String url) {
        // The name is empty when no entry exists, its edition is empty, or the name would leave
        // the apk folder. In those cases no request is made and no listener hears anything.
        String fileName = makeApkFileName(entry);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(fileName)) {
            CallBackUtil.CallBackFile callBackFile = new CallBackUtil.CallBackFile(apkFileDir, fileName) {
                @Override
                public void onFailure(Call call, Exception e) {
                    for (OnDownloadStatusListener callback : downloadCallbackList) {
                        callback.onDownloadFailure();
                    }
                }

                @Override
                public void onResponse(File response) {
                    // Iterates over a copy, so a listener may unregister itself inside
                    // onDownloadFinish without breaking the loop.
                    for (OnDownloadStatusListener callback : new ArrayList<>(downloadCallbackList)) {
                        callback.onDownloadFinish(response);
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    // The base class behaviour still runs before the listeners are notified.
                    super.onProgress(progress, total);
                    for (OnDownloadStatusListener callback : downloadCallbackList) {
                        callback.onProgress(progress, total);
                    }
                }

                @Override
                public void onSuccess(Call call, Response response) {
                    super.onSuccess(call, response);

                }

                @Override
                public void onError(Call call, Exception e) {
                    super.onError(call, e);
                    // onError is also reported as a download failure, so listeners may learn of a
                    // failure through either onFailure or onError.
                    for (OnDownloadStatusListener callback : downloadCallbackList) {
                        callback.onDownloadFailure();
                    }
                }
            };
            OkhttpUtil.okHttpDownloadFile(url, callBackFile);
        }
    }

    @Override
    public void addOnUpdateStatusListener(OnUpdateStatusListener listener) {
        if (listener != null) {
            updateList.add(listener);
        }
    }

    @Override
    public void removeOnUpdateStatusListener(OnUpdateStatusListener listener) {
        if (listener != null) {
            updateList.remove(listener);
        }
    }

    @Override
    public void addOnDownloadStatusListener(OnDownloadStatusListener listener) {
        if (listener != null) {
            downloadCallbackList.add(listener);
        }
    }

    @Override
    public void removeOnDownloadStatusListener(OnDownloadStatusListener listener) {
        if (listener != null) {
            downloadCallbackList.remove(listener);
        }
    }

    @Override
    public void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(
                    MusicControlApplication.getInstance(),
                    "com.cyratra.music.remote.controlclient.fileProvider",
                    file); //定义共享Uri所在的虚拟目录和真实路径
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        MusicControlApplication.getInstance().startActivity(intent);
    }

    /**
     * Example: edition "1.2.0" gives "MusicControlClient_1.2.0.apk". The builder field is replaced
     * on every call.
     */
    private String makeApkFileName(UpdateEntry entry) {
        if (entry != null && !TextUtils.isEmpty(entry.getEdition())) {
            builder = new StringBuilder();
            builder.append(apkFileName);
            builder.append(entry.getEdition());
            builder.append(suffixName);
            String name = builder.toString();
            if (isDirectlyInApkDir(name)) {
                return name;
            }
        }
        return "";
    }

    /**
     * Both paths are canonicalised, and the name is accepted only if its parent is the apk folder
     * itself. For example, "../x.apk" resolves outside the folder and "a/b.apk" resolves into a
     * subfolder, so both give false. An IOException also gives false, which leads to an empty
     * name.
     */
    private static boolean isDirectlyInApkDir(String name) {
        try {
            File base = new File(apkFileDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }
}
