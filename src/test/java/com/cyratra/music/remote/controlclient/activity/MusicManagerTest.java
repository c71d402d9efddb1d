package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.dialog.CopyMusicDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Speaker;
import standin.SpeakerState;

/** The music manager (MusicManagerActivity) of a YZ-85, from its settings row. */
@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

    /**
     * Settings row index passed to Walk.openSettingsRow by both ways of opening the screen.
     */
    private static final int ROW_MUSIC_MANAGER = 1;

    /**
     * Started at most once by openMusicManager and never stopped by this class.
     */
    private static Speaker one;

    @Test
    public void deletingTwoCheckedSongsRemovesThemFromTheSpeaker() throws Exception {
        Host host = openMusicManager();
        // The expected rows come from the speaker's LOCAL list, in its order.
        List<String> before = names(one.state().getSongs(SpeakerState.LOCAL));
        host.waitFor("the local list", 5000, () -> shownSongs(host).equals(before));

        // Nothing checked: nothing is sent.
        host.click("btn_delete");
        assertEquals("请先选择要删除的歌曲", ShadowToast.getTextOfLatestToast());
        // The wait before re-reading the speaker gives any wrongly sent delete time to land, so an
        // unchanged list shows nothing went out.
        host.idle(300);
        assertEquals(before, names(one.state().getSongs(SpeakerState.LOCAL)));

        // Rows 0 and 2 become the checked pair.
        host.clickItem("music_list", 0);
        host.clickItem("music_list", 2);
        host.click("btn_delete");
        assertEquals("正在删除所选歌曲", ShadowToast.getTextOfLatestToast());
        List<String> left = new ArrayList<>(before);
        // Index 2 is removed before index 0 so that 2 still names the same song: [a,b,c,d] becomes
        // [a,b,d], then [b,d]; removing 0 first would drop d instead of c.
        left.remove(2);
        left.remove(0);
        // The speaker's list is checked first, then the screen's redraw.
        host.waitFor("two songs gone from the speaker", 5000, () -> names(one.state().getSongs(SpeakerState.LOCAL)).equals(left));
        host.waitFor("the screen showing what is left", 5000, () -> shownSongs(host).equals(left));
    }

    @Test
    public void copyingAnSdSongAddsItToLocal() throws Exception {
        Host host = openMusicManager();
        host.click("btn_sdCard");
        assertEquals(View.VISIBLE, host.find("btn_import_out").getVisibility());
        // Entry 1 is the song behind row 1 once the wait below finds the rows equal to the SD
        // list.
        Map<String, Object> song = one.state().getSongs(SpeakerState.SD).get(1);
        host.waitFor("the SD list", 5000, () -> shownSongs(host).equals(names(one.state().getSongs(SpeakerState.SD))));

        host.clickItem("music_list", 1);
        host.click("btn_import_out");
        // The copy notice is up while the phone paces its E8 requests.
        host.waitFor("the copy notice", 5000, () -> ShadowDialog.getLatestDialog() instanceof CopyMusicDialog);
        // Matched by fileName because the speaker's copy gets a new id and a path under its
        // folder.
        host.waitFor("the song in the speaker's local list", 5000, () -> one.state().getSongs(SpeakerState.LOCAL).stream()
                .anyMatch(local -> local.get("fileName").equals(song.get("fileName"))));
        // This wait is the longer one because the notice closes only after the copy requests are
        // paced out.
        host.waitFor("the copy notice closed", 10000, () -> !ShadowDialog.getLatestDialog().isShowing());

        host.click("btn_local");
        assertEquals(View.GONE, host.find("btn_import_out").getVisibility());
        host.waitFor("the song in the local list", 5000, () -> shownSongs(host).contains((String) song.get("name")));
    }

    @Test
    public void theTabOfASourceTheSpeakerLacksShowsTheEmptyView() throws Exception {
        // A speaker without an SD card: its D7 answer has no SD list.
        Speaker three = Speaker.start("127.0.0.3", "YZ-85", "YZ85");
        // Answers D7 with D8 lists for LOCAL, USB and FAVORITE only, so the app never receives an
        // SD list.
        three.setHandler((byte) 0xD7, (from, p) -> {
            for (String listName : new String[]{SpeakerState.LOCAL, SpeakerState.USB, SpeakerState.FAVORITE}) {
                from.send((byte) 0xD8, three.state().listJson(listName));
            }
        });
        try {
            Host host = new Host();
            Walk.toHouse(host, 10000);
            Walk.openSpeaker(host, "Speaker 3");
            Walk.openSettingsRow(host, ROW_MUSIC_MANAGER, MusicManagerActivity.class);
            // Waiting for local rows makes sure the lists have arrived before the SD tab is
            // opened.
            host.waitFor("the local list", 5000, () -> !shownSongs(host).isEmpty());

            host.click("btn_sdCard");
            assertEquals(View.VISIBLE, host.find("not_music_list_layout").getVisibility());
            assertEquals(View.GONE, host.find("music_list").getVisibility());
        } finally {
            // Runs even when an assertion fails, so the extra speaker does not outlive the test.
            three.stop();
        }
    }

    /* ---------------------------------------------------------------- steps */

    private static Host openMusicManager() throws Exception {
        // The class lock makes concurrent callers start a single shared speaker.
        synchronized (MusicManagerTest.class) {
            if (one == null) {
                one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
                // Makes the speaker report no pending update.
                one.state().setUpdateAvailable(false);
            }
        }
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openSpeaker(host, "Speaker 1");
        Walk.openSettingsRow(host, ROW_MUSIC_MANAGER, MusicManagerActivity.class);
        return host;
    }

    /**
     * Keeps the order of the speaker's list, so the result can be compared with shownSongs.
     */
    private static List<String> names(List<Map<String, Object>> songs) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> song : songs) {
            names.add((String) song.get("name"));
        }
        return names;
    }

    /** The song names of the list's rows. */
    private static List<String> shownSongs(Host host) {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) host.find("music_list");
        // A hidden list or one without an adapter gives an empty result, so the waits that compare
        // with a non-empty list keep waiting until rows show.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return names;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) host.item("music_list", i).findViewById(R.id.tv_music_name)).getText().toString());
        }
        return names;
    }
}
