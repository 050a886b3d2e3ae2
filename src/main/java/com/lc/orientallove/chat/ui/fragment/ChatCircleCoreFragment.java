/*
 * Shows a paged moments feed in a pull-to-refresh list and lets the user like, unlike, comment on
 * or reply under each moment. onRefresh and onLoadMore set loadMore and page, then getData posts a
 * MomentListPost; its callback replaces or appends adapter data, and onEnd closes whichever
 * indicator is open. Tapping an item's child view opens one shared popup whose actions call
 * praise/unpPraise or open the bottom input bar. The adapter's comment and reply hooks record
 * itemPosition, moment and reply, and _commentOrReply reads them when send is tapped. A global
 * layout listener on the activity's decor view lifts the input bar above the soft keyboard, and
 * the fragment needs an int "is_my" argument.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.conn.CancelFabulousPost;
import com.lc.orientallove.chat.conn.FabulousPost;
import com.lc.orientallove.chat.conn.MomentCommentPost;
import com.lc.orientallove.chat.conn.MomentListPost;
import com.lc.orientallove.chat.conn.MomentReplyPost;
import com.lc.orientallove.chat.event.CircleEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.MomentModel;
import com.lc.orientallove.chat.ui.adapter.CircleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 朋友圈核心模块
public class ChatCircleCoreFragment extends AbsFragment implements OnRefreshLoadMoreListener {
    /**
     * Last page loaded. Refresh resets it to 1, a load-more asks for page + 1, and a load-more
     * reply with items increments it.
     */
    private int page = 1; // 页码,默认第1页
    /**
     * Set by the last onRefresh/onLoadMore call. getData uses it to choose the requested page and
     * the request type: 1 for load-more, 0 for refresh, which the callbacks then receive as type.
     */
    private boolean loadMore = false;
    private EditText et;
    private TextView tv_send;
    private LinearLayout ll_bottom;
    private SmartRefreshLayout refreshLayout;
    private CircleAdapter circleAdapter;
    private PopupWindow morePopupWindow; // 点击更多，弹框出现点赞/评论
    /**
     * True only while the input bar was opened by a comment action. The list's touch listener
     * hides the keyboard only in that case, then clears the flag.
     */
    private boolean showInput = false; // 是否显示输入框
    /**
     * True sends a MomentCommentPost on the whole moment, and false sends a MomentReplyPost aimed
     * at moment or reply. Only showInputAndComment sets it true; the adapter's comment and reply
     * hooks set it false.
     */
    private boolean isComment = true; // 判断当前回复的是一级评论，还是二级评论
    /**
     * Adapter position whose moments_id is sent and whose row is overwritten with the server
     * result in _commentOrReply.
     */
    private int itemPosition = 0; // 点击的item position
    /**
     * At most one of moment and reply is non-null: each adapter hook clears the other, and a
     * successful reply clears both.
     */
    private MomentModel.Moment moment; // 点击的评论item (一级评论)
    private MomentModel.Moment.MomentReply reply; // 点击的评论item (二级评论)
    /**
     * Inflated once in onViewCreated and handed to the adapter only when a refresh returns no
     * items.
     */
    private View emptyView; // 数据为空时显示的view

    /**
     * Any posted CircleEvent starts a pull-to-refresh, which reaches onRefresh and reloads page 1.
     */
    @Subscribe
    public void onCircleEvent(CircleEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().register(this);
        // Watches the whole window, so the keyboard is detected from the window's visible frame
        // and not from this fragment's view; removed again in onDestroy.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Assigned in the instance initializer below, which runs during construction, so it is already
     * set when onCreate registers it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Zero means not measured yet; the first layout pass only stores the height and does nothing
     * else.
     */
    private int rootViewVisibleHeight;// 纪录根视图的显示高度

    {
        // Compares the window's visible height with the stored one. A shrink of more than 200 px
        // counts as the keyboard opening, and a growth of more than 200 px counts as it closing.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass instead of allocating a new Rect each time.
            final Rect windowVisibleDisplayFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                int visibleHeight = windowVisibleDisplayFrame.height();
                // 初始化rootViewVisibleHeight
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // 根视图显示高度没有变化，可以理解为键盘显示状态没有变化
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 根视图显示高度变小超过200，可以看作键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    ((ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams()).bottomMargin = rootViewVisibleHeight - visibleHeight - BarUtils.getNavBarHeight() - ConvertUtils.dp2px(10);
                    // The margin set just above is the shrink minus the nav bar height minus 10
                    // dp. For example, 2000 → 1200 px with a 100 px nav bar and 10 dp = 30 px
                    // gives 800 − 100 − 30 = 670 px. Focus then moves to the input.
                    et.requestFocus();
                    // 更新根视图显示高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // 根视图显示高度变大超过200，可以看作键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    ((ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams()).bottomMargin = 0;
                    // The margin goes back to 0 and the bar returns to the bottom. Changes of 200
                    // px or less in either direction leave rootViewVisibleHeight untouched, so
                    // they add up against the old value.
                    et.clearFocus();
                    // 更新根视图显示高度
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        };
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除监听
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load: the refresh animation calls onRefresh, which requests page 1.
        refreshLayout.autoRefresh();


        ll_bottom = view.findViewById(R.id.ll_bottom);
        // Hidden until a comment or reply action shows it.
        ll_bottom.setVisibility(View.GONE);
        et = view.findViewById(R.id.et);


        tv_send = view.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _commentOrReply();
            }
        });

        // 数据列表
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // With no item animator, notifyItemChanged after a like or comment redraws the row without
        // the default change animation.
        recyclerview.setItemAnimator(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any touch on the list hides the input bar and drops focus. Returning false lets
        // scrolling and item clicks go on as usual.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (KeyboardUtils.isSoftInputVisible(getActivity()) && showInput) {
                    showInput = false;
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                ll_bottom.setVisibility(View.GONE);
                et.clearFocus();
                return false;
            }
        });
        // Both hooks store the target row and comment and set isComment false, so the next send
        // goes through MomentReplyPost with the author's nickname as hint.
        recyclerview.setAdapter(circleAdapter = new CircleAdapter(new ArrayList<>()) {
            @Override
            public void comment(int position, MomentModel.Moment moment) {

                // Replying to a first-level comment: moment supplies moments_comment_id and reply
                // is cleared.
                itemPosition = position;
                ChatCircleCoreFragment.this.moment = moment;
                ChatCircleCoreFragment.this.reply = null;

                showInput = true;
                KeyboardUtils.showSoftInput(getActivity());
                ll_bottom.setVisibility(View.VISIBLE);
                et.setHint("回复" + moment.nickname + ":");
                isComment = false;
            }

            @Override
            public void reply(int position, MomentModel.Moment.MomentReply reply) {

                // Replying to a second-level reply: reply supplies comment_reply_id, and moment is
                // cleared, so moments_comment_id is sent as an empty string.
                itemPosition = position;
                ChatCircleCoreFragment.this.moment = null;
                ChatCircleCoreFragment.this.reply = reply;

                showInput = true;
                KeyboardUtils.showSoftInput(getActivity());
                ll_bottom.setVisibility(View.VISIBLE);
                et.setHint("回复" + reply.nickname + ":");
                isComment = false;
            }
        });

        // 设置cell里的更多按钮点击事件
        circleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showMorePopupWindow(view, position);
            }
        });

        // Inflated with no parent; the adapter attaches it when setEmptyView is called.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_data_layout, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_core;
    }

    // 展示朋友圈输入框和评论
    private void showInputAndComment(int position) {
        showInput = true;
        KeyboardUtils.showSoftInput(getActivity());
        ll_bottom.setVisibility(View.VISIBLE);
        et.setHint("评论");
        isComment = true;
        itemPosition = position;
    }

    // 评论或回复
    private void _commentOrReply() {
        // Sends the trimmed input either as a comment on the moment or as a reply. On code 0 the
        // returned moment data replaces the row at itemPosition through setData.
        if (isComment) { // 一级评论
            MomentCommentPost momentCommentPost = new MomentCommentPost(new AsyCallBack<BaseModel<MomentModel.Data>>() {
                @Override
                public void onSuccess(String toast, int type, BaseModel<MomentModel.Data> baseModel) throws Exception {
                    ToastUtils.showShort(baseModel.message);
                    if (baseModel.code == 0) {
                        circleAdapter.setData(itemPosition, baseModel.result);
                    }
                }
            });
            momentCommentPost.moments_id = circleAdapter.getItem(itemPosition).moments_id;
            momentCommentPost.content = et.getText().toString().trim();
            momentCommentPost.execute();
            // The text is cleared as soon as the request is started, without waiting for the
            // server's answer.
            et.setText("");
            et.clearFocus();
        } else { // 二级评论-回复


            MomentReplyPost momentReplyPost = new MomentReplyPost(new AsyCallBack<BaseModel<MomentModel.Data>>() {
                @Override
                public void onSuccess(String toast, int type, BaseModel<MomentModel.Data> baseModel) throws Exception {
                    ToastUtils.showShort(baseModel.message);
                    if (baseModel.code == 0) {
                        circleAdapter.setData(itemPosition, baseModel.result);
                        // Cleared only on success. After a failure, a new send still targets the
                        // same comment or reply.
                        moment = null;
                        reply = null;
                    }
                }
            });
            // 评论内容
            momentReplyPost.content = et.getText().toString().trim();
            // 动态id
            momentReplyPost.moments_id = circleAdapter.getItem(itemPosition).moments_id;
            // 1级评论id
            momentReplyPost.moments_comment_id = moment != null ? moment.moments_comment_id : "";
            // 2级评论id
            momentReplyPost.comment_reply_id = reply != null ? reply.comment_reply_id : "";
            momentReplyPost.execute();
            et.setText("");
            et.clearFocus();
        }
    }

    /**
     * The popup is built once and reused. Its label and listeners are bound again on every call,
     * so they act on this position. Tapping while it is showing dismisses it instead.
     */
    private void showMorePopupWindow(View anchor, int position) {
        if (morePopupWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_more_action, null);
            morePopupWindow = new PopupWindow(
                    view,
                    ConvertUtils.dp2px(155),
                    ConvertUtils.dp2px(33)
            );

            // The background, together with outside-touchable and focusable, lets a touch outside
            // or the back key dismiss the popup.
            morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 不设置isOutsideTouchable(true)，会导致无法从外部点击退出
            morePopupWindow.setOutsideTouchable(true);
            morePopupWindow.setTouchable(true);
            morePopupWindow.setFocusable(true);
        }

        // 弹框复用，每次按当前item更新文字和点击事件
        View contentView = morePopupWindow.getContentView();
        TextView tv_praise = contentView.findViewById(R.id.tv_praise);
        // is_fabulous 1 means the current user already liked this moment, so the first action
        // reads as unlike.
        tv_praise.setText(circleAdapter.getItem(position).is_fabulous == 1 ? "取消赞" : "赞");
        TextView tvComment = contentView.findViewById(R.id.tv_comment);
        tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether to like or unlike is decided from is_fabulous when the button is tapped,
                // not when the popup opened.
                if (circleAdapter.getItem(position).is_fabulous == 0) {
                    praise(position, tv_praise);
                } else {
                    unpPraise(position, tv_praise);
                }
                morePopupWindow.dismiss();
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                // The input bar opens 800 ms after the popup is dismissed, through a Handler on
                // the thread handling the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInputAndComment(position);
                    }
                }, 800);
            }
        });

        if (morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        } else {
            int anchorHeight = anchor.getHeight();
            // The x offset of −160 dp places the 155 dp popup just left of the anchor. The y
            // offset centres it vertically: for example, 33 dp = 99 px and a 60 px anchor give
            // −(159)/2 = −79 px up from the anchor's bottom.
            morePopupWindow.showAsDropDown(anchor, -ConvertUtils.dp2px(160), -(ConvertUtils.dp2px(33) + anchorHeight) / 2);
        }
    }

    /**
     * On success the row is updated locally, with no reload. It is marked liked, an entry built
     * from the stored avatar, member id and nickname is appended to fabulous_list, and the row and
     * popup label are refreshed.
     */
    private void praise(int position, TextView tv_praise) {
        FabulousPost fabulousPost = new FabulousPost(new AsyCallBack<BaseModel<MomentModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<MomentModel> baseModel) throws Exception {
                ToastUtils.showShort(baseModel.message);
                if (baseModel.code == 0) {
                    circleAdapter.getItem(position).is_fabulous = 1;
                    MomentModel.Fabulous fabulous=new MomentModel.Fabulous();
                    fabulous.avatar=BaseApplication.basePreferences.readAvatar();
                    fabulous.member_id=BaseApplication.basePreferences.readMemberId();
                    fabulous.nickname=BaseApplication.basePreferences.readNickname();
                    circleAdapter.getItem(position).fabulous_list.add(fabulous);
                    circleAdapter.notifyItemChanged(position);
                    tv_praise.setText("取消赞");
                }
            }
        });
        fabulousPost.moments_id = circleAdapter.getItem(position).moments_id;
        fabulousPost.execute();
    }

    private void unpPraise(int position, TextView tv_praise) {
        CancelFabulousPost cancelFabulousPost = new CancelFabulousPost(new AsyCallBack<BaseModel<MomentModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<MomentModel> baseModel) throws Exception {
                ToastUtils.showShort(baseModel.message);
                if (baseModel.code == 0) {
                    circleAdapter.getItem(position).is_fabulous = 0;
                    // Looks for the current member's entry in fabulous_list by comparing member_id
                    // with the stored member id; the entry at index is removed below.
                    int index = 0;
                    for (int i = 0; i < circleAdapter.getItem(position).fabulous_list.size(); i++) {
                        if (circleAdapter.getItem(position).fabulous_list.get(i).member_id
                                .equals(BaseApplication.basePreferences.readMemberId())) {
                            index = i;
                            break;
                        }
                    }
                    circleAdapter.getItem(position).fabulous_list.remove(index);
                    circleAdapter.notifyItemChanged(position);
                    tv_praise.setText("赞");
                }
            }
        });
        cancelFabulousPost.moments_id = circleAdapter.getItem(position).moments_id;
        cancelFabulousPost.execute();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is left as it is; getData asks for page + 1 and moves page forward only when that
        // page has items.
        loadMore = true;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts again from page 1 and replaces the whole list.
        loadMore = false;
        page = 1;
        getData();
    }

    private void getData() {
        MomentListPost momentListPost = new MomentListPost(new AsyCallBack<BaseModel<MomentModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<MomentModel> baseModel) throws Exception {
                if (baseModel.code == 0) {
                    // Load-more is switched off once the returned page is the last one, e.g.
                    // current_page 3 with last_page 3.
                    refreshLayout.setEnableLoadMore(!(baseModel.result.current_page == baseModel.result.last_page));
                    // type echoes the second argument given to execute below: 0 for refresh, 1 for
                    // load-more.
                    if (type == 0) { // 刷新
                        if (baseModel.result.data.isEmpty()) {
                            // An empty first page clears the list and shows emptyView.
                            circleAdapter.setNewData(null);
                            circleAdapter.setEmptyView(emptyView);
                        } else {
                            circleAdapter.setNewData(baseModel.result.data);
                        }
                    } else {
                        if (!baseModel.result.data.isEmpty()) {
                            // For example, with page 2 loaded, load-more requests 3, and a reply
                            // with items makes page 3. An empty reply leaves page at 2, so the
                            // next attempt asks for 3 again.
                            page++;
                        }
                        circleAdapter.addData(baseModel.result.data);
                    }
                }
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                // Finishes only the indicator that is currently opening: the footer for load-more,
                // the header for refresh.
                if (refreshLayout.getState().isFooter) {
                    if (refreshLayout.getState().isOpening) {
                        refreshLayout.finishLoadMore();
                    }
                }
                if (refreshLayout.getState().isHeader) {
                    if (refreshLayout.getState().isOpening) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
        momentListPost.page = loadMore ? page + 1 : page;
        // Needs a non-null arguments Bundle with "is_my"; ChatCircleFragment passes 0.
        momentListPost.is_my = getArguments().getInt("is_my");
        momentListPost.execute(false, loadMore ? 1 : 0);
    }
}
