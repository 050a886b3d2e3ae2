/*
 * Holds the endpoint strings for the app's HTTP calls as constants. Most are relative paths such
 * as "login/index", and the rest are full addresses. Relative paths can serve as annotation
 * values, as @HttpInlet(Conn.COUPON_CENTER_EXCHANGE) on CouponCenterExchangePost shows, so every
 * entry has to stay a compile-time constant. Most full addresses are built by concatenating HTTP,
 * SERVICE or SHAREMOBILE with a suffix, while PLATFORM_WEB and SHOP_SHARE_XIAOCHENGXU spell out
 * their host directly. Several full addresses end in "=", "?" or "/", so an id or query is
 * appended to complete them. The interface declares no methods and keeps no runtime state.
 */
package com.lc.orientallove.conn;

/**
 * Interface fields are implicitly public static final. Each value here is a constant expression,
 * so javac inlines it into every class that reads it, and those classes must be recompiled after a
 * value changes.
 */
public interface Conn {
    /**
     * Root of most full addresses: SERVICE and SHAREMOBILE, and through them the web, share and
     * callback entries, all derive from it. Changing the host here moves all of them except
     * PLATFORM_WEB and SHOP_SHARE_XIAOCHENGXU, which carry their own literal host. The trailing
     * slash matters because every suffix is concatenated without a leading one.
     */
    String HTTP = "http://shop.example/";//接口主机前缀
    String SERVICE = HTTP + "v2.0/";
    /**
     * Relative paths like this one have no host, no version segment and no leading slash, unlike
     * the constants built from HTTP or SERVICE.
     */
    String INLET_MEMBER_GET_CODE = "sms/send";//发送验证码
    String INLET_MEMBER_LOGIN = "login/index";//登录
    String INLET_MEMBER_REGISTER = "register/tel";//注册
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//修改会员头像
    /**
     * Holds the same string as MY_INFO, "my/info". They are separate constants, so editing one
     * leaves the other on the old path.
     */
    String INLET_MEMBER_INFO = "my/info";//获取会员信息
    String INLET_MEMBER_SETTING = "setting/index";//会员系设置
    String INLET_MEMBER_MY_LIST = "my/index";//我的tab
    String NICKNAME_AND_SEX_UPDATE = "my/other";//修改昵称和性别
    String MY_GET_STATE = "my/getInState";//我的 订单数量显示 请求
    /**
     * A different path from MY_GET_STATE above, "order/getOrderState" versus "my/getInState", even
     * though both comments describe order counts.
     */
    String GET_ORDER_STATE = "order/getOrderState";//订单数量显示 请求
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//检查验证码有效性
    String USER_WEBURL = HTTP+"download/user_agreement.html";//用户协议
    String USER_PRIVACY_WEBURL = HTTP+"download/privacy_statement.html";//用户隐私协议
    String REGIST_WEB_CONTENT = "register/rule";//注册页面文案
    /**
     * SETTING_SET_PASSWORD, FORGET_LOGIN_PSW and UPDATA_LOGIN_PASSWORD are three distinct
     * "setting/" paths. The pay-password trio below mirrors them with "_pay_" inserted, e.g.
     * "setting/set_pay_password".
     */
    String SETTING_SET_PASSWORD = "setting/set_password"; //设置密码
    String FORGET_LOGIN_PSW = "setting/forget_password"; //忘记密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password"; //修改登录密码
    String SECURITY = "setting/safety"; //安全中心
    String MODIFY_BIND_PHONE = "setting/update_phone"; //修改绑定手机号
    String SET_PAY_PASSWORD = "setting/set_pay_password";  //设置支付密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password"; // 忘记支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password"; //修改支付密码
    String SETTING_HELP_CENTER = "setting/help_center"; //设置帮助中心
    String SETTING_FEEDBACK = "setting/feedback"; //意见反馈
    String VERSION_NUMBER = "share/version_number";//版本号
    String ADD_CAR = "cart/create";//添加购物车
    /**
     * "my/customer_phone" is not the same path as CUSTOMER_SERVICE_HOTLINE, "setting/hotline",
     * even though both comments read as a customer-service phone.
     */
    String KEFU_PHONE ="my/customer_phone"; //获取客服电话
    String MESSAGE_LIST ="message/index"; //消息列表
    String MESSAGE_TYPE = "message/statistics";//消息类型（setting-》消息中心进入）
    //  积分
    String INTEGRAL_HOME = "integral/index";//首页
    String INTEGRAL_TASK = "integral/task";//任务
    String INTEGRAL_EXCHANGE = "integral/conversion";//兑换
    String INTEGRAL_GOOD_LIST = "integral/goods";//商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view";//商品详情
    String INTEGRAL_PREORDER = "integral/preOrder";//订单确认页面
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//兑换商品
    /**
     * "order/confirm_gift" is distinct from CONFIRM_TAKE ("order/confirmCollect") and
     * INTEGRAL_CONFIRM_TAKE ("integral/confirm_receipt"), so choose the one whose string matches
     * the flow.
     */
    String CONFIRM_GIFT = "order/confirm_gift"; //确认收货
    String GROUPMSGLIST = "order/groupMsgList";
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//线下团购列表
    String ORDER_ORDERUNDER_DETAILS ="order/orderUnderLineDetails";//线下团购详情
    String INTEGRAL_RECORD_IN_POST = "integral/integral_in_list";//积分记录 收入
    String INTEGRAL_RECORD_OUT_POST = "integral/integral_out_list";//积分记录 支出
    String INTEGRAL_RECORD_ALL_POST = "integral/integral_all_list";//积分记录 全部
    String SIGN_SIGNIN = "integral/sign";//签到
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//兑换记录
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";//分销成功订单中可以添加喜欢的商品查询根据状态
    String CONFIRM_ORDER = "order/confirm";    // 确认订单
    /**
     * Counterpart of ADD_CAR with the "login_cart/" prefix instead of "cart/". The cart entries
     * below follow the same pairing, and the logged-out variant carries NOLOGIN or NOLIGIN in its
     * name.
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";        // 未登录添加购物车

    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    //分销推荐
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    //抽奖活动
    //列表
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    //抽奖
    String LOTTERY_RESULT = "lottery_activity/draw";
    //抽奖我的订单
    String LOTTERY_ORDER = "lottery_activity/order_list";
    //我的抽奖订单详情
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    //中奖商品收货
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    //抽奖的分享
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    // 售后单列表
    String AFTER_SLAES = "order/orderAfterSaleList";
    //   抽奖活动详情h5
    String LOTTERY_VIEW_WEB = SERVICE + "html/draw_activity_view?activity_id=";
    // 获取分享小程序
    String SHARE_NOTIFY = "share/notify";
    //  获取分享测试接口
    String TEST_TEXT = "share/test";
    // 分享跳转小程序
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    //我的
    String ENHANCE_GROWTH_VALUE = "my/task";//提升成长值（任务规则）
    // H5 部分
    String MY_INDEX_WEB = SERVICE + "my/index_web?parameter=";
    String INTEGRAL_WEB = SERVICE + "html/integral_view?integral_id=";//积分web
    /**
     * Same query-ending shape as INTEGRAL_WEB, keyed by article_id instead.
     */
    String ARTICLE_VIEW_WEB = SERVICE + "html/article_view?article_id=";//通知公告

