/*
 * Full-screen, zoomable preview of one image: goImagePreview puts the URL in the intent under
 * "url", and onCreate reads it back and loads it into a PhotoView with GlideUtils.
 */
package com.lc.orientallove.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.fenrilio.helper.glide.GlideUtils;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // The key must match the one goImagePreview writes.
        String url = getIntent().getStringExtra("url");
        PhotoView pv = findViewById(R.id.pv);

        GlideUtils.loadImage(ImagePreviewActivity.this, url, pv);
    }

    public static void goImagePreview(Context context, String url) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
