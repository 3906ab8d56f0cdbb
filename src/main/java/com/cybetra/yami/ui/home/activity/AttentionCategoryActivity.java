/*
 * Tabbed screen of followed items: a SlidingTabLayout over a ViewPager with live and not-live
 * tabs, plus a party-favourites tab only when the intent marks the launch as coming from home. The
 * category-index extra picks the opening tab, and the back icon gets
 * AttentionCategoryBackListener.
 */
package com.cybetra.yami.ui.home.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.home.fragment.AttentionLivingCategoryFragment;
import com.cybetra.yami.ui.home.fragment.AttentionPartyCategoryFragment;
import com.cybetra.yami.ui.home.fragment.AttentionUnLiveCategoryFragment;

import java.util.ArrayList;

public class AttentionCategoryActivity extends BaseActivity {

    @BindView(com.cybetra.yami.R.id.stl_attention_category)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(com.cybetra.yami.R.id.vp_attention_category)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    public static final String EXTRA_CATEGORY_INDEX = "ATTENTION_CATEGORY_INDEX";
    public static final String EXTRA_FROM_HOME = "ATTENTION_FROM_HOME";//用于判断是否是首页跳转(只要不是来自首页就没有派对)

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles = new ArrayList<>();
    private boolean fromHome;

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews2() {
        // Tab index, default 0; valid values are 0 to 1 without the party tab and 0 to 2 with it.
        int defaultPosition = getIntent().getIntExtra(EXTRA_CATEGORY_INDEX, 0);
        // A missing extra counts as coming from home, so the party tab appears unless the caller
        // passes false.
        fromHome = getIntent().getBooleanExtra(EXTRA_FROM_HOME, true);
        fragments = new ArrayList<>();
        titles.add("直播中");
        fragments.add(new AttentionLivingCategoryFragment());
        titles.add("未开播");
        fragments.add(new AttentionUnLiveCategoryFragment());
        if (fromHome) {
            titles.add("派对收藏");
            fragments.add(AttentionPartyCategoryFragment.dispatchUserVisible(false));
        }
        // A limit of 2 keeps every page of this pager, which has at most three, alive, so
        // switching tabs doesn't recreate the fragments.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapterWithIds pagerAdapter = new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Titles and fragments are added in step, so tab i labels fragment i.
        mSlidingTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]), this, fragments);
        mSlidingTabLayout.setCurrentTab(defaultPosition);

        mIvBack.setOnClickListener(new AttentionCategoryBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_attention_category_layout;
    }
}
