/*
 * Hosts the live categories as a sliding tab bar over a ViewPager of child fragments. initView
 * attaches the presenter, registers for event bus events and sets the refresh and tab listeners;
 * initData asks for categories. showCategories replaces every child fragment, picks the start tab
 * from defaultTypeId and swaps in a new page change listener. selectTypeId moves to a category
 * later, and the load-more-finish event from LiveListFragment stops the refresh layout's
 * load-more.
 */
package com.cybetra.yami.ui.main.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.home2.LiveCategoryContract;
import com.quatatec.plus.statistic.presenter2.LiveCategoryPresenterImpl;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.user.fragment.HomeAttentionFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainLiveFragment extends MainBaseTabFragment<LiveCategoryPresenterImpl> implements LiveCategoryContract.LiveCategoryView {

    @BindView(R.id.sliding_tag_layout)
    SlidingTabLayout slidingTagLayout;
    @BindView(R.id.view_pager_tab)
    ViewPager viewPagerTab;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.cybetra.yami.R.id.refresh_header)
    ClassicsHeader refreshHeader;

    private String[] titles;
    private ArrayList<Fragment> fragments;
    List<LiveCategoryBean> categories;
    private int currentIndex;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Type id of the tab to open once categories arrive; selectTypeId can change it before or
     * after they load.
     */
    private String defaultTypeId = "100";

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_live;
    }

    /**
     * Only asks the presenter for categories, and does nothing when there is no presenter.
     */
    final void releasePresenter() {
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    @Override
    public void showCategories(List<LiveCategoryBean> categoryBeans) {
        // Ends the pull-to-refresh before the early return so the header stops even when nothing
        // changes.
        mRefreshLayout.finishRefresh();
        // Only the count is compared: a reply with as many categories as the current one keeps the
        // existing tabs and fragments.
        if (categories != null && categories.size() == categoryBeans.size()) {
            return;
        }

        categories = categoryBeans;

        titles = new String[categoryBeans.size()];
        currentIndex = 0;

        // 子fragment删除
        if (fragments.size() > 0) {
            // Old children are removed in one transaction; commitAllowingStateLoss does not throw
            // if the state has already been saved.
            FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                fragmentManager.remove(fragments.get(i));
            }
            fragmentManager.commitAllowingStateLoss();
        }
        fragments.clear();

        // 子fragment添加
        for (int i = 0; i < categoryBeans.size(); i++) {
            titles[i] = categoryBeans.get(i).typeName;
            // Type id "50" gets HomeAttentionFragment; every other type gets a LiveListFragment
            // whose select id is its tab index.
            if ("50".equals(categoryBeans.get(i).liveTypeId)) {
                fragments.add(HomeAttentionFragment.newInstance(categoryBeans.get(i).liveTypeId));
            } else {
                fragments.add(LiveListFragment.newInstance(categoryBeans.get(i).liveTypeId, categoryBeans.get(i).typeName, i));

                // Only non-"50" tabs are matched. If nothing matches, currentIndex stays 0.
                if(TextUtils.equals(defaultTypeId,categoryBeans.get(i).liveTypeId)) {
                    // With type ids 50, 100 and 200 and the default 100, currentIndex becomes 1.
                    currentIndex = i;
                }
            }
        }

        slidingTagLayout.setViewPager(viewPagerTab, titles, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(currentIndex);
        // Removing the previous listener keeps a single listener on the pager across rebuilds,
        // each built with the current category list.
        if (pageChangeListener != null) {
            viewPagerTab.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new MainLivePageChangeListener(this, categoryBeans);
        viewPagerTab.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        EventBus.getDefault().register(this);

        fragments = new ArrayList<>();
        mRefreshLayout.setOnRefreshLoadMoreListener(new MainLiveRefreshListener(this));
        slidingTagLayout.setOnTabSelectListener(new MainLiveCategoryClickListener(this));
    }

    @Override
    public void initData() {
        releasePresenter();
    }

    /**
     * Posted by LiveListFragment.showHomeList after every reply; the payload is ignored.
     */
    @Subscriber(tag = "HOME_LIVE_LOAD_MORE_FINISH")
    public void onListLoadMoreFinish(String type) {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onTabShown(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabRefreshRequested(int position) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Same page key as onResume, so each visit is reported as a start and end pair.
        TrackingHelper.onPageEnd("home_live_view_page", "浏览直播页面", "live_page",
                "live_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("home_live_view_page", "浏览直播页面", "live_page");
    }

    public void createLoadingPage() {
        // Does nothing until categories and tabs exist; then selects the first tab whose name
        // equals the fixed title, leaving the tab unchanged if none does.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && categories != null && categories.size() > 0) {


            for (int index = 0; index < categories.size(); index++) {

                if ("热门".equals(categories.get(index).typeName)) {
                    slidingTagLayout.setCurrentTab(index);
                    break;
                }
            }
        }
    }

    public void selectTypeId(String typeId) {
        // Stored first so a later showCategories starts on this type even when the tabs are not
        // built yet.
        defaultTypeId = typeId;
        if(slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && categories != null && categories.size() > 0) {
            for(int index = 0; index < categories.size(); index++) {
                // The loop does not break, so the last matching tab wins; the tab count check
                // keeps the index inside the tab bar.
                if(TextUtils.equals(defaultTypeId, categories.get(index).liveTypeId)
                        && slidingTagLayout.getTabCount() > index) {
                    slidingTagLayout.setCurrentTab(index);
                }
            }
        }
    }
}
