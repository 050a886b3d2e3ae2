/*
 * Calls the same "order/orderAfterSaleList" endpoint as AfterSalesPost, but maps the whole
 * response into an AfterSalesList model instead of building adapter items.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.AfterSalesList;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {
    public AfterSalesPost2(AsyCallBack<AfterSalesList> back) {
        super(back);
    }
    /**
     * The page number starts at 1 and is set by the caller for later pages.
     */
    public int page = 1;
    @Override
    protected AfterSalesList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure prints the stack trace and yields null instead of an exception.
        try {
            AfterSalesList afterSalesList = JsonUtil.parseJsonToBean(jsonObject.toString(),AfterSalesList.class);
            return afterSalesList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
