// Stand-in for RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager: the in-memory cache of user and
// group-member info. A miss asks the app's provider once per id; the answer arrives later through refresh.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private RongIM.UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private RongIM.GroupUserInfoProvider groupUserInfoProvider;
    private boolean cacheGroupUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** 清空缓存和 provider（RongIM.init 时）。 */
    public void clear() {
        users.clear();
        groupUsers.clear();
        asked.clear();
        userInfoProvider = null;
        groupUserInfoProvider = null;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCache) {
        userInfoProvider = provider;
        cacheUserInfo = isCache;
    }

    public void setGroupUserInfoProvider(RongIM.GroupUserInfoProvider provider, boolean isCache) {
        groupUserInfoProvider = provider;
        cacheGroupUserInfo = isCache;
        asked.removeIf(key -> key.startsWith("g/"));
    }

    /** 缓存里的用户信息；没有时问一次应用的 provider（它多半返回 null，稍后 refresh）。 */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info != null || userInfoProvider == null || !asked.add("u/" + userId)) return info;
        info = userInfoProvider.getUserInfo(userId);
        if (info != null) {
            asked.remove("u/" + userId);
            if (cacheUserInfo) users.put(userId, info);
        }
        return info;
    }

    /** 存入用户信息；未连接时这也是应用交来的当前用户。 */
    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        RongIMClient.getInstance().setHandedUserId(info.getUserId());
        refreshUserInfo(info);
    }

    public void refreshUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        users.put(info.getUserId(), info);
        asked.remove("u/" + info.getUserId());
        RongContext.getInstance().getEventBus().post(info);
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        String key = groupId + "/" + userId;
        GroupUserInfo info = groupUsers.get(key);
        if (info != null || groupUserInfoProvider == null || !asked.add("g/" + key)) return info;
        info = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
        if (info != null) {
            asked.remove("g/" + key);
            if (cacheGroupUserInfo) groupUsers.put(key, info);
        }
        return info;
    }

    public void refreshGroupUserInfo(GroupUserInfo info) {
        if (info == null || info.getGroupId() == null || info.getUserId() == null) return;
        String key = info.getGroupId() + "/" + info.getUserId();
        groupUsers.put(key, info);
        asked.remove("g/" + key);
        RongContext.getInstance().getEventBus().post(info);
    }
}
