// Stand-in for RongCloud IMLib's io.rong.message.GroupNotificationMessage: a group change notice
// (operator, operation such as Create/Add/Kicked/Quit, JSON data, text shown).
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {

    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage m = new GroupNotificationMessage();
        m.operatorUserId = operatorUserId;
        m.operation = operation;
        m.data = data;
        m.message = message;
        return m;
    }

    private GroupNotificationMessage() {
    }

    public GroupNotificationMessage(byte[] bytes) {
        super(bytes);
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            operatorUserId = json.optString("operatorUserId", null);
            operation = json.optString("operation", null);
            data = json.optString("data", null);
            message = json.optString("message", null);
        } catch (JSONException ignored) {
        }
    }

    public GroupNotificationMessage(Parcel in) {
        operatorUserId = ParcelUtils.readFromParcel(in);
        operation = ParcelUtils.readFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
    }

    /**
     * Only the shown text has a getter here. The library's GroupNotificationMessage also has
     * getOperatorUserId, getOperation and getData, so these fields are written and read back but
     * cannot be read by callers.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorUserId", operatorUserId);
            json.put("operation", operation);
            json.put("data", data);
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorUserId);
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, message);
    }

    public static final Creator<GroupNotificationMessage> CREATOR = new Creator<GroupNotificationMessage>() {
        @Override
        public GroupNotificationMessage createFromParcel(Parcel source) {
            return new GroupNotificationMessage(source);
        }

        @Override
        public GroupNotificationMessage[] newArray(int size) {
            return new GroupNotificationMessage[size];
        }
    };
}
