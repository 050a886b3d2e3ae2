/*
 * A zxing-based scanner view that sets its scan frame in scaled screen units and handles each
 * decoded code. For every result it vibrates, routes the content to a screen or a request, and
 * then closes the scanner activity. onResult first tries to RSA-decrypt the text into a JSON
 * payload and dispatches on its type (store or goods). Any exception on that path, including text
 * that will not decrypt, drops into the catch block, which instead matches the raw text against
 * known URL prefixes. Goods flows may first send DistributionBindPost to bind the scanned
 * distributor, then open the goods detail page and post the distributor's details on EventBus a
 * second later.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.activity.LoginActivity;
import com.lc.orientallove.activity.NewShopActivity;
import com.lc.orientallove.activity.ScanQRCodeActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.conn.GroupJoinPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.utils.UrlUtil;
import com.lc.orientallove.conn.DistributionBindPost;
import com.lc.orientallove.conn.DistributionShareJumpPost;
import com.lc.orientallove.entity.GoodDistributiorInfo;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.entity.Invoke;
import com.lc.orientallove.entity.ScanQRCodeBean;
import com.module.zxing.widget.QRCodeView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.secret.SecretRSA;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ScanQRCodeView extends QRCodeView {
    /**
     * Kept from the constructor; only the shop-link branch starts its activity through this rather
     * than through getContext().
     */
    private Context context;

    public ScanQRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * The geometry hooks below each pass a fixed design size through the scale helper's
     * getWidthHeight. The top margin, frame width and frame height therefore all come in the same
     * scaled units.
     */
    @Override
    protected int marginTop() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(540);
    }

    @Override
    protected int scanHeight() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(480);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(String result) {
        // Gives 200 ms of haptic feedback for every result, before any parsing and even when
        // nothing is routed.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        Log.e("onResult`1111: ", result);
        // When ScanQRCodeActivity.qrCode is null, no routing happens, but the scanner is still
        // closed at the end of the method.
        if (ScanQRCodeActivity.qrCode != null) {
            // This instance also serves the fallback branches in the catch block, since it is
            // declared outside the try.
            SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem",
                    "pkcs8_rsa_private_key.pem");
            try {
                Log.e("onResult`2222: ", secretRSA.decrypt(result));
                // If decryption or JSON parsing throws here, control jumps to the catch block, and
                // the raw text is treated as a plain URL.
                JSONObject j1 = new JSONObject(secretRSA.decrypt(result));
                ScanQRCodeBean bean = new ScanQRCodeBean();
                // optString returns "" for missing keys, so the equals checks on type below cannot
                // hit a null. The goods id is read from key "cid" and the superior from
                // "distribution_id".
                bean.type = j1.optString("type");
                bean.id = j1.optString("id");
                bean.scene = j1.optString("scene");
                bean.from = j1.optString("from");
                bean.goods_id = j1.optString("cid");
                final String superiorId = j1.optString("distribution_id");
                final String avatar = j1.optString("avatar");
                final String nickname = j1.optString("nickname");
                // A decrypted payload whose type is neither store nor goods opens nothing, though
                // the scanner still closes.
                if (bean.type.equals("store")) {
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class).putExtra
                            ("integral_order_id", bean.id));
                } else if (bean.type.equals("goods")) {
                    // An empty token is the not-logged-in case, handled in the last else.
                    if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                        // Only a stored distribution id of exactly "0" sends a bind request before
                        // opening the goods page; any other value opens it directly.
                        if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {

                                // Navigation sits in onEnd rather than onSuccess, so it is tied to
                                // the request's end callback and not to a success result.
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    Intent intent = new Intent(ScanQRCodeView.this.getContext(), GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", bean.goods_id);
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the
                                    // context is not an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ScanQRCodeView.this.getContext().startActivity(intent);
                                    // The 1000 ms delay gives the detail activity time to start
                                    // and register with EventBus. A plain post reaches only
                                    // subscribers that are already registered, so an earlier post
                                    // would be missed.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo entity = new GoodDistributiorInfo();
                                            entity.avatar = avatar;
                                            entity.nickname = nickname;
                                            entity.superiorId = superiorId;
                                            EventBus.getDefault().post(entity);
                                        }
                                    }, 1000);
                                }
                            });
                            // The superior must be set before execute, because the request is
                            // built from this field.
                            distributionBindPost.superior = superiorId;
                            distributionBindPost.execute(false);
                        } else {
                            Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                            intent.putExtra("integral_order_id", bean.goods_id);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GoodDistributiorInfo entity = new GoodDistributiorInfo();
                                    entity.avatar = avatar;
                                    entity.nickname = nickname;
                                    entity.superiorId = superiorId;
                                    EventBus.getDefault().post(entity);
                                }
                            }, 1000);
                        }
                    } else {
                        // The bind flag is cleared before opening the page, and
                        // receive_noLogin=true is passed so the detail screen receives the
                        // logged-out state.
                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", bean.goods_id);
                        intent.putExtra("receive_noLogin", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo entity = new GoodDistributiorInfo();
                                entity.avatar = avatar;
                                entity.nickname = nickname;
                                entity.superiorId = superiorId;
                                EventBus.getDefault().post(entity);
                            }
                        }, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This is the fallback for undecryptable text. For the goods-detail prefix,
                // splitting on the quoted prefix gives ["", "123"] for a text ending in "123", so
                // [1] is the goods id.
                if (result.contains("http://mall.example/GoodDetail?goods_id=")) {
                    GoodDeatilsActivity.StartActivity(getContext(), result.split(Pattern.quote("http://mall.example/GoodDetail?goods_id="))[1]);
                } else if (result.contains("http://mall.example/v2.0/distribution_share/to_invite_web?type=dist")) {
                    if (result.contains("goods_id")) {
                        // The distributor id is saved before the login check, so it is stored
                        // whether or not a bind request follows.
                        BaseApplication.basePreferences.saveDistributionId(result.split("sid=")[1].split("&goods_id=")[0]);
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            GoodDeatilsActivity.StartActivity(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                        } else {
                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {

                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    GoodDeatilsActivity.StartActivity(ScanQRCodeView.this.getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1].split("&goods_id=")[0];
                            distributionBindPost.execute(false);
                        }
                    } else {
                        // Without goods_id, everything after "sid=" is taken as the distributor
                        // id. "sid=42" gives "42", and any further query text would remain part of
                        // it.
                        BaseApplication.basePreferences.saveDistributionId(result.split("sid=")[1]);
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            // A logged-out user is sent to login instead of being bound.
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        } else {
                            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {

                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    // Once the bind request ends, DistributionShareJumpPost runs,
                                    // and a short success toast is shown only in its onSuccess.
                                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
                                            ToastUtils.showShort("绑定关系成功");
                                        }
                                    }).execute(false);
                                }
                            });
                            distributionBindPost.superior = result.split("sid=")[1];
                            distributionBindPost.execute(false);
                        }
                    }
                } else if (result.contains("http://mall.example/v2.0/bargain/view_web?cut_activity_id=")) {
                    try {
                        String cutId = result.replace("http://mall.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[0];
                        String memberId = result.replace("http://mall.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[1];
                        Log.e("onResult: ", "cut_id" + secretRSA.decrypt(cutId));
                        Log.e("onResult: ", "member_id" + secretRSA.decrypt(memberId));
                    } catch (Exception x) {
                    }
                } else if (result.contains("http") || result.contains("https")) {
                    Log.e("===Exception==", result);
                    if (result.contains("https:///ShopDetail/")) {
                        // Everything after "ShopDetail/" is used as the store id and passed under
                        // the same extra key as the decrypted store case.
                        final String store_id = result.split("ShopDetail/")[1].toString();
                        Log.e("store_id", store_id);
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra
                                ("integral_order_id", store_id));
                    } else {
                        try {
                            // The query parameters decide the action. A type of "group" joins the
                            // chat group named by targetId, and everything else is opened as a
                            // link.
                            UrlUtil.UrlEntity urlEntity = UrlUtil.parse(result);
                            String type = urlEntity.params == null ? null : urlEntity.params.get("type");
                            if (type != null && type.equals("group")) {
                                final String targetId = urlEntity.params.get("targetId");
                                GroupJoinPost groupJoinPost = new GroupJoinPost(new AsyCallBack<BaseModel>() {
                                    @Override
                                    public void onSuccess
                                            (String toast, int type, BaseModel model) throws Exception {
                                        ToastUtils.showShort(model.message);
                                        // A code of 0 counts as a successful join. The current
                                        // user's member id and nickname are then sent as
                                        // one-element lists in the group-add notification.
                                        if (model.code == 0) {
                                            List<String> userIds = new ArrayList<>();
                                            userIds.add(BaseApplication.basePreferences.readMemberId());
                                            List<String> names = new ArrayList<>();
                                            names.add(BaseApplication.basePreferences.readNickname());
                                            IMController.sendGroupAddNotificationMessage(userIds, names, targetId);
                                        }
                                    }
                                });
                                // The group id must be set before execute.
                                groupJoinPost.chat_group_id = targetId;
                                groupJoinPost.execute();
                            } else {
                                // Other URLs are handed to the system with ACTION_VIEW. If no app
                                // can handle them, the exception is caught just below and nothing
                                // opens.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(result);
                                intent.setData(content_url);
                                getContext().startActivity(intent);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }
        // This runs on every path: after routing, when qrCode is null, or when nothing matched.
        // Because of that, the bind and group callbacks above fire after the scanner activity has
        // been asked to finish.
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }
}
