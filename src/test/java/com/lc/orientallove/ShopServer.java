package com.lc.orientallove;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** 商城各页测试用：起假服务器，按 src/test/resources/shop/ 里的数据应答，等主线程回调。 */
public final class ShopServer {

    private ShopServer() {
    }

    /** 起服务器并让 App 的请求指向它；paths 为 "index/index" 这样的路径，数据文件为 shop/index_index.json */
    public static ApiServer start(String... paths) throws Exception {
        ApiServer server = ApiServer.start(null).pointApp();
        for (String path : paths) {
            server.answer("v2.0/" + path, data(path.replace('/', '_')));
        }
        return server;
    }

    public static String data(String name) throws Exception {
        // A missing resource makes in null, so the read fails with a NullPointerException, and the
        // file must be UTF-8.
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/" + name + ".json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** 边处理主线程消息边等，直到条件成立（最多约 30 秒：机器忙时首次加载类很慢） */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 3000 rounds with a 10 ms sleep each. A last idle and check follow
        // the loop.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("等待超时", condition.getAsBoolean());
    }
}
