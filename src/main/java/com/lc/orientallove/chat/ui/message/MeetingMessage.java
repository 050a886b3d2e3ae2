/*
 * Carries a group meeting notice (id, name, time, organizer id, kind) as chat message content and
 * moves it between three forms. encode() writes the fields as a UTF-8 JSON object, and the byte[]
 * constructor parses that JSON back. writeToParcel, the Parcel constructor and CREATOR copy the
 * same five fields across Android process boundaries. JSON is matched by key, but the Parcel path
 * depends only on order, so the two Parcel methods must list the fields identically.
 */
package com.lc.orientallove.chat.ui.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type key this content is registered and matched under; the two flags are
 * combined with bitwise OR.
 */
@MessageTag(flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED, value = "app:RcMeeting")
public class MeetingMessage extends MessageContent {

    private String meeting_id;// 会议id
    private String name;// 名称
    private String time;// 时间
    private String owner_id;// 发起人id
    private String type;// 会议类型

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    /**
     * A field is set only when its key is present, so missing keys leave it null; optString also
     * turns non-string values into text, so a numeric meeting_id of 12 becomes "12".
     */
    public MeetingMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        try {
            // Only this constructor call can throw in the block, so malformed input leaves every
            // field null and is only logged at debug level.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("type"))
                setType(jsonObj.optString("type"));
            if (jsonObj.has("meeting_id"))
                setMeeting_id(jsonObj.optString("meeting_id"));
            if (jsonObj.has("owner_id"))
                setOwner_id(jsonObj.optString("owner_id"));
            if (jsonObj.has("name"))
                setName(jsonObj.optString("name"));
            if (jsonObj.has("time"))
                setTime(jsonObj.optString("time"));

        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }
    }


    /**
     * 给消息赋值。
     *
     * @param in
     */
    public MeetingMessage(Parcel in) {
        // The read order must match writeToParcel exactly: meeting_id, name, time, owner_id, type.
        setMeeting_id(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readFromParcel(in));
        setOwner_id(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {

        // Zero because the content holds only strings and no file descriptors.
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMeeting_id());//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, getName());
        ParcelUtils.writeToParcel(dest, getTime());
        ParcelUtils.writeToParcel(dest, getOwner_id());
        ParcelUtils.writeToParcel(dest, getType());
    }

    /**
     * Android requires this static CREATOR for Parcelable types; it rebuilds instances through the
     * Parcel constructor.
     */
    public static final Creator<MeetingMessage> CREATOR = new Creator<MeetingMessage>() {

        @Override
        public MeetingMessage createFromParcel(Parcel source) {
            return new MeetingMessage(source);
        }

        @Override
        public MeetingMessage[] newArray(int size) {
            return new MeetingMessage[size];
        }
    };

    /**
     * 将类的数据写入JSON格式中
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json removes a key when it is given a null value, so unset fields are left out
            // here and decode back to null through the has() checks in the byte constructor.
            jsonObj.put("meeting_id", meeting_id);
            jsonObj.put("owner_id", owner_id);
            jsonObj.put("name", name);
            jsonObj.put("time", time);
            jsonObj.put("type", type);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 conversion above throws, and yields an empty payload.
        return new byte[0];
    }
}
