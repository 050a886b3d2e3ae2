/*
 * Shows and edits the signed-in user's profile. On create it fetches the saved info, fills the
 * form and rebuilds the family list, and the title-bar right button sends every field back in one
 * edit request. Avatar changes go through camera or gallery, then a 1:1 crop, then an immediate
 * upload that also refreshes the RongIM user cache. Each ID-card side is picked with the
 * multi-image selector and uploaded at once, and its returned URL is held on the shared edit
 * request until the next save. Family members, whether loaded or newly added, are each drawn as a
 * row and appended to one JSON array, which is sent whole as the family field.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.ChangeAvatarPost;
import com.lc.orientallove.conn.EditInfoPost;
import com.lc.orientallove.conn.MyInfoPost;
import com.lc.orientallove.conn.UploadPicPost;
import com.lc.orientallove.databinding.ActivityMyInformationBinding;
import com.lc.orientallove.dialog.HeadDialog;
import com.lc.orientallove.dialog.SexDialog;
import com.lc.orientallove.entity.FamilyMember;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.entity.MyInfoBean;
import com.lc.orientallove.utils.MyImageUtil;
import com.lc.orientallove.utils.PhotoUtils;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善个人信息
 */
public class MyInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any request starts, so every callback that writes into these
     * views finds it set.
     */
    private ActivityMyInformationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_information);
        setTitleName("个人信息");
        setRightName("保存");

        binding.rlAvatar.setOnClickListener(this);
        binding.tvSex.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.ivFront.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // Fired last so the binding and listeners exist when the profile callback fills the form;
        // that callback also seeds jsonArray with the saved family members.
        myInfoPost.execute();
    }

    /**
     * Family members as objects with id_card, name and relation. It grows from the profile load
     * and from each added member, is never cleared here, and is sent whole as the family field on
     * save.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Local path of the last picked image for each side; the save request carries the uploaded URL
     * that the upload callback sets instead.
     */
    private String id_card_front = "", id_card_reverse = "";
    /**
     * Single-file list reused for both sides and handed to the upload request; it is cleared
     * before each pick so one upload carries one image.
     */
    private List<File> picArr = new ArrayList<>();

    @Override
    public void onRightClick(View v) {
        submit();
    }

    /**
     * Camera output file; imageUri points to it and is read again when the camera result starts
     * the crop.
     */
    private File fileUri = null;
    private File fileCropUri = null;
    private Uri imageUri;
    /**
     * A camera result with this code starts the crop step, and a crop result with
     * CODE_RESULT_REQUEST starts the avatar upload.
     */
    public static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int ALBUM_REQUEST = 200;
    /**
     * Crop target, kept in a field because the crop result is read back from this Uri and the
     * avatar callback also passes it to RongIM.
     */
    private Uri cropImageUri;

    /**
     * Opens the system image picker; onActivityResult takes request code 201 as the gallery result
     * and sends it to the crop step.
     */
    public void getAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 201);
    }

    /**
     * Creates a timestamped jpg path in the app's camera-crop cache folder, keeps its Uri in
     * imageUri for the later crop, and launches the camera with CODE_CAMERA_REQUEST. Without
     * external storage it only shows a toast.
     */
    public void startCamera() {
        if (PhotoUtils.hasSdcard()) {
            imageUri = Uri.fromFile(fileUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg"));
            //通过FileProvider创建一个content类型的Uri
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            UtilToast.show("设备没有SD卡");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_avatar://更换头像
                // Camera permission is requested before the avatar dialog opens; on denial only a
                // toast is shown.
                PermissionUtils.permission(PermissionConstants.CAMERA)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                BaseApplication.INSTANCE.initAppRoot(MyInformationActivity.this, new AppApplication.OnAppRootCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }
                                }, 0);
                                HeadDialog headDialog = new HeadDialog(context) {
                                    @Override
                                    public void onAlbum() {
                                        getAlbum();
                                    }

                                    @Override
                                    public void onCamera() {
                                        startCamera();
                                    }
                                };
                                headDialog.show();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请允许权限");
                            }
                        })
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity a, ShouldRequest shouldRequest) {
                                // Whenever a rationale is due, the library is told to request
                                // again straight away.
                                shouldRequest.again(true);
                            }
                        })
                        .request();
                break;
            case R.id.tv_sex://选择性别
                // Only changes the label; submit turns 男 into "1" and any other text into "0".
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
            case R.id.tv_add://添加家庭成员
                // onActivityResult treats request code 200 as the added-member result, reading the
                // member extra.
                AddMemberActivity.forResult(this);
                break;
            case R.id.iv_front://身份证正面
                // Camera and storage are both needed because the selector can shoot or browse; it
                // allows one image, shows the camera, and returns under request code 300 (the back
                // side uses 400).
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                MultiImageSelector.create()
                                        .count(1)
                                        .single()
                                        .showCamera(true)
                                        .start(MyInformationActivity.this, 300);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请允许权限");
                            }
                        })
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity a, ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .request();


                break;
            case R.id.iv_back://身份证反面
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                MultiImageSelector.create()
                                        .count(1)
                                        .single()
                                        .showCamera(true)
                                        .start(MyInformationActivity.this, 400);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请允许权限");
                            }
                        })
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(UtilsTransActivity a, ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .request();


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs RESULT_OK, so a cancelled result matches none of them and changes
        // nothing.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // 添加家庭成员
            if (data != null) {
                // A row is drawn and the member appended to jsonArray, so it is sent on the next
                // save; nothing here removes rows or entries.
                FamilyMember member = (FamilyMember) data.getSerializableExtra("member");
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_member_layout, null);
                TextView tv_name = inflate.findViewById(R.id.tv_name);
                TextView tv_relation = inflate.findViewById(R.id.tv_relation);
                TextView tv_phone = inflate.findViewById(R.id.tv_phone);

                tv_name.setText("姓名：" + member.name);
                tv_phone.setText("证件号码：" + member.id_card);
                tv_relation.setText(member.relation);

                // Row height 60dp with a 10dp top margin, the same sizing used for loaded members.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60));
                params.topMargin = ConvertUtils.dp2px(10);
                inflate.setLayoutParams(params);

                binding.llContainer.addView(inflate);

                JSONObject object = new JSONObject();
                try {
                    object.put("id_card", member.id_card);
                    object.put("name", member.name);
                    object.put("relation", member.relation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(object);
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {//身份证正面
            if (data != null) {
                // Cleared so the upload carries only this image. The second execute argument, 0,
                // comes back as type in the upload callback, which stores the URL as
                // id_card_front.
                picArr.clear();
                // In single mode the result list holds the one chosen path, taken at index 0.
                List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                File file = new File(stringArrayListExtra.get(0));
                picArr.add(file);
                uploadPicPost.picArr = picArr;
                uploadPicPost.execute(true, 0);

                id_card_front = stringArrayListExtra.get(0);
                Glide.with(this).load(file).into(binding.ivFront);
            }
        } else if (requestCode == 400 && resultCode == RESULT_OK) {//身份证反面
            if (data != null) {
                picArr.clear();
                List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                File file = new File(stringArrayListExtra.get(0));
                picArr.add(file);
                uploadPicPost.picArr = picArr;
                // Type 1 sends the returned URL to id_card_reverse in the upload callback, which
                // treats every non-zero type that way.
                uploadPicPost.execute(true, 1);

                id_card_reverse = stringArrayListExtra.get(0);
                Glide.with(this).load(file).into(binding.ivBack);
            }
        } else if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {

            // A new timestamped file for each crop, so repeated crops do not overwrite one
            // another.
            cropImageUri = Uri.fromFile(fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg"));

            // Square crop (aspect 1:1) scaled to 480x480; its result returns as
            // CODE_RESULT_REQUEST.
            PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        } else if (requestCode == CODE_RESULT_REQUEST && resultCode == RESULT_OK) {

            // The crop result intent is not read; the path comes from cropImageUri, and the avatar
            // callback later loads this same File into the avatar view.
            String realFilePath = MyImageUtil.getRealFilePath(this, cropImageUri);
            Log.e("onActivityResult-path: ", realFilePath);
            changeAvatarPost.image = new File(realFilePath);
            changeAvatarPost.execute(this);

        } else if (requestCode == 201 && resultCode == RESULT_OK) {//从相册选择

            // A gallery result without data has no image Uri to crop, so it stops with a toast.
            if (data == null) {

                ToastUtils.showLong("照片内容可能出现错误");
                return;
            }

            Uri uri = data.getData();
            cropImageUri = Uri.fromFile(fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg"));

            // Gallery images get the same 1:1, 480x480 crop as camera shots, so both paths end in
            // the same avatar upload.
            PhotoUtils.cropImageUri(this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        }
    }

    /**
     * Counts how many of six items are filled in, copies every field onto editInfoPost and posts
     * it; empty fields are still sent as empty strings. Example: name and age typed, sex shown,
     * health and politics blank, no family gives a count of 3.
     */
    private void submit() {
        int information_count = 0;
        if (!binding.etName.getText().toString().isEmpty())
            information_count++;
        if (!binding.tvSex.getText().toString().isEmpty())
            information_count++;
        if (!binding.etAge.getText().toString().isEmpty())
            information_count++;
        if (!binding.etHealth.getText().toString().isEmpty())
            information_count++;
        if (!binding.etPolitics.getText().toString().isEmpty())
            information_count++;
        // The family counts as one item however many members it holds.
        if (jsonArray.length() != 0)
            information_count++;

        editInfoPost.real_name = binding.etName.getText().toString();
        // Any label other than 男, including an empty one, is sent as "0".
        editInfoPost.sex = binding.tvSex.getText().toString().equals("男") ? "1" : "0";
        // Taken from the launching intent; without the extra (MineFragment passes none), the
        // phone saved at login.
        editInfoPost.phone = getIntent().hasExtra("phone") ? getIntent().getStringExtra("phone") : BaseApplication.basePreferences.getPhone();
        editInfoPost.type = "1";
        editInfoPost.dev_type = "1";
        editInfoPost.age = binding.etAge.getText().toString();
        editInfoPost.health = binding.etHealth.getText().toString();
        editInfoPost.politics = binding.etPolitics.getText().toString();
        // The whole array as a JSON string, so members from the profile load are sent again along
        // with new ones.
        editInfoPost.family = jsonArray.toString();
        // Sent as a decimal string from 0 to 6.
        editInfoPost.information_count = information_count + "";

        editInfoPost.execute();
    }

    /**
     * Posted with image set from the crop result. On code 0 it shows the cropped file in the
     * avatar view, refreshes the RongIM cache with the stored member id, nickname and the local
     * crop Uri, and then calls setBroad(1); other codes do nothing here.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");

                GlideLoader.getInstance().loadFile(context, changeAvatarPost.image, binding.civ, R.mipmap.my_default_avatar, R.mipmap.my_default_avatar);

                // 刷新用户缓存数据（本地数据库）
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(BaseApplication.basePreferences.readMemberId(), BaseApplication.basePreferences.readNickname(), cropImageUri));
                setBroad(1);
            }
        }
    });


    /**
     * Each successful side upload writes its URL into the shared editInfoPost, to be sent by the
     * next submit. The URL field stays set, so a later submit sends it again.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            if (type == 0) {

                editInfoPost.id_card_front = info.fileurl;

                ToastUtils.showShort("上传成功");
            } else {
                editInfoPost.id_card_reverse = info.fileurl;

                ToastUtils.showShort("上传成功");
            }
        }
    });

    /**
     * On code 0, a UserInfo event with state 2 is broadcast and the screen closes. It is posted
     * only from submit.
     */
    private EditInfoPost editInfoPost = new EditInfoPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int type, BaseModel baseModel) throws Exception {
            // The server message is shown whatever the code.
            ToastUtils.showShort(baseModel.message);
            if (baseModel.code == 0) {
                com.lc.orientallove.eventbus.UserInfo userInfo = new com.lc.orientallove.eventbus.UserInfo();
                userInfo.state = 2;
                EventBus.getDefault().post(userInfo);
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // After the base handling, the failure text is shown as a toast.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Fills the form from the saved profile; null age, health and politics become empty text, so
     * submit counts them as not filled.
     */
    private final MyInfoPost myInfoPost = new MyInfoPost(new AsyCallBack<MyInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, MyInfoBean myInfoBean) throws Exception {
            super.onSuccess(toast, type, myInfoBean);

            GlideLoader.getInstance().load(context, myInfoBean.result.avatar, binding.civ, R.mipmap.my_default_avatar);

            binding.etName.setText(myInfoBean.result.real_name);
            // Any sex value other than "1" shows as 女, so once loaded, sex always counts as filled
            // in submit.
            binding.tvSex.setText(myInfoBean.result.sex.equals("1") ? "男" : "女");
            binding.etAge.setText(myInfoBean.result.age != null ? myInfoBean.result.age : "");
            binding.etHealth.setText(myInfoBean.result.health != null ? myInfoBean.result.health : "");
            binding.etPolitics.setText(myInfoBean.result.politics != null ? myInfoBean.result.politics : "");

            // Mirrors the add-member path: each saved member becomes a row and a jsonArray entry,
            // so a save sends them again.
            if (myInfoBean.result.family != null) {
                for (MyInfoBean.Result.Member member : myInfoBean.result.family) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_member_layout, null);
                    TextView tv_name = inflate.findViewById(R.id.tv_name);
                    TextView tv_relation = inflate.findViewById(R.id.tv_relation);
                    TextView tv_phone = inflate.findViewById(R.id.tv_phone);

                    tv_name.setText("姓名：" + member.name);
                    tv_phone.setText("证件号码：" + member.id_card);
                    tv_relation.setText(member.relation);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60));
                    params.topMargin = ConvertUtils.dp2px(10);
                    inflate.setLayoutParams(params);

                    binding.llContainer.addView(inflate);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("id_card", member.id_card);
                        object.put("name", member.name);
                        object.put("relation", member.relation);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    jsonArray.put(object);
                }
            }

            // Null ID-card URLs are passed as empty strings, and each side has its own placeholder
            // drawable.
            GlideLoader.getInstance().load(context, myInfoBean.result.id_card_front != null ? myInfoBean.result.id_card_front : "", binding.ivFront, R.drawable.zh_shen2);
            GlideLoader.getInstance().load(context, myInfoBean.result.id_card_reverse != null ? myInfoBean.result.id_card_reverse : "", binding.ivBack, R.drawable.zh_shen1);

        }
    });


}
