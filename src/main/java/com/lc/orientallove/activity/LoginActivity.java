/*
 * Login screen that signs a user in either with phone number and password or through the Wechat
 * platform via ShareSDK, then runs one shared post-login chain. Both paths save the returned token
 * and profile fields into BaseApplication.basePreferences and then start combinePost. On success
 * its handler binds or fetches distribution info, posts UserInfo and LoginEvent on EventBus, runs
 * the pending static LoginCallBack and finishes. Other screens enter through
 * CheckLoginStartActivity, which either runs the callback at once with a saved token or stores it
 * in static fields and opens this activity. The static callback is shared by all instances and is
 * cleared after use and in onDestroy.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.AppUsernameLoginPost;
import com.lc.orientallove.conn.CombinePost;
import com.lc.orientallove.conn.DistributionBindPost;
import com.lc.orientallove.conn.DistributionInfomationPost;
import com.lc.orientallove.conn.WechatLoginPost;
import com.lc.orientallove.entity.AppUsernameLoginBean;
import com.lc.orientallove.entity.DistriInfomationList;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.LoginEvent;
import com.lc.orientallove.eventbus.UserInfo;
import com.lc.orientallove.push.AliCloudManager;
import com.lc.orientallove.utils.PhoneUtils;
import com.lc.orientallove.utils.TextUtil;
import com.lc.orientallove.view.MyPassWord;
import com.lc.orientallove.view.VisibleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 登陆
 */
