// Stand-in for RongCloud IMLib's io.rong.message.InformationNotificationMessage: a one-line notice shown in a conversation.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {

    private String message;

    /**
     * There is no extra field here; the library's InformationNotificationMessage also carries an
     * extra string with getExtra and setExtra.
     */
    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.message = message;
        return m;
    }

    private InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] bytes) {
        super(bytes);
        try {
            message = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("message", null);
        } catch (JSONException ignored) {
        }
    }

    public InformationNotificationMessage(Parcel in) {
        message = ParcelUtils.readFromParcel(in);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel source) {
            return new InformationNotificationMessage(source);
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) {
            return new InformationNotificationMessage[size];
        }
    };
}
