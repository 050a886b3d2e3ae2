/*
 * Shows a centered red rounded card with a title, a claim button and a close link. The claim
 * button closes the dialog and then calls onGet; the close link only closes it. A static flag
 * records that the dialog was shown while no login token was stored. isNoLoginShown reports true
 * only while that flag is set and there is still no token, so callers can avoid showing it again
 * in the same process while logged out. onStart adds side margins to the window and centers it
 * each time the dialog starts.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;

/**
 * 新人礼包弹框：“立即领取”关闭后回调 onGet，“关闭”只关闭。
 * 未登录时每次启动只弹一次（isNoLoginShown）。
 */
public abstract class NewPersonDialog extends BaseDialog {

    /** 未登录状态下本次启动是否已经弹过 */
    private static boolean noLoginShown;

    public TextView getTv, closeTv;

    public NewPersonDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp in pixels, used for the card's padding, the button's top margin and, halved, the
        // vertical padding of both buttons.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE5322D);
        background.setCornerRadius(10 * density);
        layout.setBackground(background);

        TextView titleTv = new TextView(context);
        titleTv.setText("新人专享礼包");
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(20);
        titleTv.setGravity(Gravity.CENTER);
        layout.addView(titleTv);

        getTv = new TextView(context);
        getTv.setText("立即领取");
        getTv.setTextColor(0xFFE5322D);
        getTv.setTextSize(16);
        getTv.setGravity(Gravity.CENTER);
        getTv.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable button = new GradientDrawable();
        button.setColor(0xFFFFE08A);
        button.setCornerRadius(20 * density);
        getTv.setBackground(button);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        layout.addView(getTv, params);

        closeTv = new TextView(context);
        closeTv.setText("关闭");
        closeTv.setTextColor(Color.WHITE);
        closeTv.setTextSize(14);
        closeTv.setPadding(padding, padding / 2, padding, 0);
        layout.addView(closeTv);
        setContentView(layout);

        // Closes the dialog first, so it is already going away when the subclass action in onGet
        // runs.
        getTv.setOnClickListener(v -> {
            dismiss();
            onGet();
        });
        closeTv.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        // Sets the flag after showing, only when the preferences object is null or the token is
        // empty. The flag is static and is never reset here, so it lasts across instances for the
        // rest of the process.
        super.show();
        if (BaseApplication.basePreferences == null || TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            noLoginShown = true;
        }
    }

    /**
     * 未登录时本次启动已经弹过就不再弹；登录后不受此限。
     */
    public boolean isNoLoginShown() {
        // A null preferences object counts as logged out, the same as an empty token.
        boolean login = BaseApplication.basePreferences != null && !TextUtils.isEmpty(BaseApplication.basePreferences.getToken());
        return !login && noLoginShown;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 50dp on each side, so at density 2.0 this is 100 px. It is applied in onStart, so every
        // show uses it.
        int margin = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        getWindow().setGravity(Gravity.CENTER);
    }

    /** 点“立即领取”后执行 */
    public abstract void onGet();
}
