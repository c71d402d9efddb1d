package com.cyratra.music.remote.controlclient.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.SmartHome;
import standin.Speaker;

/**
 * The devices tab shows the first zone's devices with their power state, the area menu
 * switches floor and zone, and a tile's power button switches the device on the speaker.
 * The tests share the speaker's home, so each reads the state it checks from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeDeviceTest {

    /** One speaker for the class: the app keeps its device and link across tests. */
    private static Speaker speaker;

    /** The devices of 一楼客厅 in sortIndex order. */
    private static final List<String> LIVING_ROOM = Arrays.asList("客厅空调", "吸顶灯", "氛围灯", "电视", "客厅窗帘", "筒灯");
    private static final List<String> LIVING_ROOM_IDS = Arrays.asList("1005", "1001", "1002", "1004", "1003", "1006");

    @Test
    public void gridShowsTheFirstZoneSortedWithPowerStates() throws Exception {
        Host host = openDevices();
        assertEquals("一楼客厅", title(host));
        assertEquals(LIVING_ROOM, names(host));
        for (int i = 0; i < LIVING_ROOM.size(); i++) {
            View power = host.item("deviceList", i).findViewById(R.id.btn_power);
            if (LIVING_ROOM.get(i).equals("客厅窗帘")) {
                assertEquals(View.INVISIBLE, power.getVisibility());
            } else {
                String state = SmartHome.of(speaker).attribute(LIVING_ROOM_IDS.get(i), "turnOnState");
                assertEquals(LIVING_ROOM.get(i), "ON".equals(state), power.isSelected());
            }
        }
    }

    @Test
    public void areaMenuSwitchesFloorAndZone() throws Exception {
        Host host = openDevices();
        host.click("btn_smart_menu");
        // One adapter holds both floor and zone rows, with each floor's zones after it. Position 1
        // is the first zone, and positions 5 and 6 are 阳台 and 书房 under the second floor.
        assertEquals(Arrays.asList("一楼", "客厅", "餐厅", "二楼", "主卧", "阳台", "书房"), texts(host, "smartAreaList", R.id.tv_zone_name));
        // The count text on the first zone row must match its six devices.
        assertEquals("6个设备", ((TextView) host.item("smartAreaList", 1).findViewById(R.id.tv_device_count)).getText().toString());

        // Clicks the zone_item view inside the row, not the row itself.
        host.clickItem("smartAreaList", 5, "zone_item");
        assertEquals("二楼阳台", title(host));
        assertEquals(Arrays.asList("晾衣架"), names(host));

        host.click("btn_smart_menu");
        host.clickItem("smartAreaList", 6, "zone_item");
        assertEquals("二楼书房", title(host));
        // A zone with no devices shows emptyLayout and hides the grid with GONE.
        assertEquals(View.VISIBLE, host.find("emptyLayout").getVisibility());
        assertEquals(View.GONE, host.find("deviceList").getVisibility());
    }

    @Test
    public void powerButtonSwitchesTheDevice() throws Exception {
        Host host = openDevices();
        SmartHome home = SmartHome.of(speaker);
        int tv = LIVING_ROOM.indexOf("电视");
        boolean wasOn = "ON".equals(home.attribute("1004", "turnOnState"));
        String expected = wasOn ? "OFF" : "ON";

        host.clickItem("deviceList", tv, "btn_power");
        assertEquals(!wasOn, host.item("deviceList", tv).findViewById(R.id.btn_power).isSelected());
        host.waitFor("TV " + expected + " on the speaker", 5000, () -> expected.equals(home.attribute("1004", "turnOnState")));
    }

    private static Host openDevices() throws Exception {
        if (speaker == null) {
            // Started on first use and never stopped, so the app's link and the home's state
            // persist across tests.
            speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        }
        Host host = new Host();
        // Allows 15000 ms to reach the house list.
        Walk.toHouse(host, 15000);
        Walk.openTheSpeaker(host);
        Walk.openDeviceGrid(host);
        return host;
    }

    private static String title(Host host) {
        return ((TextView) host.find("title")).getText().toString();
    }

    private static List<String> names(Host host) {
        return texts(host, "deviceList", R.id.tv_device_name);
    }

    private static List<String> texts(Host host, String list, int textId) {
        List<String> out = new ArrayList<>();
        // Counts positions from the adapter rather than from the visible children. It reads the
        // text view by id from each position's item view.
        int count = ((RecyclerView) host.find(list)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) host.item(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }
}
