// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent: the Parcelable base of every message body.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    protected MessageContent() {
    }

    /** 由 encode() 产生的字节解码；子类自己读取字段。 */
    public MessageContent(byte[] data) {
    }

    /** 把消息体编码成字节（本替身里是 UTF-8 的 JSON）。 */
    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }
}
