/*
 * Shows a paged list of foster orders and lets the user act on each order through its item
 * buttons. onCreate sets the layout, builds the adapter and refresh listeners in initViews, then
 * requests page 1 through the shared listPost. The list callback replaces or appends adapter rows
 * and turns load-more on or off, and its end callback stops both refresh animations and shows an
 * empty view when no rows remain. Cancel, delete and confirm-receipt go through a confirmation
 * dialog, run their own request object, and reload page 1 on success, while pay, logistics,
 * evaluate and row taps open other activities with fields copied from the order.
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
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.FosterOrderListAdapter
import com.lc.orientallove.conn.ConfirmTakeGet
import com.lc.orientallove.conn.DeleteOrderGet
import com.lc.orientallove.conn.FosterOrderListPost
import com.lc.orientallove.conn.NoPayCancelOrderGet
import com.lc.orientallove.dialog.AffirmDialog
import com.lc.orientallove.entity.FosterOrderItem
import com.lc.orientallove.entity.Info
import com.lc.orientallove.httpresult.FosterOrderListResult
import com.lc.orientallove.interfaces.OnItemViewClickCallBack
import com.lc.orientallove.recycler.item.LogisticsGoodItem
import com.lc.orientallove.recycler.item.MyOrderGoodItem
import com.lc.orientallove.recycler.item.MyOrderShopItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.fenrilio.helper.http.AsyCallBack

class FosterOrderListActivity : BaseActivity() {
    /**
     * Inflated once in initViews and handed to the adapter only when the list ends up with no
     * rows.
     */
    private var emptyView: View? = null
    private var emptyImg: ImageView? = null
    private var emptyTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foster_order_list_layout)
        setTitleName("认养订单")
        // initViews must run before the first request, because the list callbacks read
        // mListAdapter, which is lateinit and would throw if it were still unassigned.
        initViews()
        getListPost(true, 0)
    }

    /**
     * Cleared when a load-more request starts and set again only by a code-0 list response, so
     * getListPost advances the page only after the previous page arrived.
     */
    private var listPageLoaded = true

    /**
     * One request object serves every page; its page field persists between calls, and the type
     * given to execute comes back to the callbacks to choose between replacing and appending.
     */
    private val listPost = FosterOrderListPost(object : AsyCallBack<FosterOrderListResult>() {
        override fun onSuccess(toast: String, type: Int, info: FosterOrderListResult) {
            if (info.code == 0) {
                listPageLoaded = true
                // Load-more stays on only while pages remain, e.g. current_page 2 of last_page 5
                // enables it, while 5 of 5 or a last_page of 0 disables it.
                if (info.result.current_page != info.result.last_page && info.result.last_page > 0) {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                }
                // Type 0 (first load or pull-to-refresh) replaces all rows, and any other type
                // appends the new page below the existing ones.
                if (type == 0) {
                    mListAdapter.setNewData(info.result.data)
                } else {
                    mListAdapter.addData(info.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both animations are stopped here, because either kind of request can end up in this
            // callback.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            if (mListAdapter.data.size == 0) {
                // Rows are cleared before the empty view is attached, so that an empty list shows
                // only the placeholder.
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    /**
     * Type 0 restarts from page 1, and any other type asks for the next page. After pages 1 and 2
     * are loaded, load-more requests page 3, or page 2 again if loading it failed.
     */
    fun getListPost(isShow:Boolean, type:Int) {
        if (type == 0) {
            listPost.page = 1
        } else if (listPageLoaded) {
            listPost.page = listPost.page + 1
        }
        listPageLoaded = type == 0
        listPost.execute(isShow, type)
    }

    fun initViews() {
        // No parent is given here, so the view is not attached anywhere until the adapter shows it
        // as its empty view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById(R.id.empty_data_tv) as TextView?
        emptyTv?.text = "暂无认养订单记录~"

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = FosterOrderListAdapter(ArrayList(), object : OnItemViewClickCallBack {
            override fun onItemViewClickCallBack(i: Int, s: String?, o: Any?) {
                // The cast throws if the callback passes anything other than a FosterOrderItem,
                // and the label s picks which action runs.
                val fosterOrderItem: FosterOrderItem = o as FosterOrderItem
                when (s) {
                    "取消订单" -> {
                        object : AffirmDialog(context, "您确定取消订单吗？") {
                            override fun onAffirm() {
                                // The request objects are shared fields, so the order id is set
                                // just before execute, and the position and item are passed along
                                // to the callback.
                                noPayCancelOrderGet.order_attach_id = fosterOrderItem.order_attach_id
                                noPayCancelOrderGet.execute(true, i, fosterOrderItem)
                            }
                        }.show()
                    }
                    "立即支付" -> {
                        // Opens checkout with this order's number, subtotal, type and id, plus
                        // fixed string arguments.
                        ShouYinActivity.StartActivity(
                            context,
                            "1",
                            fosterOrderItem.order_attach_number,
                            "",
                            fosterOrderItem.subtotal_price,
                            fosterOrderItem.order_type,
                            "0",
                            "2",
                            fosterOrderItem.order_attach_id
                        )
                    }
                    "删除订单" -> {
                        object : AffirmDialog(context, "您确定删除订单吗?") {
                            override fun onAffirm() {
                                deletePost.order_attach_id = fosterOrderItem.order_attach_id
                                deletePost.execute(true, i, fosterOrderItem)
                            }
                        }.show()
                    }
                    "查看物流" -> {
                        // Only when both distribution_type and dada are "1" does the order open
                        // the same-city details screen, which receives the order id under the
                        // integral_order_id key.
                        if ("1" == mListAdapter.getItem(i)?.distribution_type && mListAdapter.getItem(i)?.dada == "1") {
                            startActivity(
                                Intent(context, OneCityOrderDetailsActivity::class.java)
                                    .putExtra("integral_order_id", mListAdapter.getItem(i)?.order_attach_id)
                            )
                        } else {
                            val items = ArrayList<LogisticsGoodItem>()
                            var j = 0
                            // The double-bang asserts throw a NullPointerException if the row or
                            // its goods list is null.
                            while (j < mListAdapter.getItem(i)?.order_goods_list!!.size) {
                                val entity: FosterOrderItem.FosterGoodsListItem = mListAdapter.getItem(i)?.order_goods_list!!.get(j)
                                val item = LogisticsGoodItem()
                                item.title = entity.goods_name
                                item.thumb = entity.file
                                // The price is shown with a currency prefix, e.g. single_price
                                // "12.50" becomes "¥12.50".
                                item.price = "¥" + entity.single_price
                                items.add(item)
                                j++
                            }
                            startActivity(
                                Intent(context, LogisticsDetailsActivity::class.java)
                                    .putExtra("express_value", mListAdapter.getItem(i)?.express_value)
                                    .putExtra("express_number", mListAdapter.getItem(i)?.express_number)
                                    .putExtra("integral_order_id", mListAdapter.getItem(i)?.order_attach_id)
                                    .putExtra("status", "order")
                                    .putExtra("shop_goods", items)
                            )
                        }
                    }
                    "评价" -> {
                        val shopItem = MyOrderShopItem()
                        // Throws if store_list is null, because the evaluation screen needs the
                        // store id and name.
                        shopItem.store_id = mListAdapter.getItem(i)?.store_list!!.store_id
                        shopItem.store_name = mListAdapter.getItem(i)?.store_list!!.store_name
                        val goodsItems: ArrayList<MyOrderGoodItem> = ArrayList<MyOrderGoodItem>()
                        // The range counts from 1 and the index is shifted by one, so a list of 3
                        // goods reads indexes 0 to 2, and an empty list gives the empty range 1..0
                        // and no items.
                        for (j in 1..mListAdapter.getItem(i)?.order_goods_list!!.size) {
                            val entity: FosterOrderItem.FosterGoodsListItem = mListAdapter.getItem(i)?.order_goods_list!!.get(j - 1)
                            val goodsItem = MyOrderGoodItem()
                            goodsItem.order_goods_id = entity.order_goods_id
                            goodsItem.goods_id = entity.goods_id
                            goodsItem.goods_name = entity.goods_name
                            goodsItem.file = entity.file
                            goodsItem.quantity = entity.quantity
                            goodsItem.sub_freight_price = entity.sub_freight_price
                            goodsItem.sub_freight_price = entity.sub_freight_price
                            goodsItem.single_price = entity.single_price
                            goodsItem.goods_name_style = entity.goods_name_style
                            goodsItem.order_attach_id = entity.order_attach_id
                            // No attribute text is carried over from the order goods, so both
                            // fields are sent blank.
                            goodsItem.attr = ""
                            goodsItem.goods_attr = ""
                            goodsItems.add(goodsItem)
                        }
                        startActivity(
                            Intent(context, EvaluateActivity::class.java)
                                .putExtra("shop", shopItem)
                                .putExtra("good", goodsItems)
                        )
                    }
                    "确认收货" -> {
                        object : AffirmDialog(context, "您确定已经收到货了吗?") {
                            override fun onAffirm() {
                                confirmTakeGet.order_attach_id = fosterOrderItem.order_attach_id
                                confirmTakeGet.execute(true, i, fosterOrderItem)
                            }
                        }.show()
                    }
                }
            }
        })

        mListAdapter.setHasStableIds(true)
        var recyclerView1: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView1.adapter = (mListAdapter)
        // Load-more starts disabled and is enabled only by a response that reports further pages.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(reLayout: RefreshLayout) {
                // The elapsed time covers only the call to getListPost, and that time becomes the
                // delay before the refresh animation is finished.
                val start = System.currentTimeMillis()
                getListPost(false, 0)
                val time = (System.currentTimeMillis() - start).toInt()
                reLayout.finishRefresh(time)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(reLayout: RefreshLayout) {
                val start = System.currentTimeMillis()
                getListPost(false, 1)
                var time = (System.currentTimeMillis() - start).toInt()
                // The load-more animation is held for at least one second, e.g. a 30 ms call gives
                // 1000 ms and a 1500 ms call keeps 1500 ms; onEnd also finishes it when the
                // request ends.
                if (time <= 1000) {
                    time = 1000
                }
                reLayout.finishLoadMore(time)
            }
        })
        mListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                view: View?,
                i: Int
            ) {

                // Tapping a row outside its buttons opens the order details, keyed by
                // order_attach_id.
                startVerifyActivity(
                    FosterOrderDetailsActivity::class.java,
                    Intent().putExtra("order_attach_id", mListAdapter.getItem(i)?.order_attach_id)
                )
            }

        })
    }

    /**
     * Assigned in initViews; any callback that runs before then would throw.
     */
    internal lateinit var mListAdapter: FosterOrderListAdapter

    val noPayCancelOrderGet = NoPayCancelOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                // A successful cancel reloads from page 1 without a progress indicator, so the
                // order's new state appears in the list.
                getListPost(false, 0)
            }
        }

        // Left empty, so ending this request changes nothing on screen beyond what onSuccess did.
        override fun onEnd(toast: String?, type: Int, o: Any?) {
        }
    })

    /**
     * Shared delete request, given its order id by the delete dialog just before each execute.
     */
    internal val deletePost = DeleteOrderGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                // After a code-0 delete, page 1 is reloaded so the removed order drops out of the
                // list.
                getListPost(false, 0)
            }
        }
    })

    /**
     * Shared confirm-receipt request; like the others, it shows the server message whether or not
     * the code is 0.
     */
    internal val confirmTakeGet = ConfirmTakeGet(object : AsyCallBack<Info>() {
        override fun onSuccess(toast: String, type: Int, o: Any, info: Info) {
            ToastUtils.showShort(info.message)
            if (info.code == 0) {
                // After a code-0 confirmation, page 1 is reloaded so the order shows its updated
                // status and buttons.
                getListPost(false, 0)
            }
        }
    })

}
