package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.dialog.DeviceUpdateInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceWifiInfoDialog;
import com.cyratra.music.remote.controlclient.dialog.UpdateProgressDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import standin.Speaker;
import standin.SpeakerState;

/** About device (AboutDeviceActivity) of a YZ-85, from its settings row. */
@RunWith(RobolectricTestRunner.class)
public class AboutDeviceTest {

    /**
     * Index of the About row in the device settings list that Walk.openSettingsRow taps.
     */
    private static final int ROW_ABOUT = 6;

    /**
     * Created once for the class and kept across tests, so changes one test makes to its state,
     * such as the Wi-Fi network or the version, are still there in the other test.
     */
    private static Speaker one;

    @Test
    public void showsTheSpeakersValuesAndItsCurrentWifi() throws Exception {
        Host host = openAbout();
        SpeakerState state = one.state();
        // The four lines come from separate answers that arrive at different times, so they are
        // awaited together. The lines asserted after them must already be filled by then.
        host.waitFor("the speaker's answers", 5000, () -> text(host, "tv_sn_address").equals("SN：" + state.getSn())
                && text(host, "tv_net_work_type").equals("网络连接：" + state.getWifiSsid() + "（WiFi）")
                && text(host, "tv_folder_address").equals("文件夹：" + state.getFolder())
                && text(host, "tv_sf_version_number").equals("软件版本：" + state.getVersion()));
        assertEquals("型号：YZ85", text(host, "tv_device_model"));
        assertEquals("MAC地址：" + state.getMac(), text(host, "tv_mac_address"));
        assertEquals("IP地址：" + state.getIp(), text(host, "tv_ip_address"));
        assertEquals("已是最新版本", text(host, "tv_update_info"));

        // The network line opens the speaker's current Wi-Fi (67 → 66).
        host.click("tv_net_work_type");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeviceWifiInfoDialog);
        host.waitFor("the speaker's Wi-Fi", 5000, () -> text(host, "tv_wifi_ssid").equals("SSID:" + state.getWifiSsid()));
        assertEquals("IP地址：" + state.getIp(), text(host, "tv_wifi_ip"));
        assertEquals("Rssi:-48  信号较强", text(host, "tv_wifi_rssi"));
        assertEquals("连接速度：72Mbps", text(host, "tv_wifi_speed"));
        host.click("btn_submit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Another phone moves the speaker to another network; opened again, the dialog follows.
        Walk.otherPhoneSends(one, (byte) 0xEF, "{\"bssid\":\"Loft\",\"password\":\"loft-pass\",\"security\":2}");
        // Waits on the speaker's state first, so the reopened dialog can only show Loft if it asks
        // the speaker again rather than reusing its first answer.
        host.waitFor("the speaker on Loft", 5000, () -> state.getWifiSsid().equals("Loft"));
        host.click("tv_net_work_type");
        host.waitFor("the new Wi-Fi", 5000, () -> text(host, "tv_wifi_ssid").equals("SSID:Loft"));
    }

    @Test
    public void firmwareUpdateRunsToItsEndThroughTheProgressDialog() throws Exception {
        Host host = openAbout();
        // The screen asks 4F, A7, 61, 60 as it opens: the network line fills from the 61 answer, after the version's.
        host.waitFor("the speaker's answers, no update known", 5000, () -> text(host, "tv_net_work_type")
                .equals("网络连接：" + one.state().getWifiSsid() + "（WiFi）") && text(host, "tv_update_info").equals("已是最新版本"));
        // New firmware comes out: the check (B0) finds it.
        one.state().setUpdateAvailable(true);
        // The version the speaker should report after updating, built from its device name. The
        // notes list and the final version are both matched against it.
        String newVersion = one.state().getDevice() + "-1.3.0";
        // Update availability is switched on only after the opening answers reported no update, so
        // the screen keeps the old text until this first tap runs the check. The second tap then
        // opens the notes.
        host.click("tv_update_info");
        host.waitFor("the update found", 5000, () -> text(host, "tv_update_info").equals("有新的固件版本"));

        host.click("tv_update_info");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeviceUpdateInfoDialog);
        RecyclerView notes = (RecyclerView) host.find("update_info_list");
        // One release note, shown as the version followed by its text.
        assertEquals(1, notes.getAdapter().getItemCount());
        assertTrue(host.describe(host.current()).contains(newVersion + ": 修复已知问题"));
        host.click("btn_submit");

        // The update (A8) shows the speaker's progress codes: 104 download, then 106, 107, 111.
        host.waitFor("the progress dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof UpdateProgressDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The end text can arrive well after the dialog opens, because the progress codes come one
        // by one; hence the longer 10 s wait.
        host.waitFor("the update's end", 10000, () -> text(host, "tv_update_desc").equals("升级完成，即将重启"));
        assertEquals("已下载100%", text(host, "tv_update_progress"));
        // The shared speaker keeps this version afterwards, and the other test reads the version
        // through state() rather than as a fixed value.
        assertEquals(newVersion, one.state().getVersion());
    }

    /* ---------------------------------------------------------------- steps */

    private static Host openAbout() throws Exception {
        // The class lock makes the null check and the start a single step. Update availability is
        // cleared only at creation, so the first visit shows the latest-version text.
        synchronized (AboutDeviceTest.class) {
            if (one == null) {
                one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
                one.state().setUpdateAvailable(false);
            }
        }
        // Every test gets a new Host and walks from the start of the app to the About screen.
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openTheSpeaker(host);
        Walk.openSettingsRow(host, ROW_ABOUT, AboutDeviceActivity.class);
        return host;
    }

    private static String text(Host host, String idName) {
        View view = host.find(idName);
        // Returns an empty string for a missing, non-text or hidden view, so waits keep polling
        // instead of failing on a view that is not up yet.
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : "";
    }
}
