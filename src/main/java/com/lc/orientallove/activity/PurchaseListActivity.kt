/*
 * Shows a paged, tabbed list of purchase coupons fetched through PurchaseListPost. Selecting a tab
 * stores its index in tab_status and reloads from page 1, and so does pull-to-refresh, while
 * load-more asks for the page after loadedPage. The shared callback records the page it got, keeps
 * load-more on only while pages remain, replaces or appends the adapter rows, and shows the empty
 * view when nothing is listed. initViews must run before the first request because the callback
 * uses the lateinit adapter.
 */
package com.lc.orientallove.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.PurchaseListAdapter
import com.lc.orientallove.conn.PurchaseListPost
import com.lc.orientallove.entity.tab.TabEntity
import com.lc.orientallove.httpresult.PurchaseListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrilio.helper.http.AsyCallBack

/**
 * 我的复购券
 */
class PurchaseListActivity : BaseActivity() {
    //tab状态
    private var tab_status=0
    /**
     * Inflated once in initViews and handed to the adapter whenever a request ends with no rows.
     */
    private var emptyView:View?=null
    private lateinit var mListAdapter: PurchaseListAdapter
    private var emptyTv: TextView?=null
    private var emptyImg: ImageView?=null
    /**
     * Last page number the server reported, and load-more requests loadedPage + 1.
     */
    private var loadedPage=1
    private val listPost=PurchaseListPost(object : AsyCallBack<PurchaseListResult>(){
        // Stops both the refresh and the load-more indicators, and if the adapter holds no rows it
        // is cleared and given the empty view.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).finishLoadMore()
            if (mListAdapter.data.size==0){
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }

        override fun onSuccess(toast: String, type: Int, info: PurchaseListResult) {
            info.apply {
                    // A non-zero code leaves the rows, the page and the load-more state untouched.
                    if (code==0){
                        loadedPage=result.current_page
                        // Example: current_page 2 of last_page 3 keeps load-more on, while page 3
                        // of 3, or last_page 0, turns it off.
                        if (result.current_page!=result.last_page && result.last_page>0){
                            findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).setEnableLoadMore(true)
                        }else{
                            findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).setEnableLoadMore(false)
                        }
                        // Type 0 replaces the rows, as on first load, tab change or refresh, and
                        // any other type appends them.
                        if (type==0){
                            mListAdapter.setNewData(result.data)
                        }else{
                            mListAdapter.addData(result.data)
                        }
                    }
            }
        }

    })
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_list_layout)
        setTitleName("复购券")
        setRightName("使用说明")
        initViews()
        // Runs after initViews so the adapter and empty view exist before the callback touches
        // them.
        getListData(true,0)
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        WebActivity.startActivitys(context,"复购券使用说明","http://app.example/v2.0/html/article_view?article_id=25")
    }

    fun initViews(){
        val titles=context.resources.getStringArray(R.array.purchase_titles)
        val tabEntities= ArrayList<CustomTabEntity>()
        for (i in titles.indices){
            tabEntities.add(TabEntity(titles[i],0,0))
        }
        findViewById<CommonTabLayout>(R.id.purchase_tablayout).setTabData(tabEntities)
        findViewById<CommonTabLayout>(R.id.purchase_tablayout).currentTab=0
        findViewById<CommonTabLayout>(R.id.purchase_tablayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // getListData reads tab_status, so it must be set before the reload.
                tab_status=position
                getListData(true,0)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        var emptyInflate=LayoutInflater.from(context)
        emptyView=emptyInflate.inflate(R.layout.empty_data_layout,null)
        emptyTv=emptyView?.findViewById(R.id.empty_data_tv)
        emptyImg=emptyView?.findViewById(R.id.empty_data_iv)
        emptyImg?.setImageResource(R.mipmap.coupon_no)
        emptyTv?.text="暂无复购券~"
        findViewById<RecyclerView>(R.id.purchase_recyclerView).layoutManager=LinearLayoutManager(this)
        mListAdapter= PurchaseListAdapter(this, arrayListOf())
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.purchase_recyclerView).adapter=mListAdapter
        findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).setOnRefreshListener {
            val startTime = System.currentTimeMillis()
            getListData(true,0)
            // The delay is only the time spent inside getListData, so the indicator closes almost
            // at once, and onEnd also finishes it.
            val delay = (System.currentTimeMillis() - startTime).toInt()
            it.finishRefresh(delay)
        }

        findViewById<SmartRefreshLayout>(R.id.purchase_smartRefreshLayout).setOnLoadMoreListener {
            val startTime = System.currentTimeMillis()
            // Type 1 asks for the page after the last one loaded.
            getListData(false,1)
            //强制最少延迟时间
            val delay = (System.currentTimeMillis() - startTime).toInt()
            // Example: a call taking 40 ms still holds the indicator for 1000 ms.
            it.finishLoadMore(if (delay >1000) delay else 1000)
        }
    }

    /**
     * isShow goes straight to execute, type 0 resets to page 1 and any other type requests
     * loadedPage + 1.
     */
    fun getListData(isShow:Boolean,type:Int){
        if (type==0){
            listPost.page=1
        }else{
            listPost.page=loadedPage+1
        }
        // Every request, load-more included, carries the tab that is selected now.
        listPost.status=tab_status
        listPost.execute(isShow,type)
    }
}
