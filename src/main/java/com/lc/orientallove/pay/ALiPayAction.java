/*
 * Alipay entry point for subclasses. pay stores the order fields in public fields, then posts to
 * the main looper a short toast followed by onEnd. Nothing in this class calls onSuccess.
 */
package com.lc.orientallove.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 支付宝支付。本机没有支付宝客户端和支付宝 SDK，拉起支付一律得到“未支付”：提示后只回调 onEnd。
 */
public abstract class ALiPayAction {

    protected final Context context;
    /** 支付宝异步通知地址 */
    protected final String notifyUrl;
    public String subject, body, outTradeNo, price;

    public ALiPayAction(Context context, String notifyUrl) {
        this.context = context;
        this.notifyUrl = notifyUrl;
    }

    /**
     * 发起支付：subject 商品名，body 附加信息，outTradeNo 订单号，price 金额（元）。结果在主线程回调。
     */
    public void pay(String subject, String body, String outTradeNo, String price) {
        this.subject = subject;
        this.body = body;
        this.outTradeNo = outTradeNo;
        this.price = price;
        // Posting to the main looper means onEnd always runs on the UI thread, and always after
        // pay has returned, even when pay is called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtils.showShort("支付未完成");
            onEnd();
        });
    }

    /** 支付成功 */
    protected abstract void onSuccess();

    /** 支付结束（成功或未支付都会回调） */
    protected abstract void onEnd();
}
