/*
 * Top-anchored dropdown menu with home, messages and usage-help entries, plus an unread-message
 * badge. Building the dialog starts a request for message counts, and its callback either adds
 * three counts into the badge or hides the badge. Each menu tap calls the matching abstract hook
 * and then closes the dialog.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.orientallove.R;
import com.lc.orientallove.conn.MessageTypeNumberPost;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {

    public CoupomMoreDialog(@NonNull Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Field initialisers run before this constructor body, so typeNumberPost already exists
        // here. The request starts at construction, before the dialog is shown.
        typeNumberPost.execute(getContext(),false);
        ChangeUtils.setViewColor(messagenumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set here rather than in the constructor, so it applies when the dialog is
        // created for display.
        getWindow().setGravity(Gravity.TOP);
    }

    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;


    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;
    public MessageTypeNumberPost typeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            // Example: common "2", activity "1" and express "0" give a badge of 3. A count that is
            // not a plain integer makes parseInt throw out of onSuccess.
            if (info.code == 0) {
                MoneyUtils.setmessage(messagenumber,
                        Integer.parseInt(info.common) + Integer.parseInt(info.activity) + Integer.parseInt(info.express));
            } else {
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    @OnClick({R.id.coupon_more_home, R.id.coupon_more_message,  R.id.coupon_more_usedes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_more_home:
                goHome();
                break;
            case R.id.coupon_more_message:
                message();
                break;
            case R.id.coupon_more_usedes:
                UseInstructions();
                break;
        }
        // Every menu entry closes the dialog after its hook returns.
        dismiss();
    }

    public abstract void delete();

    public abstract void message();

    public abstract void UseInstructions();

    public abstract void goHome();
}
