/*
 * Static wrapper around one shared OkHttpClient that issues only GET requests. Both public methods
 * go through request, which builds the Request, enqueues it and routes OkHttp's callbacks into
 * CallBackUtil. Malformed urls and transport failures are posted to onError on the main thread.
 * Responses go to onSuccess on OkHttp's thread, which parses them and posts the outcome itself.
 */
package com.cyratra.music.remote.controlclient.okHttpUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 网络请求工具。Requests run asynchronously; see CallBackUtil for the threads on which the
 * callback methods are called.
 */
public class OkhttpUtil {

    /**
     * One client serves every call, so its connection pool and dispatcher are shared; it allows 10
     * s to connect and 30 s for each read or write.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * GET 请求
     */
    public static void okHttpGet(String url, CallBackUtil callBack) {
        request(url, callBack);
    }

    /**
     * 下载文件，保存位置由 CallBackFile 的构造参数决定
     */
    public static void okHttpDownloadFile(String url, CallBackUtil.CallBackFile callBack) {
        // Takes the same path as a GET; the body is saved to disk in CallBackFile's parsing, not
        // here.
        request(url, callBack);
    }

    private static void request(String url, final CallBackUtil callBack) {
        final Request request;
        try {
            // Builder.url throws IllegalArgumentException for a string that is not a valid http or
            // https url.
            request = new Request.Builder().url(url).get().build();
        } catch (final IllegalArgumentException e) {
            // A malformed url fails like any other request, on the main thread.
            if (callBack != null) {
                // No Call exists yet, so onError receives null for it.
                mainHandler.post(() -> callBack.onError(null, e));
            }
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // With a null callback the request still runs and its outcome is discarded.
                if (callBack != null) {
                    mainHandler.post(() -> callBack.onError(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callBack != null) {
                    callBack.onSuccess(call, response);
                } else {
                    // Without a callback the response is still closed, so its connection is
                    // released.
                    response.close();
                }
            }
        });
    }
}
