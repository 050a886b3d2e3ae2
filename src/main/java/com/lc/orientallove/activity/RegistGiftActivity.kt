/*
 * Lets a user pick one gift from a two-column grid loaded from the server, supply a delivery
 * address, pay method and delivery method, and then submit a claim. The list request starts in
 * onCreate: its onSuccess fills the adapter, and its onEnd attaches the adapter and, when nothing
 * came back, the empty view. Tapping the grid leaves only the tapped item selected, and both the
 * pickup-point button and the claim button act on whichever items are selected. The address
 * arrives as an AddressResult through EventBus, so it can only be received between registration in
 * onCreate and unregistration in onDestroy. A successful claim finishes this screen and
 * LoginActivity and posts a LoginEvent.
 */
package com.lc.orientallove.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.adapter.basequick.RegistGiftListAdapter
import com.lc.orientallove.conn.ConfirmGiftPost
import com.lc.orientallove.conn.RegistGiftListPost
import com.lc.orientallove.dialog.ChooseZtdDialog
import com.lc.orientallove.dialog.DistributionTypeDialog
import com.lc.orientallove.dialog.PayTypeDialog
import com.lc.orientallove.entity.SelfLiftingItem
import com.lc.orientallove.eventbus.AddressResult
import com.lc.orientallove.eventbus.LoginEvent
import com.lc.orientallove.httpresult.BaseDataResult
import com.lc.orientallove.httpresult.RegistGiftResult
import com.fenrilio.helper.activity.ActivityStack
import com.fenrilio.helper.http.AsyCallBack

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Claim state is kept in fields rather than passed between steps: the dialogs write the chosen
 * codes, the address event writes mEvent, and the claim button reads them all.
 */
class RegistGiftActivity:BaseActivity() {

    /**
     * Inflated once in initView and given to the adapter only when the list ends up empty.
     */
    private var emptyView: View? = null
    private var emptyTv: TextView? = null

    /**
     * The first two are read when the gift is claimed, so they must already be set from the pay
     * and delivery dialogs; reading a lateinit before assignment throws. The pickup point is set
     * only on the pickup path and is sent empty otherwise.
     */
    lateinit var _pay_type:String   // 1在线支付 其他货到付款
    lateinit var _distribution_type:String  // 1同城速递 2预约自提 其他快递邮寄
    var _take_id:String = "" // 自提点

    /**
     * Holds the last event that had a non-null address. The claim button stops while this is null,
     * and its member_address_id is what gets sent.
     */
    private var mEvent: AddressResult? = null

    // 获取礼品列表
    private val listPost = RegistGiftListPost(object : AsyCallBack<RegistGiftResult>() {
        // The adapter is attached to the RecyclerView only when type is 0, which is the value
        // onCreate passes. If no items came back, setNewData(null) clears the list and the empty
        // view is shown in its place.
        override fun onEnd(toast: String, type: Int) {
            if(type == 0){
                val listview = findViewById<RecyclerView>(R.id.gift_recyclerView)
                listview.adapter = mListAdapter
            }
            if(mListAdapter.itemCount == 0){
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView
            }

        }
        // A code other than 200 leaves the list unchanged and shows the server's toast, so on the
        // first load onEnd then finds zero items.
        override fun onSuccess(toast: String, type: Int, t: RegistGiftResult) {
            if (t.code == 200){
                mListAdapter.setNewData(t.data)
            }else{
                ToastUtils.showShort(toast)
            }
        }
    })
    // 列表适配
    lateinit var mListAdapter:RegistGiftListAdapter

