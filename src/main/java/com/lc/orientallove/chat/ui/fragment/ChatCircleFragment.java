/*
 * Hosts the moments feed screen. It sets the title and two right-hand icons that open the publish
 * and my-moments screens, embeds a ChatCircleCoreFragment with is_my 0 in R.id.fl, and opens
 * search when R.id.ll is tapped.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.abs.AbsFragment;
import com.lc.orientallove.chat.ui.activity.CircleDistributeActivity;
import com.lc.orientallove.chat.ui.activity.MyCircleActivity;
import com.lc.orientallove.chat.ui.activity.SearchActivity;

//朋友圈
public class ChatCircleFragment extends AbsFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleNameAndBack("朋友圈");
        setRightImage1(v -> RouteManager.get().startActivity(getContext(), null, CircleDistributeActivity.class));
        setRightImage2(v -> RouteManager.get().startActivity(getContext(), null, MyCircleActivity.class));
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        ChatCircleCoreFragment coreFragment = new ChatCircleCoreFragment();
        Bundle bundle = new Bundle();
        // ChatCircleCoreFragment's getData sends this value as is_my with every list request.
        bundle.putInt("is_my", 0);
        coreFragment.setArguments(bundle);
        // replace swaps out any fragment already in fl, so building the view again does not stack
        // feeds.
        beginTransaction.replace(R.id.fl, coreFragment);
        // Allows the commit even when the state is already saved, instead of throwing.
        beginTransaction.commitAllowingStateLoss();

        view.findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_circle;
    }
}
