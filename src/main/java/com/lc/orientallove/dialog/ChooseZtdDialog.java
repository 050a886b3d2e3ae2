/*
 * Shows a bottom list of a store's pickup points. The constructor builds the empty layout and
 * fires TakeListPost with the store id; on success showList fills the rows and marks the one whose
 * id matches the selected item. Tapping a row closes the dialog and passes the item to onComplete.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lc.orientallove.conn.BaseAsyPost;
import com.lc.orientallove.conn.Conn;
import com.lc.orientallove.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择自提点：按店铺 id 取自提网点列表（goods/take_list），点一项回调 onComplete。selected 为已选的自提点，可为 null。
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    private final LinearLayout listLayout;
    /**
     * May be null, which means no point is marked as selected.
     */
    private final SelfLiftingItem selected;

    public ChooseZtdDialog(Context context, String storeId, SelfLiftingItem selected) {
        super(context);
        this.selected = selected;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("选择自提点");
        title.setTextColor(0xFF999999);
        title.setGravity(Gravity.CENTER);
        // Raw pixels, not dp.
        title.setPadding(0, 30, 0, 30);
        layout.addView(title);
        ScrollView scrollView = new ScrollView(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        layout.addView(scrollView);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);

        // The list appears only when the request succeeds; until then only the title shows.
        TakeListPost takeListPost = new TakeListPost(new AsyCallBack<List<SelfLiftingItem>>() {
            @Override
            public void onSuccess(String toast, int type, List<SelfLiftingItem> list) throws Exception {
                showList(list);
            }
        });
        // Must be set before execute() so the request carries the store id.
        takeListPost.store_id = storeId;
        takeListPost.execute(false);
    }

    private void showList(List<SelfLiftingItem> list) {
        // Clears old rows so a second result replaces the first.
        listLayout.removeAllViews();
        // An empty result shows a single placeholder row, and the loop below then adds nothing.
        if (list.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText("暂无自提点");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, 30, 0, 30);
            listLayout.addView(empty);
        }
        for (SelfLiftingItem item : list) {
            // Matches on id (take_id) and writes the result into each item, so the flag travels
            // with the item passed to onComplete.
            item.isSelect = selected != null && item.id.equals(selected.id);
            TextView tv = new TextView(getContext());
            // The first line is the name and the second is the province, city, area and address
            // joined without spaces.
            tv.setText(item.anme + "\n" + item.province + item.city + item.area + item.address);
            tv.setTextColor(item.isSelect ? 0xFFE5322D : 0xFF333333);
            tv.setPadding(30, 20, 30, 20);
            tv.setOnClickListener(v -> {
                // Dismisses before the callback, so onComplete can safely open other UI.
                dismiss();
                onComplete(item);
            });
            listLayout.addView(tv);
        }
    }

    /** 选中自提点后回调 */
    public abstract void onComplete(SelfLiftingItem item);

    /** 店铺自提网点列表 */
    @HttpInlet(Conn.SELF_LIFTING_LIST)
    public static class TakeListPost extends BaseAsyPost<List<SelfLiftingItem>> {
        public String store_id;

        public TakeListPost(AsyCallBack<List<SelfLiftingItem>> callBack) {
            super(callBack);
        }

        @Override
        protected List<SelfLiftingItem> parser(JSONObject object) throws Exception {
            List<SelfLiftingItem> list = new ArrayList<>();
            // A missing or non-array "data" gives an empty list, not an error.
            JSONArray data = object.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    SelfLiftingItem item = new SelfLiftingItem();
                    // Server keys map onto the item fields, for example take_id to id and
                    // take_name to anme. optString returns "" for missing keys.
                    item.id = o.optString("take_id");
                    item.store_id = o.optString("store_id");
                    item.anme = o.optString("take_name");
                    item.contacts_name = o.optString("contacts_name");
                    item.phone = o.optString("contacts_phone");
                    item.province = o.optString("province");
                    item.city = o.optString("city");
                    item.area = o.optString("area");
                    item.address = o.optString("address");
                    list.add(item);
                }
            }
            return list;
        }
    }
}
