/*
 * Tests the VIP cashier and the registration-gift claim screen on top of AccountTestBase, using
 * its answer, start, click, tapInDialog, await, awaitRequest, sent and toast helpers. chooseGift
 * loads two gifts, taps the second and picks a pay type by its label. claim then delivers an
 * address through EventBus, taps claim and checks the chosen gift and address in the recorded
 * confirm_gift request before returning it. The three gift tests vary the delivery choice and
 * check the sent form fields, the toasts, or that nothing was sent.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.entity.Address;
import com.lc.orientallove.eventbus.AddressResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import standin.ApiServer;

public class VipPayAndGiftTest extends AccountTestBase {

    @Test
    public void vipPaymentEndsUnpaid() {
        answer("pay/recharge", "{\"code\":0,\"result\":{\"pay_list\":[{\"name\":\"支付宝\",\"status\":\"2\"},{\"name\":\"微信\",\"status\":\"1\"}]}}");
        answer("recharge/member_pay", "{\"code\":0,\"result\":{\"order_number\":\"V165\",\"price\":\"165.00\"}}");
        ShouYinVip165Activity a = start(ShouYinVip165Activity.class, new Intent());
        // The price and the method list come from two separate requests, so the wait covers both
        // before anything is tapped.
        await(() -> ((TextView) a.findViewById(R.id.tv_money)).getText().toString().contains("165.00")
                && ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter() != null);
        assertEquals("0", server.last("v2.0/pay/recharge").form.get("type"));

        // the first method (支付宝) is chosen already: confirming pays through the billing stand-in
        click(a, R.id.tv_confrim);
        // An unfinished payment only shows a toast: no screen is started and the cashier stays
        // open.
        assertEquals("支付未完成", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** The gift screen with two gifts listed, the second one tapped, the pay type chosen. */
    private RegistGiftActivity chooseGift(String payType) {
        // The second gift has no shop_price; only the first row's price is checked. These answers
        // use code 200, the cashier answers code 0.
        answer("register/goods_list", "{\"code\":200,\"data\":[{\"goods_id\":\"g1\",\"goods_name\":\"茶礼\",\"shop_price\":\"99\",\"store_id\":\"s1\"},"
                + "{\"goods_id\":\"g2\",\"goods_name\":\"酒礼\",\"store_id\":\"s2\"}]}");
        answer("order/confirm_gift", "{\"code\":200,\"message\":\"领取成功\"}");
        RegistGiftActivity a = start(RegistGiftActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.gift_recyclerView);
        // Waiting for two child rows makes getChildAt(1) the second gift.
        await(() -> list.getChildCount() == 2);
        // Selecting the second row makes g2 the claimed goods and s2 the store whose pickup points
        // are later requested.
        list.getChildAt(1).performClick();
        click(a, R.id.rl_type);
        tapInDialog(payType);
        return a;
    }

    private ApiServer.Request claim(RegistGiftActivity a) {
        // The address arrives as an AddressResult event, so the screen must already be subscribed
        // to the default EventBus when it is posted.
        Address address = new Address();
        address.member_address_id = "a5";
        address.name = "王小";
        EventBus.getDefault().post(new AddressResult(0, address));
        click(a, R.id.tv_get);
        ApiServer.Request r = awaitRequest("order/confirm_gift");
        assertEquals("g2", r.form.get("goods_id"));
        assertEquals("a5", r.form.get("member_address_id"));
        // A successful claim closes the screen, so waiting for isFinishing ensures the answer was
        // handled.
        await(a::isFinishing);
        return r;
    }

    @Test
    public void giftListLoadsAndClaimSendsChosenAddress() {
        answer("goods/take_list", "{\"code\":0,\"data\":[{\"take_id\":\"t3\",\"take_name\":\"城东自提点\",\"store_id\":\"s2\"}]}");
        RegistGiftActivity a = chooseGift("在线支付");
        RecyclerView list = a.findViewById(R.id.gift_recyclerView);
        // The price 99 is shown with a currency sign and two decimals.
        assertEquals("¥99.00", ((TextView) list.getChildAt(0).findViewById(R.id.item_gift_price_tv)).getText().toString());
        // Claiming before any address is set only gives a toast, and no request is sent.
        click(a, R.id.tv_get);
        assertEquals("尚未添加收获地址", toast());
        assertFalse(sent("order/confirm_gift"));

        click(a, R.id.rl_distribution_type);
        tapInDialog("预约自提");
        // Choosing pickup delivery shows the pickup-point row.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_ztd).getVisibility());
        click(a, R.id.rl_ztd);
        // pickup points of the chosen gift's store
        assertEquals("s2", awaitRequest("goods/take_list").form.get("store_id"));
        // The pickup dialog opens only after the take_list answer arrives, so tapInDialog is
        // retried until it stops throwing, within await's limit.
        await(() -> {
            try {
                tapInDialog("城东自提点");
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        ApiServer.Request r = claim(a);
        // Online payment is sent as pay_type 1, pickup as distribution_type 2, and the chosen
        // point as take_id t3.
        assertEquals("1", r.form.get("pay_type"));
        assertEquals("2", r.form.get("distribution_type"));
        assertEquals("t3", r.form.get("take_id"));
        assertTrue(((TextView) a.findViewById(R.id.tv_ztd)).getText().toString().contains("城东自提点"));
    }

    @Test
    public void expressClaimSendsNoPickupPoint() {
        RegistGiftActivity a = chooseGift("货到付款");
        click(a, R.id.rl_distribution_type);
        tapInDialog("快递邮寄");
        assertEquals(View.GONE, a.findViewById(R.id.rl_ztd).getVisibility());
        // No pickup point is ever chosen here.
        ApiServer.Request r = claim(a);
        assertEquals("2", r.form.get("pay_type"));
        assertEquals("3", r.form.get("distribution_type"));
        // Cash on delivery becomes pay_type 2 and express becomes distribution_type 3; take_id is
        // sent as an empty value rather than left out.
        assertEquals("", r.form.get("take_id"));
    }

    @Test
    public void claimWithoutDeliveryTypeAsksForIt() {
        RegistGiftActivity a = chooseGift("在线支付");
        Address address = new Address();
        address.member_address_id = "a5";
        EventBus.getDefault().post(new AddressResult(0, address));
        // An address is set but no delivery type, so the claim is refused with a toast.
        click(a, R.id.tv_get);
        assertEquals("请选择配送方式", toast());
        assertFalse(sent("order/confirm_gift"));
    }
}
