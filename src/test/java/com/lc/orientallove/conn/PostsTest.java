/*
 * Runs several Post classes against an ApiServer started for each test and made the app's target,
 * recording each callback into calls as a tagged string. Responses are delivered on the main
 * looper, so every test calls execute and then awaitEnd, which idles that looper until onEnd has
 * been recorded. The assertions after it read both the recorded callbacks and the requests the
 * server captured. The order of entries in calls shows that onSuccess or onFail runs before onEnd.
 */
package com.lc.orientallove.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.httpresult.HomeGoodsListResult;
import com.lc.orientallove.httpresult.NewShopHomeIndexResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ApiServer;

/** The Posts against the stand-in server: what they send, what they read, and how failures reach the caller. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    private ApiServer server;
    /**
     * Callback log shared by the test and its anonymous AsyCallBack, holding entries such as
     * success:..., fail:... and end.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(null).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the request's onEnd has run. */
    private void awaitEnd() throws InterruptedException {
        // Polls for up to 10 seconds, idling the main looper and sleeping 5 ms between rounds so
        // that work posted from the network side gets run; the assertion fails the test on
        // timeout.
        long until = System.currentTimeMillis() + 10_000;
        while (!calls.contains("end") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("onEnd was called", calls.contains("end"));
    }

    @Test
    public void phoneLoginSendsPhoneAndCodeAndReadsTokenAndMember() throws Exception {
        // The token comes back as a response header, not in the JSON body, and must still land in
        // Info.token.
        server.answer("v2.0/login/sms", "{\"code\":0,\"message\":\"登录成功\",\"data\":{\"avatar\":\"a.png\","
                + "\"member_id\":\"42\",\"nickname\":\"小明\",\"phone\":\"13800000000\"}}",
                Collections.singletonMap("token", "tk-1"));
        PhoneLoginPost.Info[] got = new PhoneLoginPost.Info[1];
        PhoneLoginPost post = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PhoneLoginPost.Info info) {
                calls.add("success:" + toast);
                got[0] = info;
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        });
        post.phone = "13800000000";
        post.code = "1234";
        // The stored token is saved before execute and must go out as the request's token header,
        // apart from the one returned.
        BaseApplication.basePreferences.saveToken("stored-token");
        post.execute();
        awaitEnd();

        ApiServer.Request sent = server.last("v2.0/login/sms");
        assertEquals("13800000000", sent.form.get("phone"));
        assertEquals("1234", sent.form.get("code"));
        // dev_type 1 is added by the post even though the test never sets it.
        assertEquals("1", sent.form.get("dev_type"));
        assertEquals("stored-token", sent.header("token"));
        assertEquals("success:登录成功", calls.get(0));
        assertEquals("tk-1", got[0].token);
        assertEquals("42", got[0].member_id);
        assertEquals("小明", got[0].nickname);
        assertEquals("a.png", got[0].avatar);
    }

    @Test
    public void homeGoodsListFillsItemsAndEchoesType() throws Exception {
        server.answer("v2.0/index/recommend_list", "{\"code\":0,\"data\":[{\"goods_id\":\"7\",\"goods_name\":\"苹果\","
                + "\"shop_price\":\"9.90\",\"relevaTagList\":[{\"name\":\"新品\"}]},{\"goods_id\":\"8\",\"goods_name\":\"梨\"}]}");
        HomeGoodsListResult[] got = new HomeGoodsListResult[1];
        HomeGoodsListPost post = new HomeGoodsListPost(new AsyCallBack<HomeGoodsListResult>() {
            @Override
            public void onSuccess(String toast, int type, HomeGoodsListResult result) {
                calls.add("success:" + type);
                got[0] = result;
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        });
        // page is sent as the string 2, and the type 1 passed to execute comes back in onSuccess.
        post.page = 2;
        post.execute(false, 1);
        awaitEnd();

        assertEquals("2", server.last("v2.0/index/recommend_list").form.get("page"));
        assertEquals("success:1", calls.get(0));
        assertEquals(2, got[0].data.size());
        // goods_id and goods_name map to id and title, and relevaTagList maps to tagList.
        assertEquals("7", got[0].data.get(0).id);
        assertEquals("苹果", got[0].data.get(0).title);
        assertEquals("新品", got[0].data.get(0).tagList.get(0).name);
        assertEquals("梨", got[0].data.get(1).title);
    }

    /** A code 0 answer without data still reaches onSuccess, with the index's defaults. */
    @Test
    public void homeIndexWithoutDataSucceeds() throws Exception {
        server.answer("v2.0/index/index", "{\"code\":0,\"message\":\"ok\"}");
        NewHomeIndexPost post = new NewHomeIndexPost(new AsyCallBack<NewShopHomeIndexResult>() {
            @Override
            public void onSuccess(String toast, int type, NewShopHomeIndexResult result) {
                // result.banners must be an empty, non-null list even though the answer had no
                // data.
                calls.add("success:" + result.banners.size());
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail");
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        });
        post.execute();
        awaitEnd();

        assertEquals("[success:0, end]", calls.toString());
    }

    /** RechargeTypePost gives no result for a code other than 0: the caller gets onFail with the server's message. */
    @Test
    public void nonZeroCodeReachesOnFailWithTheMessage() throws Exception {
        // A code of 1 with a message must yield onFail carrying that message, then onEnd, and
        // never onSuccess.
        server.answer("v2.0/pay/recharge", "{\"code\":1,\"message\":\"请先登录\"}");
        RechargeTypePost post = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RechargeTypePost.Info info) {
                calls.add("success");
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail:" + toast);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        });
        post.type = "0";
        post.execute();
        awaitEnd();

        assertEquals("[fail:请先登录, end]", calls.toString());
        assertEquals("0", server.last("v2.0/pay/recharge").form.get("type"));
    }

    @Test
    public void unreachableServerEndsInOnFail() throws Exception {
        // With the server stopped, the request never reaches it; onFail gets the type 3 passed to
        // execute, and no request is recorded.
        server.stop();
        PhoneLoginPost post = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PhoneLoginPost.Info info) {
                calls.add("success");
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail:" + type);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        });
        post.execute(false, 3);
        awaitEnd();

        assertEquals("[fail:3, end]", calls.toString());
        assertNull(server.last("v2.0/login/sms"));
    }
}
