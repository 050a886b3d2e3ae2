// Stand-in for RongCloud IMLib's io.rong.message.ImageMessage: an image message pointing at a local picture.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {

    private Uri localUri;

    /**
     * Takes only the local picture. The library's ImageMessage.obtain also takes a thumbnail Uri,
     * and its message gets a remote image Uri after upload, which this stub never has.
     */
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri;
        return message;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        try {
            String uri = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("localUri", null);
            localUri = uri == null ? null : Uri.parse(uri);
        } catch (JSONException e) {
            localUri = null;
        }
    }

    public ImageMessage(Parcel in) {
        String uri = ParcelUtils.readFromParcel(in);
        localUri = uri == null ? null : Uri.parse(uri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("localUri", localUri == null ? null : localUri.toString());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
