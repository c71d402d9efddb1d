/*
 * Covers the speaker's Wi-Fi screen in two ways. With location granted, Robolectric's WifiManager
 * returns the test's scan results; the screen lists them and sends the chosen network's
 * credentials to the speaker. With location denied, the screen reports that it cannot scan and the
 * network is typed in by hand. Both tests reuse one Speaker started by startApp, then walk from
 * the app start to the speaker's settings row ROW_WIFI. Results are checked in the speaker's SSID,
 * password and security values, and in the screen finishing with DeviceActivity.RESULTCODE.
 */
package com.cyratra.music.remote.controlclient.activity;

import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.dialog.DeviceConnectWifiDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceInputWifiInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceNotPasswordDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Speaker;

/**
 * The speaker's Wi-Fi (WifiSettingsActivity) from a YZ-85's settings row. The phone's
 * Wi-Fi is the host's: each test gives Robolectric's WifiManager its scan results and grants or
 * denies the location permission.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingsTest {

    /**
     * Index of the Wi-Fi row in the speaker's settings list, passed to Walk.openSettingsRow.
     */
    private static final int ROW_WIFI = 2;

    /**
     * Started once for the whole class and never stopped; both tests read and change its Wi-Fi
     * state.
     */
    private static Speaker one;

    @Test
    public void scanListsTheNetworksAndTheCredentialsReachTheSpeaker() throws Exception {
        Host host = startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Three networks: a secured one, a secured one with an empty SSID, and one whose
        // capabilities list no security. The empty SSID must be left out of the list, which is why
        // only two names are expected.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                network("HomeNet", "02:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]"),
                network("", "02:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]"),
                network("Guest", "02:11:22:33:44:03", "[ESS]"))));
        WifiSettingsActivity activity = openWifiSettings(host);

        // The scan's broadcast lists the named networks.
        host.waitFor("the scanned networks", 5000, () -> shownNetworks(host).equals(Arrays.asList("HomeNet", "Guest")));
        assertEquals("扫描完成", text(host, "tv_start_scan"));

        // An open network only asks to confirm.
        host.clickItem("wifiList", 1);
        // A network without security gets the confirm-only dialog, not a password field.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeviceNotPasswordDialog);
        assertEquals("Guest", text(host, "tv_wifi_name"));
        host.click("btn_cancel");

        // A secured one asks for its password; an empty one is refused.
        String before = one.state().getWifiSsid();
        host.clickItem("wifiList", 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeviceConnectWifiDialog);
        assertEquals("HomeNet", text(host, "tv_wifi_name"));
        host.click("btn_submit");
        // An empty password is refused with a toast. After 300 ms the speaker's SSID must still be
        // what it was, proving nothing was sent.
        assertEquals("WiFi密码不能为空", ShadowToast.getTextOfLatestToast());
        host.idle(300);
        assertEquals(before, one.state().getWifiSsid());

        host.clickItem("wifiList", 0);
        host.type("input_wifi_password", "secret123");
        host.click("btn_submit");
        host.waitFor("the credentials on the speaker", 5000, () -> one.state().getWifiSsid().equals("HomeNet"));
        assertEquals("secret123", one.state().getWifiPassword());
        // Clicking the row again opens a new password dialog; with a password typed, the speaker
        // receives SSID, password and security 2 for this WPA2 network.
        assertEquals(2, one.state().getWifiSecurity());
        // The screen closes with the result that tells the speaker's screen to close too.
        assertTrue(activity.isFinishing());
        // The activity finishes with DeviceActivity.RESULTCODE, the code the speaker's screen
        // receives so that it closes too.
        assertEquals(DeviceActivity.RESULTCODE, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutLocationTheNetworkIsTypedIn() throws Exception {
        Host host = startApp();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiSettingsActivity activity = openWifiSettings(host);
        // The user says no to the system's question.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The denial is delivered by hand under the request code the activity used, with both
        // results denied, since Robolectric does not answer the request itself.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("未获得定位权限，无法扫描WiFi", ShadowToast.getTextOfLatestToast());
        assertEquals("无法获取WiFi列表", text(host, "tv_start_scan"));

        host.click("btn_input");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeviceInputWifiInfoDialog);
        host.type("input_wifi_name", "Attic");
        host.type("input_wifi_password", "");
        host.click("btn_submit");
        // With no encryption chosen the form is refused first; after choosing WEP, the empty
        // password is refused next, and the speaker must not have the typed network yet.
        assertEquals("请选择加密方式", ShadowToast.getTextOfLatestToast());
        host.click("btn_wep");
        host.click("btn_submit");
        assertEquals("WiFi密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(one.state().getWifiSsid().equals("Attic"));

        host.type("input_wifi_password", "wep-key");
        host.click("btn_submit");
        host.waitFor("the typed network on the speaker", 5000, () -> one.state().getWifiSsid().equals("Attic"));
        assertEquals("wep-key", one.state().getWifiPassword());
        // A typed-in network chosen as WEP reaches the speaker with security 1, against 2 for the
        // scanned WPA2 network above.
        assertEquals(1, one.state().getWifiSecurity());
    }

    /* ---------------------------------------------------------------- steps */

    private static Host startApp() throws Exception {
        // The class lock keeps the lazy start to one Speaker even if tests run on overlapping
        // threads.
        synchronized (WifiSettingsTest.class) {
            if (one == null) {
                one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
                one.state().setUpdateAvailable(false);
            }
        }
        Host host = new Host();
        // The host starts the app from its first screen; openWifiSettings then goes from there to
        // the house list.
        host.start();
        return host;
    }

    private static WifiSettingsActivity openWifiSettings(Host host) {
        Walk.toHouseFromStart(host, 10000);
        Walk.openTheSpeaker(host);
        return Walk.openSettingsRow(host, ROW_WIFI, WifiSettingsActivity.class);
    }

    private static android.net.wifi.ScanResult network(String ssid, String bssid, String capabilities) {
        // Every scanned network gets the same signal level and frequency, so only name, BSSID and
        // capabilities differ between them.
        return ShadowScanResult.newInstance(ssid, bssid, capabilities, -50, 2437);
    }

    private static List<String> shownNetworks(Host host) {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) host.find("wifiList");
        // An empty list is returned until the RecyclerView and its adapter exist, so waitFor can
        // poll before the scan's broadcast has filled the screen.
        if (list == null || list.getAdapter() == null) {
            return names;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) host.item("wifiList", i).findViewById(R.id.tv_wifi_name)).getText().toString());
        }
        return names;
    }
}
