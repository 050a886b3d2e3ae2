/*
 * Shows a list of organization entries, taken from the "list" argument when the fragment has
 * arguments and fetched from the server when it has none. Tapping an entry that has children posts
 * a ContactItemClickEvent with its pid_id, organization_id and children, so a listener elsewhere
 * can open the next level. Tapping a leaf opens a group conversation only when its chat_group_id
 * is set and its member_id matches the stored member id; otherwise a toast is shown.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.conn.OrganizationFatherPost;
import com.lc.orientallove.chat.event.ContactItemClickEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.OrganizationModel;
import com.lc.orientallove.chat.ui.adapter.ContactAdapter;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人子界面
 */
public class ChatContactSubFragment extends AbsFragment {

    //region 变量

    //适配器
    private ContactAdapter contactAdapter;

    /**
     * Holds the last server result; it is only reassigned inside the getData callback.
     */
    private List<OrganizationModel> list = new ArrayList<>();

    private String last_id = "0";

    //recyclerview
    private RecyclerView recyclerview;
    //空视图
    private View emptyView;

    /**
     * Container shown instead of the list when the server returns no entries.
     */
    private LinearLayout empty;

    //endregion

    //region 实例化

    public static ChatContactSubFragment getInstance(List<OrganizationModel> list) {
        ChatContactSubFragment fragment = new ChatContactSubFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the caller passes a Serializable List
        // implementation such as ArrayList.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    //endregion

    //region 重写父类方法

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerview = view.findViewById(R.id.recyclerview);

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        contactAdapter = new ContactAdapter();
        recyclerview.setAdapter(contactAdapter);

        contactAdapter.setOnItemClickListener(new ContactAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {

                // The index comes from the adapter, so it is read against the adapter's current
                // data rather than the field list.
                OrganizationModel organizationModel = contactAdapter.getData().get(i);

                // A non-empty son list means the entry is a branch, so the event carries the
                // children for the next level and no chat is opened.
                if (!organizationModel.son.isEmpty()) {

                    EventBus.getDefault().post(new ContactItemClickEvent(organizationModel.pid_id, organizationModel.organization_id, organizationModel.son));

                }

                //聊天
                else {

                    // Both leaf failure cases (no group id, or a member_id that is not the
                    // logged-in member) show the same toast.
                    if (organizationModel.chat_group_id != null) {

                        //群聊
                        if (organizationModel.member_id.equals(BaseApplication.basePreferences.readMemberId()))
                            IMController.startConversation(getContext(), Conversation.ConversationType.GROUP, organizationModel.chat_group_id, organizationModel.group_name);
                        else
                            ToastUtils.showShort("当前无数据");

                    } else
                        ToastUtils.showShort("当前无数据");

                }

            }
        });

        empty = view.findViewById(R.id.empty);

        // When arguments exist but the list is null or empty, no request is made and neither
        // view's visibility is changed, so the layout defaults stay.
        if (getArguments() != null) {

            List<OrganizationModel> organizationModels = (List<OrganizationModel>) getArguments().getSerializable("list");

            if (organizationModels != null && !organizationModels.isEmpty()) {

                empty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                contactAdapter.setNewData(organizationModels);

            }

        } else {

            //获取数据
            getData();

        }

    }

    //endregion

    //region 私有方法

    //获取数据
    private void getData() {

        OrganizationFatherPost organizationFatherPost = new OrganizationFatherPost(new AsyCallBack<BaseModel<List<OrganizationModel>>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<List<OrganizationModel>> organizationModelBaseModel) throws Exception {

                // Only code 0 updates the views; any other code leaves them as they were.
                if (organizationModelBaseModel.code == 0) {

                    list = organizationModelBaseModel.result;

                    if (list.isEmpty()) {

                        recyclerview.setVisibility(View.GONE);
                        empty.setVisibility(View.VISIBLE);

                    } else {

                        empty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        contactAdapter.setNewData(organizationModelBaseModel.result);

                    }

                }

            }
        });

        organizationFatherPost.execute();

    }

    //endregion

    //region 系统方法

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    //endregion

}
