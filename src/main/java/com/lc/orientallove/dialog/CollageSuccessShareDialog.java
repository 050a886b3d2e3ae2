/*
 * Shows a centred share sheet for a group buy, bargain or plain share, and sends the stored link
 * to WeChat Moments or WeChat friends through ShareSDK. The detailed constructor captures the
 * link, image, title, description, share kind and remaining headcount. onCreate then binds the
 * views, builds one ShareParams object and picks the header texts from good_type. Each grid tap
 * fills that ShareParams, hands it to the chosen platform together with the listener given through
 * setPlatformActionListener, and closes the sheet.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.CollageSuccessShareAdapter;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog extends BaseDialog {

    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String shopdescription = "";
    public String good_type;
    public String con;

    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;

    public CollageSuccessShareDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Every string is logged and stored, but the values are only read later in onCreate and in the
     * grid click handler.
     */
    public CollageSuccessShareDialog(@NonNull Context context, String url, String imageUrl, String title, String shopdescription, String good_type, String con, String price) {
        super(context);
        this.url = url;
        Log.e("ShareDialog: file", url);
        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl", imageUrl);
        this.title = title;
        Log.e("ShareDialog: goods_name", title);
        this.shopdescription = shopdescription;
        Log.e("ShareDialog: shopdes", this.shopdescription);
        this.good_type = good_type;
        Log.e("ShareDialog: good_type", good_type);
        this.con = con;
        Log.e("ShareDialog: con", this.con);
        this.price = price;
    }

    private Platform.ShareParams sp;
    private Platform qzone;
    private PlatformActionListener platformActionListener;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Binding must follow setContentView because the generated binder looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));
        sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        // This call replaces the text type set just above, so the share goes out as a webpage
        // pointing at url.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        // Only "1", "2" and "3" change the texts; any other value leaves the header as the layout
        // defines it. For "1" with con "3", the header reads 还差3人 (three more people needed).
        switch (good_type) {
            case "1":
                titleF.setText(MoneyUtils.setMiddleRedColor(getContext(), "还差" + con + "人", 2, 1, R.color.s20));
                title2.setText("分享到朋友圈邀请好友拼单");
                break;
            case "2":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            case "3":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
        }
        Log.e("onCreate: ", url);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the adapter's order: 0 is Moments, 1 is WeChat friends, 2 and 3
                // only show a toast, 4 opens the QR code dialog, and 5 just closes.
                switch (position) {
                    case 0:
                        // Title, text and image are set on the same ShareParams each time, so a
                        // later tap overwrites the earlier values instead of building a fresh
                        // object.
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                        // The listener is read at tap time, so it must be set before the user
                        // picks a platform.
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 1:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 2:
                        ToastUtils.showShort("qq好友");
                        dismiss();
                        break;
                    case 3:
                        ToastUtils.showShort("qq空间");
                        dismiss();
                        break;
                    case 4://二维码
                        // The QR dialog is opened before this one is dismissed, and it gets the
                        // same link and share kind.
                        new CollageEwmDialog(getContext(), url,good_type).show();
                        dismiss();
                        break;
                    case 5:
                        dismiss();
                        break;
                }
            }
        });
    }

    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

    private SharediaOnItemClick sharediaOnItemClick;
}
