/*
 * Covers the home scan entry. For each kind of code the test taps the scan button on
 * MainTabActivity, builds ScanQRCodeActivity from the started intent, and feeds its ScanQRCodeView
 * one synthetic camera frame. It then runs that kind's check against server requests, toasts,
 * saved preferences or the next started activity. Shop codes come from sealed, which encrypts JSON
 * with the app's bundled public key; the other kinds are plain share links. Every scan must leave
 * the scanner finishing.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainTabActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.NewShopActivity;
import com.lc.orientallove.activity.ScanQRCodeActivity;
import com.lc.orientallove.view.ScanQRCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.function.Consumer;

import javax.crypto.Cipher;

/** Home 扫一扫 opens the scanner; each kind of code it knows leads where ScanQRCodeView sends it (a plain link to the browser). */
public class ScanQRCodeTest extends ChatTestBase {

    /** What a shop code holds: JSON encrypted with the app's public key (assets/rsa_public_key.pem). The padding is
     * random and zxing can't find about one such code in 70, so the camera is shown one that it finds. */
    private static String sealed(String json) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("rsa_public_key.pem")) {
            // The PEM armor lines and all whitespace are stripped, leaving the Base64 body of the
            // X.509 key.
            String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT))));
            // PKCS#1 v1.5 padding is random, so each doFinal gives a different ciphertext for the
            // same JSON, and the loop retries until one is readable.
            while (true) {
                // NO_WRAP keeps the code on one line, so the QR payload holds no line breaks.
                String code = Base64.encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                try {
                    // A candidate is accepted only if zxing, trying harder, decodes the same frame
                    // the scanner will be shown.
                    new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(frame(code))), Collections.singletonMap(DecodeHintType.TRY_HARDER, true));
                    return code;
                } catch (NotFoundException unreadable) {
                    // encrypt again
                }
            }
        }
    }

    /** A camera frame showing a QR code of text. */
    private static RGBLuminanceSource frame(String text) throws Exception {
        // The text is rendered at 240 by 240 and each module is copied into ARGB pixels, black for
        // set and white for clear, which RGBLuminanceSource turns into luminance.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[240 * 240];
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) px[y * 240 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        return new RGBLuminanceSource(240, 240, px);
    }

    /** The camera shows a QR code of text. */
    private static void show(ScanQRCodeView view, String text) throws Exception {
        // The frame must be accepted, with onPreviewFrame returning true.
        assertTrue(view.onPreviewFrame(frame(text)));
    }

    @Test
    public void eachKindOfCodeLeadsWhereTheScanSendsIt() throws Exception {
        connectIm();
        // The saved distribution id starts at 0, so the dist link's check can see it replaced with
        // d5.
        BaseApplication.basePreferences.saveDistributionId("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.answer("v2.0/distribution_share/bindDistribution", "{\"code\":0,\"message\":\"\"}")
                .answer("v2.0/share/jumpSign", "{\"code\":0,\"message\":\"\"}")
                .answer("v2.0/group/join", "{\"code\":0,\"message\":\"加入成功\"}");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        // Each row pairs the scanned text with the check that follows it; rows run in order
        // against one MainTabActivity and one server, so requests and toasts from earlier rows are
        // still recorded.
        Object[][] kinds = {
                {sealed("{\"type\":\"goods\",\"cid\":\"g9\",\"distribution_id\":\"d1\",\"nickname\":\"小王\"}"), (Consumer<Activity>) scan -> {
                    assertEquals("d1", awaitRequest("v2.0/distribution_share/bindDistribution").form.get("superior"));
                    assertEquals("g9", awaitStarted(scan, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
                }},
                {sealed("{\"type\":\"store\",\"id\":\"s3\"}"), (Consumer<Activity>) scan ->
                        assertEquals("s3", awaitStarted(scan, NewShopActivity.class).getStringExtra("integral_order_id"))},
                {"http://mall.example/share?type=group&targetId=g7", (Consumer<Activity>) scan -> {
                    assertEquals("g7", awaitRequest("v2.0/group/join").form.get("chat_group_id"));
                    await(() -> "加入成功".equals(toastText()));
                }},
                {"http://mall.example/share?type=group&targetId=g8&from=", (Consumer<Activity>) scan ->
                        await(() -> "g8".equals(server.last("v2.0/group/join").form.get("chat_group_id")))},
                {"http://mall.example/v2.0/distribution_share/to_invite_web?type=dist&sid=d5", (Consumer<Activity>) scan -> {
                    await(() -> "绑定关系成功".equals(toastText()));
                    assertEquals("d5", server.last("v2.0/distribution_share/bindDistribution").form.get("superior"));
                    assertEquals("d5", BaseApplication.basePreferences.getDistributionId());
                }},
                {"http://www.example.org/news/today", (Consumer<Activity>) scan -> {
                    await(() -> shadowOf(scan).peekNextStartedActivity() != null);
                    Intent view = shadowOf(scan).getNextStartedActivity();
                    assertEquals(Intent.ACTION_VIEW, view.getAction());
                    assertEquals("http://www.example.org/news/today", view.getDataString());
                }},
        };
        for (Object[] kind : kinds) {
            main.findViewById(R.id.home_scan_tv).performClick();
            Activity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, awaitStarted(main, ScanQRCodeActivity.class)).setup().get();
            show(scan.findViewById(R.id.scan_qr_code_view), (String) kind[0]);
            ((Consumer<Activity>) kind[1]).accept(scan);
            // Each kind must leave the scanner finishing before the next scan starts from the home
            // screen.
            assertTrue(scan.isFinishing());
        }
    }
}