    //    会员卡
    String MEMBERSHIP_GRADE = "rank/index";//会员等级列表
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";//web溢价列表
    // 会员付款码
    String MY_MEMBER_WEB = "my/payment_code";
    /**
     * Relative form of the same path held by RANK_PREMIUM_PRICE_WEB, so editing the path means
     * editing both constants.
     */
    String RANK_PREMIUM_PRICE = "rank/premium_price";//溢价列表
    /**
     * This logged-out count uses "login_cart/number", and LOGIN_CAR_NUMBER below uses
     * "cart/number", so which one applies depends on the login state.
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";       // 未登录获取购物车数量
    String LOGIN_CAR_NUMBER = "cart/number";       // 登录获取购物车数量
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";        // 未登录加购列表
    String SHOPPING_CAR_LIST = "cart/index";    // 购物车列表
    /**
     * SELF_LIFTING_LIST and GOO_TAKE_STORE_LIST both hold "goods/take_list". A path change has to
     * be applied to both.
     */
    String SELF_LIFTING_LIST = "goods/take_list";    // 自提网点
    String GOO_TAKE_STORE_LIST = "goods/take_list";    // 我的商品 自提点列表
    String CAR_GOOD_ATTR = "cart/attr";    // 加购商品数据
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";    // 未登录加购商品数据
    String EDIT_CAR_GOOD_ATTR = "cart/update";    // 编辑购物车
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";    // 编辑购物车
    String CAR_DELETE_NUMBER = "cart/delete";    // 购物车数量删除
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";    // 购物车未登录数量删除
    String CAR_ADD_NUMBER = "cart/add_number";    // 购物车数量+1
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";    // 购物车未登录数量+1
    String CAR_REDUCE_NUMBER = "cart/reduce_number";    // 购物车数量-1
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";    // 购物车未登录数量-1
    String CAR_AND_COMBINE = "merge_cart/combine";    // 合并购物车
    String CAR_MOVE_COLLECT = "cart/collect";    // 移到收藏
    String CAR_COUPON_LIST = "cart/coupon_list";    // 获取购物车下用户领取的优惠券
    /**
     * Cart checkout uses "cart/confirm_order", while buy-now on the next line uses
     * "cart/common_confirm_order", and CONFIRM_ORDER above is "order/confirm". These are three
     * separate paths.
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";    // 获取购物车提交订单数据
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";    // 普通商品立即购买订单确认
    String CITY_LIST = "area/index";
    String GOOD_COUPON_LIST = "goods/coupon_list";    // 商品优惠券列表
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";    //  获取商品规格的价格和图片和id
    String ADDRESS_CITY_AREA_street = "address/linkage";    //   获取城市市区街道
    String ADDRESS_LIST = "address/index";    //   获取地址列表
    String ADDRESS_ADD = "address/create";    //  添加地址
    String GET_ADDRESS = "address/find";    //  编辑地址
    String UPDATA_ADDRESS = "address/update";    //  更新地址
    String DELETE_ADDRESS = "address/destroy";    //  删除地址

    //会员卡
    String MEMBER_CARD = "rank/card";  //会员卡


    // 分销
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//分销成为分销商规则查询
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//分销成为分销商申请
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";//分销成为分销商 查询积分
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";//会员转为分销商
    //分销标签
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";//个人中心 分销标签

    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";//分销用户升级记录
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//我的级别
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";//邀请分享领现金
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";//邀请分享领现金返回token
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";//绑定分销关系
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的粉丝
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";//分销提现
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";//申请提现
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";//粉丝盈利
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";//粉丝盈利过明细
    String BUSINESS_LICENSE = "share/license";//营业执照
    String WEB_LOGO = "share/brand_image";//品牌图片
    /**
     * Uses the same HTTP + "v2.0/" construction as DISTRIBUTION_SHARE, so it also ignores changes
     * to SERVICE.
     */
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";//收入_说明（）
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//提现记录
    //推荐新人
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";
    String BALANCE_PAYMENT = "balance/exec";//余额支付
    String BALANCE_RECORD = "recharge/balance_record";//预存款记录
    String BANK_CARD_INDEX = "card/index";//银行卡列表
    String BANK_CARD_CREATE = "card/create";//添加银行卡
    String BANK_CARD_DESTROY = "card/destroy";//删除银行卡
    String INVITATION_COURTESY = "packet/index";//邀请有礼
    /**
     * Hotline path distinct from KEFU_PHONE's "my/customer_phone".
     */
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服电话
    String COMMON_ORDER_NUMBER = "common_order/number";//获取普通订单提交数
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//判断绑定微信
    /**
     * "login/sms" is a separate path from INLET_MEMBER_GET_CODE's "sms/send".
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";//登录短信验证码
    String MY_INFO = "my/info";//我的个人信息
    /**
     * Differs from MY_INFO only by the "applet_my/" segment, the same segment used by the binding
     * entries just above.
     */
    String APPLET_MY_INFO = "applet_my/info";//我的个人信息
    String MY_EDIT_INFO = "my/edit_info";//修改我的个人信息
    String EXPRESSLIST = "express/expressList";//获取物流公司列表;
    String EXPRESS_DETAILS = "express/view";//查询物流
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";//达达同城配物流 接口
    String HOME_INDEX = "index/index";//首页
    /**
     * "platform/index" is distinct from HOME_INDEX's "index/index".
     */
    String MAIN_HOME_INDEX = "platform/index";//平台首页
    String AD_BROWSE_INC = "index/adBrowseInc";//广告浏览计数
    String INDEX_CLOSE = "index/setGiftClose";//关闭赠送
    String NEW_GIFT_LIST_POST = "distribution_gift/my";//新人礼包
    String SPECIAL_GIFT = "index/coupon_list";  //专享优惠
    String GET_SPECIAL_GIFT = "index/get_coupon";  //专享优惠去领取
    /**
     * SERVICE-based address with no trailing query, so it is complete as written, unlike the
     * entries ending in "=".
     */
    String PACKET_INSTRUCTIONS = SERVICE + "member_packet/instructions";  //红包规则文档


