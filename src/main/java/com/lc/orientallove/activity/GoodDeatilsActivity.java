/*
 * Shows a goods detail page that displays the id it was opened with. StartActivity puts the id
 * under "goods_id". onCreate falls back to the "integral_order_id" extra when that key is absent,
 * so both launch paths show an id.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 商品详情。工程里只有跳到这里的代码（StartActivity 带商品 id），页面按最简单的样子做：标题加上传来的商品 id。
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * Starts the page through the given context with no extra flags, so the context is expected to
     * be able to start activities directly.
     */
    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goods_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("商品详情");
        // StartActivity 传 goods_id；扫码（ScanQRCodeView）传 integral_order_id
        String goodsId = getIntent().hasExtra("goods_id") ? getIntent().getStringExtra("goods_id") : getIntent().getStringExtra("integral_order_id");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("商品详情\n商品：" + goodsId);
    }
}
