/*
 * Builds the city picker in code: a line showing the current city with a list below it, and a
 * title bar added after the layout is set. Callers open it through StartActivity, which stores
 * their callback in a static field; onDestroy clears that field. The city list request runs at the
 * end of onCreate, and its result replaces the list with one HotCityView section.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.conn.CityListPost;
import com.lc.orientallove.deleadapter.HotCityView;
import com.lc.orientallove.recycler.item.HotCityItem;
import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 选择城市：上面是当前城市，下面是服务器给的热门城市（HotCityView）。
 * 点一个城市由 HotCityViewHolder 交给 AddressCallBack，存为 nearcity 并关闭本页。
 */
public class CityChooseActivity extends BaseActivity {

    public interface AddressCallBack {
        void onAddress(String address);
    }

    /** 本次选择的回调，StartActivity 时设置，页面关闭时清空。 */
    public static AddressCallBack AddressCallBack;

    /**
     * The callback is stored before the page starts, so a second call before the page closes
     * replaces the first caller's callback.
     */
    public static void StartActivity(Context context, AddressCallBack callBack) {
        CityChooseActivity.AddressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    private final CityListPost cityListPost = new CityListPost(new AsyCallBack<HotCityItem>() {
        @Override
        public void onSuccess(String toast, int type, HotCityItem item) throws Exception {
            // setList replaces any earlier section, so a repeated response still shows one list.
            setList(new HotCityView(CityChooseActivity.this, item));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView current = new TextView(this);
        // Converts 15dp to pixels; for example, a density of 2.0 gives 30 px on each side.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        current.setPadding(padding, padding, padding, padding);
        String city = BaseApplication.basePreferences.getNearCity();
        // Falls back to the city read from preferences when nearcity is empty; if both are empty,
        // the line reads 未定位.
        if (TextUtil.isNull(city)) city = BaseApplication.basePreferences.readCity();
        current.setText("当前城市：" + (TextUtil.isNull(city) ? "未定位" : city));
        layout.addView(current);
        RecyclerView recyclerView = new RecyclerView(this);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // setContentView must come before setTitleName because it resets the title bar, and
        // initRecyclerview must run before the request's result calls setList.
        setContentView(layout);
        setTitleName("选择城市");
        initRecyclerview(recyclerView);
        cityListPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when the page is destroyed, so the static field no longer holds the caller.
        AddressCallBack = null;
    }
}