    //商品分类
    String FIRST_CLASSFY_LIST = "goods_classify/parent";// 一级分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";// 三级分类
    //攻略
    //五赢
    String ADOPTION_CENTER_POST = "combo/foster_index";//认养中心
    /**
     * Holds "combo/foster_view", the same string as FOSTER_ORDER_DETAILS_POST further down.
     */
    String ADOPTION_DETAILS_POST = "combo/foster_view";//认养中心详情
    String MY_ORDER_DETAILS = "order/orderDetails";//普通商品订单详情
    String FOSTER_ORDER_LIST_POST = "combo_order/foster_order_list";//兼认养订单列表
    String FIVE_WIN_ORDER_LIST_POST = "combo_order/strategy_order_list"; //高利息订单
    String FIVE_WIN_ORDER_DETAILS_POST = "combo_order/view"; //攻略订单详情
    String FOSTER_ORDER_DETAILS_POST = "combo/foster_view"; //兼认养订单详情
    /**
     * Ends in "cut_activity_id=" for an appended id. CUT_SHARE below is this same page without the
     * query.
     */
    String HELP_CUT = SERVICE + "bargain/view_web?cut_activity_id=";//助力砍价h5
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//砍价我的订单列表
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";//砍价助力
    String CUT_NOW = "bargain/immediately";//立即砍价
    String CUT_SHARE = SERVICE + "bargain/view_web";//砍价分享h5
    /**
     * Built on HTTP with no "v2.0/" and ending in "/", so whatever is appended follows the slash
     * directly.
     */
    String INTEGRALGAME = HTTP + "LotteryDraw/";//积分游戏
    String FIVE_WIN_POST = "combo/index";//攻略首页
    String FIVE_WIN_DETAILS_POST = "combo/view";//攻略产品
    String MONITORING_DETAILS_POST = "combo/country";//监控详情
    String PURCHASE_RECORD_POST = "combo/purchase_record";//购买记录
    String PURCHASE_LIST_POST = "repurchase/index";//复购列表
    String PLACE_ORIGIN_LIST_POST = "product/index";//产地列表
    String HOME_CLASSIFY_GOODS_LIST_POST = "index/recommend_list";//首页的商品栏目对应的商品数据
    /**
     * SERVICE-based rules page, complete as written, like PACKET_INSTRUCTIONS and
     * COUPON_INSTRUCTIONS.
     */
    String INTEGRAL_INSTRUCTIONS = SERVICE + "integral/help";//积分规则;
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    //积分商品 福利部分
    String RUSH_CLASSFY = "time_limit/classify";//参加我的抢购  (抢购提醒)
    String RUSH_GOODS = "time_limit/index";//抢购商品列表
    String INTEGRAL_DETAILS = "integral/detail";//签到记录
    String SIGN_CLASSFY = "integral/classify";
    String INTEGRAL_TRANSFER_POST = "integral/transfer";//消息转发

