package com.lc.orientallove.chat.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.conn.UserDetailPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.User;
import com.lc.orientallove.chat.utils.GlideUtils;
import com.lc.orientallove.view.CircleImageView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的
 */
public class ChatMineFragment extends AbsFragment {

    //region 变量

    private TextView tv_name;
    private TextView tv_age;
    private TextView tv_phone;
    private TextView tv_address;
    private CircleImageView civ;

    //endregion

    //region 重写父类方法

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_name = view.findViewById(R.id.tv_name);
        tv_age = view.findViewById(R.id.tv_age);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_address = view.findViewById(R.id.tv_address);
        civ = view.findViewById(R.id.civ);

        // Runs after the views are bound, because the callback writes straight into them.
        getData();

    }

    //获取数据
    private void getData() {

        UserDetailPost userDetailPost = new UserDetailPost(new AsyCallBack<BaseModel<User>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<User> userBaseModel) throws Exception {
                // The base callback runs first, then the fields are filled only when code is 0.
                super.onSuccess(toast, type, userBaseModel);

                if (userBaseModel.code == 0) {

                    tv_name.setText(userBaseModel.result.nickname);
                    tv_age.setText(userBaseModel.result.age);
                    tv_phone.setText(userBaseModel.result.phone);
                    tv_address.setText(userBaseModel.result.address);
                    GlideUtils.displayAvatar(getContext(), userBaseModel.result.avatar, civ);

                }

            }

        });

        // The request object is built before its user_id is set, so this assignment must come
        // before execute.
        userDetailPost.user_id = BaseApplication.basePreferences.readMemberId();

        userDetailPost.execute(false);

    }

    //endregion

    //region 系统方法

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_mine;
    }

    //endregion

}
