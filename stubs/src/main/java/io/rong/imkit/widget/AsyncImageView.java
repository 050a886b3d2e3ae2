// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView: the portrait beside a message row. No picture is
// fetched here; it shows a plain grey disc.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AsyncImageView extends AppCompatImageView {

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(0xFFB0B8C4);
        setImageDrawable(disc);
    }
}
