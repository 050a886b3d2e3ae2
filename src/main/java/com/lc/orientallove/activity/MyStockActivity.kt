/*
 * Fetches the user's stock holdings once, when the screen is created, and shows the original and
 * held share counts, each followed by 股. The two transfer buttons get click handlers only after a
 * response with code "0". Before such a response, or after a failure, tapping them does nothing.
 * Each button opens StockActivity with a single extra: "stock" for the original count, or
 * "hold_stock" for the held count.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.lc.orientallove.R
import com.lc.orientallove.conn.MyStockPost
import com.lc.orientallove.entity.BaseResult
import com.lc.orientallove.entity.MyStockEntity
import com.lc.orientallove.utils.mainColor
import com.fenrilio.helper.http.AsyCallBack

/**
 * @describe--我的股权
 *
 */
class MyStockActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_stock)
        setTitleName("股权转让")
        setRightNameWhite()
        setTitleLayoutColor(R.color.transparent, true)

        val tvNum1 = findViewById<TextView>(R.id.tv_num1)
        val tvNum2 = findViewById<TextView>(R.id.tv_num2)
        val tvGddm1 = findViewById<TextView>(R.id.tv_gddm1)
        val tvGddm2 = findViewById<TextView>(R.id.tv_gddm2)

        // The request is created inline and not kept, so there is no retry; onFail only calls the
        // superclass.
        MyStockPost(object : AsyCallBack<BaseResult<MyStockEntity>?>() {
            override fun onSuccess(toast: String?, type: Int, t: BaseResult<MyStockEntity>?) {
                super.onSuccess(toast, type, t)
                if (t != null && t.code == "0") {
                    // The end index is length minus 1. For original_stock 100 the text is "100股"
                    // and the values passed are 0 and 3, where 3 is the index of the trailing 股.
                    tvNum1.mainColor("${t.result.original_stock}股", 0, "${t.result.original_stock}股".length - 1)
                    tvNum2.mainColor("${t.result.hold_stock}股", 0, "${t.result.hold_stock}股".length - 1)

                    // The listeners are attached inside the callback so that each one captures t
                    // from this response.
                    findViewById<TextView>(R.id.tv_transfer1).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            startActivity(Intent(this@MyStockActivity.context, StockActivity::class.java).putExtra("stock", t.result!!.original_stock))
                        }
                    })
                    findViewById<TextView>(R.id.tv_transfer2).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            startActivity(Intent(this@MyStockActivity.context, StockActivity::class.java).putExtra("hold_stock", t.result!!.hold_stock))
                        }
                    })
                }
            }

            override fun onFail(toast: String?, type: Int) {
                super.onFail(toast, type)
            }
        }).execute()
    }

}
