/*
 * Shows crystal lottery categories in a full-screen bottom dialog. The presenter loads a banner
 * list and a lottery list, and each category becomes a CrystalLotteryFragment page in a
 * non-swipeable ViewPager, with a hand-built tab strip above it. rebuildTabs redraws the tabs so
 * they overlap at fixed offsets, with the selected one on top. Event handlers close the dialog on
 * removal or a low balance, or show a guide overlay placed from an event's y coordinate.
 * Dismissing posts a refresh event for the exchange mall.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.mvp.live.contract.CrystalContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.youbanner.Banner;
import com.cybetra.yami.ui.community.bean.CrystalBannerBean;
import com.cybetra.yami.ui.community.bean.CrystalLotteryBean;
import com.cybetra.yami.ui.home.adapter.CrystalLotteryBannerAdapter;
import com.cybetra.yami.ui.home.bean.CrystalGuide;
import com.cybetra.yami.ui.home.fragment.CrystalLotteryFragment;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;
import com.cybetra.yami.ui.live.presenter.CrystalLotteryPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 水晶抽奖
 */
public class CrystalLotteryDialogFragment extends BaseDialogFragment<CrystalLotteryPresenter> implements CrystalContract.CrystalLotteryView {

    @BindView(com.cybetra.yami.R.id.tips)
    ImageView mTips;
    @BindView(R.id.banner_view)
    Banner mBanner;
    @BindView(com.cybetra.yami.R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(com.cybetra.yami.R.id.lay_tab)
    ConstraintLayout mLayTab;
    @BindView(com.cybetra.yami.R.id.guide)
    ImageView mGuide;
    @BindView(com.cybetra.yami.R.id.guide_text)
    ImageView mGuideText;
    @BindView(com.cybetra.yami.R.id.lay_guide)
    ConstraintLayout mLayGuide;
    @BindView(com.cybetra.yami.R.id.empty)
    View mEmpty;
    @BindView(com.cybetra.yami.R.id.crystal)
    ImageView mCrystal;
    @BindView(com.cybetra.yami.R.id.scroll)
    HorizontalScrollView mScroll;
    @BindView(com.cybetra.yami.R.id.shade)
    ImageView mShade;

    public CrystalLotteryDialogFragment() {
    }

    /**
     * No arguments are read; newInstance supplies an empty bundle.
     */
    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_crystal_lottery;
    }

    @Override
    protected void initView(View view) {
        mTips.setOnClickListener(new CrystalTipsClickListener(this));
        mGuide.setOnClickListener(new CrystalGuideClickListener(this));
        mEmpty.setOnClickListener(new CrystalEmptyClickListener(this));
    }

