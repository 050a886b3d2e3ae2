/*
 * Adds goods to the logged-in user's cart through "cart/create". It mirrors the visitor-cart
 * request but also carries a discount and a VIP flag. The response is mapped into Info after the
 * base parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//加入购物车
@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {
    /**
     * goods_id and number have no default value, so they stay null until the caller sets them,
     * while the other fields start as empty strings.
     */
    public String goods_id;	// 商品ID
    public String store_id = "";	// 店铺ID
    public String goods_name = "";	// 商品名称
    public String file = "";	// 商品缩略图
    public String number;	// 购买数量
    public String products_id = "";	// 商品属性ID
    public String attr = "";	// 商品属性文字
    public String goods_attr = "";	// 合并所有的商品属性
    /**
     * The default "100" is used unless the caller sets another discount, and is_vip starts at "0".
     */
    public String discount = "100";	// 购买折扣
    public String is_vip = "0";	// 是否vip

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure is swallowed after printing and yields a null result.
        try {
            Info info = JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }




}
