/*
 * Request for "card/create" that carries the card owner, card number and bank name. Its parser
 * runs the base handling and then maps the whole response into BaseDataResult.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.httpresult.BaseDataResult;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card/create")
public class AddBankCardPost extends BaseAsyPost<BaseDataResult> {
    public String card_bank_owner;
    public String card_number;
    public String card_bank_name;
    public AddBankCardPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // If JsonUtil cannot map the response, the stack trace is printed and null is returned
        // instead of an exception.
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(jsonObject.toString(),BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
