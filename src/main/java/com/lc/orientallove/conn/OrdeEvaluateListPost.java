/*
 * Parses one page of the order evaluation list by mapping the whole reply onto EvaluateSuccessList
 * with JsonUtil.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.EvaluateSuccessList;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * @function  订单评价列表
 */
@HttpInlet("order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {
    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }

    public int page =1;

    @Override
    protected EvaluateSuccessList parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any exception from the mapping is printed and yields null, so callers must handle a null
        // result.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), EvaluateSuccessList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
