/*
 * A sort bar with comprehensive, sales and price tabs, plus a toggle between one-column and
 * two-column list layout. A tap goes to OnScreenCallBack.setID, which stores the tapped id and
 * runs the matching sort callback. Calling handler() then commits that id as ID and broadcasts it
 * under this instance's random action. This view's receiver picks up the broadcast and recolours
 * the tabs in changeView. setOnScreenCallBack must run before attach and before any tap, and
 * ondestory unregisters the receiver that onAttachedToWindow registers.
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

public class ScreenOneView extends LinearLayout implements View.OnClickListener {

    private TextView multiple;//综合排序
    private View view;  //详情
    private TextView volume;//销量
    private View priceLayout;//价格
    private ImageView from;//模块
    private PriceView price;
    /**
     * False matches the two-rows icon, which is also what refresh restores.
     */
    private boolean isForm;//控制模块显示
    private OnScreenCallBack onScreenCallBack;

    //使用一个广播控制位置
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    /**
     * The receiver is registered under a random per-instance action, so a broadcast reaches only
     * the bar it was meant for.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing extra gives 0, which matches no tab, so changeView only resets both
                // texts to grey.
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_one_price_layout) {
                    onPriceCallBack.handler(context);
                }
                changeView(id);
            } catch (Exception e) {
                Log.e("ScreenOneView", "status update failed", e);
            }
        }
    };

    /**
     * This forwards the price view's own clicks and status to the host. Exceptions, such as a
     * callback that was never set, are swallowed.
     */
    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int status) {
            try {
                onScreenCallBack.onPrice(status);
            } catch (Exception e) {
            }
        }
    };


    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view, this);
        multiple = (TextView) findViewById(R.id.view_screen_one_multiple);
        multiple.setOnClickListener(this);
        view = findViewById(R.id.view_screen_one_view);
        volume = (TextView) findViewById(R.id.view_screen_one_volume);
        volume.setOnClickListener(this);
        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);
        from = (ImageView) findViewById(R.id.view_screen_one_from);
        from.setOnClickListener(this);
        price = (PriceView) findViewById(R.id.view_screen_one_price);
        price.setOnPriceCallBack(onPriceCallBack);
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            final int RETURN_TOP = -9999;
            switch (id) {
                case R.id.view_screen_one_from: //模块显示
                    // The flag is toggled first and the new value is passed on. Starting from
                    // false, the host gets true and the icon switches to single rows.
                    onScreenCallBack.onForm(isForm = !isForm);
                    from.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                    break;

                case RETURN_TOP: //返回顶部
                    onScreenCallBack.setID(RETURN_TOP);
                    break;

                default:
                    // The comprehensive, sales and price-layout taps all land here.
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both texts are greyed first and then only the chosen tab is highlighted. The price id and
     * unknown ids leave both grey, and the price view's own selection is set in setID.
     */
    public void changeView(int id) {
        multiple.setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (id) {
            case R.id.view_screen_one_multiple://综合
                multiple.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(multiple);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_volume://销量
                volume.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //使用广播通知数据改变
        getContext().registerReceiver(receiver, filter);
        try {
            // This replays the last committed ID, so a re-attached bar restores its highlight. If
            // no callback is set yet, the exception is caught and nothing is restored.
            receiver.onReceive(getContext(),
                    new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The owner must call this, because onDetachedFromWindow does not unregister the receiver.
     */
    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    /**
     * ID holds the last broadcast (committed) tab, and id holds the last tapped tab.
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
         * A tap on the already committed tab is ignored. With ID set to sales, tapping sales does
         * nothing, while tapping comprehensive stores the id and calls onMultiple; the highlight
         * only moves once handler() broadcasts.
         */
        void setID(int id) {
            if (id != ID) {
                this.id = id;
                switch (id) {
                    case R.id.view_screen_one_multiple://综合
                        onMultiple();
                        break;
                    case R.id.view_screen_one_volume://销量
                        onVolume();
                        break;
                    case R.id.view_screen_one_price_layout://价格
                        // This needs setPriceView to have run first.
                        price.setSelect(true);
                        break;
                }
            }
        }

        public void handler(Context context) {
            // id is committed into ID before sending. If setAction never ran, the action is null.
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int status);

        public abstract void onForm(boolean isForm);

    }

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        // This hands over the bar's random action and price view; setAction returns the callback
        // so the calls can chain.
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // This is skipped when comprehensive is already the committed ID. It also sends no
        // broadcast, so the tab colours change only after handler() is called.
        onScreenCallBack.setID(R.id.view_screen_one_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public TextView getMultiple() {
        return multiple;
    }
}
