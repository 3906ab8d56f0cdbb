/*
 * Hosts a single MainLiveFragment inside a ViewPager, hides the base title bar and pushes its own
 * title bar below the status bar. initViewPager builds the one-page adapter. After 500 ms it tells
 * the fragment to create its loading page when the intent carries a non-empty subIndex extra, and
 * otherwise to select the tab named by the extra_jump_live_tab_item_type extra. The back image
 * finishes the activity; MainLiveActivity_ViewBinding wires its click.
 */
package com.cybetra.yami.ui.main.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.cybetra.yami.ui.live.contract.EmptyContract;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.adapter.RedPackageAdapter;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;

import java.util.ArrayList;

public class MainLiveActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View2 {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.title_bar)
    RelativeLayout relativeLayout;

    @Override
    public void setupTitleBarMargin() {
        // The base title bar is hidden.
        setTitleBarVisibility(View.GONE);
        //修改标题title位置
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This runs on every global layout pass, not once, so the top margin is reapplied as
            // the status bar height each time. The cast requires the title bar's parent to be a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.getStatusBarHeight(MainLiveActivity.this),0,0);
            relativeLayout.setLayoutParams(layoutParams);
        });
    }


    @OnClick(R.id.iv_left_action_img)
    public void onClick(View view) {
        if (view.getId() == com.cybetra.yami.R.id.iv_left_action_img) {
            finish();
        }
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void initViewPager() {
        super.initViewPager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        MainLiveFragment mainLiveFragment = new MainLiveFragment();
        fragmentList.add(mainLiveFragment);

        RedPackageAdapter redPackageAdapter = new RedPackageAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(redPackageAdapter);
        mViewPager.setCurrentItem(0);

        // type may be null when the extra is absent, and it is passed to selectTypeId unchanged.
        String type = getIntent().getStringExtra("extra_jump_live_tab_item_type");

        String subIndex = getIntent().getStringExtra("subIndex");

        // The fragment calls are postponed by 500 ms, so they run after the adapter has had a
        // chance to attach the fragment. A new Handler is created on each call of initViewPager.
        new Handler().postDelayed(() -> {
            // subIndex takes priority: whenever it is non-empty, type is ignored.
            if (!TextUtils.isEmpty(subIndex)) {
                mainLiveFragment.createLoadingPage();
            }else {
                mainLiveFragment.selectTypeId(type);
            }
        },500);

    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_main_live;
    }
}
