/*
 * Shows a centered dialog with a QR code of the share link and a caption chosen by good_type. The
 * link is kept in the constructor, and onCreate inflates dialog_collage_ewm, sets the caption and
 * draws the code with encode. A null link becomes "", and encode then returns an all-white image.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.orientallove.R;

/**
 * 分享弹窗里点“二维码”后弹出：把分享链接画成二维码，好友扫码即可打开。
 * good_type 与分享弹窗一致："1" 拼团，"2" 砍价，"3" 普通商品。
 */
public class CollageEwmDialog extends BaseDialog {

    /**
     * Width and height of the QR bitmap, in pixels.
     */
    private static final int SIZE = 400;

    private final String url;
    private final String good_type;

    public CollageEwmDialog(Context context, String url, String good_type) {
        super(context);
        this.url = url == null ? "" : url;
        this.good_type = good_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collage_ewm);
        getWindow().setGravity(Gravity.CENTER);
        String title;
        // "1" and "2" get their own captions; any other value, including null, gets the generic
        // caption.
        if ("1".equals(good_type)) {
            title = "扫描二维码，和我一起拼单";
        } else if ("2".equals(good_type)) {
            title = "扫描二维码，帮我砍一刀";
        } else {
            title = "扫描二维码，查看商品";
        }
        ((TextView) findViewById(R.id.collage_ewm_title)).setText(title);
        ((ImageView) findViewById(R.id.collage_ewm_image)).setImageBitmap(encode(url));
        // The close button only dismisses the dialog.
        findViewById(R.id.collage_ewm_close).setOnClickListener(v -> dismiss());
    }

    /** 把文字编成黑白二维码图；编码失败时返回空白图。 */
    private static Bitmap encode(String text) {
        int[] pixels = new int[SIZE * SIZE];
        // Filled white first, so a failed encode still returns a full white bitmap.
        java.util.Arrays.fill(pixels, Color.WHITE);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major index; for example x=5, y=2 goes to pixel 2 * 400 + 5 = 805.
                    if (matrix.get(x, y)) pixels[y * SIZE + x] = Color.BLACK;
                }
            }
        } catch (WriterException | IllegalArgumentException e) {
            // 空链接编不出二维码，留白图
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }
}
