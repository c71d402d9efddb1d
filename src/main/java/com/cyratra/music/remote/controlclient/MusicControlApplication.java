/*
 * Holds process-wide state for the app. onCreate stores the running Application in a static field
 * that getInstance returns, two static flags carry yes/no choices between screens for the life of
 * the process, and a static helper reads a process's name from the /proc filesystem.
 */
package com.cyratra.music.remote.controlclient;

import android.app.Application;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MusicControlApplication extends Application {
    /**
     * Stays null until onCreate runs, so getInstance returns null to any caller that runs earlier.
     */
    private static MusicControlApplication instance = null;

    /**
     * Static, so every caller shares one value, and it returns to false only when the process
     * restarts.
     */
    private static boolean isActivationMusic = false;

    private static boolean isCancelUpdateRemind = false;

    private String processName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MusicControlApplication getInstance() {
        return instance;
    }

    /**
     * 保存单次的选项
     */
    public void setActivationMusic(boolean isActivationMusic) {
        MusicControlApplication.isActivationMusic = isActivationMusic;
    }

    /**
     * 获取单次的操作类型
     */
    public boolean getActivationMusicStatus() {
        return isActivationMusic;
    }

    /**
     * 设置取消检查更新提醒
     */
    public void setCancelUpdateRemind(boolean cancelUpdateRemind) {
        isCancelUpdateRemind = cancelUpdateRemind;
    }

    /**
     * 获取是否取消了检查更新提醒
     */
    public boolean getCancelUpdateRemindStatus() {
        return isCancelUpdateRemind;
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline after trim, which also strips trailing NUL
     * characters because trim removes every char at or below a space. Any failure to open or read
     * the file is printed and gives null.
     */
    public static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }
}
