/*
 * Opens RefundTypeActivity with a serialized RefundItemData whose order status and distribution
 * type vary. Each test checks which of the two refund options are visible and what the item handed
 * onward carries. Clicks call onClick directly with the option views, and each started intent is
 * popped with getNextStartedActivity. The status and distribution type together decide the visible
 * options: status 2 with type 1 shows both, status 1 with type 1 shows refund only, and status 3
 * with type 2 shows return only.
 */
package com.lc.orientallove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lc.orientallove.entity.RefundItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 按订单状态和配送方式给出退款方式，选好后带着退款类型进申请退款。 */
@RunWith(RobolectricTestRunner.class)
public class RefundTypeActivityTest {


    /**
     * Only the goods name, status and distribution type are set, and every other field keeps its
     * default.
     */
    private static RefundTypeActivity open(String status, int distributionType) {
        RefundItemData item = new RefundItemData();
        item.goods_name = "有机大米";
        item.status = status;
        item.distribution_type = distributionType;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundTypeActivity.class).putExtra("refundItem", item);
        return Robolectric.buildActivity(RefundTypeActivity.class, intent).setup().get();
    }

    @Test
    public void awaitingReceiptOffersBothAndSendsTheChosenType() {
        // Status 2 with distribution type 1 shows both options.
        RefundTypeActivity activity = open("2", 1);
        assertEquals(View.VISIBLE, activity.mRefundTypeTk.getVisibility());
        assertEquals(View.VISIBLE, activity.mRefundTypeTh.getVisibility());

        // Each click starts one activity. Popping this intent now keeps it apart from the
        // return-goods intent that follows.
        activity.onClick(activity.mRefundTypeTk);
        RefundItemData onlyRefund = (RefundItemData) shadowOf(activity).getNextStartedActivity().getSerializableExtra("refundItem");
        assertEquals("1", onlyRefund.type);
        assertTrue(onlyRefund.isSend);
        assertFalse(onlyRefund.isGet);

        // The screen stays open after the first choice, so the second option can be tried on the
        // same instance.
        activity.onClick(activity.mRefundTypeTh);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), next.getComponent().getClassName());
        RefundItemData returnGoods = (RefundItemData) next.getSerializableExtra("refundItem");
        assertEquals("2", returnGoods.type);
        assertTrue(returnGoods.isGet);
    }

    @Test
    public void notYetShippedOnlyRefunds() {
        // Status 1 hides the return option, and refund only then carries isSend false, unlike
        // status 2.
        RefundTypeActivity activity = open("1", 1);
        assertEquals(View.VISIBLE, activity.mRefundTypeTk.getVisibility());
        assertEquals(View.GONE, activity.mRefundTypeTh.getVisibility());
        activity.onClick(activity.mRefundTypeTk);
        RefundItemData item = (RefundItemData) shadowOf(activity).getNextStartedActivity().getSerializableExtra("refundItem");
        assertFalse(item.isSend);
    }

    @Test
    public void selfDeliveryAfterReceiptOnlyReturns() {
        // Status 3 with distribution type 2 hides refund only and leaves return.
        RefundTypeActivity activity = open("3", 2);
        assertEquals(View.GONE, activity.mRefundTypeTk.getVisibility());
        assertEquals(View.VISIBLE, activity.mRefundTypeTh.getVisibility());
    }
}
