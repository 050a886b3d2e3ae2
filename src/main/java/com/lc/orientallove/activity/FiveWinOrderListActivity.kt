/*
 * Shows a paged list of the user's five-win orders and routes each order's action buttons either
 * to server requests or to other screens. onCreate builds the list and asks for page 1. listPost's
 * callback then replaces or appends adapter rows depending on the type given to getListPost, and
 * turns load-more on or off from the page counters. The delete, cancel and confirm-receipt
 * requests are sent only after an AffirmDialog is confirmed, and on code 0 each one reloads page 1
 * without a loading indicator. listPageLoaded is shared between getListPost and listPost's success
 * branch, so a failed load-more asks for the same page again.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.FiveWinOrderListAdapter
import com.lc.orientallove.conn.ConfirmTakeGet
import com.lc.orientallove.conn.DeleteOrderGet
import com.lc.orientallove.conn.FiveWinOrderListPost
import com.lc.orientallove.conn.NoPayCancelOrderGet
import com.lc.orientallove.dialog.AffirmDialog
import com.lc.orientallove.entity.FiveWinOrderItem
import com.lc.orientallove.entity.Info
import com.lc.orientallove.httpresult.FiveWinOrderListResult
import com.lc.orientallove.interfaces.OnItemViewClickCallBack
import com.lc.orientallove.recycler.item.LogisticsGoodItem
import com.lc.orientallove.recycler.item.MyOrderGoodItem
import com.lc.orientallove.recycler.item.MyOrderShopItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.fenrilio.helper.http.AsyCallBack

import java.io.Serializable
import java.util.ArrayList

/**
 * 五赢订单
 */
class FiveWinOrderListActivity : BaseActivity() {

    /**
     * Inflated once, on first use, with no parent; onEnd attaches it to the adapter whenever the
     * list ends up empty.
     */
    private val emptyView by lazy {
        LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
    }
    /**
     * Reading this forces emptyView to inflate, which lets initViews set the empty text before any
     * request is sent.
     */
    private val emptyTv by lazy { emptyView?.findViewById<TextView>(R.id.empty_data_tv) }
    private var emptyImg: ImageView? = null

    /**
     * Assigned in initViews, which onCreate runs before the first getListPost; the request
     * callbacks read it, so a request sent any earlier would fail with an uninitialized lateinit
     * error.
     */
    lateinit var mListAdapter: FiveWinOrderListAdapter

    /**
     * Starts true, so the first load-more after page 1 moves to page 2. getListPost clears it for
     * a load-more and the success branch sets it back; if a load-more ends without code 0 it stays
     * false, and the next load-more resends the same page.
     */
    private var listPageLoaded = true

