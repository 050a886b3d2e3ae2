/*
 * Shows points transfer records under three tabs, each fed by its own request object, while all
 * three share one adapter and one refresh layout. tab stores the chosen radio button and decides
 * which of getAllListData, getInListData or getOutListData the refresh and load-more listeners
 * call. Each of those functions keeps a page counter on its request and a loaded flag that the
 * request's success callback sets, so a failed load-more retries the same page. Every callback
 * sets load-more from the page info it received, replaces or appends rows, and shows emptyView
 * when the list ends up empty.
 */
package com.lc.orientallove.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.IntegralTransferRecordListAdapter
import com.lc.orientallove.conn.IntegralTransferAllListPost
import com.lc.orientallove.conn.IntegralTransferInListPost
import com.lc.orientallove.conn.IntegralTransferOutListPost
import com.lc.orientallove.httpresult.IntegralTransferListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.fenrilio.helper.http.AsyCallBack

class IntegralRecordListActivity : BaseActivity() {

    private var emptyView: View? = null
    private var emptyImg: ImageView? = null
    private var emptyTv: TextView? = null

    private lateinit var mListAdapter: IntegralTransferRecordListAdapter

    /**
     * Selected tab: 1 for radio1, 2 for radio2, 3 for radio3. It starts at 1 to match the load in
     * onCreate. Any other value makes both listeners do nothing.
     */
    private var tab: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_record_list_layout)
        setTitleName("积分记录")

        initViews()
        // initViews must come first because the callbacks use mListAdapter and the refresh layout
        // it configures.
        getAllListData(true, 0)

    }

    fun initViews() {
        emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById(R.id.empty_data_tv)
        emptyTv?.text = "暂无积分记录~"

        findViewById<RecyclerView>(R.id.integral_recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = IntegralTransferRecordListAdapter(this, ArrayList())
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.integral_recyclerView).adapter = mListAdapter

        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)//首次不支持加载更多
        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(reLayout: RefreshLayout) {
                val start = System.currentTimeMillis()
                // Pull-to-refresh reloads page 1 of the selected tab only. It passes false for
                // isShow, while tab switches pass true.
                when (tab) {
                    1 -> getAllListData(false, 0)
                    2 -> getInListData(false, 0)
                    3 -> getOutListData(false, 0)
                }
                // finishRefresh gets the time spent inside the call. The callback's onEnd also
                // finishes the refresh.
                reLayout.finishRefresh((System.currentTimeMillis() - start).toInt())
            }
        })
        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(reLayout: RefreshLayout) {
                val start = System.currentTimeMillis()
                when (tab) {
                    1 -> getAllListData(false, 1)
                    2 -> getInListData(false, 1)
                    3 -> getOutListData(false, 1)
                }
                // The spinner is held for at least 1000 ms: 200 ms elapsed gives 1000, and 1300 ms
                // gives 1300.
                val ex = (System.currentTimeMillis() - start).toInt()
                reLayout.finishLoadMore(if (ex > 1000) ex else 1000) //模拟1S刷新
            }
        })

        findViewById<RadioGroup>(R.id.integral_radiogroup).setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkId: Int) {
                // Switching tabs reloads page 1 of the new tab, and its rows replace the previous
                // tab's rows in the shared adapter.
                when (checkId) {
                    R.id.radio1 -> {
                        tab = 1
                        getAllListData(true, 0)
                    }
                    R.id.radio2 -> {
                        tab = 2
                        getInListData(true, 0)
                    }
                    R.id.radio3 -> {
                        tab = 3
                        getOutListData(true, 0)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * When true, the next load-more for allListPost advances the page. A refresh and each
     * successful response set it, and sending a load-more clears it.
     */
    private var allLoaded = false

    private val allListPost = IntegralTransferAllListPost(object : AsyCallBack<IntegralTransferListResult>() {
        override fun onSuccess(toast: String, type: Int, info: IntegralTransferListResult) {
            if (info.code == 0) {
                // Marks this page as received so the next load-more moves on to the following
                // page.
                allLoaded = true

                // Page 1 of 3 enables load-more, while page 3 of 3 or a last_page of 0 disables
                // it. The shared layout follows whichever tab's response arrived last.
                if (info.result.current_page == info.result.last_page || info.result.last_page <= 0)
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)
                else
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(true)

                // Because the adapter is shared, a type 0 response also drops rows left from
                // another tab.
                if (type == 0) {
                    mListAdapter.setNewData(info.result.data)
                } else {
                    mListAdapter.addData(info.result.data)
                }


            }

        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishLoadMore()

            // The response code is not checked, so any request that leaves the shared adapter with
            // no rows shows emptyView.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    //0刷新，1加载更多
    fun getAllListData(isShow: Boolean, type: Int) {
        // Each request keeps its own page. Refresh resets it to 1; load-more adds one before
        // sending, so page 2 becomes 3, unless the last load-more failed and asks for its page
        // again.
        if (type == 0) allListPost.page = 1 else if (allLoaded) allListPost.page += 1
        // A refresh sets the flag at once, so a load-more right after a refresh asks for page 2
        // even before the refresh has answered.
        allLoaded = type == 0
        allListPost.execute(isShow, type)
    }

    /**
     * Same role as allLoaded, for inListPost's page counter.
     */
    private var inLoaded = false

    private val inListPost = IntegralTransferInListPost(object : AsyCallBack<IntegralTransferListResult>() {
        override fun onSuccess(toast: String, type: Int, info: IntegralTransferListResult) {
            if (info.code == 0) {
                // Lets the next load-more on this tab advance past the page just received.
                inLoaded = true

                // Load-more follows this response's page info: off on the last page or when
                // last_page is 0 or less.
                if (info.result.current_page == info.result.last_page || info.result.last_page <= 0)
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)
                else
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(true)

                if (type == 0) {
                    mListAdapter.setNewData(info.result.data)
                } else {
                    mListAdapter.addData(info.result.data)
                }


            }

        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishLoadMore()

            // Shows emptyView whenever this request ends with the shared adapter holding no rows.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    //0刷新，1加载更多
    fun getInListData(isShow: Boolean, type: Int) {
        // Same paging rule as getAllListData with its own counter. After page 2 succeeds,
        // load-more asks for 3. After a failed request for page 3, it asks for 3 again.
        if (type == 0) inListPost.page = 1 else if (inLoaded) inListPost.page += 1
        inLoaded = type == 0
        inListPost.execute(isShow, type)
    }

    /**
     * Same role as allLoaded, for outListPost's page counter.
     */
    private var outLoaded = false

    private val outListPost = IntegralTransferOutListPost(object : AsyCallBack<IntegralTransferListResult>() {
        override fun onSuccess(toast: String, type: Int, info: IntegralTransferListResult) {
            if (info.code == 0) {
                // Lets the next load-more on this tab advance past the page just received.
                outLoaded = true

                if (info.result.current_page == info.result.last_page || info.result.last_page <= 0)
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)
                else
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(true)

                // A type 0 response replaces all rows in the shared adapter, while other values
                // append this page.
                if (type == 0) {
                    mListAdapter.setNewData(info.result.data)
                } else {
                    mListAdapter.addData(info.result.data)
                }


            }

        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).finishLoadMore()

            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    //0刷新，1加载更多
    fun getOutListData(isShow: Boolean, type: Int) {
        // Refresh resets to page 1. Load-more increments the page only if outLoaded is still true,
        // so page 4 follows a successful page 3.
        if (type == 0) outListPost.page = 1 else if (outLoaded) outListPost.page += 1
        outLoaded = type == 0
        outListPost.execute(isShow, type)
    }

}
