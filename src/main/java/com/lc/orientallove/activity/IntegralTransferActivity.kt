/*
 * Shows the user's avatar, nickname and point balance, and sends a transfer of points to a phone
 * number. The balance comes from the launching intent's "pay_points" extra and is kept as a
 * string, both for display and as the upper limit. Tapping the transfer button checks the phone
 * and the amount in turn, copies the three inputs onto the shared IntegralTransferPost and
 * executes it. Its callback shows the server message and closes the screen only when the result
 * code is 0.
 */
package com.lc.orientallove.activity

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.conn.IntegralTransferPost
import com.lc.orientallove.httpresult.BaseDataResult
import com.lc.orientallove.utils.TextUtil
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_integral_transfer_layout.*

class IntegralTransferActivity : BaseActivity(), View.OnClickListener {
    //用户积分 与 最大转账数量
    private var pay_points: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_transfer_layout)
        setTitleName("积分转账")

        // The !! throws if the extra is absent, so any caller must put pay_points in the intent as
        // a string.
        pay_points = intent.getStringExtra("pay_points")!!

        initViews()
    }

    fun initViews() {
        GlideLoader.getInstance().load(context, BaseApplication.basePreferences.readAvatar(), avatar_img, R.mipmap.my_default_avatar, R.mipmap.my_default_avatar)
        nickname_tv.text = BaseApplication.basePreferences.readNickname()
        my_integral_tv.text = pay_points
        record_tv.setOnClickListener(this)
        transfer_integral_tv.setOnClickListener(this)
    }

    // One request object serves every tap; phone, integral and message are overwritten just before
    // each execute, so each request carries the current input.
    private val listPost: IntegralTransferPost = IntegralTransferPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, info: BaseDataResult) {
            ToastUtils.showShort(toast)
            // Any other code leaves the screen open with the inputs intact, so the user can
            // correct them and send again.
            if (info.code == 0) {
                finish()
            }
        }

        override fun onEnd(toast: String, type: Int) {

        }
    })

    fun getListData(isShow: Boolean, type: Int) {
        listPost!!.execute(isShow, type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.record_tv -> {
                startVerifyActivity(IntegralRecordListActivity::class.java)
            }

            R.id.transfer_integral_tv -> {
                if (phone_et.editableText.toString().isEmpty()) {
                    ToastUtils.showShort(phone_et.hint)
                    return
                }
                // Only the length is checked: a 10-character entry is rejected, but any entry of
                // 11 or more characters passes.
                if (phone_et.editableText.toString().length < 11) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return
                }
                if (TextUtil.isNull(count_et.editableText.toString())) {
                    ToastUtils.showShort(count_et.hint)
                    return
                }
                // Both the amount and the balance are parsed as decimals. If the amount exceeds the
                // balance, it is replaced with the balance, and the user must tap again to send.
                val count = count_et.editableText.toString().toBigDecimalOrNull()
                if (count == null) {
                    ToastUtils.showShort(count_et.hint)
                    return
                }
                // If the balance string is not a number, maxPoints is null and no upper limit is
                // applied. Example: balance "100" and amount "150.5" give a toast, the field reset
                // to "100", and nothing sent.
                val maxPoints = pay_points.toBigDecimalOrNull()
                if (maxPoints != null && count > maxPoints) {
                    ToastUtils.showShort("积分最大数量为：${pay_points}")
                    count_et.setText(pay_points)
                    return
                }
                listPost.phone = phone_et.editableText.toString()
                // The raw text is sent, not the parsed BigDecimal, so an entry such as "010" goes
                // out exactly as typed.
                listPost.integral = count_et.editableText.toString()
                listPost.message = message_et.editableText.toString()

                listPost.execute()
            }
        }
    }
}
