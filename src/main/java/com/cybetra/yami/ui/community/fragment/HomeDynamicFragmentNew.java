/*
 * Hosts the home feed screen: a banner carousel above three DynamicListFragment tabs in a view
 * pager, sharing one pull-to-refresh layout and a publish button. initData builds the tabs, then
 * asks the presenter for data, which comes back through the View callbacks such as showBanners.
 * Refresh and load-more gestures are forwarded to the fragment at currentPosition, and each child
 * is registered with this fragment as both listeners. Per-tab load-more flags live in
 * refreshStates, indexed like fragments and currentPosition, and are reapplied on every page
 * change. Event bus subscriptions update the unread badge and insert a newly sent post.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.garrolia.pick.core.util.ListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.R;
import com.cybetra.yami.module.community.contract.DynamicContract;
import com.cybetra.yami.module.community.listener.DynamicRedListener;
import com.cybetra.yami.module.community.presenter.HomeDynamicPresenter;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;
import com.cybetra.yami.common.widget.tab.TabTitleEntity;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.App;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.quatatec.plus.statistic.refresh.RefreshStateListener;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPagerNew;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 首页动态
 */
public class HomeDynamicFragmentNew extends BasePagerFragment<HomeDynamicPresenter> implements DynamicContract.View, RefreshStateListener, DynamicRedListener {


    @BindView(R.id.mz_banner_view)
    MZBannerView mBannerView;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(com.huancai.shuangyu.R.id.dynamic_vp)
    NoScrollViewPagerNew mViewPager;
    @BindView(R.id.publish_sb)
    ImageView mPublishSb;
    @BindView(R.id.dynamic_red_view)
    MsgView dynamicRedView;
    @BindView(com.huancai.shuangyu.R.id.sliding_tag_layout)
    SlidingTabAndTopIconLayout slidingTagLayout;
    /**
     * Its length sets the tab count, the offscreen page limit and the listener loop; fragments
     * must be added in the same order as these titles.
     */
    private static final String[] TAB_TITLES = {"热门", "关注", "最新"};
    /**
     * Created in setupTabs; index matches the tab position, so it is null until initData has run.
     */
    ArrayList<Fragment> fragments;
    /**
     * Whether tab 0 should show its dot; written by onRedModelChanged and
     * dispatchVisibilityToChildren, and read through getRedDot in setupTabs.
     */
    private boolean redDot;

    @Override
    public void initViews() {
        // Registers this fragment as the presenter's view, the target of showBanners and the other
        // View callbacks.
        presenter2.attachView(this);
    }

    @Override
    public void initData() {
        // setupTabs must run first because it creates fragments, which the refresh listener and
        // onDySendSuccess index into.
        setupTabs();
        presenter2.loadData();
    }

    /**
     * Selected page, 0 to 2; written only in onPageSelected and used to index both fragments and
     * refreshStates.
     */
    int currentPosition = 0;


