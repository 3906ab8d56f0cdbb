/*
 * Shows a two-page swipeable screen backed by two AttentionListFragment instances, created with 1
 * and 2, with a SlidingTabLayout showing the fixed titles above the ViewPager. initViews2 reads
 * the "index" extra and builds the fragment list. It hands that list to both the tab layout and a
 * FragmentPagerAdapterWithIds, attaches page-change and back listeners, and posts a runnable 100
 * ms later. Registration on the default EventBus in initViews2 is paired with unregistration in
 * onDestroy.
 */
package com.cybetra.yami.ui.home.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.fragment.AttentionListFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class FollowFansActivity extends BaseActivity {
    /**
     * Taken from the launching intent's "index" extra, 0 when absent; this class only stores it.
     */
    int pageIndex;

    @BindView(R.id.follows_and_fans_stl)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.follows_and_fans_vp)
    ViewPager mViewPager;

    @BindView(R.id.base_toolbar_back)
    ImageView mBack;

    /**
     * Order matches fragmentList: the first title belongs to the fragment built with 1, the second
     * to the one built with 2.
     */
    private static final String[] tabTitles = {"关注", "粉丝"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void initViews2() {
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // getIntExtra returns the default 0 when the key is missing.
            pageIndex = getIntent().getIntExtra("index", 0);
        }

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AttentionListFragment.newInstance(1));
        fragmentList.add(AttentionListFragment.newInstance(2));

        // With only two pages, a limit of 2 keeps both fragments attached while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragmentList);

        FragmentPagerAdapterWithIds adapter = new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // Opens on page 0 here; the runnable posted below runs afterwards.
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new FollowFansPageChangeListener(this));

        mBack.setOnClickListener(new FollowFansBackListener(this));
        // The 100 ms delay posts this on the pager, so it runs after initViews2 has returned
        // rather than inline.
        mViewPager.postDelayed(new FollowFansPageRunnable(this), 100L);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the default EventBus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void countTime(long millisUntilFinished) {

    }
}
