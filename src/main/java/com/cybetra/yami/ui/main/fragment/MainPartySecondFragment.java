/*
 * Hosts the party screen: a banner, a three-slot ranking header and a category tab strip over a
 * ViewPager of per-category PartyListFragment pages. initData must run first, because it creates
 * the fragment list, registers for EventBus events and builds the tabs from the "childTabs"
 * argument through showCategories. After that the presenter fills the banner and ranking through
 * the PartyContract.IView callbacks. A category can be picked before the tabs exist, because
 * selectedTypeId holds it until showCategories runs. Two tab strips share one ViewPager and the
 * same fragments, and a stored "SP_THIRD_BAG" flag decides which one is visible and which colours
 * the ranking header uses.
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
import com.cybetra.yami.mvp.party.contract.PartyContract;
import com.cybetra.yami.mvp.party.presenter.PartyPresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;
import com.cybetra.yami.common.widget.tab.TabTitleEntity;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainPartySecondFragment extends MainBaseTabFragment<PartyPresenter> implements PartyContract.IView {

    /**
     * The two tab strips are bound to the same ViewPager, but updateTabColors only ever shows one
     * of them.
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

    @BindView(com.cybetra.yami.R.id.tips_text)
    FrameLayout tips_text;

    @BindView(com.cybetra.yami.R.id.img_bg_03)
    ImageView img_bg_03;

    /**
     * Rebuilt by each showCategories call, with one entry per category in the same order as
     * fragments.
     */
    private List<TabTitleEntity> tabTitles;
    /**
     * Created in initData, which must happen before showCategories reads its size; the index of
     * each page matches its index in liveCategories.
     */
    private ArrayList<Fragment> fragments;
    private int currentTabIndex;
    /**
     * Category id that should be selected; showCategories and selectLiveType both match it against
     * LiveCategoryBean.typeId, and "100" is used until an event or caller sets another id.
     */
    private String selectedTypeId = "100";
    String partyTag;
    List<LiveCategoryBean> liveCategories;

    /**
     * Passing 0 shows slidingTagLayout with the colour_331B28 names and the white ranking
     * background; any other value shows sliding_tag_layout1 with colour_FF76BFD0 names and the
     * black background. INVISIBLE, not GONE, keeps the hidden strip's space, so the layout does
     * not shift when styles switch.
     */
    private void updateTabColors(int i) {
        if (i == 0){
            slidingTagLayout.setVisibility(View.VISIBLE);
            sliding_tag_layout1.setVisibility(View.INVISIBLE);
            nick_name_01.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            nick_name_02.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            nick_name_03.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_331B28));
            img_bg_03.setBackgroundResource(com.cybetra.yami.R.drawable.icon_ranking_white_bg);
        }else {

            slidingTagLayout.setVisibility(View.INVISIBLE);
            sliding_tag_layout1.setVisibility(View.VISIBLE);

            nick_name_01.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            nick_name_02.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            nick_name_03.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_FF76BFD0));
            img_bg_03.setBackgroundResource(com.cybetra.yami.R.drawable.icon_ranking_black_bg);
        }
    }

    public MainPartySecondFragment() {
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
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_second_party;
    }

    ArrayList<LiveCategoryBean> childTabs;

    /**
     * Puts the category list in the arguments under "childTabs", which initData reads back.
     */
    public static MainPartySecondFragment newInstance(ArrayList<LiveCategoryBean> list) {

        MainPartySecondFragment fragment = new MainPartySecondFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("childTabs", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

        // fragments is created before showCategories, because showCategories reads
        // fragments.size() on its first call.
        presenter.attachView(this);
        fragments = new ArrayList<>();

        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            childTabs = (ArrayList<LiveCategoryBean>) getArguments().getSerializable("childTabs");
        }
        showCategories(childTabs);

        slidingTagLayout.setOnTabSelectListener(new PartyTabSelectListener(this));

        // Refresh and load-more gestures are both turned off here, while the offset listener below
        // toggles the whole layout's enabled state.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshLoadMoreListener(new PartyRefreshListener(this));
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // 仅在顶部展开时允许下拉刷新
                if (i >= 0) {
                    mRefresh.setEnabled(true);
                } else {
                    mRefresh.setEnabled(false);
                }
            }
        });
        appbarlayout.post(new AppBarPostRunnable(this));
        viewPagerTab.addOnPageChangeListener(new PartyPageChangeListener(this));

        tips.setOnClickListener(new TipsClickListener(this));

    }

    /**
     * Only events of type 2 change the selected category; null events and other types are dropped.
     */
    @Subscriber(tag = "EVENT_MAIN_ENT_LIVE_START")
    public void eventMainentStart(EventMainEnt eventMainEnt) {

        if (eventMainEnt == null) {
            return;
        }
        if (eventMainEnt.getType() == 2) {
            selectLiveType(eventMainEnt.getLiveTypeId());
        }
    }

    /**
     * Only the "part" state reloads data through initView.
     */
    @Subscriber(tag = "EVENT_TAB_THREE_STATE")
    public void eventTabRefreshState(String state) {
        if (TextUtils.equals("part", state)) {
            initView();
        }
    }

    public void setPartyTag(String partyTag) {
        this.partyTag = partyTag;
    }

    public void selectLiveType(String typeId) {

        // The id is stored before the early return, so if the tabs are not built yet, the next
        // showCategories still selects it.
        selectedTypeId = typeId;

        if (slidingTagLayout == null || slidingTagLayout.getTabCount() <= 0) {
            return;
        }

        if (liveCategories != null && liveCategories.size() > 0) {
            boolean isFind = false;
            // The loop does not break, so if several categories share the id, the last matching
            // index wins. The getTabCount check skips indices with no tab.
            for (int index = 0; index < liveCategories.size(); index++) {
                if (TextUtils.equals(selectedTypeId, liveCategories.get(index).typeId)
                        && slidingTagLayout.getTabCount() > index) {
                    slidingTagLayout.setCurrentTab(index);
                    sliding_tag_layout1.setCurrentTab(index);
                    isFind = true;
                }
            }

            // If nothing matches, both strips fall back to the first tab, but selectedTypeId keeps
            // the unmatched id.
            if (!isFind) {
                slidingTagLayout.setCurrentTab(0);
                sliding_tag_layout1.setCurrentTab(0);
            }
        }
    }

    @Override
    public void showPeakRank(List<PeakRankListBean> rankList) {
        // A null list is treated as empty, so all three slots show placeholders.
        if (rankList == null) {
            rankList = new ArrayList<>();
        }

        // 不足三条时用空位补齐
        int count = rankList.size();
        // Pads the caller's list in place up to three entries; for example, two items give cha = 1
        // and one blank bean is added, so every slot gets rebound and no stale data stays from an
        // earlier call.
        if (count < 3) {
            int cha = 3 - count;
            for (int i = 0; i < cha; i++) {
                PeakRankListBean bean = new PeakRankListBean();
                rankList.add(bean);
            }
        }

        // Only the first three entries are shown; reaching index 3 returns straight away, so
        // longer lists are cut off.
        for (int index = 0; index < rankList.size(); index++) {
            if (index == 0) {
                bindRankItem(rankList.get(index), img_avatar_01, nick_name_01,lay_avatar_01);
            } else if (index == 1) {
                bindRankItem(rankList.get(index), img_avatar_02, nick_name_02,lay_avatar_02);
            } else if (index == 2) {
                bindRankItem(rankList.get(index), img_avatar_03, nick_name_03,lay_avatar_03);
            } else {
                return;
            }
        }
    }

    /**
     * An empty imgUrl shows the default icon, and an empty roomTitle shows the fixed placeholder
     * text.
     */
    private void bindRankItem(PeakRankListBean listBean,
                              DynamicImageView avatar, TextView name, FrameLayout frameLayout) {
        if (TextUtils.isEmpty(listBean.imgUrl)) {
            avatar.setImageResource(com.cybetra.yami.R.mipmap.icon_shuangyu);
        } else {
            avatar.loadImage(listBean.imgUrl,com.cybetra.yami.R.mipmap.icon_shuangyu,com.cybetra.yami.R.mipmap.icon_shuangyu);
        }

        if (TextUtils.isEmpty(listBean.roomTitle)) {
            name.setText("虚位以待");
        } else {
            name.setText(listBean.roomTitle);
        }

        // A slot with neither image nor title, such as a padded blank bean, has its click listener
        // cleared. Clearing is needed because the same slot views are reused, and a listener from
        // an earlier ranking would otherwise still fire.
        if (TextUtils.isEmpty(listBean.imgUrl) && TextUtils.isEmpty(listBean.roomTitle)) {
            frameLayout.setOnClickListener(null);
        } else {
            frameLayout.setOnClickListener(new RankItemClickListener(this, listBean));
        }
    }

    /**
     * Only hides tips_text when it is currently visible; it builds no page.
     */
    public void createLoadingPage() {

        if (tips_text != null && tips_text.getVisibility() == View.VISIBLE) {
            tips_text.setVisibility(View.GONE);
        }

    }

    /**
     * Each time the fragment becomes visible to the user it reloads data through initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initView();
        }
    }

    @Override
    public void onPause() {
        LogUtils.log("life:onPause:" + MainPartySecondFragment.class.getName());
        super.onPause();
        EventTracker.onPageEnd("party_view_page", "浏览派对页面", "party_page", "party_page");
    }

    @Override
    public void onResume() {
        LogUtils.log("life:onResume:" + MainPartySecondFragment.class.getName());
        LogUtils.log("life:onResume:isVisible:" + isVisible() + ":" + MainPartySecondFragment.class.getName());
        super.onResume();
        EventTracker.onPageStart("party_view_page", "浏览派对页面", "party_page");
    }

    /**
     * The incoming list is copied into liveCategories, so later changes to the caller's list do
     * not change the stored categories.
     */
    @Override
    public void showCategories(List<LiveCategoryBean> liveCategories) {
        if (this.liveCategories == null) {
            this.liveCategories = new ArrayList<>();
        } else {
            this.liveCategories.clear();
        }
        this.liveCategories.addAll(liveCategories);

        if (fragments.size() > 0) {
            // 移除之前添加的子 Fragment
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitNow();
        }
        tabTitles = new ArrayList<>();
        fragments.clear();
        // Reset to the first tab; the loop then moves it to the category whose typeId equals
        // selectedTypeId. For example, with typeIds "100" and "200" and selectedTypeId "200", it
        // becomes 1.
        currentTabIndex = 0;
        for (int i = 0; i < liveCategories.size(); i++) {

            LiveCategoryBean data = liveCategories.get(i);
            TabTitleEntity tabTitleEntity = new TabTitleEntity(data.typeName, data.focusIconUrl, data.unFocusIconUrl);
            tabTitleEntity.setTypeCorner(data.typeCorner);
            tabTitles.add(tabTitleEntity);

            PartyListFragment fragment = PartyListFragment.newInstance(liveCategories.get(i).typeId, liveCategories.get(i).typeName, partyTag);
            fragments.add(fragment);

            if (TextUtils.equals(selectedTypeId, liveCategories.get(i).typeId)) {
                currentTabIndex = i;
            }
        }
        // Both strips get the same tabTitles, ViewPager, child FragmentManager and fragment list,
        // so both stay in step with the pager.
        slidingTagLayout.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(currentTabIndex);

        sliding_tag_layout1.setViewPager(viewPagerTab, tabTitles, getChildFragmentManager(), fragments);
        sliding_tag_layout1.setCurrentTab(currentTabIndex);

        // The stored flag is read with AppConfig.THIRD_BAG_DEFAULT as the fallback; only the value
        // 1 picks the second style.
        if (Hawk.get("SP_THIRD_BAG", Integer.valueOf(AppConfig.THIRD_BAG_DEFAULT)).intValue() == 1) {
            updateTabColors(1);
        } else {
             updateTabColors(0);
        }

    }

    @Override
    public void initView() {

        if (presenter != null) {
            presenter.loadData(2, 10, 3);
        }
    }

    @Override
    public void showBanner(List<BannerBean> data) {
        // For an empty or null list the banner keeps its current size and pages.
        if (!ListUtils.isEmpty(data)
                && data.size() > 0) {

            int screenWidth = ScreenUtils.getScreenWidth();
            // Height is width divided by 4.46, truncated; for example, a 1080 px wide screen gives
            // 242 px.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth,(int)(screenWidth/4.46));
            linearParams.topMargin= DensityUtils.dpToPx(5);
            mBannerView.setLayoutParams(linearParams);
            // A single page turns off looping and the indicator; two or more pages turn both on.
            if (data.size() == 1) {
                mBannerView.setCanLoop(false);
                mBannerView.setIndicatorVisible(false);
            } else {
                mBannerView.setCanLoop(true);
                mBannerView.setIndicatorVisible(true);
            }
            mBannerView.setPages(data, () -> new BannerHolder());
        }
    }

    @Override
    public void onRankLoadEmpty() {

    }

    @Override
    public void onRankStateChanged(int status) {

    }

    @Override
    public void onRankTabChanged(int categoryId) {

    }

    @Override
    public void onHourRankLoaded(ChatRoomHourRankBean bean) {

    }


    @Override
    public void onRankRefreshed(int categoryId) {

    }

    /**
     * The tab argument is not read; the style comes only from the stored flag, in the same way as
     * at the end of showCategories.
     */
    @Subscriber(tag = "EVENT_MAINENT_BAG")
    public void onEntBag(int tab) {
        if (Hawk.get("SP_THIRD_BAG", Integer.valueOf(AppConfig.THIRD_BAG_DEFAULT)).intValue() == 1) {
            updateTabColors(1);
        } else {
            updateTabColors(0);
        }
    }

}