    private val listPost = FiveWinOrderListPost(object : AsyCallBack<FiveWinOrderListResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            info: FiveWinOrderListResult
        ) {
            with(info) {
                when (this.code) {
                    0 -> {
                        listPageLoaded = true
                        // Load-more stays on only while more pages remain. current_page 2 with
                        // last_page 5 enables it, while 5 of 5 or a last_page of 0 disables it.
                        if (result.current_page != result.last_page && result.last_page > 0) {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                                true
                            )
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                                false
                            )
                        }
                        // type is the value passed to getListPost. So 0 (first load,
                        // pull-to-refresh or a reload after an action) replaces the rows, and 1
                        // appends the next page.
                        if (type == 0) {
                            mListAdapter.setNewData(result.data)
                        } else {
                            mListAdapter.addData(result.data)
                        }

                    }
                }
            }
        }

        // Stops both the refresh and the load-more indicators, whichever of them started this
        // request.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

            // When no rows are left, for example because page 1 returned none, the adapter is
            // cleared and the empty view with its text is shown.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    /**
     * Cancels an unpaid order. The server's message is toasted whatever the code, and only code 0
     * reloads from page 1 without the loading indicator.
     */
    val noPayCancelOrderGet = NoPayCancelOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, t: Any, info: Info) {
            ToastUtils.showShort(info.message)
            when (info.code) {
                0 -> getListPost(false, 0)
            }
        }

        override fun onEnd(toast: String?, type: Int, t: Any?) {
        }
    })

    /**
     * Deletes an order; its result is handled the same way as noPayCancelOrderGet.
     */
    val deletePost = DeleteOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            t: Any,
            info: Info
        ) {
            ToastUtils.showShort(info.message)
            when (info.code) {
                0 -> getListPost(false, 0)
            }
        }
    })

    /**
     * Confirms receipt of an order; its result is handled the same way as noPayCancelOrderGet.
     */
    val confirmTakeGet = ConfirmTakeGet(object : AsyCallBack<Info>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            t: Any,
            info: Info
        ) {
            ToastUtils.showShort(info.message)
            when (info.code) {
                0 -> getListPost(false, 0)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fivewin_order_list_layout)
        setTitleName("五赢订单")
        initViews()
        // isShow is true only for this first load; pull-to-refresh, load-more and the reloads
        // after actions all pass false.
        getListPost(true, 0)
    }

    fun initViews() {
        emptyTv?.text = "暂无五赢订单记录~"

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this)
        mListAdapter = FiveWinOrderListAdapter(
            arrayListOf(),
            object : OnItemViewClickCallBack {
                override fun onItemViewClickCallBack(
                    position: Int,
                    type: String?,
                    t: Any?
                ) {
                    // t is the clicked order. The cast also smart-casts t, so the payment branch
                    // reads its fields directly; any other type would throw ClassCastException.
                    val item = t as FiveWinOrderItem
                    // type carries the label of the tapped button and is matched against the
                    // Chinese button texts.
                    when (type) {
                        "删除订单" -> {
                            //删除
                            object :
                                AffirmDialog(context, "您确定删除订单吗?") {
                                override fun onAffirm() {
                                    // The id is written into the shared request object just before
                                    // execute, so each confirmation sends the id of the order
                                    // whose dialog was confirmed.
                                    deletePost.order_attach_id = item.order_attach_id
                                    deletePost.execute(true, position, t)
                                }
                            }.show()
                        }
                        "取消订单" -> {
                            //取消
                            object :
                                AffirmDialog(context, "您确定取消订单吗？") {

                                override fun onAffirm() {
                                    noPayCancelOrderGet.order_attach_id = item.order_attach_id
                                    noPayCancelOrderGet.execute(true, position, t)
                                }
                            }.show()
                        }
                        "评价" -> {
                            //获取店铺信息
                            val shop = MyOrderShopItem()
                            // The !! throws if the adapter item or its store_list is null.
                            shop.store_id = mListAdapter.getItem(position)?.store_list!!.store_id
                            shop.store_name = mListAdapter.getItem(position)?.store_list!!.store_name
                            val goods = ArrayList<MyOrderGoodItem>()
                            // The loop runs over 1..size and indexes with i - 1, so it visits
                            // every goods entry; with a size of 0 the range is empty and an empty
                            // goods list is passed on.
                            for (i in 1..mListAdapter.getItem(position)?.order_goods_list?.size!!) {
                                val goodItem = mListAdapter.getItem(
                                    position
                                )?.order_goods_list!![i - 1]

                                val myOrderGoodItem =
                                    MyOrderGoodItem().apply {
                                        order_goods_id = goodItem.order_goods_id
                                        goods_id = goodItem.goods_id
                                        goods_name = goodItem.goods_name
                                        file = goodItem.file
                                        quantity = goodItem.quantity
                                        sub_freight_price =
                                            goodItem.sub_freight_price
                                        sub_freight_price =
                                            goodItem.sub_freight_price
                                        single_price = goodItem.single_price
                                        goods_name_style = goodItem.goods_name_style
                                        order_attach_id = goodItem.order_attach_id
                                        attr = goodItem.attr
                                        goods_attr = goodItem.goods_attr
                                    }
                                goods.add(myOrderGoodItem)
                            }

                            // shop and goods are passed as Serializable extras under the keys
                            // "shop" and "good".
                            startActivity(
                                Intent(
                                    context,
                                    EvaluateActivity::class.java
                                )
                                    .putExtra("shop", shop as Serializable)
                                    .putExtra("good", goods as Serializable)
                            )

                        }
                        "立即支付" -> {
                            // Passes the order's number, subtotal, type and id to the checkout
                            // screen together with fixed string arguments.
                            ShouYinActivity.StartActivity(
                                context,
                                "1",
                                t.order_attach_number,
                                "",
                                t.subtotal_price,
                                t.order_type,
                                "0",
                                "2",
                                t.order_attach_id
                            )
                        }
                        "确认收货" -> {
                            object :
                                AffirmDialog(context, "您确定已经收到货了吗?") {

                                override fun onAffirm() {

                                    confirmTakeGet.order_attach_id = item.order_attach_id
                                    confirmTakeGet.execute(true, position, item)

                                }
                            }.show()
                        }

                        "查看物流" -> {

                            // The same-city detail screen opens only when both distribution_type
                            // and dada are "1"; any other combination, including null values,
                            // takes the express-tracking path.
                            if ("1" == mListAdapter.getItem(position)?.distribution_type &&
                                "1" == mListAdapter.getItem(position)?.dada
                            ) {
                                //同城配物流
                                startActivity(
                                    Intent(context, OneCityOrderDetailsActivity::class.java)
                                        .putExtra(
                                            "integral_order_id",
                                            mListAdapter.getItem(position)?.order_attach_id
                                        )
                                )

                            } else {

                                //获取商品信息
                                val shopGoods = ArrayList<LogisticsGoodItem>()
                                for (i in 1..mListAdapter.getItem(position)?.order_goods_list?.size!!) {
                                    val goodItem = mListAdapter.getItem(
                                        position
                                    )?.order_goods_list!![i - 1]
                                    val logisticsGoodItem =
                                        LogisticsGoodItem().apply {
                                            title = goodItem.goods_name
                                            thumb = goodItem.file
                                            // The price gets the yuan sign as a prefix, so a
                                            // single_price of "12.50" becomes "¥12.50".
                                            price = "¥" + goodItem.single_price
                                        }
                                    shopGoods.add(logisticsGoodItem)
                                }

                                // The order id goes under the key "integral_order_id", the same
                                // key the same-city screen receives.
                                startActivity(
                                    Intent(
                                        context,
                                        LogisticsDetailsActivity::class.java
                                    )
                                        .putExtra(
                                            "express_value",
                                            mListAdapter.getItem(position)?.express_value
                                        )
                                        .putExtra(
                                            "express_number",
                                            mListAdapter.getItem(position)?.express_number
                                        )
                                        .putExtra(
                                            "integral_order_id",
                                            mListAdapter.getItem(position)?.order_attach_id
                                        )
                                        .putExtra(
                                            "status",
                                            "order"
                                        )
                                        .putExtra("shop_goods", shopGoods as Serializable)

                                )
                            }

                        }
                    }
                }
            }
        )
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mListAdapter

        // Stays off until a successful page response enables it from the page counters.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // The measured time covers only the getListPost call, and finishRefresh uses
                    // it as the delay before closing the indicator; onEnd closes it as well.
                    val startTime = System.currentTimeMillis()
                    getListPost(false, 0)
                    val endTime = System.currentTimeMillis()
                    val refreshTime = endTime - startTime
                    refreshlayout.finishRefresh(refreshTime.toInt())
                }
            })
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    val startTime = System.currentTimeMillis()
                    getListPost(false, 1)
                    val endTime = System.currentTimeMillis()
                    val loadMoreTime = endTime - startTime
                    // Keeps the load-more indicator up for at least 1000 ms: 30 ms elapsed gives
                    // 1000, while 1500 ms gives 1500.
                    refreshlayout.finishLoadMore(
                        if (loadMoreTime > 1000) loadMoreTime.toInt() else 1000
                    )
                }
            })


        mListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

                // Tapping the row itself, rather than one of its buttons, opens the detail screen
                // with the order's order_attach_id.
                startVerifyActivity(
                    FiveWinOrderDetailsActivity::class.java,
                    Intent()
                        .putExtra(
                            "order_attach_id",
                            mListAdapter.getItem(position)?.order_attach_id
                        )
                )
            }
        }
    }

    /**
     * type 0 restarts at page 1 and any other value asks for the next page, or again for the page
     * whose load-more failed. The page number is changed before the request is sent, and the same
     * type is handed back to the callbacks to decide between replacing and appending.
     */
    fun getListPost(isShow: Boolean, type: Int) {
        // From page 3 after a successful load-more, type 1 sends page 4; if that request fails,
        // the next type 1 sends page 4 again, and type 0 always sends page 1.
        if (type == 0) listPost.page =
            1 else if (listPageLoaded) listPost.page += 1
        // Cleared before every load-more so that only a response with code 0 lets the next
        // load-more advance the page.
        listPageLoaded = type == 0
        listPost.execute(isShow, type)
    }
}
