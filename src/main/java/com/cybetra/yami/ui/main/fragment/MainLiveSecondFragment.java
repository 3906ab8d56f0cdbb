/*
 * Hosts the live section of the home screen: a banner, a three-slot peak ranking header and a
 * category tab strip over a ViewPager of child list pages. initData must run first; it creates the
 * page list, then builds tabs and pages from the category list passed through newInstance, and
 * wires the refresh, app bar and pager listeners. Presenter results come back through
 * showPeakRank, showBanners and showCategories. EventBus subscribers re-select a category, reload
 * the ranking, restyle the tabs or clear the attention red point. Two tab strips share one pager
 * and every shown selection is applied to both, while a stored setting chooses which one is
 * visible.
 */
package com.cybetra.yami.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.util.ListUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.util.LogUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.mvp.base.listener.LiveListListener;
import com.cybetra.yami.mvp.live.contract.LiveCategoryContract;
import com.cybetra.yami.mvp.live.presenter.LiveCategoryPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;
import com.cybetra.yami.common.widget.tab.TabTitleEntity;
import com.cybetra.yami.ui.app.MainActivity;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.fragment.HomeAttentionFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页->直播
 */
public class MainLiveSecondFragment extends MainBaseTabFragment<LiveCategoryPresenter> implements LiveCategoryContract.LiveCategoryView, LiveListListener {
    /**
     * Both tab strips are bound to the same ViewPager and page list; updateTabStyle shows one and
     * makes the other INVISIBLE, so every tab selection must be applied to both.
     */
    @BindView(R.id.sliding_tag_layout)
    SlidingTabAndTopIconLayout slidingTagLayout;
    @BindView(com.cybetra.yami.R.id.sliding_tag_layout1)
    SlidingTabAndTopIconLayout sliding_tag_layout1;
    @BindView(R.id.view_pager_tab)
    ViewPager viewPagerTab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appbarlayout;
    @BindView(com.cybetra.yami.R.id.mz_banner_view)
    MZBannerView mBannerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Avatar, nickname and clickable container for the three ranking slots, filled in order by
     * showPeakRank through bindRankItem.
     */
    @BindView(com.cybetra.yami.R.id.img_avatar_01)
    DynamicImageView img_avatar_01;
    @BindView(com.cybetra.yami.R.id.img_avatar_02)
    DynamicImageView img_avatar_02;
    @BindView(com.cybetra.yami.R.id.img_avatar_03)
    DynamicImageView img_avatar_03;

    @BindView(com.cybetra.yami.R.id.nick_name_01)
    TextView nick_name_01;
    @BindView(com.cybetra.yami.R.id.nick_name_02)
    TextView nick_name_02;
    @BindView(com.cybetra.yami.R.id.nick_name_03)
    TextView nick_name_03;
    @BindView(com.cybetra.yami.R.id.lay_avatar_01)
    FrameLayout lay_avatar_01;
    @BindView(com.cybetra.yami.R.id.lay_avatar_02)
    FrameLayout lay_avatar_02;
    @BindView(com.cybetra.yami.R.id.lay_avatar_03)
    FrameLayout lay_avatar_03;

    @BindView(com.cybetra.yami.R.id.tips)
    ImageView tips;
    /**
     * Hidden by createLoadingPage when it is visible.
     */
    @BindView(com.cybetra.yami.R.id.tips_text)
    FrameLayout tips_text;

    /**
     * Background of the ranking area, swapped between two drawables by updateTabStyle.
     */
    @BindView(com.cybetra.yami.R.id.img_bg_03)
    ImageView img_bg_03;

    /**
     * Category names in tab order, index-aligned with categoryList; rebuilt on each showCategories
     * call.
     */
    private String[] tabTitles;
    private List<LiveCategoryBean> categoryList;

    /**
     * Child pages handed to both tab strips; created in initData before the first showCategories,
     * which dereferences it.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab selected at the end of showCategories; stays 0 unless an item matches currentTypeId.
     */
    private int currentTabIndex;
    /**
     * Kept so the previous listener can be removed before a new one is added; without that each
     * category reload would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener categoryPageChangeListener;

    /**
     * Category id to select; selectLiveType overwrites it, and showCategories resets it while
     * building pages.
     */
    private String currentTypeId = "100";

    /**
     * Passed to each LiveListFragment when showCategories creates it, so setSourceTag only affects
     * pages built after the call.
     */
    String sourceTag;
    ArrayList<LiveCategoryBean> childTabs;

