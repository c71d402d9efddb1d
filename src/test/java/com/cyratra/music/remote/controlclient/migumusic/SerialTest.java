/*
 * Checks that start-up gives the Migu SDK the serial served by the vendor server. The test starts
 * that server, walks the app into WelcomeActivity and waits for MiguInitSDKUtils to report init.
 * It then requires both the smart-device id and the uid kept in CzlyInit to equal the vendor's
 * serial.
 */
package com.cyratra.music.remote.controlclient.migumusic;

import static org.junit.Assert.assertEquals;

import com.cyratra.music.remote.controlclient.activity.WelcomeActivity;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.migumusic.miguSDK.MiguInitSDKUtils;
import com.rich.czlylibary.manager.CzlyInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.VendorServer;

/** Start-up: the serial that the Migu SDK gets comes from the vendor server (MiguInitSDKUtils). */
@RunWith(RobolectricTestRunner.class)
public class SerialTest {

    @Test
    public void startUpTakesTheVendorSerial() throws Exception {
        // The vendor server is started before the app, so the serial exists when start-up asks for
        // it.
        VendorServer vendor = VendorServer.start();
        Host host = new Host();
        host.start();
        host.click("btn_enter_welcome");
        host.waitForActivity(WelcomeActivity.class, 5000);

        // CzlyInit is read only after the init status turns true, because its ids stay null until
        // their setters run; the wait allows up to 10 seconds.
        host.waitFor("Migu SDK init", 10000, () -> MiguInitSDKUtils.getInstance().getMiguInitStatus());
        // The same serial must appear twice, as the smart-device id and as the uid.
        assertEquals(vendor.getSerial(), CzlyInit.a().getSmartDeviceId());
        assertEquals(vendor.getSerial(), CzlyInit.a().getUid());
    }
}
