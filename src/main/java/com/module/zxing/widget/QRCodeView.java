/*
 * Draws a masked border around a scan rectangle and decodes QR codes from frames handed to
 * onPreviewFrame, reporting the first hit through onResult on the main thread. Subclasses supply
 * the rectangle's position, size and mask color. The spotting flag gates decoding: a successful
 * decode clears it, so later frames return false until startSpot sets it again, and stopSpot
 * clears it without a result.
 */
package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码视图（zxing 模块）：画出扫描框和四周遮罩，把相机帧交给 zxing 识别二维码，识别到后回调 onResult。
 * 相机是设备：这里没有相机，相机帧由 onPreviewFrame(...) 送进来（真机上由相机预览回调送，测试里直接送图片）。
 * 每次 startSpot() 后只回调一次结果。
 */
public abstract class QRCodeView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect scanRect = new Rect();
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because frames may be decoded on a thread other than the one calling startSpot or
     * stopSpot; it starts true, so decoding is on from construction.
     */
    private volatile boolean spotting = true;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Hints limit decoding to QR codes, trade speed for accuracy with TRY_HARDER, and read
        // text as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.GREEN);
    }

    /** 扫描框距顶部的距离（像素） */
    protected abstract int marginTop();

    /** 扫描框宽度（像素） */
    protected abstract int scanWidth();

    /** 扫描框高度（像素） */
    protected abstract int scanHeight();

    /** 扫描框四周遮罩的颜色 */
    protected abstract int marginColor();

    /** 识别到的二维码内容（主线程） */
    protected abstract void onResult(String result);

    /**
     * 重新开始识别（识别到一次结果后停止）。
     */
    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    /**
     * 相机送来一帧画面：识别其中的二维码，识别到则在主线程回调 onResult。
     *
     * @return 这一帧是否识别出了二维码
     */
    public boolean onPreviewFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Copies the whole frame as one ARGB int per pixel, e.g. 640 x 480 gives 307200 ints.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        return onPreviewFrame(new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * 相机送来一帧亮度数据（如预览的 YUV 数据用 PlanarYUVLuminanceSource 包装）。
     */
    public boolean onPreviewFrame(LuminanceSource frame) {
        // Checked before decoding so frames arriving while stopped cost no decode work.
        if (!spotting) {
            return false;
        }
        final Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame)));
        } catch (NotFoundException e) {
            return false;
        } finally {
            // Resets the shared reader after every attempt, found or not.
            reader.reset();
        }
        // Two frames decoded at once can both succeed; the locked re-check lets only the first
        // clear the flag and report.
        synchronized (this) {
            if (!spotting) {
                return false;
            }
            spotting = false;
        }
        // Called directly on the main thread and posted there otherwise, so onResult runs on the
        // main thread in both cases.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onResult(result.getText());
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onResult(result.getText());
                }
            });
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The scan rectangle is centred horizontally and clipped to the view, e.g. width 1080 and
        // scanWidth 600 give left 240 and right 840.
        int left = Math.max(0, (width - scanWidth()) / 2);
        scanRect.set(left, marginTop(), Math.min(width, left + scanWidth()), Math.min(height, marginTop() + scanHeight()));
        maskPaint.setColor(marginColor());
        // Four rectangles cover the areas above, left of, right of and below the scan rectangle,
        // leaving it unmasked under the border.
        canvas.drawRect(0, 0, width, scanRect.top, maskPaint);
        canvas.drawRect(0, scanRect.top, scanRect.left, scanRect.bottom, maskPaint);
        canvas.drawRect(scanRect.right, scanRect.top, width, scanRect.bottom, maskPaint);
        canvas.drawRect(0, scanRect.bottom, width, height, maskPaint);
        canvas.drawRect(scanRect, framePaint);
    }
}
