/*
 * Walks the Migu catalogue on Speaker 1 as a user would. openMigu starts two shared Speakers once,
 * goes through consent and the house list to Speaker 1, and picks Migu from the source menu. The
 * tests then switch tabs, open playlist, chart, album and radio screens, and tap songs; each tap
 * is checked in the speaker's online id, name, artist and source, and in the playing mark on the
 * tapped row. Catalogue rows are read through Walk's row helpers by list id and row view id. The
 * speaker stays not activated unless a test turns activation on, and that test turns it off again
 * afterwards.
 */
package com.cyratra.music.remote.controlclient.fragment;

import static com.cyratra.music.remote.controlclient.host.Walk.rows;
import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static com.cyratra.music.remote.controlclient.host.Walk.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.DeviceActivity;
import com.cyratra.music.remote.controlclient.activity.MiguListMusicListActivity;
import com.cyratra.music.remote.controlclient.activity.MiguNewAlbumMusicListActivity;
import com.cyratra.music.remote.controlclient.activity.MiguRadioMusicListActivity;
import com.cyratra.music.remote.controlclient.activity.MiguSongMusicListActivity;
import com.cyratra.music.remote.controlclient.dialog.DeviceOnLineDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.MiguInitSDKUtils;
import com.rich.czlylibary.manager.CzlyInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.Speaker;
import standin.SpeakerState;

/**
 * The Migu catalogue on one speaker (MiguMainFragment, its five tabs and the four list screens),
 * walked as a user walks it: consent, the house list, Speaker 1, the source menu's Migu row.
 * The catalogue is stubs/resources/migu-catalogue.json; the speaker stand-in is not activated
 * unless a test sets it.
 */
@RunWith(RobolectricTestRunner.class)
public class MiguTest {

    /**
     * Row index of Migu in the speaker screen's source_list menu.
     */
    private static final int MENU_MIGU = 0;
    /**
     * The text the activation prompt must show while the speaker's online service is not
     * activated; it is compared with tv_update_message.
     */
    private static final String NOT_ACTIVATED = "设备的在线音乐服务尚未激活，请激活后再使用";

    /**
     * Shared by all tests and never stopped, so activation or playback left by one test is seen by
     * the next; activationPromptShowsWhileTheSpeakerIsNotActivated restores activation in finally
     * for that reason.
     */
    private static Speaker one;

    @Test
    public void tabsListWhatTheCatalogueHolds() throws Exception {
        Host host = openMigu();
        // The first tab's title row lists two categories, and its music_list shows the first
        // category's playlists until another title is clicked.
        waitForRows(host, "titleList", list("精选歌单", "热门歌单"), "tv_title_name");
        // No serial server answers here, so the SDK runs on the app's own fallback serial.
        assertEquals(MiguInitSDKUtils.DEFAULT_SN, CzlyInit.a().getSmartDeviceId());
        waitForRows(host, "music_list", list("清晨轻音乐", "深夜驾驶"), "tv_music_list_name");
        host.clickItem("titleList", 1);
        waitForRows(host, "music_list", list("华语新声", "English Chill"), "tv_music_list_name");

        host.click("migu_list");
        waitForRows(host, "music_list", list("尖叫热歌榜", "尖叫新歌榜", "内地榜", "欧美榜"), "tv_list_name");

        host.click("migu_new_album");
        waitForRows(host, "titleList", list("华语", "欧美"), "tv_title_name");
        waitForRows(host, "music_list", list("晨光", "夜航", "雨后"), "tv_music_list_name");
        host.clickItem("titleList", 1);
        waitForRows(host, "music_list", list("Slow River"), "tv_music_list_name");

        host.click("migu_radio");
        List<String> radio = list("心情电台", "放松时刻", "夜晚电台", "风格电台", "华语流行");
        // Radio rows are read through two row view ids, since the radio list holds rows of more
        // than one kind; titleList meanwhile shows only the two group headings.
        waitForRows(host, "music_list", radio, "tv_radio_item_name", "radio_name");
        assertEquals(list("心情电台", "风格电台"), rows(host, "titleList", "tv_title_name"));

        // New songs list every song of the column, free ones too, and say when the column ends.
        host.click("migu_new_music_list");
        List<String> newSongs = list("月光信笺", "归途", "海边的风", "雨后晴空", "远山");
        waitForRows(host, "music_list", newSongs, "tv_music_name");
        // The first new song's duration is shown as minutes and seconds, and scrolling past the
        // column's last song brings the no-more toast.
        assertEquals("03:27", ((TextView) host.item("music_list", 0).findViewById(R.id.tv_music_duration)).getText().toString());
        host.scrollToEnd("music_list");
        host.waitFor("the no-more notice", 5000, () -> "没有更多歌曲了".equals(ShadowToast.getTextOfLatestToast()));

        // A tab shown again lists its catalogue once more, not twice.
        host.click("migu_list");
        host.click("migu_new_music_list");
        // Coming back to the new-songs tab after another tab must show the same five songs, not
        // the catalogue appended a second time.
        waitForRows(host, "music_list", newSongs, "tv_music_name");
        // The user leaves the column as soon as its end is reached.
        host.scrollToEnd("music_list");
        host.click("migu_radio");
        // Leaving the column right after reaching its end, then idling 2 s, gives any late page
        // reply time to arrive; the radio tab must still hold exactly its own rows afterwards.
        host.idle(2000);
        waitForRows(host, "music_list", radio, "tv_radio_item_name", "radio_name");
        assertEquals(list("心情电台", "风格电台"), rows(host, "titleList", "tv_title_name"));
    }

