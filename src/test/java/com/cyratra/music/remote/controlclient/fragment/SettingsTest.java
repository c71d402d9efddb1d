package com.cyratra.music.remote.controlclient.fragment;

import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyratra.music.remote.controlclient.activity.MainActivity;
import com.cyratra.music.remote.controlclient.cache.CacheManager;
import com.cyratra.music.remote.controlclient.dialog.Device485Dialog;
import com.cyratra.music.remote.controlclient.dialog.NotifyRoomNameDialog;
import com.cyratra.music.remote.controlclient.dialog.OpenDeviceDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;
import com.cyratra.music.remote.controlclient.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Speaker;

/**
 * The settings tab of one speaker (DeviceSettingsFragment).
 * Speaker 1 and Speaker 3 are YZ-85s (room, music, Wi-Fi, RS485, boot play, members, about, power
 * off); Speaker 2 is a YZ-300, which gets the default rows (no members).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // Rows of a YZ-85
    private static final int ROW_485 = 3;
    /**
     * These are positions in setting_item_list and depend on the row order for the model. ROW_ROOM
     * indexes the default list, so it is only used with Speaker 2.
     */
    private static final int ROW_BOOT_PLAY = 4;
    private static final int ROW_POWER_OFF = 7;
    // Row of the default list (a YZ-300)
    private static final int ROW_ROOM = 0;

    /**
     * Started once by startSpeakers and kept for the whole class; nothing in the class stops them.
     */
    private static Speaker one;
    private static Speaker two;
    private static Speaker three;

    /**
     * The method is synchronized and checks whether one is null, so the three speakers are started
     * only on the first call.
     */
    private static synchronized void startSpeakers() throws Exception {
        if (one == null) {
            one = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
            two = Speaker.start("127.0.0.2", "YZ-300", "YZ300_QGN");
            three = Speaker.start("127.0.0.3", "YZ-85", "YZ85");
            for (Speaker speaker : new Speaker[]{one, two, three}) {
                speaker.state().setUpdateAvailable(false);
            }
        }
    }

    @Test
    public void newRoomNameReachesTheSpeakerAndComesBack() throws Exception {
        // Speaker 2 is used because ROW_ROOM is a position in the default row list.
        Host host = openSettings("Speaker 2");
        host.clickItem("setting_item_list", ROW_ROOM);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotifyRoomNameDialog);
        // The dialog is prefilled with the speaker's current name.
        assertEquals("Speaker 2", text(host, "room_name"));

        // An empty name is refused and the dialog stays.
        host.type("room_name", "");
        // An empty submit must raise the empty-name toast and leave the same dialog showing, since
        // no new dialog was opened.
        host.click("btn_submit");
        assertEquals("房间名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        host.type("room_name", "Study");
        host.click("btn_submit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.waitFor("the new name on the speaker", 5000, () -> two.state().getName().equals("Study"));
        // Its next announcement carries the name (1001): the title follows, and the house list.
        host.waitFor("the new title", 5000, () -> text(host, "title").equals("Study"));
        host.click("btn_back");
        // After going back, the house row must appear under the new name. Later tests in this
        // class see Speaker 2 as Study because the speaker is shared.
        host.waitForActivity(MainActivity.class, 5000);
        host.waitFor("the renamed row", 5000, () -> Walk.houseRow(host, "Study") != null);
    }

    @Test
    public void rs485IdsAndBootAutoPlayReachTheSpeaker() throws Exception {
        Host host = openSettings("Speaker 1");
        host.waitFor("the speaker's 63 reply", 5000,
                () -> CacheManager.getInstance().getDevice().status.deviceId.equals(one.state().getDevice485Id()));
        host.clickItem("setting_item_list", ROW_485);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Device485Dialog);
        // Filled from the speaker's 63 reply.
        assertEquals(one.state().getDevice485Id(), text(host, "input_device_id"));
        assertEquals(one.state().getGroup485Id(), text(host, "input_group_id"));

        // Each blank field is checked on its own. An empty group id gives the group toast, then an
        // empty device id gives the device toast, and the dialog stays open throughout.
        host.type("input_group_id", "");
        host.type("input_device_id", "34");
        host.click("btn_submit");
        assertEquals("请输入组ID", ShadowToast.getTextOfLatestToast());
        host.type("input_group_id", "12");
        host.type("input_device_id", "");
        host.click("btn_submit");
        assertEquals("请输入设备ID", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        host.type("input_device_id", "34");
        host.click("btn_submit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.waitFor("the ids on the speaker", 5000, () -> one.state().getDevice485Id().equals("34")
                && one.state().getGroup485Id().equals("12"));

        // Boot auto-play: the switch shows the speaker's setting; closing the dialog sends it.
        boolean before = one.state().isBootAutoPlay();
        host.clickItem("setting_item_list", ROW_BOOT_PLAY);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenDeviceDialog);
        assertEquals(before, ((SwitchButton) host.find("btn_open_play_music")).isChecked());
        host.click("btn_open_play_music");
        host.click("btn_cancel");
        host.waitFor("boot auto-play switched on the speaker", 5000, () -> one.state().isBootAutoPlay() != before);

        // Reopened, the dialog shows what the speaker now reports (70).
        host.waitFor("the speaker's 70 reply", 5000, () -> CacheManager.getInstance().getDevice().status.mBootPlay != before);
        host.clickItem("setting_item_list", ROW_BOOT_PLAY);
        assertEquals(!before, ((SwitchButton) host.find("btn_open_play_music")).isChecked());
    }

    @Test
    public void powerOffTurnsTheSpeakerOffAndLeavesItsScreen() throws Exception {
        Host host = openSettings("Speaker 3");
        host.clickItem("setting_item_list", ROW_POWER_OFF);
        host.waitFor("the speaker off", 5000, () -> !three.state().isPowerOn());
        host.waitForActivity(MainActivity.class, 5000);
    }

    /* ---------------------------------------------------------------- steps */

    private static Host openSettings(String name) throws Exception {
        // Each call builds a new Host and allows 10000 ms to reach the house list.
        startSpeakers();
        Host host = new Host();
        Walk.toHouse(host, 10000);
        Walk.openSpeaker(host, name);
        host.click("btn_setting");
        // find is called twice because the list may not exist yet. isShown rejects a list that is
        // inflated but not visible.
        host.waitFor("the settings rows", 5000, () -> host.find("setting_item_list") != null
                && host.find("setting_item_list").isShown());
        return host;
    }
}
