/*
 * Shows and edits the current member's profile: avatar, user name, nickname and sex. On creation
 * it fetches the profile, fills each row, stores avatar and nickname in preferences and refreshes
 * the chat SDK's cached user info. Tapping the avatar row asks for storage and camera permissions,
 * then a dialog leads to the camera or the album; either image is cropped and the cropped file
 * uploaded, after which the profile is fetched again and a UserInfo event is posted. Sex changes
 * use their own dialog and post, and MyInfomationChange events update the nickname label.
 */
package com.lc.orientallove.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.ChangeAvatarPost;
import com.lc.orientallove.conn.ChangeSexAndNicknamePost;
import com.lc.orientallove.conn.GetInfomationPost;
import com.lc.orientallove.dialog.AffirmDialog;
import com.lc.orientallove.dialog.HeadDialog;
import com.lc.orientallove.dialog.SexDialog;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.MyInfomationChange;
import com.lc.orientallove.utils.MyImageUtil;
import com.lc.orientallove.utils.PhotoUtils;
import com.lc.orientallove.view.CircleImageView;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;

    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;

    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;

    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;

    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    @BindView(R.id.person_avatar_img)
    CircleImageView avatarImg;

    /**
     * Request codes that let onActivityResult tell the camera shot from the finished crop; the
     * album pick uses the literal 201, so all three must stay distinct.
     */
    public static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    /**
     * Where the camera writes its shot; set in startCamera and read again when the camera result
     * arrives, so the crop starts from that same file.
     */
    private Uri imageUri;
    private File fileUri = null;

    /**
     * Target of the current crop, set just before each crop starts and turned into a file path
     * when the crop result comes back.
     */
    private Uri cropImageUri;
    private File fileCropUri = null;
    private AffirmDialog affirmDialog;

    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info response) throws Exception {
            // Each row's value label is read as its second child, so the row layouts must keep
            // that TextView at index 1. Sex "0" shows the female label, any other value the male
            // one.
            switch (response.code) {
                case 0:

                    // An empty avatar shows the default image and stores an empty string, so
                    // preferences drop any earlier avatar address.
                    if (response.avatar.equals("")) {
                        avatarImg.setImageResource(R.mipmap.my_default_avatar);
                        BaseApplication.basePreferences.saveAvatar("");
                    } else {
                        GlideLoader.getInstance().load(context, response.avatar, avatarImg, R.mipmap.my_default_avatar);
                        BaseApplication.basePreferences.saveAvatar(response.avatar);
                    }
                    ((TextView) (mPersonalRlHym.getChildAt(1))).setText(response.username);
                    ((TextView) (mPersonalRlNickname.getChildAt(1))).setText(response.nickname);
                    ((TextView) (mPersonalRlSex.getChildAt(1))).setText(response.sex.equals("0") ? "女" : "男");
                    BaseApplication.basePreferences.saveNickname(response.nickname);
                    // Pushes the nickname and avatar into the chat SDK's user cache under the
                    // stored member id; an empty avatar goes in as a null Uri instead of being
                    // parsed.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(BaseApplication.basePreferences.readMemberId(), response.nickname, response.avatar.equals("") ? null : Uri.parse(response.avatar)));

                    break;
            }
        }
    });

    /**
     * On code 0 the profile is fetched again so the screen and preferences pick up the new avatar
     * address, then setBro notifies other subscribers.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object response, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });

    /**
     * The response is read as a String sex code: "1" shows the man string, anything else the woman
     * string. Only the label changes here.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object response, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("性别更换成功");
                TextView textView = (TextView) (mPersonalRlSex.getChildAt(1));
                textView.setText(((String) response).equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();
    }

    /**
     * Binding must come before anything touches the row fields, and registering with EventBus here
     * pairs with unregistering in onDestroy.
     */
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("个人资料");
        onRelationID();
        getInfomationPost.execute(context, true);
    }

    /**
     * Delivered on the main thread, so it may set the label directly; it also re-broadcasts the
     * user-info event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange data) {
        ((TextView) (mPersonalRlNickname.getChildAt(1))).setText(data.nickname);
        setBro();
    }

    /**
     * Hands results to PermissionGen, which calls the method annotated with the matching request
     * code; without this forwarding onCamera is not reached.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Called by PermissionGen once the permissions requested with code 100 in onClick are granted;
     * it then offers album or camera through HeadDialog.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        BaseApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0L);
        new HeadDialog(context) {

            @Override
            public void onAlbum() {
                getAlbum();
            }

            @Override
            public void onCamera() {
                startCamera();
            }
        }.show();
    }

    /**
     * Posts a UserInfo event with state 1 and the stored token; called after an avatar upload and
     * after a nickname event.
     */
    public void setBro() {
        com.lc.orientallove.eventbus.UserInfo userInfo = new com.lc.orientallove.eventbus.UserInfo();
        userInfo.state = 1;
        userInfo.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    public void getAlbum(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, 201);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                PermissionGen.with(this).addRequestCode(100).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request();
                break;
            case R.id.personal_rl_nickname:
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) (mPersonalRlNickname.getChildAt(1))).getText().toString()));
                break;
            case R.id.personal_rl_hyma:
                // Opens the membership-card web page; the stored parameter is URL-encoded so
                // reserved characters survive in the query string.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡").putExtra("file", "https://app.example/v2.0/my/index_web?parameter=" + Uri.encode(BaseApplication.basePreferences.getParamter())).putExtra("type", "1"));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }
                }.show();
                break;
        }
    }

    /**
     * 打开相册
     */
    public void getAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 201);
    }

    /**
     * 打开照相机
     */
    public void startCamera() {
        // The shot is written under external storage; without it the user only gets a toast.
        if (PhotoUtils.hasSdcard()) {
            //SDCard已装入
            fileUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler()
                    + System.currentTimeMillis() + ".jpg");
            imageUri = Uri.fromFile(fileUri);
            if (Build.VERSION.SDK_INT >= 24) {   //如果在Android7.0以上,使用FileProvider获取Uri
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileUri);
            }

            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);

        } else {
            UtilToast.show("设备没有SD卡");
        }
    }

    /**
     * 提交数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera shot done: crop the saved shot into a new timestamp-named cache file, coming back
        // with CODE_RESULT_REQUEST.
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {   //调用相机拍照
            fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler()
                    + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        } else if (requestCode == CODE_RESULT_REQUEST && resultCode == RESULT_OK) {  //调用剪切完成
            String path = MyImageUtil.getRealFilePath(this, cropImageUri);
            Log.e("onActivityResult-path: ", path);
            changeAvatarPost.image = new File(path);
            changeAvatarPost.execute(this);


        } else if (requestCode == 201 && resultCode == RESULT_OK) {
            // Without a result Intent there is no picked Uri, so it stops with a toast instead of
            // cropping.
            if (data == null) {
                ToastUtils.showLong("照片内容可能出现错误");
                return;
            }
            fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler()
                    + System.currentTimeMillis() + ".jpg");
            cropImageUri = Uri.fromFile(fileCropUri);
            // Same crop arguments as the camera branch, so both paths end in the same upload step.
            PhotoUtils.cropImageUri(this, data.getData(), cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
