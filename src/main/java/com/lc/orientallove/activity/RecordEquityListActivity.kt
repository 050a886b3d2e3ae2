/*
 * Builds swipeable equity record pages, one RecordEquityFragment for each title in
 * record_equity_titles, each given its tab index and the record type from the launching intent,
 * and links them to a sliding tab bar.
 */
package com.lc.orientallove.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lc.orientallove.R
import com.lc.orientallove.adapter.BaseFragmentAdapter
import com.lc.orientallove.fragment.RecordEquityFragment

/**
 * 股权记录列表
 */
class RecordEquityListActivity : BaseActivity() {
    private lateinit var mTabAdapter:BaseFragmentAdapter
    val fragments= ArrayList<Fragment>()
    //记录类型
    var type=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_equity_layout)
        setTitleName("股权记录")
        initViews()
    }

    fun initViews(){
        // The launching intent must carry a "type" string extra, or the non-null assertion throws.
        type=intent.getStringExtra("type")!!
        val titles=context.resources.getStringArray(R.array.record_equity_titles)
        fragments.clear()
        for (i in titles.indices){
            fragments.add(RecordEquityFragment.newInstance(i,type))
        }
        // A limit equal to the page count keeps every fragment alive while swiping between tabs.
        findViewById<ViewPager>(R.id.record_viewpager).offscreenPageLimit=titles.size
        mTabAdapter= BaseFragmentAdapter(this,supportFragmentManager,fragments,titles)
        findViewById<ViewPager>(R.id.record_viewpager).adapter=mTabAdapter
        // Linked after the adapter is set so the tab bar can read the page titles from it.
        findViewById<SlidingTabLayout>(R.id.record_tab).setViewPager(findViewById(R.id.record_viewpager))
        findViewById<SlidingTabLayout>(R.id.record_tab).setCurrentTab(0)
    }
}
