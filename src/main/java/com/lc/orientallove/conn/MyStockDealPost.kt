/*
 * Posts the my/stock_deal form with a type, a stock amount and a phone number, and parses the
 * reply like ConfirmGiftPost.
 */
package com.lc.orientallove.conn

import com.google.gson.Gson
import com.lc.orientallove.httpresult.BaseDataResult
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.http.note.HttpInlet
import org.json.JSONObject

@HttpInlet("my/stock_deal")
class MyStockDealPost(asyCallBack: AsyCallBack<BaseDataResult>?) :
    BaseAsyPostForm<BaseDataResult>(asyCallBack) {
    /**
     * Each lateinit field must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: String
    lateinit var stock: String//股份
    lateinit var phone: String//手机号

    override fun parser(`object`: JSONObject?): BaseDataResult {
        super.parser(`object`)
        return Gson().fromJson(`object`.toString(), BaseDataResult::class.java)
    }
}
