/*
 * Shows the details of one order, identified by the order_attach_id extra of the launching intent.
 * onCreate registers click listeners and runs listPost. Its success callback stores the response
 * in detailsData, fills the address, store, goods and price views, and calls statusString.
 * statusString resets the bottom buttons, shows the ones for the current status and attaches their
 * click handlers. Those handlers choose an action by comparing a button's current text to string
 * resources, so the label that statusString sets is the state that drives each action. Cancel,
 * delete and confirm-receipt requests reload the details on success, which redraws the whole
 * screen.
 */
package com.lc.orientallove.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.conn.ConfirmTakeGet
import com.lc.orientallove.conn.DeleteOrderGet
import com.lc.orientallove.conn.FiveWinOrderDetailsPost
import com.lc.orientallove.conn.NoPayCancelOrderGet
import com.lc.orientallove.dialog.AffirmDialog
import com.lc.orientallove.entity.Info
import com.lc.orientallove.httpresult.FiveWinOrderDetailsResult
import com.lc.orientallove.recycler.item.LogisticsGoodItem
import com.lc.orientallove.recycler.item.MyOrderGoodItem
import com.lc.orientallove.recycler.item.MyOrderShopItem
import com.lc.orientallove.utils.ChangeUtils
import com.lc.orientallove.utils.MoneyUtils
import com.lc.orientallove.utils.TextUtil
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack

import java.io.Serializable

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * The single onClick serves the four views registered in initViews. The bottom buttons get their
 * own lambda listeners in statusString instead.
 */
class FiveWinOrderDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set only when a details response has code 0. statusString reads it for statuses "2", "3" and
     * "4", as do the pay, evaluate and logistics handlers. onClick checks isInitialized first,
     * because reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailsData: FiveWinOrderDetailsResult
    /**
     * Sent with every request on this screen (details, cancel, delete and confirm receipt). It is
     * also passed on to the payment, logistics and city-delivery screens.
     */
    var order_attach_id: String = ""
    private var dada = ""
    /**
     * Store phone number that callPhone dials. While it is empty, tapping contact_layout shows a
     * toast instead of requesting the permission.
     */
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fivewin_order_details_layout)
        setTitleName("订单详情")
        // Read once here; every later request and screen launch reuses this value.
        order_attach_id = intent.getStringExtra("order_attach_id")

        initViews()
        // The first load passes isShow = true. Reloads after an action pass false.
        getListPost(true, 0)
    }

    fun initViews() {
        ChangeUtils.setTextColor(findViewById(R.id.tag_integral_tv));
        ChangeUtils.setstroke(findViewById(R.id.tag_integral_tv), 1);

        ChangeUtils.setTextColor(findViewById(R.id.back_integral_tv));

        // These four views route to onClick below. They are registered once, unlike the bottom
        // buttons, which get new listeners on every render.
        findViewById<FrameLayout>(R.id.contact_layout).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.call_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shopname_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.copy_tv).setOnClickListener(this)
    }

    /**
     * A single request object is reused for every load; getListPost sets its order_attach_id
     * before each execute. Responses with a code other than 0 change nothing, so the previous
     * render stays on screen.
     */
    private val listPost = FiveWinOrderDetailsPost(object : AsyCallBack<FiveWinOrderDetailsResult>() {
        override fun onEnd(toast: String, type: Int) {
        }

        override fun onSuccess(toast: String, type: Int, info: FiveWinOrderDetailsResult) {
            if (info.code == 0) {
                // Must be assigned before statusString runs, since statusString reads
                // detailsData.result for several statuses.
                detailsData = info
                dada = info.result.dada
                // A blank phone in a later response keeps the number from the previous one rather
                // than clearing it.
                if (!TextUtil.isNull(info.result.store_list.phone)) {
                    phone = info.result.store_list.phone
                }
                statusString(info.result.status, info.result.distribution_type)
                findViewById<TextView>(R.id.name_tv).text =
                    info.result.consignee_name + "   " + info.result.consignee_phone
                // The address parts are concatenated with no separators between province, city,
                // area, street and details.
                findViewById<TextView>(R.id.address_tv).text = "地址：" + info.result.address_province + info.result.address_city + info.result.address_area + info.result.address_street + info.result.address_details
                findViewById<TextView>(R.id.shopname_tv).text = info.result.store_list.store_name
                findViewById<TextView>(R.id.back_integral_tv).text =
                    info.result.subtotal_back_integral
                // Only the first goods entry is shown in this row, so the response must carry at
                // least one; index 0 of an empty list throws.
                findViewById<TextView>(R.id.goods_name_tv).text =
                    info.result.order_goods_details[0].goods_name
                findViewById<TextView>(R.id.goods_number_tv).text =
                    "×" + info.result.order_goods_details[0].quantity
                findViewById<TextView>(R.id.goods_price_tv).text = MoneyUtils.getYMoney2(
                    info.result.order_goods_details[0].single_price
                )
                GlideLoader.getInstance().load(
                    context,
                    info.result.order_goods_details[0].file,
                    findViewById<ImageView>(R.id.goods_img)
                )

                // Three amounts are shown: original subtotal, freight and final subtotal. All are
                // formatted by MoneyUtils.getYMoney2.
                findViewById<TextView>(R.id.total_price_tv).text =
                    MoneyUtils.getYMoney2(info.result.subtotal_original_price)
                findViewById<TextView>(R.id.freight_tv).text =
                    MoneyUtils.getYMoney2(info.result.subtotal_freight_price)
                findViewById<TextView>(R.id.total_price_tv2).text =
                    MoneyUtils.getYMoney2(info.result.subtotal_price)
                findViewById<TextView>(R.id.order_number_tv).text =
                    "订单编号:" + info.result.order_attach_number
                findViewById<TextView>(R.id.create_time_tv).text = "下单时间:" + info.result.create_time
                findViewById<TextView>(R.id.message_tv).text = info.result.message

            }
        }


    })

    /**
     * Reloading always goes through here, so the stored order_attach_id is the one sent.
     */
    fun getListPost(isShow: Boolean, type: Int) {

        listPost.order_attach_id = order_attach_id
        listPost.execute(isShow, type)

    }

    /**
     * First resets six views to a base state: name row visible, the other five hidden. This keeps
     * a re-render after a reload from leaving the previous status's buttons visible. For a status
     * not listed below, such as null, only that reset applies and status_img and status_tv keep
     * their layout or previous values. Click listeners are reassigned on every call, replacing
     * earlier ones.
     */
    fun statusString(status: String?, distribution_type: String?) {
        findViewById<TextView>(R.id.name_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.distribution_tv).visibility = View.GONE
        findViewById<TextView>(R.id.logisticsTv).visibility = View.GONE
        findViewById<TextView>(R.id.cancleTv).visibility = View.GONE
        findViewById<TextView>(R.id.payTv).visibility = View.GONE
        findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.GONE

        // Status "0" offers order_cancle and order_pay. "1" hides the bottom bar. "2" offers a
        // take label. "3" offers order_evaluate and order_integral_delete. "4" offers
        // order_integral_delete. "6" only sets the image and text.
        when (status) {
            "0" -> {
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_dfk)
                findViewById<TextView>(R.id.status_tv).text = "等待买家付款"
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancleTv).setText(R.string.order_cancle)
                findViewById<TextView>(R.id.payTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancleTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.payTv).setText(R.string.order_pay)
            }
            "1" -> {
                // distribution_type "1" changes only the status text here; the image is the same
                // for both branches.
                if (distribution_type == "1") {
                    findViewById<TextView>(R.id.status_tv).text = "待配送"
                } else {
                    findViewById<TextView>(R.id.status_tv).text = "买家已付款"
                }
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_dfh_yfk)
            }

            "2" -> {
                findViewById<TextView>(R.id.status_tv).text = "卖家已发货"
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_psz)
                // With distribution_type "1" and a non-empty distribution_tel, the name row is
                // swapped for the distribution label, and address_tv shows the rider phone.
                if (distribution_type == "1" && !(TextUtil.isNull(detailsData.result.distribution_tel))) {
                    findViewById<TextView>(R.id.distribution_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.name_tv).visibility = View.GONE
                    findViewById<TextView>(R.id.distribution_tv).text = "配送信息"
                    findViewById<TextView>(R.id.address_tv).text =
                        "配送员电话:${detailsData.result.distribution_tel}"
                }
                // This check is independent of distribution_type and runs after the phone block,
                // so when both apply its address text is the one left.
                if (detailsData.result.dada == "1") {
                    findViewById<TextView>(R.id.name_tv).visibility = View.GONE
                    findViewById<TextView>(R.id.distribution_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.name_tv).visibility = View.GONE
                    findViewById<TextView>(R.id.distribution_tv).text = "配送信息"
                    findViewById<TextView>(R.id.address_tv).text = "配送中"
                }
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.payTv).visibility = View.VISIBLE
                // Type "2" gets the self-pickup label. Other types get order_take and the logistics
                // button. The click handler confirms receipt for either take label.
                if (distribution_type == "2") {
                    findViewById<TextView>(R.id.payTv).setText(R.string.order_take_slef)
                } else {
                    findViewById<TextView>(R.id.payTv).setText(R.string.order_take)
                    findViewById<TextView>(R.id.logisticsTv).visibility = View.VISIBLE
                }
            }

            "3" -> {
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_jycg)
                findViewById<TextView>(R.id.status_tv).text = "交易成功"
                // Same rider-phone substitution as status "2", but without the dada check.
                if (distribution_type == "1" && !(TextUtil.isNull(detailsData.result.distribution_tel))) {
                    findViewById<TextView>(R.id.distribution_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.name_tv).visibility = View.GONE
                    findViewById<TextView>(R.id.distribution_tv).text = "配送信息"
                    findViewById<TextView>(R.id.address_tv).text =
                        "配送员电话:${detailsData.result.distribution_tel}"
                }
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.payTv).setText(R.string.order_evaluate)
                // The logistics button is shown for every distribution_type except "2", including
                // null.
                if (distribution_type != "2") {
                    findViewById<TextView>(R.id.logisticsTv).visibility = View.VISIBLE
                }
                // Relabelling cancleTv as order_integral_delete sends its click to the delete
                // branch of the handler below.
                findViewById<TextView>(R.id.cancleTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancleTv).setText(R.string.order_integral_delete)
                findViewById<TextView>(R.id.payTv).visibility = View.VISIBLE
            }

            "4" -> {
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_gbjy)
                findViewById<TextView>(R.id.status_tv).text = "交易关闭"
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancleTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cancleTv).setText(R.string.order_integral_delete)
                // The logistics button appears only when both express_number and express_value are
                // non-empty; those two values are passed to the logistics screen.
                if (!(TextUtil.isNull(detailsData.result.express_number)) && !(TextUtil.isNull(
                        detailsData.result.express_value
                    ))
                ) {
                    findViewById<TextView>(R.id.logisticsTv).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.logisticsTv).visibility = View.GONE

                }
            }
            "6" -> {
                findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.ddxq_gbjy)
                findViewById<TextView>(R.id.status_tv).text = "交易取消"
            }
        }

        // The action depends only on the button's visible text compared with string resources. If
        // the text matches none of the checked labels, a tap does nothing.
        findViewById<TextView>(R.id.payTv).setOnClickListener {
            if (findViewById<TextView>(R.id.payTv).text.toString() == context.resources.getString(
                    R.string.order_pay
                )
            ) {
                // Passes the order number, subtotal_price, order_type and order_attach_id to
                // ShouYinActivity.StartActivity, together with fixed literal arguments.
                ShouYinActivity.StartActivity(
                    context,
                    "1",
                    detailsData!!.result?.order_attach_number,
                    "",
                    detailsData!!.result?.subtotal_price,
                    detailsData!!.result?.order_type,
                    "0",
                    "2",
                    order_attach_id
                )
            } else if (findViewById<TextView>(R.id.payTv).text.toString() == context.resources.getString(
                    R.string.order_evaluate
                )
            ) {
                // Builds one shop item from store_list and copies every goods entry into a
                // MyOrderGoodItem. Both are passed to EvaluateActivity as Serializable extras
                // "shop" and "good".
                val shop = MyOrderShopItem()
                shop.store_id = detailsData!!.result!!.store_list!!.store_id
                shop.store_name = detailsData!!.result!!.store_list!!.store_name
                val good = ArrayList<MyOrderGoodItem>()
                // The range 1..size with index j - 1 visits indices 0 to size - 1. For example,
                // size 3 gives j = 1, 2, 3 and indices 0, 1, 2. Size 0 gives an empty range and an
                // empty list.
                for (j in 1..detailsData!!.result!!.order_goods_details!!.size) {
                    val info2 =
                        detailsData!!.result!!.order_goods_details!!.get(j - 1)
                    val goo = MyOrderGoodItem()
                    goo.order_goods_id = info2.order_goods_id;
                    goo.goods_id = info2.goods_id;
                    goo.goods_name = info2.goods_name;
                    goo.file = info2.file;
                    goo.quantity = info2.quantity;
                    goo.sub_freight_price = info2.sub_freight_price;
                    goo.sub_freight_price = info2.sub_freight_price;
                    goo.single_price = info2.single_price;
                    goo.goods_name_style = info2.goods_name_style;
                    goo.order_attach_id = info2.order_attach_id;
                    goo.attr = info2.attr;
                    goo.goods_attr = info2.goods_attr;
                    good.add(goo);
                }
                startActivity(
                    Intent(context, EvaluateActivity::class.java).putExtra(
                        "shop",
                        shop as Serializable?
                    )
                        .putExtra("good", good as Serializable?)
                )
            } else if (findViewById<TextView>(R.id.payTv).text.toString() == context.resources.getString(R.string.order_take_slef) || findViewById<TextView>(R.id.payTv).text.toString() == context.resources.getString(R.string.order_take)) {
                // The request runs only after the user confirms. It uses the screen's
                // order_attach_id, and on success confirmTakeGet reloads the details.
                object : AffirmDialog(context, "您确定已经收到货了吗?") {

                    override fun onAffirm() {
                        confirmTakeGet.order_attach_id = order_attach_id
                        confirmTakeGet.execute(true)
                    }

                }.show()

            }
        }

        // cancleTv has two labels. order_cancle leads to noPayCancelOrderGet, and
        // order_integral_delete leads to deletePost. Both are behind a confirmation dialog.
        findViewById<TextView>(R.id.cancleTv).setOnClickListener {
            if (findViewById<TextView>(R.id.cancleTv).text.toString() == context.resources.getString(
                    R.string.order_cancle
                )
            ) {
                object : AffirmDialog(context, "您确定取消订单吗？") {
                    override fun onAffirm() {
                        noPayCancelOrderGet.order_attach_id = order_attach_id
                        noPayCancelOrderGet.execute(true)
                    }
                }.show()
            } else if (findViewById<TextView>(R.id.cancleTv).text.toString() == context.resources.getString(
                    R.string.order_integral_delete
                )
            ) {
                object : AffirmDialog(context, "您确定删除订单吗？") {
                    override fun onAffirm() {
                        deletePost.order_attach_id = order_attach_id
                        deletePost.execute(true)
                    }
                }.show()
            }
        }

        findViewById<TextView>(R.id.logisticsTv).setOnClickListener {
            // Only when both distribution_type and dada are "1" does the tap open
            // OneCityOrderDetailsActivity, with the order id under the key integral_order_id.
            // Every other combination opens LogisticsDetailsActivity.
            if ("1" == detailsData.result?.distribution_type && "1" == detailsData.result?.dada) {
                startActivity(
                    Intent(
                        context,
                        OneCityOrderDetailsActivity::class.java
                    ).putExtra("integral_order_id", order_attach_id)
                )
            } else {
                // Same 1..size indexing as the evaluate loop, so every goods entry is copied.
                val good = ArrayList<LogisticsGoodItem>()
                for (j in 1..detailsData!!.result.order_goods_details!!.size) {
                    val info2 =
                        detailsData!!.result.order_goods_details!!.get(j - 1)
                    val goo = LogisticsGoodItem()
                    goo.title = info2.goods_name
                    goo.thumb = info2.file
                    // The price is prefixed without MoneyUtils formatting, so a single_price of
                    // "12.5" becomes "¥12.5".
                    goo.price = "¥" + info2.single_price
                    good.add(goo)
                }

                // express_value and express_number are passed as they stand. status is the literal
                // "order", and the goods list travels as a Serializable extra.
                startActivity(
                    Intent(context, LogisticsDetailsActivity::class.java)
                        .putExtra("express_value", detailsData!!.result?.express_value)
                        .putExtra("express_number", detailsData!!.result?.express_number)
                        .putExtra("integral_order_id", order_attach_id)
                        .putExtra("status", "order")
                        .putExtra("shop_goods", good as Serializable?)
                )
            }
        }

    }

    /**
     * Always toasts the server message, then reloads quietly on code 0 so statusString redraws the
     * buttons for the new status. The property is created with the activity; its callback runs
     * only after a dialog confirmation.
     */
    val noPayCancelOrderGet =
        NoPayCancelOrderGet(object : AsyCallBack<Info>() {
            override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
                ToastUtils.showShort(info.message)
                if (info.code == 0) {
                    getListPost(false, 0)
                }
            }

            override fun onEnd(toast: String?, type: Int, o: Any?) {}
        })

    /**
     * Same toast-then-reload handling as the cancel request, started from the
     * order_integral_delete label.
     */
    val deletePost =
        DeleteOrderGet(object : AsyCallBack<Info>() {
            override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
                ToastUtils.showShort(info.message)
                if (info.code == 0) {
                    getListPost(false, 0)
                }
            }
        })

    /**
     * Started from either take label. A successful reload re-renders the order with its new
     * status.
     */
    val confirmTakeGet =
        ConfirmTakeGet(object : AsyCallBack<Info>() {
            override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
                ToastUtils.showShort(info.message)
                if (info.code == 0) {
                    getListPost(false, 0)
                }
            }
        })

    //处理回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passing the result to PermissionGen lets it call the @PermissionSuccess method whose
        // requestCode matches the request.
        PermissionGen.onRequestPermissionsResult(
            this,
            requestCode, permissions, grantResults
        )
    }

    /**
     * Runs when CALL_PHONE is granted for request 101 from contact_layout. ACTION_DIAL opens the
     * dialer with the store number filled in; it does not place the call.
     */
    @PermissionSuccess(requestCode = 101)
    fun callPhone() {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phone")
        dialIntent.data = data
        startActivity(dialIntent)
    }

    /**
     * Runs on grant for request 102 from call_layout. It reads the contact number from
     * basePreferences at that moment, not at click time.
     */
    @PermissionSuccess(requestCode = 102)
    fun callContactPhone() {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:${BaseApplication.basePreferences.readContact()}")
        dialIntent.data = data
        startActivity(dialIntent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contact_layout -> {
                // The store phone comes from the details response, so this shows the toast until a
                // response with a non-empty phone has arrived.
                if (!(TextUtil.isNull(phone))) {
                    PermissionGen.with(this@FiveWinOrderDetailsActivity)
                        .addRequestCode(101)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request()
                } else {
                    ToastUtils.showShort("暂无平台联系电话")
                }
            }

            R.id.call_layout -> {
                // Checks the same preference value that callContactPhone later dials.
                if (!(TextUtil.isNull(BaseApplication.basePreferences.readContact()))) {
                    PermissionGen.with(this@FiveWinOrderDetailsActivity)
                        .addRequestCode(102)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request()
                } else {
                    ToastUtils.showShort("暂无平台联系电话")
                }
            }
            // Passes the store_id under the key integral_order_id. Before the first successful
            // load the tap does nothing.
            R.id.shopname_layout -> if (::detailsData.isInitialized) {
                startActivity(
                    Intent(
                        context,
                        NewShopActivity::class.java
                    )
                        .putExtra("integral_order_id", detailsData.result.store_list.store_id)
                )
            }
            // This copies the order number from the loaded details, so it does nothing until
            // detailsData has been set by a successful response.
            R.id.copy_tv -> if (::detailsData.isInitialized) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = detailsData.result.order_attach_number
                ToastUtils.showShort("复制成功")
            }
        }
    }

}
