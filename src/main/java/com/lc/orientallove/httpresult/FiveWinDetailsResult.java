/*
 * Detail data for one five-win goods entry, nested under result: name, price, ids, images, web
 * content and a list of purchase records.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.FiveWinBuyRecordItem;

import java.util.List;

/**
 * @ClassName FiveWinDetailsResult
 */
public class FiveWinDetailsResult extends BaseDataResult {
    public DataRestult result;

    public class DataRestult{
        public String goods_name = "";
        public String store_id = "";
        public String platform_id = "";
        public String shop_price = "0";
        /**
         * Starts null, like multiple_file and the other fields without an initializer; check for
         * null before iterating.
         */
        public List<FiveWinBuyRecordItem> record;
        public List<String> multiple_file;
        public String file;
        public String web_content;
        public String goods_number;
        public String goods_id;
        public String goods_area;
        public String standard;
    }
}
