/*
 * Walks the app to the speaker's settings and opens the membership screen, then checks the plan
 * prices, the remaining days, the serial and the ordering flow. Each test gets a fresh speaker and
 * a fresh vendor server from @Before. The vendor records each order and can mark it paid, which
 * lets a test check one order from creation through the unpaid answer to a successful payment. The
 * remaining tests cover an empty serial, by overriding one speaker reply, and a failed order, by
 * stopping the vendor server. Screen text and dialogs are read through the activity, ShadowDialog
 * and ShadowToast.
 */
package com.cyratra.music.remote.controlclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.dialog.LoadingDialog;
import com.cyratra.music.remote.controlclient.dialog.PayQrDialog;
import com.cyratra.music.remote.controlclient.host.Host;
import com.cyratra.music.remote.controlclient.host.Walk;
import com.cyratra.music.remote.controlclient.utils.SaveUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.Speaker;
import standin.VendorServer;

/** Membership (MemberManagerActivity, PayInfoManager, LoadingDialog, PayQrDialog). */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    private final Host host = new Host();
    /**
     * Recreated before each test, so a handler override or an activation flag never leaks into
     * another test.
     */
    private Speaker speaker;
    private VendorServer vendor;

    @Before
    public void startServers() throws Exception {
        speaker = Speaker.start("127.0.0.1", "YZ-85", "YZ85");
        vendor = VendorServer.start();
    }

    @After
    public void stopSpeaker() {
        speaker.stop();
    }

    @Test
    public void plansOrderQrAndPaymentCheckThatStaysOpenWhileUnpaid() throws Exception {
        // Activation is set before the screen opens, so the remaining days are shown.
        speaker.state().setActivated(true);
        MemberManagerActivity member = openMembership();
        // The prices load after the screen opens; once the 36-month price shows, the other two are
        // read directly.
        host.waitFor("plans", 10000, () -> text(member, R.id.tv_pay_36_size).equals("499"));
        assertEquals("199", text(member, R.id.tv_pay_size));
        assertEquals("360", text(member, R.id.tv_pay_24_size));
        host.waitFor("days left", 10000, () -> text(member, R.id.tv_member_status).equals("剩余365天"));
        host.waitFor("serial", 10000, () -> text(member, R.id.tv_sn).equals(speaker.state().getSn()));

        // The 24-month button must produce an order for two years on the speaker's serial.
        host.click("btn_pay_24_month");
        host.waitFor("QR dialog", 10000, () -> ShadowDialog.getLatestDialog() instanceof PayQrDialog);
        Dialog qrDialog = ShadowDialog.getLatestDialog();
        VendorServer.Order order = vendor.lastOrder();
        assertEquals(speaker.state().getSn(), order.sn);
        assertEquals(2, order.year);
        // The QR code is decoded from the dialog's bitmap and compared with the order's codeUrl,
        // which proves the dialog shows this order.
        assertEquals(order.codeUrl, decode(((BitmapDrawable) ((ImageView) qrDialog.findViewById(R.id.qr_code)).getDrawable()).getBitmap()));

        host.click("btn_submit");
        // Submitting before payment yields the unpaid toast and must leave the QR dialog open so
        // the user can still pay.
        host.waitFor("unpaid answer", 10000, () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(qrDialog.isShowing());

        // Only after the vendor has marked the order paid does a submit close the dialog with the
        // success toast.
        vendor.markPaid(order.number);
        host.click("btn_submit");
        host.waitFor("QR dialog closed", 10000, () -> !qrDialog.isShowing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySerialRefusesTheOrder() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // Replies to 0x60 with an empty sn. The flag shows this reply was actually sent, because
        // tv_sn may be empty before any reply arrives.
        speaker.setHandler((byte) 0x60, (from, payload) -> {
            answered.set(true);
            from.send((byte) 0x60, "{\"sn\":\"\"}");
        });
        VendorServer.Order before = vendor.lastOrder();
        MemberManagerActivity member = openMembership();
        host.waitFor("empty serial", 10000, () -> answered.get() && text(member, R.id.tv_sn).isEmpty());

        host.click("btn_pay_12_month");
        // The refusal is checked straight after the click, with no wait: the toast is already up,
        // no loading dialog opened, and assertSame proves the vendor's last order is the very
        // object recorded earlier, so no order was made.
        assertEquals("SN号为空不能续费", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertSame(before, vendor.lastOrder());
    }

    @Test
    public void failedOrderSaysSoAndClosesTheLoadingDialog() throws Exception {
        MemberManagerActivity member = openMembership();
        host.waitFor("serial", 10000, () -> text(member, R.id.tv_sn).equals(speaker.state().getSn()));
        // The vendor is stopped only after the serial is shown, so the order request itself is the
        // step that fails.
        vendor.stop();

        host.click("btn_pay_36_month");
        // The loading dialog appears as soon as the button is clicked, before any answer comes
        // back.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        host.waitFor("order failure", 15000, () -> "生成订单失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failure toast must come with the loading dialog closed, not left spinning.
        assertFalse(loading.isShowing());
    }

    private MemberManagerActivity openMembership() throws Exception {
        // Stores FIRST_START_APP as false before start; the path then enters through
        // btn_enter_welcome.
        SaveUtils.getInstance().put("FIRST_START_APP", false);
        host.start();
        host.click("btn_enter_welcome");
        Walk.toHouseFromStart(host, 15000);
        Walk.openTheSpeaker(host);
        host.click("btn_setting");
        // Row 5 of the settings list opens the membership screen.
        host.clickItem("setting_item_list", 5);
        return host.waitForActivity(MemberManagerActivity.class, 5000);
    }

    private static String text(MemberManagerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel, read row by row with a stride of the width, for ZXing's
        // luminance source; QRCodeReader throws if no code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
