/*
 * Shows the order screen as a swipeable pager of three pages under a tab strip: a loading page
 * from MatchCallFragment, then ReceiveOrderNewFragment, then SendOrderNewFragment. initViews
 * builds the fragment list, gives the pager, tab titles and fragments to the tab layout, and
 * selects the first page. The fl_right view closes the screen. onResume and onPause report the
 * start and end of the page view to TrackingHelper under the same event key.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.payorder.fragment.MatchCallFragment;
import com.cybetra.yami.ui.payorder.fragment.ReceiveOrderNewFragment;
import com.cybetra.yami.ui.payorder.fragment.SendOrderNewFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class MyOrderNewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    String personalPage = "personal_page";

    String orderCenterPersonalPage = "order_center_personal_page";


    @Override
    public void initViews() {
        super.initViews();
        // The titles from the order_tab array are passed in the same call as mFragments, next to
        // the fragments they label.
        String[] arr = getResources().getStringArray(R.array.order_tab);
        ReceiveOrderNewFragment fragment1 = new ReceiveOrderNewFragment();

        SendOrderNewFragment fragment2 = new SendOrderNewFragment();

        // The order of these adds sets each page's index: 0 is the loading page, 1 is receive and
        // 2 is send.
        mFragments.add(MatchCallFragment.createLoadingPage());
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate the other fragments.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager, arr, this, mFragments);
        mViewPager.setCurrentItem(0);
        // The page listener is only added on the next line, so the tab strip is told about the
        // first selection directly.
        mTabLayout.onPageSelected(0);
        mViewPager.addOnPageChangeListener(new OrderPageChangeListener(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    public void countTime(long countTime) {
        super.countTime(countTime);

    }

    @OnClick(R.id.fl_right)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The end event passes both page names, while the start event in onResume passes only
        // orderCenterPersonalPage.
        TrackingHelper.onPageEnd("order_center_personal_view_page", "浏览我的里面的订单中心", personalPage, orderCenterPersonalPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("order_center_personal_view_page", "浏览我的里面的订单中心", orderCenterPersonalPage);
    }
}
