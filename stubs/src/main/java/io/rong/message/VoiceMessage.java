// Stand-in for RongCloud IMLib's io.rong.message.VoiceMessage: a voice message (a recording's address and length).
// No recorder is offered here (a microphone is a device); the type exists because the app tells it apart.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {

    /**
     * There is no obtain(Uri, int), getUri() or getDuration() here, unlike the library's
     * VoiceMessage, so callers can build one only from bytes or a Parcel and cannot read its
     * fields.
     */
    private Uri uri;
    private int duration;

    public VoiceMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String u = json.optString("uri", null);
            uri = u == null ? null : Uri.parse(u);
            duration = json.optInt("duration");
        } catch (JSONException e) {
            uri = null;
        }
    }

    public VoiceMessage(Parcel in) {
        String u = ParcelUtils.readFromParcel(in);
        uri = u == null ? null : Uri.parse(u);
        duration = in.readInt();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("uri", uri == null ? null : uri.toString());
            json.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uri == null ? null : uri.toString());
        dest.writeInt(duration);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) {
            return new VoiceMessage(source);
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
