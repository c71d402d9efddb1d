package com.cyratra.music.remote.controlclient.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;

import standin.Speaker;
import standin.UpdateServer;
import standin.VendorServer;

/**
 * The start command's run: two stand-in speakers and the app's server stand-ins on loopback, then
 * the app from its launcher.
 * It prints each screen with its texts, then takes the taps of the property "taps" in order:
 * a view's id name, or "list#n" for the nth item of a list. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
        VendorServer.start();
        UpdateServer.start();
        // The phone's Wi-Fi is the host's: location granted and two networks in range.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("Guest", "02:11:22:33:44:03", "[ESS]", -65, 2412))));
        Host host = new Host();
        host.start();
        host.idle(1500);
        String shown = show(host, null);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            System.out.println("> tap " + tap);
            String[] parts = tap.trim().split("#");
            if (parts.length == 2) {
                host.clickItem(parts[0], Integer.parseInt(parts[1]));
            } else {
                host.click(parts[0]);
            }
            host.idle(Long.getLong("pause", 5000));
            shown = show(host, shown);
        }
    }

    private static String show(Host host, String before) {
        Activity activity = host.current();
        String now = host.describe(activity);
        System.out.println(now.equals(before) ? "(screen unchanged)" : now);
        return now;
    }
}