    /**
     * 外部调用
     *
     * @param childTabs 不能为null
     */
    public static MainLiveSecondFragment newInstance(ArrayList<LiveCategoryBean> childTabs) {
        // The list is stored in the arguments Bundle and read back in initData, which hands it
        // straight to showCategories, where its size is read.
        MainLiveSecondFragment secondFragment = new MainLiveSecondFragment();
        Bundle args = new Bundle();
        args.putSerializable("childTabs", childTabs);
        secondFragment.setArguments(args);
        return secondFragment;
    }
    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_live_second;
    }

    @Override
    public void initView() {
        // setUserVisibleHint can call this before the presenter is attached, hence the null check;
        // the ranking result is rendered by showPeakRank.
        if (presenter != null) {
            presenter.loadPeakRank(1, 10, 3);
        }
    }


    /**
     * Style 1 shows the second tab strip, color_FF76BFD0 nicknames and icon_ranking_black_bg; any
     * other value shows the first strip, color_331B28 nicknames and icon_ranking_white_bg.
     * INVISIBLE rather than GONE keeps the hidden strip's space in the layout.
     */
    private void updateTabStyle(int state) {
        if (state == 0) {
            slidingTagLayout.setVisibility(View.VISIBLE);
            sliding_tag_layout1.setVisibility(View.INVISIBLE);
            nick_name_01.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            nick_name_02.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            nick_name_03.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            img_bg_03.setBackgroundResource(com.cybetra.yami.R.drawable.icon_ranking_white_bg);
        } else {
            slidingTagLayout.setVisibility(View.INVISIBLE);
            sliding_tag_layout1.setVisibility(View.VISIBLE);
            nick_name_01.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            nick_name_02.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            nick_name_03.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            img_bg_03.setBackgroundResource(com.cybetra.yami.R.drawable.icon_ranking_black_bg);
        }
    }

    /**
     * The id is stored even when tabs are not built yet. Every matching category is selected in
     * turn, so with duplicate ids the last match wins; the tab-count check guards against
     * categoryList being longer than the tabs.
     */
    public void selectLiveType(String liveTypeId) {
        currentTypeId = liveTypeId;
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0) {
            if (categoryList != null && categoryList.size() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if (TextUtils.equals(currentTypeId, categoryList.get(i).typeId)) {
                        if (slidingTagLayout.getTabCount() > i) {
                            slidingTagLayout.setCurrentTab(i);
                            sliding_tag_layout1.setCurrentTab(i);
                        }
                    }
                }
            }
        }
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void hideLoadMore() {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void hideRefreshing() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Subscriber(tag = "EVENT_MAIN_ENT_LIVE_START")
    public void eventMainentStart(EventMainEnt eventEnt) {
        // Only events of type 1 change the selected category; null events and other types are
        // ignored.
        if (eventEnt != null) {
            if (eventEnt.getType() == 1) {
                selectLiveType(eventEnt.getLiveTypeId());
            }
        }
    }

    /**
     * 接收消息：刷新直播页数据
     */
    @Subscriber(tag = "EVENT_TAB_THREE_STATE")
    public void eventTabRefreshState(String event) {
        // Any other string is ignored; "live" reloads the ranking header.
        if (TextUtils.equals("live", event)) {
            initView();
        }
    }

    @Override
    public void showPeakRank(List<PeakRankListBean> rankListBeans) {
        // A null result is treated as empty, and blank beans are appended so all three slots are
        // rewritten. For example, one result adds two blanks, and slots 2 and 3 then show the
        // default icon and "虚位以待" with no click handler. The padding is appended to the list
        // passed in.
        if (rankListBeans == null) {
            rankListBeans = new ArrayList<>();
        }
        int size = rankListBeans.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                rankListBeans.add(new PeakRankListBean());
            }
        }
        for (int i = 0; i < rankListBeans.size(); i++) {
            if (i == 0) {
                bindRankItem(rankListBeans.get(i), img_avatar_01, nick_name_01, lay_avatar_01);
            } else if (i == 1) {
                bindRankItem(rankListBeans.get(i), img_avatar_02, nick_name_02, lay_avatar_02);
            } else if (i == 2) {
                bindRankItem(rankListBeans.get(i), img_avatar_03, nick_name_03, lay_avatar_03);
            } else {
                // Entries beyond the third are not shown.
                return;
            }
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {

        // A null or empty list leaves the current banner untouched.
        if (!ListUtils.isEmpty(banners) && banners.size() > 0) {
            int w = ScreenUtils.getScreenWidth();
            // The height keeps a 4.46:1 ratio to screen width; a 1080 px wide screen gives
            // (int)(1080 / 4.46) = 242 px.
            int h = (int) (w / 4.46);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            lp.topMargin = DensityUtils.dp2px(5);
            mBannerView.setLayoutParams(lp);
            // A single banner neither loops nor shows the page indicator.
            if (banners.size() == 1) {
                mBannerView.setCanLoop(false);
                mBannerView.setIndicatorVisible(false);
            } else {
                mBannerView.setCanLoop(true);
                mBannerView.setIndicatorVisible(true);
            }

            mBannerView.setPages(banners, () -> {
                return new BannerHolder();
            });
        }
    }

    @Override
    public void showCategories(List<LiveCategoryBean> items) {
        // items must not be null, since its size is read below.
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        } else {
            categoryList.clear();
        }
        categoryList.addAll(items);

        tabTitles = new String[items.size()];

        // Old child pages are removed and committed synchronously, so they are gone from the child
        // FragmentManager before the new list is handed to the tab strips.
        if (fragments.size() > 0) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.remove(fragments.get(i));
            }
            fragmentTransaction.commitNow();
        }

        fragments.clear();
        currentTabIndex = 0;
        List<TabTitleEntity> tabTitles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            this.tabTitles[i] = items.get(i).typeName;
            TabTitleEntity tabTitle = new TabTitleEntity(items.get(i).typeName, items.get(i).focusIconUrl, items.get(i).unFocusIconUrl);
            tabTitle.setTypeCorner(items.get(i).typeCorner);
            tabTitles.add(tabTitle);
            // Category id 50 always gets the attention page, whatever its typeCategory, and never
            // takes part in currentTabIndex matching.
            if ("50".equals(items.get(i).typeId)) {
                fragments.add(HomeAttentionFragment.newInstance(items.get(i).typeId));
            } else {
                // typeCategory 0 yields a LiveListFragment that reports back to this fragment, and
                // 1 yields a video list page; other values add a tab title but no page.
                int type = (items.get(i).typeCategory);
                if (type == 0) {// 直播
                    // currentTypeId is reset per item. The tab index therefore ends at the last
                    // item whose typeId equals the id its own category sets. If none matches, tab 0
                    // is selected.
                    currentTypeId = "100";
                    LiveListFragment fragment = LiveListFragment.newInstance(items.get(i).typeId, items.get(i).typeName, i,sourceTag);
                    fragment.setLiveListListener(this);
                    fragments.add(fragment);
                } else if (type == 1) { // 点播
                    currentTypeId = "110";
                    fragments.add(LiveListVideoFragment.newInstance(items.get(i).typeId, items.get(i).typeName, i));
                }
                if (TextUtils.equals(currentTypeId, items.get(i).typeId)) {
                    currentTabIndex = i;
                }
            }
        }

        slidingTagLayout.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
        sliding_tag_layout1.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(currentTabIndex);
        sliding_tag_layout1.setCurrentTab(currentTabIndex);
        if (categoryPageChangeListener != null) {
            viewPagerTab.removeOnPageChangeListener(categoryPageChangeListener);
        }
        // Replaces the previous category listener instead of adding a second one.
        categoryPageChangeListener = new CategoryPageChangeListener(this, items);
        viewPagerTab.addOnPageChangeListener(categoryPageChangeListener);
        // The static flag is consumed here: the red point goes on tab 0 of both strips and the
        // flag is cleared; with no tabs it stays set for a later call.
        if (MainActivity.showAttentionRedPoint) {
            if (slidingTagLayout != null && this.tabTitles != null && this.tabTitles.length > 0) {
                slidingTagLayout.showRedPoint(0);
                sliding_tag_layout1.showRedPoint(0);
                MainActivity.showAttentionRedPoint = false;
            } else {
                MainActivity.showAttentionRedPoint = true;
            }

        }
        // The stored setting defaults to AppConfig.THIRD_BAG_DEFAULT, and only the value 1 selects
        // the alternate style.
        if (Hawk.get("SP_THIRD_BAG", AppConfig.THIRD_BAG_DEFAULT) == 1) {
            updateTabStyle(1);
        } else {
            updateTabStyle(0);
        }
    }
    @Subscriber(tag = "EVENT_MAINENT_BAG")
    public void onEntBag(int data) {
        // The event payload is ignored; the style is re-read from storage, so it matches what
        // showCategories applied.
        if (Hawk.get("SP_THIRD_BAG", AppConfig.THIRD_BAG_DEFAULT) == 1) {
            updateTabStyle(1);
        } else {
            updateTabStyle(0);
        }

    }


    /**
     * Each LiveListFragment built in showCategories has this fragment as its listener; these
     * callbacks do nothing here.
     */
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
    public void onLoadFinished() {

    }

    @Override
    public void onVolumeRank(VolumeRankCompactBean compactBean) {

    }

    @Override
    public void onPageCount(int categoryId) {

    }

    @Override
    public void onUnreadCount(int count) {
    }

    @Override
    public void onTotalCount(int total) {
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onLoadingState(boolean isLoading) {
    }

    @Override
    public void initData() {
        // Order matters: the view is attached and EventBus registered first, and the page list
        // exists before showCategories. Without arguments the method stops early, leaving the
        // refresh, app bar, pager and tips listeners unset.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        if (getArguments() == null) return;
        childTabs= (ArrayList<LiveCategoryBean>) getArguments().getSerializable("childTabs");
        showCategories(childTabs);
        // Pull-to-refresh and load-more are switched off, but the refresh listener is still set.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshLoadMoreListener(new MainLiveRefreshListener(this));

        // The refresh layout is enabled only while the app bar is fully expanded (offset 0 or
        // more).
        appbarlayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                mRefresh.setEnabled(true);
            } else {
                mRefresh.setEnabled(false);
            }
        });
        appbarlayout.post(new AppBarPostTask(this));

        viewPagerTab.addOnPageChangeListener(new TabPageChangeListener(this));
        tips.setOnClickListener(new TipsClickListener(this));
    }

    /**
     * 选中“热门”分类页签
     */
    public void removeLoadingPage(){
        // Selects the first category named 热门 in both strips; does nothing before tabs exist or
        // when no such name is present.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0) {
            if (categoryList != null && categoryList.size() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if ("热门".equals(categoryList.get(i).typeName)) {
                        slidingTagLayout.setCurrentTab(i);
                        sliding_tag_layout1.setCurrentTab(i);
                        break;
                    }
                }
            }
        }
    }

    public void createLoadingPage(){
        if (tips_text!=null && tips_text.getVisibility()==View.VISIBLE){
            tips_text.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定榜单的头像和昵称
     */
    private void bindRankItem(PeakRankListBean bean, DynamicImageView head, TextView nickname, FrameLayout layout_avatar_icon) {
        // An empty URL shows the icon_shuangyu mipmap directly; otherwise that mipmap is passed to
        // loadImage alongside the URL.
        if (TextUtils.isEmpty(bean.headImgUrl)) {
            head.setImageResource(com.cybetra.yami.R.mipmap.icon_shuangyu);
        } else {
            head.loadImage(bean.headImgUrl, com.cybetra.yami.R.mipmap.icon_shuangyu, com.cybetra.yami.R.mipmap.icon_shuangyu);
        }
        if (TextUtils.isEmpty(bean.nickName)) {
            nickname.setText("虚位以待");
        } else {
            nickname.setText(bean.nickName);
        }

        // A slot with neither avatar nor nickname, such as padding from showPeakRank, loses any
        // earlier click listener, so it cannot open stale data.
        if (TextUtils.isEmpty(bean.headImgUrl) && TextUtils.isEmpty(bean.nickName)) {
            layout_avatar_icon.setOnClickListener(null);
        } else {
            layout_avatar_icon.setOnClickListener(new RankAvatarClickListener(this, bean));
        }

    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Banner autoplay pauses while the fragment is hidden and resumes when it is shown.
        if (isHidden) {
            if (mBannerView != null) {
                mBannerView.pause();
            }
        } else {
            if (mBannerView != null) {
                mBannerView.start();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the ranking is reloaded.
        if (isVisibleToUser) {
            initView();

        }
    }

    /**
     * 关注页上接收消息，用于清空头部tab的未读消息
     */
    @Subscriber(tag = "ATTENTION_RED_POINT_DISMISS")
    public void onAttentionHideMessage(Object object) {
        // Tab 0 carries the attention red point set in showCategories, and both strips are
        // cleared.
        if (slidingTagLayout != null) {
            slidingTagLayout.hideRedPoint(0);
        }
        if (sliding_tag_layout1 != null) {
            sliding_tag_layout1.hideRedPoint(0);
        }
    }

    @Override
    public void onResume() {
        LogUtils.debug("life:onResume:" + MainLiveSecondFragment.class.getName());
        LogUtils.debug("life:onResume:isVisible:" + isVisible() + ":" + MainLiveSecondFragment.class.getName());
        super.onResume();
        EventTracker.trackEvent("home_live_view_page", "浏览直播页面", "live_page");
    }

    @Override
    public void onPause() {
        LogUtils.debug("life:onPause:" + MainLiveSecondFragment.class.getName());
        super.onPause();
        // Uses the same event id as onResume, with one extra argument.
        EventTracker.trackEvent("home_live_view_page", "浏览直播页面", "live_page", "live_page");
    }


}
