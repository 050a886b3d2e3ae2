// Stand-in for RongCloud Push's io.rong.push.pushconfig.PushConfig: an empty push configuration (no vendor push here).
package io.rong.push.pushconfig;

public class PushConfig {

    private PushConfig() {
    }

    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
