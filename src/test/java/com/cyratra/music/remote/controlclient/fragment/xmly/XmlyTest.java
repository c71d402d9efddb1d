package com.cyratra.music.remote.controlclient.fragment.xmly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.DeviceActivity;
import com.cyratra.music.remote.controlclient.activity.MainActivity;
import com.cyratra.music.remote.controlclient.activity.MusicPlayerActivity;
import com.cyratra.music.remote.controlclient.activity.XmlyV2TrackListActivity;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.Speaker;
import standin.Xmly;

/** Ximalaya through the speaker, on a speaker that is on its XMLY source. */
@RunWith(RobolectricTestRunner.class)
public class XmlyTest {

    /**
     * Static, so the source is selected only once for the whole class.
     */
    private static Speaker speaker;

    private final Host host = new Host();
    /**
     * Set by openSpeaker while the house list is current. Later checks read its views while other
     * activities are on top.
     */
    private MainActivity main;

    @Before
    public void speakerOnXmly() throws Exception {
        // The null check lets this @Before do its setup only before the first test.
        if (speaker == null) {
            speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
            Xmly.of(speaker).selectSource();
        }
    }

    @AfterClass
    public static void stopSpeaker() {
        if (speaker != null) {
            speaker.stop();
        }
    }

    @Test
    public void browsesToAnAlbumPagesAndPlaysATrack() throws Exception {
        openSpeaker();
        assertEquals(Arrays.asList("有声书", "儿童", "资讯"), Walk.rows(host, "xmly_one_title", "xmly_classify_name"));
        assertEquals(Arrays.asList("悬疑", "历史"), Walk.rows(host, "xmly_two_title", "xmly_tags_name"));
        List<String> albums = albums();
        // The first page holds 28 albums. Scrolling to the end fetches a second page that adds 2,
        // and the first 28 must stay unchanged and in order.
        assertEquals(28, albums.size());
        assertEquals("雾港疑案", albums.get(0));
        assertEquals("孤灯", albums.get(27));

        host.scrollToEnd("xmly_album");
        host.waitFor("second album page", 5000, () -> albums().size() == 30);
        List<String> twoPages = albums();
        assertEquals(albums, twoPages.subList(0, 28));
        assertEquals(Arrays.asList("逆光证词", "尾声之前"), twoPages.subList(28, 30));

        host.clickItem("xmly_album", 0);
        // Album position 0 opens its track list, headed by the album's title.
        XmlyV2TrackListActivity tracks = host.waitForActivity(XmlyV2TrackListActivity.class, 5000);
        assertEquals("雾港疑案", ((TextView) tracks.findViewById(R.id.track_name)).getText().toString());
        // Tracks come 10 per page in descending episode order, so the second page adds the last
        // two episodes.
        host.waitFor("tracks", 5000, () -> tracks().size() == 10);
        List<String> trackPage = tracks();
        assertEquals("第12集 真相", trackPage.get(0));
        assertEquals("第3集 第三个证人", trackPage.get(9));
        host.scrollToEnd("xmly_track_list");
        host.waitFor("second track page", 5000, () -> tracks().size() == 12);
        List<String> allTracks = tracks();
        assertEquals(trackPage, allTracks.subList(0, 10));
        assertEquals(Arrays.asList("第2集 码头的灯", "第1集 雨夜来客"), allTracks.subList(10, 12));

        // The speaker's play status (CA/CC) brings the name to the speaker's row on the main screen.
        host.clickItem("xmly_track_list", 11);
        TextView playing = main.findViewById(R.id.tv_music_name);
        host.waitFor("play status", 5000, () -> "第1集 雨夜来客".equals(playing.getText().toString()));
        assertEquals("第1集 雨夜来客", Xmly.of(speaker).getTrackTitle());
        assertEquals("雾港疑案", ((TextView) main.findViewById(R.id.tv_music_artist)).getText().toString());
        View row = host.item("xmly_track_list", 11);
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_icon).getVisibility());
    }

    @Test
    public void categoryTheSpeakerCannotAnswerShowsTheErrorView() throws Exception {
        DeviceActivity device = openSpeaker();
        View error = device.findViewById(R.id.net_work_error);
        assertEquals(View.GONE, error.getVisibility());

        host.clickItem("xmly_one_title", 2, "xmly_classify_name");
        host.waitFor("error view", 5000, () -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, device.findViewById(R.id.xmly_album).getVisibility());
        assertTrue(host.describe(device).contains("网络异常，请检查网络后重试"));
    }

    @Test
    public void albumWithoutTracksShowsTheErrorView() throws Exception {
        openSpeaker();
        host.clickItem("xmly_album", 2);
        XmlyV2TrackListActivity tracks = host.waitForActivity(XmlyV2TrackListActivity.class, 5000);
        assertEquals("旧宅来信", ((TextView) tracks.findViewById(R.id.track_name)).getText().toString());
        host.waitFor("error view", 5000, () -> tracks.findViewById(R.id.net_work_error_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingTheShownCategoryLoadsItsAlbumsAgain() throws Exception {
        openSpeaker();
        // Tapping the category that is already selected reloads its first page of 28.
        host.clickItem("xmly_one_title", 0, "xmly_classify_name");
        host.waitFor("albums again", 5000, () -> albums().size() == 28);
        assertEquals("雾港疑案", albums().get(0));
    }

    @Test
    public void pauseFromTheHouseRowPausesTheTrack() throws Exception {
        playFirstTrack();
        host.click("btn_back");
        host.waitForActivity(MainActivity.class, 5000);
        host.clickItem("deviceLisView", 0, "btn_play_status");
        host.waitFor("speaker paused", 5000, () -> !speaker.state().isPlaying());
        ImageView button = main.findViewById(R.id.btn_play_status);
        host.waitFor("row paused", 5000, () -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.mipmap.btn_main_pause);
    }

    @Test
    public void playerShowsTheTrackTitleAndDuration() throws Exception {
        playFirstTrack();
        // The player must show the first track's title with a duration of 20:00.
        host.click("btn_player");
        host.waitForActivity(MusicPlayerActivity.class, 5000);
        host.waitFor("track in the player", 5000, () -> "第12集 真相".equals(Walk.text(host, "music_name"))
                && "20:00".equals(Walk.text(host, "music_play_duration")));
    }

    /** Plays the first album's first track and goes back to the speaker's screen. */
    private void playFirstTrack() throws Exception {
        openSpeaker();
        host.clickItem("xmly_album", 0);
        host.waitForActivity(XmlyV2TrackListActivity.class, 5000);
        // Waits for any tracks rather than a full page before tapping position 0.
        host.waitFor("tracks", 5000, () -> !tracks().isEmpty());
        host.clickItem("xmly_track_list", 0);
        TextView playing = main.findViewById(R.id.tv_music_name);
        host.waitFor("play status", 5000, () -> "第12集 真相".equals(playing.getText().toString()));
        // Back leaves the track list for the speaker's screen, where the calling tests continue.
        host.press(KeyEvent.KEYCODE_BACK);
        host.waitForActivity(DeviceActivity.class, 5000);
    }

    /** From the launcher to the speaker's screen, which shows the XMLY browser with its first albums. */
    private DeviceActivity openSpeaker() throws Exception {
        Walk.toHouse(host, 10000);
        // toHouse leaves the house list current, so this is the MainActivity kept for later
        // checks.
        main = (MainActivity) host.current();
        // The speaker's screen is opened only after its row shows the catalogue source, so the
        // screen opens on that browser.
        host.waitFor("speaker on XMLY", 10000, () -> "喜马拉雅".equals(Walk.text(host, "tv_device_source")));
        Walk.openTheSpeaker(host);
        host.waitFor("albums", 5000, () -> !albums().isEmpty());
        return (DeviceActivity) host.current();
    }

    /** The album titles that the speaker's screen lists. */
    private List<String> albums() {
        // Titles of the loaded rows of the album list, read by text view id.
        return Walk.rows(host, "xmly_album", "tv_album_name_title");
    }

    /** The track titles that the album's screen lists. */
    private List<String> tracks() {
        return Walk.rows(host, "xmly_track_list", "tv_xmly_track_name");
    }
}
