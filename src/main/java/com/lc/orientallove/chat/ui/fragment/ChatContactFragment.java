/*
 * Shows a drill-down contact tree inside R.id.fl. A root ChatContactSubFragment is tagged
 * first_id, and one more level is added for each ContactItemClickEvent. Each event hides the
 * current level, adds or shows the next, and pushes the event's pid_id onto ids. The title back
 * button pops ids and shows the fragment tagged with that id, or finishes the activity when ids is
 * empty. currentFragment is the visible level and must be set before any event or back press.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.event.ContactItemClickEvent;
import com.lc.orientallove.chat.ui.activity.MyGroupListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatContactFragment extends AbsFragment {
    /**
     * Tag given to the root level when it is first added.
     */
    private String first_id = "0";
    /**
     * Most recently pushed or popped pid_id; on back it is the tag of the level to show.
     */
    private String last_id = "0";

    private Fragment currentFragment = null;
    /**
     * Stack of pid_id values, newest last; its size is the number of levels below the root.
     */
    private List<String> ids = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onItemEvent(ContactItemClickEvent event) {
        last_id = event.pid_id;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        beginTransaction.hide(currentFragment);
        Fragment instance = ChatContactSubFragment.getInstance(event.list);
        // getInstance can hand back a fragment that is already added; that one is shown instead of
        // being added a second time.
        if (!instance.isAdded()) {
            beginTransaction.add(R.id.fl, instance, event.organization_id);//将下一个fragment加入到事务
        } else {
            beginTransaction.show(instance);
        }
        ids.add(event.pid_id);
        beginTransaction.commitAllowingStateLoss();
        currentFragment = instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setRightText("我的群组", v -> RouteManager.get().startActivity(getActivity(), null, MyGroupListActivity.class));


        setTitleNameAndBack("通讯录", v -> {
            if (ids.isEmpty()) {
                getActivity().finish();
            } else {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                last_id = ids.get(ids.size() - 1);
                Fragment fragment = childFragmentManager.findFragmentByTag(last_id);
                beginTransaction.show(fragment);
                beginTransaction.hide(currentFragment);
                beginTransaction.commitAllowingStateLoss();
                currentFragment = fragment;
                // remove(Object) drops the first entry equal to last_id from the list.
                ids.remove(last_id);
            }
        });


        FragmentManager childFragmentManager = ChatContactFragment.this.getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        // The root can already exist in the child manager when the view is built again. A null
        // currentFragment then means the levels were not tracked, so every deeper
        // ChatContactSubFragment is removed and the root shown.
        Fragment root = childFragmentManager.findFragmentByTag(first_id);
        if (root == null) {
            currentFragment = new ChatContactSubFragment();
            beginTransaction.add(R.id.fl, currentFragment, first_id);
        } else if (currentFragment == null) {
            for (Fragment f : childFragmentManager.getFragments()) {
                if (f != root && f instanceof ChatContactSubFragment) {
                    beginTransaction.remove(f);
                }
            }
            beginTransaction.show(root);
            currentFragment = root;
        }
        // Committed in every case, even when neither branch added a change.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_contact;
    }
}
