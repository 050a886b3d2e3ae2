/*
 * Shows a refreshable list of items loaded through FiveWinListPost in a RecyclerView. onCreate
 * inflates the layout, sets the titles, wires the list in initView and then fires the first
 * request, and pull-to-refresh reruns it with other flags. The request's callback either replaces
 * the adapter's whole data set or shows the toast message. Its end hook stops the refresh
 * animations and shows an empty-state view when nothing is listed.
 */
package com.lc.orientallove.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.FiveWinListAdapter
import com.lc.orientallove.conn.FiveWinListPost
import com.lc.orientallove.httpresult.FiveWinResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.fenrilio.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_five_win_layout.*

/**
 * 五赢策略Activity
 */
class FiveWinKtActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_five_win_layout)
        setTitleName("五赢策略")
        setRightName("购买记录")

        // initView must run before any request, since the callbacks use the lateinit adapter and
        // would throw if it were still unset.
        initView()

        // The first load passes true and type 0, while refresh passes false and 1.
        getListData(true, 0)
    }

    override fun onRightClick(v: View?) {
        ToastUtils.showShort("购买记录")
    }

    private var emptyView : View? = null
    private var emptyTv : TextView? = null

    private var headerView : View? = null

    private lateinit var mListAdapter : FiveWinListAdapter
    private fun initView() {
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById(R.id.empty_data_tv)
        emptyTv?.text = "五赢策略空空如也~"

        base_recyclerView.layoutManager = LinearLayoutManager(context)
        // Load-more is switched off, so the load-more listener below does not fire while this
        // stays false.
        base_smartRefreshLayout.setEnableLoadMore(false)
        base_smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val start_time = System.currentTimeMillis()
                getListData(false, 1)
                // diff measures only the time spent inside the execute call, not the wait for the
                // response; onEnd also finishes the refresh.
                val diff = (System.currentTimeMillis() - start_time).toInt()
                refreshLayout.finishRefresh(diff)
            }
        })
        base_smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val start_time = System.currentTimeMillis()
                getListData(false, 1)
                val diff = (System.currentTimeMillis() - start_time).toInt()
                // Keeps the load-more indicator up for at least one second: a 200 ms diff becomes
                // 1000, and a 1500 ms diff stays 1500.
                refreshLayout.finishLoadMore(if (diff > 1000) diff else 1000)
            }
        })

        mListAdapter = FiveWinListAdapter(ArrayList())
        base_recyclerView.adapter = mListAdapter
        mListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // items are not clickable yet
            }

        })
    }

    private val listPost = FiveWinListPost(object : AsyCallBack<FiveWinResult>() {
        override fun onSuccess(toast: String, type: Int, result: FiveWinResult) {
            // A nonzero code leaves the current list untouched and only shows the toast.
            if (result.code != 0) {
                ToastUtils.showShort(toast)
            } else {
                mListAdapter.setNewData(result.result.goods_lists.data)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            base_smartRefreshLayout.finishRefresh()
            base_smartRefreshLayout.finishLoadMore()
            // This check sits in onEnd rather than onSuccess, so the empty view also appears when
            // a nonzero code left the list with no items.
            if (mListAdapter.itemCount == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    private fun getListData(is_show: Boolean, type: Int) {
        listPost.execute(is_show, type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
