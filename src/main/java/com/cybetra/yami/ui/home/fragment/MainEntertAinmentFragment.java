/*
 * Shows the entertainment home tab. It asks the presenter for live categories, and showCategories
 * builds one child page per category and binds both SlidingTabLayout bars to the same ViewPager. A
 * tab can be chosen by setInitialTab, selectTabByType or the EVENT_MAIN_ENT_LIVE_START bus event.
 * Each of these stores currentTabIndex and, once categories exist, moves both bars and passes
 * liveTypeId to the selected child page. initData must run before showCategories, because it
 * creates the fragments list and registers with EventBus. A stored preference picks which bar is
 * shown and the background behind it.
 */
package com.cybetra.yami.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.LogUtils;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.module.live.contract.LiveCategoryContract;
import com.cybetra.yami.module.live.presenter.LiveCategoryPresenter;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.main.fragment.LiveListFragment;
import com.cybetra.yami.ui.main.fragment.MainLiveSecondFragment;
import com.cybetra.yami.ui.main.fragment.MainPartySecondFragment;
import com.cybetra.yami.ui.main.fragment.MainVoicerSecondFragment;
import com.cybetra.yami.ui.main.fragment.PartyListFragment;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.fragment.VoicerListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainEntertAinmentFragment extends MainBaseTabFragment<LiveCategoryPresenter> implements LiveCategoryContract.LiveCategoryView {

    @BindView(R.id.sliding_tag_layout)
    SlidingTabLayout slidingTagLayout;

    @BindView(R.id.view_pager_tab)
    ViewPager viewPagerTab;

    @BindView(R.id.ll_top)
    LinearLayout mViewLine;

    @BindView(R.id.bag)
    View view;

    @BindView(com.cybetra.yami.R.id.rb_btn)
    CheckBox rb_btn;

    @BindView(com.cybetra.yami.R.id.sliding_tag_layout1)
    SlidingTabLayout sliding_tag_layout1;

    @BindView(com.cybetra.yami.R.id.rl_load_error)
    RelativeLayout rl_load_error;

    /**
     * Titles shared by both tab bars, taken from each category's typeName in showCategories.
     */
    private String[] tabTitles;
    /**
     * Child pages in ViewPager order; they are rebuilt only when the category count changes.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Sub-type id passed to the selected child page. Event selection copies it from the event,
     * while selectTabByType resets it to "100".
     */
    private String liveTypeId = "100";
    /**
     * Last category list shown. It is null until the first showCategories, and its size decides
     * whether the pages must be rebuilt.
     */
    List<LiveCategoryBean> liveCategories;
    /**
     * Requested tab index. It may be set before categories load, and showCategories applies it
     * after building the pages.
     */
    private int currentTabIndex = 0;

    /**
     * Kept so the previous listener can be removed before a new one is added when the pages are
     * rebuilt.
     */
    private ViewPager.OnPageChangeListener entPageChangeListener;

    @Override
    public void initView() {
        // Only starts the category request; the tab UI is built later, when the presenter calls
        // showCategories. The reload button also ends up here.
        requestCategories();
    }

    private void requestCategories() {
        // Does nothing while the presenter is null.
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    //切换tab状态背景
    final void updateTabBarStyle(int type) {
        // Type 0 shows the primary bar over a transparent background, and any other value shows
        // the secondary bar over black. Both bars drive the same ViewPager, so switching style
        // keeps the current page.
        if (type == 0) {
            view.setBackgroundColor(context.getResources().getColor(com.cybetra.yami.R.color.transparent));
            sliding_tag_layout1.setVisibility(View.GONE);
            slidingTagLayout.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(context.getResources().getColor(com.cybetra.yami.R.color.black));
            sliding_tag_layout1.setVisibility(View.VISIBLE);
            slidingTagLayout.setVisibility(View.GONE);
        }
    }

    public void setInitialTab(String initialTabType) {
        // An empty value keeps the previous index. Example: "2" stores index 2; if categories are
        // not loaded yet, showCategories selects tab 2 after building the pages.
        if (!TextUtils.isEmpty(initialTabType)) {
            // 保存请求的tab，分类加载完成后再选中
            currentTabIndex = Integer.parseInt(initialTabType);
        }

        // The index is applied here only when tabs and categories already exist; otherwise it
        // waits for showCategories.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && liveCategories != null && liveCategories.size() > 0) {
            slidingTagLayout.setCurrentTab(currentTabIndex);
            sliding_tag_layout1.setCurrentTab(currentTabIndex);
        }

    }

    @Override
    public void showLoadError() {
        // Reveals the error panel; the next successful showCategories hides it again.
        rl_load_error.setVisibility(View.VISIBLE);
    }

    @OnClick({com.cybetra.yami.R.id.tv_re_load})
    public void onClick(View view) {
        // Reloading goes through initView, which asks the presenter for categories again.
        if (view.getId() == com.cybetra.yami.R.id.tv_re_load) {
            initView();
        }
    }

    @Subscriber(tag = "EVENT_MAIN_ENT_LIVE_START")
    public void eventMainentStart(EventMainEnt bean) {
        if (bean != null) {
            // Event types 3 and 4 are mapped onto category types 1 and 2 before matching, so a
            // type 4 event selects the first tab whose category type is 2. The event object itself
            // is changed.
            if (bean.getType() == 3) {
                bean.setType(1);
            } else if (bean.getType() == 4) {
                bean.setType(2);
            }
            selectTabForEvent(bean);
        }
    }

    public void selectTabByType(String liveType, String videoType) {
        // Maps the arguments onto a category type: a non-empty liveType wins and gives 2,
        // otherwise a non-empty videoType gives 1, otherwise 0. Example: ("", "x") selects the
        // first category of type 1.
        int type = 0;
        if (!TextUtils.isEmpty(liveType)) {
            type = 2;
            liveTypeId = "100";
        } else if (!TextUtils.isEmpty(videoType)) {
            type = 1;
            liveTypeId = "100";
        }

        // The first category whose type matches and that also has a tab wins; if none matches,
        // currentTabIndex keeps its previous value.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && liveCategories != null && liveCategories.size() > 0) {
            for (int i = 0; i < liveCategories.size(); i++) {
                if (liveCategories.get(i).type == type && slidingTagLayout.getTabCount() > i) {
                    currentTabIndex = i;
                    slidingTagLayout.setCurrentTab(i);
                    sliding_tag_layout1.setCurrentTab(i);
                    break;
                }
            }
        }
        // Passes liveTypeId to the page at currentTabIndex so a second-level page can switch its
        // inner tab; single list pages are left alone.
        if (fragments != null && fragments.size() > currentTabIndex) {
            Fragment fragment = fragments.get(currentTabIndex);
            if (fragment instanceof MainLiveSecondFragment) {
                ((MainLiveSecondFragment) fragment).selectLiveType(liveTypeId);
            } else if (fragment instanceof MainPartySecondFragment) {
                ((MainPartySecondFragment) fragment).selectLiveType(liveTypeId);
            } else if (fragment instanceof MainVoicerSecondFragment) {
                ((MainVoicerSecondFragment) fragment).selectTabByTypeId(liveTypeId);
            }
        }

    }

    @Subscriber(tag = "ATTENTION_RED_POINT_DISMISS")
    public void onAttentionHideMessage(Object object) {
        if (null != slidingTagLayout) {
            // Clears the badge on the first tab of both bars, since either bar may be the visible
            // one.
            slidingTagLayout.hideMsg(0);
        }
        if (null != sliding_tag_layout1) {
            sliding_tag_layout1.hideMsg(0);
        }
    }

    @Override
    public void initData() {
        // Connects the presenter so that its callbacks reach this view.
        presenter.attachView(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
        // Pushes the top bar below the status bar plus 5dp. The unchanged layout params are set
        // again so the view is laid out anew.
        mViewLine.setPadding(0, DensityUtils.getStatusBarHeight(context) + DensityUtils.dp2px(5), 0, 0);
        mViewLine.setLayoutParams(layoutParams);

        // Registration enables the @Subscriber methods of this class.
        EventBus.getDefault().register(this);
        // Must exist before showCategories, which reads its size.
        fragments = new ArrayList<>();
        slidingTagLayout.setOnTabSelectListener(new EntTabSelectListener(this));

    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_enterainment;
    }

    @Override
    public void onPause() {
        LogUtils.log("life:onPause:" + MainEntertAinmentFragment.class.getName());
        super.onPause();
        // Pairs with onPageStart in onResume, so time on the live page is measured between resume
        // and pause.
        EventTracker.onPageEnd("home_live_view_page", "浏览直播页面", "live_page", "live_page");
    }

    @Override
    public void onResume() {
        LogUtils.log("life:onResume:" + MainEntertAinmentFragment.class.getName());
        LogUtils.log("life:onResume:isVisible:" + isVisible() + ":" + MainEntertAinmentFragment.class.getName());
        super.onResume();
        EventTracker.onPageStart("home_live_view_page", "浏览直播页面", "live_page");
    }

    public void createLoadingPage() {
        // Picks the page by AppConfig.entTabIndex, not currentTabIndex; only second-level live and
        // party pages react.
        if (fragments != null && fragments.size() > AppConfig.entTabIndex) {
            Fragment fragment = fragments.get(AppConfig.entTabIndex);
            if (fragment instanceof MainLiveSecondFragment) {
                ((MainLiveSecondFragment) fragment).createLoadingPage();
            } else if (fragment instanceof MainPartySecondFragment) {
                ((MainPartySecondFragment) fragment).createLoadingPage();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this tab becomes visible, re-runs initView on the page at AppConfig.entTabIndex if
        // that page is a second-level live or party page.
        if (isVisibleToUser) {
            if (fragments != null && fragments.size() > AppConfig.entTabIndex) {
                Fragment fragment = fragments.get(AppConfig.entTabIndex);
                if (fragment instanceof MainLiveSecondFragment) {
                    ((MainLiveSecondFragment) fragment).initView();
                } else if (fragment instanceof MainPartySecondFragment) {
                    ((MainPartySecondFragment) fragment).initView();
                }
            }
        }
    }

    public void removeLoadingPage() {
        // Selects, on both bars, the first category whose typeName equals the fixed literal below.
        // Nothing happens when categories are not loaded or none matches.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0 && liveCategories != null && liveCategories.size() > 0) {
            for (int i = 0; i < liveCategories.size(); i++) {
                if ("热门".equals(liveCategories.get(i).typeName)) {
                    slidingTagLayout.setCurrentTab(i);
                    sliding_tag_layout1.setCurrentTab(i);
                    return;
                }
            }
        }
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
    public void onTabCountChanged(int pageCount) {

    }

    @Override
    public void onTabChanged(int index) {
    }

    public void selectTabForEvent(EventMainEnt eventLive) {
        int type = eventLive.getType();
        // Unlike selectTabByType, liveTypeId here comes from the event, so it can be any value the
        // sender chose.
        liveTypeId = eventLive.getLiveTypeId();
        // Same matching as selectTabByType: the first category of the event's type that has a tab
        // wins.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && liveCategories != null && liveCategories.size() > 0) {
            for (int i = 0; i < liveCategories.size(); i++) {
                if (liveCategories.get(i).type == type && slidingTagLayout.getTabCount() > i) {
                    currentTabIndex = i;
                    slidingTagLayout.setCurrentTab(i);
                    sliding_tag_layout1.setCurrentTab(i);
                    break;
                }
            }
        }
        // If no tab matched, the id goes to the page at the previous index.
        if (fragments != null && fragments.size() > currentTabIndex) {
            Fragment fragment = fragments.get(currentTabIndex);
            if (fragment instanceof MainLiveSecondFragment) {
                ((MainLiveSecondFragment) fragment).selectLiveType(liveTypeId);
            } else if (fragment instanceof MainPartySecondFragment) {
                ((MainPartySecondFragment) fragment).selectLiveType(liveTypeId);
            } else if (fragment instanceof MainVoicerSecondFragment) {
                ((MainVoicerSecondFragment) fragment).selectTabByTypeId(liveTypeId);
            }
        }

    }

    @Override
    public void onVolumeRank(VolumeRankCompactBean volumeRankBean) {

    }

    @Override
    public void onPageCount(int pageCount) {

    }

    @Override
    public void showPeakRank(List<PeakRankListBean> data) {
    }

    @Override
    public void showBanners(List<BannerBean> data) {

    }

    @Override
    public void showCategories(List<LiveCategoryBean> data) {
        // A successful load hides the error panel even when the existing pages are kept.
        rl_load_error.setVisibility(View.GONE);
        // Pages are rebuilt only on the first load or when the category count changes. A reload
        // with the same count keeps the existing pages and titles even if their contents differ.
        if (liveCategories == null || (liveCategories != null && liveCategories.size() != data.size())) {
            liveCategories = data;
            tabTitles = new String[data.size()];
            //重新加载的时候要请求的分类更新需要移除之前的，添加新的
            if (fragments.size() > 0) {
                // commitNow removes the old children right away, before the new pages are handed
                // to the ViewPager.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    ft.remove(fragments.get(i));
                }
                ft.commitNow();
            }

            fragments.clear();
            for (int i = 0; i < data.size(); i++) {
                tabTitles[i] = data.get(i).typeName;
                LiveCategoryBean categoryBean = data.get(i);
                // Type 1 uses the live page classes, type 2 the party classes and type 3 the
                // voicer classes; other types get no page. A category with child tabs gets a
                // second-level page holding them, otherwise a single list page.
                if (categoryBean.type == 1) {
                    if (categoryBean.childTabs != null && categoryBean.childTabs.size() > 0) {
                        MainLiveSecondFragment fragment = MainLiveSecondFragment.newInstance((ArrayList) categoryBean.childTabs);
                        fragment.setSourceTag(categoryBean.typeName);
                        fragments.add(fragment);
                    } else {
                        fragments.add(LiveListFragment.newInstance(data.get(i).typeId, data.get(i).typeName, i, ""));
                    }
                } else if (categoryBean.type == 2) {
                    if (categoryBean.childTabs != null && categoryBean.childTabs.size() > 0) {
                        MainPartySecondFragment fragment = MainPartySecondFragment.newInstance((ArrayList) categoryBean.childTabs);
                        fragment.setPartyTag(categoryBean.typeName);
                        fragments.add(fragment);
                    } else {
                        PartyListFragment fragment = PartyListFragment.newInstance(data.get(i).typeId, data.get(i).typeName, "");
                        fragments.add(fragment);
                    }
                } else if (categoryBean.type == 3) {
                    // A type 3 page is skipped when audit mode is on and the channel equals the
                    // literal below; the category's title is still in tabTitles.
                    if (!AppConfig.auditMode || !TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syxiaomi")) {
                        if (categoryBean.childTabs != null && categoryBean.childTabs.size() > 0) {
                            MainVoicerSecondFragment fragment = MainVoicerSecondFragment.newInstance((ArrayList) categoryBean.childTabs);
                            fragment.setSourceId(categoryBean.typeName);
                            fragments.add(fragment);
                        } else {
                            VoicerListFragment fragment = VoicerListFragment.newInstance(categoryBean.typeId, categoryBean.typeName, "");
                            fragments.add(fragment);
                        }
                    }
                }

            }

            // Both bars share one ViewPager, fragment list and title array. Each then selects
            // currentTabIndex, which applies any index requested before loading.
            slidingTagLayout.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
            slidingTagLayout.setCurrentTab(currentTabIndex);
            sliding_tag_layout1.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
            sliding_tag_layout1.setCurrentTab(currentTabIndex);

            // Removing the old listener before adding the new one keeps a single listener per
            // build; EntPageChangeListener gets the new category list.
            if (entPageChangeListener != null) {
                viewPagerTab.removeOnPageChangeListener(entPageChangeListener);
            }
            entPageChangeListener = new EntPageChangeListener(this, data);
            viewPagerTab.addOnPageChangeListener(entPageChangeListener);

        }
        //tab栏选择背景
        if (Hawk.get("SP_THIRD_BAG", AppConfig.defaultThirdBag) == 1) {
            updateTabBarStyle(1);
            rb_btn.setChecked(true);
        } else {
            updateTabBarStyle(0);
            rb_btn.setChecked(false);
        }
        rb_btn.setOnClickListener(new TabBagClickListener(this));

    }
}
