/*
 * Uploads the files in picArr and reads the reply by hand into an Info holding the code, the
 * message and the fileurl string.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * 上传图片，picArr 里的文件按顺序上传；应答的 fileurl 是按同样顺序以逗号连起来的地址。
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPost<UploadPicPost.Info> {
    public List<File> picArr;

    public UploadPicPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // optInt and optString return 0 and an empty string for missing keys, so an incomplete
        // reply does not throw here.
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject data = object.optJSONObject("data");
        // If data is missing, fileurl keeps its empty-string default rather than becoming null.
        if (data != null) {
            info.fileurl = data.optString("fileurl");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String fileurl = "";
    }
}
