/*
 * Starts NewPeopleGiftListActivity with a canned distribution_gift/my answer and checks how each
 * field is formatted. The count gets a 单 suffix, the join time follows 加入时间, and the sum is shown
 * with ¥ and two decimals. It then reads the seat adapter, which holds 121 items. Exactly
 * remain_seat of them carry type 1, and the item at index map_sort minus one carries type 2.
 */
package com.lc.orientallove.activity;

import static com.lc.orientallove.activity.Screens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.basequick.NewGiftListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;

/** 新人有礼显示服务器给的昵称、单数、加入时间、金额，座位图标出剩余座位和自己的座位。 */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleGiftListActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsGiftOwnerAndSeats() throws Exception {
        // A new BasePreferences instance replaces the shared one before the screen is built.
        BaseApplication.basePreferences = new BasePreferences(null);
        server = ApiServer.start(null).pointApp();
        server.answer("v2.0/distribution_gift/my", "{\"code\":0,\"result\":{\"nickname\":\"小东\",\"count\":\"3\",\"create_time\":\"2026-12-01\","
                + "\"sum\":\"88\",\"remain_seat\":2,\"map_sort\":5}}");
        NewPeopleGiftListActivity activity = Robolectric.buildActivity(NewPeopleGiftListActivity.class).setup().visible().get();
        TextView nickname = activity.findViewById(R.id.newgift_nickname_tv);
        waitUntil(() -> nickname.getText().toString().equals("小东"));
        assertEquals("3单", ((TextView) activity.findViewById(R.id.newgift_order_count_tv)).getText().toString());
        assertEquals("加入时间2026-12-01", ((TextView) activity.findViewById(R.id.newgift_join_time_tv)).getText().toString());
        // The sum "88" from the answer is shown as ¥88.00.
        assertEquals("¥88.00", ((TextView) activity.findViewById(R.id.newgift_money_tv)).getText().toString());

        NewGiftListAdapter seats = (NewGiftListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(121, seats.getData().size());
        int remaining = 0;
        // Counts the seats whose type is 1. With remain_seat 2 in the answer, two are expected.
        for (int i = 0; i < 121; i++) if (seats.getItem(i).type == 1) remaining++;
        assertEquals(2, remaining);
        // map_sort 5 lands on index 4, so the answer counts seats from 1.
        assertEquals(2, seats.getItem(4).type);
    }
}
