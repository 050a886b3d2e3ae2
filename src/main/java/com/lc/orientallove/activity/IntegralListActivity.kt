/*
 * Shows the signed-in user's points balance and a paged list of point records, with a three-way
 * filter and a button that opens a points transfer. initViews sets up the list, pull-to-refresh,
 * load-more and filter controls, and getListData then sends listPost with the current page and
 * filter. The listPost callback redraws the header and balance, stores the page it received in
 * loadedPage, turns load-more on or off, and replaces or appends list rows. pay_points is filled
 * only by a successful response, and it decides what the transfer button does.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.IntegralRecordListAdapter
import com.lc.orientallove.conn.IntegralListPost
import com.lc.orientallove.httpresult.IntegralListResult
import com.lc.orientallove.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack

class IntegralListActivity : BaseActivity(), View.OnClickListener {

    private var emptyView: View? = null
    private var emptyImg: ImageView? = null
    private var emptyTv: TextView? = null

    private lateinit var mListAdapter: IntegralRecordListAdapter

    /**
     * Filter sent as the request's type field: "" for radio1, "0" for radio2 and "1" for radio3.
     */
    private var tab_status = ""
    /**
     * Balance string from the latest response with code 0. It stays empty until such a response
     * arrives.
     */
    private var pay_points = ""
    /**
     * Page number from the last successful response. getListData asks for the page after it on
     * load-more.
     */
    private var loadedPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_list_layout)
        setTitleName("积分")

        initViews()
        // initViews has to run first, because the listPost callbacks use the lateinit mListAdapter
        // and the views it configures.
        getListData(true, 0)
    }

    fun initViews() {
        // The header starts from the stored nickname and avatar. The listPost callback saves fresh
        // values there and redraws the header.
        findViewById<TextView>(R.id.nickname_tv).text = BaseApplication.basePreferences.readNickname()
        GlideLoader.getInstance().load(context, BaseApplication.basePreferences.readAvatar(), findViewById<RoundedImageView>(R.id.avatar_img), R.mipmap.my_default_avatar, R.mipmap.my_default_avatar)

        emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById(R.id.empty_data_tv)
        emptyTv?.text = "暂无积分记录~"

        findViewById<RecyclerView>(R.id.integral_recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = IntegralRecordListAdapter(this, ArrayList())
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.integral_recyclerView).adapter = mListAdapter

        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)//首次不支持加载更多
        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(reLayout: RefreshLayout) {
                val start = System.currentTimeMillis()
                this@IntegralListActivity.getListData(true, 0)
                // finishRefresh gets the milliseconds spent inside the getListData call. onEnd
                // also finishes the refresh when the request ends.
                reLayout.finishRefresh((System.currentTimeMillis() - start).toInt())
            }
        })
        findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(reLayout: RefreshLayout) {
                val start = System.currentTimeMillis()
                this@IntegralListActivity.getListData(false, 1)
                // The load-more spinner is held for at least 1000 ms: a call taking 40 ms gives
                // 1000, and one taking 1500 ms gives 1500.
                val ex = (System.currentTimeMillis() - start).toInt()
                reLayout.finishLoadMore(if (ex > 1000) ex else 1000) //模拟1S刷新
            }
        })

        findViewById<RadioGroup>(R.id.integral_radiogroup).setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkId: Int) {
                when (checkId) {
                    R.id.radio1 -> {
                        tab_status = ""
                    }
                    R.id.radio2 -> {
                        tab_status = "0"
                    }
                    R.id.radio3 -> {
                        tab_status = "1"
                    }
                    else -> {
                    }
                }
                // Any checked change reloads page 1 with isShow true. An unlisted id still
                // triggers the reload and keeps the previous tab_status.
                getListData(true, 0)
            }
        })
        findViewById<TextView>(R.id.transfer_tv).setOnClickListener(this)
    }

    private val listPost = IntegralListPost(object : AsyCallBack<IntegralListResult>() {
        override fun onSuccess(toast: String, type: Int, info: IntegralListResult) {
            // Only code 0 changes the header, balance, paging state or rows.
            if (info.code == 0) {
                // Saved so that the next initViews shows these values before any request is made.
                BaseApplication.basePreferences.saveNickname(info.my.nickname)
                BaseApplication.basePreferences.saveAvatar(info.my.avatar)
                // loadedPage follows the server's current page, so a load-more after page 3 asks
                // for page 4.
                loadedPage = info.result.current_page
                findViewById<TextView>(R.id.my_integral_tv).text = info.my.pay_points
                findViewById<TextView>(R.id.nickname_tv).text = info.my.nickname
                pay_points = info.my.pay_points

                GlideLoader.getInstance().load(context, info.my.avatar, findViewById<RoundedImageView>(R.id.avatar_img), R.mipmap.my_default_avatar, R.mipmap.my_default_avatar)


                // Load-more is turned off on the final page, or when last_page is 0 or less. For
                // example, page 2 of 5 keeps it on and page 5 of 5 turns it off.
                if (info.result.current_page == info.result.last_page || info.result.last_page <= 0)
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(false)
                else
                    findViewById<SmartRefreshLayout>(R.id.integral_smartRefreshLayout).setEnableLoadMore(true)

                // With type 0 (refresh), the new rows replace the list. Any other value appends
                // them after the rows already shown.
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

            // The response code is not checked here, so any request that ends with no rows in the
            // adapter clears it and shows emptyView.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    //0刷新，1加载更多
    fun getListData(isShow: Boolean, type: Int) {
        // Refresh restarts at page 1. Load-more requests the page after the last loaded one, so
        // page 3 becomes 4.
        if (type == 0) listPost.page = 1 else listPost.page = loadedPage + 1
        listPost.type = tab_status
        listPost.execute(isShow, type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.transfer_tv->{
                // When TextUtil.isNull does not flag the balance, it is passed to
                // IntegralTransferActivity as the "pay_points" extra. Otherwise a toast is shown.
                if (!TextUtil.isNull(pay_points)) {
                    startVerifyActivity(IntegralTransferActivity::class.java, Intent().putExtra("pay_points", pay_points))
                } else ToastUtils.showShort("暂无可用积分")
            }
        }
    }
}
