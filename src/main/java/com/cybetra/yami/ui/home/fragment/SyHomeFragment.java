/*
 * Hosts four child pages in a ViewPager driven by a sliding tab bar, whose titles come from
 * tabTitles in the same order as the fragments list. initPresenter registers with EventBus and
 * onDestroyView unregisters, so the two calls must stay paired. setCurTabFromHome lets a caller
 * switch tabs after a 200 ms delay.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.community.fragment.HomeGameTabFragment;
import com.cybetra.yami.ui.community.fragment.HomeNearbyUserListFragment;
import com.cybetra.yami.ui.community.fragment.SyChatRoomListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SyHomeFragment extends BaseLazyFragment {
    @BindView(R.id.sy_home_stl)
    SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.sy_home_vp)
    ViewPager mViewPager;
    @BindView(R.id.view_line)
    View mViewLine;

    private List<Fragment> fragments;
    private FragmentPagerAdapterWithIds pagerAdapter;
    private Handler handler;
    /**
     * Title i names page i of the fragments list built in initViews, so both must have the same
     * length and order.
     */
    private static final String[] tabTitles = new String[]{"匹配", "附近", "找玩伴", "闪聊"};

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_sy_home_layout;
    }

    @Override
    public void initViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewLine.getLayoutParams();
        // The spacer line takes the status bar's height. Its params are cast to LinearLayout
        // params, which assumes its parent is a LinearLayout.
        layoutParams.height = DensityUtils.getStatusBarHeight(context);
        mViewLine.setLayoutParams(layoutParams);
        fragments = new ArrayList<>();
        fragments.add(HomeMatchFragment.newInstance(mViewPager));
        fragments.add(HomeNearbyUserListFragment.newInstance(2));
        fragments.add(new HomeGameTabFragment());
        fragments.add(new SyChatRoomListFragment());
        // With four pages, a limit of three keeps every page alive whichever one is shown.
        mViewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentPagerAdapterWithIds(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mSlideTabLayout.setViewPager(mViewPager, tabTitles);
        // The bar starts on the second tab, index 1.
        mSlideTabLayout.setCurrentTab(1);
        mViewPager.addOnPageChangeListener(new SyHomePageChangeListener(this));
        mSlideTabLayout.setOnTabClickListener(new SyHomeTabClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // 从首页的tab 选择
    public void setCurTabFromHome(int position) {
        // A position equal to or above the tab count is dropped: with four tabs, 4 does nothing.
        // The Handler is created on first use and reused after that.
        if (mSlideTabLayout != null && mSlideTabLayout.getTabCount() > position) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new SyHomeTabSwitchTask(this, position), 200);
        }
    }

    int selectedTab = 0;
}
