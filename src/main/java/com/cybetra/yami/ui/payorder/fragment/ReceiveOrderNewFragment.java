/*
 * Hosts the receive-order screen: a ViewPager of seven status pages linked to a SlidingTabLayout.
 * initListeners builds two parallel arrays of tab titles and status codes and hands them to
 * ReceiveOrderPagerAdapter with the child fragment manager. TabRecordClickListener handles tab
 * selection and gets the same titles. There is no presenter, and countTime does nothing.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ReceiveOrderNewFragment extends BaseFragment {
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    String pageId = "order_center_personal_page";
    String pageName = "personal_page";
    @BindView(R.id.sliding_tab_ly)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    public int isUserVisible() {
        return R.layout.fragment_my_receiverorder;
    }

    @Override
    public void initListeners() {
        // titles[i] pairs with types[i]; for example, tab 3 "进行中" goes with type "4". Both arrays
        // must stay the same length and order.
        String[] titles = new String[]{"全部", "待确认", "待服务", "进行中", "已完成", "已拒绝", "已取消"};
        String[] types = new String[]{"1", "2", "3", "4", "5", "6", "7"};
        // getChildFragmentManager is used because the pages are nested inside this fragment.
        this.pagerAdapter = new ReceiveOrderPagerAdapter(this, getChildFragmentManager(), titles, types);
        this.mViewPager.setAdapter(this.pagerAdapter);
        // The adapter is set first so the tab layout has pages and titles to build its tabs from.
        this.mTabLayout.setViewPager(this.mViewPager);
        this.mTabLayout.setOnTabSelectListener(new TabRecordClickListener(this, titles));
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void countTime(long seconds) {
    }
}
