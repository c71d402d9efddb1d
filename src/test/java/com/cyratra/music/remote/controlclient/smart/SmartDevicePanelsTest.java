/*
 * Drives the device panels end to end: each test opens one tile's panel through openPanel, taps a
 * control and waits until the speaker's smart home records the new attribute. Only then does it
 * check what the panel shows. One Speaker is started lazily and kept in a static field for the
 * whole class. The helpers home() and waitForAttribute read the attribute state the speaker keeps
 * per device id. Panel checks poll with host.waitFor, because panel views change only when the
 * answer arrives.
 */
package com.cyratra.music.remote.controlclient.smart;

import static com.cyratra.music.remote.controlclient.host.Walk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.activity.SmartDeviceCtrlActivity;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.SmartHome;
import standin.Speaker;

/**
 * A tap on a device tile opens the panel of its type (ControllerUIFactory), and the
 * panel's main control reaches the speaker's device, whose 3C answer the panel shows. Each test
 * works on its own device of the stand-in's home, so they run in any order.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDevicePanelsTest {

    /** One speaker for the class: the app keeps its device and link across tests. */
    private static Speaker speaker;

    /** Rows of the area menu: 0 一楼, 1 客厅, 2 餐厅, 3 二楼, 4 主卧, 5 阳台, 6 书房. */
    private static final int LIVING_ROOM = 1;
    private static final int DINING_ROOM = 2;
    private static final int BEDROOM = 4;
    private static final int BALCONY = 5;

    @Test
    public void ctLampBrightnessUpTurnsTheLampOn() throws Exception {
        Host host = openPanel(LIVING_ROOM, "吸顶灯", "一楼客厅吸顶灯");
        int before = Integer.parseInt(home().attribute("1001", "brightness"));
        host.click("btn_light_add");
        // The step is 10, capped at 100: from 40 the speaker should hold 50, from 95 it should
        // hold 100.
        waitForAttribute(host, "1001", "brightness", String.valueOf(Math.min(100, before + 10)));
        // Only the answer says the lamp is on now.
        host.waitFor("power shown on", 5000, () -> host.find("btn_power").isSelected());
    }

    @Test
    public void rgbLampColourShowsTheAnsweredColour() throws Exception {
        Host host = openPanel(LIVING_ROOM, "氛围灯", "一楼客厅氛围灯");
        host.click("btn_color_blue");
        waitForAttribute(host, "1002", "color", "blue");
        ImageView icon = (ImageView) host.find("device_icon");
        // The icon is compared by the resource its drawable was created from, read through
        // Robolectric's shadow, so the check passes only once the blue lamp image is set.
        host.waitFor("blue lamp icon", 5000,
                () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.rgb_lamp_color_blu);
    }

    @Test
    public void curtainOpens() throws Exception {
        Host host = openPanel(LIVING_ROOM, "客厅窗帘", "一楼客厅客厅窗帘");
        host.click("btn_curtain_open");
        waitForAttribute(host, "1003", "turnOnState", "ON");
        View left = host.find("left_curtain");
        // The width is polled because the curtain view is redrawn from the answer, after the
        // attribute changes on the speaker.
        host.waitFor("curtain drawn open", 5000, () -> left.getLayoutParams().width == 20);
    }

    @Test
    public void windowOpenerCloses() throws Exception {
        Host host = openPanel(BEDROOM, "推窗器", "二楼主卧推窗器");
        host.click("btn_curtain_close");
        waitForAttribute(host, "1011", "turnOnState", "OFF");
        View left = host.find("left_curtain");
        // For this panel, closed means the left view has shrunk to its own minimum width.
        host.waitFor("window drawn closed", 5000, () -> left.getLayoutParams().width == left.getMinimumWidth());
    }

    @Test
    public void tvChannelUp() throws Exception {
        Host host = openPanel(LIVING_ROOM, "电视", "一楼客厅电视");
        int before = Integer.parseInt(home().attribute("1004", "channel"));
        host.click("btn_channel_up");
        // One tap raises the channel by exactly one, e.g. 5 becomes 6.
        waitForAttribute(host, "1004", "channel", String.valueOf(before + 1));
        // The power button mirrors the speaker's turnOnState, whichever value the home holds, so
        // this holds for either state.
        assertEquals("ON".equals(home().attribute("1004", "turnOnState")), host.find("btn_power").isSelected());
    }

    @Test
    public void airConditionTemperatureUpIsShownFromTheAnswer() throws Exception {
        Host host = openPanel(LIVING_ROOM, "客厅空调", "一楼客厅客厅空调");
        int before = Integer.parseInt(home().attribute("1005", "temperature"));
        host.click("btn_temp_add");
        // The small display changes at once on the tap, with no wait: if the speaker held 26, it
        // reads "27℃" right away.
        assertEquals((before + 1) + "℃", text(host, "tv_temp"));
        waitForAttribute(host, "1005", "temperature", String.valueOf(before + 1));
        // The big display follows the answer only.
        host.waitFor("answered temperature", 5000, () -> text(host, "tv_air_temp").equals((before + 1) + "℃"));

        // Power off and on again: the button shows on at once, before the answer.
        host.click("btn_power");
        waitForAttribute(host, "1005", "turnOnState", "OFF");
        host.click("btn_power");
        // This is checked straight after the tap, before any wait, which proves the button is
        // selected ahead of the answer.
        assertTrue(host.find("btn_power").isSelected());
        waitForAttribute(host, "1005", "turnOnState", "ON");
    }

    @Test
    public void fanSpeedSteps() throws Exception {
        Host host = openPanel(DINING_ROOM, "风扇", "一楼餐厅风扇");
        host.click("btn_fan_speed");
        // A single tap on the speed button steps the level to middle.
        waitForAttribute(host, "1007", "fanSpeedLevel", "middle");
        ImageView speed = (ImageView) host.find("btn_fan_speed");
        // Both the drawable for the middle level and the selected state must follow the answered
        // level.
        assertEquals(R.drawable.btn_fan_speed_middle_select, shadowOf(speed.getDrawable()).getCreatedFromResId());
        assertTrue(speed.isSelected());
    }

    @Test
    public void freshAirHighSpeed() throws Exception {
        Host host = openPanel(DINING_ROOM, "新风", "一楼餐厅新风");
        host.click("btn_fan_height");
        waitForAttribute(host, "1008", "fanSpeedLevel", "high");
        // Exactly one of the three speed buttons is selected, the one for the answered level.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(host.find("btn_fan_low").isSelected(),
                host.find("btn_fan_middle").isSelected(), host.find("btn_fan_height").isSelected()));
    }

    @Test
    public void otherDeviceShowsItsKeysAndSendsOne() throws Exception {
        Host host = openPanel(DINING_ROOM, "投影仪", "一楼餐厅投影仪");
        // Key names are filled in later, so the test waits for the first name before reading all
        // three.
        host.waitFor("key names", 5000, () -> text(host, "btn_custom_01").equals("投影开"));
        assertEquals(Arrays.asList("投影开", "投影关", "信号源"),
                Arrays.asList(text(host, "btn_custom_01"), text(host, "btn_custom_02"), text(host, "btn_custom_03")));
        // An empty name and the text "null" hide their keys.
        for (String key : new String[]{"btn_custom_04", "btn_custom_05", "btn_custom_06"}) {
            assertEquals(key, View.GONE, host.find(key).getVisibility());
        }
        host.click("btn_custom_01");
        // The home records each control it receives as "device request command", so this line
        // proves the tap reached device 1009 as key c1.
        host.waitFor("custom key on the speaker", 5000,
                () -> home().controls().contains("1009 CustomControlRequest c1_Send_Cmd"));
    }

    @Test
    public void floorHeatingTemperatureUp() throws Exception {
        Host host = openPanel(BEDROOM, "地暖", "二楼主卧地暖");
        int before = Integer.parseInt(home().attribute("1010", "temperature"));
        // Before any tap, the panel already shows the temperature the speaker holds.
        assertEquals(before + "℃", text(host, "tv_temp"));
        host.click("btn_temp_add");
        waitForAttribute(host, "1010", "temperature", String.valueOf(before + 1));
        // Unlike the air conditioner, this panel's display is only checked after the answer has
        // been recorded.
        assertEquals((before + 1) + "℃", text(host, "tv_temp"));
    }

    @Test
    public void clothesRackGoesUp() throws Exception {
        Host host = openPanel(BALCONY, "晾衣架", "二楼阳台晾衣架");
        host.click("btn_clothes_up");
        waitForAttribute(host, "1012", "motion", "UP");
        // As with the TV, the power button follows the speaker's power state, whatever it is.
        assertEquals("ON".equals(home().attribute("1012", "turnOnState")), host.find("btn_power").isSelected());
    }

    /** Walks to the devices tab, picks the zone in the area menu and taps the device's tile. */
    private static Host openPanel(int zoneRow, String deviceName, String title) throws Exception {
        // The speaker is started once and reused, because the app keeps its device and link
        // between tests.
        if (speaker == null) {
            speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        }
        Host host = new Host();
        Walk.toHouse(host, 15000);
        Walk.openTheSpeaker(host);
        Walk.openDeviceGrid(host);
        // Zones other than the living room are picked from the area menu; the grid is used
        // unchanged for the living room, so it must already show that zone when it opens.
        if (zoneRow != LIVING_ROOM) {
            host.click("btn_smart_menu");
            host.clickItem("smartAreaList", zoneRow, "zone_item");
        }
        RecyclerView grid = (RecyclerView) host.find("deviceList");
        // Tiles are matched by their shown name and not by position, so a change in tile order
        // does not break the lookup.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView name = host.item("deviceList", i).findViewById(R.id.tv_device_name);
            if (name.getText().toString().equals(deviceName)) {
                host.clickItem("deviceList", i, "btn_device_item");
                host.waitForActivity(SmartDeviceCtrlActivity.class, 5000);
                // The title joins floor, zone and device name, e.g. 一楼 + 客厅 + 吸顶灯 gives 一楼客厅吸顶灯.
                assertEquals(title, text(host, "title"));
                return host;
            }
        }
        // Reached only when no tile in the chosen zone carries the name.
        throw new AssertionError("no tile " + deviceName);
    }

    private static SmartHome home() {
        // This gives a view of the shared speaker's home, so attributes written by earlier taps
        // stay visible.
        return SmartHome.of(speaker);
    }

    private static void waitForAttribute(Host host, String id, String key, String value) {
        // This polls the speaker for up to 5 seconds; the label names the device, key and value,
        // so a timeout shows which attribute never arrived.
        host.waitFor(id + " " + key + " = " + value + " on the speaker", 5000, () -> value.equals(home().attribute(id, key)));
    }
}
