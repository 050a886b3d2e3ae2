/*
 * Supplies one vlayout block of home-page shortcut cells, with one item per entry of the top list;
 * each item shows a top entry and, below it, an optional bottom entry at the same position.
 * onCreateViewHolder sizes each cell to a quarter of the screen width after side margins.
 * onBindViewHolder loads the image and title and attaches tap handlers. onclick routes the tapped
 * entry: type "2" opens a category search; otherwise the name picks a screen, an event post, a
 * login-gated screen, or a remote check whose reply chooses an endorsement screen. The context and
 * both lists are kept as passed in and shared by binding and click handling.
 */
package com.lc.orientallove.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.ApplyEndorsementActivity;
import com.lc.orientallove.activity.BrandSelectionActivity;
import com.lc.orientallove.activity.CollageActivity;
import com.lc.orientallove.activity.CutPriceActivity;
import com.lc.orientallove.activity.EndorsementActivity;
import com.lc.orientallove.activity.EndorsementGoodActivity;
import com.lc.orientallove.activity.EndorsenmentGoodNewActivity;
import com.lc.orientallove.activity.GetCouponActivity;
import com.lc.orientallove.activity.IntegralActivity;
import com.lc.orientallove.activity.InvitationActivity;
import com.lc.orientallove.activity.LoginActivity;
import com.lc.orientallove.activity.MemberInfomationActivity;
import com.lc.orientallove.activity.RandkingListActivity;
import com.lc.orientallove.activity.RechargeActivity;
import com.lc.orientallove.activity.SearchResultActivity;
import com.lc.orientallove.activity.ShopAdmissionActivity;
import com.lc.orientallove.conn.DistributionShareJumpPost;
import com.lc.orientallove.entity.Invoke;
import com.lc.orientallove.eventbus.MainItem;
import com.lc.orientallove.recycler.item.NewHomeBannerBean;
import com.lc.orientallove.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页单列通用页面网格顶部tab
 */

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {


    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * The top list sets the item count, and the bottom list is indexed by the same position, so a
     * shorter bottom list leaves the trailing columns without a bottom entry.
     */
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Passed unchanged as the in_state extra to ShopAdmissionActivity in the merchant branch.
     */
    String mInState;
    /**
     * A single request object used by the distribution entry. On success it acts only when is_open
     * is "1"; then app_click picks one of four endorsement screens, and any other value opens
     * nothing.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke info) throws Exception {
            if ("1".equals(info.data.is_open)) {
                if ("form".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(info.data.app_click)) {//审核中
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    public HomeSingleCommonTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom, String in_state) {
        mContext = context;
        // Created once per adapter, so onCreateLayoutHelper always returns this same instance.
        helper = new LinearLayoutHelper();
        mList_top = list_top;
        mList_bottom = list_bottom;
        mInState = in_state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleCommonTabGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).
                inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false));
        // Four cells fill the width left after 22dp margins on each side, and integer division
        // drops the remainder. For example, on a 1080px screen where 22dp is 66px, the width is
        // (1080 - 132) / 4 = 237px.
        view.getLayoutParams().width = (Utils.getScreenWidth(mContext) - Utils.dp2px(mContext, 22.0F) * 2) / 4;
        return new HomeSingleCommonTabGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeSingleCommonTabGridAdapter.ViewHolder holder, int position) {

        // The position is always inside the top list, because getItemCount returns its size.
        final NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().load(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // Each bind replaces the listener. Because topBean is final, the listener keeps the entry
        // of this bind, and a recycled holder does not open its old entry.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tap runs only when Utils.notFastClick returns true.
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });

        // One non-empty bottom list reserves the bottom half in every column and shows it where
        // the bottom list has an entry.
        if (mList_bottom.size() > 0) {
            // E.g. with 5 top and 3 bottom entries, positions 3 and 4 keep a blank bottom half.
            // INVISIBLE keeps the space, unlike GONE, so the top halves stay in line.
            holder.ll_bottom.setVisibility(position < mList_bottom.size() ? View.VISIBLE : View.INVISIBLE);
            // If the bottom list is shorter than the top one, get throws here and the empty catch
            // absorbs it; the bottom cell is already invisible for such positions.
            try {
                final NewHomeBannerBean bottomBean = mList_bottom.get(position);
                GlideLoader.getInstance().load(mContext, bottomBean.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomBean.title);
                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bottomBean);
                        }
                    }
                });
            } catch (Exception e) {

            }

        } else {
            // With no bottom entries, GONE collapses every cell to its top half.
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Type "2" marks a category link: name holds the category id, which goes to an ordinary search
     * with an empty keyword. Both type and name must be non-null, because each is dereferenced. A
     * name that matches no case does nothing.
     */
    private void onclick(NewHomeBannerBean bean) {
        if (bean.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)//普通搜索
                    .putExtra("goods_classify_id", bean.name)//商品类别id
                    .putExtra("goods_name", ""));//搜索关键字
            return;
        }
        switch (bean.name) {
            case "all_class"://查看全部分类

                // No screen opens here; the branch only posts MainItem(1) on the default EventBus
                // for its subscribers.
                EventBus.getDefault().post(new MainItem(1));
                break;
            case "speaker"://代言
                // The target screen starts only inside login(token), which ignores the token.
                // LoginActivity decides when that callback runs; the 200 is passed through
                // unchanged.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                    }
                }, 200);

                break;
            case "form"://申请代言
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                    }
                }, 200);

                break;

            case "UnderReview"://查看申请
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                    }
                }, 200);
                break;

            case "distribution"://成为分销商
                // No screen opens here; the jump request's success handler above chooses one once
                // the reply arrives.
                jump.execute();

                break;
            case "sign_in"://签到
                mContext.startActivity(new Intent(mContext, IntegralActivity.class));

                break;

            case "group"://拼团
                mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));

                break;

            case "cut"://砍价
                mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));

                break;

            case "coupon"://优惠券
                // Here status is the String "0", while the group and cut entries pass a boolean
                // under the same key, so each receiving screen reads its own type.
                mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                break;

            case "ranking"://排行榜

                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));

                break;

            case "invit"://邀请有礼
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                    }
                }, 200);


                break;

            case "brand"://品牌选擇

                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                break;
            case "vip"://会员升级
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                    }
                }, 200);

                break;
            case "recharge"://余额充值

                mContext.startActivity(new Intent(mContext, RechargeActivity.class));

                break;
            case "merchant"://商户入驻
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // mInState is read when login runs, not when the cell is tapped.
                        mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                    }
                }, 200);

                break;
        }

    }

    @Override
    public int getItemCount() {
        // An empty top list shows no cells at all, even if the bottom list has entries.
        return mList_top.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so any holder can be recycled for any cell.
        return 3;
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor. They are package-visible so
     * the binding class can assign them and null them out.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
