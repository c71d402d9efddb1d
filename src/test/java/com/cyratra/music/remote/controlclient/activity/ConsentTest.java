/*
 * Checks the consent screen shown at launch. Accepting opens the welcome screen, and a later
 * launch skips consent. Refusing exits the process without starting anything. The
 * service-agreement link in the hint text opens the protocol screen with its text loaded. The
 * FIRST_START_APP preference is reset before each test and the security manager cleared after
 * each.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent screen that the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with its own Host.
     */
    private final Host host = new Host();

    @Before
    public void firstRun() {
        // Each test begins as a fresh install; the app keeps its preferences for the process.
        SaveUtils.getInstance().put("FIRST_START_APP", false);
    }

    @After
    public void allowExit() {
        // Drops any security manager a test left in place, so it does not carry into later tests
        // in the same process.
        System.setSecurityManager(null);
    }

    @Test
    public void acceptOpensWelcomeAndIsRememberedOnNextStart() throws Exception {
        assertTrue(host.start() instanceof PrivacyActivity);
        host.click("btn_enter_welcome");
        host.waitForActivity(WelcomeActivity.class, 5000);

        // A second Host launches the app again in the same process. The short idle lets the
        // launcher forward to Welcome, which it does only because accepting stored the flag.
        Host nextStart = new Host();
        nextStart.start();
        nextStart.idle(200);
        assertTrue(nextStart.current() instanceof WelcomeActivity);
    }

    @Test
    public void refuseExitsWithoutWelcome() throws Exception {
        host.start();
        // The refusal ends the process; the test's own security manager turns that into an error.
        assertEquals("exit 0", Walk.exitOnTap(host, "btn_refuse", "refusing must exit"));
        // The refusal started no activity and left the flag false.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SaveUtils.getInstance().getBoolean("FIRST_START_APP", true));
    }

    @Test
    public void serviceLinkShowsTheServiceProtocol() throws Exception {
        PrivacyActivity privacy = (PrivacyActivity) host.start();
        TextView hint = privacy.findViewById(R.id.privacy_hint);
        Spanned text = (Spanned) hint.getText();
        String service = privacy.getString(R.string.privacy_hint2);
        // The service link is the span within the first service.length() characters, so the hint
        // must begin with privacy_hint2. Indexing [0] throws when no span lies there.
        ClickableSpan link = text.getSpans(0, service.length(), ClickableSpan.class)[0];
        link.onClick(hint);
        ServiceProtocolActivity protocol = host.waitForActivity(ServiceProtocolActivity.class, 5000);
        TextView content = protocol.findViewById(R.id.privacy_content);
        // The protocol text is filled in after the screen opens, so the test waits for any text
        // before checking that it does not contain the "(head)" marker.
        host.waitFor("protocol text", 5000, () -> content.getText().length() > 0);
        assertFalse(content.getText().toString().contains("(head)"));
    }
}
