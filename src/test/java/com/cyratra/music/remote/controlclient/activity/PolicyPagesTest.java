/*
 * Checks that each policy link on the About screen opens its page screen with the right address
 * loaded in the WebView. Robolectric's WebView shadow only records the last URL passed to it, so
 * the test compares addresses without fetching any page. The speaker is started per test because
 * Walk.toAppAbout reaches About through the app's normal start, and it is stopped afterwards.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Speaker;

/** The policy pages that About links to load their addresses in the WebView (no page is fetched). */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    private Speaker speaker;

    @After
    public void stopSpeaker() {
        // Null when Speaker.start threw before assigning, so there is nothing to stop.
        if (speaker != null) {
            speaker.stop();
        }
    }

    @Test
    public void privacyPolicyAndFilingPagesLoadTheirUrls() throws Exception {
        speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        Host host = new Host();
        Walk.toAppAbout(host);

        host.click("privacy_protocol");
        PrivacyProtocolH5Activity privacy = host.waitForActivity(PrivacyProtocolH5Activity.class, 5000);
        // Reads the URL from the web_view of the activity just opened; the first link's screen
        // must be left with btn_back, back to AboutActivity, before the second link can be
        // clicked.
        assertEquals("http://policy-host.example/policy/PrivacyPolicy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        host.click("btn_back");
        host.waitForActivity(AboutActivity.class, 5000);

        host.click("tv_register_no");
        FilingsActivity filings = host.waitForActivity(FilingsActivity.class, 5000);
        assertEquals("https://beian.miit.gov.cn/",
                shadowOf((WebView) filings.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
