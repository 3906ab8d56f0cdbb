/*
 * Shows a single-tab version of the hall screen. initView reads the intent extras ranking_type (an
 * int, default 1), params_user_ranking_title and firstLevelTab (default 0). setupPage then builds
 * one title and one fragment whose kind firstLevelTab picks, and only then are the tab layout and
 * pager wired. firstLevelTab must be set before setupPage runs, because both the fragment choice
 * and the background depend on it. Tab selection, the instruction dialog and the destroy event
 * work as in PersonHallListActivity, and presenter callbacks go to HallDispatcher.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class PrePersonHallListActivity extends BaseActivity<PersonHallListPresenter> implements PersonHallListContract.View2 {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.img_instruction)
    ImageView img_instruction;

    @BindView(com.huancai.shuangyu.R.id.view_pager)
    ViewPager mViewPager;

    @BindView(com.huancai.shuangyu.R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(com.huancai.shuangyu.R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.title_tv)
    TextView title_tv;

    String[] tabTitles;

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public PrePersonHallListActivity() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisibility(View.GONE);

        // Read as an int here, matching how startPreHallList stores it; PersonHallListActivity
        // reads the same key as a string.
        int peakType = getIntent().getIntExtra("ranking_type", 1);
        String  title = getIntent().getStringExtra("params_user_ranking_title");
        // Assigned before setupPage, which switches on it.
        firstLevelTab = getIntent().getIntExtra("firstLevelTab",0);
        rlTitle.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0);
        setupPage(peakType,title);

        // Runs after setupPage so that tabTitles and mFragments already hold the single tab when
        // bound.
        mSlidingTabLayout.setTabPadding(10.0F);
        mSlidingTabLayout.setTabMargin(SizeUtils.dp2px(2.0F));
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, mFragments);
        mSlidingTabLayout.setOnTabSelectListener(tabSelectListener);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_person_hall_list;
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
     * On tab selection, calls fragmentVisible on the fragment at that position. For the live
     * fragment it also posts the "PeakLiveListFragment" EventBus event.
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

    @Override
    public void showTabRankList(List<TabRankListBean> data) {
        // Tab lists are handed to HallDispatcher here instead of rebuilding the tabs.
        HallDispatcher.showTabRankList(this, data);
    }

    /**
     * Chooses the fragment kind and background: 0 live, 1 party, 2 shenhao, 3 order. Any other
     * value adds no fragment.
     */
    private int firstLevelTab;

    /**
     * Builds exactly one title from the given text and, for firstLevelTab 0 to 3, one fragment
     * created with first argument 1 and peakType; the order fragment takes no peakType. Example:
     * firstLevelTab 2 and peakType 5 give a shenhao fragment for 5 on the shenhao background. The
     * title is also shown in title_tv.
     */
    public void setupPage(int peakType, String title) {
        tabTitles = new String[1];
        tabTitles[0] = title;
        switch (firstLevelTab) {
            case 0:
                mFragments.add(PeakLiveFragment.newInstance(1, peakType));
                break;
            case 1:
                mFragments.add(PeakPartyFragment.newInstance(1, peakType));
                break;
            case 2:
                mFragments.add(PeakShenHaoFragment.newInstance(1, peakType));
                break;
            case 3:
                mFragments.add(PeakOrderFragment.newInstance(1));
                break;
        }
        updateBackground(firstLevelTab);

        title_tv.setText(title);
    }

    /**
     * Background table keyed by the firstLevelTab numbering. Here the order kind, 3, has its own
     * image, and values outside 0 to 3 leave the background unchanged.
     */
    private void updateBackground(int position) {
        switch (position) {
            case 0:
                iv_bg.setBackgroundResource(R.drawable.icon_peak_live_bg);
                break;
            case 1:
                iv_bg.setBackgroundResource(R.drawable.icon_peak_party_bg);
                break;
            case 2:
                iv_bg.setBackgroundResource(R.drawable.icon_peak_shenhao_bg);
                break;
            case 3:
                iv_bg.setBackgroundResource(R.drawable.icon_peak_order_bg);
                break;
        }
    }

    /**
     * Maps the shown fragment to its H5Url instruction key, defaulting to PEAK_ORDER. The single
     * fragment must exist; when firstLevelTab is outside 0 to 3 the list is empty and get throws.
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


    @OnClick({com.huancai.shuangyu.R.id.img_back, R.id.img_instruction})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.huancai.shuangyu.R.id.img_back) {
            finish();
        } else if (id == R.id.img_instruction) {
            PeakInstructionDialog dialog = new PeakInstructionDialog();
            int[] center = new int[2];
            img_instruction.getLocationInWindow(center);
            // The second location call overwrites the array, so center[1] is the button's
            // on-screen y used to place the dialog.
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
        // Notifies EventBus subscribers of refreshHomeRankList each time this screen is destroyed,
        // before the superclass teardown.
        EventBusHelper.post("refreshHomeRankList", "");
        super.onDestroy();
    }

}
