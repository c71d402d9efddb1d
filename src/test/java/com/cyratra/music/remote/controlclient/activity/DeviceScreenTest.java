package com.cyratra.music.remote.controlclient.activity;

import static com.cyratra.music.remote.controlclient.host.Walk.openRow;
import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.dialog.DeviceLockDialog;
import com.cyratra.music.remote.controlclient.dialog.DeviceUpdateRemindDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;
import com.cyratra.music.remote.controlclient.view.VerticalSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.Speaker;
import standin.SpeakerState;

/**
 * One speaker's screen (DeviceActivity), reached as a user reaches it: consent, the house list,
 * a tap on the speaker's row. Speaker 1 is a single-area YZ-85, Speaker 2 a double-area YZ-300.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreenTest {

    // Source menu rows of a YZ-85: Migu, local, SD, Bluetooth, AUX, favourites
    private static final int MENU_LOCAL = 1;
    /**
     * Row indices in source_list, counted from 0 as clickItem takes them; they hold only for the
     * menu order noted above.
     */
    private static final int MENU_SD = 2;
    private static final int MENU_BT = 3;
    private static final int MENU_FAVOURITES = 5;
    // A YZ-300 in area one: Migu, local, SD, Bluetooth, AUX, favourites
    private static final int MENU_300_AUX = 4;

    /**
     * Shared by every test in the class. What a test leaves on them (source, song, volume,
     * favourites, Bluetooth name, version) carries into the next test, so assertions read values
     * through state() or wait for them rather than assuming a fresh start.
     */
    private static Speaker one;
    private static Speaker two;

    /**
     * Synchronized so that the null check and both starts happen only once, with the two speakers
     * on different loopback addresses. Update availability is cleared here only at creation, so a
     * test that sets it true relies on the speaker's update run to clear it.
     */
    private static synchronized void startSpeakers() throws Exception {
        if (one == null) {
            one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
            two = Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
            // 固件提醒只在 firmwareReminder 里打开
            one.state().setUpdateAvailable(false);
            two.state().setUpdateAvailable(false);
        }
    }

    @Test
    public void switchingToSdShowsTheSpeakersSdList() throws Exception {
        Host host = openDevice("Speaker 1");
        chooseSource(host, MENU_SD);
        // One wait covers the title, a song from the SD list and the speaker's source, since the
        // screen and the speaker change at different times.
        host.waitFor("the SD list and SD on the speaker", 5000, () -> text(host, "tv_source_name").equals("SD卡音乐")
                && host.describe(host.current()).contains("Northern Road") && one.state().getSource() == SpeakerState.SRC_SD);
        assertEquals("共3首", text(host, "tv_music_count"));
        // Read once after the wait, so the presence checks and the absence check all see the same
        // screen; the assertion message carries the screen text if one fails.
        String shown = host.describe(host.current());
        assertTrue(shown, shown.contains("城市灯火") && shown.contains("雨后"));
        assertFalse(shown, shown.contains("晨光小路"));
    }

    @Test
    public void tappingASongPlaysItOnTheSpeaker() throws Exception {
        Host host = openDevice("Speaker 1");
        chooseSource(host, MENU_LOCAL);
        host.waitFor("the local list", 5000, () -> host.describe(host.current()).contains("海边的风"));
        // The third row of the local list, which the wait below expects to be song 103.
        host.clickItem("music_list", 2);
        host.waitFor("song 103 playing", 5000, () -> one.state().getMusicId() == 103);
        assertEquals("海边的风", one.state().getMusicName());
        assertTrue(one.state().isPlaying());
        // The E4 that names it marks its row as the playing one.
        host.waitFor("row 3 marked playing", 5000,
                () -> host.item("music_list", 2).findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);
        // On the playing row, the play icon replaces the index number.
        assertEquals(View.GONE, host.item("music_list", 2).findViewById(R.id.tv_music_index).getVisibility());

        // Shown again after the settings tab, the list still marks it.
        host.click("btn_setting");
        // Leaving for the settings tab and coming back shows the list again, and the playing mark
        // must come back with it.
        host.click("btn_music");
        host.waitFor("row 3 marked again", 5000,
                () -> host.item("music_list", 2).findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouriteFromThePlayerShowsInFavourites() throws Exception {
        Host host = openDevice("Speaker 1");
        chooseSource(host, MENU_LOCAL);
        host.waitFor("the local list", 5000, () -> host.describe(host.current()).contains("Slow Tram"));
        // The fourth row, song 104, must be playing before the player screen opens so that the
        // favourite button acts on it.
        host.clickItem("music_list", 3);
        host.waitFor("song 104 playing", 5000, () -> one.state().getMusicId() == 104);
        host.click("btn_player");
        host.waitForActivity(MusicPlayerActivity.class, 5000);
        host.waitFor("the player showing it", 5000, () -> text(host, "music_name").equals("Slow Tram"));
        host.click("btn_fav");
        // The favourite is checked by song id on the speaker's FAVORITE list, not on the app's
        // screen.
        host.waitFor("104 in the speaker's favourites", 5000, () -> one.state().getSongs(SpeakerState.FAVORITE)
                .stream().anyMatch(song -> (int) song.get("id") == 104));
        host.click("btn_back");
        host.waitForActivity(DeviceActivity.class, 5000);
        chooseSource(host, MENU_FAVOURITES);
        host.waitFor("the favourites list", 5000, () -> text(host, "tv_source_name").equals("我的收藏")
                && host.describe(host.current()).contains("Slow Tram"));
        // The favourites count uses the wording 共3首歌曲, unlike the SD list's 共3首.
        assertEquals("共3首歌曲", text(host, "tv_music_count"));
    }

    @Test
    public void bluetoothNameAndPinChangeReachTheSpeaker() throws Exception {
        Host host = openDevice("Speaker 1");
        chooseSource(host, MENU_BT);
        host.waitFor("the speaker's Bluetooth name", 5000, () -> text(host, "tv_bt_name").equals(one.state().getBtName()));
        assertEquals(SpeakerState.SRC_BT, one.state().getSource());
        String name = one.state().getBtName();
        String pin = one.state().getBtPin();

        // An empty name is refused and nothing is sent.
        host.click("bt_edit");
        // Only the name is empty and the PIN is valid, so the refusal comes from the name check
        // alone.
        host.type("bt_name_input", "");
        host.type("bt_password_input", "9876");
        host.click("btn_submit");
        assertEquals("蓝牙名称不能为空", ShadowToast.getTextOfLatestToast());
        // Gives any send time to reach the speaker before checking that the name and PIN are
        // unchanged.
        host.idle(500);
        assertEquals(name, one.state().getBtName());
        assertEquals(pin, one.state().getBtPin());

        // The same inputs are typed into again after the refusal, so the edit dialog is expected
        // to stay open.
        host.type("bt_name_input", "Kitchen BT");
        host.type("bt_password_input", "4321");
        host.click("btn_submit");
        host.waitFor("the new name and PIN on the speaker", 5000, () -> one.state().getBtName().equals("Kitchen BT")
                && one.state().getBtPin().equals("4321"));

        // A new screen asks getBtInfo again and shows what the speaker now reports.
        host.click("btn_back");
        host.waitForActivity(MainActivity.class, 5000);
        // A fresh DeviceActivity, so the values shown come from the speaker's answer and not from
        // what was typed.
        openRow(host, "Speaker 1");
        host.waitForActivity(DeviceActivity.class, 5000);
        host.waitFor("the name from getBtInfo", 5000, () -> text(host, "tv_bt_name").equals("Kitchen BT"));
        assertEquals("4321", text(host, "tv_bt_password"));
    }

    @Test
    public void sourcesWithoutListsAndAreaButtonsOnADoubleAreaSpeaker() throws Exception {
        Host host = openDevice("Speaker 2");
        // The area buttons are shown for the double-area YZ-300.
        assertEquals(View.VISIBLE, host.find("btn_area_layout").getVisibility());
        chooseSource(host, MENU_300_AUX);
        // The screen changes at the tap; the speaker when the E1 reaches it.
        host.waitFor("the AUX screen and AUX on the speaker", 5000, () -> text(host, "tv_source_name").equals("AUX")
                && two.state().getSource() == SpeakerState.SRC_AUX);

        // Area two: the speaker follows, and the menu is area two's (no Migu first).
        host.click("btn_area_two");
        // Waits for the speaker's room first and then for the app's copy (getQgnRoom), since the
        // two change at different times.
        host.waitFor("area two on the speaker", 5000, () -> two.state().getRoom() == 2);
        assertTrue(host.find("btn_area_two").isSelected());
        host.waitFor("the app told of area two", 5000,
                () -> known(two).status.getQgnRoom() == 2);
        // The first tap opens the menu so its first row can be read, and the second tap closes it.
        // In area two the first row is local music.
        host.click("btn_source");
        assertEquals("本地音乐", ((TextView) host.item("source_list", 0).findViewById(R.id.tv_source_name)).getText().toString());
        host.click("btn_source");

        // A source the speaker reports without a menu entry of its own still gets its screen.
        otherPhoneOption(two, 11012);
        // Option 11012 is sent from another connection, not from this screen, and still switches
        // the screen to its DLNA page.
        host.waitFor("the DLNA screen", 5000, () -> text(host, "tv_source_name").equals("DLNA"));

        host.click("btn_area_one");
        host.waitFor("area one on the speaker", 5000, () -> two.state().getRoom() == 1);
        assertTrue(host.find("btn_area_one").isSelected());
        assertFalse(host.find("btn_area_two").isSelected());

        // USB has no menu entry: its list comes up when the speaker reports it.
        otherPhoneOption(two, 10);
        // Back in area one, option 10 brings up the USB list with its songs.
        host.waitFor("the USB list", 5000, () -> text(host, "tv_source_name").equals("USB音乐")
                && host.describe(host.current()).contains("Lantern Song"));

        // A source with no screen of its own shows the not-supported page.
        otherPhoneOption(two, 34);
        // After option 34, both the speaker and the app's ex_FlagLocal must show source 15 before
        // the test leaves the screen, so the reopened screen starts on that source and shows the
        // not-supported page.
        host.waitFor("source 15 on the speaker and told to the app", 5000, () -> two.state().getSource() == 15
                && known(two).playerStatus.ex_FlagLocal == 15);
        host.click("btn_back");
        host.waitForActivity(MainActivity.class, 5000);
        openRow(host, "Speaker 2");
        host.waitForActivity(DeviceActivity.class, 5000);
        host.waitFor("the not-supported page", 5000, () -> host.describe(host.current()).contains("当前音源暂不支持浏览"));
    }

    @Test
    public void volumeKeysStepTheSpeakersCurrentVolume() throws Exception {
        Host host = openDevice("Speaker 1");
        // The volume is set elsewhere first: on the player's volume bar.
        host.click("btn_player");
        host.waitForActivity(MusicPlayerActivity.class, 5000);
        host.click("btn_volume");
        // Half the player's volume bar is expected to give volume 15.
        PlayerTest.drag((SeekBar) host.find("volume_seek_bar"), 0.5f);
        // The keys step from the volume the speaker last reported, so its E4 must have come in.
        host.waitFor("volume 15 on the speaker and told to the app", 5000, () -> one.state().getVolume() == 15
                && known(one).playerStatus.ex_VolumeCur == 15);
        host.click("btn_back");
        DeviceActivity activity = host.waitForActivity(DeviceActivity.class, 5000);

        // Key events go straight to the activity's onKeyDown. Each press moves one step from the
        // last reported volume, here from 15 to 16.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        host.waitFor("volume 16 on the speaker", 5000, () -> one.state().getVolume() == 16);
        assertTrue(host.find("volume_seek_bar") instanceof VerticalSeekBar);
        // Two downs from 16 give 14; only the final value is awaited.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        host.waitFor("volume 14 on the speaker", 5000, () -> one.state().getVolume() == 14);
    }

    @Test
    public void lockedSpeakerShowsLockNoticeUntilRefreshFindsItUnlocked() throws Exception {
        startSpeakers();
        one.state().setLocked(true);
        // try/finally unlocks the shared speaker even when a wait fails, so later tests do not
        // open a locked speaker.
        try {
            Host host = openDevice("Speaker 1");
            host.waitFor("the lock notice", 5000, () -> ShadowDialog.getLatestDialog() instanceof DeviceLockDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            // Still locked: refresh keeps the notice up.
            host.click("btn_refresh");
            // Gives the refresh's answer time to arrive while the speaker is still locked, so the
            // notice staying up is a real result.
            host.idle(500);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            one.state().setLocked(false);
            host.click("btn_refresh");
            host.waitFor("the notice gone", 5000, () -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("设备已解锁", ShadowToast.getTextOfLatestToast());
        } finally {
            one.state().setLocked(false);
        }
    }

    @Test
    public void firmwareReminderOnTheNextVisitStartsTheUpdate() throws Exception {
        startSpeakers();
        // Not reset afterwards, because the update run below clears it on the speaker.
        one.state().setUpdateAvailable(true);
        Host host = openDevice("Speaker 1");
        // This visit asks the version; the reminder comes on the next one, once the answer is in.
        host.waitFor("the app told of the update", 5000, () -> known(one).status.mUpdate);
        // The first visit only asks for the version. Once the app's copy has mUpdate set, leaving
        // and reopening makes the next visit show the reminder.
        host.click("btn_back");
        host.waitForActivity(MainActivity.class, 5000);
        openRow(host, "Speaker 1");
        host.waitForActivity(DeviceActivity.class, 5000);
        host.waitFor("the reminder", 5000, () -> ShadowDialog.getLatestDialog() instanceof DeviceUpdateRemindDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Speaker 1有新的固件版本，是否立即更新？", text(host, "tv_update_message"));
        host.click("btn_submit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Submitting closes the reminder and starts the update. The longer wait covers the
        // speaker's update run, after which it reports the new version.
        host.waitFor("the speaker updated", 10000, () -> !one.state().isUpdateAvailable());
        assertEquals("YZ85-1.3.0", one.state().getVersion());
    }

    /* ---------------------------------------------------------------- steps */

    private static Host openDevice(String name) throws Exception {
        // Every test gets a new Host and walks from launch to the named row; toHouse allows 10 s
        // for the house list to appear.
        startSpeakers();
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openSpeaker(host, name);
        return host;
    }

    private static void chooseSource(Host host, int menuRow) {
        // The first tap opens the source menu; menuRow is the 0-based row to pick.
        host.click("btn_source");
        host.clickItem("source_list", menuRow);
    }

    /** Another phone on the same speaker sends one E1 option on a connection of its own. */
    private static void otherPhoneOption(Speaker speaker, int musicOption) throws Exception {
        Walk.otherPhoneSends(speaker, (byte) 0xE1,
                "{\"ACTION\":\"action.music.intent.option\",\"OPTION\":{\"music_option\":" + musicOption + "}}");
    }

    /** The speaker as the app knows it. */
    private static Device known(Speaker speaker) {
        // Looked up by MAC in the DeviceManager singleton that the app fills; returns null while
        // the app has not listed the speaker.
        return DeviceManager.getInstance().findDevice(speaker.state().getMac());
    }
}
