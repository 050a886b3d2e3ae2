/*
 * Handles the result WeChat returns after a payment and sends the user to the next screen. The
 * static payment fields are written by the paying screen and read here in onResp. On success,
 * checkActivity reads the top of the activity stack to tell which flow paid: checkout, recharge,
 * points checkout or anything else. Checkout may then post out_trade_no through groupAttachIdPost,
 * whose callbacks open the group or cut detail page. Each response ends by finishing this
 * activity.
 */
package com.lc.orientallove.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.activity.CollageDetailsActivity;
import com.lc.orientallove.activity.CutDetailsActivity;
import com.lc.orientallove.activity.ExchangeActivity;
import com.lc.orientallove.activity.InvoiceSuccessActivity;
import com.lc.orientallove.activity.JfShouYinActivity;
import com.lc.orientallove.activity.OrderSuccessActivity;
import com.lc.orientallove.activity.RechargeActivity;
import com.lc.orientallove.activity.RegistGiftActivity;
import com.lc.orientallove.activity.ShouYinActivity;
import com.lc.orientallove.activity.ShouYinVip165Activity;
import com.lc.orientallove.conn.PayGroupAttachIdPost;
import com.lc.orientallove.entity.GroupAttachId;
import com.lc.orientallove.eventbus.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import org.greenrobot.eventbus.EventBus;

//微信支付回调
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Shared static state set by the screen that starts a payment. payType picks the success
     * branch for checkout payments.
     */
    public static String price, out_trade_no, order_type, goods_type, payType;


    /**
     * The what value passed to execute picks the page. 0 opens group details with the group attach
     * id. 1 opens cut details with the cut activity id and status false.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int what, GroupAttachId info) throws Exception {
            if (what == 0) {
                startActivity(new Intent(WXPayEntryActivity.this, CollageDetailsActivity.class).putExtra("integral_order_id", info.data.group_activity_attach_id));
            } else if (what == 1) {
                startActivity(new Intent(WXPayEntryActivity.this, CutDetailsActivity.class).putExtra("order_id", info.data.cut_activity_id).putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // On failure the checkout screen is closed and retainActivity is called for
            // MainShopActivity.
            ActivityStack.finishActivity(ShouYinActivity.class);
            BaseApplication.INSTANCE.retainActivity(MainShopActivity.class);
        }


        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd closes the checkout screen as well.
            ActivityStack.finishActivity(ShouYinActivity.class);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the launching intent to the shared WeChat API object, which calls back onReq or
        // onResp on this activity.
        BaseApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step when a new result reaches an existing instance.
        setIntent(intent);
        BaseApplication.iwxapi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq arg0) {

    }


    @Override
    public void onResp(BaseResp resp) {
        // Dismisses the shared Http helper's loading indicator before the result is shown.
        Http.getInstance().dismiss();
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showShort("支付成功");
                // Must run while the paying screen is still on top of the stack. The 0–3 result
                // picks the branch below.
                int type = checkActivity();
                if (type == 0) {
                    groupAttachIdPost.out_trade_no = out_trade_no;
                    // payType must be non-null and is compared as a string. "2" is a group order
                    // (what 0), "3" is a cut order (what 1) and "77" is an invoice. Any other
                    // value goes to the general order success page.
                    if (payType.equals("2")) {
                        groupAttachIdPost.execute(0);
                    } else if (payType.equals("3")) {
                        groupAttachIdPost.execute(1);
                    } else if (payType.equals("77")) {
                        startActivity(new Intent(this, InvoiceSuccessActivity.class));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    } else {
                        OrderSuccessActivity.startActivity(this, out_trade_no, goods_type, price, "2", payType);
                        ActivityStack.finishActivity(ShouYinActivity.class);
                        BaseApplication.INSTANCE.retainActivity(MainShopActivity.class);
                    }

                } else if (type == 1) {

                    // Recharge opens no page. It posts a UserInfo with state 2 and the stored
                    // token on the default EventBus.
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 2;
                    userInfo.token = BaseApplication.basePreferences.getToken();
                    EventBus.getDefault().post(userInfo);

                } else if (type == 2) {

                    // Points checkout opens the success page with goods_type "0" and the paid
                    // price. It then posts the same UserInfo event and closes both points screens.
                    startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", price));
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 2;
                    userInfo.token = BaseApplication.basePreferences.getToken();
                    EventBus.getDefault().post(userInfo);


                    ActivityStack.finishActivity(JfShouYinActivity.class);
                    ActivityStack.finishActivity(ExchangeActivity.class);


                } else {
                    // Any other top screen is handled as the VIP purchase: the gift registration
                    // page opens and that checkout closes.
                    startActivity(new Intent(this, RegistGiftActivity.class));
                    ActivityStack.finishActivity(ShouYinVip165Activity.class);
                }
                break;
            // Cancel and failure only show a toast. Other error codes show nothing.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort("支付取消");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showShort("支付失败");
                break;
            default:
                break;
        }
        // Reached for every response, whatever its code.
        finish();
    }

    private int checkActivity() {
        // Matches by substring of "class <full name>". For example, a top of ShouYinVip165Activity
        // matches none of the three names and gives 3.
        String topAc = ActivityStack.getTopActivity().getClass().toString();
        if (topAc.contains(ShouYinActivity.class.toString())) {
            return 0;
        } else if (topAc.contains(RechargeActivity.class.toString())) {
            return 1;
        } else if (topAc.contains(JfShouYinActivity.class.toString())) {
            return 2;
        } else {
            return 3;
        }
    }
}
