/*
 * Shows a payment success page listing the order number, amount, goods type and order type from
 * string extras. startActivity is the launcher that fills those extras. The "status" extra is
 * passed in but not shown.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 支付成功。工程里只有跳到这里的代码，页面按最简单的样子做：标题加上调用方传来的订单号、金额等。
 * status："2" 第三方支付（微信、支付宝）成功，"" 余额支付成功。
 */
public class OrderSuccessActivity extends BaseActivity {

    /**
     * The price argument is stored under the key "money", which is the key onCreate reads the
     * amount from.
     */
    public static void startActivity(Context context, String out_trade_no, String goods_type, String price, String status, String order_type) {
        context.startActivity(new Intent(context, OrderSuccessActivity.class)
                .putExtra("out_trade_no", out_trade_no)
                .putExtra("goods_type", goods_type)
                .putExtra("money", price)
                .putExtra("status", status)
                .putExtra("order_type", order_type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("支付成功");
        StringBuilder text = new StringBuilder("支付成功");
        // Each missing extra shows as the text null on its line.
        text.append("\n订单号：").append(getIntent().getStringExtra("out_trade_no"));
        text.append("\n金额：").append(getIntent().getStringExtra("money"));
        text.append("\n商品类型：").append(getIntent().getStringExtra("goods_type"));
        text.append("\n订单类型：").append(getIntent().getStringExtra("order_type"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
