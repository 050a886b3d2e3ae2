/*
 * Builds a WeChat PayReq and hands it to the shared IWXAPI in BaseApplication. It shows a toast
 * and returns early when the API is null or WeChat is not installed, and shows another toast when
 * sendReq reports failure. The result arrives later through the WeChat callback activity, not
 * through this class.
 */
package com.lc.orientallove.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.conn.Conn;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付：把订单交给微信客户端（BaseApplication.iwxapi），结果由 wxapi.WXPayEntryActivity 收到。
 * 没装微信时只提示，订单保持未支付。
 */
public class WXPayAction {

    private final Context context;

    public WXPayAction(Context context) {
        this.context = context;
    }

    /**
     * @param body         商品描述
     * @param attach       附加数据，原样带回
     * @param out_trade_no 订单号
     * @param total_fee    金额（分）
     */
    public void pay(String body, String attach, String out_trade_no, String total_fee) {
        IWXAPI api = BaseApplication.iwxapi;
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = BaseApplication.WX_APP_ID;
        // The order number passed in is used as the prepay id.
        req.prepayId = out_trade_no;
        req.packageValue = "Sign=WXPay";
        // The nonce comes from nanoTime, and the timestamp is Unix seconds: 1,700,000,000,123 ms /
        // 1000 gives "1700000000".
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // extData joins attach, the amount in fen and the notify URL with "|". For example, attach
        // "a" and total_fee "100" give "a|100|" followed by the URL, so attach must not itself
        // contain "|" if the three parts are to be split apart again.
        req.extData = attach + "|" + total_fee + "|" + Conn.WECHAT_PAY_NOTIFYURL;
        if (!api.sendReq(req)) {
            ToastUtils.showShort("微信支付调起失败");
        }
    }
}
