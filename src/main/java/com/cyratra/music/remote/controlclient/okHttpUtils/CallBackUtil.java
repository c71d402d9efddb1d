/*
 * Base for OkHttp request callbacks, generic in the parsed result type T. onSuccess rejects
 * non-2xx statuses and has the subclass's onParseResponse turn the body into a T on the network
 * thread. It closes the response on every path and then posts onResponse or onError to the main
 * looper. onError forwards to onFailure, so a subclass supplies onFailure, onResponse and, for new
 * result types, onParseResponse; CallBackString returns the text and CallBackFile streams the body
 * to disk with progress.
 */
package com.cyratra.music.remote.controlclient.okHttpUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求的回调。OkhttpUtil hands a finished request to onSuccess on the OkHttp thread, where the
 * body is read, and a failed one to onError on the main thread. onResponse and onFailure are always
 * called on the main thread.
 */
public abstract class CallBackUtil<T> {

    /**
     * Main-thread handler through which results and progress are delivered.
     */
    protected static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called on the main thread when the request fails or its body cannot be read.
     */
    public void onError(Call call, Exception e) {
        // A subclass can override onError to intercept failures; by default it passes them
        // straight on to onFailure.
        onFailure(call, e);
    }

    /**
     * Called on the OkHttp thread with the response. An HTTP error status counts as a failure;
     * otherwise the body is read here and the result is posted to onResponse on the main thread.
     */
    public void onSuccess(final Call call, Response response) {
        // Final and assigned only inside the try, so the lambda at the end can capture it; the
        // catch returns early, so the value is always assigned once that lambda is reached.
        final T result;
        try {
            // isSuccessful covers codes 200 to 299; a 404, for example, becomes an IOException
            // that names the code and goes to onError without the body being parsed.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP code " + response.code());
            }
            // Any exception from the parser, including an IOException while the body is read,
            // takes the same onError path.
            result = onParseResponse(call, response);
        } catch (final Exception e) {
            mMainHandler.post(() -> onError(call, e));
            return;
        } finally {
            // Closes the response on both paths, including the early return from the catch, after
            // the parser has consumed the body.
            response.close();
        }
        // Reached only after a complete parse, so onResponse never gets a result from a body that
        // failed partway.
        mMainHandler.post(() -> onResponse(result));
    }

    /**
     * Reads the body into the result type. Runs on the OkHttp thread.
     */
    protected abstract T onParseResponse(Call call, Response response) throws Exception;

    /**
     * Receives HTTP-status, parse and network errors alike; call is null when OkhttpUtil could not
     * build the request from the url.
     */
    public abstract void onFailure(Call call, Exception e);

    /**
     * Receives the parsed result on the main thread; for CallBackString it can be an empty string.
     */
    public abstract void onResponse(T response);

    /**
     * 返回字符串的回调
     */
    public static abstract class CallBackString extends CallBackUtil<String> {

        @Override
        protected String onParseResponse(Call call, Response response) throws Exception {
            ResponseBody body = response.body();
            // string() reads the whole body into memory at once.
            return body == null ? "" : body.string();
        }
    }

    /**
     * 下载文件的回调。The body is saved as destFileName in destFileDir (created if missing);
     * onResponse gets the saved file. Progress reaches onProgress on the main thread as a
     * percentage from 0 to 100, together with the total size in bytes.
     */
    public static abstract class CallBackFile extends CallBackUtil<File> {

        private final String destFileDir;
        private final String destFileName;

        /**
         * The paths are stored as given and are not checked until parsing, where a missing
         * directory is created.
         */
        public CallBackFile(String destFileDir, String destFileName) {
            this.destFileDir = destFileDir;
            this.destFileName = destFileName;
        }

        /**
         * progress is a percentage from 0 to 100; total is the file size in bytes, or -1 when the
         * server does not send it.
         */
        public void onProgress(float progress, long total) {
        }

        @Override
        protected File onParseResponse(Call call, Response response) throws Exception {
            ResponseBody body = response.body();
            // Unlike CallBackString, a missing body counts as a failure here and reaches onError.
            if (body == null) {
                throw new IOException("Empty response body");
            }
            File dir = new File(destFileDir);
            // mkdirs also creates missing parent directories; if it fails, the download stops
            // before any file is opened.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + destFileDir);
            }
            // An existing file with this name is overwritten, because FileOutputStream opens it
            // without append.
            File file = new File(dir, destFileName);
            // contentLength is -1 when the length is unknown, and that turns off the progress
            // posts below.
            long total = body.contentLength();
            long written = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            boolean done = false;
            InputStream is = body.byteStream();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    written += len;
                    // Only a change of the whole percentage is posted (none when the length is
                    // unknown), so the main thread is not flooded with one message per buffer.
                    int percent = total > 0 ? (int) (written * 100 / total) : -1;
                    // Example: with total 1,000,000, three 8192-byte reads give written 24,576 and
                    // percent 2; the fourth gives 32,768 and percent 3, a change, so one post is
                    // made. With total -1 the percent stays -1, equal to the starting lastPercent,
                    // so nothing is posted.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // written and total are passed by value at this moment, so later reads do
                        // not change what this message reports.
                        mMainHandler.post(new CallBackFileProgressRunnable(this, written, total));
                    }
                }
                fos.flush();
                // Set only after the whole stream has been copied and flushed; any exception
                // before this point leaves it false.
                done = true;
            } finally {
                fos.close();
                is.close();
                // A broken download leaves no partial file behind.
                if (!done) {
                    file.delete();
                }
            }
            // onSuccess then posts this file to onResponse on the main thread.
            return file;
        }
    }
}