public class LoginActivity extends BaseActivity implements  PlatformActionListener {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate; they are null before that
     * call and again after the binding is unbound.
     */
    @BindView(R.id.title_bar_high1)
    FrameLayout barHightView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_tv)
    TextView mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_face)
    ImageView mLoginLoginFace;

    @BindView(R.id.login_layout)
    LinearLayout loginLayout;

    /**
     * Static reference to the most recently created instance, set in onCreate and cleared in
     * onDestroy only when it still points at the instance being destroyed, so an older instance's
     * teardown does not clear a newer one.
     */
    public static LoginActivity loginActivity;
    /**
     * Token from the latest successful login, written by either login path and read by combinePost
     * to build UserInfo and to run the pending callback.
     */
    public String token;
    public String member_id;
    /**
     * Password login request: the server message is toasted whatever the code, and only code 0
     * stores the profile and continues to combinePost.
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                member_id = bean.data.member_id;
                BaseApplication.basePreferences.savePhone(bean.data.phone);
                BaseApplication.basePreferences.saveMemberId(bean.data.member_id);
                // The same member id is saved both as member id and as uid.
                BaseApplication.basePreferences.saveUid(bean.data.member_id);
                BaseApplication.basePreferences.saveAvatar(bean.data.avatar);
                BaseApplication.basePreferences.saveNickname(bean.data.nickname);
                BaseApplication.basePreferences.saveIs165Vip(bean.data.is_distribution);
                // The token is taken from the request object, not from the bean.
                token = appUsernameLoginPost.token;
                BaseApplication.basePreferences.saveToken(token);
                // combinePost starts only after the token is saved, because its handler reads
                // token to build UserInfo and re-save it.
                combinePost.execute(context);
            }
        }
    });

    /**
     * Fetches the user's distribution record: a null cur stores "not in distribution" with id "0",
     * otherwise the flag is set and the record's distribution_id saved. The id saved here is later
     * sent as superior in the Wechat login request.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            if (distriInfomationList.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }

        @Override
        public void onEnd(String success, int code) throws Exception {

        }
    });

    /**
     * Binds the user to the saved superior; its result is not used, and when the request ends
     * onEnd fetches distribution info so the saved flag and id reflect the bind.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String success, int code) throws Exception {
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    /**
     * Action a caller wants run with the token once the user is logged in; CheckLoginStartActivity
     * stores it in the static LoginCallBack until combinePost succeeds.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    /*登录成功后的统一处理*/
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        // Distribution work starts before the code is checked: with a saved superior id the bind
        // runs first and then fetches info, otherwise info is fetched directly. Only code 0 posts
        // the events, runs the pending callback and closes the screen; any other code shows the
        // message and leaves the screen open.
        @Override
        public void onSuccess(String toast, int type, Object oN, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // Saved again so the stored token matches the one posted in UserInfo.
            BaseApplication.basePreferences.saveToken(userInfo.token);
            if (!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            if (info.code == 0) {
                if (LoginActivity.code == 0) {
                    EventBus.getDefault().post(userInfo);
                } else {
                    EventBus.getDefault().post(userInfo);
                }
                EventBus.getDefault().post(new LoginEvent());
                // 登录前由 CheckLoginStartActivity 存下的操作，登录成功后接着执行
                LoginCallBack callBack = LoginActivity.LoginCallBack;
                // The static callback is cleared before it runs, so it fires at most once, and a
                // callback that itself calls CheckLoginStartActivity can store a new one without
                // it being wiped.
                LoginActivity.LoginCallBack = null;
                if (callBack != null) {
                    callBack.login(token);
                }
                // Closing the screen leads to onDestroy, which also clears the saved superior id.
                finish();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String msg, int status) throws Exception {
            super.onFail(msg, status);
            ToastUtils.showShort(msg);
        }

        @Override
        public void onEnd(String success, int code) throws Exception {
        }
    });


    /**
     * Pending action and code from the last CheckLoginStartActivity call that opened this screen;
     * being static, they outlive the activity instance, and a second call before login replaces
     * the first callback.
     */
    public static LoginCallBack LoginCallBack;
    public static int code;

    /**
     * Returns true and runs callBack at once when a saved token exists; an empty token means
     * logged out, so the callback and code are stored, this screen opened and false returned, with
     * the callback running later from combinePost. callBack is called directly on the logged-in
     * path, so it must not be null there.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int code) {
        if (BaseApplication.basePreferences.getToken().equals("")) {
            LoginActivity.LoginCallBack = callBack;
            context.startActivity(new Intent(context,
                    LoginActivity.class));
            LoginActivity.code = code;
            return false;
        } else {
            callBack.login(BaseApplication.basePreferences.getToken());
            return true;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginActivity=this;
        // Binding runs after setContentView because the views and the click handler are looked up
        // in the inflated layout.
        ButterKnife.bind(this);
        setTitleLayoutColor(R.color.transparent,true);

    }

    @OnClick({R.id.login_tv_forgetpasw, R.id.login_tv, R.id.login_tv_fashRegister
            , R.id.login_login_wx, R.id.login_login_face})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_tv:
                // Password login runs only when the trimmed phone passes PhoneUtils.checkPhone;
                // otherwise this click does nothing.
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    appUsernameLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                    try {
                        // Reading the password and sending share one try block, so if either
                        // throws, the request is skipped and only the stack trace is printed.
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.login_tv_fashRegister:
                startVerifyActivity(NewRegistActivity.class);
                break;
            case R.id.login_login_wx:
                // The installed-package check runs first, and toBindWechat checks the client again
                // with its own message.
                boolean isHasWx = isWeixinAvilible(this);
                if (isHasWx) toBindWechat();
                else ToastUtils.showShort("请先安装微信");
                break;
            case R.id.login_login_face:
                // Face login only shows a toast; no request is sent.
                ToastUtils.showShort("刷脸登录");
                break;
        }
    }
    /*微信授权*/
    public void toBindWechat() {
        // If the Wechat client is usable and an earlier authorization with a stored user id is
        // still valid, login goes straight to toWechatLogin from the stored data. Otherwise
        // showUser asks for authorization and the user info, and the result arrives in onComplete,
        // onError or onCancel.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isClientValid()) {
            if (platform.isAuthValid()) {
                String userId = platform.getDb().getUserId();
                String gender = platform.getDb().getUserGender();
                if (userId != null) {
                    Log.e("授权", userId + "=====");
                    Log.e("授权gender", gender + "=====");
                    platform.getDb().get("unionid");
                    platform.getDb().getUserId();
                    toWechatLogin(platform);
                    // Returning here skips a new authorization request.
                    return;
                }
            }
            // The listener must be set before showUser, or the result would not reach this
            // activity's callbacks.
            platform.setPlatformActionListener(this);
            // true不使用SSO授权，false使用SSO授权
            platform.SSOSetting(true);
            ShareSDK.setActivity(LoginActivity.this);
            platform.showUser(null);
        } else {
            ToastUtils.showShort("您的设备未安装微信客户端，请先安装微信");
        }
    }

    private void toWechatLogin(Platform platform) {
        // Fills the request from the platform's stored data: open id, unionid, nickname and
        // avatar. The saved distribution id is sent as superior, which is "0" after a fetch that
        // found no distribution record.
        wechatLoginPost.open_id = platform.getDb().getUserId();
        wechatLoginPost.unionId = platform.getDb().get("unionid");
        wechatLoginPost.nickname = platform.getDb().getUserName();
        wechatLoginPost.superior = BaseApplication.basePreferences.getDistributionId();
        wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
        wechatLoginPost.execute(true);
    }
    /*微信登录*/
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        // With code 0 the token and member id are stored first. Without a phone, the user goes to
        // ThreeBoundActivity to bind one and login is not completed here. With a phone, the
        // profile is saved and combinePost started. A non-zero code does nothing in this handler.
        @Override
        public void onSuccess(String toast, int type, Object oN,WechatLoginPost.Info info) throws Exception {
            if(info.code==0) {
                token=info.token;
                BaseApplication.basePreferences.saveToken(info.token);
                member_id=info.member_id;
                if (TextUtil.isNull(info.phone)) {
                    //微信未绑定手机号，去绑定，利用unionId做依赖
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status","0")
                            .putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("member_id", info.member_id)
                            .putExtra("token", token)
                            .putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                } else {
                    //推送绑定账号，失败时忽略
                    try {
                        AliCloudManager.bindAccount(LoginActivity.this, info.phone);
                    } catch (Exception e) {

                    }
                    //微信已绑定手机号，保存用户信息
                    BaseApplication.basePreferences.savePhone(info.phone);
                    // Profile fields here come from the Wechat login response; the token was saved
                    // above, before combinePost reads it.
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                    BaseApplication.basePreferences.saveNickname(info.nickname);
                    BaseApplication.basePreferences.saveMemberId(info.member_id);
                    BaseApplication.basePreferences.saveUid(info.member_id);
                    combinePost.execute(LoginActivity.this.context,true,0);
                }
            }
        }

        @Override
        public void onFail(String msg, int status) throws Exception {
            ToastUtils.showShort(msg);
        }
    });
    /**
     * The toast shows for any action, but only ACTION_USER_INFOR goes on to toWechatLogin, which
     * reads the platform DB this result has just filled.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

        ToastUtils.showShort("授权成功");
        if (action == Platform.ACTION_USER_INFOR) {
            PlatformDb platDB = platform.getDb();//获取数平台数据DB
            String openId = platDB.getToken();
            String gender = platDB.getUserGender();       //获取用户性别，m = 男, f = 女，如果微信没有设置性别,默认返回null
            String icon = platDB.getUserIcon();     //获取用户头像
            String idd = platDB.getUserId();        //获取用户ID
            String name = platDB.getUserName();     //获取用户名字
            String unionId = platDB.get("unionid");    //获取用户unionid
            String user_id = platDB.getUserId();         //获取用户ID
            Log.e("微信unionid==> ",unionId);
            Log.e("微信userid==> ",platDB.getUserId());
            Log.e("微信username==> ",platDB.getUserName());
            toWechatLogin(platform);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Authorization errors and cancellations only show a toast; the user can tap the Wechat
        // button again.
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消授权");
    }



    @Override
    protected void onDestroy() {
        // Drops the pending callback and the saved superior id whenever this screen goes away, so
        // a callback from an abandoned login is not run by a later one and the superior id is used
        // only for this login attempt.
        super.onDestroy();
        LoginActivity.LoginCallBack = null;
        BaseApplication.basePreferences.saveSuperiorId("");
        if (loginActivity == this) {
            loginActivity = null;
        }
    }
    /**
     * 判断是否安装了微信
     *
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages and returns true at the first one named com.tencent.mm; a
        // null list or no match returns false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

}
