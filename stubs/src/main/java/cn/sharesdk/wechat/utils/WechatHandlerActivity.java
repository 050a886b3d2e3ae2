// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity: the activity WeChat calls back into. WeChat is
// not here, so no request can arrive: the screen closes at once and the two hooks are never reached.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** 微信请求打开应用时。 */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** 微信请求显示应用的消息时。 */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
