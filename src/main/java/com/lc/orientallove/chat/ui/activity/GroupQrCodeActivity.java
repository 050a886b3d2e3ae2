/*
 * Shows a group's QR code. It posts the "chat_group_id" extra through GroupQrCodePost and, on code
 * 0, loads the returned string result as an image into binding.iv through GlideUtils.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.GroupQrCodePost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.databinding.ActivityGroupQrcodeBinding;
import com.fenrilio.helper.glide.GlideUtils;
import com.fenrilio.helper.http.AsyCallBack;

/*
 * Description:群二维码
 */
public class GroupQrCodeActivity extends BaseActivity {
    private ActivityGroupQrcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_qrcode);
        setTitleName("群二维码");
        GroupQrCodePost groupQrCodePost = new GroupQrCodePost(new AsyCallBack<BaseModel<String>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<String> model) throws Exception {
                // On a non-zero code the image view is left unchanged.
                if (model.code == 0) {
                    GlideUtils.loadImage(getApplicationContext(), model.result, binding.iv);
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        groupQrCodePost.chat_group_id = bundle.getString("chat_group_id");
        groupQrCodePost.execute();
    }
}
