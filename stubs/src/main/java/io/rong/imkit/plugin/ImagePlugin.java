// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.ImagePlugin: "图片" in the input panel; lets the user pick a
// picture with the system picker and sends it as an ImageMessage to the open conversation.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {

    private static final int REQUEST_IMAGE = 0x2301;

    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8f);
        drawable.setColor(0xFF3F9F5F);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        // Opens the system content picker for a single image; real IMKit's ImagePlugin opens its
        // own picture selector screen instead, which allows picking several pictures at once.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        extension.startActivityForPluginResult(intent, REQUEST_IMAGE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || extension == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(extension.getConversationType(), extension.getTargetId(),
                ImageMessage.obtain(data.getData()), null, null, null);
    }
}
