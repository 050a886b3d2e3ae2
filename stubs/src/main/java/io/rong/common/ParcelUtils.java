// Stand-in for RongCloud IMLib's io.rong.common.ParcelUtils: writes and reads nullable Strings in a Parcel.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    /** 写入一个可为空的字符串：先写一个标记（1 有值，0 为空），再写内容。 */
    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(value);
        }
    }

    /** 按 writeToParcel 的格式读回字符串。 */
    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }
}
