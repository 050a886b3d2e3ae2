/*
 * Fetches one page of the user's addresses from "address/index". The whole response is mapped into
 * AddressList after the base parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.AddressList;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressList> {
    public AddressListPost(AsyCallBack<AddressList> back) {
        super(back);
    }
    /**
     * Paging starts at 1; the caller sets this to a higher value to load later pages.
     */
    public int page = 1;

    @Override
    protected AddressList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // If the response does not fit AddressList, null is returned after the stack trace is
        // printed.
        try {
            AddressList addressList = JsonUtil.parseJsonToBean(jsonObject.toString(),AddressList.class);
            return addressList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
