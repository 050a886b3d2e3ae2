/*
 * Holds invoice fields for the invoice/anew inlet and maps the reply onto the Info entity. These
 * cover the order attachment id, rise and detail_type defaulting to "1", company, tax and bank
 * details, and the person's mobile and mail.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice/anew")
public class ReSuppInvoiceGet extends BaseAsyPostForm<Info> {
    public String order_attach_id="";
    public String rise="1";
    public String rise_name="";
    public String detail_type="1";
    /**
     * invoice_type is the only field without a default, so it stays null unless set; every other
     * string starts as "" or "1".
     */
    public String invoice_type;
    public String company="";
    public String identification="";
    public String invoice_address="";
    public String invoice_phone="";
    public String bank="";
    public String account="";
    public String person_mobile="";
    public String person_mail="";

    public ReSuppInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Mapping errors are printed and returned as null.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
