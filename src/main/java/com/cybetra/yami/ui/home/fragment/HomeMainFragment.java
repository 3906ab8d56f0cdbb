/*
 * Runs the home screen's three-tab pager and the ranking shortcut icons in its title bar. initView
 * attaches the presenter, registers with EventBus and builds the tabs; initData then requests the
 * volume and hour rankings, and showVolumeRank and showHourRank draw them into the icons. One
 * Handler, created with HomeMainBlinkCallback, carries the delayed blink message 1 and the 200 ms
 * refresh and tab-select tasks. onDestroyView clears that Handler and unregisters from EventBus.
 * Two EventBus subscribers let other screens switch tabs: one does it after a delay, the other at
 * once and also passes a type id to the target page.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract4.HourRankContract;
import com.quatatec.plus.statistic.presenter.HotChatPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;
import com.cybetra.yami.ui.home.activity.SearchActivity;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;
import com.cybetra.yami.ui.main.fragment.MainPartyFragment;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeMainFragment extends MainBaseTabFragment<HotChatPresenter> implements HourRankContract.HourRankView {
    @BindView(R.id.home_main_stl)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.home_main_vp)
    ViewPager mViewPager;
    @BindView(R.id.iv_rank)
    DynamicImageView mIvRank;
    @BindView(R.id.iv_rank_top)
    ImageView mIvRankTop;
    @BindView(R.id.rl_new)
    RelativeLayout mRlNew;
    @BindView(R.id.iv_rank_old)
    ImageView mIvOld;
    @BindView(R.id.title_ly)
    ConstraintLayout mClTitle;
    @BindView(R.id.rl_rank)
    View vHourRank;
    @BindView(R.id.iv_rank_top_2)
    ImageView mIvRankTopHour;
    @BindView(R.id.iv_rank_2)
    DynamicImageView mIvRankHour;
    @BindView(R.id.view_line)
    View mViewLine;

    private FragmentPagerAdapterWithIds pagerAdapter;
    /**
     * Built in initTabsAndPager in the same order as titles, so a tab index is also an index into
     * this list; setCurTabFromSyHome relies on that.
     */
    ArrayList<Fragment> fragments;
    /**
     * Static, so every instance of this fragment shares it; initTabsAndPager clears it before
     * adding the three titles, so rebuilding the view does not append duplicates.
     */
    static ArrayList<String> titles = new ArrayList<>();
    /**
     * Makes onTabShown skip its first call only; every later call schedules a refresh.
     */
    private boolean isFirstLoad = true;
    int pageIndex;
    boolean isResumed;

    /**
     * Reads mViewLine, mViewPager and mSlidingTabLayout, so it can only run once the views are
     * bound.
     */
    private void initTabsAndPager() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight(context);
        mViewLine.setLayoutParams(layoutParams);
        fragments = new ArrayList<>();
        titles.clear();
        titles.add("推荐");
        fragments.add(new HomeFragment());
        titles.add("听听");
        fragments.add(new MainLiveFragment());
        titles.add("派对");
        fragments.add(new MainPartyFragment());
        // With three fragments this is min(3, 2) = 2, so from any selected page the other two stay
        // alive; adding a fourth page would not raise the limit.
        mViewPager.setOffscreenPageLimit(Math.min(fragments.size(), 2));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerAdapterWithIds(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Titles are passed in list order, so tab i shows the title added next to
        // fragments.get(i).
        mSlidingTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]));
        mSlidingTabLayout.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public boolean onTabClick(View v, int position) {
                // Only tabs 1 and 2 need a customer id; tab 0 never does. With no id, login is
                // launched and true is returned to the tab layout; otherwise false.
                boolean isNeedLogin = (position == 1 || position == 2) && !AuthSession.hasCustomerId();
                if (isNeedLogin) {
                    LoginActivity.launchLoginIfNeeded(baseActivity);
                }
                return isNeedLogin;
            }
        });
        mViewPager.setOnPageChangeListener(new HomeMainPageChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    /**
     * Like initData and refreshRankList, this only reloads both rankings.
     */
    public void removeLoadingPage() {
        loadPageData();
    }

    @Override
    public void initView() {
        // The presenter must be attached before loadPageData runs, and the EventBus registration
        // made here is undone in onDestroyView.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        initTabsAndPager();
    }

    @Override
    public void initData() {
        loadPageData();
    }

    @OnClick({R.id.iv_search, R.id.rl_new, R.id.iv_rank_old, R.id.rl_rank})
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any navigation or
        // tracking.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_search:
                openActivity(SearchActivity.class);
                TrackingHelper.trackClickEvent("search_home_click", "搜索框", "", "home_page");
                break;
            case R.id.iv_rank_old:
                // The old rank icon passes a last argument of 0 on tab 0 and 1 on tab 1; on tab 2
                // it does nothing.
                if (mSlidingTabLayout.getCurrentTab() == 0) {
                    UserRankingListActivity.start(context, 1, 1, 0);
                } else if (mSlidingTabLayout.getCurrentTab() == 1) {
                    UserRankingListActivity.start(context, 1, 1, 1);
                }
                break;
            case R.id.rl_new:
                UserRankingListActivity.start(context, 1, 1, 0);
                break;
            case R.id.rl_rank:
                UserRankingListActivity.start(context, 1, 1, 2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending blink message and posted refresh or tab task, so none of them runs
        // against a destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    private void loadPageData() {
        // Two separate requests; the volume result goes to showVolumeRank and the hour result to
        // showHourRank.
        presenter.loadVolumeRank();
        presenter.loadHourRank();
    }

    public void refreshRankList() {
        loadPageData();
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("home_view_page", "首页浏览", "home_page", "home_page");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so one home page view is tracked from resume to pause.
        TrackingHelper.onPageStart("home_view_page", "首页浏览", "home_page");
    }

    /**
     * Shared by the blink message (what = 1, handled by HomeMainBlinkCallback) and the 200 ms
     * tasks. The null checks below would replace it with a plain Handler that has no callback.
     */
    Handler handler = new Handler(new HomeMainBlinkCallback(this));

    @Override
    public void onTabShown(int position) {
        if (!isFirstLoad) {
            scheduleRefresh();
        } else {
            isFirstLoad = false;
        }
    }

    @Override
    public void onTabReselected(int position) {
        // Unlike onTabShown, a reselect schedules a refresh every time, even the first.
        scheduleRefresh();
    }

    @Override
    public void onTabRefreshRequested(int position) {
    }

    /**
     * Nothing removes earlier tasks, so two calls within 200 ms post two HomeMainRefreshTask runs.
     */
    private void scheduleRefresh() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new HomeMainRefreshTask(this), 200);
    }

    /* 首页跳转 */
    @Subscriber(tag = "EVENT_PARTY_TAB_JUMP")
    public void setCurTabFromHome(int position) {
        // Only positions below the tab count are accepted; the switch itself happens 200 ms later
        // in HomeMainSelectTabTask.
        if (mSlidingTabLayout != null && mSlidingTabLayout.getTabCount() > position) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new HomeMainSelectTabTask(this, position), 200);
        }
    }

    /* 首页（社区）跳转 */
    @Subscriber(tag = "EVENT_JUMP_LIVE_OR_PARTY")
    public void setCurTabFromSyHome(Bundle bundle) {
        if (bundle != null) {
            // A bundle without the tab key targets tab 1; a missing type key gives null, which is
            // passed on unchanged.
            int tabIndex = bundle.getInt("extra_jump_tab_home", 1);
            String typeId = bundle.getString("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE");
            if (mSlidingTabLayout != null && mSlidingTabLayout.getTabCount() > 0 && mSlidingTabLayout.getTabCount() > tabIndex) {
                // The tab switches at once, then the page at the same index gets the type id:
                // index 1 reaches MainLiveFragment, 2 reaches MainPartyFragment, and 0
                // (HomeFragment) gets nothing.
                mSlidingTabLayout.setCurrentTab(tabIndex);
                Fragment fragment = fragments.get(tabIndex);
                if (fragment instanceof MainLiveFragment) {
                    ((MainLiveFragment) fragment).selectTypeId(typeId);
                } else if (fragment instanceof MainPartyFragment) {
                    ((MainPartyFragment) fragment).selectTypeId(typeId);
                }
            }
        }
    }


    @Override
    public void showVolumeRank(VolumeRankCompactBean data) {
        // A non-empty list shows the first entry's avatar and restarts the blink timer: message 1
        // fires after 3000 ms. Only blink messages are cleared; pending refresh and tab tasks stay. An
        // empty or null result hides the new entry, shows the old icon and stops the blink.
        if (data != null && data.getRankingList() != null && data.getRankingList().size() > 0) {
            mIvRank.setVisibility(View.VISIBLE);
            mIvRankTop.setVisibility(View.VISIBLE);
            mIvRank.loadImage(data.getRankingList().get(0).getAvatar(), R.mipmap.iv_launcher, R.mipmap.iv_launcher);
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 3000);
        } else {
            mRlNew.setVisibility(View.GONE);
            mIvOld.setVisibility(View.VISIBLE);
            handler.removeMessages(1);
        }

    }

    @Override
    public void showHourRank(ChatRoomHourRankBean data) {
        // Only a non-empty list changes the hour icons; null or empty data leaves them as they
        // were.
        if (data != null && data.getChatHourRankList() != null && data.getChatHourRankList().size() > 0) {
            mIvRankHour.setVisibility(View.VISIBLE);
            mIvRankTopHour.setVisibility(View.VISIBLE);
            mIvRankHour.loadImage(data.getChatHourRankList().get(0).getRoomImgUrl(), R.mipmap.iv_launcher, R.mipmap.iv_launcher);
        }

    }
}