    //    积分兑换记录详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";//兑换记录详情
    String RECOVERD_DELETE = "integral/conversion_record_delete";//兑换记录删除

    //社区改版（语聊）
    String SHAREMOBILE = HTTP;
    /**
     * Its own literal host, independent of HTTP, so changing HTTP does not affect it.
     */
    String SHOP_SHARE_XIAOCHENGXU = "https://testapi.example/";//小程序分享前缀
    String GROUP_CLASSFY = "group/class_index";//语聊分类列表
    String GROUP_GET_TOKEN = "group/getToken";//获取语聊token
    String GROUP_GOODS_LIST = "group/index";//社区首页
    String GROUP_DETAIL = "group/details";//语聊详情
    String GROUP_JOIN = "group/join";//语聊加入
    String GROUP_QUIT = "group/quit";//语聊退出
    String GROUP_SET_POSITION = "group/set_position";//设置职位
    String GROUP_APPLY_LIST = "group/apply_list";//申请列表
    String GROUP_USER_LIST = "group/user_list";//群成员列表
    String GROUP_USER_DETAIL = "group/user_details";//用户信息
    String GROUP_CREATE = "group/create";//创建语聊
    /**
     * GET_GROUP_CODE and GROUP_QRCODE both hold "group/get_chat_group_code".
     */
    String GET_GROUP_CODE = "group/get_chat_group_code";//获取群二维码
    String GROUP_QRCODE = "group/get_chat_group_code";//群二维码
    String MY_GROUP_LIST = "group/my_index";//我的社区部分
    String UPLOAD_PIC = "image/app_upload";//上传图片
    String UPLOAD_VIDEO = "image/upload_video";//上传视频
    String MOMENT_CREATE = "moments/create";//发表言论
    String MOMENT_LIST = "moments/list";//言论 列表
    String MOMENT_COMMENT = "moments/comment";//言论 评论
    String MOMENT_REPLY = "moments/reply";//言论 回复
    String MOMENT_FABULOUS = "moments/fabulous";//言论 点赞
    String MOMENT_CANCEL_FABULOUS = "moments/cancel_fabulous";//言论 取消点赞
    String CREATE_VOTE = "group/create_vote";    // 创建公告
    String GROUP_VOTE = "group/vote";    // 获取群投票
    String VOTE_DETAIL = "group/vote_details";    // 公告详情
    String GROUP_LIST = "group/list";// 邀请入群
    String GROUP_SIGN = "group/sign";    // 语聊签到
    String GROUP_SIGN_RECORD = "group/sign_record";    // 签到记录
    String CREATE_MEETING = "group/create_meeting";    // 创建会议
    String GROUP_OPEN_MEET = "group/open_meet";    // 开始会议
    String GROUP_CLOSE_VOTE = "group/close_vote";    // 结束投票
    String HOT_SEARCH = "search/hot";    // 热门搜索
    String HOME_BRAND_CLASSFY = "home/brand_class_list";    // 首页品牌分类
    String TAG_CLICK_LOG = "goods/tagClickLog";    // H5标签点击日志
    String HOME_BRAND_LIST = "home/brand_list";    // 首页品牌列表
    String HOME_GOOD_RANKING = "home/goods_ranking";    // 首页热销排行榜
    String HOTSHARE = SHAREMOBILE + "HotView/";    // 好货推荐分享
    String HOME_SHOP_RANKING = "home/store_ranking";    //  店铺销量排行
    String COLLAGESHARE = SHAREMOBILE + "GroupDetail?id=";// 拼单分享入口
    String COLLAGE_DETAILS = "group/view";// 拼单详情
    /**
     * SERVICE-based page with no query. By contrast, COLLAGESHARE sits on SHAREMOBILE and ends in
     * "id=".
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";// 拼单分享h5
    String CUTSHARE = SHAREMOBILE + "BargainDetail?id=";// 减活动分享入口
    String CUT_DETAILS = "bargain/my_cut_view";// 减活动详情
    String HOME_HOT_LIST = "home/hot_list";    //  爆款推荐列表
    String HOME_HOT_DETAILS = "home/hot_view";    //  爆款推荐详情
    String GOOD_SHARE = SHAREMOBILE + "GoodDetail?goods_id=";// 商品分享
    String GOOD_CHOICENCESS = "goods/choiceness_list";    //  精选推荐
    String COLLECT_SHOP_LIST = "store/collect_store_list";    //  收藏店铺列表
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";    //  收藏店铺删除
    String COLLECT_SHOP = "store/collect_store";    //  收藏店铺
    String COLLECT_GOOD = "goods/collect_goods";    //  收藏商品
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";    //  收藏商品删除
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";    //  收藏商品列表
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";    //  收藏爆品删除
    String COLLECT_HOT = "home/collect_article";    //  收藏爆品
    String COLLECT_LIST = "home/article_list";    //  收藏列表
    String COLLECT_DELETE = "home/collect_article_delete";    //  收藏列表删除
    String BROWSE_RECORDS = "record_goods/index";    //  浏览记录
    String BROWSE_RECORDS_DELETE = "record_goods/delete";    //  浏览记录删除
//=========  站台  =================================================
    String STORE_CLSSFY = "store/classify_list"; // 店铺分类
    String STORE_INDEX_HOME = "store/index"; // 店铺首页
    String STORE_HEAD = "store/head"; // 店铺抬头
    String STORE_ALL_GOOD = "store/goods_list";    //  店铺所有商品
    //======================= 普通店铺 =====================================================================
    String FIND_GOOD_STORE = "store/good_list"; // 商品搜索店铺
    String STORE_INFO = "store/info";    // 普通店铺详情
    String CREATE_STORE = "my/create_store";    // 创建店铺
    String ORDER_SEARCH = "order/orderList";    // 查询订单
    String NEARBY_STORE = "store/nearby_list";    // 附近店铺列表
    String STORE_SEARCH = "store/search_list";    // 搜索店铺
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";    // 推荐店铺删除
    //======================= 写论 =====================================================================
    String STORE_ARTICLE_LIST = "store/article_list";    // 看攻略
    String STORE_ARTICLE_DETAILS = "store/article_view";    //  攻略详情
    String STORE_WEB_DETAILS = "store/web_article_view";    //  攻略web详情
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//推荐商品列表
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";    //  平台文章攻略分类
    String STORE_NEW_PRODUCT = "store/new_product_list";    //  店铺新品列表
    String STORE_HOT_CLASSFY = "store/hot_classify_list"; // 热门店铺分类
    /**
     * Host written out literally instead of built from SERVICE. It equals SERVICE +
     * "html/platform_view?platform_id=", yet edits to HTTP or SERVICE will not reach it.
     */
    String PLATFORM_WEB = "http://shop.example/v2.0/html/platform_view?platform_id=";    //  平台web详情
    String GOOD_DETAILS = "goods/view";    //  商品详情
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";    // 商品详情 (没有收藏）
    /**
     * Ends in a bare "?", so the whole query string, keys included, is appended after it.
     */
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";    //  商品详情h5
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";    //  商品评价列表
    String GOOD_LIST_SEARCH = "goods/index";    //  商品搜索列表
    String DEPRECIATE_GOODS = "goods/depreciate_goods";    //  降价商品

