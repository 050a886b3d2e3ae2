/*
 * Shows the user's address list with pull-to-refresh and paged loading. initView binds the views,
 * registers with EventBus, reads the fromOrder extra and sends the first page request. The
 * addressListPost callback either replaces the adapter on a first-page load or appends to it on a
 * later page, and it switches load-more and refresh on or off from the paging totals. currentInfo
 * keeps the last successful page so onLoadMore can work out the next page number. An AddressResult
 * event of type 0 reloads from page 1, and the caller's AddressCallBack stays in a static field
 * from StartActivity until onDestroy clears it.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.orientallove.R;
import com.lc.orientallove.conn.AddressListPost;
import com.lc.orientallove.deleadapter.AddressAdapter;
import com.lc.orientallove.entity.Address;
import com.lc.orientallove.entity.AddressList;
import com.lc.orientallove.eventbus.AddressResult;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.view.AsyActivityView;
import com.lc.orientallove.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 当前是从订单界面进入
     */
    private boolean fromOrder;

    public AddressAdapter addressAdapter;
    /**
     * Holds the last successful response, and onLoadMore reads its paging fields; while it is
     * null, before the first success, no further page can be requested.
     */
    public AddressList currentInfo;
    /**
     * package_id pairs with the int given to execute: 0 for a first-page load that rebuilds the
     * adapter, 1 for a load-more that appends. A response with a non-zero code changes nothing
     * here.
     */
    public AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String msg, int package_id, AddressList address) throws Exception {
            if (address.code == 0) {
                currentInfo = address;
                // More pages exist while total exceeds the rows covered so far. With total 25 and
                // per_page 10, page 2 covers 20 < 25, so load-more stays on; page 3 covers 30 >=
                // 25 and turns it off.
                if (address.result.total > (address.result.current_page * address.result.per_page)) {
                    // 更多数据
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // 无更多数据
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // With no addresses at all, pull-to-refresh is switched off, so the list is then
                // reloaded only by an AddressResult event.
                if (address.result.total == 0) {
                    smartRefreshLayout.setEnableRefresh(false);
                } else {
                    smartRefreshLayout.setEnableRefresh(true);
                }
                if (package_id == 0) {
                    // A first-page result builds a new adapter rather than clearing the old one,
                    // so a refresh or an event reload drops every page appended before.
                    setList(addressAdapter = new AddressAdapter(AddressActivity.this, address.result.data, fromOrder));
                    AddressActivity.this.adapter.notifyDataSetChanged();
                    if (address.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_address);
                        asyList.list.add(R.string.no_address);
                        // When the first page has no rows, the empty-state view is shown with the
                        // no-address image and text.
                        AsyActivityView.nothing(context, AddressListPost.class, asyList);
                    }
                }else{
                    // Relies on the addressAdapter from an earlier first-page load; load-more can
                    // only start after such a load has set currentInfo.
                    addressAdapter.list.addAll(address.result.data);
                    addressAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int error) throws Exception {
            // Runs after both success and failure, and stops whichever animation the request was
            // started from.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Static so the launching screen can hand over a callback without an Intent; a later
     * StartActivity call overwrites it, and onDestroy sets it back to null.
     */
    public static AddressCallBack AddressCallBack;

    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack callBack) {
        AddressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.address));
        EventBus.getDefault().register(this);
        ChangeUtils.setViewColor(mAddressAdd);
        initRecyclerview(mAddressRec);

        // Read before the first execute below, so the value is in place by the time the callback
        // builds AddressAdapter with it.
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: current_page 2 sets page to 3 and executes with 1, so onSuccess appends
                // the rows.
                if (currentInfo != null && (currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page))) {
                    // 更多数据
                    addressListPost.page = currentInfo.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this, 1);
                } else {
                    // When there is no further page, both animations are finished at once so the
                    // load-more spinner does not hang.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                addressListPost.page = 1;
                addressListPost.execute(AddressActivity.this, 0);
            }
        });
        addressListPost.page = 1;
        addressListPost.execute(this, 0);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressResult result) {
        // Only type 0 triggers a reload; other types are ignored. The reload goes through the
        // first-page path, so the adapter is rebuilt.
        if (result.type == 0) {
            addressListPost.page = 1;
            addressListPost.execute(this, false, 0);
        }
    }

    @OnClick(R.id.address_add)
    public void onClick() {
        startActivity(new Intent(this, AddAddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static callback is cleared here and the activity is unregistered from EventBus,
        // matching the register call in initView; without the unregister this destroyed activity
        // would keep receiving events.
        AddressCallBack = null;
        EventBus.getDefault().unregister(this);
    }
}
