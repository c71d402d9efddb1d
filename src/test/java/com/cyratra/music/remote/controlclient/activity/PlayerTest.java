/*
 * Drives the music player screen through its controls and checks each change twice: once in the
 * speaker's own state and, where it matters, in the app's record of the device. Every test calls
 * openPlayer first. It starts one shared Speaker the first time, walks from the house list to the
 * local list, and starts song 102 so the player always opens with a known song. The checks then
 * click or drag a control and poll with host.waitFor. The polls read the speaker's getters, or the
 * Device the app keeps for the same MAC, until the expected value appears or the timeout fails the
 * test.
 */
package com.cyratra.music.remote.controlclient.activity;

import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Speaker;
import standin.SpeakerState;

/**
 * The player (MusicPlayerActivity), opened from the speaker's screen by its player tab while a
 * local song plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Started once by openPlayer and never stopped, so every test in this class talks to the same
     * speaker, and changes one test leaves behind can still be there when the next test runs.
     */
    private static Speaker speaker;

    @Test
    public void seekModeEqAndVolumeChangeTheSpeaker() throws Exception {
        Host host = openPlayer();
        SpeakerState state = speaker.state();

        // Seek: half the bar is half the song.
        SeekBar seek = (SeekBar) host.find("music_seek");
        // Dragging waits until the bar's maximum equals the song's duration; dragged earlier, the
        // fraction would map onto whatever range the bar had before the song loaded, and the seek
        // would land elsewhere.
        host.waitFor("the song's length on the bar", 5000, () -> seek.getMax() == state.getDuration());
        drag(seek, 0.5f);
        // The seek is only checked loosely: the speaker's time must be within 3000 of half the
        // duration, which leaves room for playback moving on between the drag and the poll.
        host.waitFor("the speaker at half the song", 5000,
                () -> Math.abs(state.getTime() - state.getDuration() / 2) < 3000);

        // Play mode cycles list loop -> repeat one -> random.
        assertEquals(3, state.getPlayMode());
        host.click("btn_play_mode");
        // Both sides must agree: the speaker's state and the app's Device record (ex_PlayMode)
        // have to show 2 before the next click, so the second click cycles from repeat one and not
        // from a stale mode.
        host.waitFor("repeat one", 5000, () -> state.getPlayMode() == 2 && app().playerStatus.ex_PlayMode == 2);
        host.click("btn_play_mode");
        host.waitFor("random", 5000, () -> state.getPlayMode() == 1);

        // EQ from its popup.
        host.click("btn_eq_mode");
        // The EQ buttons live in a popup, so btn_eq_mode has to be clicked first for btn_eq_rock
        // to be found.
        host.click("btn_eq_rock");
        host.waitFor("rock EQ", 5000, () -> state.getEqMode() == 3);

        // Volume from its popup's bar.
        host.click("btn_volume");
        SeekBar volume = (SeekBar) host.find("volume_seek_bar");
        // Before dragging, the popup's label must already show the speaker's current volume, which
        // proves the popup reads its value from the speaker and not from a default.
        assertEquals(String.valueOf(state.getVolume()), ((TextView) host.find("tv_volume")).getText().toString());
        drag(volume, 0.8f);
        // Dragging to 80% of the bar must end with the speaker at 24, and the label must then
        // follow the new value.
        host.waitFor("volume 24", 5000, () -> state.getVolume() == 24);
        assertEquals("24", ((TextView) host.find("tv_volume")).getText().toString());
    }

    @Test
    public void transportButtonsDriveTheSpeaker() throws Exception {
        Host host = openPlayer();
        SpeakerState state = speaker.state();
        // The starting song's id is kept so that next and previous can be checked as a round trip:
        // next must change it, previous must restore it exactly.
        int first = state.getMusicId();
        host.click("btn_next");
        host.waitFor("the next song", 5000, () -> state.getMusicId() != first);
        // Changing the id is not enough: the on-screen name must also catch up with the speaker's
        // new song name.
        host.waitFor("its name shown", 5000, () -> text(host, "music_name").equals(state.getMusicName()));
        host.click("btn_pre");
        host.waitFor("back to the first", 5000, () -> state.getMusicId() == first);
        host.click("btn_player");
        // A pause counts only when the speaker has stopped and the app's Device shows play status
        // 0; the second click on the same button must then resume playback.
        host.waitFor("paused", 5000, () -> !state.isPlaying() && app().playerStatus.mPlayStatus == 0);
        host.click("btn_player");
        host.waitFor("playing again", 5000, state::isPlaying);
    }

    @Test
    public void playerOpenedOnAPausedSpeakerShowsItsSong() throws Exception {
        // Checks that a fresh player screen, opened on a paused song, still shows that song. The
        // test pauses, backs out through DeviceActivity to MainActivity, then reopens the speaker
        // and its player.
        Host host = openPlayer();
        host.click("btn_player");
        host.waitFor("paused", 5000, () -> !speaker.state().isPlaying() && app().playerStatus.mPlayStatus == 0);
        host.click("btn_back");
        host.waitForActivity(DeviceActivity.class, 5000);
        host.click("btn_back");
        host.waitForActivity(MainActivity.class, 5000);
        Walk.openTheSpeaker(host);
        host.click("btn_player");
        host.waitForActivity(MusicPlayerActivity.class, 5000);
        // The new player must show the song's name and a non-zero played time; a screen that only
        // waited for playing events would leave its labels at their empty defaults.
        host.waitFor("the paused song in the new player", 5000, () -> text(host, "music_name").equals("Paper Boats")
                && !text(host, "music_play_duration").equals("00:00"));
    }

    /* ---------------------------------------------------------------- steps */

    private static Host openPlayer() throws Exception {
        // The class lock makes the lazy start happen only once, even if test threads overlap;
        // without it two Speakers could be started on the same address.
        synchronized (PlayerTest.class) {
            if (speaker == null) {
                speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
                // Turning off the speaker's update flag keeps any update prompt from covering the
                // screens this walk clicks through.
                speaker.state().setUpdateAvailable(false);
            }
        }
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openTheSpeaker(host);
        // Waits until the local list has rows (Paper Boats is among them) before clicking, since
        // clickItem on an unfilled list would have no row 1.
        host.waitFor("the local list", 5000, () -> host.describe(host.current()).contains("Paper Boats"));
        host.clickItem("music_list", 1);
        // Row 1 of the list must start song 102 and set the speaker playing; the player is opened
        // only after that, so its first screen already has a playing song.
        host.waitFor("song 102 playing", 5000, () -> speaker.state().getMusicId() == 102 && speaker.state().isPlaying());
        host.click("btn_player");
        host.waitForActivity(MusicPlayerActivity.class, 5000);
        host.waitFor("the song in the player", 5000, () -> text(host, "music_name").equals("Paper Boats"));
        return host;
    }

    /** The speaker as the app knows it. */
    private static Device app() {
        // The app's own Device record for this speaker, found by the speaker's MAC through
        // DeviceManager's singleton; tests read playerStatus from it to compare the app's view
        // with the speaker's.
        return DeviceManager.getInstance().findDevice(speaker.state().getMac());
    }

    /** A finger put down on the bar at this fraction of its length, then lifted. */
    static void drag(SeekBar bar, float fraction) {
        // A zero width means the bar was never laid out; every x below would then be computed from
        // zero and the touch would land nowhere useful.
        assertTrue("bar not laid out", bar.getWidth() > 0);
        // The fraction is taken over the track inside the paddings. Example: width 500 with 20
        // padding on each side and fraction 0.5 gives x = 20 + 0.5 × 460 = 250, the middle of the
        // track.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        // All three events share one down time and advance 20 ms apart (down, move, up at the same
        // point), so the bar treats them as one gesture that ends at x.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
    }
}