    @Test
    public void aPlaylistOpensItsSongsAndATapPlaysThatListOnTheSpeaker() throws Exception {
        Host host = openMigu();
        waitForRows(host, "music_list", list("清晨轻音乐", "深夜驾驶"), "tv_music_list_name");
        host.clickItem("music_list", 0);
        host.waitForActivity(MiguSongMusicListActivity.class, 5000);
        assertEquals("清晨轻音乐", text(host, "album_title"));
        // A playlist tapped in music_list opens MiguSongMusicListActivity, titled with the
        // playlist's name and listing its songs.
        waitForRows(host, "music_list_view", list("晨光小路", "Paper Kites", "雨后晴空", "Morning Tide"), "tv_music_name");

        host.clickItem("music_list_view", 1);
        host.waitFor("Paper Kites on the speaker", 5000, () -> "60084600004".equals(one.state().getOtherMusicId()));
        // Tapping a song makes the speaker play it from the online source, with the catalogue's
        // name and artist for that id.
        assertEquals(SpeakerState.SRC_ONLINE, one.state().getSource());
        assertEquals("Paper Kites", one.state().getMusicName());
        assertEquals("Mila Reyes", one.state().getArtist());
        assertTrue(one.state().isPlaying());
        // The E4 that names it marks its row.
        host.waitFor("row 2 marked playing", 5000, () -> playIcon(host, "music_list_view", 1) == View.VISIBLE);
        // Only the tapped row gets the playing mark; row 0 stays GONE.
        assertEquals(View.GONE, playIcon(host, "music_list_view", 0));
    }

    @Test
    public void aChartOpensItsSongsAndATapPlaysThem() throws Exception {
        Host host = openMigu();
        host.click("migu_list");
        waitForRows(host, "music_list", list("尖叫热歌榜", "尖叫新歌榜", "内地榜", "欧美榜"), "tv_list_name");
        // A chart opens MiguListMusicListActivity and a tapped song plays; this test and the
        // album, radio and new-songs ones below follow the same path through different screens.
        host.clickItem("music_list", 1);
        host.waitForActivity(MiguListMusicListActivity.class, 5000);
        assertEquals("尖叫新歌榜", text(host, "album_title"));
        waitForRows(host, "music_list_view", list("月光信笺", "Morning Tide", "归途", "海边的风"), "tv_music_name");

        host.clickItem("music_list_view", 2);
        host.waitFor("归途 on the speaker", 5000, () -> "60084600012".equals(one.state().getOtherMusicId()));
        assertEquals("归途", one.state().getMusicName());
        host.waitFor("row 3 marked playing", 5000, () -> playIcon(host, "music_list_view", 2) == View.VISIBLE);
    }

    @Test
    public void anAlbumOpensItsSongsAndATapPlaysThem() throws Exception {
        Host host = openMigu();
        host.click("migu_new_album");
        waitForRows(host, "music_list", list("晨光", "夜航", "雨后"), "tv_music_list_name");
        host.clickItem("music_list", 1);
        host.waitForActivity(MiguNewAlbumMusicListActivity.class, 5000);
        assertEquals("夜航", text(host, "album_title"));
        waitForRows(host, "music_list_view", list("城市灯火", "夜航", "归途"), "tv_music_name");

        host.clickItem("music_list_view", 1);
        host.waitFor("夜航 on the speaker", 5000, () -> "60084600005".equals(one.state().getOtherMusicId()));
        assertEquals("周远舟", one.state().getArtist());
        host.waitFor("row 2 marked playing", 5000, () -> playIcon(host, "music_list_view", 1) == View.VISIBLE);
    }

    @Test
    public void aRadioOpensItsSongsAndATapPlaysThem() throws Exception {
        Host host = openMigu();
        host.click("migu_radio");
        waitForRows(host, "music_list", list("心情电台", "放松时刻", "夜晚电台", "风格电台", "华语流行"),
                "tv_radio_item_name", "radio_name");
        host.clickItem("music_list", 2);
        host.waitForActivity(MiguRadioMusicListActivity.class, 5000);
        assertEquals("夜晚电台", text(host, "album_title"));
        waitForRows(host, "music_list_view", list("城市灯火", "夜航", "Northern Lights"), "tv_music_name");

        host.clickItem("music_list_view", 2);
        host.waitFor("Northern Lights on the speaker", 5000, () -> "60084600009".equals(one.state().getOtherMusicId()));
        assertEquals("Northern Lights", one.state().getMusicName());
        host.waitFor("row 3 marked playing", 5000, () -> playIcon(host, "music_list_view", 2) == View.VISIBLE);
    }

