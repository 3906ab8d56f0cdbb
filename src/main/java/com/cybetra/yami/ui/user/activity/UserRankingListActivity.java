/*
 * Shows one or two ranking tabs, each backed by a fragment, plus an optional PK-ranking button.
 * start packs the table type, ranking type and view range into extras. initViews turns them into
 * tab titles and fragments, and for a single current-period tab it asks the presenter for that
 * tab's switch config, which arrives in showRankSwitches. tabSelectListener keeps the selected tab
 * index, which picks the fragment that is told it is being left when the user backs out. Closing
 * the page posts an event asking the home rank list to refresh.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.RankSwitchContract;
import com.quatatec.plus.statistic.presenter4.RankSwitchPresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;
import com.cybetra.yami.ui.user.fragment.LiveRankFragment;
import com.cybetra.yami.ui.user.fragment.PartyChatRoomRankingListFragment;

import java.util.ArrayList;
import java.util.List;

public class UserRankingListActivity extends BaseActivity<RankSwitchPresenter> implements RankSwitchContract.RankSwitchView{

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.iv_pk_rank)
    ImageView mIvPKRank;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Fragments in tab order; always one or two entries, matching the titles passed to the tab
     * layout.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index into mFragments of the selected tab; it starts at 0, the first tab.
     */
    private int currentPosition;
    // 接口控制的榜单配置
    private RankSwitchBean rankSwitchBean;
    /**
     * 1 shows only the volume list, 2 only the party list, and any other value shows both tabs.
     */
    private int viewRange;

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each key must match the extra read in initViews; omitted keys fall back there to 1, 1 and 0.
     */
    public static void start(Context context, int rankTableType, int rankingType, int viewRange) {
        Intent intent = new Intent(context, UserRankingListActivity.class);
        intent.putExtra("params_user_ranking_title", rankTableType);
        intent.putExtra("ranking_type", rankingType);
        intent.putExtra("ranking_view_range", viewRange);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_ranking_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);
        rlTitle.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

         // With the defaults (table type 1, ranking type 1, range 0), both tabs are shown.
         int currentRankingTitle = getIntent().getIntExtra("params_user_ranking_title", 1);
         int rankingType = getIntent().getIntExtra("ranking_type", 1);
         viewRange = getIntent().getIntExtra("ranking_view_range", 0);
        String[] strings = new String[]{"听听音量榜","派对小时榜"};
        // A table type of 2 only switches to the past-period title and skips the config request,
        // so rankSwitchBean stays null and the PK button does nothing. For example, start(ctx, 2,
        // 1, 1) gives one tab, one LiveRankFragment and no request.
        if (viewRange == 1) {
            strings = new String[]{"听听音量榜"};
            if (currentRankingTitle == 2) {
                strings = new String[]{"听听音量榜(往期)"};
            } else {
                // Config code "13" is requested for the volume list; "14" below is requested for
                // the party list.
                presenter.loadRankSwitch("13");
            }
            // A single tab has nothing to switch between, so its indicator is made transparent.
            mSlidingTabLayout.setIndicatorColor(ContextCompat.getColor(context, R.color.transparent));
            mFragments.add(LiveRankFragment.newInstance(currentRankingTitle, rankingType));
        } else if (viewRange == 2) {
            strings = new String[]{"派对小时榜"};
            if (currentRankingTitle == 2) {
                strings = new String[]{"派对小时榜(往期)"};
            } else {
                presenter.loadRankSwitch("14");
            }
            mSlidingTabLayout.setIndicatorColor(ContextCompat.getColor(context, R.color.transparent));
            mFragments.add(PartyChatRoomRankingListFragment.newInstance(currentRankingTitle));
        } else {
            mFragments.add(LiveRankFragment.newInstance(currentRankingTitle, rankingType));
            mFragments.add(PartyChatRoomRankingListFragment.newInstance(currentRankingTitle));
        }
        // Titles and fragments must have the same length because the tab layout pairs them by
        // index.
        mSlidingTabLayout.setViewPager(mViewPager, strings, this, mFragments);
        mSlidingTabLayout.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public boolean isDefaultSetupEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
    }

    OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Only the selected index is tracked; reselecting a tab changes nothing.
            currentPosition = position;
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fragment of the selected tab gets onPageLeave after the default back handling has
        // run.
        BaseFragment baseFragment = (BaseFragment) mFragments.get(currentPosition);
        baseFragment.getPageListener().onPageLeave();
    }

    @OnClick({R.id.img_back, R.id.iv_pk_rank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                BaseFragment baseFragment = (BaseFragment) mFragments.get(currentPosition);
                baseFragment.getPageListener().onPageLeave();
                finish();
                break;
            case R.id.iv_pk_rank:
                // Without a loaded config and a non-empty URL, the click is ignored.
                if (rankSwitchBean!=null&& !TextUtils.isEmpty(rankSwitchBean.getUrl())) {
                    UrlJumpUtils.jump(view.getContext(), rankSwitchBean.getUrl());

                    // Range 1 logs the anchor PK event; every other range logs the party event.
                    if (viewRange == 1) {
                        TrackingHelper.trackClickEvent("anchor_pk_ranking_button_click",
                                "主播PK榜按钮点击",
                                "live_volume_ranking_page",
                                "live_volume_ranking_page");
                    } else {
                        TrackingHelper.trackClickEvent("party_war_ranking_button_click",
                                "厅战榜按钮点击",
                                "party_time_ranking_page",
                                "party_time_ranking_page");
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Tells subscribers to refresh the home rank list as this page closes.
        EventBusUtils.post("refreshHomeRankList", "");
        super.onDestroy();
    }

    /**
     * 获取排名配置
     */
    @Override
    public void showRankSwitches(List<RankSwitchBean> list) {
        // Skips empty results and responses that arrive after the page began finishing; only the
        // first config is used.
        if (list==null || list.isEmpty() || isFinishing())
            return;

        rankSwitchBean = list.get(0);
        // The button is shown only when the config carries an image. A config with a URL but no
        // image still enables the click, but the button keeps the visibility the layout gave it.
        if (rankSwitchBean!=null && !TextUtils.isEmpty(rankSwitchBean.getImageUrl())) {
            mIvPKRank.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvPKRank, rankSwitchBean.getImageUrl());
        }
    }
}