    /**
     * EventBus registration happens before the load, so an address posted while this screen is
     * alive reaches onChooseAddress. The load passes true and type 0, and onEnd relies on type 0
     * to attach the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_goods_layout)
        EventBus.getDefault().register(this)
        setTitleName("选择礼品")
        initView()
        getListData(true,0)
    }
    private fun initView() {
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById(R.id.empty_data_tv)
        emptyTv?.text = "礼品偷偷的溜走了。。。"

        val listView = findViewById<RecyclerView>(R.id.gift_recyclerView)
        // With two columns, items fill the grid left to right in pairs.
        listView.layoutManager = GridLayoutManager(context,2)

        // The adapter starts empty; its data arrives later through setNewData in the list
        // callback.
        mListAdapter = RegistGiftListAdapter(ArrayList())

        mListAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // Selection is single choice: the tapped item is marked selected and every other
                // index is cleared. For example, tapping position 3 in a list of 5 leaves only
                // item 3 selected. The whole list is redrawn afterwards so the old highlight
                // disappears.
                val item = mListAdapter.getItem(i)
                // 改变选中状态
                item?.isSelected = true
                val data = mListAdapter.data
                for ((index, _) in data.withIndex()) {
                    if (index != i) {
                        val item1 = mListAdapter.getItem(index)
                        item1?.isSelected = false
                    }
                }
                mListAdapter.notifyDataSetChanged()
            }
        })
        mListAdapter.setHasStableIds(true)


        // 添加地址
        findViewById<LinearLayout>(R.id.ll_add_address).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // This screen learns the new address only through onChooseAddress, not through an
                // activity result.
                startActivity(Intent(this@RegistGiftActivity,AddAddressActivity::class.java))
            }

        })

        // 支付方式
        findViewById<RelativeLayout>(R.id.rl_type).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                object :PayTypeDialog(context){
                    override fun onSelect(type: String?) {
                        // The dialog's code is stored as given. Only "1" is labelled online
                        // payment, and any other value is labelled cash on delivery.
                        _pay_type = type!!
                        val tv_type = this@RegistGiftActivity.findViewById<TextView>(R.id.tv_type)
                        tv_type.text = if(type == "1") "在线支付" else "货到付款"
                    }

                }.show()
            }

        })

        // 配送方式
        findViewById<RelativeLayout>(R.id.rl_distribution_type).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                object :DistributionTypeDialog(context){
                    override fun onSelect(type: String?) {
                        // Code "1" is labelled same-city express, "2" scheduled pickup, and
                        // anything else mail. The pickup-point row is visible only for "2".
                        // Switching to another method hides the row but keeps _take_id, so a
                        // pickup point chosen earlier is still sent.
                        _distribution_type = type!!
                        val tv_distribution_type = this@RegistGiftActivity.findViewById<TextView>(R.id.tv_distribution_type)
                        tv_distribution_type.text = if (type == "1") "同城速递" else if (type == "2") "预约自体" else "快递邮寄"

                        val rl_ztd = this@RegistGiftActivity.findViewById<RelativeLayout>(R.id.rl_ztd)
                        rl_ztd.visibility = if (_distribution_type == "2") View.VISIBLE else View.GONE
                    }

                }.show()
            }

        })

        // 自提点
        findViewById<RelativeLayout>(R.id.rl_ztd).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The pickup points offered depend on the selected gift's store_id. With no gift
                // selected nothing opens, and one dialog opens for each selected item.
                val data = mListAdapter.data
                for (i in data){
                    if (i.isSelected){
                        object :ChooseZtdDialog(this@RegistGiftActivity,i.store_id,null){
                            override fun onComplete(item: SelfLiftingItem?) {
                                // A null result from the dialog keeps the previous pickup point
                                // and its label.
                                if (item != null) {
                                    this@RegistGiftActivity.findViewById<TextView>(R.id.tv_ztd).text = item.anme
                                    _take_id = item.id
                                }

                            }

                        }.show()
                    }
                }
            }
        })

        // 立即领取
        findViewById<TextView>(R.id.tv_get).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The checks run in the order address, pay method, delivery method and stop at the
                // first missing value. The isInitialized checks make the lateinit reads below
                // possible without throwing.
                if (mEvent == null){
                    ToastUtils.showShort("尚未添加收获地址")
                    return
                }
                if (!this@RegistGiftActivity::_pay_type.isInitialized){
                    ToastUtils.showShort("请选择支付方式")
                    return
                }
                if (!this@RegistGiftActivity::_distribution_type.isInitialized){
                    ToastUtils.showShort("请选择配送方式")
                    return
                }
                val data = mListAdapter.data
                // One ConfirmGiftPost is sent for each selected item, and after a tap there is
                // exactly one. If nothing is selected, no request is sent and no message appears.
                for (i in data){
                    if (i.isSelected){
                        ConfirmGiftPost(object :AsyCallBack<BaseDataResult?>(){
                            override fun onSuccess(toast: String?, type: Int, t: BaseDataResult?) {
                                super.onSuccess(toast, type, t)
                                ToastUtils.showShort(t?.message)
                                // Both this screen and LoginActivity are closed, and a LoginEvent
                                // is posted for other subscribers.
                                ActivityStack.finishActivitys(LoginActivity::class.java,RegistGiftActivity::class.java)
                                EventBus.getDefault().post(LoginEvent())
                            }

                        }).apply {
                            goods_id = i.goods_id
                            pay_type = _pay_type
                            distribution_type = _distribution_type
                            // mEvent was checked for null above, so this carries the chosen
                            // address's id.
                            member_address_id = mEvent?.address?.member_address_id
                            take_id = _take_id
                            execute()
                        }
                    }
                }
            }

        })
    }

    // 获取列表数据
    private fun getListData(isShow:Boolean,type:Int){
        listPost.execute(isShow,type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so no further address events reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onChooseAddress(event: AddressResult){

        // Events without an address are ignored, which keeps any earlier address. Otherwise the
        // name and phone are shown, along with one line joining province, city, area and street
        // with spaces. The address card then becomes visible and the choose-address prompt is
        // hidden.
        if ( event.address != null){
            mEvent = event

            val name = findViewById<TextView>(R.id.gift_username_tv)
            name.text = event.address.name

            val phone = findViewById<TextView>(R.id.gift_phone_tv)
            phone.text = event.address.phone

            val address = findViewById<TextView>(R.id.gift_address_tv)
            address.text = event.address.province + " " + event.address.city+ " "+ event.address.area + " "+ event.address.address

            val addressLayout = findViewById<LinearLayout>(R.id.gift_address_layout)
            addressLayout.visibility = View.VISIBLE

            val addressTv = findViewById<TextView>(R.id.gift_choose_tv)
            addressTv.visibility = View.GONE
        }

    }
}
