/*
 * Shows a bottom-sheet dialog with two tabbed pages in a ViewPager: a send-detail page built by
 * WealthExpeditionSendDefinite and an action-detail page built by WealthExpeditionActionDefinite.
 * openFromFragment shows it on the caller's child fragment manager. initView then logs a
 * page-start event and wires the tabs, onStart sizes the window, and onDestroyView logs the
 * matching page-end event. The close button dismisses the dialog and logs a click.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import java.util.ArrayList;

public class WealthExpeditionDefiniteFragment extends BaseDialogFragment {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles pair with the fragments list by index, so the first title labels the send-detail page
     * that initView adds first.
     */
    private String[] tabTitles = new String[]{"投放明细", "探险明细"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void openFromFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        WealthExpeditionDefiniteFragment dialog = new WealthExpeditionDefiniteFragment();
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wealth_expedition_definite_new;
    }

    @Override
    protected void initView(View contentView) {

        TrackingHelper.onPageStart("balance_sheet_treasure_adventure_view_page", "浏览宝藏明细页面", "balance_sheet_treasure_adventure_page");

        // A limit of 2 covers both pages, so switching tabs does not destroy and rebuild the other
        // page.
        mViewPager.setOffscreenPageLimit(2);
        fragments.add(WealthExpeditionSendDefinite.newInstance());
        fragments.add(WealthExpeditionActionDefinite.newInstance());
        // The child fragment manager is passed because the pages live inside this dialog fragment
        // rather than in the activity.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, getChildFragmentManager(), fragments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TrackingHelper.onPageEnd("balance_sheet_treasure_adventure_view_page", "浏览宝藏明细页面", "setting_treasure_adventure_page", "balance_sheet_treasure_adventure_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // 492 dp converted to pixels gives a fixed-height sheet that is anchored to the bottom and
        // spans the full screen width.
        int height = DensityUtils.dp2px(492);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick(com.huancai.shuangyu.R.id.ivClose)
    public void onViewClicked(View view) {
        if (view.getId() == com.huancai.shuangyu.R.id.ivClose) {
            dismiss();
            TrackingHelper.trackClickEvent("close_balance_sheet_treasure_adventure_click", "点击宝藏明细关闭", "setting_treasure_adventure_page", "balance_sheet_treasure_adventure_page");
        }
    }
}
