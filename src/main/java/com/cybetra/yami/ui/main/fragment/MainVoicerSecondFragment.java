/*
 * Shows a row of category tabs over a ViewPager, with one child fragment per category. The
 * category list arrives through the arguments set by newInstance. initData reads it and hands it
 * to showCategories, which rebuilds the titles, fragments, pager and page listener in one pass.
 * selectTabByTypeId and createLoadingPage later move the selection by matching liveCategories,
 * whose indices line up with the tab positions. An EventBus subscriber clears the red point that
 * showCategories may put on tab 0. onResume and onPause send the page start and end events to
 * EventTracker.
 */
package com.cybetra.yami.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.LogUtils;
import com.cybetra.yami.mvp.home.contract.LiveCategoryContract;
import com.cybetra.yami.mvp.home.presenter.LiveCategoryPresenter;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.widget.tab.SlidingTabAndTopIconLayout;
import com.cybetra.yami.common.widget.tab.TabTitleEntity;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.fragment.HomeAttentionFragment;
import com.cybetra.yami.ui.user.fragment.VoicerListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainVoicerSecondFragment extends MainBaseTabFragment<LiveCategoryPresenter>
        implements LiveCategoryContract.LiveCategoryView {

    @BindView(R.id.sliding_tag_layout)
    SlidingTabAndTopIconLayout slidingTagLayout; // 标签栏
    @BindView(R.id.view_pager_tab)
    ViewPager viewPagerTab;  //内容

    private ArrayList<Fragment> fragments;

    private String[] tabTitles;  //tab 标题

    /**
     * Wanted category id. showCategories uses it to pick the starting tab, and it is kept even
     * when no tabs exist yet, so the next rebuild can still select it.
     */
    private String selectedTypeId = "100";

    private int selectedIndex; // 选中 tab 下标

    /**
     * List read from the "childTabs" argument in initData.
     */
    ArrayList<LiveCategoryBean> childTabs;

    /**
     * Copy of the last list passed to showCategories, so index i here is tab i.
     */
    List<LiveCategoryBean> liveCategories;

    String sourceId;

    /**
     * Kept so that the next showCategories call can remove it before adding a new one; otherwise
     * listeners would pile up on the pager.
     */
    private ViewPager.OnPageChangeListener categoryPageChangeListener;

    /**
     * 根据 typeId 选中指定 tab
     */
    public void selectTabByTypeId(String typeId) {
        // The value is stored before the checks, so it still applies if the tabs are not built
        // yet.
        selectedTypeId = typeId;
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0) {
            if (liveCategories != null && liveCategories.size() > 0) {
                // There is no break, so if several categories share the id, the last match with an
                // existing tab wins.
                for (int i = 0; i < liveCategories.size(); i++) {
                    if (TextUtils.equals(selectedTypeId, liveCategories.get(i).typeId)) {
                        if (slidingTagLayout.getTabCount() > i) {
                            slidingTagLayout.setCurrentTab(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is stored as a Serializable under "childTabs", the same key initData reads back.
     */
    public static MainVoicerSecondFragment newInstance(ArrayList<LiveCategoryBean> childTabs) {
        MainVoicerSecondFragment voicerSecondFragment = new MainVoicerSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childTabs", childTabs);
        voicerSecondFragment.setArguments(bundle);
        return voicerSecondFragment;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_main_voice_second;
    }

    /**
     * Tab 0 is where showCategories places the red point, so this event hides that same dot.
     */
    @Subscriber(tag = "ATTENTION_RED_POINT_DISMISS")
    public void onAttentionHideMessage(Object noData) {
        if (null != slidingTagLayout) {
            slidingTagLayout.hideRedPoint(0);
        }
    }

    @Override
    public void initView() {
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
    public void initData() {
        // The fields created here must exist before showCategories runs, because it reads
        // fragments.size() and the bound views.
        presenter.attachView(this);

        EventBus.getDefault().register(this);

        fragments = new ArrayList<>();

        // With no arguments it returns before any tabs are built or any tab and page listeners are
        // attached.
        if (getArguments() == null) return;
        childTabs = (ArrayList<LiveCategoryBean>) getArguments().getSerializable("childTabs");

        showCategories(childTabs);

        slidingTagLayout.setOnTabSelectListener(new VoicerTabSelectListener(this));
        viewPagerTab.addOnPageChangeListener(new VoicerPageChangeListener(this));
    }


    @Override
    public void onPause() {
        LogUtils.log("life:onPause:" + MainVoicerSecondFragment.class.getName());
        super.onPause();
        // Paired with the onPageStart call in onResume, using the same event key.
        EventTracker.onPageEnd("home_live_view_page", "浏览直播页面",
                "live_page", "live_page");
    }

    @Override
    public void onResume() {
        LogUtils.log("life:onResume:" + MainVoicerSecondFragment.class.getName());
        LogUtils.log("life:onResume:isVisible:" + isVisible() + ":" + MainVoicerSecondFragment.class.getName());
        super.onResume();
        EventTracker.onPageStart("home_live_view_page", "浏览直播页面", "live_page");
    }

    @Override
    public void onBannersLoaded(List<BannerBean> banners) {
    }


    @Override
    public void onTabSelected(int index) {
    }

    @Override
    public void onVolumeRankLoaded(VolumeRankCompactBean volumeRank) {
    }

    @Override
    public void onEmptyTabs() {
    }

    @Override
    public void onLoadComplete() {
    }

    /**
     * 选中“热门”tab
     */
    public void createLoadingPage() {
        // Does nothing when no tabs or categories exist. Otherwise it selects only the first
        // category named "热门".
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > 0) {
            if (liveCategories != null && liveCategories.size() > 0) {
                for (int i = 0; i < liveCategories.size(); i++) {
                    if ("热门".equals(liveCategories.get(i).typeName)) {
                        slidingTagLayout.setCurrentTab(i);
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onTabError(int errorState) {
    }

    @Override
    public void showCategories(List<LiveCategoryBean> categories) {
        if (liveCategories == null) {
            liveCategories = new ArrayList<>();
        } else {
            liveCategories.clear();
        }
        liveCategories.addAll(categories);
        //设置顶部 TAB 标题
        tabTitles = new String[categories.size()];
        List<TabTitleEntity> tabEntities = new ArrayList<>();

        //删除所有fragment
        if (fragments.size() > 0) {
            // The old child fragments are removed with commitNow, so the child manager has dropped
            // them before the new set is handed to setViewPager.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitNow();
        }
        fragments.clear();
        // Reset on each rebuild. Only a non-"50" category whose typeId matches selectedTypeId
        // moves it.
        selectedIndex = 0;

        for (int i = 0; i < categories.size(); i++) {
            tabTitles[i] = categories.get(i).typeName;
            LiveCategoryBean categoryBean = categories.get(i);
            TabTitleEntity tabTitleEntity = new TabTitleEntity(categoryBean.typeName, categoryBean.focusIconUrl, categoryBean.unFocusIconUrl);
            tabTitleEntity.setTypeCorner(categoryBean.typeCorner);
            // Type id "50" gets a HomeAttentionFragment and is never chosen as selectedIndex.
            // Example: ids ["50","100","200"] with selectedTypeId "100" give fragments [attention,
            // list, list] and selectedIndex 1.
            if ("50".equals(categories.get(i).typeId)) {
                fragments.add(HomeAttentionFragment.newInstance(categories.get(i).typeId));
            } else {
                fragments.add(VoicerListFragment.newInstance(categoryBean.typeId, categoryBean.typeName, sourcePage));
                if (TextUtils.equals(selectedTypeId, categories.get(i).typeId)) {
                    // If no type matches, selectedIndex stays 0.
                    selectedIndex = i;
                }
            }
            tabEntities.add(tabTitleEntity);
        }
        slidingTagLayout.setViewPager(viewPagerTab, tabEntities, getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(selectedIndex);

        if (categoryPageChangeListener != null) {
            viewPagerTab.removeOnPageChangeListener(categoryPageChangeListener);
        }
        categoryPageChangeListener = new CategoryPageChangeListener(this, categories);
        viewPagerTab.addOnPageChangeListener(categoryPageChangeListener);

        // When there is at least one tab, the dot goes on tab 0 and the shared flag is cleared.
        // With an empty list the flag is kept true, so a later call can show the dot.
        if (MainActivity.showAttentionRedPoint) {
            if (null != slidingTagLayout && tabTitles != null && tabTitles.length > 0) {
                slidingTagLayout.showRedPoint(0);
                MainActivity.showAttentionRedPoint = false;
            } else {
                MainActivity.showAttentionRedPoint = true;
            }
        }
    }

    @Override
    public void onPeakRankLoaded(List<PeakRankListBean> peakRankLists) {
    }

    @Override
    public void onTabCountChanged(int tabCount) {
    }


}
