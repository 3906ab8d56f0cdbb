/*
 * Hosts the sent-order tabs. initListeners builds a pager adapter from eight tab labels paired
 * index by index with type codes "1" to "8". It then attaches the adapter to the view pager, links
 * the sliding tab layout and installs a tab-select listener that receives the labels.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class SendOrderNewFragment extends BaseFragment {
    @BindView(R.id.sliding_tab_ly)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private androidx.fragment.app.FragmentPagerAdapter mPagerAdapter;

    String personalPageKey = "personal_page";
    String orderCenterPersonalPageKey = "order_center_personal_page";

    @Override
    public void countTime(long content) {

    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_my_receiverorder;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListeners() {
        String[] names = {"全部", "待确认", "待服务", "进行中", "已完成", "已拒绝", "已取消", "待评价"};
        // Each code matches the label at the same index, so "5" goes with the fifth label. Both
        // arrays must stay the same length for the pager adapter.
        String[] types = {"1", "2", "3", "4", "5", "6", "7", "8"};
        mPagerAdapter = new OrderPagerAdapter(this, getChildFragmentManager(), names, types);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OrderTabListener(this, names));
    }

}
