/*
 * Lets the signed-in user transfer option shares to an account given by phone number. Whether the
 * intent carries a "stock" or a "hold_stock" extra decides the on-screen label, the transfer type
 * and the record list type. The confirm button validates the inputs and asks for confirmation in
 * an AffirmStockDialog, then sends MyStockDealPost. A zero result code shows a StockResultDialog,
 * and confirming that dialog closes the screen.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.chat.utils.GlideUtils
import com.lc.orientallove.conn.MyStockDealPost
import com.lc.orientallove.dialog.AffirmStockDialog
import com.lc.orientallove.dialog.StockResultDialog
import com.lc.orientallove.httpresult.BaseDataResult
import com.lc.orientallove.view.CircleImageView
import com.fenrilio.helper.http.AsyCallBack

class StockActivity : BaseActivity() {

    /**
     * Non-null means the original-share case, which gives the label "原始期权股" and transfer type "1".
     */
    private var stock_num: String? = null
    private var stock_num2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock)
        setTitleName("股权转让")
        setRightName("转账记录")
        setRightNameWhite()
        setTitleLayoutColor(R.color.transparent, true)

        stock_num = intent.getStringExtra("stock")
        stock_num2 = intent.getStringExtra("hold_stock")


        GlideUtils.displayAvatar(this,
            BaseApplication.basePreferences.readAvatar(),
            findViewById<CircleImageView>(R.id.civ))

        findViewById<TextView>(R.id.tv_nickname).setText(BaseApplication.basePreferences.readNickname())



        // With stock="100" the label reads "原始期权股：100". With neither extra, the fallback shows
        // "原始期权代持股：null".
        if (stock_num != null) {
            findViewById<TextView>(R.id.tv_num).setText("原始期权股：" + stock_num)
        } else {
            findViewById<TextView>(R.id.tv_num).setText("原始期权代持股：" + stock_num2)
        }

        findViewById<TextView>(R.id.tv_ensure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()

                val num = findViewById<EditText>(R.id.et_num).text.toString().trim()

                val extra = findViewById<EditText>(R.id.et_extra).text.toString().trim()

                // Checks run in the order phone, count, extra. The first empty one toasts its own
                // hint and ends the click.
                if (phone.isEmpty()) {
                    ToastUtils.showShort(findViewById<EditText>(R.id.et_phone).hint.toString())
                    return
                }

                if (num.isEmpty()) {
                    ToastUtils.showShort(findViewById<EditText>(R.id.et_num).hint.toString())
                    return
                }

                if (extra.isEmpty()) {
                    ToastUtils.showShort(findViewById<EditText>(R.id.et_extra).hint.toString())
                    return
                }

                // Nothing is sent yet. The dialog shows text such as "phone,10股", and only
                // onAffirm starts the request.
                object : AffirmStockDialog(this@StockActivity, "是否确认转入账户", phone + "," + num + "股") {
                    override fun onAffirm() {

                        val request = MyStockDealPost(object : AsyCallBack<BaseDataResult>() {
                            override fun onSuccess(toast: String?, type: Int, t: BaseDataResult?) {
                                t?.let {
                                    ToastUtils.showShort(t.message)
                                    // The server message is toasted for any code, but only code 0
                                    // shows the result dialog, so a failed transfer leaves the
                                    // form as typed.
                                    if (t.code == 0) {
                                        object : StockResultDialog(context, "成功转出" + num + "股") {
                                            override fun onAffirm() {
                                                finish()
                                            }
                                        }.show()

                                    }
                                }
                            }
                        })
                        request.phone=(phone)
                        request.stock=(num)
                        // Set before execute(): "1" whenever the stock extra was present,
                        // otherwise "2".
                        request.type=(if (stock_num != null) "1" else "2")
                        request.execute()


                    }
                }.show()


            }
        })

    }

    override fun onRightClick(v: View?) {
        // Unlike the transfer type, this keys off hold_stock: "2" when it was supplied, otherwise
        // "1".
        startActivity(Intent(context, RecordEquityListActivity::class.java).putExtra("type", if (stock_num2 != null) "2" else "1"))

    }

}
