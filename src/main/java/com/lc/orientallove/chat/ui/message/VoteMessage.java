/*
 * Carries a group vote notice (id, title, group id, selection limit, visibility flag, options
 * text, remarks) as chat message content, and holds all seven values as strings. encode() writes
 * them as a UTF-8 JSON object, and the byte[] constructor reads that JSON back. writeToParcel, the
 * Parcel constructor and CREATOR copy them across Android process boundaries. JSON fields are
 * matched by key, but the Parcel path relies only on order, so its writer and reader must list the
 * fields in the same sequence.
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
 * The tag value is the type key this content is registered and matched under, and it differs from
 * the meeting content's key.
 */
@MessageTag(flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED, value = "app:RcVote")
public class VoteMessage extends MessageContent {

    private String vote_id;// 投票id
    private String title;// 投票标题
    private String chat_group_id;// 群聊ID
    /**
     * Kept as text even though it describes a count, so any reader that needs a number must parse
     * it.
     */
    private String limit; // 多选投票最多可选数量
    private String is_public;// 是否可见
    private String option; // 投票选项
    private String remarks;// 备注


    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChat_group_id() {
        return chat_group_id;
    }

    public void setChat_group_id(String chat_group_id) {
        this.chat_group_id = chat_group_id;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Each field is assigned only if its key exists, so absent keys stay null; optString renders
     * non-string values as text, so "limit": 3 becomes "3" and "is_public": true becomes "true".
     */
    public VoteMessage(byte[] data) {
        super(data);

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        try {
            // This is the only call in the block that throws, so unparseable bytes leave all seven
            // fields null and are only logged at debug level.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("vote_id"))
                setVote_id(jsonObj.optString("vote_id"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("chat_group_id"))
                setChat_group_id(jsonObj.optString("chat_group_id"));
            if (jsonObj.has("limit"))
                setLimit(jsonObj.optString("limit"));
            if (jsonObj.has("is_public"))
                setIs_public(jsonObj.optString("is_public"));
            if (jsonObj.has("option"))
                setOption(jsonObj.optString("option"));
            if (jsonObj.has("remarks"))
                setRemarks(jsonObj.optString("remarks"));

        } catch (JSONException e) {
            Log.d("JSONException", e.getMessage());
        }
    }


    /**
     * 给消息赋值。
     *
     * @param in
     */
    public VoteMessage(Parcel in) {
        // Must mirror writeToParcel in this order: vote_id, title, chat_group_id, limit,
        // is_public, option, remarks. Adding a field in one place only shifts every later value
        // into the wrong field.
        setVote_id(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setChat_group_id(ParcelUtils.readFromParcel(in));
        setLimit(ParcelUtils.readFromParcel(in));
        setIs_public(ParcelUtils.readFromParcel(in));
        setOption(ParcelUtils.readFromParcel(in));
        setRemarks(ParcelUtils.readFromParcel(in));
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {

        // Zero since only strings are written, with no file descriptors.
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
        ParcelUtils.writeToParcel(dest, getVote_id());//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, getTitle());//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, getChat_group_id());
        ParcelUtils.writeToParcel(dest, getLimit());
        ParcelUtils.writeToParcel(dest, getIs_public());
        ParcelUtils.writeToParcel(dest, getOption());
        ParcelUtils.writeToParcel(dest, getRemarks());
    }

    /**
     * Static creator that Android's Parcelable contract requires; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<VoteMessage> CREATOR = new Creator<VoteMessage>() {

        @Override
        public VoteMessage createFromParcel(Parcel source) {
            return new VoteMessage(source);
        }

        @Override
        public VoteMessage[] newArray(int size) {
            return new VoteMessage[size];
        }
    };

    /**
     * 将类的数据写入JSON格式中
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json drops a key when its value is null, so unset fields are omitted and decode
            // back to null.
            jsonObj.put("vote_id", vote_id);
            jsonObj.put("title", title);
            jsonObj.put("chat_group_id", chat_group_id);
            jsonObj.put("limit", limit);
            jsonObj.put("is_public", is_public);
            jsonObj.put("option", option);
            jsonObj.put("remarks", remarks);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Fallback payload, used only when the UTF-8 conversion above throws.
        return new byte[0];
    }
}
