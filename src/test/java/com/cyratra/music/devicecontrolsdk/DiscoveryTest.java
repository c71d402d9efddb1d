package com.cyratra.music.devicecontrolsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.cyratra.music.devicecontrolsdk.control.DeviceManager;
import com.cyratra.music.devicecontrolsdk.control.IDeviceManager;
import com.cyratra.music.devicecontrolsdk.device.bean.Device;
import com.cyratra.music.devicecontrolsdk.network.NetWorkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** The device SDK started as WelcomeActivity starts it: discovery, then the TCP link. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {

    @Test
    public void announcementListsDeviceAndLinkCarriesFramedCommand() throws Exception {
        // Bound before the SDK starts so that a connection attempt finds a listener. The 10 s
        // timeout makes accept fail rather than hang when no connection comes.
        try (ServerSocket speaker = new ServerSocket(8982, 1, InetAddress.getByName("127.0.0.1"))) {
            speaker.setSoTimeout(10000);
            Application app = RuntimeEnvironment.getApplication();
            IDeviceManager manager = DeviceManager.getInstance();
            manager.initDeviceController(app);
            NetWorkService.getInstance().onCreate(app);
            NetWorkService.getInstance().startNetWorkService();

            String mac = "0A1B2C3D4E5F";
            byte[] answer = ("MY_ADDRES_IS:Kitchen:YZ-85:" + mac + ":RUNNING:uuid-1:YZ85")
                    .getBytes(StandardCharsets.UTF_8);
            Device device = null;
            try (DatagramSocket udp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
                // The announcement is resent every 100 ms, up to 50 times (about 5 s), because a
                // datagram sent before the SDK's receiver is bound is simply lost.
                for (int i = 0; i < 50 && device == null; i++) {
                    udp.send(new DatagramPacket(answer, answer.length, InetAddress.getByName("127.0.0.1"), 8981));
                    Thread.sleep(100);
                    device = manager.findDevice(mac);
                }
            }
            assertNotNull(device);
            assertEquals("Kitchen", device.status.mName);
            // The announcement text carries no address, so the host IP must come from the packet's
            // source, here the loopback socket the test sends from.
            assertEquals("127.0.0.1", device.status.mHostIP);

            try (Socket link = speaker.accept()) {
                link.setSoTimeout(10000);
                // Sent once the link is accepted. 0xD0 frames may come before the 0xD7 frame the
                // loop waits for.
                manager.getDeviceController().getMusicList(device);
                DataInputStream in = new DataInputStream(link.getInputStream());
                int cmd;
                do {
                    // Frame: E2 E2 | LEN | CMD | payload | SERIAL | 00 00 | 0D 0A, LEN = payload + 5.
                    assertEquals(0xE2E2, in.readUnsignedShort());
                    // DataInputStream reads the length as four big-endian bytes.
                    int len = in.readInt();
                    cmd = in.readUnsignedByte();
                    in.readFully(new byte[len - 5]);
                    // Skips the payload and then the six trailing bytes without checking them,
                    // which leaves the stream at the next frame's header.
                    in.readFully(new byte[6]);
                } while (cmd == 0xD0);
                assertEquals(0xD7, cmd);
            }
        }
    }
}
