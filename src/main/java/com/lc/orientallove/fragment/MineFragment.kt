/*
 * Builds the account tab. On creation it sets up two shortcut grids, a title bar that reacts to
 * scrolling, and the header click targets, then asks MyPost for the user's profile. It fetches the
 * profile again whenever the tab becomes visible or a UserInfo event arrives. The MyPost callback
 * checks whether a token is saved in preferences: with none it draws a logged-out header,
 * otherwise the member header, progress bar and saved preferences. After that it fills counters,
 * order shortcuts and help shortcuts in both cases. Clicks go through
 * LoginActivity.CheckLoginStartActivity, and distribution buttons fall back to
 * DistributionShareJumpPost until a reply has supplied distribution data.
 */
package com.lc.orientallove.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.orientallove.BaseApplication
import com.lc.orientallove.R
import com.lc.orientallove.activity.AccountBalanceActivity
import com.lc.orientallove.activity.ApplyEndorsementActivity
import com.lc.orientallove.activity.BrowseHistoryActivity
import com.lc.orientallove.activity.CollageActivity
import com.lc.orientallove.activity.ContentActivity
import com.lc.orientallove.activity.CouponActivity
import com.lc.orientallove.activity.CustomerServiceActivity
import com.lc.orientallove.activity.CutPriceActivity
import com.lc.orientallove.activity.DistributionMyLevelActivity
import com.lc.orientallove.activity.EndorsementActivity
import com.lc.orientallove.activity.EndorsementGoodActivity
import com.lc.orientallove.activity.EndorsenmentGoodNewActivity
import com.lc.orientallove.activity.FiveWinOrderListActivity
import com.lc.orientallove.activity.FosterOrderListActivity
import com.lc.orientallove.activity.IntegralListActivity
import com.lc.orientallove.activity.InvokeDistributionActivity
import com.lc.orientallove.activity.LoginActivity
import com.lc.orientallove.activity.MemberActivity
import com.lc.orientallove.activity.MessageActivity
import com.lc.orientallove.activity.MyCollectActivity
import com.lc.orientallove.activity.MyEvaluateActivity
import com.lc.orientallove.activity.MyInformationActivity
import com.lc.orientallove.activity.MyLuckDrawActivity
import com.lc.orientallove.activity.MyStockActivity
import com.lc.orientallove.activity.NewPeopleGiftListActivity
import com.lc.orientallove.activity.PersonalInfoActivity
import com.lc.orientallove.activity.PrivateStoreOrderActivity
import com.lc.orientallove.activity.ProfitActivity
import com.lc.orientallove.activity.PurchaseListActivity
import com.lc.orientallove.activity.RefundReturnActivity
import com.lc.orientallove.activity.RegistGiftActivity
import com.lc.orientallove.activity.SettingActivity
import com.lc.orientallove.activity.ShopAdmissionActivity
import com.lc.orientallove.activity.ShouYinVip165Activity
import com.lc.orientallove.activity.WebActivity
import com.lc.orientallove.adapter.basequick.MyHelpAdapter
import com.lc.orientallove.adapter.basequick.MyOrderTagAdapter
import com.lc.orientallove.conn.DistributionShareJumpPost
import com.lc.orientallove.conn.MyPost
import com.lc.orientallove.entity.Invoke
import com.lc.orientallove.entity.MineModle
import com.lc.orientallove.eventbus.UserInfo
import com.lc.orientallove.utils.TextUtil
import com.lc.orientallove.utils.Utils
import com.lc.orientallove.view.colorfulProgressBar.ColorfulProgressbar
import com.makeramen.roundedimageview.RoundedImageView
import com.fenrilio.helper.fragment.AppV4Fragment
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : AppV4Fragment(), View.OnClickListener {

    /**
     * Overwritten by each logged-in reply with that reply's user info.
     */
    private var userInfo: MineModle.MyResultUserInfo? = null

    /**
     * Both adapters are created in initViews, and the response callback calls setNewData on them.
     * initViews must therefore run before the first reply arrives, or reading these lateinit
     * properties throws.
     */
    private lateinit var orderTagAdapter: MyOrderTagAdapter
    private lateinit var helpAdapter: MyHelpAdapter

    /**
     * Pixel width of my_colorfulProgressbar, captured once by the pre-draw listener in initViews.
     * It stays 0 until then, and while it is 0 setProgresText puts the percentage label at the
     * left edge.
     */
    private var width: Int = 0

    /**
     * Only a successful logged-in response assigns this. A click on invite or earnings before that
     * goes through jumpPost.
     */
    private lateinit var distributionData: MineModle.Distribution

    /**
     * Balance string from the last logged-in reply. The wallet click passes it as the "money"
     * extra, so before any logged-in reply that screen receives "0.00".
     */
    var usable_money: String = "0.00"
    /**
     * Stays empty until a logged-in reply sets it, and a logged-out reply does not reset it. The
     * distribution-centre and team clicks treat an empty or TextUtil.isNull value as having no
     * distribution and call jumpPost instead.
     */
    var distribution_id: String = ""

    /**
     * A single request object, reused by getListPost and onEvent. Its callback repaints the header
     * from each reply, so repeated replies overwrite earlier values rather than adding to them.
     */
    private val myPost = MyPost(object : AsyCallBack<MineModle>() {

        @SuppressLint("SetTextI18n")
        override fun onSuccess(toast: String, type: Int, result: MineModle) {

            // Only code 0 changes the screen. Any other code shows the reply's toast text and
            // leaves every view and field as the previous reply left it.
            if (result.code == 0) {

                // The branch is chosen from the token saved in preferences when the reply arrives.
                // An empty token draws the logged-out header; any other value draws the member
                // header.
                if (BaseApplication.basePreferences.getToken().equals("")) {

                    // The up-level click listener reads this field when it fires. A listener left
                    // from an earlier logged-in reply therefore takes its below-100 path, which
                    // opens MyInformationActivity.
                    progeress = 0

                    // Logged-out header: the nickname slot shows the login/register prompt and the
                    // member tags are hidden. The progress bar and its bottom row are set
                    // INVISIBLE rather than GONE, so they keep their space in the layout.
                    view!!.findViewById<TextView>(R.id.mine_nickname_tv).text = "登录/注册"

                    view!!.findViewById<TextView>(R.id.mine_tag_tv).visibility = View.GONE

                    view!!.findViewById<ImageView>(R.id.mine_member_tag_img).visibility = View.GONE

                    view!!.findViewById<FrameLayout>(R.id.colorprobar_layout).visibility = View.INVISIBLE
                    view!!.findViewById<LinearLayout>(R.id.mine_progress_bottom_layout).visibility = View.INVISIBLE

                    // The up-level frame is shown whenever the user is logged out, whatever the
                    // last progress value was.
                    view!!.findViewById<FrameLayout>(R.id.fl_up_level).visibility = View.VISIBLE

                } else {

                    // When is_distribution is 1, the user gets the VIP badge and the up-level icon
                    // is hidden. Any other value gets the member badge and shows the icon.
                    if (result.data.userInfo.is_distribution == 1) {
                        view!!.findViewById<ImageView>(R.id.mine_vip_img).setImageResource(R.mipmap.img_mine_vip)
                        view!!.findViewById<ImageView>(R.id.iv_up_level).visibility = View.GONE
                    } else {
                        view!!.findViewById<ImageView>(R.id.iv_up_level).visibility = View.VISIBLE
                        view!!.findViewById<ImageView>(R.id.mine_vip_img).setImageResource(R.mipmap.img_my_member)
                    }

                    // These assignments outlive the reply: usable_money, distribution_id and
                    // distributionData are read later by the click handlers in onClick.
                    userInfo = result.data.userInfo

                    usable_money = result.data.userInfo.usable_money

                    // Once this line has run, distributionData stays initialized for the life of
                    // the fragment. Invite and earnings keep using the last logged-in value, even
                    // after logged-out replies.
                    distributionData = result.data.distribution

                    distribution_id = result.data.distribution.distribution_id

                    // The member code's page reads this parameter, as the shop's index saves its own.
                    BaseApplication.basePreferences.saveParamter(result.data.encrypt.parameter)

                    // Saved as a string, so is_distribution 1 is stored as "1".
                    BaseApplication.basePreferences.saveIs165Vip(result.data.userInfo.is_distribution.toString())

                    // Avatar and nickname are saved before the Glide load below, because that load
                    // reads the avatar back from preferences. A value that TextUtil.isNull reports
                    // as empty is saved as an empty string.
                    BaseApplication.basePreferences.saveAvatar(if (!TextUtil.isNull(result.data.userInfo.avatar)) result.data.userInfo.avatar else "")
                    BaseApplication.basePreferences.saveNickname(if (!TextUtil.isNull(result.data.userInfo.nickname)) result.data.userInfo.nickname else "")
                    view!!.findViewById<TextView>(R.id.mine_tag_tv).visibility = View.VISIBLE

                    view!!.findViewById<ImageView>(R.id.mine_member_tag_img).visibility = View.VISIBLE

                    view!!.findViewById<TextView>(R.id.mine_nickname_tv).text = result.data.userInfo.nickname
                    // An is_old of 0 labels the user a new member; any other value labels them an
                    // old member.
                    view!!.findViewById<TextView>(R.id.mine_tag_tv).text =
                        (if (result.data.userInfo.is_old == 0) "新会员" else "老会员")

                    // information_rate, converted with toLong(), is the completion percentage that
                    // drives the bar, the floating label and the up-level decision below. For
                    // example, 40 gives a 40% bar.
                    progeress = result.data.userInfo.information_rate.toLong()

                    // Loads the avatar that was just saved, with my_default_avatar as the fallback
                    // image.
                    GlideLoader.getInstance().load(
                        activity,
                        BaseApplication.basePreferences.readAvatar(),
                        view!!.findViewById<RoundedImageView>(R.id.mine_avatar_img),
                        R.mipmap.my_default_avatar
                    )

                    view!!.findViewById<FrameLayout>(R.id.colorprobar_layout).visibility = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.mine_progress_bottom_layout).visibility = View.VISIBLE

                    // Runs after the bar's layout has been made visible. The label's offset
                    // depends on the width that initViews measured.
                    setProgresText(progeress)

                    // Only a value of exactly 100 hides the up-level frame. Any other value keeps
                    // it visible, including one above 100.
                    view!!.findViewById<FrameLayout>(R.id.fl_up_level).visibility =
                        if (progeress == 100L) View.GONE else View.VISIBLE
                    // Each logged-in reply replaces this listener. The new one captures this
                    // reply's is_distribution and is_gift, but reads the progeress field at click
                    // time.
                    view!!.findViewById<ImageView>(R.id.iv_up_level).setOnClickListener {
                        // Trace: progress 100 with is_distribution 0 opens ShouYinVip165Activity.
                        // Progress 100 with is_distribution 1 and is_gift 0 opens
                        // RegistGiftActivity. Progress 100 with is_distribution 1 and is_gift 1
                        // opens nothing. Progress 60 opens MyInformationActivity whatever the
                        // flags are.
                        if (progeress == 100L) {
                            if (result.data.userInfo.is_distribution != 1) {
                                startVerifyActivity(ShouYinVip165Activity::class.java)
                            } else if (result.data.userInfo.is_distribution == 1 && result.data.userInfo.is_gift == 0) {
                                startVerifyActivity(RegistGiftActivity::class.java)
                            }
                        } else startVerifyActivity(MyInformationActivity::class.java)
                    }
                }

                // From here on the code runs for both login states. The message badge shows only
                // when information is above 0: a count of 3 shows it, 0 hides it.
                view!!.findViewById<TextView>(R.id.mine_message_num_tv).visibility =
                    if (result.data.userInfo.information > 0) View.VISIBLE else View.GONE

                // This load runs in both states. When logged out it uses whatever avatar is still
                // saved in preferences, with the default avatar as the fallback.
                GlideLoader.getInstance().load(
                    activity,
                    BaseApplication.basePreferences.readAvatar(),
                    view!!.findViewById<RoundedImageView>(R.id.mine_avatar_img),
                    R.mipmap.my_default_avatar
                )

                // The order row appears only for a non-null, non-empty orderStat, and setNewData
                // swaps in the whole list. A null or empty list hides the row but leaves the
                // adapter's earlier items in place.
                if (result.data.orderStat != null && result.data.orderStat.size > 0) {

                    Log.e("订单", result.data.orderStat.size.toString() + "---")

                    view!!.findViewById<LinearLayout>(R.id.mine_order_layout).visibility = View.VISIBLE

                    orderTagAdapter.setNewData(result.data.orderStat)

                } else {
                    view!!.findViewById<LinearLayout>(R.id.mine_order_layout).visibility = View.GONE
                }

                // Each counter shows "0" when TextUtil.isNull reports its field empty; for
                // example, a missing coupon_count displays 0. The usable_money field assigned
                // above keeps the raw value instead.
                view!!.findViewById<TextView>(R.id.mine_blance_tv)
                    .setText(if (!TextUtil.isNull(result.data.userInfo.usable_money)) result.data.userInfo.usable_money.toString() else "0")
                view!!.findViewById<TextView>(R.id.mine_cpupon_tv)
                    .setText(if (!TextUtil.isNull(result.data.userInfo.coupon_count)) result.data.userInfo.coupon_count.toString() else "0")
                view!!.findViewById<TextView>(R.id.mine_integral_tv)
                    .setText(if (!TextUtil.isNull(result.data.userInfo.pay_points)) result.data.userInfo.pay_points.toString() else "0")
                view!!.findViewById<TextView>(R.id.mine_after_purchase_tv)
                    .setText(if (!TextUtil.isNull(result.data.userInfo.repurchase)) result.data.userInfo.repurchase.toString() else "0")

                if (null != result.data.distribution && !TextUtil.isNull(result.data.distribution.distribution_status)) {

                    if (result.data.distribution.distribution_status.equals("1")) {

                        view!!.findViewById<LinearLayout>(R.id.mine_distribution_layout).visibility = View.GONE

                    } else {
                        view!!.findViewById<LinearLayout>(R.id.mine_distribution_layout).visibility = View.GONE
                    }

                }

                // Help shortcuts follow the same rule as the order row: a non-empty assistant list
                // shows the row and replaces the items, and anything else hides it.
                if (result.data.assistant != null && result.data.assistant.size > 0) {

                    view!!.findViewById<LinearLayout>(R.id.mine_help_layout).visibility = View.VISIBLE

                    helpAdapter.setNewData(result.data.assistant)

                } else {

                    view!!.findViewById<LinearLayout>(R.id.mine_help_layout).visibility = View.GONE


                }

            } else {

                // A non-zero code keeps the views, adapters and fields exactly as the previous
                // reply left them.
                ToastUtils.showShort(toast)
            }

        }

        // 请求结束时不做处理
        override fun onEnd(toast: String, type: Int) {
        }

    })

    /**
     * This request runs only from distribution buttons tapped while the fragment has no
     * distribution id or data. Its reply decides which screen opens.
     */
    private val jumpPost = DistributionShareJumpPost(object : AsyCallBack<Invoke>() {

        override fun onSuccess(toast: String, type: Int, invoke: Invoke) {
            // Nothing opens unless is_open is the string "1". Then app_click selects one of four
            // endorsement screens, and any other app_click value opens nothing.
            if ("1" == invoke.data.is_open) {
                if ("form" == invoke.data.app_click) {
                    activity!!.startActivity(Intent(getActivity(), EndorsementActivity::class.java))
                } else if ("speaker" == invoke.data.app_click) {
                    activity!!.startActivity(Intent(getActivity(), EndorsementGoodActivity::class.java))
                } else if ("UnderReview" == invoke.data.app_click) {
                    activity!!.startActivity(Intent(getActivity(), ApplyEndorsementActivity::class.java))
                } else if ("appointSpeaker" == invoke.data.app_click) {
                    activity!!.startActivity(Intent(getActivity(), EndorsenmentGoodNewActivity::class.java))
                }
            }
        }
    })

    //每次改变界面都会调用的生命周期方法
    override fun onHiddenChanged(hidden: Boolean) {
        // Each time the tab becomes visible, the profile is fetched again with isShow true and
        // type 0, the same arguments as the first load.
        if (!hidden) {
            getListPost(true, 0)
        }


    }


    /**
     * Profile-completion percentage from the last reply; a logged-out reply sets it to 0. The
     * up-level listener and the 100 checks in the callback read it.
     */
    var progeress: Long = 0

    /**
     * POSTING delivers the event on the posting thread, so execute is called there. States 1 and 2
     * refetch with the event's token, states 0 and 8 with an empty token. Any other state is
     * ignored, and every handled state uses execute(false).
     */
    @Subscribe(threadMode = ThreadMode.POSTING)  // 更新数据
    fun onEvent(userInfo: UserInfo) {

        Log.e("更新数据: ","我的更新数据${userInfo.state}")

        if (userInfo.state == 2){
            // 当前token
            myPost.refreshToken(userInfo.token)
            myPost.execute(false)
        }else if (userInfo.state == 1) {
            // 当前token
            myPost.refreshToken(userInfo.token)
            myPost.execute(false)
        } else if (userInfo.state == 0){
            myPost.refreshToken("")
            myPost.execute(false)
        }else if (userInfo.state == 8){
            myPost.refreshToken("")
            myPost.execute(false)
        }
    }


    /**
     * Order matters: initViews creates both adapters and the width listener before getListPost
     * starts a request whose callback uses them. This registration pairs with the unregister call
     * in onDestroy.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this);
        initViews()
        // 首次创建时加载一次（之后由 onHiddenChanged 和 UserInfo 事件刷新）
        getListPost(true, 0)
    }

    /**
     * isShow and type are passed unchanged to MyPost.execute, whereas onEvent calls execute(false)
     * directly.
     */
    fun getListPost(isShow: Boolean, type: Int) {

        myPost.execute(isShow, type)
    }

    /**
     * Runs once from onActivityCreated. It wires the two shortcut grids, the scroll-driven title
     * bar, the progress-bar style and the header click targets, and it needs the fragment view to
     * exist because every lookup uses view!!.
     */
    private fun initViews() {

        // The bar has no width until it is laid out, so its width is read just before its first
        // draw. The listener removes itself so it fires only once, and returning false cancels
        // that single draw pass.
        view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar)
            .viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    width = view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar).width
                    view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar).viewTreeObserver
                        .removeOnPreDrawListener(this)
                    return false
                }
            })

        //订单
        view!!.findViewById<RecyclerView>(R.id.my_order_recyclerView).setHasFixedSize(false)

        // Nested scrolling is turned off so the outer NestedScrollView handles scrolling, and
        // auto-measure lets the grid grow to fit its rows. The help grid below is set up the same
        // way.
        view!!.findViewById<RecyclerView>(R.id.my_order_recyclerView).isNestedScrollingEnabled = false

        // Five columns per row for the order shortcuts.
        val orderTagLayoutManager = GridLayoutManager(activity, 5)

        view!!.findViewById<RecyclerView>(R.id.my_order_recyclerView).layoutManager = orderTagLayoutManager

        orderTagLayoutManager.isSmoothScrollbarEnabled = true
        orderTagLayoutManager.isAutoMeasureEnabled = true


        orderTagAdapter = MyOrderTagAdapter(ArrayList())

        view!!.findViewById<RecyclerView>(R.id.my_order_recyclerView).adapter = orderTagAdapter

        // Clicks dispatch on the item's key string, and a null item or an unknown key does
        // nothing. The four order-state keys open PrivateStoreOrderActivity with state 1 to 4; the
        // all-orders button in onClick uses state 0.
        orderTagAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, i ->
                val key = orderTagAdapter.getItem(i)?.key

                // Each branch passes its navigation as the login() callback of
                // LoginActivity.CheckLoginStartActivity, always with 200 as the last argument. The
                // help grid and onClick follow the same pattern.
                when (key) {
                    "notPay" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, PrivateStoreOrderActivity::class.java
                                    ).putExtra("state", 1)
                                )
                            }
                        }, 200)

                    "stayRec" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, PrivateStoreOrderActivity::class.java
                                    ).putExtra("state", 2)
                                )
                            }
                        }, 200)

                    "stayTake" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, PrivateStoreOrderActivity::class.java
                                    ).putExtra("state", 3)
                                )
                            }
                        }, 200)

                    "stayEval" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, PrivateStoreOrderActivity::class.java
                                    ).putExtra("state", 4)
                                )
                            }
                        }, 200)

                    "afterSale" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            // After-sale opens RefundReturnActivity with no extras.
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, RefundReturnActivity::class.java
                                    )
                                )
                            }
                        }, 200)

                }
            }

        //帮助
        view!!.findViewById<RecyclerView>(R.id.my_help_recyclerView).setHasFixedSize(false)

        view!!.findViewById<RecyclerView>(R.id.my_help_recyclerView).isNestedScrollingEnabled = false

        // Four columns per row for the help shortcuts.
        val helpLayoutManager = GridLayoutManager(activity, 4)

        view!!.findViewById<RecyclerView>(R.id.my_help_recyclerView).layoutManager = helpLayoutManager

        helpLayoutManager.isSmoothScrollbarEnabled = true
        helpLayoutManager.isAutoMeasureEnabled = true

        helpAdapter = MyHelpAdapter(ArrayList())

        view!!.findViewById<RecyclerView>(R.id.my_help_recyclerView).adapter = helpAdapter

        // Uses the same key dispatch as the order grid, ignoring unknown keys and null items.
        // Inside this lambda the view parameter shadows the fragment's view property.
        helpAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, view, position ->

                val key = helpAdapter.getItem(position)?.key

                when (key) {

                    "newGift" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, NewPeopleGiftListActivity::class.java
                                    )
                                )
                            }
                        }, 200)

                    "foster" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, FosterOrderListActivity::class.java
                                    )
                                )
                            }
                        }, 200)

                    "myTeam" -> {

                        ToastUtils.showShort("我的群员")
                        LoginActivity.CheckLoginStartActivity(
                            context,
                            object : LoginActivity.LoginCallBack {
                                override fun login(login: String) {
                                }
                            }, 200
                        )
                    }

                    "myGroup" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            // Group and cut-price lists both open with the boolean status false.
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, CollageActivity::class.java)
                                        .putExtra("status", false)
                                )
                            }
                        }, 200
                    )
                    "myCut" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, CutPriceActivity::class.java)
                                        .putExtra("status", false)
                                )
                            }
                        }, 200
                    )
                    "myLuck" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, MyLuckDrawActivity::class.java
                                    )
                                )
                            }
                        }, 200
                    )
                    "fiveWin" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, FiveWinOrderListActivity::class.java
                                    )
                                )
                            }
                        }, 200
                    )
                    "guquan" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, MyStockActivity::class.java
                                    )
                                )
                            }
                        }, 200
                    )
                    "myEval" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, MyEvaluateActivity::class.java
                                    )
                                )
                            }
                        }, 200
                    )
                    "browseRec" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, BrowseHistoryActivity::class.java)
                                )
                            }
                        }, 200
                    )
                    "customer" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, CustomerServiceActivity::class.java)
                                )
                            }
                        }, 200
                    )
                    "storeIn" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, ShopAdmissionActivity::class.java)
                                )
                            }
                        }, 200
                    )
                    "goodsFoll" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            // Goods follows and store follows both open MyCollectActivity and
                            // differ only in the status extra: true for goodsFoll, false for
                            // storeFoll.
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, MyCollectActivity::class.java
                                    ).putExtra("status", true)
                                )
                            }
                        }, 200
                    )
                    "storeFoll" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(context, MyCollectActivity::class.java)
                                        .putExtra("status", false)
                                )
                            }
                        }, 200
                    )
                    "contentColl" -> LoginActivity.CheckLoginStartActivity(
                        context,
                        object : LoginActivity.LoginCallBack {
                            override fun login(login: String) {
                                context!!.startActivity(
                                    Intent(
                                        context, ContentActivity::class.java
                                    )
                                )
                            }
                        }, 200
                    )
                }
            }

        // The title bar changes only on scrolls that end past a threshold in their own direction.
        // Scrolling down to y 100 or more paints the red gradient and shows the title; scrolling
        // up to y 99 or less makes the bar transparent and hides the title.
        view!!.findViewById<NestedScrollView>(R.id.my_nestedScrollView).setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY > oldScrollY && scrollY > 99) {
                    view!!.findViewById<LinearLayout>(R.id.base_fragment_title_layout)
                        .setBackgroundResource(R.drawable.gradient_red_corner0)
                    view!!.findViewById<TextView>(R.id.fragment_title_tv).visibility = View.VISIBLE

                } // 向下滚动
                // Worked cases: 90→120 shows the title, 150→120 keeps it shown, 120→95 hides it,
                // and 40→60 keeps it hidden, because neither condition matches the last two moves.
                if (scrollY < oldScrollY && scrollY < 100) {
                    view!!.findViewById<LinearLayout>(R.id.base_fragment_title_layout)
                        .setBackgroundResource(R.color.transparent)
                    view!!.findViewById<TextView>(R.id.fragment_title_tv).visibility = View.GONE
                }
            }

        })

        // The bar is static and shows no percentage text of its own; setProgresText adds a
        // separate floating label above it.
        view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar).setAnimation(false)
        view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar).showPercentText(false)


        // All header, wallet, order and distribution targets share onClick, which dispatches on
        // view id.
        view!!.findViewById<RoundedImageView>(R.id.mine_avatar_img).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_nikename_layout).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.mine_member_tag_img).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_code_layout).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.mine_setting_layout).setOnClickListener(this)
        view!!.findViewById<FrameLayout>(R.id.mine_message_layout).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_all_order_tv).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_wallet_layout).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_coupon_layout).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_integral_layout).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mine_purchase_layout).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_distibution_center_tv).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_earnings_layout).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_team_layout).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.mine_invite_layout).setOnClickListener(this)
    }

    /**
     * A click is dropped when Utils.notFastClick() returns false. Otherwise the view id picks the
     * target, and a null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        if (!Utils.notFastClick()) return

        when (v?.id) {
            // The avatar and the nickname area open the same personal-info screen.
            R.id.mine_avatar_img,
            R.id.mine_nikename_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, PersonalInfoActivity::class.java)
                        )
                    }
                }, 200)

            R.id.mine_member_tag_img -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, MemberActivity::class.java)
                        )
                    }
                }, 200)

            R.id.mine_code_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        // The card page's URL carries the parameter string saved in preferences
                        // when the click happens, URL-encoded and over HTTPS.
                        context!!.startActivity(
                            Intent(context, WebActivity::class.java)
                                .putExtra("goods_name", "会员卡")
                                .putExtra(
                                    "file",
                                    "https://app-server.example/v2.0/my/index_web?parameter=${Uri.encode(BaseApplication.basePreferences.getParamter())}"
                                )
                                .putExtra("type", "1")
                        )
                    }
                }, 200)

            R.id.mine_setting_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, SettingActivity::class.java)
                        )
                    }
                }, 200)

            R.id.mine_message_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, MessageActivity::class.java)
                                .putExtra("status", "0")
                        )
                    }
                }, 200)
            // State 0 here sits alongside states 1 to 4, which the order grid passes to the same
            // screen.
            R.id.mine_all_order_tv -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, PrivateStoreOrderActivity::class.java)
                                .putExtra("state", 0)
                        )
                    }
                }, 200)
            // Passes the balance string from the last logged-in reply, or "0.00" if no logged-in
            // reply has arrived yet.
            R.id.mine_wallet_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, AccountBalanceActivity::class.java)
                                .putExtra("money", usable_money)
                        )
                    }
                }, 200
            )
            R.id.mine_coupon_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, CouponActivity::class.java)
                        )
                    }
                }, 200
            )
            R.id.mine_integral_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, IntegralListActivity::class.java)
                        )
                    }
                }, 200
            )
            R.id.mine_purchase_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        context!!.startActivity(
                            Intent(context, PurchaseListActivity::class.java)
                        )
                    }
                }, 200
            )

            // Distribution centre and team both decide on distribution_id. An empty or
            // TextUtil.isNull value asks jumpPost which screen to open; otherwise
            // DistributionMyLevelActivity opens directly.
            R.id.mine_distibution_center_tv -> {
                LoginActivity.CheckLoginStartActivity(
                    context,
                    object : LoginActivity.LoginCallBack {
                        override fun login(login: String) {
                            if (TextUtil.isNull(distribution_id) || distribution_id.equals("")) {
                                jumpPost.execute(false)
                            } else {
                                context!!.startActivity(
                                    Intent(context, DistributionMyLevelActivity::class.java)
                                )
                            }
                        }
                    }, 200
                )
            }

            // Invite and earnings decide on distributionData instead. If it is uninitialized or
            // its level_title is empty, jumpPost is called; otherwise its distribution_id goes
            // along as "id". A user who has a distribution id but no level_title therefore still
            // goes through jumpPost here.
            R.id.mine_invite_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        if (!::distributionData.isInitialized || TextUtil.isNull(distributionData?.level_title)) {
                            jumpPost.execute(false)
                        } else {
                            context!!.startActivity(
                                Intent(context, InvokeDistributionActivity::class.java)
                                    .putExtra("id", distributionData.distribution_id)
                            )
                        }
                    }
                }, 200
            )

            // Earnings also sets status "1" and order "2" in the extras, next to the distribution
            // id.
            R.id.mine_earnings_layout -> LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        if (!::distributionData.isInitialized || TextUtil.isNull(distributionData?.level_title)) {
                            jumpPost.execute(false)
                        } else {
                            context!!.startActivity(
                                Intent(context, ProfitActivity::class.java)
                                    .putExtra("status", "1")
                                    .putExtra("order", "2")
                                    .putExtra("id", distributionData.distribution_id)
                            )
                        }
                    }
                }, 200
            )
            R.id.mine_team_layout ->LoginActivity.CheckLoginStartActivity(
                context,
                object : LoginActivity.LoginCallBack {
                    override fun login(login: String) {
                        if (TextUtil.isNull(distribution_id) || distribution_id.equals("")) {
                            jumpPost.execute(false)
                        } else {

                            context!!.startActivity(
                                Intent(context, DistributionMyLevelActivity::class.java)
                            )
                        }
                    }
                }, 200
            )
        }

    }

    /**
     * Supplies AppV4Fragment with this fragment's layout resource id.
     */
    override fun layoutId(): Int {

        return R.layout.fragment_mine_layout
    }


    /**
     * Called on each logged-in reply; the parameter shadows the progeress field. Example: with
     * width 600 and progress 40, the bar is set to 40, the label reads "40%" and its left margin
     * is 600*40/100 = 240 px, putting it over the filled end. While width is still 0, the label
     * sits at the left edge.
     */
    fun setProgresText(progeress: Long) {
        //移除所有图片，避免重复添加图片。
        view!!.findViewById<LinearLayout>(R.id.rate_img_layout).removeAllViews()
        view!!.findViewById<ColorfulProgressbar>(R.id.my_colorfulProgressbar)
            .setProgress(
                progeress
            )
        //进度条上自定义的图片
        val tv = TextView(activity)
        // Wrap-content size with centre gravity; the left margin set below does the positioning.
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        //根据进度，设置图片的横坐标，也就是伴随着进度往前移动。
        layoutParams.setMargins((((width * 1.0) * (progeress * 1.0)) / 100).toInt(), 0, 0, 0)
        tv.layoutParams = layoutParams
        tv.text = "${progeress.toInt()}%"
        tv.gravity = Gravity.CENTER_HORIZONTAL
        // The text colour is set only while an activity is attached. The label is white 10sp text
        // on the tag image, and the 2 px top padding moves the text down inside that image.
        activity?.resources?.let { tv.setTextColor(it.getColor(R.color.white)) }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tv.setBackgroundResource(R.mipmap.icon_my_progress_tag)
        tv.setPadding(0, 2, 0, 0)
        //添加自定义的图片显示
        view!!.findViewById<LinearLayout>(R.id.rate_img_layout).addView(tv)
    }

    /**
     * Unregisters the subscriber registered in onActivityCreated, so UserInfo events stop reaching
     * this fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

}
