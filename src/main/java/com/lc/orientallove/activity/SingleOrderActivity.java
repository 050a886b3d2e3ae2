/*
 * Shows the confirm order page for a buy-now purchase. Callers open it through startActivity,
 * which packs the order info and the order parameters into intent extras. onCreate reads them back
 * under the same keys and lists goods, price, quantity, shop and order type, plus the total from
 * the order info when one is present.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.OrderInfo;

/**
 * 立即购买的确认订单。工程里只有跳到这里的代码（带上确认订单接口的结果和下单参数），
 * 页面按最简单的样子做：标题加上传来的商品、价格、数量和合计。
 */
public class SingleOrderActivity extends BaseActivity {

    /**
     * OrderInfo goes in as a Serializable extra, so its type must stay serializable for the
     * getSerializableExtra cast in onCreate to restore it. The key strings here must match the
     * ones onCreate reads.
     */
    public static void startActivity(Context context, OrderInfo info, String goods_id, String price, String number,
                                     String store_id, String order_type, String type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("info", info)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("number", number)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("type", type)
                .putExtra("products_id", products_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("确认订单");
        StringBuilder text = new StringBuilder("确认订单");
        text.append("\n商品：").append(getIntent().getStringExtra("goods_id"));
        text.append("\n价格：").append(getIntent().getStringExtra("price"));
        text.append("\n数量：").append(getIntent().getStringExtra("number"));
        text.append("\n店铺：").append(getIntent().getStringExtra("store_id"));
        text.append("\n订单类型：").append(getIntent().getStringExtra("order_type"));
        OrderInfo info = (OrderInfo) getIntent().getSerializableExtra("info");
        // The total line is skipped when the info or its orderItem is missing, so the page still
        // opens showing only the plain parameters.
        if (info != null && info.orderItem != null) {
            text.append("\n合计：").append(info.orderItem.total);
        }
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
