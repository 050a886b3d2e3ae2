/*
 * Collects the last registration step's personal details and sends them to the server, in one of
 * two modes chosen by the "isVip" intent extra. In the regular mode, submit checks name, ID number
 * and both password fields, then runs registerPost2 directly. In the VIP mode, it also requires
 * age, health, politics, at least one family member and both ID-card photos, and it uploads the
 * photos through uploadPicPost before registering. The upload callback writes the returned URLs
 * into the shared registerPost2 and then executes it, so registration starts only after a
 * successful upload. Family members and photos arrive through onActivityResult under request codes
 * 200, 300 and 400.
 */
package com.lc.orientallove.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainTabActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.RegisterPost2;
import com.lc.orientallove.conn.UploadPicPost;
import com.lc.orientallove.databinding.ActivityRegister3LayoutBinding;
import com.lc.orientallove.dialog.SexDialog;
import com.lc.orientallove.entity.FamilyMember;
import com.lc.orientallove.entity.RegisterEntity;
import com.lc.orientallove.eventbus.LoginEvent;
import com.lc.orientallove.eventbus.UserInfo;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register3Activity extends BaseActivity implements View.OnClickListener {

    private ActivityRegister3LayoutBinding binding;
    /**
     * Read once from the intent, defaulting to false. It decides which rows are shown, which
     * fields are validated, and whether photos are uploaded before registering.
     */
    private boolean isVip;
    private String phone;
    /**
     * Holds one object per added family member, with keys id_card, name and relation. Members are
     * only ever appended. A VIP submit needs at least one and sends the array's string form as
     * registerPost2.family.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Local paths of the chosen ID-card photos. A VIP submit needs both and uploads them through
     * picArr.
     */
    private String id_card_front = "",id_card_reverse = "";
    /**
     * Files uploaded together in one request for a VIP submit: the front photo, then the reverse.
     */
    private List<File> picArr = new ArrayList<>();
    /**
     * On code 0, fileurl is read as comma-separated URLs in the order the files were sent. For
     * "a,b", index 0 "a" becomes the front URL and index 1 "b" becomes the reverse URL. Any other
     * code only toasts the server message, and registration does not run.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if(info.code == 0){
                registerPost2.id_card_front = info.fileurl.split(",")[0];
                registerPost2.id_card_reverse = info.fileurl.split(",")[1];
                // Registration for a VIP runs only here, after the other fields were already set
                // on registerPost2 by submit.
                registerPost2.execute();
            }else
                ToastUtils.showShort(info.message);
        }

        // Only delegates to the base callback, with no toast of its own.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register3_layout);
        isVip = getIntent().getBooleanExtra("isVip", false);
        phone = getIntent().getStringExtra("phone");
        setTitleName("个人信息");
        if (!isVip) {
            // In the regular mode, children of ll at index 5 and above are hidden unless they are
            // TextViews or TextView subclasses. For example, a layout at index 6 becomes GONE,
            // while the first five children and any TextView child stay visible.
            for (int i = 0; i < binding.ll.getChildCount(); i++) {
                if (i >= 5) {
                    if (!(binding.ll.getChildAt(i) instanceof TextView)) {
                        binding.ll.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        }
        // All five click targets route to onClick below.
        binding.tvSex.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tv.setOnClickListener(this);
        binding.ivFront.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onActivityResult reads the front photo under code 300 and the reverse photo under code
        // 400. It expects family-member results under code 200.
        switch (v.getId()) {
            case R.id.iv_front:
                // The rationale callback always asks again. Only when both camera and storage are
                // granted does the picker open, for one image with a camera option; its result
                // comes back under code 300.
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        MultiImageSelector selector = MultiImageSelector.create();
                        selector.count(1);// 图片选择的数量
                        selector.single();// 只能选择一张图片
                        selector.showCamera(true);
                        selector.start(Register3Activity.this, 300);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请允许权限");
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
                break;
            case R.id.iv_back:
                // Same as the front photo, except the result comes back under code 400 and fills
                // the reverse side.
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        MultiImageSelector selector = MultiImageSelector.create();
                        selector.count(1);// 图片选择的数量
                        selector.single();// 只能选择一张图片
                        selector.showCamera(true);
                        selector.start(Register3Activity.this, 400);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请允许权限");
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
                break;
            case R.id.tv:
                submit();
                break;
            case R.id.tv_add:
                AddMemberActivity.forResult(this);
                break;
            case R.id.tv_sex:
                // Only the label text is set here. submit later turns "男" into "1" and any other
                // text, including an untouched label, into "0".
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        binding.tvSex.setText("男");
                    }

                    @Override
                    protected void onWoman() {
                        binding.tvSex.setText("女");
                    }
                }.show();
                break;
        }
    }

    //提交
    private void submit() {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            ToastUtils.showShort(binding.etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.etIdNo.getText().toString())) {
            ToastUtils.showShort(binding.etIdNo.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
            ToastUtils.showShort(binding.etPwd.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.etPwdAgain.getText().toString())) {
            ToastUtils.showShort(binding.etPwdAgain.getHint().toString());
            return;
        }
        if(isVip){
            if (TextUtils.isEmpty(binding.etAge.getText().toString())) {
                ToastUtils.showShort(binding.etAge.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etHealth.getText().toString())) {
                ToastUtils.showShort(binding.etHealth.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etPolitics.getText().toString())) {
                ToastUtils.showShort(binding.etPolitics.getHint().toString());
                return;
            }
            if(jsonArray.length() == 0){
                ToastUtils.showShort("请选择家庭成员");
                return;
            }
            if(TextUtils.isEmpty(id_card_front)) {
                ToastUtils.showShort("请选择法人身份证正面照片");
                return;
            }
            if(TextUtils.isEmpty(id_card_reverse)){
                ToastUtils.showShort("请选择法人身份证反面照片");
                return;
            }

        }
        registerPost2.real_name = binding.etName.getText().toString();
        // The label text maps to the code sent: "男" gives "1", and anything else gives "0".
        registerPost2.sex = binding.tvSex.getText().toString().equals("男") ? "1" : "0";
        registerPost2.id_card = binding.etIdNo.getText().toString();
        // The phone is read again from the intent extra rather than from the field.
        registerPost2.phone = getIntent().getStringExtra("phone");
        registerPost2.password = binding.etPwd.getText().toString();
        registerPost2.re_password = binding.etPwdAgain.getText().toString();
        // type is "1" for a VIP and "0" otherwise. dev_type is always "1".
        registerPost2.type = isVip ? "1" : "0";
        registerPost2.dev_type = "1";
        if(isVip){
            registerPost2.information_count = "9";
            registerPost2.age = binding.etAge.getText().toString();
            registerPost2.health = binding.etHealth.getText().toString();
            registerPost2.politics = binding.etPolitics.getText().toString();
            registerPost2.family = jsonArray.toString();
            // picArr is cleared and rebuilt so it holds exactly two files, front then reverse,
            // however many picks were added before. The upload callback relies on that order when
            // it splits the returned URLs.
            picArr.clear();
            picArr.add(new File(id_card_front));
            picArr.add(new File(id_card_reverse));
            uploadPicPost.picArr = picArr;
            uploadPicPost.execute();
        }else{
            // A regular registration skips the upload and sends immediately.
            registerPost2.information_count = "2";
            registerPost2.execute();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 200 && resultCode == Activity.RESULT_OK){
            if(data != null){
                // Each member gets a row 60dp tall with a 10dp top margin, appended to
                // llContainer. The same member is appended to jsonArray, so the visible list and
                // the submitted array grow together.
                FamilyMember familyMember = (FamilyMember) data.getSerializableExtra("member");
                View view = LayoutInflater.from(context).inflate(R.layout.item_member_layout, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvRelation = view.findViewById(R.id.tv_relation);
                TextView tvPhone = view.findViewById(R.id.tv_phone);
                tvName.setText("姓名：" + familyMember.name);
                tvPhone.setText("证件号码：" + familyMember.id_card);
                tvRelation.setText(familyMember.relation);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60));
                layoutParams.topMargin = ConvertUtils.dp2px(10);
                view.setLayoutParams(layoutParams);
                binding.llContainer.addView(view);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id_card",familyMember.id_card);
                    jsonObject.put("name",familyMember.name);
                    jsonObject.put("relation",familyMember.relation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

        }else if(requestCode == 300 && resultCode == Activity.RESULT_OK){
            if(data != null){
                // The picker was set to single selection, so only the first path is used. It
                // becomes id_card_front and is shown in ivFront.
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                File file = new File(path.get(0));
                // Each pick appends another file; submit rebuilds picArr from the chosen paths.
                picArr.add(file);
                id_card_front = path.get(0);
                Glide.with(this).load(file).into(binding.ivFront);

            }
        }else if(requestCode == 400 && resultCode == Activity.RESULT_OK){
            if(data != null){
                // Mirrors the front case: the first path becomes id_card_reverse and is shown in
                // ivBack.
                List<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                File file = new File(path.get(0));
                picArr.add(file);
                id_card_reverse = path.get(0);
                Glide.with(this).load(file).into(binding.ivBack);

            }
        }
    }
    /**
     * The server message is shown either way. On code 0 the returned user and the token are saved to preferences.
     * VIP users then go to ShouYinVip165Activity; regular users go to MainTabActivity and a
     * LoginEvent is posted.
     */
    private RegisterPost2 registerPost2 = new RegisterPost2(new AsyCallBack<RegisterEntity>() {
        @Override
        public void onSuccess(String toast, int type, RegisterEntity info) throws Exception {
            super.onSuccess(toast, type, info);
            // The message is toasted before the code is checked.
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                RegisterEntity.Data data = info.data;
                // member_id is stored under both the uid key and the member-id key.
                BaseApplication.basePreferences.saveUid(data.member_id);
                BaseApplication.basePreferences.savePhone(data.phone);
                BaseApplication.basePreferences.saveAvatar(data.avatar);
                BaseApplication.basePreferences.saveNickname(data.nickname);
                BaseApplication.basePreferences.saveMemberId(data.member_id);
                // 与登录一样保存应答头里的 token，注册后即为登录状态
                BaseApplication.basePreferences.saveToken(registerPost2.token);
                if(isVip){
                    startVerifyActivity(ShouYinVip165Activity.class);
                }else{
                    startVerifyActivity(MainTabActivity.class);
                    EventBus.getDefault().post(new LoginEvent());
                }

                // Both modes post a UserInfo with state 1 after choosing the next screen.
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                EventBus.getDefault().post(userInfo);
                // Closes all three registration steps, this one included, so Back cannot return to
                // them.
                ActivityStack.finishActivitys(Register1Activity.class,Register2Activity.class,Register3Activity.class);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On a transport failure, the toast text from the callback is shown.
            ToastUtils.showShort(toast);
        }
    });
}
