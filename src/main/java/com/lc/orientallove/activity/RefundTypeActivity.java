/*
 * Shows one order item and lets the user pick between two refund paths, refund only or return with
 * refund, before the refund form opens. initView reads a serialized RefundItemData from the
 * launching Intent, fills the product views and decides which option rows are visible from the
 * item's delivery type and status code. A tap in onClick sets the isSend, isGet and type flags on
 * that same item and passes it to RefundActivity. The screen stays registered on the default
 * EventBus for its whole life, so any OrderItem event closes it, even one posted while
 * RefundActivity is on top.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.orientallove.R;
import com.lc.orientallove.entity.RefundItemData;
import com.lc.orientallove.eventbus.OrderItem;
import com.lc.orientallove.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Comes from the "refundItem" extra, is changed in onClick, and is handed on to RefundActivity
     * under the same key.
     */
    public RefundItemData orderRefundItem;
    /**
     * Status codes come in pairs such as "2" and "2.1", and every check treats both forms of a
     * pair the same way.
     */
    public String status;
    private int order_attach_status;
    private int distribution_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set and unregistered only in onDestroy, so events posted
        // while a later screen is in front still arrive here.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_refund_type);

        initView();
    }

    @Subscribe
    public void onEvent(OrderItem orderItem) {//该方法会在收到消息的时候调用

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
        // Must run before any bound field is used; the @BindView fields stay null until this call
        // fills them.
        ButterKnife.bind(this);


        setTitleName(getResources().getString(R.string.xzfwlx));

        // Casts the first child of each row, so each row's layout must start with an ImageView or
        // this throws ClassCastException.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));

        // The launching Intent must carry this extra; the lines below read its fields without a
        // null check.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");

        GlideLoader.getInstance().load(RefundTypeActivity.this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);

        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");


        // With delivery type 2, exactly one row is shown: refund only while the status is "2" or
        // "2.1", and return with refund for every other status.
        if (distribution_type == 2) {
            if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }
        } else {
            //须知：如为待发货全额退款，则只能退款不退货；如为待收货和售后中，申请退款时，可以选择退货退款或者仅退款；
            if (status.equals("1.1") || status.equals("1")) {//待发货
                // Status "1" or "1.1" shows only the refund row. The "2", "3" and "4" pairs show
                // both rows. Any other status leaves both rows at their layout visibility and
                // leaves tv_msg unchanged.
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {//待收货
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {//售后中
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {//已完成
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }

    }

    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        // Both rows are routed to this one handler, so the view id is what tells them apart.
        switch (view.getId()) {
            case R.id.refund_type_tk:

                //自动配送时无需操作发货按钮
                if (distribution_type == 2) {
                    // Example: delivery type 1 with status "2.1" takes the else path, giving
                    // isSend true, and then isGet false below.
                    orderRefundItem.isSend = true;
                } else {
                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }
                //判断是否已经收货
                if (status.equals("2.1") || status.equals("2")) {
                    // Only the "2" and "2.1" statuses count as not yet received; every other
                    // status, including "1", sets isGet true.
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }

                // Type "1" marks the refund-only request and type "2" marks return with refund;
                // RefundActivity receives it with the item.
                orderRefundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_th:

                // The return path sets both flags to true whatever the status or delivery type.
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }
}
