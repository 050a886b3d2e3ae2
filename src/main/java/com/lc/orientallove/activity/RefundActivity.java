/*
 * Shows a refund request page. It lists the goods name and refund type from a serialized
 * RefundItemData under "refundItem", or only the label when that extra is absent.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.entity.RefundItemData;

/**
 * 申请退款（退款类型选好后打开）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class RefundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("申请退款");
        StringBuilder text = new StringBuilder("申请退款");
        RefundItemData item = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        if (item != null) {
            text.append("\n商品：").append(item.goods_name);
            // Only the type "1" shows as refund only. Any other value, including null, shows as
            // return and refund.
            text.append("\n类型：").append("1".equals(item.type) ? "仅退款" : "退货退款");
        }
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
