/*
 * Shows the order review page: the plain layout, a title bar, and the store name and goods names
 * from the caller's "shop" and "good" extras.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.MyOrderGoodItem;
import com.lc.orientallove.recycler.item.MyOrderShopItem;

import java.util.List;

/**
 * 评价订单。工程里只有跳到这里的代码（订单列表、订单详情带 "shop" 和 "good"），页面本身按最简单的样子做：标题加上传来的店铺和商品。
 */
public class EvaluateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("评价");
        StringBuilder text = new StringBuilder("评价订单");
        Object shop = getIntent().getSerializableExtra("shop");
        // instanceof is false for null, so a missing or differently typed extra is skipped rather
        // than cast.
        if (shop instanceof MyOrderShopItem) {
            text.append("\n店铺：").append(((MyOrderShopItem) shop).store_name);
        }
        Object good = getIntent().getSerializableExtra("good");
        if (good instanceof List) {
            // Each goods item adds its own line; list elements of any other type are skipped.
            for (Object o : (List<?>) good) {
                if (o instanceof MyOrderGoodItem) {
                    text.append("\n商品：").append(((MyOrderGoodItem) o).goods_name);
                }
            }
        }
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
