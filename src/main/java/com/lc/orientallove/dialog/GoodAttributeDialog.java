/*
 * Builds a bottom-anchored dialog in code where the user picks one option for each product
 * attribute and a quantity, then sends an add-to-cart request. addData must run before the add
 * button is tapped. It stores the item, the attribute list and the file, sizes the chosen array to
 * the attribute count, and rebuilds the option rows. addCar checks that every attribute has a
 * choice, joins the values and ids with commas, fills both request objects, and executes the one
 * that matches whether a token is stored. Both request callbacks go to onResult, which on code 0
 * posts two EventBus events, calls the listener and closes the dialog.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.conn.AddCarNoLoginPost;
import com.lc.orientallove.conn.AddCarPost;
import com.lc.orientallove.entity.GoodAttributeEntity;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.eventbus.CarRefresh;
import com.lc.orientallove.eventbus.ShopCarGood;
import com.lc.orientallove.view.flowlayout.MyFlowLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择商品规格后加入购物车：每个属性选一项，再选数量；登录走 AddCarPost，未登录走 AddCarNoLoginPost。
 * 加入成功后回调 OnAddCar.onAdd 并关闭。
 */
public class GoodAttributeDialog extends BaseDialog {

    private GoodItem goodItem;
    private List<GoodAttributeEntity> attrList;
    private String file;
    /** 每个属性选中的选项（与 attrList 一一对应） */
    private GoodAttributeEntity.Attribute[] chosen;
    /**
     * Quantity sent with the request. It starts at 1, setNumber keeps it at 1 or above, and there
     * is no upper bound.
     */
    private int number = 1;
    private OnAddCar onAddCar;

    private final LinearLayout layout;
    private final LinearLayout attrLayout;
    public TextView titleTv, numberTv, addTv;

    /**
     * Request used when a login token is stored. Its success callback goes to onResult, the same
     * as the no-login request, so both paths end the same way.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            onResult(info);
        }
    });
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            onResult(info);
        }
    });

    public GoodAttributeDialog(Context context) {
        super(context);
        // 12dp in pixels, so at density 3.0 this is 36 px. It is used for the outer padding and
        // for the add button's vertical padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        titleTv = text(context, "", 16, 0xFF333333);
        layout.addView(titleTv);
        attrLayout = new LinearLayout(context);
        attrLayout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(attrLayout);

        LinearLayout numberLayout = new LinearLayout(context);
        numberLayout.setGravity(Gravity.CENTER_VERTICAL);
        numberLayout.addView(text(context, "数量", 14, 0xFF333333));
        TextView reduce = text(context, " - ", 18, 0xFF333333);
        numberTv = text(context, "1", 16, 0xFF333333);
        TextView add = text(context, " + ", 18, 0xFF333333);
        // Both buttons go through setNumber, so tapping minus when the quantity is 1 is ignored.
        reduce.setOnClickListener(v -> setNumber(number - 1));
        add.setOnClickListener(v -> setNumber(number + 1));
        numberLayout.addView(reduce);
        numberLayout.addView(numberTv);
        numberLayout.addView(add);
        layout.addView(numberLayout);

        addTv = text(context, "加入购物车", 16, Color.WHITE);
        addTv.setBackgroundColor(0xFFE5322D);
        addTv.setPadding(0, padding, 0, padding);
        addTv.setOnClickListener(v -> addCar());
        layout.addView(addTv);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView text(Context context, String s, int size, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void addData(GoodItem goodItem, List<GoodAttributeEntity> attrList, String file) {
        this.goodItem = goodItem;
        this.attrList = attrList;
        this.file = file;
        // A fresh array of nulls, one slot per attribute, so choices from an earlier addData call
        // do not carry over. A null slot makes addCar stop with a prompt.
        chosen = new GoodAttributeEntity.Attribute[attrList.size()];
        titleTv.setText(goodItem.title);
        // Clears the previous rows so that calling addData again does not stack old options under
        // the new ones.
        attrLayout.removeAllViews();
        for (int i = 0; i < attrList.size(); i++) {
            // Copy of i for the click lambda, so each option writes into the slot of its own
            // attribute.
            final int index = i;
            GoodAttributeEntity entity = attrList.get(i);
            TextView name = text(getContext(), entity.attr_name, 14, 0xFF666666);
            name.setGravity(Gravity.START);
            attrLayout.addView(name);
            final MyFlowLayout options = new MyFlowLayout(getContext());
            for (final GoodAttributeEntity.Attribute attribute : entity.list) {
                final TextView option = text(getContext(), attribute.attr_value, 14, 0xFF333333);
                option.setBackgroundColor(0xFFF2F2F2);
                option.setPadding(20, 8, 20, 8);
                // Single choice within one row: only this row's options are reset to grey before
                // the tapped one is highlighted, so the other rows keep their highlight.
                option.setOnClickListener(v -> {
                    chosen[index] = attribute;
                    for (int c = 0; c < options.getChildCount(); c++) {
                        options.getChildAt(c).setBackgroundColor(0xFFF2F2F2);
                    }
                    option.setBackgroundColor(0xFFFFD6D5);
                });
                options.addView(option);
            }
            attrLayout.addView(options);
        }
    }

    private void setNumber(int number) {
        if (number < 1) {
            return;
        }
        this.number = number;
        numberTv.setText(String.valueOf(number));
    }

    /**
     * Stores the listener, then shows the dialog. Calling the plain show() keeps the previous
     * listener, or null, which onResult skips.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        show();
    }

    /**
     * 每个属性都选了才提交；属性文字、属性选项 id 用逗号连起来。
     */
    private void addCar() {
        // For choices "Red" (id 11) and "L" (id 22), attr becomes "Red,L" and goodsAttr becomes
        // "11,22". A comma goes before every entry except the first.
        StringBuilder attr = new StringBuilder();
        StringBuilder goodsAttr = new StringBuilder();
        for (int i = 0; i < chosen.length; i++) {
            // The first attribute with no choice stops the submission, and the toast names it.
            // Nothing is sent.
            if (chosen[i] == null) {
                ToastUtils.showShort("请选择" + attrList.get(i).attr_name);
                return;
            }
            if (i > 0) {
                attr.append(",");
                goodsAttr.append(",");
            }
            attr.append(chosen[i].attr_value);
            goodsAttr.append(chosen[i].goods_attr_id);
        }
        // Each chained assignment copies the same value into both requests, so whichever one is
        // executed carries identical fields.
        addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
        addCarNoLoginPost.file = addCarPost.file = file;
        addCarNoLoginPost.number = addCarPost.number = String.valueOf(number);
        addCarNoLoginPost.products_id = addCarPost.products_id = "";
        addCarNoLoginPost.attr = addCarPost.attr = attr.toString();
        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = goodsAttr.toString();
        // discount and is_vip are set only on the logged-in request.
        addCarPost.discount = goodItem.discount + "";
        addCarPost.is_vip = goodItem.is_vip;
        // A null or empty token picks the no-login request.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            addCarNoLoginPost.execute();
        } else {
            addCarPost.execute();
        }
    }

    /**
     * The server message is always shown. Only code 0 posts CarRefresh(0) and ShopCarGood(null,
     * "0") and closes the dialog; on any other code the dialog stays open and the user can try
     * again.
     */
    private void onResult(Info info) {
        ToastUtils.showShort(info.message);
        if (info.code == 0) {
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(null, "0"));
            if (onAddCar != null) {
                onAddCar.onAdd();
            }
            dismiss();
        }
    }

    public interface OnAddCar {
        void onAdd();
    }
}
