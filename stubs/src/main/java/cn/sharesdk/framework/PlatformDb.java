// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: what a platform remembers of a signed-in user. Nobody can sign
// in through the stand-in, so it stays empty and every getter answers null.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getToken() {
        return values.get("token");
    }
}
