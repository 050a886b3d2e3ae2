/*
 * Turns the home-page JSON reply for the index/index path into one NewShopHomeIndexResult. parser
 * hands the reply to the base class first, then copies message and code, and returns null unless
 * code is 0. With code 0 it walks the data object section by section: banners, ads, theme,
 * navigation with hot topics, limited-time sale, popularity, categories, recommendations, products
 * and new goods. Each section fills matching fields or lists on the result. A missing section
 * array or object leaves that part of the result as the result class builds it, while the info and
 * set objects are read directly.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.BannerItem;
import com.lc.orientallove.entity.GoodAttributeEntity;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.entity.NewClassilyItem;
import com.lc.orientallove.entity.TagEntity;
import com.lc.orientallove.httpresult.NewShopHomeIndexResult;
import com.lc.orientallove.recycler.item.GoodsItem;
import com.lc.orientallove.recycler.item.HomeBannerTwoItem;
import com.lc.orientallove.recycler.item.HomeWntjItem;
import com.lc.orientallove.recycler.item.HotHotItem;
import com.lc.orientallove.recycler.item.HotspotItem;
import com.lc.orientallove.recycler.item.NewHomeBannerBean;
import com.lc.orientallove.recycler.item.NewItem;
import com.lc.orientallove.recycler.item.RushsItem;
import com.lc.orientallove.recycler.item.SalesItem;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/index")
public class NewHomeIndexPost extends BaseAsyPost<NewShopHomeIndexResult> {


    public String pattern = "0";


    /**
     * The callback is typed to NewShopHomeIndexResult, the type that parser below builds.
     */
    public NewHomeIndexPost(AsyCallBack<NewShopHomeIndexResult> callBack) {
        super(callBack);
    }


    /**
     * Returns null for any non-zero code, a result with only message and code when data is absent,
     * and a fully parsed result otherwise; anything thrown while reading leaves the method, since
     * it declares throws Exception.
     */
    @Override
    protected NewShopHomeIndexResult parser(JSONObject t) throws Exception {
        // Lets the base class see the raw reply before this method reads any field.
        super.parser(t);

        NewShopHomeIndexResult result = new NewShopHomeIndexResult();

        result.message = t.optString("message");

        // The message goes into the inherited TOAST field whatever the code is, so it is set even
        // when null is returned below.
        TOAST = result.message;

        result.code = t.optInt("code");

        if (result.code == 0) {
            JSONObject data = t.optJSONObject("data");

            if (data != null) {
                // parameter is read from data itself, in_state and cart_number from data.info, and
                // the two popup fields from data.set.
                result.parameter = data.optString("parameter");
                result.in_state = data.optJSONObject("info").optString("in_state");
                result.popup_adv_status = data.optJSONObject("set").optString("popup_adv_status");
                result.popup_adv_img = data.optJSONObject("set").optString("popup_adv_img");
                result.cart_number = data.optJSONObject("info").optInt("cart_number");

                // 轮播
                JSONArray bannerArray = data.optJSONArray("banner");
                // Each banner entry maps goods_name to title, and the other keys keep their names;
                // only the top-level banner array lands in result.banners.
                if (bannerArray != null && bannerArray.length() > 0) {
                    for (int i = 0; i < bannerArray.length(); i++) {
                        JSONObject item = bannerArray.optJSONObject(i);
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.adv_id = item.optInt("adv_id");
                        bannerItem.title = item.optString("goods_name");
                        bannerItem.type = item.optInt("type");
                        bannerItem.content = item.optString("content");
                        bannerItem.file = item.optString("file");

                        result.banners.add(bannerItem);
                    }
                }

                // 轮播
                JSONArray adv_listArray = data.optJSONArray("adv_list");
                // adv_list is parsed here into result.adv_list as BannerItem entries and read
                // again further down into homeBannerTwoItem as ThemeBean entries, so both hold the
                // same ads.
                if (adv_listArray != null && adv_listArray.length() > 0) {
                    for (int i = 0; i < adv_listArray.length(); i++) {
                        JSONObject item = adv_listArray.optJSONObject(i);
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.adv_id = item.optInt("adv_id");
                        bannerItem.title = item.optString("goods_name");
                        bannerItem.type = item.optInt("type");
                        bannerItem.content = item.optString("content");
                        bannerItem.file = item.optString("file");

                        result.adv_list.add(bannerItem);
                    }
                }

                // 活动
                JSONObject themeObj = data.optJSONObject("theme");
                // theme is a single object, not an array, and its values are all read as strings,
                // unlike BannerItem where adv_id and type are ints.
                if (themeObj != null) {
                    ThemeBean themeBeanOne = new ThemeBean();
                    themeBeanOne.adv_id = themeObj.optString("adv_id");
                    themeBeanOne.title = themeObj.optString("goods_name");
                    themeBeanOne.type = themeObj.optString("type");
                    themeBeanOne.content = themeObj.optString("content");
                    themeBeanOne.file = themeObj.optString("file");

                    result.themeBean = themeBeanOne;
                }

                // 热销
                JSONArray navArray = data.optJSONArray("nav");
                // salesItem is created and stored in the result even when nav is missing, because
                // it also carries the hot_list topics below.
                SalesItem salesItem = new SalesItem();
                if (navArray != null && navArray.length() > 0) {
                    for (int i = 0; i < navArray.length(); i++) {
                        JSONObject item = navArray.optJSONObject(i);
                        NewHomeBannerBean bannerBean = new NewHomeBannerBean();

                        bannerBean.name = item.optString("name");
                        // is_lgn is true only for the exact string "1"; a missing key gives an
                        // empty string and so false.
                        bannerBean.is_lgn = item.optString("is_lgn").equals("1");
                        bannerBean.title = item.optString("title");
                        bannerBean.type = item.optString("type");
                        bannerBean.img = item.optString("img");

                        salesItem.list.add(bannerBean);
                        // in_state is copied on every pass and comes from data.info above, so that
                        // read has to happen before this loop.
                        salesItem.in_state=result.in_state;

                        // Every entry is kept in list and also put into one of two rows. With more
                        // than 8 entries they alternate by index, so for 10 entries indices
                        // 0,2,4,6,8 go to list_top and 1,3,5,7,9 to list_bottom. With 8 or fewer,
                        // the first four go to list_top and the rest to list_bottom, so 6 entries
                        // give 4 and 2.
                        if(navArray.length() > 8){
                            if((i % 2) == 0){
                                salesItem.list_top.add(bannerBean);
                            }else {
                                salesItem.list_bottom.add(bannerBean);
                            }
                        }else {
                            if (i <= 3){
                                salesItem.list_top.add(bannerBean);
                            }else {
                                salesItem.list_bottom.add(bannerBean);
                            }
                        }

                    }
                }
                // 爆款的热点
                JSONArray hot_listArray = data.optJSONArray("hot_list");
                // Each hot_list entry keeps only article_id and title and is attached to
                // salesItem, not to the result directly.
                if (hot_listArray != null){
                    for (int i = 0; i < hot_listArray.length(); i++) {
                        JSONObject item = hot_listArray.optJSONObject(i);
                        HotspotItem hot = new HotspotItem();

                        hot.article_id = item.optString("article_id");
                        hot.title = item.optString("title");

                        salesItem.hotspotItems.add(hot);
                    }
                }

                result.salesItem = salesItem;

                JSONObject limitObj = data.optJSONObject("limit");

                // result.rushsItem stays unset when limit is absent; when it is present, time and
                // list are each optional inside it.
                if (limitObj != null) {
                    RushsItem rushsItem = new RushsItem();

                    JSONObject timeObj = limitObj.optJSONObject("time");
                    if (timeObj != null) {
                        rushsItem.limit_interval_id = timeObj.optString("limit_interval_id");
                        rushsItem.interval_name = timeObj.optString("interval_name");
                        rushsItem.end_time = timeObj.optString("end_time");
                        // count_down is scaled by 1000 as a long, so 90 becomes 90000; the long
                        // literal keeps large values from overflowing int.
                        rushsItem.count_down = (timeObj.optInt("count_down")) * 1000L;
                    }

                    JSONArray limitArray = limitObj.optJSONArray("list");
                    if (limitArray != null && limitArray.length() > 0) {
                        for (int i = 0; i < limitArray.length(); i++) {
                            GoodItem item = new GoodItem();
                            JSONObject itemobj = limitArray.optJSONObject(i);

                            // Sale entries map time_limit_price to limit_price and available_sale
                            // to sales_volume.
                            item.id = itemobj.optString("goods_id");
                            item.title = itemobj.optString("goods_name");
                            item.thumb_img = itemobj.optString("file");
                            item.shop_price = itemobj.optString("shop_price");
                            item.limit_price = itemobj.optString("time_limit_price");
                            item.sales_volume = itemobj.optString("available_sale");
                            item.exchange_num = itemobj.optInt("exchange_num");

                            rushsItem.list.add(item);
                        }
                    }
                    result.rushsItem = rushsItem;
                }

                // 再次轮播
                JSONArray adv_list_cArray = data.optJSONArray("adv_list");

                // Each adv_list entry is read again here as a ThemeBean with string fields, so
                // this second carousel shows the same ads as result.adv_list.
                if (adv_list_cArray != null && adv_list_cArray.length() > 0) {

                    HomeBannerTwoItem homeBannerTwoItem = new HomeBannerTwoItem();
                    for (int i = 0; i < adv_list_cArray.length(); i++) {

                        JSONObject bannbutwoJson = adv_list_cArray.optJSONObject(i);

                        ThemeBean themeBean = new ThemeBean();

                        themeBean.adv_id = bannbutwoJson.optString("adv_id");
                        themeBean.title = bannbutwoJson.optString("goods_name");
                        themeBean.type = bannbutwoJson.optString("type");
                        themeBean.content = bannbutwoJson.optString("content");
                        themeBean.file = bannbutwoJson.optString("file");

                        homeBannerTwoItem.homeBanenerItems.add(themeBean);

                    }

                    result.homeBannerTwoItem = homeBannerTwoItem;

                }

                // 大家都去抢的热热卖
                JSONArray hotArray = data.optJSONArray("popularity");

                // Popularity entries reuse ThemeBean: goods_id is stored in adv_id, and when a
                // store object is present its store_id goes into content alongside store_name.
                if (hotArray != null && hotArray.length() > 0) {

                    HotHotItem hotHotItem = new HotHotItem();
                    for (int i = 0; i < hotArray.length(); i++) {

                        JSONObject bannbutwoJson = hotArray.optJSONObject(i);

                        ThemeBean themeBean = new ThemeBean();

                        themeBean.adv_id = bannbutwoJson.optString("goods_id");
                        themeBean.title = bannbutwoJson.optString("goods_name");
                        themeBean.file = bannbutwoJson.optString("file");
                        themeBean.sales_volume = bannbutwoJson.optString("sales_volume");
                        themeBean.shop_price = bannbutwoJson.optString("shop_price");
                        themeBean.market_price = bannbutwoJson.optString("market_price");
                        themeBean.shop = bannbutwoJson.optString("shop");

                        themeBean.is_bargain = bannbutwoJson.optString("is_bargain");
                        themeBean.is_group = bannbutwoJson.optString("is_group");
                        themeBean.is_limit = bannbutwoJson.optString("is_limit");
                        themeBean.group_price = bannbutwoJson.optString("group_price");
                        themeBean.cut_price = bannbutwoJson.optString("cut_price");

                        themeBean.time_limit_price = bannbutwoJson.optString("time_limit_price");


                        JSONObject storeObj = bannbutwoJson.optJSONObject("store");

                        if (storeObj != null) {
                            themeBean.store_name = storeObj.optString("store_name");
                            themeBean.content = storeObj.optString("store_id");
                        }

                        hotHotItem.homeBanenerItems.add(themeBean);

                    }

                    result.hotHotItem = hotHotItem;

                }

                // 分类
                JSONArray classArray = data.optJSONArray("class_list");

                if (classArray != null && classArray.length() > 0) {

                    for (int i = 0; i < classArray.length(); i++) {

                        NewClassilyItem classilyItem = new NewClassilyItem();

                        JSONObject classJson = classArray.optJSONObject(i);

                        // The first category starts selected and the others unselected, so exactly
                        // one is selected whenever class_list has entries.
                        if (i == 0) {
                            classilyItem.isSelect = true;
                        } else {
                            classilyItem.isSelect = false;
                        }

                        classilyItem.goods_classify_id = classJson.optString("goods_classify_id");
                        classilyItem.describe = classJson.optString("describe");
                        classilyItem.title = classJson.optString("title");

                        result.typeAdapterList.add(classilyItem);

                    }

                }
                // 为你推荐重头戏
                JSONArray recommend = data.optJSONArray("recommend_list");
                if (recommend != null && recommend.length() > 0) {
                    // The header item uses fixed title and subtitle strings and is created only
                    // when recommend_list has entries.
                    result.homeWntjItem = new HomeWntjItem("猜你喜欢","为你推选好物");
                    GoodsItem goodsItem = new GoodsItem();
                    for (int y = 0; y < recommend.length(); y++) {

                        GoodItem item = new GoodItem();
                        JSONObject itemobj = recommend.optJSONObject(y);

                        item.id = itemobj.optString("goods_id");
                        item.title = itemobj.optString("goods_name");
                        item.shop_price = itemobj.optString("shop_price");
                        item.sales_volume = itemobj.optString("sales_volume");
                        item.freight_status = itemobj.optString("freight_status");
                        item.shop = itemobj.optString("shop");
                        item.shopName = itemobj.optString("store_name");
                        item.thumb_img = itemobj.optString("file");
                        item.cart_file = itemobj.optString("cart_file");
                        // discount comes from data.info rather than the item, so every recommended
                        // good carries the same value.
                        item.discount = data.optJSONObject("info").optInt("discount");
                        item.store_id = itemobj.optString("store_id");
                        item.goods_number = itemobj.optString("goods_number");

                        item.is_vip = itemobj.optString("is_vip");
                        item.is_limit = itemobj.optString("limit_state");
                        item.is_group = itemobj.optString("is_group");
                        item.is_bargain = itemobj.optString("is_bargain");
                        item.limit_price = itemobj.optString("time_limit_price");
                        item.group_price = itemobj.optString("group_price");
                        item.cut_price = itemobj.optString("cut_price");
                        item.group_num = itemobj.optString("group_num");

                        // 标签
                        JSONArray tagArray = itemobj.optJSONArray("relevaTagList");
                        // Tags are copied field by field into the good's tagList in reply order.
                        if (tagArray != null && tagArray.length() > 0) {
                            for (int i = 0; i < tagArray.length(); i++) {
                                JSONObject tagObj = tagArray.optJSONObject(i);
                                TagEntity tag=new TagEntity();

                                tag.goods_id=tagObj.optString("goods_id");
                                tag.name=tagObj.optString("name");
                                tag.tag_id=tagObj.optString("tag_id");
                                tag.tag_bind_goods_id=tagObj.optString("tag_bind_goods_id");

                                item.tagList.add(tag);
                            }
                        }

                        JSONArray attr_list = itemobj.optJSONArray("attribute_list");
                        if (attr_list != null && attr_list.length() > 0) {
                            for (int z = 0; z < attr_list.length(); z++) {
                                JSONObject attr_obj = attr_list.optJSONObject(z);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = attr_obj.optString("attr_name");
                                entity.attr_id = attr_obj.optString("attr_id");


                                JSONArray attrArray = attr_obj.optJSONArray("goods_attr");
                                // An attribute group is added to attrList only when its goods_attr
                                // array has entries, so groups without values are dropped.
                                if (attrArray != null && attrArray.length() > 0) {


                                    for (int j = 0; j < attrArray.length(); j++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject goodsObj = attrArray.optJSONObject(j);
                                        attribute.attr_value = goodsObj.optString("attr_value");
                                        attribute.goods_attr_id = goodsObj.optString("goods_attr_id");
                                        attribute.attr_id = goodsObj.optString("attr_id");
                                        entity.list.add(attribute);
                                    }
                                    item.attrList.add(entity);
                                }


                            }
                        }

                        /**
                         * 并且将获取到的数据存入到首页为你推荐 其中的商品数据中
                         */
                        result.goodItems.add(item);

                        // Goods are packed into GoodsItem groups of two for goodList, while
                        // goodItems keeps the flat list. A group is flushed only when a third item
                        // arrives: for goods a,b,c,d,e, goodList gets [a,b] when c is reached and
                        // [c,d] when e is reached, leaving [e] open.
                        if (goodsItem.list.size() == 2){
                            result.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item);
                        }else {
                            goodsItem.list.add(item);
                        }

                        // On the last good the open group is added, which may hold a single item
                        // such as [e], because the size check above never flushes it; with exactly
                        // two goods this is where [a,b] is added.
                        if (y == recommend.length() -1){
                            if (!result.goodList.contains(goodsItem)){
                                result.goodList.add(goodsItem);
                            }
                        }

                    }
                }


                JSONArray product_list = data.optJSONArray("product_list");

                // product_list and new_list are read whenever the key holds an array, even an
                // empty one, and each maps goods_id, goods_name, file, sales_volume and
                // shop_price.
                if (product_list != null) {

                    for (int i = 0; i < product_list.length(); i++) {
                        GoodItem item = new GoodItem();
                        JSONObject product_listObj = product_list.optJSONObject(i);
                        item.id = product_listObj.optString("goods_id");
                        item.title = product_listObj.optString("goods_name");
                        item.thumb_img = product_listObj.optString("file");
                        item.sales_volume = product_listObj.optString("sales_volume");
                        item.shop_price = product_listObj.optString("shop_price");

                        result.product_list.add(item);
                    }
                }


                JSONArray new_listarray = data.optJSONArray("new_list");

                if (new_listarray != null) {

                    // new_list is built in a local list and assigned as a whole, so
                    // result.new_list is set whenever the key holds an array, even an empty one.
                    List<NewItem> new_list = new ArrayList<>();
                    for (int i = 0; i < new_listarray.length(); i++) {
                        JSONObject newobj = new_listarray.optJSONObject(i);
                        NewItem item = new NewItem();
                        item.goods_id = newobj.optString("goods_id");
                        item.file = newobj.optString("file");
                        item.goods_name = newobj.optString("goods_name");
                        item.sales_volume = newobj.optString("sales_volume");
                        item.shop_price = newobj.optString("shop_price");
                        new_list.add(item);

                    }
                    result.new_list = new_list;

                }


            }

            // Reached for code 0 whether or not data was present.
            return result;
        }

        // Any non-zero code yields null instead of a result that holds the message.
        return null;
    }
}
