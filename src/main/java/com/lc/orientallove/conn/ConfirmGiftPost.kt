/*
 * Posts the order/confirm_gift form built from the fields below, then turns the JSON reply into a
 * BaseDataResult with Gson.
 */
package com.lc.orientallove.conn

import com.google.gson.Gson
import com.lc.orientallove.httpresult.BaseDataResult
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.http.note.HttpInlet
import org.json.JSONObject

@HttpInlet("order/confirm_gift")
class ConfirmGiftPost(asyCallBack: AsyCallBack<BaseDataResult?>?) :
    BaseAsyPostForm<BaseDataResult>(asyCallBack) {
    /**
     * Every field starts as an empty string rather than null.
     */
    var goods_id: String? = ""//礼品id
    var pay_type: String? = ""//支付方式
    var distribution_type: String? = ""//收货方式
    var take_id: String? = ""//自提点
    var member_address_id: String? = ""//收货地址
    override fun parser(`object`: JSONObject?) : BaseDataResult{
        // The base parser runs first, but the returned value comes only from Gson reading the full
        // JSON text.
        super.parser(`object`)
        return Gson().fromJson(`object`.toString(), BaseDataResult::class.java)
    }
}
