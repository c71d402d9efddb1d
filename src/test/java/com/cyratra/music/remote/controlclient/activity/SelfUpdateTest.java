/*
 * Checks the About screen's version check against an UpdateServer. When the server has a newer
 * edition, tapping the state opens the release-notes dialog; confirming downloads the file with a
 * progress popup and hands an install intent to the system. When the app's version already
 * matches, a toast says so and no dialog opens. Each test gets a new host, speaker and update
 * server from @Before, with storage permissions already granted so the download can write to
 * external storage.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.dialog.UpdateAppDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.Speaker;
import standin.UpdateServer;

/** About and self-update (AboutActivity, UpdateManager, UpdateAppDialog, DownloadUpdateDialog). */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {

    /**
     * A JUnit instance field, so each test method gets its own Host.
     */
    private final Host host = new Host();
    private Speaker speaker;
    /**
     * Source of the edition the app compares against and of the bytes the download must reproduce
     * exactly.
     */
    private UpdateServer updates;

    @Before
    public void startServers() throws Exception {
        speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        updates = UpdateServer.start();
        // The user allowed storage access on an earlier visit.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopSpeaker() {
        // Only the speaker is stopped here; each test starts it again in @Before.
        speaker.stop();
    }

    @Test
    public void newerVersionShowsNotesDownloadsWithProgressAndInstalls() throws Exception {
        AboutActivity about = openAbout();
        TextView states = about.findViewById(R.id.update_version_states);
        String available = about.getString(R.string.update_available);
        // The check runs when About opens; its answer replaces the state label's text, so waiting
        // on the text is waiting for the server's reply.
        host.waitFor("newer version", 10000, () -> states.getText().toString().equals(available));

        host.click("update_version_states");
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        host.idle(100);
        String notes = host.describe(about);
        assertTrue(notes, notes.contains("1.新增会员续费入口") && notes.contains("3.修复已知问题"));

        host.click("btn_submit");
        // Install intents go to host.external rather than to another app, so the first captured
        // one is the install request.
        host.waitFor("install intent", 15000, () -> !host.external.isEmpty());
        Intent install = host.external.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.cyratra.music.remote.controlclient.fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file must land under the external storage directory, in vendor_app, with the
        // server's edition in its name, and hold the server's bytes exactly.
        File apk = new File(Environment.getExternalStorageDirectory(), "vendor_app/MusicControlClient_" + updates.getEdition() + ".apk");
        assertArrayEquals(updates.fileBytes(), Files.readAllBytes(apk.toPath()));

        PopupWindow progress = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup is the download progress; once the install starts it must be dismissed
        // at 100 with the completion text, and the switch-to-background toast must never have
        // shown.
        assertFalse(progress.isShowing());
        assertEquals(100, ((ProgressBar) progress.getContentView().findViewById(R.id.download_progress)).getProgress());
        assertEquals(about.getString(R.string.download_complete, 100),
                ((TextView) progress.getContentView().findViewById(R.id.tv_progress)).getText().toString());
        assertFalse(ShadowToast.showedToast(about.getString(R.string.download_enter_background)));
    }

    @Test
    public void upToDateVersionSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed version name to the server's edition makes the two equal, which is
        // the up-to-date case.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = updates.getEdition();
        AboutActivity about = openAbout();
        assertEquals(about.getString(R.string.current_version) + updates.getEdition(),
                ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        String upToDate = about.getString(R.string.update_unavailable);
        host.waitFor("up-to-date answer", 10000, () -> upToDate.equals(ShadowToast.getTextOfLatestToast()));

        host.click("update_version_states");
        assertEquals(upToDate, ((TextView) about.findViewById(R.id.update_version_states)).getText().toString());
        // Tapping the state again leaves its text unchanged and must not open the update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
    }

    private AboutActivity openAbout() throws Exception {
        return Walk.toAppAbout(host);
    }
}
