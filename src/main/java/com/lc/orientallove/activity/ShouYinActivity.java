/*
 * Runs the checkout screen for an order whose number, price and kind arrive as intent extras
 * packed by StartActivity. It loads the available payment methods into a list, and the pay button
 * first re-checks the order status with the server. Only then does it pay by WeChat, Alipay or
 * balance with a password keyboard. After success it routes by order_type to group-buy, bargain,
 * invoice or general success screens, posts an OrderItem event and closes. Every payment path uses
 * balancePayGet.out_trade_no as the order number, and paying is blocked until typeItem holds a
 * method.
 */
package com.lc.orientallove.activity;

import android.content.Context;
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.BalancePayGet;
import com.lc.orientallove.conn.GetOrderStatus;
import com.lc.orientallove.conn.PayGroupAttachIdPost;
import com.lc.orientallove.conn.RechargeTypePost;
import com.lc.orientallove.deleadapter.RechargetypeAdapter;
import com.lc.orientallove.dialog.AffirmSYTDialog;
import com.lc.orientallove.dialog.KeyboardDialog;
import com.lc.orientallove.entity.GroupAttachId;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.OrderItem;
import com.lc.orientallove.eventbus.SecurityType;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.lc.orientallove.pay.ALiPayAction;
import com.lc.orientallove.recycler.item.RechargeTypeItem;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.Utils;
import com.lc.orientallove.view.MyRecyclerview;
import com.lc.orientallove.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台
 */
