/*
 * A sort bar with comprehensive, sales and price tabs, plus a one-column/two-column toggle, built
 * on the same callback-and-broadcast scheme as the other screen bar. Here the comprehensive tab is
 * a LinearLayout, and its child text and child arrow image are tinted together. The receiver is
 * registered and the state replayed in setOnScreenCallBack rather than on attach. setID only
 * deduplicates the sales tab, and changeView ignores id 0, which keeps the comprehensive highlight
 * set in the constructor.
 */
package com.lc.orientallove.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.utils.ChangeUtils;

import java.util.Random;

/**
 * 类介绍： 筛选功能（综合、价格、销量）
 */

public class ScreenTwoView extends LinearLayout implements View.OnClickListener {

    private LinearLayout multiple;//综合排序
    private TextView volume;//销量
    private View priceLayout;//价格
    private ImageView from;//模块
    private PriceView price;
    private boolean isForm;//控制模块显示
    private OnScreenCallBack onScreenCallBack;

    //使用一个广播控制位置
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_two_price_layout) {
                    onPriceCallBack.handler(context);
                }
                changeView(id);
            } catch (Exception e) {
                Log.e("ScreenTwoView", "status update failed", e);
            }
        }
    };

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int status) {
            try {
                onScreenCallBack.onPrice(status);
            } catch (Exception e) {
            }
        }
    };


    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);
        multiple = (LinearLayout) findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);
        volume = (TextView) findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);
        from = (ImageView) findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);
        price = (PriceView) findViewById(R.id.view_screen_two_price);
        price.setOnPriceCallBack(onPriceCallBack);
        // The comprehensive tab starts out highlighted. The casts assume the text is child 0 and
        // the arrow image is child 1.
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_two_from: //模块显示
                    // The icon is picked from the old value before toggling. From false it shows
                    // single rows and the host then gets true, the same result the other bar
                    // produces.
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    onScreenCallBack.onForm(isForm = !isForm);
                    break;

                default:
                    // The comprehensive, sales and price-layout taps all go to setID.
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {
        }
    }

    public void changeView(int id) {
        // A status of 0, meaning the extra is missing or no ID has been committed yet, leaves the
        // colours untouched.
        if (id != 0) {
            ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
            volume.setTextColor(getResources().getColor(R.color.s20));
            switch (id) {
                case R.id.view_screen_two_multiple://综合
                    ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                    price.setSelect(false);
                    Log.e("changeView: ", "changeView2" + id);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                    break;
                case R.id.view_screen_two_volume://销量
                    // When sales is chosen, the comprehensive arrow is greyed to s66 while the
                    // sales text is highlighted.
                    ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
                    ChangeUtils.setTextColor(volume);
                    price.setSelect(false);
                    break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    /**
     * ID holds the last broadcast tab, and id holds the last tapped one.
     */
    public static abstract class OnScreenCallBack {
        int ID;
        int id;
        private String action;
        private PriceView price;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }

        /**
         * id is always stored. Comprehensive calls onMultiple even when it is already current,
         * sales calls onVolume only when it differs from the committed ID, and price only selects
         * the price view.
         */
        void setID(int id) {
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple://综合
                    onMultiple();
                    break;
                case R.id.view_screen_two_volume://销量
                    if (id != ID) {
                        onVolume();
                    }
                    break;
                case R.id.view_screen_two_price_layout://价格
                    price.setSelect(true);
                    break;
            }

        }

        /**
         * id is committed into ID and broadcast under the bar's action, and the receiver then
         * recolours the tabs.
         */
        public void handler(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int status);

        public abstract void onForm(boolean isForm);

    }

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        // Registration happens here rather than on attach, so ondestory is the matching unregister
        // call.
        getContext().registerReceiver(receiver, filter);
        try {
            // This replays the committed ID. A fresh callback has ID 0, which changeView ignores,
            // so the constructor's highlight stays.
            receiver.onReceive(getContext(),
                    new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Since setID does not deduplicate comprehensive, a refresh always runs onMultiple. The
        // icon and flag are reset to the two-rows state.
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public LinearLayout getMultiple() {
        return multiple;
    }
}