    @Override
    protected void initListener2() {
        // Each request's result arrives in its own callback, onLotteryListLoaded or
        // onBannerLoaded.
        presenter.loadLotteryList();
        presenter.loadBanner();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onBannerLoaded(CrystalBannerBean crystalBannerBean) {
        if (crystalBannerBean != null && crystalBannerBean.list != null && crystalBannerBean.list.size() > 0) {
            if (crystalBannerBean.list.size() == 1) {//一个也走多item的布局
                crystalBannerBean.list.add(crystalBannerBean.list.get(0));
            }
            mBanner.setAutoPlay(true);
            mBanner.setAdapter(new CrystalLotteryBannerAdapter(crystalBannerBean.list));
        }
    }

    public static CrystalLotteryDialogFragment newInstance() {
        Bundle args = new Bundle();
        CrystalLotteryDialogFragment fragment = new CrystalLotteryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The content string is ignored; the event only closes the dialog.
     */
    @Subscriber(tag = "EVENT_CRYSTAL_UNDER_CARRIAGE")
    public void crystalUnderCarriage(String content) {
        //水晶抽奖下架了，关闭弹窗
        dismissAllowingStateLoss();
    }

    /**
     * The content is ignored, and any exception from dismissing is swallowed.
     */
    @Subscriber(tag = "EVENT_CY_NO_MONEY")
    public void eventUploadCompliance(String content) {
        //余额不足了，关闭弹窗
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Subscriber(tag = "EVENT_CRYSTAL_LOTTERY_UPDATE")
    public void guide(CrystalGuide crystalGuide) {
        if (crystalGuide != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mGuideText.getLayoutParams();
            layoutParams.topMargin = crystalGuide.viewY - DensityUtils.getStatusBarHeight(getContext()) - DensityUtils.dp2px(77);
            mGuideText.setLayoutParams(layoutParams);
            mLayGuide.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(crystalGuide.url)) {
                ImageLoader.loadImage(mCrystal, crystalGuide.url);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The refresh event is posted before the base dismissal runs.
        EventBusHelper.post("REFRESH_EXCHANGE_MALL", "");
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the wish dialog, height is full screen as well as width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onLotteryListLoaded(List<CrystalLotteryBean> crystalLotteryBeans) {
        // A null or empty list changes nothing. With three or fewer categories the strip wraps
        // content and the shade is hidden. With more, the strip spans the width inside 45dp
        // margins and the shade shows with 21dp margins. Tabs start with index 0 selected.
        if (crystalLotteryBeans != null && crystalLotteryBeans.size() > 0) {
            //根据类型数量动态调整标签栏布局
            ConstraintLayout.LayoutParams scrollLayoutParams = (ConstraintLayout.LayoutParams) mScroll.getLayoutParams();
            if (crystalLotteryBeans.size() <= 3) {
                mShade.setVisibility(View.GONE);
                scrollLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                scrollLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                scrollLayoutParams.leftMargin = DensityUtils.dp2px(45);
                scrollLayoutParams.rightMargin = DensityUtils.dp2px(45);
                mShade.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams shadeLayoutParams = (ConstraintLayout.LayoutParams) mShade.getLayoutParams();
                shadeLayoutParams.leftMargin = DensityUtils.dp2px(21);
                shadeLayoutParams.rightMargin = DensityUtils.dp2px(21);
                mShade.setLayoutParams(shadeLayoutParams);
            }
            mScroll.setLayoutParams(scrollLayoutParams);
            rebuildTabs(crystalLotteryBeans, 0);
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < crystalLotteryBeans.size(); i++) {
                CrystalLotteryBean crystalLotteryBean = crystalLotteryBeans.get(i);
                CrystalLotteryFragment crystalLotteryFragment = new CrystalLotteryFragment();
                Bundle bundle = new Bundle();
                // Each page gets its category bean as a serialized argument.
                bundle.putSerializable("crystalLotteryBean", crystalLotteryBean);
                crystalLotteryFragment.setArguments(bundle);
                fragmentList.add(crystalLotteryFragment);
            }
            CommonFragmentListPagerAdapter fragmentListPagerAdapter = new CommonFragmentListPagerAdapter(getChildFragmentManager(), fragmentList);
            mViewPager.setNoScroll(true);
            mViewPager.setAdapter(fragmentListPagerAdapter);
            // The limit equals the page count, so every category page stays alive while tabs
            // switch.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    /**
     * selectIndex must be a valid index. Tabs left of it are added in ascending order, tabs right
     * of it from the last one inward, and the selected tab last. Since later children draw on top,
     * nearer tabs cover farther ones. For example, 5 tabs with selectIndex 2 are added in the
     * order 0, 1, 4, 3, 2.
     */
    final void rebuildTabs(List<CrystalLotteryBean> crystalLotteryBeans, int selectIndex) {
        mLayTab.removeAllViews();
        for (int i = 0; i < selectIndex; i++) {
            addUnselectedTab(i, selectIndex, crystalLotteryBeans, mLayTab);
        }
        for (int i = crystalLotteryBeans.size() - 1; i > selectIndex; i--) {
            addUnselectedTab(i, selectIndex, crystalLotteryBeans, mLayTab);
        }
        addSelectedTab(crystalLotteryBeans.get(selectIndex), mLayTab, selectIndex);
        mViewPager.setCurrentItem(selectIndex);
    }

    private void addUnselectedTab(int tabIndex, int selectIndex, List<CrystalLotteryBean> crystalLotteryBeans, ConstraintLayout container) {
        // Each tab is 126dp wide but is placed only 74dp after the previous one, so neighbours
        // overlap by 52dp; tab 2, for example, starts at 148dp.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(126), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        View tabView = View.inflate(getContext(), com.cybetra.yami.R.layout.item_crystal_lottery_tab_unselect, null);
        TextView title = tabView.findViewById(cn.udesk.R.id.title);
        title.setText("" + crystalLotteryBeans.get(tabIndex).title);
        // The 28dp padding moves the title away from the side covered by the tab that sits closer
        // to the selected one.
        if (tabIndex > selectIndex) {
            title.setPadding(DensityUtils.dp2px(28), 0, 0, 0);
        } else if (tabIndex < selectIndex) {
            title.setPadding(0, 0, DensityUtils.dp2px(28), 0);
        }
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftMargin = DensityUtils.dp2px(tabIndex * 74);
        // The listener gets the full list and this tab's index so it can select this tab.
        tabView.setOnClickListener(new CrystalTabClickListener(this, crystalLotteryBeans, tabIndex));
        container.addView(tabView, layoutParams);
    }

    /**
     * Uses the same geometry as the other tabs, with no title padding, and gets no click listener
     * here.
     */
    private void addSelectedTab(CrystalLotteryBean crystalLotteryBean, ConstraintLayout container, int tabIndex) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(126), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        View tabView = View.inflate(getContext(), com.cybetra.yami.R.layout.item_crystal_lottery_tab_select, null);
        TextView title = tabView.findViewById(cn.udesk.R.id.title);
        title.setText("" + crystalLotteryBean.title);
        layoutParams.leftToLeft = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftMargin = DensityUtils.dp2px(tabIndex * 74);
        container.addView(tabView, layoutParams);
    }
}
