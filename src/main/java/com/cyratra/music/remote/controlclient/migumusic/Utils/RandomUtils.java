/*
 * Returns a value from 0 inclusive to max exclusive using a fresh Random and logs it;
 * Random.nextInt throws when max is zero or negative.
 */
package com.cyratra.music.remote.controlclient.migumusic.Utils;

import android.util.Log;

import java.util.Random;

public class RandomUtils {

    private static final String TAG = RandomUtils.class.getName();

    public static int getRandom(int max) {
        int randomValue = new Random().nextInt(max);
        Log.d(TAG, "获取到的随机数的值为 = " + randomValue);
        return randomValue;
    }
}
