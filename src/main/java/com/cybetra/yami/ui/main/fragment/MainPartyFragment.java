/*
 * Hosts party categories as a sliding tab bar over a ViewPager, built the same way as the live
 * tab. initData and the retry button call presenter.getLabel; showLabels hides the error layout,
 * replaces every child fragment and selects the tab for defaultTypeId, while showLabelError shows
 * the error layout. Type "200" gets a GameRoomsFragment and every other type a PartyListFragment.
 * The page change listener is added once in initView, not on each rebuild.
 */
package com.cybetra.yami.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.home2.CategoryLabelContract;
import com.quatatec.plus.statistic.presenter2.CategoryLabelPresenterImpl;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.community.fragment.GameRoomsFragment;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainPartyFragment extends MainBaseTabFragment<CategoryLabelPresenterImpl> implements CategoryLabelContract.CategoryLabelView {

    @BindView(R.id.sliding_tag_layout)
    SlidingTabLayout slidingTagLayout;
    @BindView(R.id.view_pager_tab)
    ViewPager viewPagerTab;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.cybetra.yami.R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(com.cybetra.yami.R.id.rl_load_error)
    RelativeLayout rl_load_error;

    List<LiveCategoryBean> categories;
    private int currentIndex;
    /**
     * Labels with this type id get GameRoomsFragment instead of a party list.
     */
    private final String gameRoomTypeId = "200";

    private String[] titles;
    private ArrayList<Fragment> fragments;
    /**
     * Type id of the tab to open after labels arrive; selectTypeId may change it earlier.
     */
    private String defaultTypeId = "100";

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_party;
    }

    @Override
    public void showLabels(List<LiveCategoryBean> roomLabelBeans) {

        // Any reply hides the error layout, even one that then returns early.
        rl_load_error.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        // Only the count is compared, so a reply with as many labels as before keeps the current
        // tabs.
        if (categories != null && categories.size() == roomLabelBeans.size()) {
            return;
        }

        categories = roomLabelBeans;

        // 子fragment删除
        if (fragments.size() > 0) {
            // commitAllowingStateLoss avoids an exception when the state has already been saved.
            FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                fragmentManager.remove(fragments.get(i));
            }
            fragmentManager.commitAllowingStateLoss();
        }

        titles = new String[roomLabelBeans.size()];
        currentIndex = 0;

        fragments.clear();
        for (int i = 0; i < roomLabelBeans.size(); i++) {
            LiveCategoryBean liveCategoryBean = roomLabelBeans.get(i);
            titles[i] = liveCategoryBean.typeName;

            if (gameRoomTypeId.equals(liveCategoryBean.liveTypeId)) {
                fragments.add(new GameRoomsFragment());
            } else {
                PartyListFragment fragment = PartyListFragment.newInstance(roomLabelBeans.get(i).liveTypeId, roomLabelBeans.get(i).typeName);
                fragments.add(fragment);
            }

            // Unlike the live tab, the default may also match the game-room tab: with labels 200
            // and 100 and default 100, currentIndex is 1; with no match it stays 0.
            if(TextUtils.equals(defaultTypeId,roomLabelBeans.get(i).liveTypeId)) {
                currentIndex = i;
            }
        }

        slidingTagLayout.setViewPager(viewPagerTab, titles, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(currentIndex);
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        fragments = new ArrayList<>();
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new MainPartyRefreshListener(this));
        slidingTagLayout.setOnTabSelectListener(new MainPartyCategoryClickListener(this));
        viewPagerTab.addOnPageChangeListener(new MainPartyPageChangeListener(this));

    }

    @Override
    public void initData() {
        presenter.getLabel();
    }

    /**
     * Retry after showLabelError; repeats the initial label request.
     */
    @OnClick({com.cybetra.yami.R.id.tv_re_load})
    public void onClick(View view) {
        if (view.getId() == com.cybetra.yami.R.id.tv_re_load) {
            presenter.getLabel();
        }
    }

    @Subscriber(tag = "HOME_PARTY_LOAD_MORE_FINISH")
    public void onListLoadMoreFinish(String type) {
        // The binding's unbind sets mRefreshLayout to null, and this event can arrive after that.
        if(mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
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
    public void onPause() {
        super.onPause();
        // Same page key as onResume, pairing each visit's start and end.
        TrackingHelper.onPageEnd("party_view_page", "浏览派对页面", "party_page",
                "party_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("party_view_page", "浏览派对页面", "party_page");
    }

    @Override
    public void showLabelError() {
        rl_load_error.setVisibility(View.VISIBLE);
    }

    public void createLoadingPage() {
        // Selects the first tab, and only once tabs and labels exist.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && categories != null && categories.size() > 0) {
            slidingTagLayout.setCurrentTab(0);
        }
    }

    public void removeLoadingPage() {
        // Requests label types through a different presenter call from getLabel.
        presenter.loadLabelTypes();
    }

    public void selectTypeId(String typeId) {
        // Stored first so a later showLabels opens on this type; the loop has no break, so the
        // last match wins, and the tab count check keeps the index in range.
        defaultTypeId = typeId;
        if(slidingTagLayout != null && slidingTagLayout.getTabCount() > 0
                && categories != null && categories.size() > 0) {
            for(int index = 0; index < categories.size(); index++) {
                if(TextUtils.equals(defaultTypeId, categories.get(index).liveTypeId)
                        && slidingTagLayout.getTabCount() > index) {
                    slidingTagLayout.setCurrentTab(index);
                }
            }
        }
    }
}
