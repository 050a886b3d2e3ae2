/*
 * Plain data holder for an adoption goods detail response, with public fields and no methods. The
 * inherited code and message sit beside a single result object, and that object links to a nested
 * platform object holding a name and web content.
 */
package com.lc.orientallove.httpresult;

import java.util.List;

/**
 * @ClassName AdoptionGoodsDetailsResult
 * @Description 申请收养详情result
 */
public class AdoptionGoodsDetailsResult extends BaseDataResult {

    public DataRestult result;

    /**
     * Non-static inner class, so an instance can only be built through an enclosing
     * AdoptionGoodsDetailsResult. Fields with an initializer start as an empty string or "0";
     * delivery, file, the image list, platform and the ids start null.
     */
    public class DataRestult{
        public String goods_name = "";
        public String shop_price = "0";
        public String delivery;
        public String store_id = "";
        public String platform_id = "0";
        //溯源视频
        public String live_url = "0";
        //商品简图
        public String file;
        //商品图片
        public List<String> multiple_file;
        public String goods_area;
        public String standard;
        //平台资料
        public PlatformData platform;
        //用户备案成功后的id(备案编号）
        public String goods_id;
        public String goods_number;
    }
    /**
     * Also a non-static inner class; both fields stay null until set.
     */
    public class PlatformData{
        public String name;
        public String web_content;
    }
}
