/*
 * Hosts two pages, a skill center and order settings, in a ViewPager with sliding tabs.
 * initArguments copies two status values from the Intent, and initViews passes them to the skill
 * center fragment. The save button shows only on the order-settings page. Back, save and setting
 * changes from outside are all delegated to the order-settings fragment, whose reference stays
 * null until initViews runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.fragment.OrderSetFragment;
import com.cybetra.yami.ui.user.fragment.SkillCenterFragment;

import java.util.ArrayList;

public class SkillCenterAndOrderSetActivity extends BaseActivity<EmptyPresenter> implements ViewPager.OnPageChangeListener {

    /**
     * Tab titles, in the same order as the fragments added in initViews.
     */
    private static final String[] TAB_TITLES = {"技能中心", "接单设置"};
    private OrderSetFragment orderSetFragment = null;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.stl_view)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_contain)
    ViewPager mViewPager;
    @BindView(R.id.save_content_tv)
    TextView saveContentTv;

    private int vStatus = 0;
    private int identityStatus = 0;

    /**
     * Reports false until the order-settings fragment exists.
     */
    public boolean hasOrderSetChanges() {
        return orderSetFragment != null && orderSetFragment.isChanged();
    }

    /**
     * Passes the flag to the fragment's setShouldNotify; it does nothing before initViews.
     */
    public void setOrderSetEnabled(boolean isEnabled) {
        if (orderSetFragment != null) {
            orderSetFragment.setShouldNotify(isEnabled);
        }
    }

    public void setSaveEnabled(boolean isEnabled) {
        saveContentTv.setEnabled(isEnabled);
    }

    /**
     * vStatus and identityStatus are copied into the bundle at this point. They carry the Intent
     * values only if initArguments ran first; otherwise both are 0.
     */
    @Override
    public void initViews() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        SkillCenterFragment skillCenterFragment = new SkillCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("v_status",vStatus);
        bundle.putInt("identity_status",identityStatus);
        skillCenterFragment.setArguments(bundle);
        fragments.add(skillCenterFragment);
        orderSetFragment = new OrderSetFragment();
        fragments.add(orderSetFragment);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapterWithIds myFragmentPagerAdapter = new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mViewPager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the first page fires no
        // onPageSelected. The save button's starting visibility therefore comes from the layout.
        mViewPager.addOnPageChangeListener(this);
        mSlidingTabLayout.setViewPager(mViewPager, TAB_TITLES, this, fragments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.skill_and_order_set;
    }

    @Override
    public void initViews2() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Forwards a changed setting row and its value to the order-settings fragment, if it exists.
     */
    public void updateOrderSetting(OrderSettingItemView mView, String data) {
        if (orderSetFragment != null) {
            orderSetFragment.onSettingChanged(mView, data);
        }
    }

    /**
     * Both status values fall back to 0 when the Intent lacks them.
     */
    @Override
    public void initArguments(Bundle bundle) {
         vStatus = getIntent().getIntExtra("v_status",0);
         identityStatus = getIntent().getIntExtra("identity_status",0);
    }
    /**
     * Back only asks the order-settings fragment to drop its loading page; the activity is not
     * finished here.
     */
    @Override
    public void onBackPressed() {
        if (orderSetFragment != null) {
            orderSetFragment.removeLoadingPage();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist; any other position leaves visibility as it is.
        if (position == 0) {
            saveContentTv.setVisibility(View.GONE);
        } else if (position == 1) {
            saveContentTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Back runs the fragment's close handling, and save runs its saveSettings. Both do nothing
     * while the fragment is null.
     */
    @OnClick({com.huancai.shuangyu.R.id.iv_back, R.id.save_content_tv})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == com.huancai.shuangyu.R.id.iv_back) {
            if (orderSetFragment != null) {
                orderSetFragment.handleClose();
            }
        } else if (id == R.id.save_content_tv) {
            if (orderSetFragment != null) {
                orderSetFragment.saveSettings();
            }
        }
    }
}
