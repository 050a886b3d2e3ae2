/*
 * Requests one page of a shop's new products and turns the date-grouped reply into a flat list for
 * the page. The caller sets store_id and page before the request. parser copies the paging fields,
 * then for each date group appends a date row followed by one row that holds that group's goods.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.ShopNewGoodInfo;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.ShopDateItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺新品列表，按页取
 */
@HttpInlet(Conn.STORE_NEW_PRODUCT)
public class AllProductPost extends BaseAsyPost<ShopNewGoodInfo> {
    /**
     * The first page is 1.
     */
    public int page = 1;
    public String store_id;

    public AllProductPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        // 列表按上新日期分组：每组先一条日期（ShopDateItem），再一组商品（GoodsItem），页面按这两类分段显示
        ShopNewGoodInfo info = new ShopNewGoodInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        info.total = object.optInt("total");
        info.current_page = object.optInt("current_page");
        info.per_page = object.optInt("per_page");
        JSONArray groups = object.optJSONArray("list");
        // A missing list gives an info with an empty list. Each group adds exactly two rows, so
        // two groups give four entries: date, goods, date, goods.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONArray goods = groups.optJSONObject(i).optJSONArray("goods");
            GoodsItem goodsItem = new GoodsItem();
            // A group without a goods array still adds a goods row, which is empty.
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                GoodItem item = new GoodItem();
                // Server fields are renamed: goods_id becomes id, goods_name becomes title and
                // file becomes thumb_img.
                item.id = good.optString("goods_id");
                item.title = good.optString("goods_name");
                item.thumb_img = good.optString("file");
                item.shop_price = good.optString("shop_price");
                goodsItem.list.add(item);
            }
            ShopDateItem dateItem = new ShopDateItem();
            dateItem.date = groups.optJSONObject(i).optString("date");
            // The date is added before its goods, so the list reads header first and then content.
            info.list.add(dateItem);
            info.list.add(goodsItem);
        }
        return info;
    }
}
