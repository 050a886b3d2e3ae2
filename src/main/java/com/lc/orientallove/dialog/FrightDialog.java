/*
 * Picks an address in four steps (province, city, district, street) inside one bottom dialog.
 * showLevel sets the current level, clears that choice and the ones below it, redraws the level
 * tabs and asks ProvineCityPost for that level's list. The response fills items and the list
 * adapter together so row positions match. onChoose stores the tapped item and moves down a level,
 * or after the street closes the dialog and reports all four. Tapping an earlier tab returns to
 * that level.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.orientallove.conn.ProvineCityPost;
import com.lc.orientallove.recycler.item.ExpressAddressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在地区：省、市、区、街道四级，逐级向 address/linkage 取下一级（type 1..4，parent_id 为上一级的 id）。
 * 选完街道后关闭并回调 GetAddress；上方的已选项可点回到那一级重选。
 */
public class FrightDialog extends BaseDialog {

    private static final String[] LEVELS = {"省份", "城市", "区县", "街道"};

    private final GetAddress getAddress;
    /**
     * One slot per level, index 0 to 3. Slots at or below the current level are null.
     */
    private final ExpressAddressItem[] chosen = new ExpressAddressItem[4];
    /**
     * Kept in the same order as the adapter's names, so a list position picks the matching item.
     */
    private final List<ExpressAddressItem> items = new ArrayList<>();
    private final ArrayAdapter<String> listAdapter;
    private final TextView[] levelTvs = new TextView[4];
    /**
     * The current level, 0 to 3. Requests use type = level + 1.
     */
    private int level;

    /**
     * One request object is reused for every level; showLevel changes its type and parent_id
     * before each execute.
     */
    private final ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // 只用当前这一级的回答，切换级别后迟到的回答丢弃。
            if (info.code == 0 && info.type == level + 1) {
                items.clear();
                items.addAll(info.list);
                List<String> names = new ArrayList<>();
                for (ExpressAddressItem item : items) {
                    names.add(item.name);
                }
                listAdapter.clear();
                listAdapter.addAll(names);
                listAdapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * @param title 标题，为空时用“请选择所在地区”
     */
    public FrightDialog(Context context, String title, GetAddress getAddress) {
        super(context);
        this.getAddress = getAddress;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        TextView titleTv = new TextView(context);
        titleTv.setText(TextUtils.isEmpty(title) ? "请选择所在地区" : title);
        titleTv.setTextColor(0xFF333333);
        titleTv.setTextSize(16);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, padding);
        layout.addView(titleTv);

        LinearLayout levelsLayout = new LinearLayout(context);
        levelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 4; i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setTextSize(14);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setOnClickListener(v -> {
                // Only tabs for levels already chosen react; the current and later tabs do
                // nothing.
                if (index < level) showLevel(index);
            });
            levelTvs[i] = tv;
            levelsLayout.addView(tv);
        }
        layout.addView(levelsLayout);

        ListView listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        // The position indexes items, which mirrors the adapter rows.
        listView.setOnItemClickListener((parent, view, position, id) -> onChoose(items.get(position)));
        // The list has a fixed height of 360dp, so long lists scroll inside the dialog.
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (360 * density)));

        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        // Starts at the province level, which also sends the first request.
        showLevel(0);
    }

    private void onChoose(ExpressAddressItem item) {
        // Stores the choice before moving on, because showLevel(level + 1) reads chosen[level] as
        // the parent.
        chosen[level] = item;
        if (level == 3) {
            dismiss();
            if (getAddress != null) {
                // All four slots are filled at this point, since each level can only be reached by
                // choosing the one above it.
                getAddress.getAddress(chosen[0], chosen[1], chosen[2], chosen[3]);
            }
        } else {
            // For example, choosing a city at level 1 stores chosen[1] and requests districts
            // (type 3) with that city's id as parent_id.
            showLevel(level + 1);
        }
    }

    /** 显示第 index 级（0 省 .. 3 街道），清掉它及以下的已选项，向服务器取这一级的列表。 */
    private void showLevel(int index) {
        level = index;
        // Clears the chosen level and every level after it. For example, going back to level 0
        // clears all four, while the tabs before index keep their names.
        for (int i = index; i < 4; i++) {
            chosen[i] = null;
        }
        for (int i = 0; i < 4; i++) {
            TextView tv = levelTvs[i];
            if (i < index) {
                // Safe to read, because slots before index were kept by the loop above.
                tv.setText(chosen[i].name);
                tv.setTextColor(0xFF333333);
                tv.setVisibility(View.VISIBLE);
            } else if (i == index) {
                tv.setText("请选择" + LEVELS[i]);
                tv.setTextColor(0xFFE5322D);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
        // Clears the old rows right away so a tap cannot choose a stale item while the new list
        // loads.
        items.clear();
        listAdapter.clear();
        listAdapter.notifyDataSetChanged();
        provineCityPost.type = index + 1;
        // The province level has no parent and sends an empty parent_id; the other levels use the
        // id chosen one level up.
        provineCityPost.parent_id = index == 0 ? "" : chosen[index - 1].id;
        provineCityPost.execute(false);
    }

    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street);
    }
}
