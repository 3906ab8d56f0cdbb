/*
 * Hosts two pages of voice notes, sent and received, in a ViewPager tied to a sliding tab strip.
 * All the setup happens in initViews2: it finds the views, builds one fragment per tab, gives the
 * pager its adapter and starts on the first page.
 */
package com.cybetra.yami.ui.home.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.fragment.AcousticListFragment;

import java.util.ArrayList;

/**
 * The user's voice notes (AcousticActivity's my-message link): a tab of the notes sent and a tab
 * of the notes received, one AcousticListFragment each.
 */
public class AcousticListActivity extends BaseActivity {
    /**
     * The tab order must match the fragment order: index 0 is sent, index 1 is received.
     */
    private static final String[] tabTitles = {"传递的心声", "收到的心声"};

    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acoustic_list;
    }

    @Override
    public void initViews2() {
        mSlidingTabLayout = findViewById(R.id.acoustic_list_stl);
        mViewPager = findViewById(R.id.acoustic_list_vp);
        ImageView back = findViewById(R.id.base_toolbar_back);

        // Fragments are added in the same order as tabTitles.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AcousticListFragment.newInstance(AcousticListFragment.TYPE_SEND));
        fragmentList.add(AcousticListFragment.newInstance(AcousticListFragment.TYPE_RECEIVE));

        // A limit of 2 covers both pages, so the page that isn't showing is kept in memory rather
        // than rebuilt when the user switches back.
        mViewPager.setOffscreenPageLimit(2);
        // The tab strip gets the same fragment list as the adapter, so both see the pages in the
        // same order.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragmentList);
        mViewPager.setAdapter(new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragmentList));
        mViewPager.setCurrentItem(0);

        // The toolbar's back arrow closes the screen.
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void countTime(long millisUntilFinished) {

    }
}