    @Test
    public void aNewSongPlaysFromTheTab() throws Exception {
        Host host = openMigu();
        host.click("migu_new_music_list");
        // On the new-songs tab, titleList switches the column; row 1 holds a different set of
        // songs from the default column.
        host.clickItem("titleList", 1);
        waitForRows(host, "music_list", list("Morning Tide", "Northern Lights", "Slow River"), "tv_music_name");

        host.clickItem("music_list", 2);
        host.waitFor("Slow River on the speaker", 5000, () -> "60084600006".equals(one.state().getOtherMusicId()));
        assertEquals("Slow River", one.state().getMusicName());
        assertEquals(SpeakerState.SRC_ONLINE, one.state().getSource());
        host.waitFor("row 3 marked playing", 5000, () -> playIcon(host, "music_list", 2) == View.VISIBLE);
    }

    @Test
    public void activationPromptShowsWhileTheSpeakerIsNotActivated() throws Exception {
        Host host = openMigu();
        // With the speaker not activated, choosing Migu brings up the prompt on DeviceActivity;
        // btn_submit must then dismiss it.
        host.waitFor("the prompt on the speaker screen", 5000, () -> promptOn(DeviceActivity.class));
        assertEquals(NOT_ACTIVATED, text(host, "tv_update_message"));
        host.click("btn_submit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A song tapped while not activated brings the prompt, and the list still goes out.
        waitForRows(host, "music_list", list("清晨轻音乐", "深夜驾驶"), "tv_music_list_name");
        host.clickItem("music_list", 1);
        host.waitForActivity(MiguSongMusicListActivity.class, 5000);
        waitForRows(host, "music_list_view", list("城市灯火", "夜航", "Northern Lights", "归途"), "tv_music_name");
        host.clickItem("music_list_view", 0);
        // A song tapped on an inactive speaker shows the prompt at once on the list screen, yet
        // the request still goes out and the speaker plays the song.
        assertTrue(promptOn(MiguSongMusicListActivity.class));
        host.waitFor("城市灯火 on the speaker", 5000, () -> "60084600003".equals(one.state().getOtherMusicId()));
        host.click("btn_submit");

        // Once the speaker reports the service activated (a test's own call), no prompt comes.
        one.state().setActivated(true);
        try {
            host.click("btn_back");
            host.waitForActivity(DeviceActivity.class, 5000);
            host.click("btn_source");
            host.clickItem("source_list", MENU_MIGU);
            // The check runs 5 s (looper time) after Migu is chosen.
            long chosen = SystemClock.uptimeMillis();
            // Waiting for more than 5.5 s of looper time moves the clock past the 5 s check with a
            // margin, so the assertion below runs after the check instead of before it.
            host.waitFor("the check's time", 10000, () -> SystemClock.uptimeMillis() - chosen > 5500);
            assertFalse(promptOn(DeviceActivity.class));
            host.clickItem("music_list", 0);
            host.waitForActivity(MiguSongMusicListActivity.class, 5000);
            waitForRows(host, "music_list_view", list("晨光小路", "Paper Kites", "雨后晴空", "Morning Tide"), "tv_music_name");
            host.clickItem("music_list_view", 3);
            // An activated speaker gets no prompt for a tapped song either, and the song still
            // plays.
            assertFalse(promptOn(MiguSongMusicListActivity.class));
            host.waitFor("Morning Tide on the speaker", 5000, () -> "60084600011".equals(one.state().getOtherMusicId()));
        } finally {
            one.state().setActivated(false);
        }
    }

    /* ---------------------------------------------------------------- steps */

    private static synchronized void startSpeakers() throws Exception {
        // Synchronized static method: the first call starts both speakers; later calls reuse them.
        if (one == null) {
            one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
            Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
            one.state().setUpdateAvailable(false);
        }
    }

    /** Consent, Speaker 1 from the house list, then Migu from its source menu. */
    private static Host openMigu() throws Exception {
        startSpeakers();
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openSpeaker(host, "Speaker 1");
        host.click("btn_source");
        host.clickItem("source_list", MENU_MIGU);
        // The Migu source is ready once the source name label reads Migu's name and the radio tab
        // view exists.
        host.waitFor("the Migu tabs", 5000, () -> "咪咕音乐".equals(text(host, "tv_source_name"))
                && host.find("migu_radio") != null);
        return host;
    }

    /**
     * True only when the latest dialog is a DeviceOnLineDialog that is showing and belongs to the
     * given screen. The dialog's context may be a ContextWrapper around the activity, so the loop
     * unwraps base contexts until it reaches an Activity or something that is not a wrapper.
     */
    private static boolean promptOn(Class<? extends Activity> owner) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof DeviceOnLineDialog) || !dialog.isShowing()) {
            return false;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return owner.isInstance(context);
    }

    private static int playIcon(Host host, String listId, int row) {
        // Visibility of the playing mark in the given row, VISIBLE or GONE, which the tests
        // compare directly.
        return host.item(listId, row).findViewById(R.id.play_icon).getVisibility();
    }

    private static List<String> list(String... values) {
        return Arrays.asList(values);
    }
}
