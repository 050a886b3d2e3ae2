// Stand-in for RongCloud IMKit's io.rong.imkit.widget.ProviderContainerView: the box in a message row that holds the
// view made by the message's item provider.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProviderContainerView extends FrameLayout {

    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
