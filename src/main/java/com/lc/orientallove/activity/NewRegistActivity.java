/*
 * Builds a registration screen whose tabbed pager of web pages is filled from a server request
 * started at the end of onCreate. Tab labels come from a string array resource. The success
 * callback makes one RegistWebFragment per returned content item and attaches a new adapter to the
 * pager and the tab strip. Two buttons open Register1Activity with an isVip extra of false or true
 * and then close this screen.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.BaseFragmentAdapter;
import com.lc.orientallove.conn.RegistIntroducePost;
import com.lc.orientallove.databinding.ActivityRegistLayoutBinding;
import com.lc.orientallove.entity.tab.TabEntity;
import com.lc.orientallove.fragment.RegistWebFragment;
import com.lc.orientallove.httpresult.RegistIntroduceResult;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class NewRegistActivity extends BaseActivity {

    private ActivityRegistLayoutBinding binding;

    /**
     * Cleared before it is refilled, so a repeated successful response replaces the pages instead
     * of appending a second set.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private BaseFragmentAdapter adapter;

    /**
     * Stays null until a response with code 0 and at least one item arrives, and then holds that
     * response's list.
     */
    public List<RegistIntroduceResult.WebContent> contentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist_layout);
        setTitleName("东方爱都");
        setTitleLayoutColor(R.color.transparent, true);
        titles = context.getResources().getStringArray(R.array.regist_titles);
        ArrayList<TabEntity> entities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            entities.add(new TabEntity(titles[i], 0, 0));
        }
        // With three titles, up to three pages on each side of the current one stay created, so
        // switching tabs does not reload the web content.
        binding.registViewpager.setOffscreenPageLimit(titles.length);
        binding.registTv.setOnClickListener(v -> {
            startVerifyActivity(Register1Activity.class, new Intent().putExtra("isVip", false));
            finish();
        });
        binding.registVipTv.setOnClickListener(v -> {
            startVerifyActivity(Register1Activity.class, new Intent().putExtra("isVip", true));
            finish();
        });
        // Runs after the views and listeners are ready; until the callback succeeds, the pager has
        // no adapter and shows no pages.
        introducePost.execute();
    }

    private RegistIntroducePost introducePost = new RegistIntroducePost(new AsyCallBack<RegistIntroduceResult>() {
        @Override
        public void onSuccess(String toast, int type, RegistIntroduceResult result) throws Exception {
            // Any other code or an empty list leaves the pager untouched.
            if (result.code == 0 && result.result.size() > 0) {
                contentList = result.result;
                fragments.clear();
                for (int i = 0; i < contentList.size(); i++) {
                    fragments.add(RegistWebFragment.newInstance(contentList.get(i).web_content));
                }
                // The adapter pairs fragments with titles by position; the tab strip is linked
                // after the adapter is set so it can read those pages, and then the first tab is
                // selected.
                adapter = new BaseFragmentAdapter(context, getSupportFragmentManager(), fragments, titles);
                binding.registViewpager.setAdapter(adapter);
                binding.registTabLayout.setViewPager(binding.registViewpager);
                binding.registTabLayout.setCurrentTab(0);
            }
        }
    });

}
