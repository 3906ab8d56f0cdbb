/*
 * Dress-up screen with two swipeable tabs: a dress-up fragment and an exchange mall fragment given
 * a paddingTop argument of 20. setupViews builds the fragment list and binds it with the tab
 * titles to the ViewPager. onResume shows the "my dress up" red dot from the cached customer
 * centre data. Clicks are debounced and either close the screen or open MyDressUpActivity.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.chatroom.view.fragment.exchangemall.ExchangeMallHomeFragment;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.fragment.DressUpMainSecondFragment;

import java.util.ArrayList;

public class DressUpMainActivity2 extends BaseActivity {
    @BindView(R.id.layout_root)
    ConstraintLayout mLayoutRoot;
    @BindView(R.id.fish_bg)
    ImageView mFishBg;
    @BindView(com.huancai.shuangyu.R.id.sliding_tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_red_my_dress)
    ImageView mRedPointMyDress;
    /**
     * Holds the pages in tab order; the index of each entry matches the title array passed to the
     * tab layout.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @OnClick({com.huancai.shuangyu.R.id.iv_back, R.id.iv_my_dress_up})
    public void onClick(View view) {
        //防抖
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_back:
                finish();
                break;

            case R.id.iv_my_dress_up:
                openActivity(MyDressUpActivity.class);
                //埋点
                EventTracker.track("my_dress_up_button_click", "我的装扮按钮点击",
                        "personalized_dress_up_page", "personalized_dress_up_page");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomerCenterBean data = UserUtils.getCustomerCenter();
        if (data != null) {
            // A value of 1 shows the dot; any other value hides it while keeping its space. Null
            // data leaves the dot as it was.
            boolean state = data.dressRedPoint == 1;
            mRedPointMyDress.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dress_up_main_layout2;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitleBarVisibility(8);

        // Clearing first keeps a repeated setupViews call from adding the two pages a second time.
        if (mFragments.size() > 0) {
            mFragments.clear();
        }

        DressUpMainSecondFragment dressUpMainSecondFragment = new DressUpMainSecondFragment();
        mFragments.add(dressUpMainSecondFragment);
        ExchangeMallHomeFragment mallFragment = new ExchangeMallHomeFragment();
        Bundle bundle = new Bundle();
        // Passed as the fragment's arguments under the key paddingTop.
        bundle.putInt("paddingTop", 20);
        mallFragment.setArguments(bundle);
        mFragments.add(mallFragment);
        mSlidingTabLayout.setOnTabSelectListener(new DressUpTabSelectListener(this));
        // Titles pair with mFragments by index: the first with the dress-up fragment, the second
        // with the mall.
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{
                "鱼尾商城",
                "兑换商城"
        }, this, mFragments);
    }

    @Override
    public void initListener() {

    }

}
