// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity: the activity WeChat calls back into. WeChat is
// not here; a request reaches the screen as the intent that starts it: extra "wx_request" ("get": WeChat asks to open
// the app, "show": WeChat shows the app's message) and, for an app-extend message, "wx_ext_info". The matching hook gets
// the message, then the screen closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String request = intent.getStringExtra("wx_request");
        WXMediaMessage message = new WXMediaMessage();
        if (intent.hasExtra("wx_ext_info")) {
            WXAppExtendObject extend = new WXAppExtendObject();
            extend.extInfo = intent.getStringExtra("wx_ext_info");
            message.mediaObject = extend;
        }
        if ("get".equals(request)) {
            onGetMessageFromWXReq(message);
        } else if ("show".equals(request)) {
            onShowMessageFromWXReq(message);
        }
        finish();
    }

    /** 微信请求打开应用时。 */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** 微信请求显示应用的消息时。 */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
