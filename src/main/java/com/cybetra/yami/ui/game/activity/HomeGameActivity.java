/*
 * A single-page game home screen: a ViewPager holds one HomeGameTabFragment through
 * RedPackageAdapter, below a title bar whose text comes from ServerTimeUtils.getGameTitle. Tapping
 * anywhere on the title bar closes the screen.
 */
package com.cybetra.yami.ui.game.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.live.contract.EmptyPresenter;
import com.cybetra.yami.ui.community.fragment.HomeGameTabFragment;
import com.cybetra.yami.ui.live.adapter.RedPackageAdapter;
import com.cybetra.yami.ui.user.utils.ServerTimeUtils;

import java.util.ArrayList;

public class HomeGameActivity extends BaseActivity<EmptyPresenter> {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @Override
    public void initView() {
        // Base setup runs first; the code below relies on mViewPager and titleBar already being
        // bound.
        super.initView();
        // The listener covers the whole TitleBar view, so a tap anywhere on it finishes the
        // screen.
        titleBar.setOnClickListener(view -> {
           finish();
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeGameTabFragment());
        // With a single fragment in the list, setCurrentItem(0) just shows that page.
        RedPackageAdapter tabAdapter = new RedPackageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(tabAdapter);
        mViewPager.setCurrentItem(0);
        titleBar.setTitle(ServerTimeUtils.getGameTitle(this));
    }
    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_home_game;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
