// Stand-in for RongCloud Push's io.rong.push.RongPushClient: keeps the push configuration; no push channel is opened.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    static PushConfig getPushConfig() {
        return pushConfig;
    }
}
