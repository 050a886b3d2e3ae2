/*
 * Runs a five-slot bottom bar. Slots one and five swap MainTabHomeFragment and MineFragment inside
 * container_fl and recolor their labels. Slot two opens the chat screen once a RongIMClient
 * connection exists, slot four opens MainShopActivity, and slot three only shows a toast.
 * startOpen shows or hides a door-opening overlay on every resume, and a delayed clipboard check
 * can offer to join a chat group. LoginEvent and TabEvent arrive over the default EventBus, and
 * back exits only when pressed twice within two seconds.
 */
package com.lc.orientallove;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.callback.MyConnectCallBack;
import com.lc.orientallove.chat.conn.GroupJoinPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.activity.ChatMainActivity;
import com.lc.orientallove.dialog.AffirmDialog;
import com.lc.orientallove.eventbus.LoginEvent;
import com.lc.orientallove.eventbus.TabEvent;
import com.lc.orientallove.fragment.MineFragment;
import com.lc.orientallove.fragment.main_tab.MainTabHomeFragment;
import com.lc.orientallove.utils.ClipBoardUtil;
import com.lc.orientallove.view.DoorOpenView;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainTabActivity extends BaseActivity {

    public static String TAG = "MainTabActivity";
    /**
     * True for two seconds after a first back press; a second press inside that window lets the
     * activity handle back normally.
     */
    private boolean isExit;

    @BindView(R.id.tab_icon1)
    ImageView tabIcon1;
    @BindView(R.id.tab_tv1)
    TextView tabTv1;
    @BindView(R.id.tab_icon5)
    ImageView tabIcon5;
    @BindView(R.id.tab_tv5)
    TextView tabTv5;
    /**
     * Created in initView; onViewClicked and onTabEvent use it to switch fragments, so it must
     * exist before either runs.
     */
    public NavigationManager navigationManager;
    @BindView(R.id.container_fl)
    FrameLayout containerLayout;
    private DoorOpenView doorOpenView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab_layout);
        ButterKnife.bind(this);
        // Registered before initView, so the subscribers below receive LoginEvent and TabEvent
        // from here until onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event){
        if(doorOpenView.getVisibility() == View.GONE){
            doorOpenView.setVisibility(View.VISIBLE);
            startOpen();
        }
    }

    private void initView() {
        doorOpenView = findViewById(R.id.doorOpenView);

        // Both fragments are registered with the manager before the home one is shown inside
        // container_fl.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.container_fl);
        navigationManager.addFragment(MainTabHomeFragment.class, MineFragment.class);
        navigationManager.show(MainTabHomeFragment.class);
        checkIfJoinGroup();
    }

    /**
     * 开门动画
     */
    private void startOpen() {
        // Hides the overlay when no uid is saved or when the stored flag is already true; this
        // method sets that flag after starting the animation. Otherwise it toggles: a hidden
        // overlay is shown, animated and the flag set, so the next call, such as the next
        // onResume, takes the first branch and hides it; an overlay that is already visible is
        // hidden.
        if (BaseApplication.basePreferences.showDoorOpenAnim() || TextUtils.isEmpty(BaseApplication.basePreferences.readUid()))
            doorOpenView.setVisibility(View.GONE);
        else{
            if(doorOpenView.getVisibility() == View.GONE) {
                doorOpenView.setVisibility(View.VISIBLE);
                doorOpenView.startOpen();
                BaseApplication.basePreferences.setShowDoorOpenAnim(true);
            }else{
                doorOpenView.setVisibility(View.GONE);
            }
        }
    }

    private void checkIfJoinGroup(){
        // Collects the ids of groups stored in the local database, so an invitation for a group
        // already listed is ignored; a null list skips the clipboard check entirely.
        List<GroupInfoEntity> groupsInfo = MyDatabase.getInstance().getGroupInfoDao().getAllGroupsInfo();
        List<String> group_ids = new ArrayList<>();
        if(groupsInfo == null) return;
        for(GroupInfoEntity entity : groupsInfo){
            group_ids.add(entity.chat_group_id);
        }
        // Reads the clipboard one second later on this thread's Handler; any exception inside, for
        // example from Base64.decode on text that is not Base64, is caught and printed.
        new Handler().postDelayed(() -> {
            try{
                String clip_text = ClipBoardUtil.getText(context).toString();
                if(TextUtils.isEmpty(clip_text))return;
                byte[] bytes = Base64.decode(clip_text, Base64.DEFAULT);
                String str = new String(bytes);
                // The decoded text must contain group&& and split into exactly two parts:
                // group&&42 gives group and 42, so group_id is 42, while group&&42&&x gives three
                // parts and is ignored.
                if(str.contains("group&&")){
                    String[] strs = str.split("&&");
                    if(strs !=null && strs.length == 2){
                        final String group_id = strs[1];
                        // No prompt appears without a stored member id, or when the id is among
                        // the groups already listed.
                        if(BaseApplication.basePreferences.readMemberId().isEmpty())return;
                        if(group_ids.contains(group_id))return;
                        // The clipboard is emptied before the dialog opens, so the same invitation
                        // is not offered again even if the user declines.
                        ClipBoardUtil.clear(context);
                        new AffirmDialog(context,"是否加入群组？"){
                            @Override
                            public void onAffirm() {
                                GroupJoinPost post = new GroupJoinPost(new AsyCallBack<BaseModel>() {
                                    @Override
                                    public void onSuccess(String toast, int type, BaseModel info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if(info.code == 0){
                                            List<String> member_ids = new ArrayList<>();
                                            member_ids.add(BaseApplication.basePreferences.readMemberId());
                                            List<String> member_names = new ArrayList<>();
                                            member_names.add(BaseApplication.basePreferences.readNickname());
                                            IMController.sendGroupAddNotificationMessage(member_ids,member_names,group_id);
                                        }
                                    }
                                });
                                post.chat_group_id = group_id;
                                post.execute();
                            }
                        }.show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        },1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startOpen runs on every resume, including the first one after onCreate.
        startOpen();
    }

    @OnClick({R.id.tab_layout1, R.id.tab_layout2, R.id.tab_layout3, R.id.tab_layout4, R.id.tab_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_layout1:
                setTabColor(0);
                navigationManager.show(MainTabHomeFragment.class);
                break;
            case R.id.tab_layout2:
                // Chat opens at once when already connected; otherwise it opens only after
                // IMController.connect succeeds, and the error callbacks take no action.
                if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED){
                    startVerifyActivity(ChatMainActivity.class);
                }else
                    IMController.connect(new MyConnectCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            startVerifyActivity(ChatMainActivity.class);
                        }

                        @Override
                        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

                        }
                    });
                break;
            case R.id.tab_layout3:
                ToastUtils.showShort("敬请期待");
                break;
            case R.id.tab_layout4:
                // Like slot two, this starts a separate activity and leaves the bar's colors
                // unchanged.
                startVerifyActivity(MainShopActivity.class);
                break;
            case R.id.tab_layout5:
                setTabColor(4);
                navigationManager.show(MineFragment.class);

                break;
        }
    }

    /**
     * Only slots one and five have a highlight state. 0 highlights slot one and any other value
     * highlights slot five; setTabColor(4) turns label five red and sets icon five to its selected
     * image.
     */
    private void setTabColor(int pos) {
        if (pos == 0) {
            tabTv1.setTextColor(context.getResources().getColor(R.color.tab_red));
            tabTv5.setTextColor(context.getResources().getColor(R.color.text_black));
            tabIcon1.setImageResource(R.drawable.main_tab1_selecte);
            tabIcon5.setImageResource(R.drawable.main_tab5_normal);
        } else {
            tabTv5.setTextColor(context.getResources().getColor(R.color.tab_red));
            tabTv1.setTextColor(context.getResources().getColor(R.color.text_black));
            tabIcon1.setImageResource(R.drawable.main_tab1_normal);
            tabIcon5.setImageResource(R.drawable.main_tab5_selecte);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // A second press while isExit is set falls through to the default back handling.
                if (isExit) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    ToastUtils.showShort("再按一下退出" + getResources().getString(R.string.app_name));
                    isExit = true;
                    // A background thread clears isExit after 2000 ms; the first press skips
                    // super.onKeyDown and returns false.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                isExit = false;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                    return false;

                }
            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    @Subscribe
    public void onTabEvent(TabEvent event) {
        if (event.tab_pos == 0) {
            setTabColor(0);
            navigationManager.show(MainTabHomeFragment.class);

        } else if (event.tab_pos == 4) {
            setTabColor(4);
            navigationManager.show(MineFragment.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription begun in onCreate.
        EventBus.getDefault().unregister(MainTabActivity.this);
    }
}
