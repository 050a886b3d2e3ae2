// Stand-in for RongCloud IMKit's io.rong.imkit.model.GroupNotificationMessageData: the JSON data of a group notice
// (serialised with Gson by the app).
package io.rong.imkit.model;

import java.util.List;

public class GroupNotificationMessageData {

    private String operatorNickname;
    private String targetGroupName;
    private List<String> targetUserIds;
    private List<String> targetUserDisplayNames;

    public void setOperatorNickname(String operatorNickname) {
        this.operatorNickname = operatorNickname;
    }

    public void setTargetGroupName(String targetGroupName) {
        this.targetGroupName = targetGroupName;
    }

    public void setTargetUserIds(List<String> targetUserIds) {
        this.targetUserIds = targetUserIds;
    }

    public void setTargetUserDisplayNames(List<String> targetUserDisplayNames) {
        this.targetUserDisplayNames = targetUserDisplayNames;
    }
}
