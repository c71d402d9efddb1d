/*
 * Checks that the welcome screen recovers when no speaker is found. The first discovery runs
 * before any Speaker exists, so the refresh layout appears. A Speaker is then started and Refresh
 * is tapped; the layout must hide at once, and the app must move on to MainActivity when discovery
 * finds the speaker.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyratra.music.remote.controlclient.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Speaker;

/** Discovery from WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private Speaker speaker;

    @After
    public void stopSpeaker() {
        // Stays null if the test fails before the speaker is started.
        if (speaker != null) {
            speaker.stop();
        }
    }

    @Test
    public void refreshLayoutAfterEmptyChecksAndRefreshFindsSpeaker() throws Exception {
        Host host = new Host();
        host.start();
        host.click("btn_enter_welcome");
        WelcomeActivity welcome = host.waitForActivity(WelcomeActivity.class, 5000);
        View refreshLayout = welcome.findViewById(com.cyratra.music.remote.controlclient.R.id.sublayout2);
        host.waitFor("refresh layout", 10000, () -> refreshLayout.getVisibility() == View.VISIBLE);

        speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        host.click("btnRefresh");
        // Checked without waiting: the click itself must hide the layout, before discovery has any
        // answer.
        assertEquals(View.INVISIBLE, refreshLayout.getVisibility());
        host.waitForActivity(MainActivity.class, 10000);
    }
}
