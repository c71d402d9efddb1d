/*
 * Wraps one file-download progress report as a Runnable, so that the callback's onProgress can be
 * run later or on another thread.
 */
package com.cyratra.music.remote.controlclient.okHttpUtils;

public final class CallBackFileProgressRunnable implements Runnable {
    public final CallBackUtil.CallBackFile callBackFile;
    public final long bytesWritten;
    public final long contentLength;

    public CallBackFileProgressRunnable(CallBackUtil.CallBackFile callBackFile, long bytesWritten, long contentLength) {
        this.callBackFile = callBackFile;
        this.bytesWritten = bytesWritten;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        // The percentage is computed in float arithmetic, so 512 of 2048 bytes gives 25.0; a zero
        // contentLength gives Infinity or NaN rather than throwing.
        callBackFile.onProgress(bytesWritten * 100f / contentLength, contentLength);
    }
}
