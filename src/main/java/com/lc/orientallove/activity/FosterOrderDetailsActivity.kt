/*
 * Loads one order's details by the id passed in the intent and lets the user act on it: pay,
 * cancel, delete, confirm receipt, review, track delivery, open the store, copy the order number
 * or call a number. onCreate wires the fixed click targets and starts the detail request. Its
 * success callback stores the result in detailsData, fills the views and calls statusString, which
 * picks the image, status text and bottom buttons for the status and delivery type, then
 * re-attaches the button listeners. Those listeners choose their action by comparing the button's
 * current text with string resources. The cancel, delete and confirm requests each reload the
 * details without a progress indicator when the server returns code 0, so the page redraws with
 * the new status.
 */
package com.lc.orientallove.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.conn.ConfirmTakeGet
import com.lc.orientallove.conn.DeleteOrderGet
import com.lc.orientallove.conn.FosterOrderDetailsPost
import com.lc.orientallove.conn.NoPayCancelOrderGet
import com.lc.orientallove.dialog.AffirmDialog
import com.lc.orientallove.entity.Info
import com.lc.orientallove.httpresult.FosterOrderDetailsResult
import com.lc.orientallove.recycler.item.LogisticsGoodItem
import com.lc.orientallove.recycler.item.MyOrderGoodItem
import com.lc.orientallove.recycler.item.MyOrderShopItem
import com.lc.orientallove.utils.ChangeUtils
import com.lc.orientallove.utils.MoneyUtils
import com.lc.orientallove.utils.TextUtil
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_poster_order_details_layout.*

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * 订单详情
 */
class FosterOrderDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the intent in onCreate; it is sent with the detail, cancel, delete and confirm
     * requests, and is passed to the payment screen and to both tracking screens.
     */
    var order_attach_id = ""
    /**
     * Assigned only by a successful load. Until then the store name and copy do nothing; the
     * status buttons are set up by that load.
     */
    lateinit var detailsData: FosterOrderDetailsResult
    /**
     * Overwritten with info.result.dada on each successful load.
     */
    private var dada = ""//是否是达达配送的
    /**
     * Updated only when a load returns a non-empty store phone, so an empty phone in a later
     * response keeps the earlier number. callPhone dials this value.
     */
    private var phone = ""//商家联系方式
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poster_order_details_layout)
        setTitleName("订单详情")
        order_attach_id = intent.getStringExtra("order_attach_id")
        initViews()
        // The first load passes true to show the progress indicator; reloads after an action pass
        // false.
        getListPost(true, 0)
    }

    /**
     * Only the four fixed click targets go to this activity's onClick. The pay, cancel and
     * logistics buttons get their listeners in statusString, because what they do depends on the
     * loaded order.
     */
    fun initViews() {
        ChangeUtils.setTextColor(tag_integral_tv)
        ChangeUtils.setstroke(tag_integral_tv, 1)
        ChangeUtils.setTextColor(back_integral_tv)
        contact_layout.setOnClickListener(this)
        call_layout.setOnClickListener(this)
        shopname_layout.setOnClickListener(this)
        copy_tv.setOnClickListener(this)
    }

    /**
     * Created once with the activity and reused for every load; getListPost sets its
     * order_attach_id before each execute. A response whose code is not 0 leaves every view and
     * field unchanged.
     */
    private val listPost = FosterOrderDetailsPost(object : AsyCallBack<FosterOrderDetailsResult>() {
        override fun onSuccess(toast: String, type: Int, info: FosterOrderDetailsResult) {
            if (info.code == 0) {
                // Stored before statusString runs, because statusString reads detailsData.result
                // for statuses "2", "3" and "4", and its click listeners read it later.
                detailsData = info
                dada = info.result.dada
                if (!TextUtil.isNull(info.result.store_list.phone)){
                    phone = info.result.store_list.phone
                }
                statusString(info.result.status, info.result.distribution_type)
                name_tv.text = "${info.result.consignee_name}   ${info.result.consignee_phone}"
                address_tv.text =
                    "地址：${info.result.address_province}${info.result.address_city}${info.result.address_area}${info.result.address_street}${info.result.address_details}"
                shopname_tv.text = info.result.store_list.store_name
                back_integral_tv.text = info.result.subtotal_back_integral
                // The goods row shows element 0 of order_goods_details only, so the response must
                // hold at least one goods entry.
                goods_name_tv.text = info.result.order_goods_details[0].goods_name
                goods_number_tv.text = "×${info.result.order_goods_details[0].quantity}"
                goods_price_tv.text =
                    MoneyUtils.getYMoney2(info.result.order_goods_details[0].single_price)
                GlideLoader.getInstance().load(context, info.result.order_goods_details[0].file, goods_img)
                // Original subtotal, freight and payable subtotal, each formatted by
                // MoneyUtils.getYMoney2.
                total_price_tv.text = MoneyUtils.getYMoney2(info.result.subtotal_original_price)
                freight_tv.text = MoneyUtils.getYMoney2(info.result.subtotal_freight_price)
                total_price_tv2.text = MoneyUtils.getYMoney2(info.result.subtotal_price)
                order_number_tv.text = "订单编号:${info.result.order_attach_number}"
                create_time_tv.text = "下单时间:${info.result.create_time}"
                message_tv.text = info.result.message
            }
        }

        override fun onEnd(toast: String, type: Int) {
        }

    })

    /**
     * Passes isShow and type straight to the request's execute. onCreate passes (true, 0); the
     * three action callbacks pass (false, 0).
     */
    fun getListPost(isShow: Boolean, type: Int) {
        listPost.order_attach_id = order_attach_id
        listPost.execute(isShow, type)
    }

    /**
     * Starts from a base state (consignee line shown; delivery label, logistics, cancel, pay and
     * the bottom bar hidden) so a redraw after a reload does not keep buttons from an earlier
     * status. An unlisted status such as "5" or null keeps that base state and leaves the image
     * and status text from before. Example: status "3" with distribution_type "2" shows
     * order_evaluate and order_integral_delete and keeps logistics hidden.
     */
    fun statusString(status: String?, distribution_type: String?) {
        name_tv.visibility = View.VISIBLE
        distribution_tv.visibility = View.GONE
        logisticsTv.visibility = View.GONE
        cancleTv.visibility = View.GONE
        payTv.visibility = View.GONE
        bottomLayout.visibility = View.GONE
        when (status) {
            "0" -> {
                status_img.setImageResource(R.mipmap.ddxq_dfk)
                status_tv.text = "等待买家付款"
                bottomLayout.visibility = View.VISIBLE
                cancleTv.setText(R.string.order_cancle)
                payTv.visibility = View.VISIBLE
                cancleTv.visibility = View.VISIBLE
                payTv.setText(R.string.order_pay)
            }
            "1" -> {
                // Only distribution_type "1" gets the "待配送" text; any other value, null included,
                // gets "买家已付款". No bottom buttons are shown for this status.
                if (distribution_type == "1") {
                    status_tv.text = "待配送"
                } else {
                    status_tv.text = "买家已付款"
                }
                status_img.setImageResource(R.mipmap.ddxq_dfh_yfk)
            }
            "2" -> {
                status_tv.text = "卖家已发货"
                status_img.setImageResource(R.mipmap.ddxq_psz)

                //填写了配送员联系电话
                if (distribution_type == "1") {
                    // A delivery-person phone replaces the consignee line: the address view is
                    // reused to hold the phone.
                    if (!TextUtil.isNull(detailsData.result.distribution_tel)) {
                        distribution_tv.visibility = View.VISIBLE
                        name_tv.visibility = View.GONE
                        distribution_tv.text = "配送信息"
                        address_tv.text = "配送员电话:${detailsData.result.distribution_tel}"
                    }
                }
                //是否是达达配送的
                if (detailsData.result.dada == "1") {
                    name_tv.visibility = View.GONE
                    distribution_tv.visibility = View.VISIBLE
                    name_tv.visibility = View.GONE
                    distribution_tv.text = "配送信息"
                    address_tv.text = "配送中"
                }


                bottomLayout.visibility = View.VISIBLE
                payTv.visibility = View.VISIBLE

                // distribution_type "2" gets the order_take_slef label and never shows the logistics
                // button. The pay listener confirms receipt for either take label.
                if (distribution_type == "2") {
                    payTv.setText(R.string.order_take_slef)
                } else {
                    payTv.setText(R.string.order_take)
                    logisticsTv.visibility = View.VISIBLE
                }

            }
            "3" -> {
                status_img.setImageResource(R.mipmap.ddxq_jycg)
                status_tv.text = "交易成功"

                //填写了配送员联系电话
                if (distribution_type == "1") {
                    if (!TextUtil.isNull(detailsData.result.distribution_tel)) {
                        distribution_tv.visibility = View.VISIBLE
                        name_tv.visibility = View.GONE
                        distribution_tv.text = "配送信息"
                        address_tv.text = "配送员电话:${detailsData.result.distribution_tel}"
                    }
                }

                // Completed orders offer review on the pay button and deletion on the cancel
                // button.
                bottomLayout.visibility = View.VISIBLE
                payTv.setText(R.string.order_evaluate)
                if (distribution_type != "2") {
                    logisticsTv.visibility = View.VISIBLE
                }
                cancleTv.visibility = View.VISIBLE
                cancleTv.setText(R.string.order_integral_delete)
                payTv.visibility = View.VISIBLE
            }
            "4" -> {
                status_img.setImageResource(R.mipmap.ddxq_gbjy)
                status_tv.text = "交易关闭"
                bottomLayout.visibility = View.VISIBLE
                cancleTv.visibility = View.VISIBLE
                cancleTv.setText(R.string.order_integral_delete)
                // A closed order shows the logistics button only when both express_number and
                // express_value are non-empty.
                if (TextUtil.isNull(detailsData.result.express_number) || TextUtil.isNull(detailsData.result.express_value)) {
                    logisticsTv.visibility = View.GONE
                } else {
                    logisticsTv.visibility = View.VISIBLE
                }
            }
            "6" -> {
                // Cancelled orders keep the base state, so the bottom bar stays hidden.
                status_img.setImageResource(R.mipmap.ddxq_gbjy)
                status_tv.text = "交易取消"
            }
        }
        // Listeners are re-attached on every call. Each branch matches the label statusString just
        // set, so changing a label without changing the matching comparison here disconnects its
        // action.
        payTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (payTv.text.toString() == context.resources.getString(R.string.order_pay)) {
                    ShouYinActivity.StartActivity(context, "1",detailsData.result?.order_attach_number,""
                        ,detailsData.result?.subtotal_price,detailsData.result?.order_type,"0","2",order_attach_id)
                } else if (payTv.text.toString() == context.resources.getString(R.string.order_evaluate)) {
                    // Review copies the store id and name and every goods entry into item objects
                    // and passes them to EvaluateActivity under "shop" and "good".
                    val shop = MyOrderShopItem()
                    shop.store_id = detailsData.result?.store_list!!.store_id
                    shop.store_name = detailsData.result?.store_list!!.store_name
                    val good = ArrayList<MyOrderGoodItem>()
                    // Counting 1..size and reading index i - 1 visits each entry once; an empty
                    // list gives no iterations.
                    for (i in 1..detailsData.result?.order_goods_details!!.size) {
                        val mine = detailsData.result?.order_goods_details!![i - 1]
                        val order = MyOrderGoodItem()
                        order.order_goods_id = mine.order_goods_id
                        order.goods_id = mine.goods_id
                        order.goods_name = mine.goods_name
                        order.file = mine.file
                        order.quantity = mine.quantity
                        order.sub_freight_price = mine.sub_freight_price
                        order.sub_freight_price = mine.sub_freight_price
                        order.single_price = mine.single_price
                        order.goods_name_style = mine.goods_name_style
                        order.order_attach_id = mine.order_attach_id
                        order.attr = mine.attr
                        order.goods_attr = mine.goods_attr
                        good.add(order)
                    }
                    startActivity(
                        Intent(
                            context,
                            EvaluateActivity::class.java
                        )
                            .putExtra("shop", shop)
                            .putExtra("good", good)
                    )
                } else if (payTv.text.toString() == context.resources.getString(R.string.order_take_slef) || payTv.text.toString() == context.resources.getString(R.string.order_take)) {
                    // The confirm-receipt request is sent only after the user affirms the dialog;
                    // its callback reloads the page on success.
                    object : AffirmDialog(context, "您确定已经收到货了吗?") {
                        override fun onAffirm() {
                            confirmTakeGet.order_attach_id = order_attach_id
                            confirmTakeGet.execute(true)
                        }
                    }.show()
                }
            }

        })
        cancleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel is offered for unpaid orders and delete for completed or closed ones.
                // Each asks for confirmation before sending the request.
                if (cancleTv.text.toString() == context.resources.getString(R.string.order_cancle)) {
                    object : AffirmDialog(context, "您确定取消订单吗？") {
                        override fun onAffirm() {
                            noPayCancelOrderGet.order_attach_id = order_attach_id
                            noPayCancelOrderGet.execute(true)
                        }
                    }.show()
                } else if (cancleTv.text.toString() == context.resources.getString(R.string.order_integral_delete)) {
                    object : AffirmDialog(context, "您确定删除订单吗？") {
                        override fun onAffirm() {
                            deletePost.order_attach_id = order_attach_id
                            deletePost.execute(true)
                        }
                    }.show()
                }
            }

        })
        logisticsTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //判断是否是达达配送的订单
                if ("1" == detailsData.result?.distribution_type && "1" == detailsData.result?.dada) {
                    startActivity(
                        Intent(
                            context,
                            OneCityOrderDetailsActivity::class.java
                        )
                            .putExtra("integral_order_id", order_attach_id)
                    )

                } else {
                    val shop_goods: MutableList<LogisticsGoodItem> = ArrayList()
                    for (i in 1..detailsData.result.order_goods_details!!.size) {
                        val item = detailsData.result.order_goods_details!![i - 1]
                        val goods = LogisticsGoodItem()
                        goods.title = item.goods_name
                        goods.thumb = item.file
                        // The price gets a "¥" prefix; for example single_price "12.00" becomes
                        // "¥12.00".
                        goods.price = "¥" + item.single_price
                        shop_goods.add(goods)
                    }
                    startActivity(
                        Intent(context, LogisticsDetailsActivity::class.java)
                            .putExtra("express_value", detailsData.result?.express_value)
                            .putExtra("express_number", detailsData.result?.express_number)
                            .putExtra("integral_order_id", order_attach_id)
                            .putExtra("status", "order")
                            .putExtra("shop_goods", shop_goods as Serializable)
                    )
                }
            }

        })
    }

    /**
     * Both call rows check for a non-empty number before asking for CALL_PHONE. The request codes
     * 101 and 102 select callPhone or callContactPhone once permission is granted.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.call_layout -> {
                //拨打商家电话
                if (!TextUtil.isNull(phone)){
                    PermissionGen.with(this)
                            .addRequestCode(101)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request()
                }else{
                    // The store row shows the same "暂无平台联系电话" text as the platform row when no
                    // store phone was loaded.
                    ToastUtils.showShort("暂无平台联系电话")
                }

            }
            R.id.contact_layout -> {
                //拨打平台联系电话
                if (!TextUtil.isNull(BaseApplication.basePreferences.readContact())) {
                    PermissionGen.with(this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request()
                }else{
                    ToastUtils.showShort("暂无平台联系电话")
                }

            }
            // Clicks before the first successful load are ignored, because detailsData is not
            // assigned until then. The store id is passed under the key "integral_order_id".
            R.id.shopname_layout -> if (::detailsData.isInitialized) {
                startActivity(
                    Intent(context, NewShopActivity::class.java).putExtra(
                        "integral_order_id",
                        detailsData.result.store_list.store_id
                    )
                )
            }
            R.id.copy_tv -> if (::detailsData.isInitialized) {
                // Puts the order number on the system clipboard and confirms with a toast.
                var cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setText(detailsData.result.order_attach_number)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * Cancel, delete and confirm callbacks show the server message whatever the code, and reload
     * the details only when the code is 0.
     */
    private val noPayCancelOrderGet = NoPayCancelOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                getListPost(false, 0)
            }
        }

        override fun onEnd(toast: String?, type: Int, o: Any?) {
        }
    })

    private val deletePost = DeleteOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                getListPost(false, 0)
            }
        }
    })

    private val confirmTakeGet = ConfirmTakeGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                getListPost(false, 0)
            }
        }
    })

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        PermissionGen.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    @PermissionSuccess(requestCode = 101)
    fun callPhone() {
        // ACTION_DIAL opens the dialer with the store number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }

    @PermissionSuccess(requestCode = 102)
    fun callContactPhone() {
        //打开拨号界面
        val intent = Intent(Intent.ACTION_DIAL)
        // The platform number is read from preferences again here, so it is the value stored when
        // permission is granted.
        val data =
            Uri.parse("tel:" + BaseApplication.basePreferences.readContact())
        intent.data = data
        startActivity(intent)
    }
}