public class ShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;
    public RechargetypeAdapter adapter;
    /**
     * The currently selected payment method. It is null until the method list loads with a
     * preselected item or the user picks one, and the pay button refuses to proceed while it is
     * null.
     */
    public RechargeTypeItem typeItem;
    /**
     * Created fresh for each balance payment, then dismissed in onDestroy and when the user
     * confirms leaving.
     */
    public KeyboardDialog keyboardDialog;

    public String goods_id;//商品id
    private String goods_type;
    public String price;
    public String balance;
    /**
     * Stays "0" when the extra is absent. With "0", payment success routes to a result screen; any
     * other value only posts OrderItem and closes.
     */
    public String comeType = "0";
    /**
     * Comes from the server's has_pay_password flag and is switched to "1" by a SecurityType
     * event. It is handed to the keyboard dialog.
     */
    public String passType;
    public String orderId, type, order_attach_id;
    private String order_type; // 2 拼团 3 砍价 77 开发票
    /**
     * Creation time, handed to the leave-confirmation dialog.
     */
    private long startTimeMills;
    /**
     * On success it builds the method adapter, whose callback keeps typeItem in step with the
     * user's choice. It then scans for items flagged isChoose: if several are flagged the last one
     * wins, and if none is, typeItem stays unchanged.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {

        @Override
        public void onSuccess(String toast, int what, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            addList(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem type) {
                    typeItem = type;
                }
            }));
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }

        }
    });

    /**
     * Every response shows its message. Code 0 broadcasts, then routes through paySuccess using
     * the ids from the response; code -3 clears the typed password so it can be entered again;
     * other codes change nothing.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                paySuccess(info.group_activity_attach_id, info.cut_activity_id);
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /**
     * Used after an Alipay success. Its int argument matches the value goToPay passes to execute:
     * 0 opens the group-buy detail and 1 the bargain detail.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }

        // If the lookup fails, it falls back to the general success screen with status "2". onEnd
        // closes the checkout in either case.
        @Override
        public void onFail(String toast, int what) throws Exception {
            OrderSuccessActivity.startActivity(context, balancePayGet.out_trade_no,goods_type, price, "2" , order_type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyintai);
        startTimeMills = System.currentTimeMillis();
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        // StartActivity 带来的来源（"1" 为订单列表/详情）、订单 id、类型和附加 id。
        if (getIntent().getStringExtra("comeType") != null) {
            comeType = getIntent().getStringExtra("comeType");
        }
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        order_attach_id = getIntent().getStringExtra("order_attach_id");
        order_type = getIntent().getStringExtra("order_type");
        goods_type = getIntent().getStringExtra("goods_type");

        // The price stays the raw string from the intent and is shown with a currency sign in
        // front.
        mSytTvPrice.setText("\u00A5" + getIntent().getStringExtra("total_price"));
        price = getIntent().getStringExtra("total_price");
        Log.e("收银台-goods_type", goods_type);
        Log.e("收银台-order_type", order_type);
        // For a fresh checkout ("0"), earlier order screens are closed so back does not return to
        // them. Each lookup sits in its own try, so one failure does not skip the rest.
        if (comeType.equals("0")) {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            try {
                ActivityStack.finishActivity(ConfirmOrderActivity.class);
                ActivityStack.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {

            }
            try {
                ActivityStack.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {
            }
        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }
        // Requests the payment method list with type "0", and its callback fills the recycler.
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    /**
     * Unregisters from EventBus and dismisses a still-open keyboard before the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Marks the pay password as set, so the next keyboard dialog receives "1".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType contentItem) {
        passType = "1";
    }

    /**
     * Routes by order_type: "2" opens the group-buy detail, "3" the bargain detail, "77" the
     * invoice success screen, and anything else the general success screen. For example,
     * order_type "3" opens CutDetailsActivity with cut_activity_id and status false.
     */
    public void paySuccess(String group_activity_attach_id, String cut_activity_id) {
        if (comeType.equals("0")) {
            if (order_type.equals("2")) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", group_activity_attach_id));
            } else if (order_type.equals("3")) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", cut_activity_id).putExtra("status", false));
            } else if (order_type.equals("77")) {
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            } else {
                OrderSuccessActivity.startActivity(context, balancePayGet.out_trade_no,goods_type, price, "" , order_type);
            }
            EventBus.getDefault().post(new OrderItem());
            setBroad(2);
            finish();
        } else {
            EventBus.getDefault().post(new OrderItem());
            finish();
        }
    }

    /**
     * The layout's third child is the check icon; a checked row also gets the theme tint.
     */
    public void setType(RelativeLayout layout, boolean isCheck) {
        ImageView view = (ImageView) layout.getChildAt(2);
        view.setImageResource(isCheck ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isCheck) {
            ChangeUtils.setImageColor((ImageView) layout.getChildAt(2));
        }
    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // Ignores rapid repeated taps, then requires a payment method before checking the
                // order.
                if (!Utils.notFastClick())
                    return;
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    checkOrderStatus();
                }
                break;
        }
    }

    /**
     * Builds a new status request per tap from the intent's orderNumber, the price and type "1".
     * Code 0 proceeds to payment; code -1 shows the message, refreshes order lists via OrderItem
     * and closes; other codes do nothing.
     */
    public void checkOrderStatus() {
        GetOrderStatus orderStatus = new GetOrderStatus(new AsyCallBack<BaseDataResult>() {

            @Override
            public void onSuccess(String toast, int what, BaseDataResult baseResult) throws Exception {
                super.onSuccess(toast, what, baseResult);
                switch (baseResult.code) {
                    case 0:
                        goToPay();
                        break;
                    case -1:
                        ToastUtils.showShort(baseResult.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
                ToastUtils.showShort(toast);
            }
        });

        orderStatus.number = getIntent().getStringExtra("orderNumber");
        orderStatus.price = price;
        orderStatus.type = "1";
        orderStatus.execute();
    }

    /**
     * Picks the channel by substring of the method name, and a name matching none does nothing.
     * For WeChat, the static fields on WXPayEntryActivity are filled before paying so the payment
     * result screen can route the outcome, and the price is converted by MoneyUtils.getWXPrice.
     */
    private void goToPay() {
        if (typeItem.name.contains("微信")) {
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = order_type;
            WXPayEntryActivity.goods_type = goods_type;
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            BaseApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, "" + MoneyUtils.getWXPrice(price));
        } else if (typeItem.name.contains("支付宝")) {
            try {
                new ALiPayAction(this, "http://payment.example/v2.0/ali/notifyurl") {

                    @Override
                    protected void onSuccess() {

                        // On Alipay success it asks the server for the group-buy or bargain id for
                        // types "2" and "3". Other types open their success screen directly and
                        // close here.
                        groupAttachIdPost.out_trade_no = balancePayGet.out_trade_no;
                        if (order_type.equals("2")) {
                            groupAttachIdPost.execute(0);
                        } else if (order_type.equals("3")) {
                            groupAttachIdPost.execute(1);
                        } else if (order_type.equals("77")) {
                            startActivity(new Intent(context, InvoiceSuccessActivity.class));
                            finish();
                        } else {
                            OrderSuccessActivity.startActivity(context, balancePayGet.out_trade_no,goods_type, price, "2" , order_type);
                            finish();
                        }
                    }

                    @Override
                    protected void onEnd() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // The dialog's finished input becomes balancePayGet.pay_password, and the result is
            // handled in balancePayGet's callback.
            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String password) {
                    balancePayGet.pay_password = password;
                    balancePayGet.execute();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void dismiss() {

                }
            }).show();
        }
    }

    /**
     * @param context     上下文
     * @param orderType   订单类型
     */
    public static void StartActivity(Context context, String comeType, String orderNumber, String orderId, String totalPrice, String orderType, String goodsType, String type, String orderAttachId) {
        // Extra keys must match those read in initView; for example, totalPrice travels as
        // "total_price".
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("comeType", comeType).putExtra("orderNumber", orderNumber).putExtra("orderId", orderId).putExtra("total_price", totalPrice).putExtra("order_type", orderType).putExtra("goods_type", goodsType).putExtra("type", type).putExtra("order_attach_id", orderAttachId));
    }

    /**
     * Leaving asks for confirmation first. On confirm the keyboard dialog is dismissed before
     * finishing, and the title bar's back button does the same.
     */
    @Override
    public void onBackPressed() {
        new AffirmSYTDialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    @Override
    public void onBack(View view) {
        new AffirmSYTDialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }
}
