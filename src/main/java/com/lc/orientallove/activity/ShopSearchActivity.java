/*
 * Shows a tag cloud of hot search keywords for a store and opens ShopGoodActivity with the chosen
 * keyword and the store id this screen received. The keyword list is loaded by HotSearchPost,
 * whose callback refills the shared list and asks the tag adapter to redraw. Pull-to-refresh
 * repeats the same request, and load-more is switched off. The user can either tap a tag or type a
 * keyword and press the title bar's right button.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.orientallove.R;
import com.lc.orientallove.conn.HotSearchPost;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.view.flowlayout.MyFlowLayout;
import com.lc.orientallove.view.flowlayout.MyTagAdapter;
import com.lc.orientallove.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;

    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The same list object is handed to the tag adapter and refilled in place by the request
     * callback, and tag clicks read the keyword from it by position.
     */
    public List<String> list = new ArrayList<>();
    /**
     * A response with code 0 replaces the list contents: clear then addAll, so repeated refreshes
     * do not stack duplicate keywords. Other codes leave the current tags untouched.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, HotSearchPost.Info info) throws Exception {
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        // Closes both refresh indicators when the request ends, so the pull-to-refresh header does
        // not keep spinning.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        initView();
    }

    /**
     * Empties the keyword field when the title bar's delete icon is pressed; initView makes that
     * icon visible.
     */
    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    /**
     * ButterKnife.bind must run first, because every view field used below is null until it fills
     * them.
     */
    public void initView() {
        ButterKnife.bind(this);

        setRightName("搜索");
        title.setHint(R.string.search_good);

        ivDelete.setVisibility(View.VISIBLE);
        // Each tag is a TextView built in code. Its padding (18 horizontal, 9 vertical) and text
        // size (24) go through the screen-scaling helper, so the tags keep their proportions
        // across screen sizes.
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String o, int index) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(o);
                return tv;
            }
        });
        // A tap opens the goods list with the store id from this activity's intent, the tapped
        // keyword as goods_name, and an empty classify_id. Returning true marks the click as
        // handled.
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                        .putExtra("store_id", getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name", list.get(position))
                        .putExtra("classify_id", ""));
                return true;
            }
        });

        // Load-more is disabled, and onLoadMore only closes the indicators in case it is ever
        // triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            // A pull re-sends the hot-keyword request, passing false where the first load passes
            // true.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hotSearchPost.execute(context, false);
            }
        });

        // The type is set once before the first request, and later refreshes reuse the same
        // request object and so keep it.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);

    }

    /**
     * Restyles a tab whose first child is its label and second child its indicator: theme colours
     * when chosen, dark text on a white indicator otherwise. Any exception, such as different
     * child types, is swallowed.
     */
    private void setTab(ViewGroup layout, boolean isChoosed) {
        try {
            TextView text = (TextView) layout.getChildAt(0);
            View view = layout.getChildAt(1);

            if (isChoosed) {
                ChangeUtils.setTextColor(text);
                ChangeUtils.setViewBackground(view);
            } else {
                text.setTextColor(getResources().getColor(R.color.blacke6));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Searches with the typed text trimmed, so an empty field sends an empty goods_name.
     */
    @Override
    public void onRightClick(View view) {
        startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                .putExtra("store_id", getIntent().getStringExtra("store_id"))
                .putExtra("goods_name", title.getText().toString().trim())
                .putExtra("classify_id", ""));
    }

    private void sethistory() {

    }
}
