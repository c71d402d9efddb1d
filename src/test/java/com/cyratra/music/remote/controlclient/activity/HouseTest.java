/*
 * Takes the app from the launcher into the house and checks each speaker's row against that
 * speaker's own state. Two speakers are started once for the class and shared, so tests read the
 * current state before changing it instead of assuming where an earlier test left it. Rows are
 * found by their device-name text. The text and image helpers read a row's label, or the resource
 * its image was made from, and each wait checks both the speaker side and the row. One test starts
 * its own third speaker so that stopping it does not disturb the shared pair.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

/**
 * Discovery from the launcher into the house, and the device list's rows with their
 * controls, against two stand-in speakers that live for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    /**
     * Shared by every test; power and play changes carry over from one test to the next.
     */
    private static Speaker one;
    private static Speaker two;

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
    public void discoveryListsEachSpeakerWithNameSourceTrackAndCover() throws Exception {
        openHouse();
        // A row comes with the announcement; its cover answers the D9 that the first E4 brings.
        host.waitFor("both covers", 5000, () -> image(row("Speaker 1"), R.id.img_icon_type) != R.mipmap.album_icon
                && image(row("Speaker 2"), R.id.img_icon_type) != R.mipmap.album_icon);
        // Both speakers are checked the same way, each against its own state, because they hold
        // different songs and play states.
        for (Speaker speaker : new Speaker[]{one, two}) {
            SpeakerState state = speaker.state();
            View row = row(state.getName());
            // The expected source label is the same for both speakers as they are first listed.
            assertEquals("本地音乐", text(row, R.id.tv_device_source));
            assertEquals(state.getMusicName(), text(row, R.id.tv_music_name));
            assertEquals(state.getArtist(), text(row, R.id.tv_music_artist));
            assertNotEquals("the song's cover, not the default", R.mipmap.album_icon, image(row, R.id.img_icon_type));
            // device_on marks a powered row; the power test later waits for device_off on this
            // same view.
            assertEquals(R.mipmap.device_on, image(row, R.id.img_waiting));
            assertEquals(playIcon(state.isPlaying()), image(row, R.id.btn_play_status));
        }
    }

    @Test
    public void rowPlayPauseAndNextChangeTheSpeakerAndTheRowShowsIt() throws Exception {
        openHouse();
        SpeakerState state = one.state();
        // Recording the current state makes the toggle check relative: if the speaker was playing,
        // the tap must stop it and the row must show playIcon(false), which is btn_main_pause.
        boolean playing = state.isPlaying();
        tap("Speaker 1", R.id.btn_play_status);
        host.waitFor("play/pause on the speaker and its row", 5000, () -> state.isPlaying() != playing
                && image(row("Speaker 1"), R.id.btn_play_status) == playIcon(!playing));

        String before = state.getMusicName();
        tap("Speaker 1", R.id.btn_next);
        // A new song name alone is not enough: the speaker must also be playing and the row must
        // show that same name.
        host.waitFor("the next song on the speaker and its row", 5000, () -> !state.getMusicName().equals(before)
                && state.isPlaying() && state.getMusicName().equals(text(row("Speaker 1"), R.id.tv_music_name)));

        // The previous step left the speaker playing, so this tap is sure to pause it.
        tap("Speaker 1", R.id.btn_play_status);
        host.waitFor("pause on the speaker and its row", 5000, () -> !state.isPlaying()
                && image(row("Speaker 1"), R.id.btn_play_status) == playIcon(false));
        // Each play status redraws the row; the song's cover must survive it.
        assertNotEquals(R.mipmap.album_icon, image(row("Speaker 1"), R.id.img_icon_type));
    }

    @Test
    public void rowTapOpensDeviceActivityWithTheSpeakersMac() throws Exception {
        openHouse();
        row("Speaker 2").performClick();
        DeviceActivity screen = host.waitForActivity(DeviceActivity.class, 5000);
        // DeviceActivity is told which speaker it shows through the "mac" extra, which must match
        // the tapped speaker's MAC.
        assertEquals(two.state().getMac(), screen.getIntent().getStringExtra("mac"));
    }

    @Test
    public void powerOffShowsTheRowOffAndPowerOnBringsItBackRunning() throws Exception {
        openHouse();
        SpeakerState state = two.state();
        // img_waiting is both the power indicator and the power toggle.
        tap("Speaker 2", R.id.img_waiting);
        host.waitFor("the speaker off and its row shown off", 5000, () -> !state.isPowerOn()
                && image(row("Speaker 2"), R.id.img_waiting) == R.mipmap.device_off);
        // While the power is off, the row's play and next controls are disabled.
        assertFalse(row("Speaker 2").findViewById(R.id.btn_play_status).isEnabled());
        assertFalse(row("Speaker 2").findViewById(R.id.btn_next).isEnabled());

        tap("Speaker 2", R.id.img_waiting);
        // The off row leaves; the speaker's RUNNING announcement brings a fresh row.
        host.waitFor("the off row leaving", 5000, () -> row("Speaker 2") == null);
        // Longer timeout, because the row comes back only with the speaker's next announcement and
        // not with the tap itself.
        host.waitFor("the speaker on and its row back", 10000, () -> state.isPowerOn() && row("Speaker 2") != null
                && image(row("Speaker 2"), R.id.img_waiting) == R.mipmap.device_on);
        assertTrue(row("Speaker 2").findViewById(R.id.btn_play_status).isEnabled());
    }

    @Test
    public void rowLeavesWhenTheLinkCloses() throws Exception {
        Speaker three = Speaker.start("127.0.0.3", "YZ-85", "YZ85");
        try {
            openHouse();
            host.waitFor("Speaker 3 listed", 10000, () -> row("Speaker 3") != null);
            three.stop();
            // Without announcements the app closes the link after 10 s.
            host.waitFor("Speaker 3's row leaving", 20000, () -> row("Speaker 3") == null);
            // Only the closed link's row goes; the other speakers stay listed.
            assertNotNull(row("Speaker 1"));
        } finally {
            // Stops the speaker even when a wait fails; on the normal path stop runs a second
            // time.
            three.stop();
        }
    }

    /** From the launcher, through consent unless it is stored, and WelcomeActivity to the house. */
    private void openHouse() throws Exception {
        Walk.toHouse(host, 15000);
        host.waitFor("both speakers listed", 10000, () -> row("Speaker 1") != null && row("Speaker 2") != null);
    }

    /** The house's row of the speaker with this name, or null. */
    private View row(String name) {
        // The list's id is used exactly as the layout spells it.
        ViewGroup list = (ViewGroup) host.find("deviceLisView");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row, R.id.tv_device_name))) {
                return row;
            }
        }
        return null;
    }

    private void tap(String name, int id) {
        // The row must be listed; otherwise row(name) is null and this call throws.
        row(name).findViewById(id).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The resource an image of the row shows (-1 for a picture that came from the speaker). */
    private static int image(View row, int id) {
        // ImageView does not expose the resource it was given, so the Robolectric shadow of its
        // drawable is asked instead.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The row's play/pause button shows the speaker's state: btn_main_play while it plays. */
    static int playIcon(boolean playing) {
        // Package-private and static so HouseMenuTest uses the same icon mapping.
        return playing ? R.mipmap.btn_main_play : R.mipmap.btn_main_pause;
    }
}
