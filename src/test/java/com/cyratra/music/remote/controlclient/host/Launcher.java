/*
 * Runs the app interactively as a Robolectric test. It starts up to two speakers (the "speakers"
 * property, default 2), the vendor and update servers, and two Wi-Fi scan results. It then starts
 * the app through a Host that allows every permission, inside trappingExit. After the first screen
 * is printed, each comma-separated step of "taps" is parsed by take(). The app then idles for
 * "pause" ms (default 5000), and show() prints the screen if it changed, along with new toasts and
 * intents sent to other apps. The run ends early when the app calls System.exit or has no screen
 * left.
 */
package com.cyratra.music.remote.controlclient.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Speaker;
import standin.UpdateServer;
import standin.VendorServer;

/**
 * The start command's run: the stand-in speakers and the app's server stand-ins on loopback, then
 * the app from its launcher, with a phone's hand on it.
 * It prints each screen with what it shows, then takes the steps of the property "taps" in order:
 * "id" taps a view, "list#n" the nth item of a list, "list#n/child" a view in that item,
 * "id=text" types into a field, "key:NAME" presses a phone key, "id@n" drags a SeekBar,
 * "list@end" swipes a list to its end. What a person does at the speaker comes from the
 * properties speakers, speaker.source, speaker.locked and speaker.update. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        String[][] pair = {{"127.0.0.1", "YZ-85", "YZ85"}, {"127.0.0.2", "YZ-300", "YZ300_QGN"}};
        // "speakers" must be between 0 and 2, because pair has only two rows.
        for (int i = 0; i < Integer.getInteger("speakers", 2); i++) {
            atTheSpeaker(Speaker.start(pair[i][0], pair[i][1], pair[i][2]));
        }
        VendorServer.start();
        UpdateServer.start();
        // The phone's Wi-Fi is the host's: two networks in range.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The last two arguments are the signal level and the frequency in MHz that
        // ShadowScanResult takes.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("Guest", "02:11:22:33:44:03", "[ESS]", -65, 2412))));
        Host host = new Host();
        host.allowsPermissions = true;
        try {
            Host.trappingExit(() -> steps(host));
        } catch (SecurityException exit) {
            System.out.println("The app ended itself (" + exit.getMessage() + "); the run ends.");
        }
    }

    private static void steps(Host host) throws Exception {
        host.start();
        host.idle(1500);
        // Passing null as the previous text means the first screen is always printed in full.
        String shown = show(host, null);
        // An empty "taps" property splits into one blank step, which is skipped. Because steps are
        // separated by commas, a typed text cannot contain one.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.isBlank()) {
                continue;
            }
            System.out.println("> " + step);
            try {
                take(host, step.trim());
            } catch (AssertionError notTaken) {
                // Only the first line of Host's message is printed, and the run goes on with the
                // next step.
                System.out.println("(not taken: " + notTaken.getMessage().split("\\n")[0] + ")");
            }
            host.idle(Long.getLong("pause", 5000));
            shown = show(host, shown);
            if (host.current() == null) {
                System.out.println("The app has no screen left; the run ends.");
                break;
            }
        }
    }

    /** What a person does at the speaker itself before the app sees it. */
    private static void atTheSpeaker(Speaker speaker) {
        if (System.getProperty("speaker.source") != null) {
            speaker.state().switchSource(Integer.getInteger("speaker.source"));
        }
        // Boolean.getBoolean is true only when the property is "true" (case ignored), so the
        // speaker is unlocked by default.
        speaker.state().setLocked(Boolean.getBoolean("speaker.locked"));
        // The default "pending" leaves the speaker's update flag as it is.
        if ("unchecked".equals(System.getProperty("speaker.update", "pending"))) {
            // The speaker learns of the new firmware only when the app asks it to check (B0).
            speaker.state().setUpdateAvailable(false);
            // A one-element array lets the lambda call the handler that setHandler returns, which
            // is known only after the lambda is built. The new handler raises the update flag and
            // then delegates to that handler.
            Speaker.Handler[] check = new Speaker.Handler[1];
            check[0] = speaker.setHandler((byte) 0xB0, (from, payload) -> {
                speaker.state().setUpdateAvailable(true);
                check[0].handle(from, payload);
            });
        }
    }

    private static void take(Host host, String step) {
        // The order of the checks matters. "=" is tested before "@" and "#", so typed text may
        // contain them, and "@end" is tested before "@". For example, "key:BACK" presses
        // KEYCODE_BACK, "vol@30" drags to 30, and "list#2/btn" splits into three parts.
        if (step.startsWith("key:")) {
            host.press(KeyEvent.keyCodeFromString("KEYCODE_" + step.substring(4)));
        } else if (step.contains("=")) {
            host.type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
        } else if (step.endsWith("@end")) {
            host.scrollToEnd(step.substring(0, step.length() - 4));
        } else if (step.contains("@")) {
            host.drag(step.substring(0, step.indexOf('@')), Integer.parseInt(step.substring(step.indexOf('@') + 1)));
        } else if (step.contains("#")) {
            String[] item = step.split("[#/]");
            if (item.length == 3) {
                host.clickItem(item[0], Integer.parseInt(item[1]), item[2]);
            } else {
                host.clickItem(item[0], Integer.parseInt(item[1]));
            }
        } else {
            host.click(step);
        }
    }

    /**
     * Counts of what has already been printed, kept across show() calls so that only new toasts
     * and external intents are printed. When several toasts came since the last show(), only the
     * latest one is printed.
     */
    private static int toasts;
    private static int sent;

    private static String show(Host host, String before) {
        String now = host.describe(host.current());
        System.out.println(now.equals(before) ? "(screen unchanged)" : now);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        for (; sent < host.external.size(); sent++) {
            System.out.println("  [to another app] " + host.external.get(sent));
        }
        return now;
    }
}
