/*
 * Turns the home-page response into a HomeInfo that holds one model per home-screen section. After
 * the base parser runs and the message and code are copied, a non-zero code returns null.
 * Otherwise each optional block under "data" (banner, theme, nav, hot_list, limit, adv_list,
 * popularity, class_list, recommend_list) is read in turn, and a section stays unset when its key
 * is missing or empty. The nav grid and the hot headlines share one SalesItem. Recommended goods
 * are stored twice, as a flat list and grouped two per row.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.GoodAttributeEntity;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.HomeInfo;
import com.lc.orientallove.entity.TagEntity;
import com.lc.orientallove.recycler.item.BannerItem;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.HomeBannerTwoItem;
import com.lc.orientallove.recycler.item.HomeWntjItem;
import com.lc.orientallove.recycler.item.HotHotItem;
import com.lc.orientallove.recycler.item.HotTypeItem;
import com.lc.orientallove.recycler.item.HotspotItem;
import com.lc.orientallove.recycler.item.NewHomeBannerBean;
import com.lc.orientallove.recycler.item.RushsItem;
import com.lc.orientallove.recycler.item.SalesItem;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/index")
public class HomeIndex extends BaseAsyPost<HomeInfo> {
    public HomeIndex(AsyCallBack<HomeInfo> callBack) {
        super(callBack);
    }

    /**
     * Defaults to "0"; HomeIndexPost uses the same path with "1".
     */
    public String pattern = "0";

    @Override
    protected HomeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        HomeInfo info = new HomeInfo();

        info.message = o.optString("message");
        // The server message goes into TOAST as well as into info.
        TOAST = info.message;

        info.code = o.optInt("code");
        // Only code 0 is parsed; any other code falls through to the branch that returns null.
        if (info.code == 0) {
            JSONObject object = o.optJSONObject("data");
            if (object != null) {
                info.parameter = object.optString("parameter");
                JSONObject info2 = object.optJSONObject("info");
                // in_state is read first because every nav entry below copies it into the
                // SalesItem.
                info.in_state = info2.optString("in_state");

                // The popup advert status and image both come from the "set" object under "data".
                info.popup_adv_status = object.optJSONObject("set").optString("popup_adv_status");
                info.popup_adv_img = object.optJSONObject("set").optString("popup_adv_img");
                info.cart_number = object.optJSONObject("info").optInt("cart_number");
                // Each banner entry becomes a ThemeBean in info.banners, in response order.
                JSONArray banner = object.optJSONArray("banner");
                if (banner != null && banner.length() > 0) {
                    BannerItem bannerItem = new BannerItem();
                    for (int i = 0; i < banner.length(); i++) {
                        JSONObject object1 = banner.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();
                        bean.adv_id = object1.optString("adv_id");
                        bean.title = object1.optString("goods_name");
                        bean.type = object1.optString("type");
                        bean.content = object1.optString("content");
                        bean.file = object1.optString("file");
                        bannerItem.list.add(bean);
                        info.banners.add(bean);
                    }
                }

                // The single theme object uses the same keys as a banner entry and goes into
                // info.themeBean.
                JSONObject theme = object.optJSONObject("theme");
                if (theme != null) {
                    ThemeBean bean = new ThemeBean();
                    bean.adv_id = theme.optString("adv_id");
                    bean.title = theme.optString("goods_name");
                    bean.type = theme.optString("type");
                    bean.content = theme.optString("content");
                    bean.file = theme.optString("file");
                    info.themeBean = bean;
                }

                JSONArray nav = object.optJSONArray("nav");

                // salesItem is created even when "nav" is missing and is always stored in
                // info.salesItem, so it is never null after a successful parse.
                SalesItem salesItem = new SalesItem();
                if (nav != null && nav.length() > 0) {
                    for (int i = 0; i < nav.length(); i++) {
                        JSONObject object1 = nav.optJSONObject(i);
                        NewHomeBannerBean bean = new NewHomeBannerBean();
                        bean.name = object1.optString("name");
                        // is_lgn is true only when the value is exactly the string "1"; a missing
                        // key gives "" and so false.
                        bean.is_lgn = object1.optString("is_lgn").equals("1");
                        bean.title = object1.optString("title");
                        bean.type = object1.optString("type");
                        bean.img = object1.optString("img");
                        salesItem.list.add(bean);
                        salesItem.in_state = info.in_state;

                        // With more than 8 entries the two rows alternate: for 10 entries, indexes
                        // 0,2,4,6,8 go to list_top and 1,3,5,7,9 to list_bottom.
                        if (nav.length() > 8) {
                            if (i % 2 == 0) {//偶数
                                salesItem.list_top.add(bean);
                            } else {
                                salesItem.list_bottom.add(bean);
                            }
                        } else {
                            // With 8 or fewer entries the first four go on top and the rest below:
                            // for 6 entries, 0 to 3 go to list_top and 4 and 5 to list_bottom.
                            if (i <= 3) {
                                salesItem.list_top.add(bean);
                            } else {
                                salesItem.list_bottom.add(bean);
                            }
                        }
                    }
                }
                // Hot headlines are kept in the same SalesItem as the nav entries, one HotspotItem
                // per article, with no length check needed for an empty array.
                JSONArray hot_list = object.optJSONArray("hot_list");
                if (hot_list != null) {
                    for (int i = 0; i < hot_list.length(); i++) {
                        JSONObject jsonObject = hot_list.optJSONObject(i);
                        HotspotItem item = new HotspotItem();
                        item.article_id = jsonObject.optString("article_id");
                        item.title = jsonObject.optString("title");
                        salesItem.hotspotItems.add(item);
                    }
                }
                info.salesItem = salesItem;
                // The flash-sale block is optional; without "limit", info.rushsItem is left unset.
                JSONObject rush = object.optJSONObject("limit");
                if (rush != null) {
                    RushsItem rushsItem = new RushsItem();

                    JSONObject rushTime = rush.optJSONObject("time");
                    if (rushTime != null) {
                        rushsItem.limit_interval_id = rushTime.optString("limit_interval_id");
                        rushsItem.interval_name = rushTime.optString("interval_name");
                        rushsItem.end_time = rushTime.optString("end_time");
                        // count_down is multiplied by the long 1000L, so the product is a long and
                        // large values do not overflow int; 90 becomes 90000.
                        rushsItem.count_down = rushTime.optInt("count_down") * 1000L;
                    }

                    JSONArray array3 = rush.optJSONArray("list");
                    if (array3 != null && array3.length() > 0) {
                        for (int i = 0; i < array3.length(); i++) {
                            GoodItem item = new GoodItem();
                            JSONObject object1 = array3.optJSONObject(i);
                            item.id = object1.optString("goods_id");
                            item.title = object1.optString("goods_name");
                            item.thumb_img = object1.optString("file");
                            item.shop_price = object1.optString("shop_price");
                            item.limit_price = object1.optString("time_limit_price");
                            // For flash-sale goods, sales_volume is filled from "available_sale",
                            // and exchange_num is read as an int.
                            item.sales_volume = object1.optString("available_sale");
                            item.exchange_num = object1.optInt("exchange_num");
                            rushsItem.list.add(item);
                        }
                    }
                    info.rushsItem = rushsItem;
                }

                // The second advert row is stored only when "adv_list" has at least one entry.
                JSONArray jsonArray2 = object.optJSONArray("adv_list");
                if (jsonArray2 != null && jsonArray2.length() > 0) {
                    HomeBannerTwoItem homeBannerTwoItem = new HomeBannerTwoItem();
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject object1 = jsonArray2.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();
                        bean.adv_id = object1.optString("adv_id");
                        bean.title = object1.optString("goods_name");
                        bean.type = object1.optString("type");
                        bean.content = object1.optString("content");
                        bean.file = object1.optString("file");
                        homeBannerTwoItem.homeBanenerItems.add(bean);
                    }
                    info.homeBannerTwoItem = homeBannerTwoItem;
                }
                // Popular goods reuse ThemeBean, so the goods id is stored in adv_id.
                JSONArray array = object.optJSONArray("popularity");
                if (array != null && array.length() > 0) {
                    HotHotItem hotHotItem = new HotHotItem();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();

                        bean.adv_id = jsonObject.optString("goods_id");
                        bean.title = jsonObject.optString("goods_name");
                        bean.file = jsonObject.optString("file");
                        bean.sales_volume = jsonObject.optString("sales_volume");
                        bean.shop_price = jsonObject.optString("shop_price");
                        bean.shop = jsonObject.optString("shop");
                        bean.is_bargain = jsonObject.optString("is_bargain");
                        bean.is_group = jsonObject.optString("is_group");
                        bean.is_limit = jsonObject.optString("is_limit");
                        bean.group_price = jsonObject.optString("group_price");
                        bean.cut_price = jsonObject.optString("cut_price");
                        bean.time_limit_price = jsonObject.optString("time_limit_price");

                        // Store fields are set only when a "store" object is present; the store id
                        // is placed in the bean's content field.
                        if (jsonObject.optJSONObject("store") != null) {
                            bean.store_name = jsonObject.optJSONObject("store").optString("store_name");
                            bean.content = jsonObject.optJSONObject("store").optString("store_id");
                        }
                        hotHotItem.homeBanenerItems.add(bean);
                    }
                    info.hotHotItem = hotHotItem;
                }

                // Each category becomes its own HotTypeItem, with an optional "adv" object giving
                // its image, type and content.
                JSONArray class_list = object.optJSONArray("class_list");
                if (class_list != null && class_list.length() > 0) {
                    for (int i = 0; i < class_list.length(); i++) {
                        HotTypeItem hotTypeItem = new HotTypeItem();
                        JSONObject object1 = class_list.optJSONObject(i);
                        hotTypeItem.goods_classify_id = object1.optString("goods_classify_id");
                        hotTypeItem.adv_id = object1.optString("adv_id");
                        hotTypeItem.title = object1.optString("title");

                        JSONObject adv = object1.optJSONObject("adv");
                        if (adv != null) {
                            hotTypeItem.file = adv.optString("file");
                            hotTypeItem.type = adv.optString("type");
                            hotTypeItem.content = adv.optString("content");
                        }

                        // A category is added to info.typeAdapterList only when its "goods_list"
                        // is non-empty, so categories without goods are dropped.
                        JSONArray array3 = object1.optJSONArray("goods_list");
                        if (array3 != null && array3.length() > 0) {
                            for (int j = 0; j < array3.length(); j++) {
                                JSONObject object2 = array3.optJSONObject(j);
                                GoodItem item = new GoodItem();
                                item.id = object2.optString("goods_id");
                                item.title = object2.optString("goods_name");
                                item.thumb_img = object2.optString("file");
                                item.shop_price = object2.optString("shop_price");
                                item.is_group = object2.optString("is_group");
                                item.is_limit = object2.optString("is_limit");
                                item.is_bargain = object2.optString("is_bargain");

                                item.limit_price = object2.optString("time_limit_price");
                                item.group_price = object2.optString("group_price");
                                item.cut_price = object2.optString("cut_price");
                                hotTypeItem.list.add(item);
                            }
                            // Once a category has 6 or more goods, one more GoodItem is appended
                            // whose only field is the category id; with 6 goods the list ends with
                            // 7 entries.
                            if (hotTypeItem.list.size() >= 6) {
                                GoodItem item = new GoodItem();
                                item.id = hotTypeItem.goods_classify_id;
                                hotTypeItem.list.add(item);
                            }
                            info.typeAdapterList.add(hotTypeItem);
                        }
                    }
                }
                // The recommendation section is built only when "recommend_list" has at least one
                // entry.
                JSONArray recommend_list = object.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {

                    // The section header is created with a fixed title and subtitle and is stored
                    // before the goods are read.
                    HomeWntjItem homeWntjItem = new HomeWntjItem("猜你喜欢", "为你推选好物");
                    info.homeWntjItem = homeWntjItem;
                    GoodsItem goodsItem = new GoodsItem();
                    for (int i = 0; i < recommend_list.length(); i++) {
                        GoodItem item = new GoodItem();
                        JSONObject object1 = recommend_list.optJSONObject(i);
                        item.id = object1.optString("goods_id");
                        item.title = object1.optString("goods_name");
                        item.shop_price = object1.optString("shop_price");
                        item.sales_volume = object1.optString("sales_volume");
                        item.freight_status = object1.optString("freight_status");
                        item.shop = object1.optString("shop");
                        item.shopName = object1.optString("store_name");
                        item.thumb_img = object1.optString("file");
                        item.cart_file = object1.optString("cart_file");
                        // discount comes from the shared "info" object under "data", so every
                        // recommended item gets the same value.
                        item.discount = object.optJSONObject("info").optInt("discount");

                        item.store_id = object1.optString("store_id");
                        item.goods_number = object1.optString("goods_number");
                        item.is_vip = object1.optString("is_vip");
                        // is_limit is filled from "limit_state" here, while the category goods
                        // read "is_limit".
                        item.is_limit = object1.optString("limit_state");
                        item.is_group = object1.optString("is_group");
                        item.is_bargain = object1.optString("is_bargain");
                        item.limit_price = object1.optString("time_limit_price");
                        item.group_price = object1.optString("group_price");
                        item.cut_price = object1.optString("cut_price");
                        item.group_num = object1.optString("group_num");

                        JSONArray array2 = object1.optJSONArray("relevaTagList");
                        if (array2 != null && array2.length() > 0) {
                            for (int j = 0; j < array2.length(); j++) {
                                JSONObject object2 = array2.optJSONObject(j);
                                TagEntity entity = new TagEntity();
                                entity.goods_id = object2.optString("goods_id");
                                entity.name = object2.optString("name");
                                entity.tag_id = object2.optString("tag_id");
                                entity.tag_bind_goods_id = object2.optString("tag_bind_goods_id");
                                item.tagList.add(entity);
                            }
                        }
                        JSONArray array3 = object1.optJSONArray("attribute_list");
                        if (array3 != null && array3.length() > 0) {
                            for (int j = 0; j < array3.length(); j++) {
                                JSONObject object2 = array3.optJSONObject(j);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = object2.optString("attr_name");
                                entity.attr_id = object2.optString("attr_id");

                                JSONArray array4 = object2.optJSONArray("goods_attr");
                                if (array4 != null && array4.length() > 0) {
                                    for (int k = 0; k < array4.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object3 = array4.optJSONObject(k);
                                        attribute.attr_value = object3.optString("attr_value");
                                        attribute.goods_attr_id = object3.optString("goods_attr_id");
                                        attribute.attr_id = object3.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    // An attribute group is kept only when its "goods_attr" array
                                    // is non-empty.
                                    item.attrList.add(entity);
                                }
                            }
                        }
                        // Every item goes into goodItems in order, whatever the pairing below
                        // does.
                        info.goodItems.add(item);
                        // Items are grouped two per GoodsItem: when the current group already
                        // holds two, it is moved to goodList and a new group starts with this
                        // item.
                        if (goodsItem.list.size() == 2) {
                            info.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item);
                        } else {
                            goodsItem.list.add(item);
                        }

                        // After the last item, the open group is added unless goodList already
                        // contains it; with items A, B, C this yields [[A,B],[C]], and with A, B,
                        // C, D it yields [[A,B],[C,D]].
                        if (i == recommend_list.length() - 1 && !info.goodList.contains(goodsItem)) {
                            info.goodList.add(goodsItem);
                        }
                    }
                }
            }
        } else {
            // A non-zero code yields null, not a partly filled HomeInfo.
            return null;
        }
        return info;
    }
}