    /**
     * 初始化三个tab
     */
    private void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.newRecommendInstance());
        fragments.add(DynamicListFragment.newFollowInstance());
        fragments.add(DynamicListFragment.newNewestInstance());
        // A limit of length minus one (2) keeps all three pages alive from any position, so
        // switching tabs does not rebuild a list.
        mViewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        List<TabTitleEntity> tabTitles = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            tabTitles.add(new TabTitleEntity(TAB_TITLES[i], null, null));
        }
        slidingTagLayout.setViewPager(mViewPager, tabTitles, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(0);
        // The tab 0 dot shows only when this fragment is nested in a parent and redDot is already
        // set; otherwise it is cleared.
        if (getParentFragment() != null && getRedDot()) {
            slidingTagLayout.showDot(0);
        } else {
            slidingTagLayout.hideDot(0);
        }
        CommonFragmentListPagerAdapter adapter = new CommonFragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                clearPending();
                currentPosition = position;
                // Restores the new page's own load-more flag, e.g. if tab 1 earlier reported
                // false, selecting it disables load-more again.
                mRefresh.setEnableLoadMore(refreshStates[position]);
                updateTabStrip(position);
                updatePublishButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tab gets this fragment as both its refresh-state and red-dot listener; the
        // instanceof check guards the casts.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            if (fragments.get(i) instanceof DynamicListFragment) {
                ((DynamicListFragment) fragments.get(i)).setListener((RefreshStateListener) this);
                ((DynamicListFragment) fragments.get(i)).setRedListener((DynamicRedListener) this);
            }
        }
        mPublishSb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPosition < 3) {
                    presenter2.onPublishClick(v);
                }
            }
        });
        // Both gestures go to the visible tab's fragment, passing its index so it knows which list
        // to reload or extend.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((DynamicListFragment) fragments.get(currentPosition)).refreshDynamics(currentPosition);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((DynamicListFragment) fragments.get(currentPosition)).loadMore(currentPosition);
            }
        });
        //消息小红点
        checkDynamicRedView("" + SpUtils.getInt(App.getContext(), "EVENT_RECEIVE_DYNAMIC_MESSAGE", 0));
    }

    public void clearPending() {
    }

    /**
     * 更新发表动态按钮的显隐性
     */
    final void updatePublishButton() {
        // Below index 3 the presenter decides visibility; otherwise the button is hidden. The null
        // checks let this run after the views are unbound.
        if (currentPosition < 3) {
            if (presenter2 != null) {
                presenter2.checkPublishVisibility(mPublishSb);
            }
        } else {
            if (mPublishSb != null) {
                mPublishSb.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Load-more enabled flag per tab, indexed like fragments; all tabs start enabled.
     */
    boolean[] refreshStates = {true, true, true};

    public boolean getRedDot() {
        return redDot;
    }

    /**
     * 动态页面等待加载状态
     *
     * @param position 当前的位置
     */
    public void updateTabStrip(int position) {
        // After 200 ms, hides the tab strip if that page's fragment has needsRefresh set and shows
        // it otherwise; the getTabCount check keeps position within the tabs.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > position) {
            slidingTagLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DynamicListFragment fragment = (DynamicListFragment) fragments.get(position);

                    boolean reachBottom = fragment.needsRefresh;
                    if (reachBottom) {
                        slidingTagLayout.startHideAnim();
                    } else {
                        slidingTagLayout.startShowAnim();
                    }
                }
            }, 200);
        }
    }

    /**
     * onVisible
     */
    @Override
    protected void onVisible2() {
        // Rechecks the publish button, logs a page view and resumes the banner; onInvisible2
        // pauses it again.
        super.onVisible2();
        presenter2.checkPublishVisibility(mPublishSb);
        EventTracker.trackPageView("home_square_view_page", "广场页面浏览", "home_square_page");
        if (mBannerView != null) {
            mBannerView.start();
        }
    }


    /**
     * 首页埋点
     */
    @Override
    protected void onInvisible2() {
        super.onInvisible2();
        // Logs the same page event with an added source, then pauses the carousel while hidden.
        EventTracker.trackPageViewFrom("home_square_view_page", "广场页面浏览", "home_page", "home_square_page");
        if (mBannerView != null) {
            mBannerView.pause();
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // A null or empty list changes nothing, so earlier banners stay.
        if (!ListUtils.isEmpty(banners) && banners.size() > 0) {
            int windowWidth = ScreenUtils.getScreenWidth();

            //361:80 banner高度
            int imageHeight = (int) ((windowWidth - DensityUtils.dp2px(context, 7.0F) * 2) * 80.0F / 361.0F);
            // The view spans the full window width while its height comes from the narrower, inset
            // width.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(windowWidth, imageHeight);
            linearParams.topMargin = DensityUtils.dpToPx(12);
            mBannerView.setLayoutParams(linearParams);
            // A single banner neither loops nor shows an indicator; two or more enable both.
            if (banners.size() == 1) {
                mBannerView.setCanLoop(false);
                mBannerView.setIndicatorVisible(false);
            } else {
                mBannerView.setCanLoop(true);
                mBannerView.setIndicatorVisible(true);
            }
            // Each page gets a fresh BannerHolder from the factory lambda.
            mBannerView.setPages(banners, () -> new BannerHolder());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_dynamic_new;
    }

    @Override
    public void finishRefresh() {
        // Has no null check, unlike finishRefreshing, so it must run only while the views are
        // bound.
        mRefresh.finishRefresh();
    }

    @Override
    public void autoRefresh() {
        if (mRefresh != null) {
            // Skips the call while already refreshing so a second trigger does not restart it; a
            // delay of 0 starts at once.
            if (mRefresh.getState() != RefreshState.Refreshing) {
                mRefresh.autoRefresh(0);
            }
        }
    }

    @Override
    public void finishLoadMore() {
        // Has no null check either, so it needs mRefresh bound.
        mRefresh.finishLoadMore();
    }


    /**
     * Any non-empty count other than "0" shows the badge with that text; empty or "0" clears it
     * and uses INVISIBLE, so its space stays. The try block catches failures such as a null
     * dynamicRedView once the views are unbound.
     */
    @Subscriber(tag = "EVENT_RECEIVE_DYNAMIC_MESSAGE")
    public void checkDynamicRedView(String count) {
        try {
            if (!TextUtils.isEmpty(count) && !TextUtils.equals(count, "0")) {
                dynamicRedView.setText("" + count);
                dynamicRedView.setVisibility(View.VISIBLE);
            } else {
                dynamicRedView.setText("");
                dynamicRedView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "ON_DY_SEND_SUCCESS")
    public void onDySendSuccess(DynamicItemModel model) {
        // Selects tab 0, then scrolls to the top and prepends the sent post in the fragment at
        // currentPosition; errors such as a still-null fragments list are caught and printed.
        try {
            if (slidingTagLayout != null) {
                slidingTagLayout.setCurrentTab(0);
                ((DynamicListFragment) fragments.get(currentPosition)).scrollToTop();
                ((DynamicListFragment) fragments.get(currentPosition)).prependDynamic(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The publish button is rechecked each time this fragment becomes shown again.
        if (!hidden) {
            presenter2.checkPublishVisibility(mPublishSb);
        }
    }

    @Override
    public void finishRefreshing() {
        if (mRefresh != null) mRefresh.finishRefresh();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // Stores the flag for the current tab and applies it now; onPageSelected reapplies the
        // stored value later.
        refreshStates[currentPosition] = enable;
        mRefresh.setEnableLoadMore(enable);
    }

    public void dispatchVisibilityToChildren(boolean visibility) {
        // Stores the flag but hides the tab 0 dot whatever its value; the stored flag is read only
        // when setupTabs runs.
        redDot = visibility;
        if (slidingTagLayout != null) {
            slidingTagLayout.hideDot(0);
        }
    }

    @Override
    public void onRedModelChanged(DynamicRedModel redModel) {
        // The dot shows only when isRed equals the string "1"; any other value, including null,
        // hides it.
        redDot = TextUtils.equals("1", redModel.isRed);
        if (slidingTagLayout != null) {
            if (redDot) {
                slidingTagLayout.showDot(0);
            } else {
                slidingTagLayout.hideDot(0);
            }

        }

    }
}
