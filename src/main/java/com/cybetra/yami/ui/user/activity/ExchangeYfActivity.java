/*
 * Shows one or two ExchangeYfFragment pages in a ViewPager, chosen by the "use" extra that start()
 * writes. initViews reads the extras back, hides the status bar and moves the title bar below it.
 * It then either shows a single page under a fixed title (use 2 or 4) or builds two tabs with
 * fixed use/to pairs. The fragment list feeds both FragmentPagerAdapterWithIds and the
 * SlidingTabLayout, so its order is the page and tab order.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.fragment.ExchangeYfFragment;

import java.util.ArrayList;

public class ExchangeYfActivity extends BaseActivity<EmptyPresenter> {

    @BindView(R.id.vp_contain)
    ViewPager mViewPager;
    @BindView(R.id.stl_view)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    View rlTitle;
    /**
     * Tab labels by position: index 0 matches the red-note page, which the tab branch adds first,
     * and index 1 matches the blue-note page.
     */
    private static final String[] tabTitles = {"兑换红音符", "兑换蓝音符"};

    public static void start(Context context, int yfUseBy, int yfTo) {
        // initViews reads the extras back with a default of 0, so a caller that leaves out "use"
        // gets the two-tab layout.
        Intent intent = new Intent(context, ExchangeYfActivity.class);
        intent.putExtra("use", yfUseBy);
        intent.putExtra("to", yfTo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangeyfnew_contain;
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);
        //动态调整title外层布局的顶部边距
        try {
            // The cast needs rlTitle's parent to be a RelativeLayout; any exception here is
            // printed, and the layout's own margin stays.
            RelativeLayout.LayoutParams rlParam = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
            // With the status bar view gone, the title bar is pushed down by the status bar height
            // so it does not sit under the system bar.
            rlParam.topMargin = DensityUtils.getStatusBarHeight(context);
            rlTitle.setLayoutParams(rlParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int yfUse = getIntent().getIntExtra("use", 0);
        int yfTo = getIntent().getIntExtra("to", 0);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Example: start(ctx, 2, 5) hides the tabs, shows the decibel-to-red title and builds one
        // fragment with use 2 and to 5; yfTo passes through unchanged.
        if (yfUse == 2 || yfUse == 4) { //分贝红音符、赫兹蓝音符直接跳转不显示tab栏
            mSlidingTabLayout.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            if (yfUse == 2) {
                mTvTitle.setText("分贝兑换红音符");
            } else if (yfUse == 4) {
                mTvTitle.setText("赫兹兑换蓝音符");
            }
            ExchangeYfFragment firstFragment = new ExchangeYfFragment();
            Bundle firstArguments = new Bundle();
            firstArguments.putInt("use", yfUse);
            firstArguments.putInt("to", yfTo);
            firstFragment.setArguments(firstArguments);
            fragmentList.add(firstFragment);
        } else {
            // Any other use value, 0 included, lands here; the caller's yfTo is ignored and each
            // page gets a fixed pair, 4 with 3 and 2 with 1.
            mSlidingTabLayout.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            //蓝音符
            ExchangeYfFragment secondFragment = new ExchangeYfFragment();
            Bundle secondArguments = new Bundle();
            secondArguments.putInt("use", 4);//固定赫兹
            secondArguments.putInt("to", 3);//兑换蓝音符
            secondFragment.setArguments(secondArguments);
            //红音符
            ExchangeYfFragment firstFragment = new ExchangeYfFragment();
            Bundle firstArguments = new Bundle();
            firstArguments.putInt("use", 2);//固定分贝
            firstArguments.putInt("to", 1);//兑换红音符
            firstFragment.setArguments(firstArguments);
            // Adding red before blue puts red at position 0, matching tabTitles[0], although the
            // blue fragment was built first.
            fragmentList.add(firstFragment);
            fragmentList.add(secondFragment);
        }
        // There are at most two pages, so a limit of 2 keeps every page's fragment alive while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapterWithIds adapter = new FragmentPagerAdapterWithIds(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragmentList);
    }

    @OnClick({com.huancai.shuangyu.R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_back: {
                finish();
                break;
            }
        }
    }
}
