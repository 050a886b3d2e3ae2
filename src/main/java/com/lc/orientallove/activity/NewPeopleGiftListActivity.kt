/*
 * Shows an 11 by 11 grid of gift seats together with one member's avatar, nickname, order count,
 * join time and money total. initViews must run before the request, because the response callback
 * indexes into mListAdapter. That adapter is lateinit and is filled in initViews with 121 blank
 * NewGiftItem objects. On a code-0 response the first remain_seat cells are set to type 1 and the
 * cell at map_sort (counted from 1) to type 2, then the grid is redrawn. The earnings button opens
 * ProfitActivity for the stored distribution id.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.NewGiftListAdapter
import com.lc.orientallove.conn.NewGiftListPost
import com.lc.orientallove.entity.NewGiftItem
import com.lc.orientallove.httpresult.NewGiftListResult
import com.lc.orientallove.utils.MoneyUtils
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_new_gift_list_layout.*

class NewPeopleGiftListActivity : BaseActivity(), View.OnClickListener {
    private val mList: MutableList<NewGiftItem> = mutableListOf()
    private lateinit var mListAdapter: NewGiftListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_gift_list_layout)
        setTitleName("新人有礼")

        initViews()
        getListPost(true, 0)
    }

    fun initViews() {
        my_earnings_tv.setOnClickListener(this)
        // A span count of 11 with 121 items gives 11 full rows.
        recyclerView.layoutManager = GridLayoutManager(this, 11)

        mList.toMutableList()
        // 11 x 11 grid of placeholder items
        for (i in 1..121) {
            val item = NewGiftItem()
            mList.add(item)
        }
        mListAdapter = NewGiftListAdapter(mList)
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
    }

    private val listPost: NewGiftListPost

    // init runs while the activity is constructed, before onCreate. The callback reaches views and
    // the adapter only when a response arrives.
    init {
        listPost = NewGiftListPost(object : AsyCallBack<NewGiftListResult>() {
            override fun onSuccess(toast: String, type: Int, info: NewGiftListResult) {
                if (info.code == 0) {
                    if (info.result.remain_seat > 0) {
                        // Example: remain_seat 3 sets cells 0, 1 and 2 to type 1; the ?. skips any
                        // item that getItem returns as null.
                        for (i in 0 until info.result.remain_seat) {
                            mListAdapter.getItem(i)?.type = 1
                        }
                    }

                    if (info.result.map_sort > 0) {
                        // map_sort counts from 1, so map_sort 5 marks index 4. Because this runs
                        // after the type-1 loop, it overrides type 1 on that cell.
                        mListAdapter.getItem(info.result.map_sort - 1)?.type = 2
                    }
                    mListAdapter.notifyDataSetChanged()

                    GlideLoader.getInstance().load(context, info.result.avatar, newgift_avatar_img, R.mipmap.my_default_avatar, R.mipmap.my_default_avatar)
                    newgift_nickname_tv.text = info.result.nickname
                    newgift_order_count_tv.text = info.result.count + "单"
                    newgift_join_time_tv.text = "加入时间" + info.result.create_time
                    newgift_money_tv.text = MoneyUtils.getYMoney2(info.result.sum)
                }
            }

            override fun onEnd(toast: String, type: Int) {

            }
        })
    }

    fun getListPost(isShow: Boolean, type: Int) {
        listPost.execute(isShow, type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.my_earnings_tv -> {
                // Every extra is passed as a string: status "1", order "2", and the distribution
                // id read from preferences.
                this.context!!.startActivity(Intent(this.context, ProfitActivity::class.java).putExtra("status", "1").putExtra("order", "2")
                        .putExtra("id", BaseApplication.basePreferences.getDistributionId()))
            }
        }
    }
}
