/*
 * Posts my/my_stock with no form fields and parses the reply into a BaseResult wrapping a
 * MyStockEntity.
 */
package com.lc.orientallove.conn

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lc.orientallove.entity.BaseResult
import com.lc.orientallove.entity.MyStockEntity
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.http.note.HttpInlet
import org.json.JSONObject

@HttpInlet("my/my_stock")
class MyStockPost(asyCallBack: AsyCallBack<BaseResult<MyStockEntity>?>?) :
    BaseAsyPostForm<BaseResult<MyStockEntity>>(asyCallBack) {


    override fun parser(`object`: JSONObject?): BaseResult<MyStockEntity> {
        super.parser(`object`)
        // The anonymous TypeToken keeps MyStockEntity as the generic argument at runtime, so Gson
        // builds the nested data as that type instead of a map.
        return Gson().fromJson(`object`.toString(), object : TypeToken<BaseResult<MyStockEntity>>() {}.type)
    }
}
