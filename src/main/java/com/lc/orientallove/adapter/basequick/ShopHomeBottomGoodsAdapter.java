/*
 * Binds home goods to rows with image, title, tags, price and an action icon, and handles adding
 * goods to the cart from the row. The limit, bargain and group flags pick which price and icon
 * show, and only plain goods get an add-to-cart click. That click fills the shared addCarPost and
 * addCarNoLoginPost from the clicked row and sends one of them depending on the stored token, or
 * opens GoodAttributeDialog when the goods have attributes. On success both requests post
 * cart-refresh and animation events over EventBus, and addTag lays tags out up to a fixed width.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.GoodDeatilsActivity;
import com.lc.orientallove.conn.AddCarNoLoginPost;
import com.lc.orientallove.conn.AddCarPost;
import com.lc.orientallove.conn.TagClickPost;
import com.lc.orientallove.dialog.GoodAttributeDialog;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.entity.TagEntity;
import com.lc.orientallove.eventbus.AddCarAnim;
import com.lc.orientallove.eventbus.CarRefresh;
import com.lc.orientallove.eventbus.ShopCarGood;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopHomeBottomGoodsAdapter extends BaseQuickAdapter<GoodItem, BaseViewHolder> {

    /**
     * One request object serves every row; each click overwrites its fields before execute, so its
     * contents belong to the last clicked goods.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A code of 0 is treated as success: it posts a CarRefresh, a ShopCarGood with null
            // and "0", and an AddCarAnim with the tag cast to ImageView.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) tag, 0, null));
            }
        }
    });

    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Same handling as addCarPost, used when no login token is stored; only the order of the
     * posted events differs.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) tag, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));
            }
        }
    });
    /**
     * Sends a tag click report; its success callback only defers to the base handler.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
            super.onSuccess(toast, type, baseDataResult);
        }
    });

    public ShopHomeBottomGoodsAdapter(Context context, List<GoodItem> data) {
        super(R.layout.item_home_bottom_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodItem goodItem) {

        ImageView IV = helper.getView(R.id.iv);
        TextView TVName = helper.getView(R.id.tv_name);
        TextView TVLabelOne = helper.getView(R.id.tv_label_one);
        TextView TVLabelTwo = helper.getView(R.id.tv_label_two);
        TextView TVPrice = helper.getView(R.id.tv_price);
        TextView TVPriceShop = helper.getView(R.id.tv_price_shop);
        ImageView IV_ACTION = helper.getView(R.id.iv_action);
        LinearLayout LLAddTag = helper.getView(R.id.ll_tag_container);
        RelativeLayout LLParent = helper.getView(R.id.parent);

        GlideLoader.getInstance().load(mContext, goodItem.thumb_img, IV);
        TVName.setText(goodItem.title);
        TVLabelOne.setVisibility(View.GONE);
        TVLabelTwo.setVisibility(View.GONE);

        // Tags are rebuilt on each bind, because addTag clears the container first.
        addTag(goodItem.tagList, LLAddTag);
        // Only the plain-goods branch below sets the cart click; a recycled row drops the old one.
        IV_ACTION.setOnClickListener(null);

        // The flags are checked in the order limit, bargain, group, and the first equal to "1"
        // wins; goods flagged both limit and group show the limit price and icon. Each promo
        // branch also shows the shop price in the second price view.
        if (goodItem.is_limit.equals("1")) {
            TVPrice.setText(MoneyUtils.setSalemoney("¥" + goodItem.limit_price, 0.8F));
            TVPriceShop.setText("¥" + goodItem.shop_price);
            TVPriceShop.setVisibility(View.VISIBLE);
            IV_ACTION.setImageResource(R.drawable.limit_to_buy_icon);
        } else if (goodItem.is_bargain.equals("1")) {
            TVPrice.setText(MoneyUtils.setSalemoney("¥" + goodItem.cut_price, 0.8F));
            TVPriceShop.setText("¥" + goodItem.shop_price);
            TVPriceShop.setVisibility(View.VISIBLE);
            IV_ACTION.setImageResource(R.drawable.cut_price_icon);
        } else if (goodItem.is_group.equals("1")) {
            TVPrice.setText(MoneyUtils.setSalemoney("¥" + goodItem.group_price, 0.8F));
            TVPriceShop.setText("¥" + goodItem.shop_price);
            TVPriceShop.setVisibility(View.VISIBLE);
            IV_ACTION.setImageResource(R.drawable.group_icon);
        } else {
            // Plain goods show only the shop price, hide the second price view, and are the only
            // ones to get the add-to-cart icon and click.
            TVPrice.setText(MoneyUtils.setSalemoney("¥" + goodItem.shop_price, 0.8F));
            TVPriceShop.setVisibility(View.GONE);
            IV_ACTION.setImageResource(R.drawable.add_car_icon);
            IV_ACTION.setOnClickListener(v -> {
                if (Utils.notFastClick()) {
                    // Chained assignments copy the same store, goods, name and file values into
                    // both request objects, so whichever one is sent carries this row's goods.
                    addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                    addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                    // Goods without attributes are added directly with quantity "1" and an empty
                    // product id, attr and goods_attr; goods with attributes go through the dialog
                    // instead.
                    if (goodItem.attrList.isEmpty()) {
                        addCarPost.number = addCarNoLoginPost.number = "1";
                        addCarPost.products_id = addCarNoLoginPost.products_id = "";
                        addCarNoLoginPost.attr = addCarPost.attr = "";
                        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                        // discount and is_vip are set only on the logged-in request.
                        addCarPost.discount = goodItem.discount + "";
                        addCarPost.is_vip= goodItem.is_vip;
                        // An empty or null token picks the no-login request. IV, the row image, is
                        // passed to execute, and the success callbacks cast their tag to ImageView
                        // for the animation.
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            addCarNoLoginPost.execute(IV);
                        } else {
                            addCarPost.execute(IV);
                        }
                    } else {
                        // A new dialog is built on each click and kept in the goodAttributeDialog
                        // field, replacing any earlier one.
                        goodAttributeDialog = new GoodAttributeDialog(mContext);
                        goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                // The dialog's add callback only posts the animation, from the row
                                // image at this row's current layout position.
                                EventBus.getDefault().post(new AddCarAnim(IV, helper.getLayoutPosition(), null));
                            }
                        });
                    }
                }
            });
        }

        // These styling calls run after the branch, so they apply to every kind of goods.
        ChangeUtils.setTextColor(TVPrice);
        MoneyUtils.setLine(TVPriceShop);
        ChangeUtils.setImageColor(IV_ACTION);
        // Tapping anywhere in the row opens the goods detail screen for this goods id.
        LLParent.setOnClickListener(v -> {
            GoodDeatilsActivity.StartActivity(mContext, goodItem.id);
        });
    }

    /**
     * 添加标签
     *
     * @param tList
     */
    public void addTag(List<TagEntity> tList, LinearLayout linearLayout) {
        // Clearing first stops recycled rows from stacking tags left over from earlier binds.
        linearLayout.removeAllViews();
        // UNSPECIFIED specs let each tag measure to its natural size, so its width is known before
        // it is added.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int tempWidth = 0;
        for (int i = 0; i < tList.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setText(tList.get(i).name);
            textView.setTextSize(11f);
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ChangeUtils.setstroke(textView,1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            textView.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            textView.measure(w, h);
            int finalI = i;
            // Tapping a tag reports its tag_bind_goods_id through the shared post object; finalI
            // gives the lambda the effectively final index it needs.
            textView.setOnClickListener(view -> {
                post.tag_bind_goods_id = tList.get(finalI).tag_bind_goods_id;
                post.execute(false);
            });
            // The running total adds each tag's measured width plus its 5dp right margin, and the
            // first tag that pushes it past 140dp is dropped along with every tag after it. For
            // example, three tags 40dp wide reach 45, 90 and 135dp and all fit, while a fourth
            // would reach 180dp and stop the loop.
            tempWidth += (textView.getMeasuredWidth() + ConvertUtils.dp2px(5));
            if (tempWidth > ConvertUtils.dp2px(140))
                break;
            linearLayout.addView(textView);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

}
