/*
 * Process-wide logger that sends each message to logcat at error level and appends it,
 * timestamped, to a file in external storage. The file name carries the time the instance was
 * created, to the second. Each log call opens the file in append mode, writes one line and closes
 * it, all under the instance lock, so lines from concurrent callers do not interleave.
 */
package com.cyratra.music.remote.controlclient.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LocalLog {

    private static LocalLog localLog;

    private static final String dataFormat = "yyyy-MM-dd HH:mm:ss";

    private boolean isSaveLog = true;                      //日志的开关

    /**
     * This initial value is always replaced in the constructor before it is used.
     */
    private String logPath = "/storage/emulated/legacy/music_log_" + System.currentTimeMillis() + ".log";                  //log存放的路径

    private File logFile = null;

    private FileOutputStream fileOutputStream = null;   //输出流

    private LocalLog() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dataFormat);
        logPath = "/storage/emulated/0/music_log_" + simpleDateFormat.format(date) + ".log";

        logFile = new File(logPath);
        //判断目录是否存在，如果不存在，创建目录
        try {
            // The folder and file are created here only when the parent folder is missing.
            // Otherwise the first append open in log creates the file.
            if (!logFile.getParentFile().exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy creation with a check inside a class lock, so the first callers share one instance and
     * one log file.
     */
    public static LocalLog getInstance() {
        if (localLog == null) {
            synchronized (LocalLog.class) {
                if (localLog == null) {
                    localLog = new LocalLog();
                }
            }
        }
        return localLog;
    }

    public synchronized void log(String tag, String msg) {
        Log.e(tag, msg);
        // Empty messages still reach logcat but never the file.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isSaveLog) {
            String log = getLog(tag, msg);
            try {
                // The file is reopened in append mode on every call, so earlier lines are kept.
                // The finally block closes the stream and clears the field.
                fileOutputStream = new FileOutputStream(logFile, true);
                fileOutputStream.write(log.getBytes());
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                        fileOutputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private String getLog(String tag, String msg) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dataFormat);
        String realTime = simpleDateFormat.format(date);
        // Example: tag "A" and message "hi" give the current time, then "---A----hi" and a
        // newline.
        return realTime + "---" + tag + "----" + msg + "\n";

    }
}
