/*
 * Shows a ranking hall as swipeable tabs, each backed by one of four fragment kinds: live, party,
 * order or shenhao. initView asks the presenter for the tab list. The reply arrives in
 * showTabRankList, which calls setupTabs to build the titles and fragments, or a fixed set of four
 * when the reply is null. setupTabs then wires them into the SlidingTabLayout and ViewPager and
 * jumps to the tab named by the launching intent. findTabIndex, the tab listener, updateBackground
 * and getCurrentPageType all decide by the runtime type of the fragment at a position in
 * mFragments, not by the position itself. The remaining presenter callbacks are forwarded to
 * HallDispatcher.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.app.config.web.H5Url;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.widget.tab.listener.RefreshListener;
import com.cybetra.yami.mvp.user.contract.HallDispatcher;
import com.cybetra.yami.mvp.user.contract.PersonHallListContract;
import com.cybetra.yami.mvp.user.presenter.PersonHallListPresenter;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.bean.TabRankListBean;
import com.cybetra.yami.ui.user.fragment.PeakLiveFragment;
import com.cybetra.yami.ui.user.fragment.PeakOrderFragment;
import com.cybetra.yami.ui.user.fragment.PeakPartyFragment;
import com.cybetra.yami.ui.user.fragment.PeakShenHaoFragment;
import com.cybetra.yami.ui.user.fragment.dialog.PeakInstructionDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonHallListActivity extends BaseActivity<PersonHallListPresenter> implements PersonHallListContract.View2 {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_pk_rank)
    ImageView mIvPKRank;
    @BindView(R.id.img_instruction)
    ImageView img_instruction;

    @BindView(com.huancai.shuangyu.R.id.view_pager)
    ViewPager mViewPager;

    @BindView(com.huancai.shuangyu.R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(com.huancai.shuangyu.R.id.rlTitle)
    RelativeLayout rlTitle;

    /**
     * Filled by setupTabs with one title per fragment, so title i labels mFragments at index i.
     */
    String[] tabTitles;

    /**
     * Filled in setupTabs; list order is tab order, so an index here is also a ViewPager position
     * and a tabTitles index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public PersonHallListActivity() {
    }
    /**
     * Maps a server tab type to the position of its fragment: "1" live, "2" party, "3" shenhao,
     * "4" order. A null or unknown type returns 0, and when several fragments share a kind the
     * last one wins. Example: fragments [Live, ShenHao, Party] with type "3" give tabType 2 and
     * index 1.
     */
    private int findTabIndex(String type) {
        if (type == null) {
            return 0;
        }
        // Stays -1 for any unmatched string, which matches no case in the second switch, so index
        // stays 0.
        int tabType = -1;
        switch (type) {
            case "1":
                tabType = 0;
                break;
            case "2":
                tabType = 1;
                break;
            case "4":
                tabType = 3;
                break;
            case "3":
                tabType = 2;
                break;
        }
        // position of the last fragment of the requested kind, 0 if none
        int index = 0;
        switch (tabType) {
            case 0:
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof PeakLiveFragment) {
                        index = i;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof PeakPartyFragment) {
                        index = i;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof PeakShenHaoFragment) {
                        index = i;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < mFragments.size(); i++) {
                    if (mFragments.get(i) instanceof PeakOrderFragment) {
                        index = i;
                    }
                }
                break;
        }
        return index;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisibility(View.GONE);
        // Pushes the title bar's content down by the status bar height so it is not drawn under
        // the status bar.
        rlTitle.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0);
        // Tabs are not built here; they are built when the presenter answers through
        // showTabRankList.
        mPresenter.requestTabRankList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_hall_list;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs when a tab is selected and calls fragmentVisible on the fragment at that position. For
     * the live fragment it also posts an EventBus event keyed "PeakLiveListFragment".
     */
    RefreshListener tabSelectListener = new RefreshListener() {
        @Override
        public void onRefreshData(int position) {
            if (mFragments.get(position) instanceof PeakLiveFragment) {
                ((PeakLiveFragment) mFragments.get(position)).fragmentVisible();
                EventBusHelper.post("PeakLiveListFragment", "PeakLiveListFragment");
            } else if (mFragments.get(position) instanceof PeakPartyFragment) {
                ((PeakPartyFragment) mFragments.get(position)).fragmentVisible();
            } else if (mFragments.get(position) instanceof PeakShenHaoFragment) {
                ((PeakShenHaoFragment) mFragments.get(position)).fragmentVisible();
            } else if (mFragments.get(position) instanceof PeakOrderFragment) {
                ((PeakOrderFragment) mFragments.get(position)).fragmentVisible();
            }
        }
    };


    @Override
    public void onPageShow() {
        super.onPageShow();
    }

    @Override
    public void attachPresenter() {
        mPresenter.attachView(this);
    }

    /**
     * Adds no ranking_type extra, so setupTabs finds no type and selectTab falls back to tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonHallListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showEmptyView() {
        HallDispatcher.showEmptyView(this);
    }

    @Override
    public void showPeakRankList(List<PeakRankListBean> data) {
        HallDispatcher.showPeakRankList(this, data);
    }

    @Override
    public void showShenHaoRank(ShenHaoRankBean bean) {
        HallDispatcher.showShenHaoRank(this, bean);
    }

    @Override
    public void showSelectConfig(EdskinHallSelectConfigBean value) {
    }

    /**
     * A null list selects the fixed default tab set in setupTabs, while an empty list yields no
     * titles and no fragments.
     */
    @Override
    public void showTabRankList(List<TabRankListBean> data) {
        setupTabs(data == null, data);
    }
    /**
     * Launches the single-tab screen with the extras its initView reads: ranking_type as an int
     * and params_user_ranking_title.
     */
    private void startPreHallList(Context context, int subType,String title) {
        Intent intent = new Intent(context, PrePersonHallListActivity.class);
        intent.putExtra("ranking_type", subType);
        intent.putExtra("params_user_ranking_title", title);
        context.startActivity(intent);
    }
    /**
     * Appends one fragment per item whose type is "1" to "4", in list order, and skips other types
     * exactly as the title loop in setupTabs does, so titles and fragments stay index-aligned.
     * Example: types ["1","9","3"] give [Live, ShenHao] at positions 0 and 1. Live, party and
     * shenhao fragments also get the item's list index i, which counts skipped items, and its
     * title; the order fragment gets only subType.
     */
    private void addTabFragments(List<TabRankListBean> data, int subType) {
        for (int i = 0; i < data.size(); i++) {
            TabRankListBean item = data.get(i);
            if (item.type.equals("1")) {
                mFragments.add(PeakLiveFragment.newInstance(0, subType, i, item.title));
            } else if (item.type.equals("2")) {
                mFragments.add(PeakPartyFragment.newInstance(0, subType, i, item.title));
            } else if (item.type.equals("4")) {
                mFragments.add(PeakOrderFragment.newInstance(0, subType));
            } else if (item.type.equals("3")) {
                mFragments.add(PeakShenHaoFragment.newInstance(0, subType, i, item.title));
            }
        }
    }

    private void setupTabs(boolean useDeafultTitles, List<TabRankListBean> data) {
        // The tab to open comes from the string extra ranking_type, or from the extra type when
        // ranking_type is missing or empty.
        String title = getIntent().getStringExtra("ranking_type");
        if (TextUtils.isEmpty(title) && getIntent().hasExtra("type")) {
            title = getIntent().getStringExtra("type");
        }

        int subType = 0;
        // subType arrives as a string extra: "5" gives 5, while a missing value or non-numeric
        // text such as "abc" throws inside the try and falls back to 0.
        try {
            subType = getIntent().hasExtra("subType") ? Integer.parseInt(getIntent().getStringExtra("subType")) : 0;
        } catch (Exception e) {
            subType = 0;
        }

        // Default set of four tabs in the order live, party, order, shenhao, matching the four
        // hard-coded titles by index.
        if (useDeafultTitles) {
            tabTitles = new String[]{"巅峰直播", "巅峰派对","陪陪","神豪"};
            mFragments.add(PeakLiveFragment.newInstance(0, subType));
            mFragments.add(PeakPartyFragment.newInstance(0, subType));
            mFragments.add(PeakOrderFragment.newInstance(0, subType));
            mFragments.add(PeakShenHaoFragment.newInstance(0, subType));
        } else {
            List<String> titles = new ArrayList<>();
            // Uses the same type filter as addTabFragments, so the i-th title belongs to the i-th
            // fragment.
            for (int i = 0; i < data.size(); ++i) {
                String type = data.get(i).type;
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4")) {
                    titles.add(data.get(i).title);
                }
            }
            tabTitles = titles.toArray(new String[0]);

            addTabFragments(data, subType);
        }

        mSlidingTabLayout.setTabPadding(10.0F);
        mSlidingTabLayout.setTabMargin(SizeUtils.dp2px(2.0F));
        // tabTitles and mFragments must be complete before this call, because the tab layout is
        // bound to them here.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, mFragments);
        mSlidingTabLayout.setOnTabSelectListener(tabSelectListener);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swapping the background here means it follows swipes as well as tab taps.
                updateBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The initial tab is selected last, once mFragments is filled, because findTabIndex
        // searches that list.
        selectTab(title);
    }
    /**
     * Maps the fragment shown in the pager to the H5Url key for its instructions; any other
     * fragment kind falls back to PEAK_ORDER. Needs at least one fragment, since get on an empty
     * list throws.
     */
    private String getCurrentPageType() {
        String pageType = H5Url.PEAK_ORDER;
        Fragment item = mFragments.get(mViewPager.getCurrentItem());
        if (item instanceof PeakLiveFragment) {
            pageType = H5Url.PEAK_LIVE;
        } else if (item instanceof PeakPartyFragment) {
            pageType = H5Url.PEAK_PARTY;
        } else if (item instanceof PeakShenHaoFragment) {
            pageType = H5Url.PEAK_SHENHAO;
        } else if (item instanceof PeakOrderFragment) {
            pageType = H5Url.PEAK_ORDER;
        }
        return pageType;
    }
    /**
     * Sets the background image to match the kind of fragment at the given pager position.
     */
    void updateBackground(int position) {
        Fragment item = mFragments.get(position);
        if (item instanceof PeakLiveFragment) {
            iv_bg.setBackgroundResource(R.drawable.icon_peak_live_bg);
        } else if (item instanceof PeakPartyFragment) {
            iv_bg.setBackgroundResource(R.drawable.icon_peak_party_bg);
        } else if (item instanceof PeakShenHaoFragment) {
            iv_bg.setBackgroundResource(R.drawable.icon_part_shenhaochild_bag);
        } else if (item instanceof PeakOrderFragment) {
            // the order tab keeps the current background
        }
    }
    /**
     * Public so callers can switch tabs by server type string. It moves the tab layout to the
     * position findTabIndex returns, which is 0 for a null or unknown type.
     */
    public void selectTab(String type) {
       int tabIndex = findTabIndex(type);
        mSlidingTabLayout.setCurrentTab(tabIndex,false);
    }

    @OnClick({com.huancai.shuangyu.R.id.img_back, R.id.img_instruction})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.huancai.shuangyu.R.id.img_back) {
            finish();
        } else if (id == R.id.img_instruction) {
            PeakInstructionDialog dialog = new PeakInstructionDialog();
            // The dialog is placed by the button's vertical position. The second location call
            // overwrites the array, so center[1] holds the on-screen y, and the URL key follows
            // the current page.
            int[] center = new int[2];
            img_instruction.getLocationInWindow(center);
            img_instruction.getLocationOnScreen(center);
            dialog.setOffsetAndUrl(center[1], getCurrentPageType());
            dialog.show(getSupportFragmentManager(), "PeakInstructionDialog");
        }
    }

    @Override
    public void showMessage(String message) {
        HallDispatcher.showMessage(this, message);
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    protected void onDestroy() {
        // Notifies EventBus subscribers of the key refreshHomeRankList each time this screen is
        // destroyed, before the superclass teardown.
        EventBusHelper.post("refreshHomeRankList", "");
        super.onDestroy();
    }

    /**
     * Stores ranking_type as a string, which setupTabs passes to findTabIndex; for example "2"
     * opens the party tab.
     */
    public static void startWithType(Context context, String ranking_type) {
        Intent intent = new Intent(context, PersonHallListActivity.class);
        intent.putExtra("ranking_type", ranking_type);
        context.startActivity(intent);
    }
}
