/*
 * Exercises the search screen reached from Speaker 1. The hot list is shown when the screen opens;
 * a keyword typed and sent with Enter lists matches by song or singer name in pages of 20. Each
 * keyword goes into a history strip shown while the input is empty, and tapping any row makes the
 * speaker play it. openSearch starts two shared Speakers once, then walks consent, house list and
 * Speaker 1 to the search button. Results are read through the rows and waitForRows helpers, which
 * take the tv_music_name of each list row, and playback is checked in the first speaker's state.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Speaker;
import standin.SpeakerState;

/**
 * Migu search (SearchMusicActivity), opened from Speaker 1's screen: the hot chart, keyword search
 * over song and singer names in the catalogue (stubs/resources/migu-catalogue.json), paging, the
 * keyword history, and playing on the speaker stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicTest {

    /**
     * Shared by every test and never stopped; the second speaker started beside it is kept by no
     * field.
     */
    private static Speaker one;

    @Test
    public void hotListPlaysOneSongOrAll() throws Exception {
        Host host = openSearch();
        waitForRows(host, "hotMusicListView", list("晨光小路", "城市灯火", "夜航", "Northern Lights",
                "海边的风", "雨后晴空", "月光信笺", "归途"));
        // Opening search sends the speaker to Migu, behind the speaker screen's own questions.
        host.waitFor("the speaker on Migu", 5000, () -> one.state().getSource() == SpeakerState.SRC_ONLINE);

        // Row 2 of the hot list is the third song; a tap plays only that song, checked by the
        // speaker's online id and name.
        host.clickItem("hotMusicListView", 2);
        host.waitFor("夜航 on the speaker", 5000, () -> "60084600005".equals(one.state().getOtherMusicId()));
        assertEquals("夜航", one.state().getMusicName());
        assertTrue(one.state().isPlaying());

        // Play all starts the hot list from its first song.
        host.click("btn_pause_and_play");
        // The play-all button restarts from row 0, so the speaker's id must move back to the first
        // hot song, whatever song was playing before.
        host.waitFor("晨光小路 on the speaker", 5000, () -> "60084600001".equals(one.state().getOtherMusicId()));
        assertEquals("林知夏", one.state().getArtist());
    }

    @Test
    public void searchFindsSongsByNameAndBySinger() throws Exception {
        Host host = openSearch();
        search(host, "夜航");
        waitForRows(host, "search_music_list", list("夜航"));

        search(host, "周远舟");
        // A singer name returns every song credited to that singer, in catalogue order. The
        // history strip (search_layout) must be hidden while results show.
        waitForRows(host, "search_music_list", list("城市灯火", "夜航", "归途"));
        assertEquals(View.GONE, host.find("search_layout").getVisibility());

        host.clickItem("search_music_list", 2);
        host.waitFor("归途 on the speaker", 5000, () -> "60084600012".equals(one.state().getOtherMusicId()));
        assertEquals("归途", one.state().getMusicName());
        // The playing mark appears on the tapped row once the speaker reports the song, so the
        // wait allows for that round trip.
        host.waitFor("row 3 marked playing", 5000,
                () -> host.item("search_music_list", 2).findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchResultsPageOn() throws Exception {
        Host host = openSearch();
        search(host, "quiet");
        // A keyword with more than 20 hits fills only the first page at first; the second page
        // adds two rows, for 22 in all.
        host.waitFor("the first page of 20", 5000, () -> rows(host, "search_music_list").size() == 20);
        assertEquals(list("Northern Lights", "Morning Tide", "Harbour Song"), rows(host, "search_music_list").subList(0, 3));

        host.scrollToEnd("search_music_list");
        host.waitFor("the second page", 5000, () -> rows(host, "search_music_list").size() == 22);
        assertEquals(list("First Snow", "Homeward"), rows(host, "search_music_list").subList(20, 22));
        // The user swipes on until the list says it has no more.
        host.waitFor("the no-more notice", 5000, () -> {
            host.scrollToEnd("search_music_list");
            return "没有更多歌曲了".equals(ShadowToast.getTextOfLatestToast());
        });

        // A song of the later page plays from the whole list.
        host.clickItem("search_music_list", 21);
        host.waitFor("Homeward on the speaker", 5000, () -> "60084600032".equals(one.state().getOtherMusicId()));

        // A new search after the end lists its own hits only.
        search(host, "夜航");
        // After paging to the end, a new search must replace the list with its own single hit, not
        // add it to the earlier 22.
        waitForRows(host, "search_music_list", list("夜航"));
    }

    @Test
    public void keywordIsStoredInTheHistoryAndSearchesAgainFromThere() throws Exception {
        Host host = openSearch();
        search(host, "Slow");
        waitForRows(host, "search_music_list", list("Slow River"));

        // Clearing the input brings the history strip back; that is the only state in which
        // history entries can be read or tapped.
        host.type("input_search", "");
        assertEquals(View.VISIBLE, host.find("search_layout").getVisibility());
        assertTrue(history(host).toString(), history(host).contains("Slow"));

        // Tapping an entry both fills the input with its keyword and runs the search again.
        historyEntry(host, "Slow").performClick();
        assertEquals("Slow", ((EditText) host.find("input_search")).getText().toString());
        waitForRows(host, "search_music_list", list("Slow River"));

        host.type("input_search", "");
        // btn_delete empties the whole history, not just one entry.
        host.click("btn_delete");
        assertEquals(list(), history(host));
    }

    @Test
    public void keywordThatEndsAnEarlierOneIsStoredToo() throws Exception {
        Host host = openSearch();
        search(host, "星河");
        // The second keyword is a suffix of the first, yet both are stored, in the order they were
        // searched.
        search(host, "河");
        host.type("input_search", "");
        assertEquals(list("星河", "河"), history(host));
    }

    @Test
    public void emptyKeywordIsNotSearched() throws Exception {
        Host host = openSearch();
        search(host, "月光");
        waitForRows(host, "search_music_list", list("月光信笺"));
        host.type("input_search", "");
        List<String> before = history(host);

        // Enter on an empty input must do nothing. After half a second, the history is still
        // shown, no result list appears and the history has not grown.
        search(host, "");
        host.idle(500);
        assertEquals(View.VISIBLE, host.find("search_layout").getVisibility());
        assertEquals(View.GONE, host.find("search_music_list_layout").getVisibility());
        assertEquals(before, history(host));
    }

    /* ---------------------------------------------------------------- steps */

    private static synchronized void startSpeakers() throws Exception {
        // Synchronized on the class like openSearch's callers: the first call starts both speakers
        // and later calls reuse them.
        if (one == null) {
            one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
            Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
            // Only the first speaker's update flag is turned off, since it is the one the walk
            // opens.
            one.state().setUpdateAvailable(false);
        }
    }

    /** Consent, Speaker 1 from the house list, then its search button. */
    private static Host openSearch() throws Exception {
        startSpeakers();
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openSpeaker(host, "Speaker 1");
        host.click("btn_search");
        host.waitForActivity(SearchMusicActivity.class, 5000);
        return host;
    }

    /** Types the keyword and presses Enter, as the keyboard's search key does. */
    private static void search(Host host, String keyword) {
        host.type("input_search", keyword);
        host.press(KeyEvent.KEYCODE_ENTER);
        // The short idle lets the search request go out and its first response arrive before the
        // caller starts polling rows.
        host.idle(100);
    }

    private static List<String> history(Host host) {
        List<String> out = new ArrayList<>();
        ViewGroup view = (ViewGroup) host.find("search_history_view");
        for (int i = 0; i < view.getChildCount(); i++) {
            out.add(((TextView) view.getChildAt(i).findViewById(R.id.tv_history_name)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the entry's name TextView, not the whole row, so performClick fires on that label.
     * contentEquals compares the CharSequence directly. A missing keyword fails with the history
     * as it stands.
     */
    private static View historyEntry(Host host, String keyword) {
        ViewGroup view = (ViewGroup) host.find("search_history_view");
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView name = view.getChildAt(i).findViewById(R.id.tv_history_name);
            if (keyword.contentEquals(name.getText())) {
                return name;
            }
        }
        throw new AssertionError("no history entry " + keyword + " in " + history(host));
    }

    private static void waitForRows(Host host, String listId, List<String> expected) {
        Walk.waitForRows(host, listId, expected, "tv_music_name");
    }

    /** The song names that the list's rows show. */
    private static List<String> rows(Host host, String listId) {
        return Walk.rows(host, listId, "tv_music_name");
    }

    private static List<String> list(String... values) {
        return Arrays.asList(values);
    }
}
