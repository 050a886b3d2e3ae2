/*
 * Shows a checkout screen for a membership payment. On creation it requests the list of payment
 * types and the order to pay, and on confirm it hands the order number and price to the chosen
 * payment flow. The two requests run independently: the member-pay reply fills price and
 * order_number, and the type reply fills the list and typeItem. pay reads all three fields, so it
 * relies on both replies having arrived.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.RechargeMemberPayPost;
import com.lc.orientallove.conn.RechargeTypePost;
import com.lc.orientallove.databinding.ActivityShouyinVipLayoutBinding;
import com.lc.orientallove.deleadapter.RechargetypeAdapter;
import com.lc.orientallove.pay.ALiPayAction;
import com.lc.orientallove.recycler.item.RechargeTypeItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.http.AsyCallBack;

public class ShouYinVip165Activity extends BaseActivity {
    private ActivityShouyinVipLayoutBinding binding;
    public RechargetypeAdapter adapter;
    public RechargeTypeItem typeItem;
    /**
     * Stay at their defaults until the member-pay request succeeds with code 0.
     */
    private String order_number = "";
    private String price = "0.00";
    /**
     * On code 0 it copies the server's price and order number and shows the amount due; any other
     * code leaves the defaults and the old text in place.
     */
    private RechargeMemberPayPost rechargeMemberPayPost = new RechargeMemberPayPost(new AsyCallBack<RechargeMemberPayPost.PayResult>() {
        @Override
        public void onSuccess(String toast, int type, RechargeMemberPayPost.PayResult s) throws Exception {
            super.onSuccess(toast, type, s);
            if (s.code == 0) {
                price = s.result.price;
                order_number = s.result.order_number;
                binding.tvMoney.setText(MoneyUtils.setMoney3("需支付：" + price, context).toString());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shouyin_vip_layout);
        setTitleName("收银台");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The type must be set before execute so the request carries it.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
        binding.tvConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // Started after the type request, but the replies may come back in either order.
        rechargeMemberPayPost.execute();
    }

    /**
     * Builds a new adapter on each successful reply; a tap in the list reports the chosen item
     * through OnType, which replaces typeItem.
     */
    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info s) throws Exception {
            if (s.code == 0) {
                // the first payment type is preselected
                if (!s.list.isEmpty()) {
                    s.list.get(0).isChoose = true;
                    typeItem = s.list.get(0);
                }
                binding.recyclerview.setAdapter(adapter = new RechargetypeAdapter(context, s.list, new RechargetypeAdapter.OnType() {
                    @Override
                    public void type(RechargeTypeItem type) {
                        typeItem = type;
                    }
                }));
            }
        }
    });

    /**
     * Picks the flow by comparing the selected item's name with two fixed labels; any other name
     * does nothing.
     */
    private void pay() {
        if (typeItem.name.equals("微信")) {
            // The price and order number go into WXPayEntryActivity's static fields before the
            // request is sent.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.out_trade_no = order_number;
            BaseApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", order_number, "" + MoneyUtils.getWXPrice(price));
        } else if (typeItem.name.equals("支付宝")) {
            try {
                // Only the success callback acts: it shows a toast, opens RegistGiftActivity and
                // closes this screen; onEnd is empty.
                new ALiPayAction(ShouYinVip165Activity.this, "http://pay.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        ToastUtils.showShort("支付成功");
                        startActivity(new Intent(context,RegistGiftActivity.class));
                        finish();
                    }
                    @Override
                    protected void onEnd() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", order_number, price);
            } catch (Exception e) {
                // A failure while building or starting the payment is only printed.
                e.printStackTrace();
            }
        }
    }
}
