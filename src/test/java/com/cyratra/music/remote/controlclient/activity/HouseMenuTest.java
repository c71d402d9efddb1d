/*
 * Checks the house's "more" menu against two speakers that are started once and shared by both
 * tests. openHouse walks the app to the house and waits until both rows are listed; each test then
 * opens the menu with btn_main_more and taps one of its items. Each menu action is checked twice,
 * on the speaker objects' state and on the rows. The row helpers find a row by its device-name
 * text, and paused and source read that row's icon and source label. The last test expects
 * Walk.exitOnTap to report exit code 0 when Exit is tapped.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Speaker;
import standin.SpeakerState;

/** The house menu (dialog/MainDialog) over two stand-in speakers. */
@RunWith(RobolectricTestRunner.class)
public class HouseMenuTest {

    private static Speaker one;
    private static Speaker two;

    /**
     * JUnit builds a new instance for each test, so each test drives its own Host.
     */
    private final Host host = new Host();

    @BeforeClass
    public static void startSpeakers() throws Exception {
        one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        two = Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
    }

    @AfterClass
    public static void stopSpeakers() {
        one.stop();
        two.stop();
    }

    @Test
    public void playAllPauseAllAndAuxAllReachBothSpeakersAndAboutOpens() throws Exception {
        openHouse();
        // Every action in the menu is reached through btn_main_more, so the menu is opened again
        // before each item is tapped.
        host.click("btn_main_more");
        host.click("btn_all_play");
        host.waitFor("both playing", 5000, () -> one.state().isPlaying() && two.state().isPlaying());

        host.click("btn_main_more");
        host.click("btn_all_pause");
        // The speakers' state and the rows must both agree, so a command that reaches the speakers
        // without the screen being redrawn still fails the wait.
        host.waitFor("both paused, on the speakers and their rows", 5000, () -> !one.state().isPlaying()
                && !two.state().isPlaying() && paused("Speaker 1") && paused("Speaker 2"));

        host.click("btn_main_more");
        host.click("btn_all_aux");
        host.waitFor("both on AUX, on the speakers and their rows", 5000, () -> one.state().getSource() == SpeakerState.SRC_AUX
                && two.state().getSource() == SpeakerState.SRC_AUX && source("Speaker 1").equals("AUX") && source("Speaker 2").equals("AUX"));

        host.click("btn_main_more");
        host.click("btn_about");
        host.waitForActivity(AboutActivity.class, 5000);
    }

    @Test
    public void exitEndsTheProcess() throws Exception {
        openHouse();
        host.click("btn_main_more");
        // Exit ends the process; the test's own security manager turns that into an error.
        assertEquals("exit 0", Walk.exitOnTap(host, "btn_exit", "exit must end the process"));
    }

    private void openHouse() throws Exception {
        Walk.toHouse(host, 15000);
        // Rows arrive only after discovery, and the helpers below index rows by name, so both must
        // be listed before any test starts tapping.
        host.waitFor("both speakers listed", 10000, () -> row("Speaker 1") != null && row("Speaker 2") != null);
    }

    private View row(String name) {
        ViewGroup list = (ViewGroup) host.find("deviceLisView");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Returns the first child whose tv_device_name text equals the name exactly, or null
            // when no row matches.
            if (name.equals(((TextView) row.findViewById(R.id.tv_device_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private boolean paused(String name) {
        ImageView button = row(name).findViewById(R.id.btn_play_status);
        // The Robolectric shadow gives the resource the drawable was made from;
        // HouseTest.playIcon(false) is the pause icon, so both classes use one icon mapping.
        return shadowOf(button.getDrawable()).getCreatedFromResId() == HouseTest.playIcon(false);
    }

    private String source(String name) {
        return ((TextView) row(name).findViewById(R.id.tv_device_source)).getText().toString();
    }
}
