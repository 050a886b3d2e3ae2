// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoView: the renderer of a video stream, here a plain dark View.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.View;

public class RCRTCVideoView extends View {

    public RCRTCVideoView(Context context) {
        super(context);
        setBackgroundColor(0xFF202020);
    }
}
