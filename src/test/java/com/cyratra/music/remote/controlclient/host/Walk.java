/*
 * Shared navigation steps for the tests, built on Host. They go from the launcher to the house
 * list, open a speaker's row or a settings row, and read a RecyclerView's rows or a view's text.
 * Each step waits with host.waitFor, so a timeout fails with a description of the screen on top.
 * otherPhoneSends writes one framed command to a speaker over its own TCP connection. exitOnTap
 * turns an exit caused by a tap into the exit's message.
 */
package com.cyratra.music.remote.controlclient.host;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.AboutActivity;
import com.cyratra.music.remote.controlclient.activity.DeviceActivity;
import com.cyratra.music.remote.controlclient.activity.MainActivity;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Speaker;

/**
 * The steps that the tests walk alike: from the launcher through consent to the house list, a
 * speaker's row into its screen (DeviceActivity), a settings row, and reading lists and texts.
 */
public final class Walk {

    private Walk() {
    }

    /** From the launcher, through consent unless it is stored, and WelcomeActivity to the house. */
    public static void toHouse(Host host, long houseTimeoutMillis) throws Exception {
        host.start();
        toHouseFromStart(host, houseTimeoutMillis);
    }

    /** After host.start(): through consent unless it is stored, and WelcomeActivity to the house. */
    public static void toHouseFromStart(Host host, long houseTimeoutMillis) {
        // Once consent is stored, the consent screen finishes at once and the welcome follows.
        host.waitFor("a first screen", 5000, () -> host.current() != null);
        // find returns null when the first screen has no such button, and the tap is skipped.
        if (host.find("btn_enter_welcome") != null) {
            host.click("btn_enter_welcome");
        }
        // The welcome gives up after four checks of its clock, which runs ahead of a loaded
        // machine's discovery; then a person taps refresh, as its prompt asks.
        host.waitFor("MainActivity", houseTimeoutMillis, () -> {
            if (host.current() instanceof MainActivity) {
                return true;
            }
            View refresh = host.find("btnRefresh");
            if (refresh != null && refresh.isShown()) {
                host.click("btnRefresh");
            }
            return false;
        });
    }

    /** With consent asked again, from the launcher through it to the house, then its menu's About. */
    public static AboutActivity toAppAbout(Host host) throws Exception {
        // Stores false under FIRST_START_APP before starting, so btn_enter_welcome is tapped
        // without checking that it is there.
        SaveUtils.getInstance().put("FIRST_START_APP", false);
        host.start();
        host.click("btn_enter_welcome");
        toHouseFromStart(host, 15000);
        host.click("btn_main_more");
        host.click("btn_about");
        return host.waitForActivity(AboutActivity.class, 5000);
    }

    /** Another phone on the same speaker sends one frame on a connection of its own. */
    public static void otherPhoneSends(Speaker speaker, byte cmd, String text) throws Exception {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        // The frame is payload + 13 bytes: two 0xE2 bytes, a four-byte big-endian length, the
        // command, the payload, four zero bytes, then CR and LF. The length counts the command,
        // the payload and the zero bytes. For example, "abc" gives a 16-byte frame with length 8.
        ByteBuffer frame = ByteBuffer.allocate(payload.length + 13);
        frame.put((byte) 0xE2).put((byte) 0xE2).putInt(payload.length + 5).put(cmd).put(payload)
                .putInt(0).put((byte) 0x0D).put((byte) 0x0A);
        // try-with-resources closes the socket after the flush, so each frame arrives on its own
        // short connection.
        try (Socket socket = new Socket(speaker.getAddress(), Speaker.TCP_PORT)) {
            socket.getOutputStream().write(frame.array());
            socket.getOutputStream().flush();
        }
    }

    /** From the house, the only speaker's row into its screen. */
    public static void openTheSpeaker(Host host) {
        // Taps whichever device_item find returns first.
        host.waitFor("the speaker's row", 10000, () -> host.find("device_item") != null);
        host.click("device_item");
        host.waitForActivity(DeviceActivity.class, 5000);
    }

    /** From the house, the row that shows this speaker name into its screen. */
    public static void openSpeaker(Host host, String name) {
        openRow(host, name);
        host.waitForActivity(DeviceActivity.class, 5000);
    }

    /** Taps the house list's row that shows this speaker name. */
    public static void openRow(Host host, String name) {
        host.waitFor(name + " in the list", 10000, () -> houseRow(host, name) != null);
        // performClick runs the listener without a step, so an activity it starts opens only at
        // the next step, such as the wait in openSpeaker.
        houseRow(host, name).performClick();
    }

    /** The house list's row that shows this speaker name, or null. */
    public static View houseRow(Host host, String name) {
        // Only the list's current children are searched, matched by exact text. deviceLisView must
        // be a ViewGroup, because it is cast without a check.
        ViewGroup list = (ViewGroup) host.find("deviceLisView");
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_device_name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** From the speaker's screen, its settings tab and the row that opens this screen. */
    public static <T extends Activity> T openSettingsRow(Host host, int row, Class<T> screen) {
        host.click("btn_setting");
        host.clickItem("setting_item_list", row);
        return host.waitForActivity(screen, 5000);
    }

    /** From the speaker's screen, its smart devices tab with the device grid. */
    public static void openDeviceGrid(Host host) {
        host.click("btn_device");
        // btn_smart_menu must exist on the screen, because its visibility is read without a null
        // check.
        host.waitFor("device grid", 5000, () -> host.find("btn_smart_menu").getVisibility() == View.VISIBLE);
    }

    public static void waitForRows(Host host, String listId, List<String> expected, String... textIds) {
        // Compares the whole ordered list, so an extra, missing or reordered row keeps it waiting
        // until the timeout.
        host.waitFor(listId + " showing " + expected, 5000, () -> expected.equals(rows(host, listId, textIds)));
    }

    /** The texts that the list's rows show, one a row: the first of textIds that the row has. */
    public static List<String> rows(Host host, String listId, String... textIds) {
        List<String> out = new ArrayList<>();
        View view = host.find(listId);
        // Returns an empty list when the view is not a shown RecyclerView with an adapter, so
        // waitForRows keeps waiting.
        if (!(view instanceof RecyclerView) || !view.isShown() || ((RecyclerView) view).getAdapter() == null) {
            return out;
        }
        int count = ((RecyclerView) view).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // host.item lays the list out and scrolls to each position, so rows below the screen
            // are read too. A row with none of the textIds adds nothing, so the result can be
            // shorter than the item count.
            View item = host.item(listId, i);
            for (String textId : textIds) {
                TextView shown = item.findViewById(item.getResources().getIdentifier(textId, "id", item.getContext().getPackageName()));
                if (shown != null) {
                    out.add(shown.getText().toString());
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Taps the view that ends the process and returns how it ended ("exit 0"): the test's own
     * security manager turns the exit into an error. Fails with notExited if the tap does not exit.
     */
    public static String exitOnTap(Host host, String idName, String notExited) throws Exception {
        try {
            Host.trappingExit(() -> host.click(idName));
            // fail throws an AssertionError, which the SecurityException catch below does not
            // intercept.
            fail(notExited);
            return null;
        } catch (SecurityException expected) {
            return expected.getMessage();
        }
    }

    /** The text of the view with this id name, or "" if it is no TextView. */
    public static String text(Host host, String idName) {
        // The view is looked up in the dialog first, then the screen, then popups, as find does.
        View view = host.find(idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