    // ====================  股权 ====================================================================================================================
    String MY_STOCK = "my/my_stock";    //  我的股权
    String EQUITY_IN_LIST = "my/stock_in_list";    //  股权收入列表
    String EQUITY_OUT_LIST = "my/stock_out_list";    //  股权支出列表
    /**
     * SERVICE-based document address, complete as written.
     */
    String COUPON_INSTRUCTIONS = SERVICE + "member_coupon/instructions";    //  优惠券规则文档
    String MY_STOCK_DEAL = "my/stock_deal";//股权待处理
    String ORGANIZATION_FATHER = "organization/father";//上级组织
    String ORGANIZATION_SON = "organization/son";//下级组织
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";//获取之前开投需要的信息
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";// 配送规则
    String DELETE_ORDER = "order/destroyOrder";    //  删除订单
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//获取信息
    String INVOICE_DETAIL = "invoice_explain/detail";//获取开票显示
    String INVOICE_SUPPLEMENT = "invoice/supplement";//补开发票
    String INVOICE_ANEW = "invoice/anew";//重开发票
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";//线下提货  改变发票状态
    String EDIT_INVOICE = "invoice_explain/editInvoice";//修改发票
    String EDIT_REOPENING_ORDER = "invoice/edit";//编辑重开发票
    String EXPLAIN_TYPE = "invoice_explain/type";//发票类型
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";//多订单开票说明
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";//重开发票说明
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";//补开发票订单详情
    String ORDER_RETURN_REFUND = "order/refundAndReturn";    //  订单退货单退款申请
    String ORDER_RETURN = "order/returnConfirmed";    //  订单
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";    //  店铺自提点
    String REVOKE_REFUND = "order/revokeApply";    //  取消售后订单
    String REFUND_DETAILS = "order/refundDetails";    //  退款详情
    String ORDER_REFUND_MONEY = "order/refundMoney";    //  订单支付退款
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";    //  订单评论列表
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";    //  我的评价列表
    String CONFIRM_TAKE = "order/confirmCollect";    //  确认订单收货
    String NOPAY_CANCEL_ORDER = "order/cancel";    //  未支付订单取消
    String EVALUATE_REPORT = "evaluate/report";    // 评论举报
    String GET_GOODS_VIDEO = "goods/get_goods_tv";    //  获取商品视频
    String MY_MYWALLET = "my/myWallet";// 查看我的钱包

    String BARGAIN_LIST = "bargain/index";    //  砍价首页
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";//兑换优惠券
    String COUPON_GET_COUPON = "member_coupon/get";// 优惠券领取列表
    /**
     * INTEGRAL_REDEMPTION_MONEY and INTEGRAL_MONEY_EXCHANGE hold the same
     * "integral/redemption_money".
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";// 积分兑换金额
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";// 积分兑换金额
    String WECHATE_LOGIN = "applet_my/app_login";// 微信登录
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";//余额充回调
    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";//余额充值回调
    String COUPON_LIST = "member_coupon/index";// 我的优惠券列表
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";// 优惠券中心详情
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";// 优惠券中心兑换列表
    String COUPON_CENTER_GET = "coupon/get";// 优惠券中心领取列表
    String RECHARGE_TYPE = "pay/recharge";// 余额充类型
    String RECHARGE_LIST = "recharge/index";// 余额充列表
    String COLOR_MATCHING = "shop_style/get";// 店铺配色
    String REGIST_GIFT_POST = "register/goods_list";// 注册有礼商品
    String POCKET_LIST = "member_packet/index";// 我的红包列表
}
