/*
 * Starts camera capture and system crop for a result. Each method builds an Intent, grants Uri
 * permissions and calls startActivityForResult. The outcome comes back to the activity's
 * onActivityResult with the given request code.
 */
package com.lc.orientallove.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * 拍照与系统裁剪。
 */
public class PhotoUtils {

    public static boolean hasSdcard() {
        // True only when external storage is mounted read-write; MEDIA_MOUNTED_READ_ONLY gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 调起相机，照片写到 imageUri，结果回到 requestCode */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Grants the camera app read and write access to imageUri, which a content Uri requires.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With EXTRA_OUTPUT set, the camera writes the full image to that Uri rather than
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 调起系统裁剪：把 orgUri 按 aspectX:aspectY 裁成 width×height，存到 desUri，结果回到 requestCode。
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        // Implicit action: if no installed app handles it, startActivityForResult throws
        // ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // Keeps the bitmap out of the result Intent; the cropped image is read from desUri
        // instead.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
