/*
 * Hosts a QR scanning screen whose caller callback sits in a static field. StartActivity stores
 * the callback before launching. onDestroy clears it, so a callback lives only as long as one
 * scanning page.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.orientallove.R;

/**
 * 扫一扫：页面只承载 view/ScanQRCodeView，识别结果由 ScanQRCodeView.onResult 处理，
 * 处理完后它会关闭本页面。qrCode 不为 null 时 ScanQRCodeView 才处理结果。
 */
public class ScanQRCodeActivity extends BaseActivity {

    /**
     * Static, so the scan result handler can reach the callback without it passing through the
     * Intent. Any new StartActivity call replaces the previous one.
     */
    public static QRCode qrCode;

    public interface QRCode {
        void onQr(String result);
    }

    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // system refuses the launch.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        setTitleName("扫一扫");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the callback when the page dies keeps the static field from holding the caller
        // and whatever it refers to.
        qrCode = null;
    }
}
