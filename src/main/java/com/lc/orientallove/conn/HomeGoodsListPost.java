/*
 * Builds the recommended-goods list for one page from the response's "data" array. parser walks
 * each entry into a GoodItem and fills its tag list and attribute groups from nested arrays. The
 * public page and goods_classify_id fields are set by the caller before the request. Entries are
 * kept in response order in HomeGoodsListResult.data.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.GoodAttributeEntity;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.TagEntity;
import com.lc.orientallove.httpresult.HomeGoodsListResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/recommend_list")
public class HomeGoodsListPost extends BaseAsyPostForm<HomeGoodsListResult> {


    /**
     * Page number of the list, starting at 1; the caller raises it to load later pages.
     */
    public int page = 1;
    public String goods_classify_id = "";

    public HomeGoodsListPost(AsyCallBack<HomeGoodsListResult> callBack) {
        super(callBack);
    }

    @Override
    protected HomeGoodsListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        HomeGoodsListResult result = new HomeGoodsListResult();
        // A missing or empty "data" array skips the loop, so an empty result is returned rather
        // than null.
        JSONArray array = o.optJSONArray("data");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                GoodItem item = new GoodItem();
                JSONObject object = array.optJSONObject(i);
                item.discount = o.optInt("discount");
                // Item fields are read with optString, so a missing key yields an empty string
                // instead of an exception.
                item.id = object.optString("goods_id");
                item.title = object.optString("goods_name");
                item.shop_price = object.optString("shop_price");
                item.sales_volume = object.optString("sales_volume");
                item.freight_status = object.optString("freight_status");
                item.shop = object.optString("shop");
                item.shopName = object.optString("store_name");
                item.thumb_img = object.optString("file");
                item.cart_file = object.optString("cart_file");
                item.store_id = object.optString("store_id");
                item.goods_number = object.optString("goods_number");
                item.is_vip = object.optString("is_vip");
                // The flag stored in is_limit comes from the "limit_state" key, not a key named
                // "is_limit".
                item.is_limit = object.optString("limit_state");
                item.is_group = object.optString("is_group");
                item.is_bargain = object.optString("is_bargain");
                item.limit_price = object.optString("time_limit_price");
                item.group_price = object.optString("group_price");
                item.cut_price = object.optString("cut_price");
                item.group_num = object.optString("group_num");

                // Each "relevaTagList" entry becomes one TagEntity on the item; a missing list
                // leaves tagList as the GoodItem starts it.
                JSONArray array2 = object.optJSONArray("relevaTagList");
                if (array2 != null && array2.length() > 0) {
                    for (int j = 0; j < array2.length(); j++) {
                        JSONObject object1 = array2.optJSONObject(j);
                        TagEntity entity = new TagEntity();
                        entity.goods_id = object1.optString("goods_id");
                        entity.name = object1.optString("name");
                        entity.tag_id = object1.optString("tag_id");
                        entity.tag_bind_goods_id = object1.optString("tag_bind_goods_id");
                        item.tagList.add(entity);
                    }
                }
                // Each "attribute_list" entry is one attribute group whose selectable values sit
                // in its nested "goods_attr" array.
                JSONArray array3 = object.optJSONArray("attribute_list");
                if (array3 != null && array3.length() > 0) {
                    for (int k = 0; k < array3.length(); k++) {
                        JSONObject object1 = array3.optJSONObject(k);
                        GoodAttributeEntity entity = new GoodAttributeEntity();
                        entity.attr_name = object1.optString("attr_name");
                        entity.attr_id = object1.optString("attr_id");
                        JSONArray array4 = object1.optJSONArray("goods_attr");
                        if (array4 != null && array4.length() > 0) {
                            for (int l = 0; l < array4.length(); l++) {
                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                JSONObject object2 = array4.optJSONObject(l);
                                attribute.attr_value = object2.optString("attr_value");
                                attribute.goods_attr_id = object2.optString("goods_attr_id");
                                attribute.attr_id = object2.optString("attr_id");
                                entity.list.add(attribute);
                            }
                            // A group is added only when its "goods_attr" array has at least one
                            // value, so groups with no values never reach attrList.
                            item.attrList.add(entity);
                        }
                    }
                }
                // Items are appended in the order the server sent them, so list position matches
                // response position.
                result.data.add(item);
            }
        }
        return result;
    }
}
