package com.cyratra.music.remote.controlclient.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.SmartHome;
import standin.Speaker;

/** The scenes tab lists the speaker's scenes with their icons and runs them. */
@RunWith(RobolectricTestRunner.class)
public class SmartSceneTest {

    /** One speaker for the class: the app keeps its device and link across tests. */
    private static Speaker speaker;

    @Test
    public void scenesAreListedAndAFailedRunShowsTheToast() throws Exception {
        Host host = openScenes();
        RecyclerView list = (RecyclerView) host.find("smartSceneList");
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) host.item("smartSceneList", i).findViewById(R.id.tv_scene_name)).getText().toString();
            assertNotNull(names[i] + " icon", host.item("smartSceneList", i).findViewById(R.id.scene_icon).getBackground());
        }
        assertEquals(Arrays.asList("回家", "离家", "观影"), Arrays.asList(names));

        // 回家 runs (3004, no toast); 观影 fails (3003). The replies come in order, so by the
        // failure's toast the success has been handled too.
        host.clickItem("smartSceneList", 0, "btn_smart_scene");
        host.clickItem("smartSceneList", 2, "btn_smart_scene");
        host.waitFor("failure toast", 5000, () -> ShadowToast.shownToastCount() > 0);
        assertEquals("观影执行失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Arrays.asList("回家", "观影"), SmartHome.of(speaker).scenesRun());
    }

    @Test
    public void aSpeakerAnsweringNoSceneListShowsTheEmptyView() throws Exception {
        Speaker.Handler scenes = speaker().setHandler((byte) 0x4C, (from, p) -> from.send((byte) 0x4C, new byte[0]));
        Host host = toSceneTab();
        try {
            host.waitFor("the empty view", 5000, () -> host.find("emptyLayout").getVisibility() == View.VISIBLE);
        } finally {
            speaker.setHandler((byte) 0x4C, scenes);
            // Leaving the tab takes its grid off the scene replies, whose toasts the other test counts.
            host.click("btn_music");
        }
    }

    private static Speaker speaker() throws Exception {
        if (speaker == null) {
            speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        }
        return speaker;
    }

    private static Host toSceneTab() throws Exception {
        speaker();
        Host host = new Host();
        Walk.toHouse(host, 15000);
        Walk.openTheSpeaker(host);
        host.click("btn_scene");
        return host;
    }

    private static Host openScenes() throws Exception {
        Host host = toSceneTab();
        host.waitFor("scenes", 5000, () -> {
            RecyclerView list = (RecyclerView) host.find("smartSceneList");
            return list != null && list.getAdapter() != null;
        });
        return host;
    }
}
