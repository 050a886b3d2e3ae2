/*
 * A base fragment with shared helpers for screens built on a vlayout RecyclerView. It sets up the
 * layout manager and delegate adapter, replaces or appends sections, and fills a count badge from
 * LoginCarNumberPost or NoLoginCarNumberPost. It also animates a go-to-top button as the list
 * scrolls. initRecyclerview must run before setList, addList or notifyDate, since those use the
 * adapter it creates. setLinearLayoutManager wires the go-to-top and "all" views, then sends every
 * scroll to onScroll, whose isGoTopAlive flag stops the show animation from restarting on each
 * scroll step.
 */
package com.lc.orientallove.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.MainShopActivity;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.LoginCarNumberPost;
import com.lc.orientallove.conn.NoLoginCarNumberPost;
import com.lc.orientallove.eventbus.MainItem;
import com.lc.orientallove.view.BaseRecyclerView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class RecBaseFragment extends AppV4Fragment {

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private BaseRecyclerView recyclerView;
    /**
     * Becomes true when the show animation starts, and false only when the hide animation ends.
     */
    public boolean isGoTopAlive = false;
    @Override
    protected int layoutId() {
        // A layout id of 0 means this class names no layout of its own.
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The request is chosen by login state: an empty token counts as logged out. On success the
     * count is written into number, and viewGroup is shown only when the count is above 0, so a
     * zero count hides the badge.
     */
    public void setNumber(TextView number, ViewGroup viewGroup){
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info t) throws Exception {
                    viewGroup.setVisibility(t.number > 0 ? View.VISIBLE : View.GONE);
                    // Prefixing an empty string turns the int into text; passing the int itself to
                    // setText would make Android read it as a string resource id.
                    number.setText("" + t.number);
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info t) throws Exception {
                    viewGroup.setVisibility(t.number > 0 ? View.VISIBLE : View.GONE);
                    number.setText("" + t.number);
                }
            }).execute(false);
        }
    }

    /**
     * Sets the manager and adapter that setList, addList, notifyDate and getVirtualLayoutManager
     * read; before this runs, getVirtualLayoutManager returns null.
     */
    public void initRecyclerview(BaseRecyclerView rec) {
        recyclerView = rec;
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces every section with the given one: clear, add, then notify so the list redraws.
     */
    public void setList(DelegateAdapter.Adapter adapte){
        adapter.clear();
        adapter.addAdapter(adapte);
        adapter.notifyDataSetChanged();
    }
    public void notifyDate(){
        adapter.notifyDataSetChanged();
    }
    /**
     * Appends a section after the ones already there and redraws the whole list.
     */
    public void addList(DelegateAdapter.Adapter adapte){
        adapter.addAdapter(adapte);
        adapter.notifyDataSetChanged();
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * 滑动返回顶部监听事件
     */
    public void setLinearLayoutManager(RecyclerView view, final VirtualLayoutManager linearLayoutManager, final ImageView goTop, RelativeLayout all) {
        // Tapping goTop scrolls smoothly back to position 0, and the scroll callbacks that follow
        // then hide the button through onScroll.
        goTop.setOnClickListener(clicked -> view.smoothScrollToPosition(0));
        all.setOnClickListener(clicked -> {
            // Posts MainItem(2) on the default EventBus, then calls retainActivity on the
            // application with MainShopActivity.
            EventBus.getDefault().post(new MainItem(2));
            BaseApplication.INSTANCE.retainActivity(MainShopActivity.class);
        });
        // View.setOnScrollChangeListener exists only from API 23 (M); older versions use the
        // RecyclerView scroll listener instead. Both paths only call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener((scrolled, scrollX, scrollY, oldScrollX, oldScrollY) -> onScroll(linearLayoutManager, goTop));
        } else {
            view.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, goTop);
                }
            });
        }
    }

    /**
     * Slides goTop in once the first visible position passes 1 and slides it out when it drops
     * below 2. goTop is shown as the slide-in starts and hidden at the end of the slide-out.
     */
    public void onScroll(LinearLayoutManager linearLayoutManager, ImageView goTop) {
        try {
            // Example: first visible 3 with the button hidden slides it in; 1 while it is shown
            // slides it out; 1 while hidden changes nothing; 0 goes to the else branch, which
            // hides it at once.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    // Set before the animation runs, so scroll callbacks during the slide-in do
                    // not start it again.
                    isGoTopAlive = true;
                    goTop.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = true;
                            goTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    // goTop stays visible during the slide-out; the listener hides it and clears
                    // isGoTopAlive only when the animation ends.
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = false;
                            goTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }

            } else {
                // getChildAt(0) is null when nothing is laid out. The exception then lands in the
                // catch below after goTop is hidden.
                goTop.setVisibility(View.GONE);
                Log.e("onScroll: ", "linearLayoutManager.getChildAt(0).getTop()" + linearLayoutManager.getChildAt(0).getTop());
            }
        } catch (Exception e) {

        }
    }
}
